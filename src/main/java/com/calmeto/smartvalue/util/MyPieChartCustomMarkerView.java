/*
 * A MPAndroidChart marker that, when a pie slice is highlighted, copies the slice's
 * OverviewMarkerViewData into a dot and three texts and places itself centred above the touch
 * point.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selrivia.datalibrary.OverviewMarkerViewData;

/** The overview pie charts' marker: the slice's colour, name, and what it counts (entry data OverviewMarkerViewData). */
public class MyPieChartCustomMarkerView extends MarkerView {
    private final ImageView ivDot;
    private final TextView tvName;
    private final TextView tvTitle;
    private final TextView tvValue;

    public MyPieChartCustomMarkerView(Context context) {
        super(context, R.layout.layout_overview_custom_marker_view);
        ivDot = findViewById(R.id.iv_dot);
        tvName = findViewById(R.id.tv_time);
        tvTitle = findViewById(R.id.tv_parameter_name);
        tvValue = findViewById(R.id.tv_parameter_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries whose data is not OverviewMarkerViewData, null included, leave the previously
        // shown content in place.
        if (e.getData() instanceof OverviewMarkerViewData) {
            OverviewMarkerViewData data = (OverviewMarkerViewData) e.getData();
            // getColor is used as an image resource id, not as a colour value.
            ivDot.setImageResource(data.getColor());
            tvName.setText(data.getName());
            tvTitle.setText(data.getTitle());
            tvValue.setText(data.getValue());
        }
        // The super call must stay so MarkerView measures and lays out the marker with the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so its bottom centre
        // sits on the point: a 200x80 marker is drawn from (x-100, y-80).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
