// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.data.PieData (not served by any registry).
package com.github.mikephil.charting.data;

/** The one slice set of a PieChart. */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
