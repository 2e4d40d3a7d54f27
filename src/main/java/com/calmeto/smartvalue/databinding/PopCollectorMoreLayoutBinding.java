/*
 * Wraps the views of the pop_collector_more_layout resource in one object with typed fields, so
 * callers reach each row and label without looking them up. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up every required child in a fixed order, stops at
 * the first absent one and throws with its resource name; otherwise it builds the binding through
 * the private constructor. The root FrameLayout is also stored as flMonitor, so getRoot() and
 * flMonitor return the same object.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopCollectorMoreLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the same object that is stored in flMonitor.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same instance as rootView, because bind casts the root itself instead of searching for a
     * child.
     */
    @NonNull
    public final FrameLayout flMonitor;

    @NonNull
    public final LinearLayout llMonitor;

    /**
     * Each of the five RelativeLayout fields and each of the five TextView fields is found by its
     * own id, so the layout must declare all ten for bind to succeed.
     */
    @NonNull
    public final RelativeLayout rlAllocationCollector;

    @NonNull
    public final RelativeLayout rlCollectorAssignment;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlImportDataCollector;

    @NonNull
    public final RelativeLayout rlOrderAssignment;

    @NonNull
    public final TextView tvAllocationCollector;

    @NonNull
    public final TextView tvCollectorDataCollectorAssignment;

    @NonNull
    public final TextView tvCollectorImportDataCollector;

    @NonNull
    public final TextView tvCollectorOrderAssignment;

    @NonNull
    public final TextView tvDelete;

    /**
     * Private, so instances come only from bind, which has already null-checked each view; the
     * constructor only stores the references.
     */
    private PopCollectorMoreLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flMonitor, @NonNull LinearLayout llMonitor,
            @NonNull RelativeLayout rlAllocationCollector,
            @NonNull RelativeLayout rlCollectorAssignment, @NonNull RelativeLayout rlDelete,
            @NonNull RelativeLayout rlImportDataCollector,
            @NonNull RelativeLayout rlOrderAssignment, @NonNull TextView tvAllocationCollector,
            @NonNull TextView tvCollectorDataCollectorAssignment,
            @NonNull TextView tvCollectorImportDataCollector,
            @NonNull TextView tvCollectorOrderAssignment, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.flMonitor = flMonitor;
        this.llMonitor = llMonitor;
        this.rlAllocationCollector = rlAllocationCollector;
        this.rlCollectorAssignment = rlCollectorAssignment;
        this.rlDelete = rlDelete;
        this.rlImportDataCollector = rlImportDataCollector;
        this.rlOrderAssignment = rlOrderAssignment;
        this.tvAllocationCollector = tvAllocationCollector;
        this.tvCollectorDataCollectorAssignment = tvCollectorDataCollectorAssignment;
        this.tvCollectorImportDataCollector = tvCollectorImportDataCollector;
        this.tvCollectorOrderAssignment = tvCollectorOrderAssignment;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCollectorMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so the caller must place getRoot() into a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCollectorMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This call is always given false. When attachToParent is true, attaching happens on the
        // next step through addView, before bind runs.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_collector_more_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after the tree is attached, so a missing child can throw even though the root
        // was already added to parent.
        return bind(root);
    }

    @NonNull
    public static PopCollectorMoreLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // A root that is not a FrameLayout fails here with ClassCastException, before any
            // lookup by id.
            FrameLayout flMonitor = (FrameLayout) rootView;

            // findChildViewById searches below rootView. If both rl_delete and tv_delete were
            // absent, the error would name rl_delete, because its lookup comes first.
            id = R.id.ll_monitor;
            LinearLayout llMonitor = ViewBindings.findChildViewById(rootView, id);
            if (llMonitor == null) {
                break missingId;
            }

            id = R.id.rl_allocation_collector;
            RelativeLayout rlAllocationCollector = ViewBindings.findChildViewById(rootView, id);
            if (rlAllocationCollector == null) {
                break missingId;
            }

            id = R.id.rl_collector_assignment;
            RelativeLayout rlCollectorAssignment = ViewBindings.findChildViewById(rootView, id);
            if (rlCollectorAssignment == null) {
                break missingId;
            }

            id = R.id.rl_delete;
            RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
            if (rlDelete == null) {
                break missingId;
            }

            id = R.id.rl_import_data_collector;
            RelativeLayout rlImportDataCollector = ViewBindings.findChildViewById(rootView, id);
            if (rlImportDataCollector == null) {
                break missingId;
            }

            id = R.id.rl_order_assignment;
            RelativeLayout rlOrderAssignment = ViewBindings.findChildViewById(rootView, id);
            if (rlOrderAssignment == null) {
                break missingId;
            }

            id = R.id.tv_allocation_collector;
            TextView tvAllocationCollector = ViewBindings.findChildViewById(rootView, id);
            if (tvAllocationCollector == null) {
                break missingId;
            }

            id = R.id.tv_collector_data_collector_assignment;
            TextView tvCollectorDataCollectorAssignment = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectorDataCollectorAssignment == null) {
                break missingId;
            }

            id = R.id.tv_collector_import_data_collector;
            TextView tvCollectorImportDataCollector = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectorImportDataCollector == null) {
                break missingId;
            }

            id = R.id.tv_collector_order_assignment;
            TextView tvCollectorOrderAssignment = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectorOrderAssignment == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // The same FrameLayout is passed twice, once as the root and once as flMonitor.
            return new PopCollectorMoreLayoutBinding((FrameLayout) rootView, flMonitor, llMonitor,
                    rlAllocationCollector, rlCollectorAssignment, rlDelete, rlImportDataCollector,
                    rlOrderAssignment, tvAllocationCollector, tvCollectorDataCollectorAssignment,
                    tvCollectorImportDataCollector, tvCollectorOrderAssignment, tvDelete);
        }
        // Reached only through a break, with id still set to the missing view's id. The message
        // carries the full resource name, e.g. "Missing required view with ID:
        // com.calmeto.smartvalue:id/tv_delete".
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here means the inflated layout lacks a required id, not that an
        // argument was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
