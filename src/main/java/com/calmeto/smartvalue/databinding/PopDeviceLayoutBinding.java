/*
 * Binds the pop_device_layout resource to two text children and its LinearLayout root. inflate
 * builds the tree, optionally attaches it and delegates to bind. bind looks up both children by
 * id, so a caller gets either a complete binding or an exception naming the first missing
 * resource.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delDevice;

  @NonNull
  public final TextView deviceSetting;

  private PopDeviceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView delDevice,
      @NonNull TextView deviceSetting) {
    this.rootView = rootView;
    this.delDevice = delDevice;
    this.deviceSetting = deviceSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed to the inflate call, but attaching happens only through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeviceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when both children are absent the error names del_device.
      id = R.id.del_device;
      TextView delDevice = ViewBindings.findChildViewById(rootView, id);
      if (delDevice == null) {
        break missingId;
      }

      id = R.id.device_setting;
      TextView deviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetting == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any root that is not a LinearLayout.
      return new PopDeviceLayoutBinding((LinearLayout) rootView, delDevice, deviceSetting);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
