// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.listener.OnChartValueSelectedListener (not served by any registry).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Told when a tap selects a value, or selects nothing. */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
