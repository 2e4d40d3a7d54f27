/*
 * Binds the dialog_create_dealer layout, whose ConstraintLayout root must hold six children:
 * iv_close, ll_create_dialog, tv_copy, tv_create, tv_create_dialog and tv_dealer_info. inflate
 * creates the tree and passes its root to bind, which resolves each child in that order and stores
 * all of them with the root in final fields. Instances come only from inflate or bind, and bind
 * throws on the first missing child rather than return a partial binding.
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

public final class DialogCreateDealerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(), which returns it typed as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCreateDialog;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvCreateDialog;

    @NonNull
    public final TextView tvDealerInfo;

    private DialogCreateDealerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout llCreateDialog,
            @NonNull TextView tvCopy, @NonNull TextView tvCreate, @NonNull TextView tvCreateDialog,
            @NonNull TextView tvDealerInfo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llCreateDialog = llCreateDialog;
        this.tvCopy = tvCopy;
        this.tvCreate = tvCreate;
        this.tvCreateDialog = tvCreateDialog;
        this.tvDealerInfo = tvDealerInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateDealerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater creates no layout parameters for the root, and the caller
        // must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateDealerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the return value is the inflated root, not parent. A
        // non-null parent still supplies layout parameters for it.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.dialog_create_dealer, parent, false) :  inflater.inflate(R.layout.dialog_create_dealer, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateDealerBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found.
        int id;
        missingId: {
            // Six lookups run in the order written. If iv_close is present but tv_copy and
            // tv_dealer_info are both absent, the exception names tv_copy.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_create_dialog;
            LinearLayout llCreateDialog = ViewBindings.findChildViewById(rootView, id);
            if (llCreateDialog == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_create;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tv_create_dialog;
            TextView tvCreateDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDialog == null) {
                break missingId;
            }

            id = R.id.tv_dealer_info;
            TextView tvDealerInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDealerInfo == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; the cast needs the root element to
            // be a ConstraintLayout.
            return new DialogCreateDealerBinding((ConstraintLayout) rootView, ivClose,
                    llCreateDialog, tvCopy, tvCreate, tvCreateDialog, tvDealerInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
