/*
 * Binds pop_dealer_assignment_layout, a ConstraintLayout root with an ImageView, a LinearLayout
 * and four TextViews, into one object of typed fields. inflate builds the tree, adds it to parent
 * when asked, and hands it to bind. bind finds the six children by id in a fixed order and throws
 * on the first one that is absent. The root itself is only cast and is returned by getRoot().
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Instances hold only final references fixed at construction, and they exist only when every
 * required child was found.
 */
public final class PopDealerAssignmentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDealer;

    @NonNull
    public final LinearLayout llDealer;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDealer;

    @NonNull
    public final TextView tvPopTitle;

    /**
     * Private; bind is the only caller and has already checked each view for null.
     */
    private PopDealerAssignmentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDealer, @NonNull LinearLayout llDealer,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDealer,
            @NonNull TextView tvPopTitle) {
        this.rootView = rootView;
        this.ivDealer = ivDealer;
        this.llDealer = llDealer;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDealer = tvDealer;
        this.tvPopTitle = tvPopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDealerAssignmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree unattached, so the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDealerAssignmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The call always gets false. Attaching is left to addView on the next line so that bind
        // sees the same tree either way.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_dealer_assignment_layout, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDealerAssignmentLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Children are checked from iv_dealer through tv_pop_title. If ll_dealer and
            // tv_pop_title were both missing, the error would name ll_dealer.
            id = R.id.iv_dealer;
            ImageView ivDealer = ViewBindings.findChildViewById(rootView, id);
            if (ivDealer == null) {
                break missingId;
            }

            id = R.id.ll_dealer;
            LinearLayout llDealer = ViewBindings.findChildViewById(rootView, id);
            if (llDealer == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dealer;
            TextView tvDealer = ViewBindings.findChildViewById(rootView, id);
            if (tvDealer == null) {
                break missingId;
            }

            id = R.id.tv_pop_title;
            TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all lookups pass, so a missing id is
            // reported before a wrong root type surfaces as ClassCastException.
            return new PopDealerAssignmentLayoutBinding((ConstraintLayout) rootView, ivDealer,
                    llDealer, tvCancel, tvConfirm, tvDealer, tvPopTitle);
        }
        // Reached only through a break. id still holds the missing view's id, which is reported by
        // full resource name such as com.calmeto.smartvalue:id/tv_pop_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
