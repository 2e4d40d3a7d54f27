// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.interfaces.datasets.ILineDataSet (not served by any registry).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A data set a LineChart draws as a line. */
public interface ILineDataSet extends IDataSet<Entry> {
}
