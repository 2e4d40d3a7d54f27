/*
 * Binds the dialog_editor_layout_cal layout: inflate builds the view tree and hands its root to
 * bind. bind resolves the ll_all_popup container, the popup_edit EditText and the tv_cancel,
 * tv_confirm and tv_title TextViews, then stores them with the ConstraintLayout root. The private
 * constructor leaves inflate and bind as the only entry points, and bind throws on the first
 * missing child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DialogEditorLayoutCalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llAllPopup;

    @NonNull
    public final EditText popupEdit;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private DialogEditorLayoutCalBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llAllPopup, @NonNull EditText popupEdit,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llAllPopup = llAllPopup;
        this.popupEdit = popupEdit;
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
    public static DialogEditorLayoutCalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller adds getRoot() wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditorLayoutCalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so root is this layout's own root and bind can cast
        // it; attaching, if requested, follows.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.dialog_editor_layout_cal, parent, false) :  inflater.inflate(R.layout.dialog_editor_layout_cal, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditorLayoutCalBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found.
        int id;
        missingId: {
            // Each lookup first stores its id, so the thrown message names the earliest missing
            // view in this order: ll_all_popup, popup_edit, tv_cancel, tv_confirm, tv_title.
            id = R.id.ll_all_popup;
            LinearLayout llAllPopup = ViewBindings.findChildViewById(rootView, id);
            if (llAllPopup == null) {
                break missingId;
            }

            id = R.id.popup_edit;
            // If the popup_edit view is not an EditText, assigning the generic lookup's result
            // fails with ClassCastException.
            EditText popupEdit = ViewBindings.findChildViewById(rootView, id);
            if (popupEdit == null) {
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

            return new DialogEditorLayoutCalBinding((ConstraintLayout) rootView, llAllPopup,
                    popupEdit, tvCancel, tvConfirm, tvTitle);
        }
        // getResourceName renders the failed id as a package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
