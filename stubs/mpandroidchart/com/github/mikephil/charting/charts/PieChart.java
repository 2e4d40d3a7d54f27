// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.charts.PieChart (not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** Slices of a circle in proportion to their values, as a ring when the hole is on. */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawRoundedSlices;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        drawRoundedSlices = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        // The flag is stored but nothing in this stub reads it, so dragging never turns the pie,
        // unlike MPAndroidChart, where an enabled rotation lets a drag spin the chart.
        rotationEnabled = enabled;
    }

    @Override
    float xOf(Entry entry, int index) {
        return index;
    }

    @Override
    void drawData(Canvas canvas) {
        PieDataSet set = getData().getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        if (total <= 0f) return;
        float shift = dp(set.getSelectionShift());
        float cx = (extraOffsets[0] + getWidth() - extraOffsets[2]) / 2f;
        float cy = (extraOffsets[1] + getHeight() - extraOffsets[3]) / 2f;
        float radius = Math.min(getWidth() - extraOffsets[0] - extraOffsets[2],
                getHeight() - extraOffsets[1] - extraOffsets[3]) / 2f - shift;
        if (radius <= 0) return;
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        DrawnPoint selected = selectedPoint();
        float start = rotationAngle;
        float sweepTotal = 360f * phaseY;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * sweepTotal;
            float r = selected != null && selected.entry == e ? radius + shift : radius;
            float gap = Math.min(set.getSliceSpace(), sweep / 2f);
            paint.setPathEffect(null);
            paint.setColor(set.getColor(i));
            if (inner > 0f) {
                float width = r - inner;
                float mid = inner + width / 2f;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(width);
                paint.setStrokeCap(drawRoundedSlices ? Paint.Cap.ROUND : Paint.Cap.BUTT);
                canvas.drawArc(new RectF(cx - mid, cy - mid, cx + mid, cy + mid), start + gap / 2f, sweep - gap, false, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), start + gap / 2f, sweep - gap, true, paint);
            }
            double middle = Math.toRadians(start + sweep / 2f);
            float at = (inner + radius) / 2f;
            drawnPoints.add(new DrawnPoint(e, 0, i, cx + (float) (Math.cos(middle) * at), cy + (float) (Math.sin(middle) * at)));
            start += sweep;
        }
        paint.setStrokeCap(Paint.Cap.BUTT);
        if (drawHole && inner > 0f) {
            paint.setStyle(Paint.Style.FILL);
            float ring = radius * transparentCircleRadiusPercent / 100f;
            if (ring > inner) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, ring, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
        if (getData().isDrawValuesEnabled()) {
            textPaint.setColor(getData().getValueTextColor());
            textPaint.setTextSize(dp(getData().getValueTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (DrawnPoint p : drawnPoints) {
                float value = usePercentValues ? Math.abs(p.entry.getY()) / total * 100f : p.entry.getY();
                String text = getData().getValueFormatter() != null
                        ? getData().getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                canvas.drawText(text, p.x, p.y, textPaint);
            }
        }
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    /** A tap picks the slice under it (by angle), inside the ring. */
    @Override
    DrawnPoint pick(float x, float y) {
        if (drawnPoints.isEmpty()) return null;
        float cx = (extraOffsets[0] + getWidth() - extraOffsets[2]) / 2f;
        float cy = (extraOffsets[1] + getHeight() - extraOffsets[3]) / 2f;
        float radius = Math.min(getWidth() - extraOffsets[0] - extraOffsets[2],
                getHeight() - extraOffsets[1] - extraOffsets[3]) / 2f;
        float distance = (float) Math.hypot(x - cx, y - cy);
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        if (distance > radius || distance < inner * 0.9f) return null;
        double angle = Math.atan2(y - cy, x - cx);
        DrawnPoint best = null;
        double bestDiff = Double.MAX_VALUE;
        for (DrawnPoint p : drawnPoints) {
            double diff = Math.abs(Math.atan2(Math.sin(Math.atan2(p.y - cy, p.x - cx) - angle),
                    Math.cos(Math.atan2(p.y - cy, p.x - cx) - angle)));
            if (diff < bestDiff) {
                bestDiff = diff;
                best = p;
            }
        }
        return best;
    }
}
