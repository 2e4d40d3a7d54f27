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
 * A view binding class for the layout {@code R.layout.item_device_batch_control_type_switch_pv}.
 * <p>
 * This class provides direct access to the views within the layout,
 * allowing you to reference them without using {@code findViewById}.
 */
public final class ItemDeviceBatchControlTypeSwitchPvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for the {@code img_switch} ID.
   */
  @NonNull
  public final ImageView imgSwitch;

  /**
   * The view for the {@code tv_setting_item} ID.
   */
  @NonNull
  public final TextView tvSettingItem;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private ItemDeviceBatchControlTypeSwitchPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSwitch, @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.tvSettingItem = tvSettingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout using the specified {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @return An instance of {@link ItemDeviceBatchControlTypeSwitchPvBinding}.
   */
  @NonNull
  public static ItemDeviceBatchControlTypeSwitchPvBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout using the specified {@link LayoutInflater} and attaches it 
   * to the given parent {@link ViewGroup} based on the value of {@code attachToParent}.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @param parent The parent ViewGroup to attach the inflated layout.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return An instance of {@link ItemDeviceBatchControlTypeSwitchPvBinding}.
   */
  @NonNull
  public static ItemDeviceBatchControlTypeSwitchPvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater the instanceof test holds, so XMLParseInstrumentation.inflate runs.
    // Attaching is left to addView so inflate returns the layout's own root.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_device_batch_control_type_switch_pv, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_device_batch_control_type_switch_pv, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeSwitchPvBinding bind(@NonNull View rootView) {
    // Throws if any required child view is missing from the layout.
    int id;
    // Lookups run in a fixed order; the first null breaks out and the exception reports that id.
    missingId: {
      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemDeviceBatchControlTypeSwitchPvBinding((ConstraintLayout) rootView, imgSwitch,
          tvSettingItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
