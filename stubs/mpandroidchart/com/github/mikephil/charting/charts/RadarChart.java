// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.charts.RadarChart (not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

/** A web of spokes (one per entry) and rings, with each data set drawn as a polygon on it. */
public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private boolean drawWeb = true;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setDrawWeb(boolean enabled) {
        drawWeb = enabled;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    @Override
    float xOf(Entry entry, int index) {
        return index;
    }

    @Override
    void drawData(Canvas canvas) {
        int spokes = 0;
        float dataMin = Float.MAX_VALUE, dataMax = -Float.MAX_VALUE;
        for (RadarDataSet set : getData().getDataSets()) {
            spokes = Math.max(spokes, set.getEntryCount());
            if (set.getEntryCount() == 0) continue;
            dataMin = Math.min(dataMin, set.getYMin());
            dataMax = Math.max(dataMax, set.getYMax());
        }
        if (spokes == 0) return;
        float[] range = yAxis.range(dataMin, dataMax);
        float label = dp(getXAxis().getTextSize());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - label * 2.5f;
        if (radius <= 0) return;
        float step = 360f / spokes;

        paint.setPathEffect(null);
        if (drawWeb) {
            paint.setStyle(Paint.Style.STROKE);
            // Every spoke and ring is drawn 1dp wide and at full opacity here, unlike
            // MPAndroidChart, which by default draws the spokes thicker than the rings and draws
            // the web at alpha 150.
            paint.setStrokeWidth(dp(1));
            paint.setColor(webColor);
            for (int i = 0; i < spokes; i++) {
                float[] p = at(cx, cy, radius, i * step);
                canvas.drawLine(cx, cy, p[0], p[1], paint);
            }
            paint.setColor(webColorInner);
            for (float v : yAxis.labelValues(range[0], range[1])) {
                float r = (v - range[0]) / (range[1] - range[0]) * radius;
                Path ring = new Path();
                for (int i = 0; i < spokes; i++) {
                    float[] p = at(cx, cy, r, i * step);
                    if (i == 0) ring.moveTo(p[0], p[1]);
                    else ring.lineTo(p[0], p[1]);
                }
                ring.close();
                canvas.drawPath(ring, paint);
            }
        }
        if (getXAxis().isEnabled() && getXAxis().isDrawLabelsEnabled()) {
            textPaint.setColor(getXAxis().getTextColor());
            textPaint.setTextSize(label);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < spokes; i++) {
                String text = getXAxis().getValueFormatter().getFormattedValue(i);
                if (text == null) continue;
                float[] p = at(cx, cy, radius + label * 1.2f, i * step);
                canvas.drawText(text, p[0], p[1] + label / 3f, textPaint);
            }
        }
        for (int s = 0; s < getData().getDataSetCount(); s++) {
            RadarDataSet set = getData().getDataSetByIndex(s);
            Path shape = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                float r = Math.max(0f, (e.getValue() * phaseY - range[0]) / (range[1] - range[0])) * radius;
                float[] p = at(cx, cy, r, i * step);
                if (i == 0) shape.moveTo(p[0], p[1]);
                else shape.lineTo(p[0], p[1]);
                drawnPoints.add(new DrawnPoint(e, s, i, p[0], p[1]));
            }
            shape.close();
            if (set.isDrawFilledEnabled()) {
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int saved = canvas.save();
                    canvas.clipPath(shape);
                    drawable.setBounds(new Rect((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius)));
                    drawable.draw(canvas);
                    canvas.restoreToCount(saved);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getFillColor());
                    paint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(shape, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(shape, paint);
        }
    }

    @Override
    void drawHighlight(Canvas canvas, DrawnPoint point) {
        RadarDataSet set = getData().getDataSetByIndex(point.dataSetIndex);
        if (set == null || !set.isDrawHighlightCircleEnabled()) return;
        float outer = dp(set.getHighlightCircleOuterRadius());
        float inner = dp(set.getHighlightCircleInnerRadius());
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getHighlightCircleFillColor());
        canvas.drawCircle(point.x, point.y, outer, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getHighlightCircleStrokeWidth()));
        paint.setColor(set.getHighlightCircleStrokeColor());
        canvas.drawCircle(point.x, point.y, outer + paint.getStrokeWidth() / 2f, paint);
        if (inner > 0f) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(point.x, point.y, inner, paint);
        }
    }

    /** The point at distance r from the centre, angle degrees clockwise from straight up. */
    private static float[] at(float cx, float cy, float r, float angle) {
        double a = Math.toRadians(angle - 90f);
        return new float[]{cx + (float) (Math.cos(a) * r), cy + (float) (Math.sin(a) * r)};
    }
}
