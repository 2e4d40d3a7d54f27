/*
 * Binds the pop_collector_assignment_layout resource, a ConstraintLayout root holding one
 * EditText, an ImageView, a LinearLayout and four TextViews. inflate parses the layout and passes
 * its root to bind. bind searches for the seven ids in order and constructs the binding only if
 * every one resolves; otherwise it throws with the name of the first missing id.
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

public final class PopCollectorAssignmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOrderAssignment;

  @NonNull
  public final ImageView ivDealer;

  @NonNull
  public final LinearLayout llDealer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private PopCollectorAssignmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOrderAssignment, @NonNull ImageView ivDealer,
      @NonNull LinearLayout llDealer, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDealer, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.etOrderAssignment = etOrderAssignment;
    this.ivDealer = ivDealer;
    this.llDealer = llDealer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDealer = tvDealer;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectorAssignmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectorAssignmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attachment, if requested, happens in the next
    // step. Any non-null inflater passes the instanceof test, so XMLParseInstrumentation.inflate
    // does the parsing.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.pop_collector_assignment_layout, parent, false) : inflater.inflate(R.layout.pop_collector_assignment_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectorAssignmentLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_order_assignment;
      EditText etOrderAssignment = ViewBindings.findChildViewById(rootView, id);
      if (etOrderAssignment == null) {
        break missingId;
      }

      id = R.id.iv_dealer;
      ImageView ivDealer = ViewBindings.findChildViewById(rootView, id);
      if (ivDealer == null) {
        break missingId;
      }

      // A match under this id whose type is not LinearLayout fails this assignment with
      // ClassCastException instead of breaking out.
      id = R.id.ll_dealer;
      LinearLayout llDealer = ViewBindings.findChildViewById(rootView, id);
      if (llDealer == null) {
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

      id = R.id.tv_dealer;
      TextView tvDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException when bind is given a root
      // of any other type.
      return new PopCollectorAssignmentLayoutBinding((ConstraintLayout) rootView, etOrderAssignment,
          ivDealer, llDealer, tvCancel, tvConfirm, tvDealer, tvPopTitle);
    }
    // If et_order_assignment is found but iv_dealer is not, id is R.id.iv_dealer here.
    // getResourceName turns it into its package:type/name form, and the exception carries that
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
