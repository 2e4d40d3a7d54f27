/*
 * Plots one day of a micro inverter's power as a line chart and shows the highest value.
 * newInstance stores devaddr, devcode, pn and sn as arguments, and setUpView builds the chart in
 * code inside fl_realtime_power. onViewClicked moves the day calendar by one day and calls upData,
 * which shows the formatted day and sends request 160 with those arguments. onDataBack turns the
 * reply into chart entries and the peak text.
 */
package com.calmeto.smartvalue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.calmeto.smartvalue.Model.SolarPowerStatisticsModel;
import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.selrivia.datalibrary.DeviceChartValueBean;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The power of a micro inverter over a day (the device's day power, request 160), one day at a
 * time: the arrows step the day, never past today.
 */
public class MicroInverterPVRealtimePowerFragment extends BaseMvpFragment<SolarPowerStatisticsModel> {
    @BindView(R.id.tab_device_new_situation)
    TabLayout tabDeviceNewSituation;
    @BindView(R.id.vp_device_additions)
    ViewPager2 vpDeviceAdditions;
    @BindView(R.id.ll_date_operation)
    LinearLayout llDateOperation;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_device_new_situation_hint)
    TextView tvDeviceNewSituationHint;
    @BindView(R.id.iv_date_select_right)
    ImageView ivDateSelectRight;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;
    @BindView(R.id.cv_root)
    CardView cvRoot;
    @BindView(R.id.ll_real_time)
    LinearLayout llRealtime;
    @BindView(R.id.tv_real_time)
    TextView tvRealtime;
    @BindView(R.id.fl_realtime_power)
    FrameLayout flRealtimePower;
    @BindView(R.id.ll_dev_no_data1)
    LinearLayout llDevNoData1;
    @BindView(R.id.cv_root1)
    CardView cvRoot1;

    /**
     * Starts at the time the fragment is made and only ever moves by whole days, so its time of
     * day stays the creation time.
     */
    private final Calendar day = Calendar.getInstance();
    private LineChart lineChart;

    public static MicroInverterPVRealtimePowerFragment newInstance(String devaddr, String devcode, String pn, String sn, int bizType) {
        MicroInverterPVRealtimePowerFragment fragment = new MicroInverterPVRealtimePowerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("devaddr", devaddr);
        bundle.putString("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_micro_inverter_pv_realtime_power;
    }

    @Override
    public SolarPowerStatisticsModel setModel() {
        return new SolarPowerStatisticsModel();
    }

    @Override
    public void setUpView() {
        // lineChart is null until setUpView runs, and onDataBack calls it without a check.
        lineChart = new LineChart(requireContext());
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText(getString(R.string.no_data));
        flRealtimePower.addView(lineChart, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setUpData() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_date_select_left) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        } else if (id == R.id.iv_date_select_right) {
            Calendar next = (Calendar) day.clone();
            next.add(Calendar.DAY_OF_MONTH, 1);
            // The check compares full times, not dates. With day at yesterday 10:00 and the clock
            // at today 09:00, next is today 10:00, which is later than now, so the step is
            // refused. When day is today, the step forward is always refused.
            if (next.after(Calendar.getInstance())) return;
            day.setTime(next.getTime());
        } else {
            return;
        }
        upData();
    }

    /** Loads the chosen day's power. */
    public void upData() {
        // A fixed locale keeps the date string the same whatever the device language, and that one
        // string is both shown and sent.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
        tvDate.setText(date);
        // requireArguments throws when no arguments were set; newInstance sets them.
        Bundle args = requireArguments();
        mPresenter.getData(requireContext(), 160, date, args.getString("devaddr"), args.getString("devcode"),
                args.getString("pn"), args.getString("sn"));
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        if (action != 160) return;
        V2BaseInfo<?> info = (V2BaseInfo<?>) objects[0];
        List<Entry> entries = new ArrayList<>();
        BigDecimal peak = BigDecimal.ZERO;
        if (info.code == 0 && info.data != null) {
            Gson gson = new Gson();
            // info.data has no fixed type here, so Gson writes it back to JSON and reads it as
            // DeviceChartValueBean.
            DeviceChartValueBean values = gson.fromJson(gson.toJson(info.data), DeviceChartValueBean.class);
            // The null check sits in the loop condition, so null items give no entries. Each
            // item's index becomes its x value.
            for (int i = 0; values.getItems() != null && i < values.getItems().size(); i++) {
                String val = values.getItems().get(i).getVal();
                // A null val counts as 0. A non-numeric one makes the BigDecimal constructor throw
                // NumberFormatException.
                BigDecimal value = new BigDecimal(val == null ? "0" : val);
                // peak starts at zero, so when every value is negative it stays 0.
                peak = peak.max(value);
                entries.add(new Entry(i, value.floatValue()));
            }
        }
        llDevNoData.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        lineChart.setData(entries.isEmpty() ? new LineData() : new LineData(new LineDataSet(entries, "")));
        lineChart.invalidate();
        // stripTrailingZeros and then toPlainString turn 12.50 into 12.5, and 100.00 into 100
        // rather than 1E+2.
        tvRealtime.setText(getString(R.string.device_realtime_power, peak.stripTrailingZeros().toPlainString()));
    }
}
