// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.data.RadarData (not served by any registry).
package com.github.mikephil.charting.data;

/** The polygons of a RadarChart. */
public class RadarData extends ChartData<RadarDataSet> {

    public RadarData(RadarDataSet dataSet) {
        super(dataSet);
    }
}
