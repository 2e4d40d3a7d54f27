/*
 * Binds the item_ble_device layout, a ConstraintLayout with three ImageViews and four TextViews,
 * to final typed fields. Each inflate overload parses the layout and passes its root to bind,
 * which can also bind a view inflated elsewhere. bind looks up all seven children by ID in a fixed
 * order and builds the instance through the private constructor only when every one is present.
 * The first ID not found stops the search and is reported by resource name in a
 * NullPointerException.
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

public final class ItemBleDeviceBinding implements ViewBinding {
  /**
   * The bound view, cast to ConstraintLayout in bind and returned from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBleDefaultDevice;

  @NonNull
  public final ImageView imgDeviceState;

  /**
   * Like imgDeviceState and imgBleDefaultDevice, this ImageView is identified only by its ID; the
   * three share a type, so a mixed-up ID in the layout would not be caught.
   */
  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvMacAddress;

  /**
   * Separate from tvMacAddress and found by its own ID; both must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvMacAddressDetail;

  /**
   * Private, so instances come only from bind, which guarantees that all seven views are non-null.
   */
  private ItemBleDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBleDefaultDevice, @NonNull ImageView imgDeviceState,
      @NonNull ImageView imgState, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceState,
      @NonNull TextView tvMacAddress, @NonNull TextView tvMacAddressDetail) {
    this.rootView = rootView;
    this.imgBleDefaultDevice = imgBleDefaultDevice;
    this.imgDeviceState = imgDeviceState;
    this.imgState = imgState;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.tvMacAddress = tvMacAddress;
    this.tvMacAddressDetail = tvMacAddressDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_ble_device, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        // Given the same layout ID, parent and false flag as the plain inflate branch.
        root = XMLParseInstrumentation.inflate(inflater, R.layout.item_ble_device, parent, false);
    }
    // Attaching is done here rather than in inflate so that root stays the layout's own top view;
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Seven lookups run in field order; with every view missing, the exception names
      // img_ble_default_device, the first checked.
      id = R.id.img_ble_default_device;
      ImageView imgBleDefaultDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgBleDefaultDevice == null) {
        break missingId;
      }

      id = R.id.img_device_state;
      ImageView imgDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceState == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      // Last check; if only this view is absent, id holds R.id.tv_mac_address_detail at the break
      // and the message names tv_mac_address_detail.
      id = R.id.tv_mac_address_detail;
      TextView tvMacAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddressDetail == null) {
        break missingId;
      }

      // All seven lookups succeeded, so the binding holds no null field.
      return new ItemBleDeviceBinding((ConstraintLayout) rootView, imgBleDefaultDevice,
          imgDeviceState, imgState, tvDeviceName, tvDeviceState, tvMacAddress, tvMacAddressDetail);
    }
    // Resolves the ID left in id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
