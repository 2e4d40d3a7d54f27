/*
 * Lays out a RecyclerView as a list, exactly as LinearLayoutManager does, except that a layout
 * pass throwing IndexOutOfBoundsException is logged and dropped instead of ending the app.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A LinearLayoutManager that survives the "inconsistency detected" crash when the data changes under a layout pass. */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught here; any other exception from the layout
            // pass still propagates.
            Log.e("WrapContentLinearLayoutManager", "onLayoutChildren", e);
        }
    }
}
