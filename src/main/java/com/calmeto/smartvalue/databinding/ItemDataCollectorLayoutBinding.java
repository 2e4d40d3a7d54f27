/*
 * Gives typed access to the item_data_collector_layout view tree. It has a ConstraintLayout root
 * plus two nested ConstraintLayouts, two LinearLayouts, four ImageViews and seven TextViews. The
 * inflate overloads create the tree, attach it to a parent only on request, and pass the root to
 * bind. bind searches all fifteen child ids in a fixed order and records each id before its
 * lookup, so the first missing one becomes a NullPointerException that names it. The private
 * constructor runs only after every search succeeds, which is why each public field is marked
 * NonNull.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * View binding for R.layout.item_data_collector_layout.
 */
public final class ItemDataCollectorLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoverage;

  @NonNull
  public final ConstraintLayout clLeftLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDetaCollector;

  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final LinearLayout llAllDetaCollector;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetaCollectorName;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvPnHint;

  @NonNull
  public final TextView tvPnNum;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns the root and the fifteen looked-up views in the order bind passes them. Swapping two
   * arguments of the same type would still compile but would bind the wrong view.
   */
  private ItemDataCollectorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoverage, @NonNull ConstraintLayout clLeftLayout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDelete, @NonNull ImageView ivDetaCollector,
      @NonNull ImageView ivWifiSignal, @NonNull LinearLayout llAllDetaCollector,
      @NonNull LinearLayout llRightLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvDetaCollectorName, @NonNull TextView tvDeviceNum,
      @NonNull TextView tvPnHint, @NonNull TextView tvPnNum, @NonNull TextView tvTrade,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clCoverage = clCoverage;
    this.clLeftLayout = clLeftLayout;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivDetaCollector = ivDetaCollector;
    this.ivWifiSignal = ivWifiSignal;
    this.llAllDetaCollector = llAllDetaCollector;
    this.llRightLayout = llRightLayout;
    this.tvDelete = tvDelete;
    this.tvDetaCollectorName = tvDetaCollectorName;
    this.tvDeviceNum = tvDeviceNum;
    this.tvPnHint = tvPnHint;
    this.tvPnNum = tvPnNum;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCollectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCollectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parameter's declared type makes this negated test false for any non-null inflater, so
    // XMLParseInstrumentation.inflate does the inflation, with the same layout, parent and false
    // flag.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_data_collector_layout, parent, false);
    }
    else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_data_collector_layout, parent, false);
    }
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCollectorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so at a break id holds the one that was not found.
    // For example, if cl_left_layout is absent, id is R.id.cl_left_layout and the thirteen later
    // ids are never searched.
    missingId: {
      id = R.id.cl_coverage;
      ConstraintLayout clCoverage = ViewBindings.findChildViewById(rootView, id);
      if (clCoverage == null) {
        break missingId;
      }

      id = R.id.cl_left_layout;
      ConstraintLayout clLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLeftLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_deta_collector;
      ImageView ivDetaCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivDetaCollector == null) {
        break missingId;
      }

      // iv_wifi_signal is also looked up by the collector assignment binding; each binding
      // searches for it only within the root view it was given.
      id = R.id.iv_wifi_signal;
      ImageView ivWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSignal == null) {
        break missingId;
      }

      id = R.id.ll_all_deta_collector;
      LinearLayout llAllDetaCollector = ViewBindings.findChildViewById(rootView, id);
      if (llAllDetaCollector == null) {
        break missingId;
      }

      id = R.id.ll_right_layout;
      LinearLayout llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deta_collector_name;
      TextView tvDetaCollectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaCollectorName == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_pn_hint;
      TextView tvPnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPnHint == null) {
        break missingId;
      }

      id = R.id.tv_pn_num;
      TextView tvPnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPnNum == null) {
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

      // The cast is the last step, so a root of the wrong type throws ClassCastException only
      // after all fifteen children have been found.
      return new ItemDataCollectorLayoutBinding((ConstraintLayout) rootView, clCoverage,
          clLeftLayout, ivArrow, ivDelete, ivDetaCollector, ivWifiSignal, llAllDetaCollector,
          llRightLayout, tvDelete, tvDetaCollectorName, tvDeviceNum, tvPnHint, tvPnNum, tvTrade,
          tvType);
    }
    // Reached only through a break. getResourceName builds the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
