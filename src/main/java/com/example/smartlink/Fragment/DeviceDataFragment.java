/*
 * Shows a device's readings for one day as a line chart and as a list. setUpData asks the
 * presenter (tag 5) for the options the device code offers. The reply fills dianYaList, shows the
 * first option's name and requests tag 4 for today's range with that option's optional value. Each
 * tag 4 reply replaces deviceData and myitems with the new items, refreshes the list and redraws
 * the chart. Picking another option or date sends a new tag 4 request that pairs a whole-day range
 * with the option at TagPosition.
 */
package com.example.smartlink.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.smartlink.Activity.ChildDeviceActivtiy;
import com.example.smartlink.Adapter.DeviceDataTimeAdapter;
import com.example.smartlink.Model.DataLineModel;
import com.example.smartlink.R;
import com.example.smartlink.util.LineBarMarkerView;
import com.example.smartlink.util.LineBarXAxisFormatter;
import com.example.smartlink.util.LineBarYAxisFormatter;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.DianYaInfo;
import com.selrivia.datalibrary.LineInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备数据
 */
public class DeviceDataFragment extends BaseMvpFragment<DataLineModel> implements OnOptionPickedListener {
    /**
     * Device identity taken from the host activity in onAttach and read by every request.
     */
    private DeviceInfo.ItemsBean Devicedata;
    @BindView(R.id.dian_ya)
    TextView dianYa;
    //日期选择器
    private TimePickerView pvTime;
    //日期Text
    @BindView(R.id.date)
    TextView Mydate;
    //折线图
    @BindView(R.id.lin_chart)
    LineChart linChart;
    @BindView(R.id.date_icon)
    ImageView dateIcon;
    //设备数据Recy列表
    @BindView(R.id.time_recy)
    RecyclerView timeRecy;
    /**
     * Adapter over deviceData, which is cleared and refilled in place on each tag 4 reply.
     */
    private DeviceDataTimeAdapter deviceDataTimeAdapter;
    private List<Entry> lineList = new ArrayList<>();
    /**
     * Options from the tag 5 reply; TagPosition and picker positions index into this list.
     */
    private List<DianYaInfo.DataBean> dianYaList = new ArrayList<>();
    private List<LineInfo.ItemsBean> deviceData = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a ChildDeviceActivtiy, otherwise this cast throws ClassCastException.
        Devicedata = ((ChildDeviceActivtiy) context).getData();
        Log.i(TAG, "onAttach: " + Devicedata.toString());

    }

    @Override
    public void setUpView() {

        // onOptionPicked reads this text back to build its time range, so it always holds the day
        // last chosen or today.
        Mydate.setText(DateUtil.getYyyyMmDd());
        //日期选择器
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            Mydate.setText(DateUtil.format(date));
            // Uses the option at TagPosition. dianYaList stays empty until the tag 5 response
            // arrives, so picking a date before then only updates the date text. The range
            // covers the whole day, 00:00:00 to 23:59:59.
            if (TagPosition < dianYaList.size()) {
                mPresenter.getData(4, Devicedata.devaddr, Devicedata.devcode, Devicedata.pn, Devicedata.sn, dianYaList.get(TagPosition).optional, DateUtil.format(date) + " 00:00:00", DateUtil.format(date) + " 23:59:59");
            }
        }).build();
        timeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceDataTimeAdapter = new DeviceDataTimeAdapter(deviceData);
        // The chart is set up once, right after this, with myitems, the same list object later
        // refilled on each tag 4 reply.
        timeRecy.setAdapter(deviceDataTimeAdapter);

        //初始化 图表
        InitLineChart(linChart, myitems);
    }

    @Override
    public void setUpData() {
        // The first request needs only the device code; the curve request waits for its reply.
        mPresenter.getData(5, Devicedata.devcode);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_data;
    }

    @Override
    public DataLineModel setModel() {
        return new DataLineModel();
    }

    @Override
    public void onDataBack(int tag, Object... obj) {
        switch (tag) {
            case 5:
                DianYaInfo dianYaInfo = (DianYaInfo) obj[0];
                // A failed or empty reply stops here: dianYaList stays empty, dianYa is not
                // changed and no curve is requested.
                if (dianYaInfo.code == 0 && !dianYaInfo.data.isEmpty()) {
                    List<DianYaInfo.DataBean> data = dianYaInfo.data;
                    dianYaList.addAll(data);
                    // The first option is the default, matching TagPosition starting at 0.
                    dianYa.setText(data.get(0).name);
                    mPresenter.getData(4, Devicedata.devaddr, Devicedata.devcode, Devicedata.pn, Devicedata.sn, data.get(0).optional, DateUtil.getYyyyMmDd() + " 00:00:00", DateUtil.getYyyyMmDd() + " 23:59:59");
                }
                break;
            case 4:
                // obj[0] must be a BaseInfo; its type argument isn't checked by the cast, so a
                // different payload fails only where data's fields are read.
                BaseInfo<LineInfo> lineInfoBaseInfo = (BaseInfo<LineInfo>) obj[0];
                // A reply with a code other than 0 leaves the list and the chart as they were.
                if (lineInfoBaseInfo.code == 0) {
                    LineInfo lineInfo = lineInfoBaseInfo.data;
                    List<LineInfo.ItemsBean> items = lineInfo.items;
                    // Both lists are cleared and refilled rather than reassigned, since the
                    // adapter and the chart setup were handed these list objects; the list redraws
                    // through notify, the chart through setLineChartData.
                    deviceData.clear();
                    myitems.clear();
                    deviceData.addAll(items);
                    deviceDataTimeAdapter.notifyDataSetChanged();
                    myitems.addAll(items);
                    setLineChartData(linChart, myitems);
                }

                break;

        }
    }

    @OnClick({R.id.dian_ya, R.id.date, R.id.lin_chart, R.id.date_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dian_ya:

                // Names are rebuilt from dianYaList on every tap, so picker positions match
                // indexes into dianYaList; before tag 5 succeeds the picker has no options.
                name.clear();
                for (int i = 0; i < dianYaList.size(); i++) {
                    name.add(dianYaList.get(i).name);
                }
                OptionPicker optionPicker = new OptionPicker(getActivity());
                optionPicker.setBodyWidth(260);
                optionPicker.setOnOptionPickedListener(this);
                optionPicker.setData(name);
                // Preselects the option in use; the choice arrives in onOptionPicked.
                optionPicker.setDefaultPosition(TagPosition);
                optionPicker.show();
                break;
            // Clicks on the chart reach this case and change nothing.
            case R.id.lin_chart:

                break;
            case R.id.date:
                pvTime.show();
                break;
            case R.id.date_icon:
                pvTime.show();
                break;

        }
    }

    private boolean linTag = false;
    private List<String> name = new ArrayList<>();
    /**
     * Index into dianYaList of the option in use; 0 is the option shown after the tag 5 reply.
     */
    private int TagPosition = 0;

    @Override
    public void onOptionPicked(int position, Object item) {
        // Stored first so later date picks reuse this option; the request keeps the date shown and
        // spans its whole day.
        TagPosition = position;
        dianYa.setText(item + "");
        // position comes from a picker filled from dianYaList's names, so it is a valid index into
        // dianYaList.
        mPresenter.getData(4, Devicedata.devaddr, Devicedata.devcode, Devicedata.pn, Devicedata.sn, dianYaList.get(position).optional, Mydate.getText().toString() + " 00:00:00", Mydate.getText().toString() + " 23:59:59");

    }

    //初始化LineCharts
    private void InitLineChart(LineChart mLineChart, List<LineInfo.ItemsBean> itemsBean) {
        //设置日志中是否有LineChart返回的信息
        mLineChart.setLogEnabled(true);
        //不显示右下角的说明label
        mLineChart.getDescription().setEnabled(false);
        //设置没有数据时显示的文字
        mLineChart.setNoDataText("没有数据");
        // White no-data text, matching the white line and values set in setLineChartData.
        mLineChart.setNoDataTextColor(Color.WHITE);
        //无背景网格
        mLineChart.setDrawGridBackground(false);
        //无Borders
        mLineChart.setDrawBorders(false);
        mLineChart.setTouchEnabled(true);
        //禁止拖动
        mLineChart.setDragEnabled(false);
        //禁止缩放
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(true);
        //x轴动画
        mLineChart.animateX(100);
        //双击放大
        mLineChart.setDoubleTapToZoomEnabled(true);
        //拖动时出现高亮(Marker)圆圈
        mLineChart.setHighlightPerDragEnabled(true);
        //拖动时减速慢慢停住
        mLineChart.setDragDecelerationEnabled(true);
        //获取X坐标轴
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        //设置X轴的数据显示
        xAxis.setDrawLabels(true);
        //设置坐标轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置轴的可用最小间隔
        xAxis.setGranularity(1f);
        //避免显示不全的问题
        xAxis.setAvoidFirstLastClipping(true);
        // Built from the same items list the chart draws and handed to the marker view below.
        LineBarXAxisFormatter mLineBarXAxisFormatter = new LineBarXAxisFormatter(itemsBean);

        YAxis leftAxis = mLineChart.getAxisLeft();
        YAxis rightAxis = mLineChart.getAxisRight();

        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        //不显示右边的y轴
        rightAxis.setEnabled(false);
        //显示左边的y轴
        leftAxis.setEnabled(true);
        //设置Y轴坐标是否显示
        leftAxis.setDrawLabels(true);
        //保证Y轴从0开始
        leftAxis.setAxisMinimum(0);
        // Left-axis labels go through LineBarYAxisFormatter with the suffix "W".
        leftAxis.setValueFormatter(new LineBarYAxisFormatter("W"));
        //设置MarkerView
        LineBarMarkerView mv = new LineBarMarkerView(getActivity(), mLineBarXAxisFormatter);
        // The marker is attached to this chart before being set as its marker.
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);
        //Legend设置
        Legend mLegend = mLineChart.getLegend();
        mLegend.setEnabled(false);

    }

    /**
     * Source items for the chart; cleared and refilled in place, never reassigned, so it stays the
     * list passed to InitLineChart and the X formatter.
     */
    private List<LineInfo.ItemsBean> myitems = new ArrayList<>();

    private void setLineChartData(LineChart lineChart, List<LineInfo.ItemsBean> itemsBean) {
        // An empty response clears the previous curve from the chart.
        if (itemsBean.size() == 0) {
            lineChart.clear();
            return;
        }
        // Each item becomes one point with its index as x: vals "1.5" and "2" give (0, 1.5) and
        // (1, 2). Each val must parse as a float, or parseFloat throws NumberFormatException.
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < itemsBean.size(); i++) {
            float val = Float.parseFloat(itemsBean.get(i).val);
            values.add(new Entry(i, val));
        }
        //判断图表中原来是否有数据
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            //获取数据1
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            //重新加载一个数据
            set1.setValues(values);
            //通知数据已经改变
            lineChart.getData().notifyDataChanged();
            // Both the LineData and the chart are told of the change before invalidate, so the
            // chart redraws from the new values.
            lineChart.notifyDataSetChanged();
            //刷新
            lineChart.invalidate();

        } else {
            //设置数据1
            LineDataSet set1 = new LineDataSet(values, "Time-test");
            // Only the first non-empty reply builds and styles this set; later replies reuse it
            // and swap only its points, so the style set here persists.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            //设置折线的颜色
            set1.setColor(Color.WHITE);
            //设置点的颜色
            set1.setCircleColor(Color.parseColor("#AAFFFFFF"));
            set1.setHighLightColor(Color.WHITE);
            set1.setHighlightEnabled(true);
            set1.setDrawCircles(true);
            //设置数值的颜色
            set1.setValueTextColor(Color.WHITE);
            //线的宽度（粗细）
            set1.setLineWidth(1f);
            //圆点半径
            set1.setCircleRadius(2f);
            //高亮线宽度
            set1.setHighlightLineWidth(0.5f);
            //设置单击时的虚线
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            //字体大小
            set1.setValueTextSize(12f);
            //填充折线下方区域
            set1.setDrawFilled(true);
            //不显示数值
            set1.setDrawValues(false);
            // getResources needs the fragment attached to a context when this runs.
            set1.setFillColor(getResources().getColor(R.color.green_text));
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            lineChart.setData(data);
            //刷新
            lineChart.invalidate();
        }
    }
}
