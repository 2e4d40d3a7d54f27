/*
 * Holds the root ConstraintLayout of item_device_list and eight child views, one image view and
 * seven text views. inflate turns the layout resource into a view tree, optionally adds it to a
 * parent, and passes it to bind. bind finds each child by id in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first id it could not find. Every field
 * is final and is assigned once in the private constructor.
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
 * 设备列表布局
 */
public final class ItemDeviceListBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvPnHint;

  @NonNull
  public final TextView tvPnNum;

  @NonNull
  public final TextView tvSnHint;

  @NonNull
  public final TextView tvSnNum;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, passing the views in parameter order; several parameters share the
   * TextView type, so swapped arguments would still compile.
   */
  private ItemDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvPnHint, @NonNull TextView tvPnNum,
      @NonNull TextView tvSnHint, @NonNull TextView tvSnNum, @NonNull TextView tvTrade,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvPnHint = tvPnHint;
    this.tvPnNum = tvPnNum;
    this.tvSnHint = tvSnHint;
    this.tvSnNum = tvSnNum;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView is called on parent, so parent needs to be non-null in
   * that case.
   */
  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    if (inflater instanceof LayoutInflater) {
      LayoutInflater layoutInflater = (LayoutInflater) inflater;
      view = XMLParseInstrumentation.inflate(inflater, R.layout.item_device_list, parent, false);
    } else {
      view = inflater.inflate(R.layout.item_device_list, parent, false);
    }
    // Adding the view here instead of during inflation keeps view as the item root, which is what
    // bind expects.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The cast in the constructor call requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id left at the failing id. For example, a
    // missing tv_sn_hint leaves id as R.id.tv_sn_hint after four successful lookups.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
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

      id = R.id.tv_sn_hint;
      TextView tvSnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSnHint == null) {
        break missingId;
      }

      id = R.id.tv_sn_num;
      TextView tvSnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNum == null) {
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

      return new ItemDeviceListBinding((ConstraintLayout) rootView, ivDevice, tvDeviceName, tvPnHint,
          tvPnNum, tvSnHint, tvSnNum, tvTrade, tvType);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
