/*
 * Wraps the popup_hint_reboot_layout resource: a ConstraintLayout root holding a LinearLayout,
 * three TextViews and a ProgressImageView. inflate builds the tree and always passes it to bind.
 * bind finds each child by ID in field order and returns a full instance, or throws an exception
 * naming the first view it could not find.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.frame10.design.ProgressImageView;

public final class PopupHintRebootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared with the ProgressImageView class, so the layout must use that class or a subclass
   * under this ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressImageView viewListEmptyProgress;

  /**
   * Called only by bind, after all five lookups have returned non-null views.
   */
  private PopupHintRebootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHint, @NonNull TextView tvHint, @NonNull TextView tvQuit,
      @NonNull TextView tvTitle, @NonNull ProgressImageView viewListEmptyProgress) {
    this.rootView = rootView;
    this.llHint = llHint;
    this.tvHint = tvHint;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
    this.viewListEmptyProgress = viewListEmptyProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHintRebootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHintRebootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is requested as false and performed by the addView below, so bind gets the
    // inflated root rather than the parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.popup_hint_reboot_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHintRebootLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the exception code, with id still
    // holding the ID that failed.
    missingId: {
      // The order is ll_hint, tv_hint, tv_quit, tv_title, view_list_empty_progress. If tv_quit is
      // missing, the search stops there, and a missing view_list_empty_progress goes unreported.
      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_list_empty_progress;
      // The generic result is cast to ProgressImageView at assignment, so a view with this ID but
      // another class throws ClassCastException rather than returning null.
      ProgressImageView viewListEmptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewListEmptyProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopupHintRebootLayoutBinding((ConstraintLayout) rootView, llHint, tvHint, tvQuit,
          tvTitle, viewListEmptyProgress);
    }
    // getResourceName gives the readable name for the message; an ID unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
