// Stand-in for the mypicker module's com.example.mypicker.LoopView (no registry serves that module).
package com.example.mypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: the current item in the middle (dark), two neighbours above and below (grey).
 * Dragging vertically moves one item per row height, wrapping round; on release the listener gets
 * the index it settled on.
 */
public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int currentItem;
    private LoopListener listener;
    private float lastY;
    private float dragged;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setArrayList(List<String> list) {
        items = list != null ? new ArrayList<>(list) : new ArrayList<>();
        currentItem = Math.min(currentItem, Math.max(0, items.size() - 1));
        invalidate();
    }

    public void setCurrentItem(int index) {
        if (index >= 0 && index < items.size()) currentItem = index;
        invalidate();
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) return;
        float row = rowHeight();
        paint.setTextSize(row * 0.5f);
        float middle = getHeight() / 2f;
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = Math.floorMod(currentItem + offset, items.size());
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(index), getWidth() / 2f, middle + offset * row + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                int steps = (int) (dragged / rowHeight());
                if (steps != 0) {
                    currentItem = Math.floorMod(currentItem + steps, items.size());
                    dragged -= steps * rowHeight();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onItemSelect(currentItem);
                return true;
            default:
                return true;
        }
    }
}
