/*
 * Shows one day of readings for the device passed in by the host activity, as a list and as a line
 * chart. On start it requests the option list (api 5). The first option's name is shown, and its
 * optional value drives a request for today's readings (api 4). Picking another date in the time
 * picker or another option in the wheel picker repeats the api 4 request for that whole day, from
 * 00:00:00 to 23:59:59. Replies arrive in onDataBack, which refills the lists shared with the
 * adapter and the chart and then redraws; TagPosition and the date text are the state that every
 * later request reads.
 */
package com.calmeto.smartvalue.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.smartlink.Activity.ChildDeviceActivtiy;
import com.calmeto.smartvalue.Adapter.DeviceDataTimeAdapter;
import com.calmeto.smartvalue.Model.DataLineModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.LineBarMarkerView;
import com.calmeto.smartvalue.util.LineBarXAxisFormatter;
import com.calmeto.smartvalue.util.LineBarYAxisFormatter;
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
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeviceDataFragment extends BaseMvpFragment<DataLineModel>
        implements OnOptionPickedListener {
    @BindView(R.id.date_icon)
    ImageView dateIcon;

    @BindView(R.id.date)
    TextView Mydate;

    @BindView(R.id.lin_chart)
    LineChart linChart;

    @BindView(R.id.time_recy)
    RecyclerView timeRecy;

    @BindView(R.id.dian_ya)
    TextView dianYa;

    /**
     * Built once in setUpView and opened by both the date text and the date icon.
     */
    private TimePickerView pvTime;
    private DeviceDataTimeAdapter deviceDataTimeAdapter;
    private List<Entry> lineList = new ArrayList<>();


    private List<DianYaInfo.DataBean> dianYaList = new ArrayList<>();//电压数组，选择电压
    /**
     * Backs the list adapter directly; it is cleared and refilled in place, never reassigned, so
     * the adapter keeps seeing the current rows.
     */
    private List<LineInfo.ItemsBean> deviceData = new ArrayList<>();//折线数组
    private boolean linTag = false;

    private List<String> name = new ArrayList<>();
    /**
     * Index into dianYaList of the option used by date-picker requests; it stays 0 until
     * onOptionPicked changes it, which matches the first option shown after the api 5 reply.
     */
    private int TagPosition = 0;//默认选中位置

    /**
     * Set in onAttach; its devaddr, devcode, pn and sn go into every readings request.
     */
    private DeviceInfo.ItemsBean Devicedata;
    /**
     * Holds the same rows as deviceData in a separate list for the chart; it is handed to
     * InitLineChart once, then refilled in place by onDataBack.
     */
    private List<LineInfo.ItemsBean> myitems = new ArrayList<>();//x长度数组


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ChildDeviceActivtiy or the cast throws ClassCastException; the result
        // is dereferenced right away and by every request, so it must not be null.
        Devicedata = ((ChildDeviceActivtiy) context).getData();
        Log.i(TAG, "onAttach: " + Devicedata.toString());

    }

    @Override
    public void setUpView() {
        // Starts on today's date; onOptionPicked later reads this text back as the day prefix of
        // its time range.
        Mydate.setText(DateUtil.getYyyyMmDd());

        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//时间选择监听
            // When CompareDate(today, picked) returns -1, a toast is shown, the date text stays
            // unchanged and nothing is requested.
            if (DateUtil.CompareDate(DateUtil.getYyyyMmDd(new Date()), DateUtil.getYyyyMmDd(date)) == -1) {//判断时间是否超过当前时间
                showToast(getString(R.string.chao_guo_date));
                return;
            }
            // Without options there is no optional value to send, and dianYaList.get(TagPosition)
            // would throw, so the pick is ignored.
            if (dianYaList.isEmpty()) {
                return;
            }
            // The picked day is written into the text before the request, so a later option pick
            // reuses this day.
            Mydate.setText(DateUtil.format(date));
            //时间选中
            mPresenter.getData(getActivity(), 4,
                    Devicedata.devaddr,
                    Devicedata.devcode,
                    Devicedata.pn,
                    Devicedata.sn,
                    dianYaList.get(TagPosition).optional,
                    DateUtil.format(date) + " 00:00:00",
                    DateUtil.format(date) + " 23:59:59");
        }).build();

        timeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the deviceData list itself, which onDataBack refills.
        deviceDataTimeAdapter = new DeviceDataTimeAdapter(deviceData);
        timeRecy.setAdapter(deviceDataTimeAdapter);

        // Configures the chart once; points are added later by setLineChartData.
        InitLineChart(linChart, myitems);
    }

    @Override
    public void setUpData() {
        // Only devcode is sent; the reply lands in onDataBack case 5, which triggers the first
        // readings request.
        mPresenter.getData(getActivity(), 5, Devicedata.devcode);//拿电压序列相关数据
    }

    @Override
    public DataLineModel setModel() {
        return new DataLineModel();
    }

    @Override
    public void onDataBack(final int whichApi, Object... pObjects) {
        switch (whichApi) {
            case 4://拿设备数据
                // Unchecked cast: the api 4 reply is expected in pObjects[0] as a
                // BaseInfo<LineInfo>.
                BaseInfo<LineInfo> lineInfo = (BaseInfo<LineInfo>) pObjects[0];
                if (lineInfo.code == 0) {
                    List<LineInfo.ItemsBean> items = lineInfo.data.items;
                    // Both lists are cleared and refilled rather than replaced, keeping the same
                    // list objects held by the adapter and given to InitLineChart.
                    deviceData.clear();
                    myitems.clear();
                    deviceData.addAll(items);
                    deviceDataTimeAdapter.notifyDataSetChanged();

                    myitems.addAll(items);//设置X轴长度
                    // If items is empty the lists are cleared and setLineChartData clears the
                    // chart.
                    setLineChartData(linChart, myitems);
                } else {
                    // A non-zero code leaves the previous rows and chart in place and shows the
                    // message looked up for that code.
                    showToast(SmartLinkApplication.getCodeString("drt", lineInfo.code));
                }
                break;
            case 5://拿电压序列相关数据
                DianYaInfo dianYaInfo = (DianYaInfo) pObjects[0];
                if (dianYaInfo.code == 0) {
                    List<DianYaInfo.DataBean> data = dianYaInfo.data;
                    // Stops here when there is no entry, since data.get(0) follows. With a non-zero code
                    // nothing is shown and no data request is made.
                    dianYaList.addAll(data);
                    if (data.isEmpty()) {
                        break;
                    }

                    // The first option is shown and used, matching TagPosition's starting value of
                    // 0.
                    dianYa.setText(data.get(0).name);

                    // Loads today's readings for the first option; the result arrives in case 4.
                    mPresenter.getData(getActivity(), 4,
                            Devicedata.devaddr,
                            Devicedata.devcode,
                            Devicedata.pn,
                            Devicedata.sn,
                            data.get(0).optional,
                            DateUtil.getYyyyMmDd() + " 00:00:00",
                            DateUtil.getYyyyMmDd() + " 23:59:59");//拿设备数据
                }

                break;
        }
    }


    @OnClick({R.id.date, R.id.date_icon, R.id.dian_ya, R.id.lin_chart})
    public void onViewClicked(View view) {
        // The chart view is bound to this handler but matches no case, so a click on it does
        // nothing.
        switch (view.getId()) {
            case R.id.date://时间
                pvTime.show();
                break;
            case R.id.date_icon://时间
                pvTime.show();
                break;
            case R.id.dian_ya://电压数组
                // The names are rebuilt from dianYaList on every open, so picker positions map one
                // to one onto dianYaList indexes.
                name.clear();
                for (int i = 0; i < dianYaList.size(); i++) {
                    //获取电压值
                    name.add(dianYaList.get(i).name);
                }

                OptionPicker picker1 = new OptionPicker(getActivity());
                picker1.setBodyWidth(260);
                picker1.setOnOptionPickedListener(this);
                picker1.setData(name);
                // The picker opens on the option picked last.
                picker1.setDefaultPosition(TagPosition);
                picker1.show();
                break;
        }
    }


    @Override
    public void onOptionPicked(int position, Object item) {
        // position indexes dianYaList directly because the picker's names were built from it in
        // the same order.
        TagPosition = position;
        dianYa.setText(item + "");
        // Reuses the day currently shown in Mydate, so switching option keeps the chosen date.
        mPresenter.getData(getActivity(), 4,
                Devicedata.devaddr,
                Devicedata.devcode,
                Devicedata.pn,
                Devicedata.sn,
                dianYaList.get(position).optional,
                Mydate.getText().toString() + " 00:00:00",
                Mydate.getText().toString() + " 23:59:59");
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_data;
    }


    /**
     * Applies fixed styling: dragging and scaling are off, only the left Y axis is shown, with a
     * floor of 0 and labels formatted with the unit W, legend and description are hidden, and a
     * marker labels highlighted points through an X axis formatter built on myAxis.
     */
    private void InitLineChart(LineChart chart, List<LineInfo.ItemsBean> myAxis) {
        //实现基本图表的控制
        chart.setLogEnabled(true); //开启图表输入日志
        chart.getDescription().setEnabled(false);   //不使用图表描述

        chart.setNoDataTextColor(Color.WHITE);

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setTouchEnabled(true);//设置是否可以触摸
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(true);
        chart.animateX(100);
        chart.setDoubleTapToZoomEnabled(true);
        chart.setHighlightPerDragEnabled(true);
        chart.setDragDecelerationEnabled(true);


        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);  //X轴网格虚线
        xAxis.setDrawAxisLine(true);  //X轴为实线
        xAxis.setDrawGridLines(false); //是否显示网格
        xAxis.setDrawLabels(true);  //标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps X labels on whole steps, matching the integer index each entry
        // gets in setLineChartData.
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);
        final LineBarXAxisFormatter axisFormatter = new LineBarXAxisFormatter(myAxis);


        //设置右Y轴
        YAxis yRightAxis2 = chart.getAxisRight();
        //设置左Y轴
        YAxis yLeftAxis = chart.getAxisLeft();
        yLeftAxis.enableGridDashedLine(10f, 10f, 0f);  //Y轴网格虚线
        yRightAxis2.setEnabled(false);//隐藏右Y轴
        yLeftAxis.setEnabled(true);//启用左Y轴
        yLeftAxis.setDrawLabels(true);
        yLeftAxis.setAxisMinimum(0);
        LineBarYAxisFormatter lineBarYAxisFormatter = new LineBarYAxisFormatter("W");
        yLeftAxis.setValueFormatter(lineBarYAxisFormatter);//y轴标记


        // 设置图表的滑动事件
        LineBarMarkerView lineBarMarkerView = new LineBarMarkerView(getActivity(), axisFormatter);
        lineBarMarkerView.setChartView(chart);
        chart.setMarker(lineBarMarkerView);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

    }


    //曲线
    private void setLineChartData(LineChart chart, List<LineInfo.ItemsBean> myAxis) {
        // With nothing to draw, the chart is cleared.
        if (myAxis.size() == 0) {
            chart.clear();
            return;
        }
        // Each row becomes an entry at x = its index and y = its val parsed as a float; for
        // example, vals "3.2" and "4" give (0, 3.2) and (1, 4.0). A val that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < myAxis.size(); i++) {
            float aFloat = Float.parseFloat(myAxis.get(i).val);

            values.add(new Entry(i, aFloat));//普通Y轴数据
        }

        // After chart.clear() the chart holds no data, so the next non-empty call builds a new
        // styled data set through the else branch.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {//如果已有数据集就替换其中的数据，没有就添加新数据集
            // Only the values of the first data set are swapped, so its styling is kept; the data
            // and then the chart are told of the change before invalidate redraws.
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            //LineDataSet曲线图表集合
            LineDataSet set1 = new LineDataSet(values, "Time-test");
            // Draws a smoothed curve through the points with small dots, hidden value labels and a
            // filled area in the green_text color.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.parseColor("#AAFFFFFF"));
            set1.setHighLightColor(Color.WHITE);
            set1.setHighlightEnabled(true);
            set1.setDrawCircles(true);    //是否绘制点
            set1.setValueTextColor(Color.WHITE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setHighlightLineWidth(0.5f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setValueTextSize(12f);
            set1.setDrawFilled(true);
            set1.setDrawValues(false);

            set1.setFillColor(getResources().getColor(R.color.green_text));
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData lineData = new LineData(dataSets);
            chart.setData(lineData);
            chart.invalidate();
        }
    }


}
