/*
 * Works from the adapter position of each laid-out item: tag gives the item's group title or null,
 * and startsGroup marks an item whose title differs from the one above it. getItemOffsets reserves
 * a title-high gap above each such item, and onDraw paints the title into that gap as the list
 * scrolls. onDrawOver paints the first visible item's title over the top of the list. All three
 * read the same mDatas, so its indexes must match the adapter's positions.
 */
package com.calmeto.manager.utils.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a group title above the first item of each group of a vertical list, and keeps the
 * current group's title pinned at the top. Items that are not ISuspensionInterface get no title.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<?> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mPadding;

    public SuspensionDecoration(Context context, List<?> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // In pixels: at density 3 a title is 90 px high and its text starts 48 px from the left.
        mTitleHeight = (int) (30 * density);
        mPadding = (int) (16 * density);
        mPaint.setTextSize(14 * density);
    }

    public SuspensionDecoration setmDatas(List<?> datas) {
        mDatas = datas;
        return this;
    }

    private String tag(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) return null;
        Object item = mDatas.get(position);
        // Items that are not ISuspensionInterface, or that hide their title, give null.
        if (!(item instanceof ISuspensionInterface) || !((ISuspensionInterface) item).isShowSuspension()) return null;
        return ((ISuspensionInterface) item).getSuspensionTag();
    }

    private boolean startsGroup(int position) {
        String tag = tag(position);
        // An item that follows a hidden or untitled one starts a group, since its tag never equals
        // null.
        return tag != null && (position == 0 || !tag.equals(tag(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only the top offset is set, so each group start is pushed down by exactly the title
        // height.
        outRect.set(0, startsGroup(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (startsGroup(position)) {
                // The title's bottom is the child's top less its top margin, so the title fills
                // the gap getItemOffsets made. For a child at top 200 px with no margin and 90 px
                // titles, it spans 110 to 200.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent.getPaddingLeft(), bottom - mTitleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, tag(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        // With no visible item this is -1 (RecyclerView.NO_POSITION), which tag turns into null.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String tag = tag(first);
        if (tag == null) return;
        int top = parent.getPaddingTop();
        // Drawn after the items, so it covers whatever row is scrolled under the top padding.
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, tag);
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String tag) {
        // One Paint serves both the background and the text, so the colour is set before each.
        mPaint.setColor(Color.parseColor("#FFF2F2F2"));
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(Color.parseColor("#FF666666"));
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline is placed so the text is centred: a 90 px title with 30 px text bounds puts
        // the baseline 30 px above the bottom.
        c.drawText(tag, left + mPadding, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
    }
}
