/*
 * Binds the dialog_hint_layout layout, which holds an ll_all_popup LinearLayout and the
 * tv_confirm, tv_content and tv_title TextViews under a ConstraintLayout root. inflate creates the
 * tree and passes its root to bind. bind finds the four children in that order and returns a
 * holder of final fields, or throws naming the first one it could not find.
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

public final class DialogHintLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llAllPopup;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogHintLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llAllPopup, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llAllPopup = llAllPopup;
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
    public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the returned binding's root stays detached until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching separately makes root the inflated layout root in both
        // cases, which bind needs for its ConstraintLayout cast.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.dialog_hint_layout, parent, false) :  inflater.inflate(R.layout.dialog_hint_layout, parent, false);
        // parent must be non-null if attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHintLayoutBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found.
        int id;
        missingId: {
            id = R.id.ll_all_popup;
            LinearLayout llAllPopup = ViewBindings.findChildViewById(rootView, id);
            if (llAllPopup == null) {
                break missingId;
            }

            // tv_confirm is checked only after ll_all_popup was found, so a layout missing both
            // reports ll_all_popup.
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

            // Reached only when all four lookups succeeded; a root element other than
            // ConstraintLayout throws ClassCastException here.
            return new DialogHintLayoutBinding((ConstraintLayout) rootView, llAllPopup, tvConfirm,
                    tvContent, tvTitle);
        }
        // getResourceName converts the failed id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
