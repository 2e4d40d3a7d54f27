/*
 * Passes every scroll event on to its listener and, when scrolling comes to rest, asks the
 * SnapHelper which child it snapped to, reporting that child's adapter position as the selected
 * page only when it differs from the last one reported. oldPosition is the only state kept between
 * calls.
 */
package com.calmeto.smartvalue.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/** Turns a snapping RecyclerView's scrolling into page changes (like a ViewPager's). */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    private final SnapHelper snapHelper;
    private final OnPageChangeListener listener;
    /**
     * -1 means no page has been reported yet, so the first settled position always fires
     * onPageSelected.
     */
    private int oldPosition = -1;

    public interface OnPageChangeListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (listener != null) listener.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // With no listener nothing is forwarded, and oldPosition is left unchanged too.
        if (listener == null) return;
        listener.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) return;
        View snap = snapHelper.findSnapView(recyclerView.getLayoutManager());
        // No snapped child, as with an empty list, gives NO_POSITION, which is never reported.
        int position = snap == null ? RecyclerView.NO_POSITION : recyclerView.getLayoutManager().getPosition(snap);
        // Settling back on the same page after a short drag reports nothing.
        if (position != RecyclerView.NO_POSITION && position != oldPosition) {
            oldPosition = position;
            listener.onPageSelected(position);
        }
    }
}
