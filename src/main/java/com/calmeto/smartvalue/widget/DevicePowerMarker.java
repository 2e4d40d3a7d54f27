/*
 * Draws the pop-up marker for a highlighted radar chart point, showing the entry's title and
 * numeric value in the custom_device_power_mark layout.
 */
package com.calmeto.smartvalue.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.mivovex.utils.ext.StringUtils;

public class DevicePowerMarker extends MarkerView {
    private Context mContext;

    private TextView titleView;
    private TextView valueView;

    public DevicePowerMarker(Context context) {
        super(context, R.layout.custom_device_power_mark);
        mContext = context;
        initView();
    }

    private void initView() {
        titleView = findViewById(R.id.tv_mark_title);
        valueView = findViewById(R.id.tv_mark_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast means this marker works only with charts whose entries are RadarEntry. The
        // title comes from the entry's data object, which DevicePowerDistributionChart.setData
        // sets.
        RadarEntry radarEntry = (RadarEntry)e;
        titleView.setText(String.valueOf(radarEntry.getData()));
        valueView.setText(StringUtils.subZeroAndDot(String.valueOf(radarEntry.getValue())));
        // The base call comes after the text is set, so the marker is measured and laid out with
        // the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
    }

}
