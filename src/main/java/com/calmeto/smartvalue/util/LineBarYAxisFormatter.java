/*
 * Formats a y-axis value with no decimal places and appends the suffix given at construction.
 */
package com.calmeto.smartvalue.util;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class LineBarYAxisFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;
    private String suffix;

    public LineBarYAxisFormatter(String suffix) {
        mFormat = new DecimalFormat("0");
        this.suffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        // DecimalFormat rounds half-even by default, so 12.5 with suffix "%" gives "12%" and 13.5
        // gives "14%".
        return mFormat.format(value) + suffix;
    }
}
