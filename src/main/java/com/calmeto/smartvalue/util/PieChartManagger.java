/*
 * Holds one PieChart: the constructor fixes the settings both chart styles share, and the ring and
 * solid methods only switch the centre hole before going through show, which builds a fresh data
 * set with the given colours and redraws.
 */
package com.calmeto.smartvalue.util;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/** Fills a PieChart: as a ring (with a hole) or as a solid pie, one colour per slice. */
public class PieChartManagger {
    private final PieChart pieChart;

    public PieChartManagger(PieChart pieChart) {
        this.pieChart = pieChart;
        // With percent values on, each slice is shown as its share of the total rather than its
        // raw entry value.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setRotationEnabled(false);
    }

    public void showRingPieChart(List<PieEntry> entries, List<Integer> colors) {
        pieChart.setDrawHoleEnabled(true);
        // The hole covers 60 percent of the radius, leaving the outer 40 percent as the ring.
        pieChart.setHoleRadius(60f);
        show(entries, colors);
    }

    public void showSolidPieChart(List<PieEntry> entries, List<Integer> colors) {
        pieChart.setDrawHoleEnabled(false);
        show(entries, colors);
    }

    private void show(List<PieEntry> entries, List<Integer> colors) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Colours are taken per slice in order and repeat from the start when there are fewer
        // colours than entries.
        dataSet.setColors(colors);
        dataSet.setSliceSpace(1f);
        pieChart.setData(new PieData(dataSet));
        // Forces a redraw so the new data appears at once.
        pieChart.invalidate();
    }
}
