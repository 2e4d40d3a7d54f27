/*
 * Wraps the popup_log_layout resource: a ConstraintLayout root with a single RecyclerView below
 * it. inflate builds the tree and passes it to bind, which finds the list by ID or throws an
 * exception naming it.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopupLogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only looked up here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private PopupLogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always requested as false and done by addView below, so bind receives the
    // layout root.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.popup_log_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup the labeled block is used: a null result breaks to the error path, and
    // a found view returns the instance.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PopupLogLayoutBinding((ConstraintLayout) rootView, mRecyclerView);
    }
    // Turns the failed ID into its resource name for the message; an unknown ID throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
