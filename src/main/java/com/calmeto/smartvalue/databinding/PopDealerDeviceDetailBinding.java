/*
 * Wraps the views of the pop_dealer_device_detail resource in one object of typed fields so
 * callers need no lookups of their own. Either inflate overload builds the tree and passes it to
 * bind. bind casts the root to FrameLayout and stores it as flMonitor, then looks up ten more
 * children in a fixed order. It throws with the resource name of the first one that is absent, and
 * otherwise builds the binding through the private constructor. getRoot() and flMonitor return the
 * same object.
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

/**
 * Each field is final and assigned once, and an instance exists only after bind found every
 * required view, so no field is null.
 */
public final class PopDealerDeviceDetailBinding implements ViewBinding {
    /**
     * Also stored as flMonitor, since bind uses the root itself for that field.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not found by id: this is the root cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout flMonitor;

    @NonNull
    public final LinearLayout llMonitor;

    /**
     * Each of the five RelativeLayout fields and each of the five TextView fields has its own id,
     * so the layout must declare all ten for bind to succeed.
     */
    @NonNull
    public final RelativeLayout rlAllocationCollector;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlDeviceDetailLog;

    @NonNull
    public final RelativeLayout rlDeviceDetailShakedownTest;

    @NonNull
    public final RelativeLayout rlQuota;

    @NonNull
    public final TextView tvAllocationCollector;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDeviceDetailLog;

    @NonNull
    public final TextView tvDeviceDetailShakedownTest;

    @NonNull
    public final TextView tvQuota;

    /**
     * Private; only bind creates instances, after null-checking each view. The constructor only
     * stores the references.
     */
    private PopDealerDeviceDetailBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flMonitor, @NonNull LinearLayout llMonitor,
            @NonNull RelativeLayout rlAllocationCollector, @NonNull RelativeLayout rlDelete,
            @NonNull RelativeLayout rlDeviceDetailLog,
            @NonNull RelativeLayout rlDeviceDetailShakedownTest,
            @NonNull RelativeLayout rlQuota, @NonNull TextView tvAllocationCollector,
            @NonNull TextView tvDelete, @NonNull TextView tvDeviceDetailLog,
            @NonNull TextView tvDeviceDetailShakedownTest, @NonNull TextView tvQuota) {
        this.rootView = rootView;
        this.flMonitor = flMonitor;
        this.llMonitor = llMonitor;
        this.rlAllocationCollector = rlAllocationCollector;
        this.rlDelete = rlDelete;
        this.rlDeviceDetailLog = rlDeviceDetailLog;
        this.rlDeviceDetailShakedownTest = rlDeviceDetailShakedownTest;
        this.rlQuota = rlQuota;
        this.tvAllocationCollector = tvAllocationCollector;
        this.tvDelete = tvDelete;
        this.tvDeviceDetailLog = tvDeviceDetailLog;
        this.tvDeviceDetailShakedownTest = tvDeviceDetailShakedownTest;
        this.tvQuota = tvQuota;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDealerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the result is detached, and the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDealerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here. When attachToParent is true, the addView on the next step
        // attaches the tree before bind runs.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_dealer_device_detail, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this line throw NullPointerException.
            parent.addView(root);
        }
        // bind runs after attachment, so a missing child can throw while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static PopDealerDeviceDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // A root of another type fails here with ClassCastException, before any lookup by id.
            FrameLayout flMonitor = (FrameLayout) rootView;

            // findChildViewById searches below rootView. If rl_quota and tv_quota were both
            // absent, the error would name rl_quota, because its lookup comes first.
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

            id = R.id.rl_delete;
            RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
            if (rlDelete == null) {
                break missingId;
            }

            id = R.id.rl_device_detail_log;
            RelativeLayout rlDeviceDetailLog = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceDetailLog == null) {
                break missingId;
            }

            id = R.id.rl_device_detail_shakedown_test;
            RelativeLayout rlDeviceDetailShakedownTest = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceDetailShakedownTest == null) {
                break missingId;
            }

            id = R.id.rl_quota;
            RelativeLayout rlQuota = ViewBindings.findChildViewById(rootView, id);
            if (rlQuota == null) {
                break missingId;
            }

            id = R.id.tv_allocation_collector;
            TextView tvAllocationCollector = ViewBindings.findChildViewById(rootView, id);
            if (tvAllocationCollector == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_device_detail_log;
            TextView tvDeviceDetailLog = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceDetailLog == null) {
                break missingId;
            }

            id = R.id.tv_device_detail_shakedown_test;
            TextView tvDeviceDetailShakedownTest = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceDetailShakedownTest == null) {
                break missingId;
            }

            id = R.id.tv_quota;
            TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
            if (tvQuota == null) {
                break missingId;
            }

            // The same FrameLayout is passed as both the root and flMonitor.
            return new PopDealerDeviceDetailBinding((FrameLayout) rootView, flMonitor, llMonitor,
                    rlAllocationCollector, rlDelete, rlDeviceDetailLog, rlDeviceDetailShakedownTest,
                    rlQuota, tvAllocationCollector, tvDelete, tvDeviceDetailLog,
                    tvDeviceDetailShakedownTest, tvQuota);
        }
        // Reached only through a break, with id still set to the missing view's id. The message
        // carries the full resource name, e.g. "Missing required view with ID:
        // com.calmeto.smartvalue:id/tv_quota".
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException signals that the inflated layout lacks a required id, not that
        // an argument was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
