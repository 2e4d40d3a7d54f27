// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.formatter.ValueFormatter (not served by any registry).
package com.github.mikephil.charting.formatter;

/** Turns a value into the text drawn for it (axis labels, values). */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
