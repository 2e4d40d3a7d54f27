// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.data.PieEntry (not served by any registry).
package com.github.mikephil.charting.data;

/** A pie slice: its value and either a label or an attached object. */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
