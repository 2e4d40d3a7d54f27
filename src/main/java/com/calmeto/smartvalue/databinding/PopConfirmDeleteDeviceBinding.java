/*
 * Binds the views of pop_confirm_delete_device, a ConstraintLayout root holding an EditText, an
 * ImageView, a LinearLayout and three TextViews, into one object. inflate builds the tree,
 * optionally adds it to a parent, then calls bind. bind looks up all six children by id and
 * throws, naming the first missing one. The root is only cast, never looked up, and is exposed
 * through getRoot().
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
 * Every field is final and set once from bind's lookups, so each one stays non-null for the life
 * of the binding.
 */
public final class PopConfirmDeleteDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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
     * Private; only bind calls it, after every view has been found.
     */
    private PopConfirmDeleteDeviceBinding(@NonNull ConstraintLayout rootView,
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
    public static PopConfirmDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the tree stays detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopConfirmDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here. When attaching is requested, addView does it next, so bind
        // runs on the same tree in both cases.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_confirm_delete_device, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopConfirmDeleteDeviceBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // The lookups run in a fixed order, from et_content to tv_title. If et_content and
            // tv_title were both absent, only et_content would be reported.
            id = R.id.et_content;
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

            // The root is cast only after all lookups, so a missing child is reported before a
            // root of the wrong type could cause ClassCastException.
            return new PopConfirmDeleteDeviceBinding((ConstraintLayout) rootView, etContent,
                    ivPlaint, llAllPopup, tvCancel, tvConfirm, tvTitle);
        }
        // Reached only through a break. id still holds the missing view's id, which is reported by
        // full resource name such as com.calmeto.smartvalue:id/et_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
