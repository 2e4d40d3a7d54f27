/*
 * Inflates R.layout.dialog_tdp_hint_red_layout_cal and keeps its ConstraintLayout root plus five
 * child views in final fields, with the same ids and field types as DialogTdpHintLayoutCalBinding.
 * The inflate overloads hand the new view tree to bind. bind resolves every child before building
 * the object through the private constructor. A missing child makes bind throw
 * NullPointerException with the first absent id, so no half-filled instance is ever returned.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DialogTdpHintRedLayoutCalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llAllPopup;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogTdpHintRedLayoutCalBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llAllPopup,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llAllPopup = llAllPopup;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTdpHintRedLayoutCalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTdpHintRedLayoutCalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // For any non-null inflater this negated check is false, so inflation goes through
        // XMLParseInstrumentation.inflate with the same layout, parent and false flag.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.dialog_tdp_hint_red_layout_cal, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_tdp_hint_red_layout_cal, parent, false);
        }
        if (attachToParent) {
            // Attaching is done by hand after inflation, so a caller asking for it must pass a
            // non-null parent or get NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTdpHintRedLayoutCalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing, the one earliest in
            // this sequence is the one reported.
            id = R.id.ll_all_popup;
            LinearLayout llAllPopup = ViewBindings.findChildViewById(rootView, id);
            if (llAllPopup == null) {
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

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogTdpHintRedLayoutCalBinding((ConstraintLayout) rootView, llAllPopup, tvCancel, tvConfirm,
                    tvContent, tvTitle);
        }
        // id here is the failed lookup's id, turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
