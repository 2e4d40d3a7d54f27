/*
 * Draws the popup for a highlighted chart point. On each redraw it sets the text from the entry's
 * x, run through the supplied axis formatter, and from its y as a raw float string, then places
 * the view relative to the point.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/*
 * 自定义折线点的markerview
 */
public class LineBarMarkerView extends MarkerView {

    private final TextView tvContent;
    private final ValueFormatter xAxisValueFormatter;
    private final DecimalFormat format;

    public LineBarMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.liner_layout);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.tyContent);
        format = new DecimalFormat("0");
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // This uses the same formatter as the x axis, so the label matches the axis text. With
        // LineBarXAxisFormatter, an x outside the list yields null, which String.format renders as
        // "null".
        String key = xAxisValueFormatter.getFormattedValue(e.getX());
        String value = Float.toString(e.getY());
        tvContent.setText(String.format("x= %s, y= %s", key, value));

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Negative offsets move the marker left by half its width and up by its full height, which
        // centres it just above the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
