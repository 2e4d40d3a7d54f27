/*
 * Binds the item_device_control_layout layout, whose root is a LinearLayout holding four text
 * views and one image. inflate turns the resource into a view tree and delegates to bind. bind
 * fills the fields in the order dan_wei, data_time, device_name, dian_ya, right_icon. It stops at
 * the first absent id and turns it into a NullPointerException carrying that id's resource name.
 * Each field is final and set once, in the private constructor.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemDeviceControlLayoutBinding implements ViewBinding {
  /**
   * Unlike most of these bindings, the root here is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView danWei;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView dianYa;

  @NonNull
  public final ImageView rightIcon;

  private ItemDeviceControlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView danWei, @NonNull TextView dataTime, @NonNull TextView deviceName,
      @NonNull TextView dianYa, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.danWei = danWei;
    this.dataTime = dataTime;
    this.deviceName = deviceName;
    this.dianYa = dianYa;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_device_control_layout,
        parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, because
      // nothing above checks parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceControlLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in order, so only the earliest gap is reported. If device_name and right_icon are
    // both absent, the error names device_name.
    missingId: {
      id = R.id.dan_wei;
      TextView danWei = ViewBindings.findChildViewById(rootView, id);
      if (danWei == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.dian_ya;
      TextView dianYa = ViewBindings.findChildViewById(rootView, id);
      if (dianYa == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast fails if rootView is not a
      // LinearLayout.
      return new ItemDeviceControlLayoutBinding((LinearLayout) rootView, danWei, dataTime,
          deviceName, dianYa, rightIcon);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, for example one
    // ending in id/dian_ya.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
