/*
 * Gives typed access to the six required views of the popup_confirm_delete_device_pv resource.
 * inflate creates the tree and bind resolves the children in a fixed order. bind returns the
 * binding only when every child exists, and otherwise throws naming the first missing id. The root
 * ConstraintLayout is reachable only through getRoot.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * 确认是否删除设备弹窗
 */
public final class PopupConfirmDeleteDevicePvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as EditText, so a lookup that finds some other view type under et_content is not
     * caught here.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivPlaint;

    @NonNull
    public final LinearLayout llAllPopup;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, with every view already checked to be non-null.
     */
    private PopupConfirmDeleteDevicePvBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etContent, @NonNull ImageView ivPlaint,
            @NonNull LinearLayout llAllPopup, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivPlaint = ivPlaint;
        this.llAllPopup = llAllPopup;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupConfirmDeleteDevicePvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupConfirmDeleteDevicePvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the parameter type is LayoutInflater, the negated instanceof is false for any
        // non-null inflater, so XMLParseInstrumentation.inflate runs.
        View root = !(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.popup_confirm_delete_device_pv, parent, false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.popup_confirm_delete_device_pv, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. Attaching happens before the lookups in bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupConfirmDeleteDevicePvBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
// A null lookup breaks out with id holding the value that failed, so the code below can name it.
missingId: {
            id = R.id.et_content;
            // The order fixes which id is reported. For example, if tv_cancel and tv_title are
            // both absent, tv_cancel is checked first and is the one named.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_plaint;
            ImageView ivPlaint = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaint == null) {
                break missingId;
            }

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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. ClassCastException is thrown here if the
            // root is not a ConstraintLayout.
            return new PopupConfirmDeleteDevicePvBinding((ConstraintLayout) rootView, etContent,
                    ivPlaint, llAllPopup, tvCancel, tvConfirm, tvTitle);
        }
        // Resolves the failing id to its package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
