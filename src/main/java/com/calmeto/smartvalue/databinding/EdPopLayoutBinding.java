/*
 * Inflates R.layout.ed_pop_layout and keeps its LinearLayout root, an EditText and four TextViews
 * in final fields, with popupAnima being the root itself. Both inflate overloads pass the inflated
 * tree to bind. bind finds the children in a fixed order and builds the instance only when all are
 * found. Otherwise bind throws NullPointerException naming the first missing id.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class EdPopLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    /**
     * Same object as rootView and getRoot(); bind takes it from the root instead of searching for
     * it.
     */
    @NonNull
    public final LinearLayout popupAnima;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private EdPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull LinearLayout popupAnima, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.popupAnima = popupAnima;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent; attach the result yourself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        // The parameter is declared LayoutInflater, so any non-null inflater fails this test and
        // takes the else branch.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.ed_pop_layout, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.ed_pop_layout, parent, false);
        }
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdPopLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Being first, a missing et_input is reported even if other views are absent too, and
            // the root cast below is never reached.
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children, so the root view is taken by
            // casting; a root that is not a LinearLayout throws ClassCastException here, after
            // et_input was found.
            LinearLayout popupAnima = (LinearLayout) rootView;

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

            // rootView goes in twice, as the root and as popupAnima, so both fields point to the
            // same view.
            return new EdPopLayoutBinding((LinearLayout) rootView, etInput, popupAnima, tvCancel, tvConfirm, tvContent,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
