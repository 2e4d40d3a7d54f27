/*
 * Wraps the popup_alarm_layout resource: a ConstraintLayout root holding a close ImageView, a
 * RecyclerView and two TextViews. inflate produces the tree and passes it to bind, which finds
 * each child by ID in a fixed order. bind either builds the instance or throws for the first view
 * that is absent.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopupAlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The list is only looked up here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvAlarmInfoList;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, once every lookup has produced a non-null view.
   */
  private PopupAlarmLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvAlarmInfoList, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAlarmInfoList = rvAlarmInfoList;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is requested as false and, if wanted, done by the addView below, so bind always
    // gets the inflated root itself.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.popup_alarm_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlarmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The return at the end is the only way out without an exception; a break jumps to the error
    // path with id still set to the failed lookup.
    missingId: {
      // Checked in the order iv_close, rv_alarm_info_list, tv_hint, tv_title. A missing
      // rv_alarm_info_list stops the search, so a missing tv_title would not also be reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_alarm_info_list;
      // The result is cast to RecyclerView at assignment, so a view with this ID but another class
      // throws ClassCastException rather than returning null.
      RecyclerView rvAlarmInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmInfoList == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PopupAlarmLayoutBinding((ConstraintLayout) rootView, ivClose, rvAlarmInfoList,
          tvHint, tvTitle);
    }
    // The numeric ID is turned into its resource name so the message is readable; an unknown ID
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
