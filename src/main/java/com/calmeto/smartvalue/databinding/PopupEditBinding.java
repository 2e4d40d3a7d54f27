/*
 * Gives typed access to the five required views of the popup_edit resource, whose root is a
 * ConstraintLayout. inflate creates the tree and bind finds each child in a fixed order. bind
 * either returns the binding or throws, naming the first id that is absent. The single EditText
 * sits alongside four TextViews, which are typed by how the binding declares them.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 编辑弹窗
 */
public final class PopupEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as TextView even though the id begins with edit, so only TextView methods are
     * available without a cast.
     */
    @NonNull
    public final TextView editNumber;

    @NonNull
    public final TextView popupCancel;

    /**
     * The only field typed as EditText.
     */
    @NonNull
    public final EditText popupEdit;

    @NonNull
    public final TextView popupSure;

    @NonNull
    public final TextView popupTitle;

    /**
     * Private, so instances come only from bind, after each view has been found non-null.
     */
    private PopupEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editNumber,
            @NonNull TextView popupCancel, @NonNull EditText popupEdit,
            @NonNull TextView popupSure, @NonNull TextView popupTitle) {
        this.rootView = rootView;
        this.editNumber = editNumber;
        this.popupCancel = popupCancel;
        this.popupEdit = popupEdit;
        this.popupSure = popupSure;
        this.popupTitle = popupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // For any non-null inflater the negated instanceof is false, so the
        // XMLParseInstrumentation branch runs. Attaching is left to the code below.
        View root = !(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.popup_edit, parent, false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.popup_edit, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
// A null lookup breaks out with id left at the value that failed.
missingId: {
            id = R.id.edit_number;
            // Checks run from edit_number to popup_title. For example, if both popup_edit and
            // popup_title are absent, popup_edit is checked first and is the one reported.
            TextView editNumber = ViewBindings.findChildViewById(rootView, id);
            if (editNumber == null) {
                break missingId;
            }

            id = R.id.popup_cancel;
            TextView popupCancel = ViewBindings.findChildViewById(rootView, id);
            if (popupCancel == null) {
                break missingId;
            }

            id = R.id.popup_edit;
            EditText popupEdit = ViewBindings.findChildViewById(rootView, id);
            if (popupEdit == null) {
                break missingId;
            }

            id = R.id.popup_sure;
            TextView popupSure = ViewBindings.findChildViewById(rootView, id);
            if (popupSure == null) {
                break missingId;
            }

            id = R.id.popup_title;
            TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. ClassCastException is thrown here if
            // the root is not a ConstraintLayout.
            return new PopupEditBinding((ConstraintLayout) rootView, editNumber, popupCancel,
                    popupEdit, popupSure, popupTitle);
        }
        // Resolves the failing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
