/*
 * Gives typed access to the views of the pop_user_detail_layout resource, so callers do not look
 * up ids themselves. inflate builds the view tree and passes its root to bind. bind checks each
 * required child in a fixed order and then either builds the binding or throws, naming the first
 * id it could not find. The root FrameLayout is held twice: privately as rootView for getRoot, and
 * publicly as flUserDetail. Every field is final and set once, so a binding keeps pointing at the
 * same views for its whole life.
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

public final class PopUserDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flUserDetail;

    @NonNull
    public final LinearLayout llUserDetail;

    @NonNull
    public final RelativeLayout rlAllocationCollector;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlOperationLog;

    @NonNull
    public final RelativeLayout rlQuota;

    @NonNull
    public final RelativeLayout rlResetPassword;

    @NonNull
    public final TextView tvAllocationCollector;

    @NonNull
    public final TextView tvCreateProject;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvOperationLog;

    @NonNull
    public final TextView tvQuota;

    /**
     * Private, so the only way to get an instance is through bind, which passes views only after
     * each lookup has returned non-null.
     */
    private PopUserDetailLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flUserDetail, @NonNull LinearLayout llUserDetail,
            @NonNull RelativeLayout rlAllocationCollector, @NonNull RelativeLayout rlDelete,
            @NonNull RelativeLayout rlOperationLog, @NonNull RelativeLayout rlQuota,
            @NonNull RelativeLayout rlResetPassword, @NonNull TextView tvAllocationCollector,
            @NonNull TextView tvCreateProject, @NonNull TextView tvDelete,
            @NonNull TextView tvOperationLog, @NonNull TextView tvQuota) {
        this.rootView = rootView;
        this.flUserDetail = flUserDetail;
        this.llUserDetail = llUserDetail;
        this.rlAllocationCollector = rlAllocationCollector;
        this.rlDelete = rlDelete;
        this.rlOperationLog = rlOperationLog;
        this.rlQuota = rlQuota;
        this.rlResetPassword = rlResetPassword;
        this.tvAllocationCollector = tvAllocationCollector;
        this.tvCreateProject = tvCreateProject;
        this.tvDelete = tvDelete;
        this.tvOperationLog = tvOperationLog;
        this.tvQuota = tvQuota;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parameter is declared as LayoutInflater, so the negated instanceof is false for any
        // non-null inflater, and the XMLParseInstrumentation branch is the one that runs. Both
        // branches inflate with attachToParent false.
        View root = !(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.pop_user_detail_layout, parent, false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.pop_user_detail_layout, parent, false);
        // Attaching here instead of inside the inflater keeps root as the layout's own root rather
        // than the parent. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already added to parent before bind runs, so a missing child still throws
        // after the view has been attached.
        return bind(root);
    }

    @NonNull
    public static PopUserDetailLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
// A failed lookup breaks out of this labelled block with id still holding the id that failed. A
// successful run returns from inside the block and never reaches the code below it.
missingId: {
            // Throws ClassCastException if rootView is not a FrameLayout. The same cast is applied
            // again to the constructor's first argument.
            FrameLayout flUserDetail = (FrameLayout) rootView;

            id = R.id.ll_user_detail;
            // Lookups run in this order and the first failure wins. For example, if both rl_delete
            // and tv_quota are absent, rl_delete is checked first, so the exception names
            // rl_delete.
            LinearLayout llUserDetail = ViewBindings.findChildViewById(rootView, id);
            if (llUserDetail == null) {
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

            id = R.id.rl_operation_log;
            RelativeLayout rlOperationLog = ViewBindings.findChildViewById(rootView, id);
            if (rlOperationLog == null) {
                break missingId;
            }

            id = R.id.rl_quota;
            RelativeLayout rlQuota = ViewBindings.findChildViewById(rootView, id);
            if (rlQuota == null) {
                break missingId;
            }

            id = R.id.rl_reset_password;
            RelativeLayout rlResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (rlResetPassword == null) {
                break missingId;
            }

            id = R.id.tv_allocation_collector;
            TextView tvAllocationCollector = ViewBindings.findChildViewById(rootView, id);
            if (tvAllocationCollector == null) {
                break missingId;
            }

            id = R.id.tv_create_project;
            TextView tvCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateProject == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_operation_log;
            TextView tvOperationLog = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationLog == null) {
                break missingId;
            }

            id = R.id.tv_quota;
            TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
            if (tvQuota == null) {
                break missingId;
            }

            // Reached only after all eleven child lookups have returned views.
            return new PopUserDetailLayoutBinding((FrameLayout) rootView, flUserDetail, llUserDetail,
                    rlAllocationCollector, rlDelete, rlOperationLog, rlQuota, rlResetPassword,
                    tvAllocationCollector, tvCreateProject, tvDelete, tvOperationLog, tvQuota);
        }
        // Turns the numeric id into its package:type/entry resource name, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get a NullPointerException that names the view, instead of a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
