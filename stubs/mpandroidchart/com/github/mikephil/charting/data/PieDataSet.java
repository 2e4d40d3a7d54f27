// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.data.PieDataSet (not served by any registry).
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a pie chart, with the gap between slices and how far a selected slice moves out. */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public float getSelectionShift() {
        return selectionShift;
    }
}
