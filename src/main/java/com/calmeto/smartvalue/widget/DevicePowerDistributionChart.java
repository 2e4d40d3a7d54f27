/*
 * Shows a radar chart of device power distribution inside a card, with a title and a tips icon
 * that shows a toast when tapped. The constructors first inflate the layout and look up the views.
 * initChart then styles the chart, attaches a DevicePowerMarker and creates the one RadarDataSet
 * over the shared list. setData refills that list and the axis labels from the given items,
 * rebuilds the RadarData and redraws. initChart must run after initView because it uses the chart
 * found there, and setData relies on the xAxis and radarDataSet that initChart creates.
 */
package com.calmeto.smartvalue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.datalibrary.DevicePowerDistributionList;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DevicePowerDistributionChart extends CardView implements View.OnClickListener {
    private Context mContext;

    private RadarChart radarChart;
    private TextView titleView;
    private ImageView imageView;

    /**
     * Created once in initChart and reused by every setData call.
     */
    private XAxis xAxis;
    private RadarDataSet radarDataSet;
    private RadarData radarData;

    /**
     * Axis labels kept in the same order as the entries in list, so index i on the x axis names
     * entry i.
     */
    private List<String> axis = new ArrayList<>();
    /**
     * Entries backing radarDataSet; setData clears and refills them.
     */
    private List<RadarEntry> list = new ArrayList<>();

    public DevicePowerDistributionChart(Context context) {
        super(context);
        mContext = context;
        initView(context);
        initChart();
    }

    public DevicePowerDistributionChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);

        initChart();
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater instanceof LayoutInflater) {
            XMLParseInstrumentation.inflate(inflater, R.layout.custom_device_power_distribution, this);
        } else {
            inflater.inflate(R.layout.custom_device_power_distribution, this);
        }

        titleView = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.iv_tips);
        radarChart = findViewById(R.id.device_radar);

        titleView.setText(getResources().getText(R.string.is_china_181));

        imageView.setOnClickListener(this);
    }

    public void initChart(){
        radarChart.getLegend().setEnabled(false);
        radarChart.setNoDataText(mContext.getResources().getString(R.string.no_data));
        radarChart.setNoDataTextColor(radarChart.getContext().getColor(R.color.color_404943));
        radarChart.setDrawWeb(true);
        radarChart.setWebColor(ContextCompat.getColor(mContext,R.color.color_E6707973));
        radarChart.setWebColorInner(ContextCompat.getColor(mContext,R.color.color_E6707973));

        //YAxis
        radarChart.getYAxis().setAxisMinimum(0.0f);
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setTextColor(ContextCompat.getColor(mContext,R.color.color_191C1A));
        // A fixed range of 0 to 16 with exactly 5 forced labels puts ticks every (16 - 0) / 4 = 4
        // units: 0, 4, 8, 12 and 16.
        yAxis.setAxisMaximum(16.0f);
        yAxis.setAxisMinimum(0.0f);
        yAxis.setLabelCount(5, true);


        //MarkerView
        DevicePowerMarker devicePowerMarker = new DevicePowerMarker(mContext);
        // The marker needs the chart view to position itself. It shows the highlighted entry's
        // title and value.
        devicePowerMarker.setChartView(radarChart);
        radarChart.setMarker(devicePowerMarker);

        //xAxis
        xAxis = radarChart.getXAxis();
        xAxis.setTextColor(ContextCompat.getColor(mContext,R.color.color_404943));
        xAxis.setTextSize(16f);

        //RadarDataSet
        radarDataSet = new RadarDataSet(list, "");
        // Built over the shared list so setData can refill it in place. Its label is empty, and
        // the legend is disabled above.
        radarDataSet.setColor(ContextCompat.getColor(mContext,R.color.color_5B8FF9));
        radarDataSet.setLineWidth(2f);
        radarDataSet.setDrawFilled(true);
        radarDataSet.setFillDrawable(ContextCompat.getDrawable(mContext,R.drawable.bg_device_power_distribution));
        // Values are not drawn on the web; they appear only in the marker when an entry is
        // highlighted.
        radarDataSet.setDrawValues(false);
        radarDataSet.setDrawIcons(true);
        radarDataSet.setDrawHighlightCircleEnabled(true);
        radarDataSet.setHighlightCircleFillColor(ContextCompat.getColor(mContext,R.color.color_5B8FF9));
        // An inner radius of 0 fills the highlight circle solid, and the 10f stroke forms a ring
        // around it.
        radarDataSet.setHighlightCircleInnerRadius(0f);
        radarDataSet.setHighlightCircleOuterRadius(5f);
        radarDataSet.setHighlightCircleStrokeColor(ContextCompat.getColor(mContext,R.color.color_CC5B8FF9));
        radarDataSet.setHighlightCircleStrokeWidth(10f);
        radarDataSet.setDrawHorizontalHighlightIndicator(false);
        radarDataSet.setDrawVerticalHighlightIndicator(false);


        //Description
        Description description = new Description();
        // A disabled description removes the chart's default description text.
        description.setEnabled(false);
        radarChart.setDescription(description);
    }

    public void setData(List<DevicePowerDistributionList.DevicePowerDistributionInfo> deviceInfoList) {
        // axis is cleared on every call, but list and radarData are replaced only for non-empty
        // input. For null or empty input the chart keeps its previous RadarData. If none was built
        // yet, that value is null and the chart shows the no-data text.
        axis.clear();
        // Clearing the highlight first keeps the marker from pointing at an entry from the
        // previous data.
        radarChart.highlightValue(null);
        if (!EmptyUtil.isEmpty(deviceInfoList)){
            list.clear();
            for (int i = 0; i < deviceInfoList.size(); i++) {
                // The title is stored as the entry's data, which DevicePowerMarker reads back for
                // its heading.
                list.add(new RadarEntry(deviceInfoList.get(i).getValue(), deviceInfoList.get(i).getTitle()));
                axis.add(deviceInfoList.get(i).getTitle());
            }
            radarDataSet.setValues(list);
            // IndexAxisValueFormatter labels each x index with the title at that position in axis.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(axis));
            radarData = new RadarData(radarDataSet);
        }
        radarChart.setData(radarData);
        // invalidate forces a redraw with the new data.
        radarChart.invalidate();
    }

    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, DevicePowerDistributionChart.class);
        // The toast sits between the MethodInfo enter and end calls that bracket this handler.
        ToastUtils.showToastSHORT(mContext,getResources().getString(R.string.is_china_182));
        MethodInfo.onClickEventEnd();
    }
}
