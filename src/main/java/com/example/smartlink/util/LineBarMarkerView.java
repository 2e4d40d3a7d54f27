/*
 * Draws the popup over a highlighted chart point. It shows the point's x label, taken from the
 * formatter it is given, and the point's raw y value, and places itself centred just above the
 * point.
 */
package com.example.smartlink.util;

import android.content.Context;
import android.widget.TextView;

import com.example.smartlink.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class LineBarMarkerView extends MarkerView {
    private final TextView tvContent;
    private final ValueFormatter xAxisValueFormatter;
    private final DecimalFormat format;

    public LineBarMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        // The layout must contain a TextView with id tyContent, or tvContent is null and
        // refreshContent throws.
        super(context, R.layout.liner_layout);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.tyContent);
        format = new DecimalFormat("0");
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // X轴的值通过格式化器转换为显示的标签
        String xString = xAxisValueFormatter.getFormattedValue(e.getX());

        // For example, an x label of "10:00" and y of 25.5 show "x= 10:00, y= 25.5"; a null label
        // prints as "null".
        tvContent.setText(String.format("x= %s, y= %s", xString, Float.toString(e.getY())));
        // The superclass measures and lays out the marker, so it runs after the text changes and
        // the marker is sized to the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the bottom centre sits on
        // the point; a 200×80 marker gets (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
