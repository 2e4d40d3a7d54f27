/*
 * Draws a column of index letters spread evenly over the view's height and turns a touch on one
 * into a scroll of the attached LinearLayoutManager. updateIndex rebuilds the letter list whenever
 * the mode or the data list is set. onDraw and onTouchEvent both divide the padded height by the
 * letter count, so a touch maps to the same cell the letter was drawn in. positionOf then finds
 * the first data item carrying that letter's tag.
 */
package com.calmeto.manager.utils.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.manager.utils.indexlib.suspension.ISuspensionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of index letters beside a list: touching a letter scrolls the list to the first
 * item of that group. The letters are A-Z and #, or with setNeedRealIndex(true) only the group
 * tags the data holds (items that are ISuspensionInterface).
 */
public class IndexBar extends View {
    private static final String[] ALL = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * The letters in display order, without repeats; this is also the list getIndexDatas hands
     * out.
     */
    private final List<String> mIndexDatas = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean needRealIndex;
    private LinearLayoutManager mLayoutManager;
    private List<?> mSourceDatas;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#FF666666"));
        // 12 dp converted to pixels with density, so the size does not follow the system font
        // scale.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        updateIndex();
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndex();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<?> sourceDatas) {
        mSourceDatas = sourceDatas;
        // The letters are rebuilt only here and in setNeedRealIndex. Items added to the same list
        // later are found by positionOf but produce no new letter.
        updateIndex();
        return this;
    }

    /** The letters shown, top to bottom. */
    public List<String> getIndexDatas() {
        return mIndexDatas;
    }

    private void updateIndex() {
        mIndexDatas.clear();
        // In the real-index mode, tags appear in order of first appearance, with nulls and repeats
        // skipped; a null data list leaves the bar empty.
        if (!needRealIndex) {
            for (String s : ALL) mIndexDatas.add(s);
        } else if (mSourceDatas != null) {
            for (Object item : mSourceDatas) {
                if (item instanceof ISuspensionInterface) {
                    String tag = ((ISuspensionInterface) item).getSuspensionTag();
                    if (tag != null && !mIndexDatas.contains(tag)) mIndexDatas.add(tag);
                }
            }
        }
        requestLayout();
        invalidate();
    }

    /** The list position of the first item of a group, or -1. */
    private int positionOf(String tag) {
        if (mSourceDatas == null) return -1;
        for (int i = 0; i < mSourceDatas.size(); i++) {
            Object item = mSourceDatas.get(i);
            // A linear scan that returns the first match; tag is never null, because the letter
            // list holds no nulls.
            if (item instanceof ISuspensionInterface && tag.equals(((ISuspensionInterface) item).getSuspensionTag())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexDatas.isEmpty()) return;
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // With a 540 px height, no padding and 27 letters, each cell is 20 px and letter 0 is
            // centred at y 10. Subtracting half of ascent plus descent (ascent is negative) moves
            // the baseline so the glyph sits in the middle of its cell.
            float y = getPaddingTop() + cell * i + cell / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters, the touch is left to View, so the bar does not claim it.
        if (mIndexDatas.isEmpty()) return super.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
            // Uses the same cell size as onDraw, at least 1 px so that a bar no taller than its
            // padding does not divide by zero. With 20 px cells, a touch at y 65 gives index 3,
            // "D".
            int index = (int) ((event.getY() - getPaddingTop()) / Math.max(cell, 1f));
            // Clamped because a move can leave the bar above or below.
            index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
            int position = positionOf(mIndexDatas.get(index));
            // In the A-Z mode, a letter with no items gives -1 and the list stays where it is.
            if (position >= 0 && mLayoutManager != null) {
                // Offset 0 puts the group's first item at the top of the list.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
        // Every event is consumed, so the bar keeps receiving the moves that follow a down.
        return true;
    }
}
