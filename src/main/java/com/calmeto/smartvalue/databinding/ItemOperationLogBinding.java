/*
 * Binds an operation-log row, rooted in a ConstraintLayout, to three TextViews for detail, time
 * and type. inflate builds the tree detached, attaches it on request, then hands the root to bind,
 * so direct binds and inflated ones share one check. bind resolves detail, time and type in that
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * missing view.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemOperationLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemDetail;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemType;

  private ItemOperationLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemDetail, @NonNull TextView tvItemTime, @NonNull TextView tvItemType) {
    this.rootView = rootView;
    this.tvItemDetail = tvItemDetail;
    this.tvItemTime = tvItemTime;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
if (!(inflater instanceof LayoutInflater)) {
    root = inflater.inflate(R.layout.item_operation_log, parent, false);
} else {
    // Attach false returns the layout root itself; parent only supplies layout params when
    // non-null.
    root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_operation_log, parent, false);
}
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationLogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break at the first null, so with both tv_item_time and
    // tv_item_type missing only tv_item_time is reported.
    missingId: {
      id = R.id.tv_item_detail;
      TextView tvItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found; another root
      // type throws ClassCastException here.
      return new ItemOperationLogBinding((ConstraintLayout) rootView, tvItemDetail, tvItemTime,
          tvItemType);
    }
    // id still holds the failed resource id, and getResourceName gives its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
