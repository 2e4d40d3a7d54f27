/*
 * Formats y-axis values as whole numbers followed by a fixed suffix.
 */
package com.example.smartlink.util;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class LineBarYAxisFormatter extends ValueFormatter {
    private final DecimalFormat mFormat;

    private String suffix;

    public LineBarYAxisFormatter(String suffix) {
        this.mFormat = new DecimalFormat("0");
        this.suffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        // DecimalFormat rounds half-even by default, so with suffix "%" the value 12.5 gives "12%"
        // and 13.5 gives "14%".
        return mFormat.format(value) + suffix;
    }


}
