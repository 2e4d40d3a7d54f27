/*
 * Gives typed access to the item_collector_assignment layout, a ConstraintLayout root with three
 * ImageViews and three TextViews. The inflate overloads build the tree and forward it to bind, or
 * a caller can bind an existing view. bind searches the six ids one at a time and keeps the
 * current id in a local variable. The first id not found becomes a NullPointerException carrying
 * its resource name. The private constructor is called only when all six resolve.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * View binding for R.layout.item_collector_assignment.
 */
public final class ItemCollectorAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDataCollector;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final TextView tvDataCollectorName;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvType;

  /**
   * The fields are final and set only here, so a binding keeps the same six views for its whole
   * lifetime.
   */
  private ItemCollectorAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDataCollector, @NonNull ImageView ivSelect,
      @NonNull ImageView ivWifiSignal, @NonNull TextView tvDataCollectorName,
      @NonNull TextView tvTrade, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDataCollector = ivDataCollector;
    this.ivSelect = ivSelect;
    this.ivWifiSignal = ivWifiSignal;
    this.tvDataCollectorName = tvDataCollectorName;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectorAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the returned root is unattached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectorAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_collector_assignment, parent, false);
    }
    else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_collector_assignment, parent, false);
    }
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectorAssignmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these blocks decides which id is reported. For example, if both iv_select and
      // tv_type are absent, the break happens at iv_select and the message names it.
      id = R.id.iv_data_collector;
      ImageView ivDataCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCollector == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_wifi_signal;
      ImageView ivWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSignal == null) {
        break missingId;
      }

      id = R.id.tv_data_collector_name;
      TextView tvDataCollectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCollectorName == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemCollectorAssignmentBinding((ConstraintLayout) rootView, ivDataCollector,
          ivSelect, ivWifiSignal, tvDataCollectorName, tvTrade, tvType);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
