// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.data.RadarDataSet (not served by any registry).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** One polygon of a radar chart, one entry per spoke, and the circle drawn on a selected point. */
public class RadarDataSet extends LineRadarDataSet<RadarEntry> {
    private boolean drawHighlightCircle;
    private int highlightCircleFillColor = Color.WHITE;
    private int highlightCircleStrokeColor = Color.TRANSPARENT;
    private float highlightCircleInnerRadius = 3f;
    private float highlightCircleOuterRadius = 4f;
    private float highlightCircleStrokeWidth = 2f;

    public RadarDataSet(List<RadarEntry> values, String label) {
        super(values, label);
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
        drawHighlightCircle = enabled;
    }

    public boolean isDrawHighlightCircleEnabled() {
        return drawHighlightCircle;
    }

    public void setHighlightCircleFillColor(int color) {
        highlightCircleFillColor = color;
    }

    public int getHighlightCircleFillColor() {
        return highlightCircleFillColor;
    }

    public void setHighlightCircleStrokeColor(int color) {
        highlightCircleStrokeColor = color;
    }

    public int getHighlightCircleStrokeColor() {
        return highlightCircleStrokeColor;
    }

    public void setHighlightCircleInnerRadius(float radius) {
        highlightCircleInnerRadius = radius;
    }

    public float getHighlightCircleInnerRadius() {
        return highlightCircleInnerRadius;
    }

    public void setHighlightCircleOuterRadius(float radius) {
        highlightCircleOuterRadius = radius;
    }

    public float getHighlightCircleOuterRadius() {
        return highlightCircleOuterRadius;
    }

    public void setHighlightCircleStrokeWidth(float width) {
        highlightCircleStrokeWidth = width;
    }

    public float getHighlightCircleStrokeWidth() {
        return highlightCircleStrokeWidth;
    }
}
