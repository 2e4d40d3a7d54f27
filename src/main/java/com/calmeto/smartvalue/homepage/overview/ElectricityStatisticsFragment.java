/*
 * Shows a device's statistics under four tabs: day, month, year and total. Choosing a tab records
 * it as period, formats the current date for that tab, and requests action firstAction() + tab
 * with the device arguments. onDataBack keeps only the reply for the current tab, sums or takes
 * the peak of its values, and draws them as one line. setUpData opens on the day tab.
 */
package com.calmeto.smartvalue.homepage.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.ElectricityStatisticsModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.selrivia.datalibrary.DeviceChartValueBean;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The statistics tab of a device's details: the power over today, the energy per day of this
 * month, per month of this year and per year (requests 133 to 136 of ElectricityStatisticsModel),
 * drawn as a line with the period's peak (day) or sum.
 */
public class ElectricityStatisticsFragment extends BaseMvpFragment<ICommonModel> {
    /**
     * Indexed by tab: 0 day, 1 month, 2 year. The total tab uses no date.
     */
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd", "yyyy-MM", "yyyy"};
    private final TextView[] tabs = new TextView[4];
    private TextView tvDate;
    private TextView tvSum;
    private LineChart lineChart;
    /**
     * The index of the tab shown last. onDataBack compares each reply with it so a late reply for
     * another tab is dropped.
     */
    private int period;

    public static ElectricityStatisticsFragment newInstance(int type, String devaddr, String devcode, String pn, String sn, int bizType) {
        ElectricityStatisticsFragment fragment = new ElectricityStatisticsFragment();
        fragment.setArguments(arguments(devaddr, devcode, pn, sn));
        // type is added after the device strings. bizType is not stored.
        fragment.getArguments().putInt("type", type);
        return fragment;
    }

    private static Bundle arguments(String devaddr, String devcode, String pn, String sn) {
        Bundle bundle = new Bundle();
        bundle.putString("devaddr", devaddr);
        bundle.putString("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        return bundle;
    }

    /** The request of the day's power; the month, year and total follow it. */
    protected int firstAction() {
        // Request ids are this base plus the tab index: 133 day, 134 month, 135 year, 136 total.
        return 133;
    }

    @Override
    public ICommonModel setModel() {
        return new ElectricityStatisticsModel();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_statistics;
    }

    @Override
    public void setUpView() {
        View view = requireView();
        // The order of the ids must match the tab indices, because position i becomes period i.
        int[] ids = {R.id.tv_day, R.id.tv_month, R.id.tv_year, R.id.tv_total_tab};
        for (int i = 0; i < ids.length; i++) {
            // A copy of i is made because the lambda needs an effectively final value.
            int index = i;
            tabs[i] = view.findViewById(ids[i]);
            // A click re-requests the tab even when it is already selected.
            tabs[i].setOnClickListener(v -> show(index));
        }
        tvDate = view.findViewById(R.id.tv_date);
        tvSum = view.findViewById(R.id.tv_statistics_sum);
        lineChart = view.findViewById(R.id.lc_statistics);
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText(getString(R.string.no_data));
    }

    @Override
    public void setUpData() {
        // The first load is the day tab.
        show(0);
    }

    private void show(int index) {
        period = index;
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == index);
        Bundle args = requireArguments();
        // The value is boxed, so type is null when the argument is absent and is passed on as
        // null.
        Object type = args.containsKey("type") ? args.getInt("type") : null;
        if (index < 3) {
            // The current date is formatted with that tab's pattern, e.g. yyyy-MM for the month
            // tab. Locale.ENGLISH keeps the digits ASCII.
            String date = new SimpleDateFormat(DATE_FORMATS[index], Locale.ENGLISH).format(new Date());
            tvDate.setText(date);
            mPresenter.getData(requireContext(), firstAction() + index, date, args.getString("devaddr"),
                    args.getString("devcode"), args.getString("pn"), args.getString("sn"), type);
        } else {
            tvDate.setText("");
            // The total request has no date argument, so the model receives the device values one
            // position earlier than for the other tabs.
            mPresenter.getData(requireContext(), firstAction() + 3, args.getString("devaddr"),
                    args.getString("devcode"), args.getString("pn"), args.getString("sn"), type);
        }
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        // Example: after switching to the year tab, period is 2, so a late month reply (134 - 133
        // = 1) is ignored.
        if (action - firstAction() != period) return;
        V2BaseInfo<?> info = (V2BaseInfo<?>) objects[0];
        // A failed or empty reply clears the chart and shows "--". A toast appears only when the
        // code is non-zero and a message came back.
        if (info.code != 0 || info.data == null) {
            lineChart.setData(new LineData());
            lineChart.invalidate();
            tvSum.setText("--");
            if (info.code != 0 && info.message != null) showToast(info.message);
            return;
        }
        Gson gson = new Gson();
        // Serializing data and parsing it again converts whatever object was returned into a
        // DeviceChartValueBean.
        DeviceChartValueBean values = gson.fromJson(gson.toJson(info.data), DeviceChartValueBean.class);
        List<Entry> entries = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal peak = BigDecimal.ZERO;
        // Missing items are treated as an empty list, giving an empty chart and a sum of 0.
        List<DeviceChartValueBean.DeviceChartValueData> items = values.getItems() == null ? new ArrayList<>() : values.getItems();
        for (int i = 0; i < items.size(); i++) {
            // A null value counts as 0. A non-numeric string makes new BigDecimal throw
            // NumberFormatException.
            BigDecimal value = new BigDecimal(items.get(i).getVal() == null ? "0" : items.get(i).getVal());
            sum = sum.add(value);
            // peak starts at zero, so if every value is negative the shown peak is 0.
            peak = peak.max(value);
            // The x value is the position in the list, not a time taken from the item.
            entries.add(new Entry(i, value.floatValue()));
        }
        lineChart.setData(new LineData(new LineDataSet(entries, "")));
        lineChart.invalidate();
        // The day tab shows the peak power, the others show the sum. Example: 4.50 + 5.50 = 10.00
        // strips to 1E+1, and toPlainString prints it as 10.
        tvSum.setText((period == 0 ? peak : sum).stripTrailingZeros().toPlainString());
    }
}
