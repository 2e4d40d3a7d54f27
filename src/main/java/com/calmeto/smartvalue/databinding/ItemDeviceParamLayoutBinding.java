/*
 * Binds an item_device_param_layout view tree, exposing its root ConstraintLayout and four
 * children: one image view and three text views. inflate builds the tree from the layout resource,
 * may add it to a parent, and returns the result of bind. bind looks up each child by id and
 * builds the object only when all four exist; otherwise it throws a NullPointerException naming
 * the first missing id.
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
 * 设备参数布局
 */
public final class ItemDeviceParamLayoutBinding implements ViewBinding {
  /**
   * Root given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParamLogo;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamNum;

  @NonNull
  public final TextView tvParamUnit;

  /**
   * Called only from bind after every lookup succeeded, so no field is ever null.
   */
  private ItemDeviceParamLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivParamLogo, @NonNull TextView tvParamName, @NonNull TextView tvParamNum,
      @NonNull TextView tvParamUnit) {
    this.rootView = rootView;
    this.ivParamLogo = ivParamLogo;
    this.tvParamName = tvParamName;
    this.tvParamNum = tvParamNum;
    this.tvParamUnit = tvParamUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceParamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the inflated view is added to parent afterwards, so parent has to be
   * non-null then; inflation itself never attaches.
   */
  @NonNull
  public static ItemDeviceParamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    if (inflater instanceof LayoutInflater) {
      LayoutInflater layoutInflater = (LayoutInflater) inflater;
      view = XMLParseInstrumentation.inflate(inflater, R.layout.item_device_param_layout, parent, false);
    } else {
      view = inflater.inflate(R.layout.item_device_param_layout, parent, false);
    }
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Requires rootView to be a ConstraintLayout, since the constructor call casts it.
   */
  @NonNull
  public static ItemDeviceParamLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Failed lookups break out to the throw with id holding the failing id. For example, a missing
    // tv_param_unit leaves id as R.id.tv_param_unit after three successful lookups.
    missingId: {
      id = R.id.iv_param_logo;
      ImageView ivParamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivParamLogo == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tv_param_num;
      TextView tvParamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvParamNum == null) {
        break missingId;
      }

      id = R.id.tv_param_unit;
      TextView tvParamUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvParamUnit == null) {
        break missingId;
      }

      return new ItemDeviceParamLayoutBinding((ConstraintLayout) rootView, ivParamLogo,
          tvParamName, tvParamNum, tvParamUnit);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
