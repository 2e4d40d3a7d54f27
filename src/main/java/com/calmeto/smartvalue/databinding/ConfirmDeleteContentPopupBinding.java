/*
 * Binds the views of the confirm_delete_content_popup resource: an editable text field, a title, a
 * content label, cancel and confirm labels, and an inner LinearLayout, all under a
 * ConstraintLayout root. inflate creates the tree, attaches it only on request and passes it to
 * bind. bind searches for the six ids in a fixed order and throws a NullPointerException naming
 * the first missing one, so every field of a returned binding is non-null.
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

public final class ConfirmDeleteContentPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etContent and tvContent are separate views with different ids; both are required, and bind
   * fails if either is missing.
   */
  @NonNull
  public final EditText etContent;

  /**
   * llAllPopup is searched among the root's descendants like the text views; bind does not check
   * which of them it contains.
   */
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

  private ConfirmDeleteContentPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llAllPopup, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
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
  public static ConfirmDeleteContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeleteContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.confirm_delete_content_popup, parent, false);
    } else {
      LayoutInflater instrumentedInflater = inflater;
      // The parent here only supplies LayoutParams; adding to it is handled once below.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.confirm_delete_content_popup, parent, false);
    }

    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ConfirmDeleteContentPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so breaking out leaves id naming the view that was missing.
    // If et_content and tv_title are both absent, the search stops at et_content and only that id
    // is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      // All six children were found; the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ConfirmDeleteContentPopupBinding((ConstraintLayout) rootView, etContent,
          llAllPopup, tvCancel, tvConfirm, tvContent, tvTitle);
    }

    // getResourceName turns the failing id into its full resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
