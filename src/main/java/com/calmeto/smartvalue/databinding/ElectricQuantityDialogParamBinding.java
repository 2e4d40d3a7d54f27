/*
 * Inflates R.layout.electric_quantity_dialog_param and keeps its ConstraintLayout root with two
 * ImageViews, a RecyclerView and a TextView in final fields. The inflate overloads pass the new
 * tree to bind, which resolves the four children by id in order. bind builds the instance only
 * when all four are found and otherwise throws NullPointerException naming the first missing one.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ElectricQuantityDialogParamBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeDialog;

    @NonNull
    public final ImageView ivDialog;

    /**
     * bind only finds this view; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvDialog;

    @NonNull
    public final TextView tvDialog;

    private ElectricQuantityDialogParamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeDialog,
            @NonNull ImageView ivDialog, @NonNull RecyclerView rvDialog, @NonNull TextView tvDialog) {
        this.rootView = rootView;
        this.closeDialog = closeDialog;
        this.ivDialog = ivDialog;
        this.rvDialog = rvDialog;
        this.tvDialog = tvDialog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElectricQuantityDialogParamBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: null parent, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElectricQuantityDialogParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // Because the parameter type is LayoutInflater, a non-null inflater makes this false and
        // inflation runs in the else branch.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.electric_quantity_dialog_param, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.electric_quantity_dialog_param, parent, false);
        }
        if (attachToParent) {
            // Attaching needs a non-null parent; with a null parent a true flag throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElectricQuantityDialogParamBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The return inside this block is reached only when all four lookups succeed; any break
        // falls through to the throw with id unchanged.
        missingId: {
            id = R.id.close_dialog;
            ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
            if (closeDialog == null) {
                break missingId;
            }

            id = R.id.iv_dialog;
            ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivDialog == null) {
                break missingId;
            }

            // Example: if close_dialog and iv_dialog are found but rv_dialog is not, the exception
            // names rv_dialog and tv_dialog is never looked up.
            id = R.id.rv_dialog;
            RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
            if (rvDialog == null) {
                break missingId;
            }

            id = R.id.tv_dialog;
            TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvDialog == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast with
            // ClassCastException.
            return new ElectricQuantityDialogParamBinding((ConstraintLayout) rootView, closeDialog, ivDialog, rvDialog,
                    tvDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
