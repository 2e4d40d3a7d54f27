// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.charts.LineChart (not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Lines over an x axis and a left and a right y axis, with grid lines and labels. */
public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The drag, scale, pinch, double-tap and highlight-per-drag flags are only stored, and this
     * stub never pans or zooms, unlike LineChart, which uses these flags to handle those gestures.
     */
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean drawGridBackground;
    private boolean drawBorders;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    /** Back to the whole data range; this plain chart is never zoomed, so it only redraws. */
    public void fitScreen() {
        invalidate();
    }

    /** The data range of the sets scaled against one y axis: {xMin, xMax, yMin, yMax}. */
    private float[] dataRange(YAxis.AxisDependency dependency) {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : getData().getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            r[0] = Math.min(r[0], set.getXMin());
            r[1] = Math.max(r[1], set.getXMax());
            if (dependency == null || set.getAxisDependency() == dependency) {
                r[2] = Math.min(r[2], set.getYMin());
                r[3] = Math.max(r[3], set.getYMax());
            }
        }
        return r;
    }

    @Override
    void drawData(Canvas canvas) {
        float text = dp(getXAxis().getTextSize());
        // Fixed 40 dp margins hold the y labels, whereas MPAndroidChart sizes these margins from
        // the widest label text.
        float left = extraOffsets[0] + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? dp(40) : dp(8));
        float right = getWidth() - extraOffsets[2] - (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? dp(40) : dp(8));
        float top = extraOffsets[1] + dp(8) + (getXAxis().getPosition() == XAxis.XAxisPosition.TOP ? text * 2 : 0);
        float bottom = getHeight() - extraOffsets[3] - dp(4) - (getXAxis().getPosition() == XAxis.XAxisPosition.BOTTOM ? text * 2 : 0);
        if (right <= left || bottom <= top) return;

        float[] all = dataRange(null);
        float[] xr = getXAxis().range(all[0], all[1]);
        float[] lr = axisLeft.range(dataRange(YAxis.AxisDependency.LEFT)[2], dataRange(YAxis.AxisDependency.LEFT)[3]);
        float[] rr = axisRight.range(dataRange(YAxis.AxisDependency.RIGHT)[2], dataRange(YAxis.AxisDependency.RIGHT)[3]);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawYAxis(canvas, axisLeft, lr, left, right, top, bottom, left - dp(4), Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, rr, left, right, top, bottom, right + dp(4), Paint.Align.LEFT);
        drawXAxis(canvas, xr, left, right, top, bottom);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        for (int s = 0; s < getData().getDataSetCount(); s++) {
            ILineDataSet set = getData().getDataSetByIndex(s);
            float[] yr = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rr : lr;
            LineDataSet style = set instanceof LineDataSet ? (LineDataSet) set : null;
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            Path line = new Path();
            float firstX = 0, lastX = 0;
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - xr[0]) / (xr[1] - xr[0]) * (right - left);
                float py = bottom - (e.getY() * phaseY - yr[0]) / (yr[1] - yr[0]) * (bottom - top);
                if (i == 0) {
                    line.moveTo(px, py);
                    firstX = px;
                } else {
                    line.lineTo(px, py);
                }
                lastX = px;
                drawnPoints.add(new DrawnPoint(e, s, i, px, py));
            }
            if (style != null && style.isDrawFilledEnabled() && shown > 1) {
                Path fill = new Path(line);
                // The fill always reaches the bottom edge, whereas MPAndroidChart's default fill
                // formatter stops at zero when a set's values cross zero.
                fill.lineTo(lastX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(style.getFillColor());
                paint.setAlpha(style.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(style != null ? style.getLineWidth() : 1f));
            canvas.drawPath(line, paint);
            if (style != null && style.isDrawCirclesEnabled()) {
                float radius = dp(style.getCircleRadius());
                for (DrawnPoint p : drawnPoints) {
                    if (p.dataSetIndex != s) continue;
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(style.getCircleColor());
                    canvas.drawCircle(p.x, p.y, radius, paint);
                    if (style.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(p.x, p.y, radius / 2f, paint);
                    }
                }
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float left, float right, float top,
                           float bottom, float labelX, Paint.Align align) {
        if (!axis.isEnabled()) return;
        float x = align == Paint.Align.RIGHT ? left : right;
        startAxis(canvas, axis, x, top, x, bottom);
        textPaint.setTextAlign(align);
        for (float v : axis.labelValues(range[0], range[1])) {
            float y = bottom - (v - range[0]) / (range[1] - range[0]) * (bottom - top);
            gridLine(canvas, axis, left, y, right, y);
            String label = axis.getValueFormatter().getFormattedValue(v);
            if (axis.isDrawLabelsEnabled() && label != null) {
                canvas.drawText(label, labelX, y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, float[] range, float left, float right, float top, float bottom) {
        XAxis axis = getXAxis();
        if (!axis.isEnabled()) return;
        boolean atBottom = axis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = atBottom ? bottom : top;
        startAxis(canvas, axis, left, lineY, right, lineY);
        float[] values = axis.labelValues(range[0], range[1]);
        for (int i = 0; i < values.length; i++) {
            float x = left + (values[i] - range[0]) / (range[1] - range[0]) * (right - left);
            gridLine(canvas, axis, x, top, x, bottom);
            String label = axis.getValueFormatter().getFormattedValue(values[i]);
            if (!axis.isDrawLabelsEnabled() || label == null) continue;
            Paint.Align align = Paint.Align.CENTER;
            if (axis.isAvoidFirstLastClippingEnabled() && i == 0) align = Paint.Align.LEFT;
            if (axis.isAvoidFirstLastClippingEnabled() && i == values.length - 1 && i > 0) align = Paint.Align.RIGHT;
            textPaint.setTextAlign(align);
            float y = atBottom ? bottom + textPaint.getTextSize() * 1.4f : top - textPaint.getTextSize() * 0.6f;
            canvas.drawText(label, x, y, textPaint);
        }
    }

    /** The axis line (when drawn) and the label paint of an axis. */
    private void startAxis(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(dp(1));
            paint.setColor(axis.getAxisLineColor());
            canvas.drawLine(x0, y0, x1, y1, paint);
        }
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
    }

    private void gridLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        if (!axis.isDrawGridLinesEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(axis.getGridLineWidth()));
        paint.setColor(axis.getGridColor());
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(dash, 0));
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    @Override
    void drawHighlight(Canvas canvas, DrawnPoint point) {
        ILineDataSet set = getData().getDataSetByIndex(point.dataSetIndex);
        if (!(set instanceof LineDataSet)) return;
        LineDataSet style = (LineDataSet) set;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(style.getHighLightColor());
        paint.setStrokeWidth(dp(style.getHighlightLineWidth()));
        float[] dash = style.getHighlightDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(dash, 0));
        // Highlight lines span the whole view here, whereas MPAndroidChart keeps them within the
        // content area between the axes.
        if (style.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(point.x, 0, point.x, getHeight(), paint);
        if (style.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(0, point.y, getWidth(), point.y, paint);
        paint.setPathEffect(null);
    }
}
