/*
 * Binds the add-device item layout, whose root LinearLayout holds two text inputs and four labels.
 * inflate builds the tree and passes its root to bind. bind resolves each required child by id,
 * stops at the first one missing and reports it by resource name; otherwise it hands all of them
 * to the private constructor. The root is reachable both through getRoot and as
 * llMailingAddressAllLayout.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class LayoutItemAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etDeviceName;

  /**
   * Same object as rootView: bind fills it by casting the root, not through a lookup.
   */
  @NonNull
  public final LinearLayout llMailingAddressAllLayout;

  @NonNull
  public final TextView tvContactAddressHint;

  @NonNull
  public final TextView tvDeviceCancel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTitle;

  private LayoutItemAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactAddress, @NonNull EditText etDeviceName,
      @NonNull LinearLayout llMailingAddressAllLayout, @NonNull TextView tvContactAddressHint,
      @NonNull TextView tvDeviceCancel, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceTitle) {
    this.rootView = rootView;
    this.etContactAddress = etContactAddress;
    this.etDeviceName = etDeviceName;
    this.llMailingAddressAllLayout = llMailingAddressAllLayout;
    this.tvContactAddressHint = tvContactAddressHint;
    this.tvDeviceCancel = tvDeviceCancel;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTitle = tvDeviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static LayoutItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so attaching depends only on attachToParent below.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_item_add_device, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddDeviceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id still set to the lookup that failed, and only the return at
    // the end of the block skips the error path.
    missingId: {
      id = R.id.et_contact_address;
      EditText etContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (etContactAddress == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only after et_contact_address and et_device_name were both found; if
      // either is missing, the missing-view error comes first.
      LinearLayout llMailingAddressAllLayout = (LinearLayout) rootView;

      id = R.id.tv_contact_address_hint;
      TextView tvContactAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_device_cancel;
      TextView tvDeviceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCancel == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      return new LayoutItemAddDeviceBinding((LinearLayout) rootView, etContactAddress, etDeviceName,
          llMailingAddressAllLayout, tvContactAddressHint, tvDeviceCancel, tvDeviceName,
          tvDeviceTitle);
    }
    // Example message: Missing required view with ID: com.calmeto.smartvalue:id/tv_device_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
