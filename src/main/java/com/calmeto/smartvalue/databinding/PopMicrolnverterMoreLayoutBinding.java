/*
 * Wraps the pop_microlnverter_more_layout view tree and exposes its root FrameLayout, which also
 * appears as flMonitor, and eleven child views as typed fields. Callers either use inflate, which
 * builds the layout from resources and passes the new root to bind, or call bind directly on a
 * tree they already have. bind looks up each required child by id in a fixed order and throws if
 * any is absent, so a returned instance never holds a null view. An instance holds no other state,
 * and its fields never change after construction.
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

public final class PopMicrolnverterMoreLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView: bind casts the root itself into this field rather than
     * searching for a child with that id.
     */
    @NonNull
    public final FrameLayout flMonitor;

    @NonNull
    public final LinearLayout llMonitor;

    @NonNull
    public final RelativeLayout rlDeviceControl;

    @NonNull
    public final RelativeLayout rlDeviceDelete;

    @NonNull
    public final RelativeLayout rlDeviceDetailLog;

    @NonNull
    public final RelativeLayout rlDeviceDetailShakedownTest;

    @NonNull
    public final RelativeLayout rlDeviceEdit;

    @NonNull
    public final TextView tvDeviceControl;

    @NonNull
    public final TextView tvDeviceDelete;

    @NonNull
    public final TextView tvDeviceDetailLog;

    @NonNull
    public final TextView tvDeviceDetailShakedownTest;

    @NonNull
    public final TextView tvDeviceEdit;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private PopMicrolnverterMoreLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flMonitor, @NonNull LinearLayout llMonitor,
            @NonNull RelativeLayout rlDeviceControl, @NonNull RelativeLayout rlDeviceDelete,
            @NonNull RelativeLayout rlDeviceDetailLog,
            @NonNull RelativeLayout rlDeviceDetailShakedownTest,
            @NonNull RelativeLayout rlDeviceEdit, @NonNull TextView tvDeviceControl,
            @NonNull TextView tvDeviceDelete, @NonNull TextView tvDeviceDetailLog,
            @NonNull TextView tvDeviceDetailShakedownTest, @NonNull TextView tvDeviceEdit) {
        this.rootView = rootView;
        this.flMonitor = flMonitor;
        this.llMonitor = llMonitor;
        this.rlDeviceControl = rlDeviceControl;
        this.rlDeviceDelete = rlDeviceDelete;
        this.rlDeviceDetailLog = rlDeviceDetailLog;
        this.rlDeviceDetailShakedownTest = rlDeviceDetailShakedownTest;
        this.rlDeviceEdit = rlDeviceEdit;
        this.tvDeviceControl = tvDeviceControl;
        this.tvDeviceDelete = tvDeviceDelete;
        this.tvDeviceDetailLog = tvDeviceDetailLog;
        this.tvDeviceDetailShakedownTest = tvDeviceDetailShakedownTest;
        this.tvDeviceEdit = tvDeviceEdit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the view that was passed to bind, the top of the tree whose descendants the
        // public fields point into.
        return rootView;
    }

    @NonNull
    public static PopMicrolnverterMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no layout parameters
        // from a parent and is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMicrolnverterMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        if(!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_microlnverter_more_layout, parent, false);;
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_microlnverter_more_layout, parent, false);
        }
        // The layout is inflated unattached, so the view handed to bind is this layout's own root
        // and not the parent, and it is attached here instead. parent must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMicrolnverterMoreLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching. A break out of this labeled block
        // therefore leaves id holding the first required view that was not found, while success
        // returns from inside the block and skips the throw.
        missingId: {
            // The root is cast, not searched for, so a root that is not a FrameLayout fails here
            // with a ClassCastException rather than with the missing-view message.
            FrameLayout flMonitor = (FrameLayout) rootView;

            id = R.id.ll_monitor;
            // findChildViewById looks among rootView's descendants and returns null when no view
            // carries the id.
            LinearLayout llMonitor = ViewBindings.findChildViewById(rootView, id);
            if (llMonitor == null) {
                break missingId;
            }

            id = R.id.rl_device_control;
            RelativeLayout rlDeviceControl = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceControl == null) {
                break missingId;
            }

            id = R.id.rl_device_delete;
            RelativeLayout rlDeviceDelete = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceDelete == null) {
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

            id = R.id.rl_device_edit;
            RelativeLayout rlDeviceEdit = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceEdit == null) {
                break missingId;
            }

            id = R.id.tv_device_control;
            TextView tvDeviceControl = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceControl == null) {
                break missingId;
            }

            id = R.id.tv_device_delete;
            TextView tvDeviceDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceDelete == null) {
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

            id = R.id.tv_device_edit;
            TextView tvDeviceEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceEdit == null) {
                break missingId;
            }

            return new PopMicrolnverterMoreLayoutBinding((FrameLayout) rootView, flMonitor,
                    llMonitor, rlDeviceControl, rlDeviceDelete, rlDeviceDetailLog,
                    rlDeviceDetailShakedownTest, rlDeviceEdit, tvDeviceControl, tvDeviceDelete,
                    tvDeviceDetailLog, tvDeviceDetailShakedownTest, tvDeviceEdit);
        }
        // Example: if ll_monitor is found but rl_device_control is not, the block breaks with id
        // set to R.id.rl_device_control, and its name in the form package:id/rl_device_control is
        // appended to the message. Only the first missing id is reported, even when later ones are
        // missing too.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
