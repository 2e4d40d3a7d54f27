// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.charts.Chart (not served by any registry).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A View that keeps the data it is given and draws it in onDraw. A tap selects the nearest drawn
 * value: the listener is told and the marker is drawn at it.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private T data;
    /**
     * The description and legend are kept only for their settings and onDraw never draws them,
     * whereas MPAndroidChart draws the legend and description text by default.
     */
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    /**
     * Drag deceleration and its friction coefficient are only stored, since this stub has no
     * fling, unlike MPAndroidChart, which uses them to slow a released drag.
     */
    private boolean dragDecelerationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean logEnabled;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private Entry highlightEntry;
    float[] extraOffsets = new float[4];
    float phaseX = 1f, phaseY = 1f;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where each value was drawn in the last onDraw, for taps and the marker. */
    final List<DrawnPoint> drawnPoints = new ArrayList<>();

    static final class DrawnPoint {
        final Entry entry;
        final int dataSetIndex;
        final int entryIndex;
        final float x, y;

        DrawnPoint(Entry entry, int dataSetIndex, int entryIndex, float x, float y) {
            this.entry = entry;
            this.dataSetIndex = dataSetIndex;
            this.entryIndex = entryIndex;
            this.x = x;
            this.y = y;
        }
    }

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        xAxis.setTextColor(Color.DKGRAY);
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        highlightEntry = null;
        if (data != null) data.notifyDataChanged();
        if (logEnabled) Log.i("MPAndroidChart", "Data set: " + (data == null ? 0 : data.getDataSetCount()) + " data sets");
        invalidate();
    }

    public void clear() {
        setData(null);
    }

    public T getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Extra space (dp) around the drawing: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{dp(left), dp(top), dp(right), dp(bottom)};
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Selects the given value (null clears the selection); the listener is not told. */
    public void highlightValue(Highlight h) {
        highlight = h;
        highlightEntry = null;
        if (h != null && data != null) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
            for (int i = 0; set != null && i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (xOf(e, i) == h.getX() && (Float.isNaN(h.getY()) || e.getY() == h.getY())) {
                    highlightEntry = e;
                    break;
                }
            }
            if (highlightEntry == null) highlight = null;
        }
        invalidate();
    }

    public void highlightValues(Highlight[] highs) {
        // Only the first Highlight is kept, whereas MPAndroidChart highlights every value in the
        // array.
        highlightValue(highs == null || highs.length == 0 ? null : highs[0]);
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, null, true);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, Easing.EasingFunction easing, boolean alongX) {
        // With no easing, ValueAnimator's default accelerate-decelerate interpolator applies, so
        // animateX is not linear as it is in MPAndroidChart.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (alongX) phaseX = (float) a.getAnimatedValue();
            else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    boolean hasValues() {
        if (data == null) return false;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getEntryCount() > 0) return true;
        }
        return false;
    }

    /** The x a Highlight names for the entry at this index (pie and radar entries: the index). */
    float xOf(Entry entry, int index) {
        return entry.getX();
    }

    /** Draws the values; records each in drawnPoints. */
    abstract void drawData(Canvas canvas);

    /** Draws what marks the selected value (highlight lines, circle, raised slice). */
    void drawHighlight(Canvas canvas, DrawnPoint point) {
    }

    DrawnPoint selectedPoint() {
        if (highlight == null) return null;
        for (DrawnPoint p : drawnPoints) {
            if (p.entry == highlightEntry && p.dataSetIndex == highlight.getDataSetIndex()) return p;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawnPoints.clear();
        if (!hasValues()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(noDataTextColor);
                textPaint.setTextSize(dp(12));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        drawData(canvas);
        DrawnPoint selected = selectedPoint();
        if (selected != null) {
            drawHighlight(canvas, selected);
            if (marker != null) {
                marker.refreshContent(selected.entry, highlight);
                marker.draw(canvas, selected.x, selected.y);
            }
        }
    }

    /** The drawn value a tap at (x, y) picks, or null. */
    DrawnPoint pick(float x, float y) {
        DrawnPoint best = null;
        // A tap picks the nearest drawn point within 40 dp in a straight line, whereas
        // MPAndroidChart allows a highlight distance of 500 dp by default.
        float bestDistance = dp(40) * dp(40);
        for (DrawnPoint p : drawnPoints) {
            float d = (p.x - x) * (p.x - x) + (p.y - y) * (p.y - y);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (highlightPerTapEnabled && data != null) {
                DrawnPoint p = pick(event.getX(), event.getY());
                IDataSet<? extends Entry> set = p == null ? null : data.getDataSetByIndex(p.dataSetIndex);
                // Tapping the value that is already selected selects it again, whereas
                // MPAndroidChart clears the highlight when the same value is tapped twice.
                if (p != null && set != null && set.isHighlightEnabled()) {
                    highlight = new Highlight(xOf(p.entry, p.entryIndex), p.entry.getY(), p.dataSetIndex);
                    highlightEntry = p.entry;
                    if (selectionListener != null) selectionListener.onValueSelected(p.entry, highlight);
                } else {
                    highlight = null;
                    highlightEntry = null;
                    if (selectionListener != null) selectionListener.onNothingSelected();
                }
                invalidate();
            }
            performClick();
        }
        return true;
    }
}
