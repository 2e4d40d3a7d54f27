// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.interfaces.datasets.IDataSet (not served by any registry).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/** What a chart reads from a data set to draw it. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getColor();

    int getColor(int index);

    YAxis.AxisDependency getAxisDependency();

    boolean isHighlightEnabled();
}
