/*
 * Binds the device info page's views to typed fields for the ten children the page uses: two copy
 * icons, a signal icon and seven text views. inflate creates the view tree and passes its root to
 * bind. bind finds each view by id in a fixed order and constructs the holder only when every one
 * exists. The first id not found stops the search and is named in the exception message, so the
 * layout and this class must keep the same ids.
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

/**
 * Holds the views of fragment_device_info.
 */
public final class FragmentDeviceInfoBinding implements ViewBinding {
  /**
   * The page's top view; bind casts it to LinearLayout, which throws ClassCastException if the
   * layout root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPnCopy;

  @NonNull
  public final ImageView ivSignalValue;

  @NonNull
  public final ImageView ivSnCopy;

  @NonNull
  public final TextView tvDeviceBrandName;

  @NonNull
  public final TextView tvDeviceTypeName;

  @NonNull
  public final TextView tvFirmwareVersionValue;

  @NonNull
  public final TextView tvPnValue;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvSnValue;

  @NonNull
  public final TextView tvTypeName;

  private FragmentDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPnCopy,
      @NonNull ImageView ivSignalValue, @NonNull ImageView ivSnCopy,
      @NonNull TextView tvDeviceBrandName, @NonNull TextView tvDeviceTypeName,
      @NonNull TextView tvFirmwareVersionValue, @NonNull TextView tvPnValue,
      @NonNull TextView tvReboot, @NonNull TextView tvSnValue, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivPnCopy = ivPnCopy;
    this.ivSignalValue = ivSignalValue;
    this.ivSnCopy = ivSnCopy;
    this.tvDeviceBrandName = tvDeviceBrandName;
    this.tvDeviceTypeName = tvDeviceTypeName;
    this.tvFirmwareVersionValue = tvFirmwareVersionValue;
    this.tvPnValue = tvPnValue;
    this.tvReboot = tvReboot;
    this.tvSnValue = tvSnValue;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root's layout_* attributes then have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // instanceof on a non-null LayoutInflater is always true, so the else branch runs:
    // XMLParseInstrumentation.inflate with attach false, which leaves any attaching to the step
    // below.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_device_info, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_device_info, parent, false);
    }
    // A fragment's onCreateView should pass false here, since the framework adds the returned view
    // itself; true adds the view to parent now, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. If both tv_pn_value and tv_sn_value are missing, the
    // exception names tv_pn_value, because the block is left at the first null.
    missingId: {
      id = R.id.iv_pn_copy;
      ImageView ivPnCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivPnCopy == null) {
        break missingId;
      }

      id = R.id.iv_signal_value;
      ImageView ivSignalValue = ViewBindings.findChildViewById(rootView, id);
      if (ivSignalValue == null) {
        break missingId;
      }

      id = R.id.iv_sn_copy;
      ImageView ivSnCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivSnCopy == null) {
        break missingId;
      }

      id = R.id.tv_device_brand_name;
      TextView tvDeviceBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBrandName == null) {
        break missingId;
      }

      id = R.id.tv_device_type_name;
      TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version_value;
      TextView tvFirmwareVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_pn_value;
      TextView tvPnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnValue == null) {
        break missingId;
      }

      id = R.id.tv_reboot;
      TextView tvReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvReboot == null) {
        break missingId;
      }

      id = R.id.tv_sn_value;
      TextView tvSnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnValue == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Every lookup succeeded, so none of the @NonNull fields is null.
      return new FragmentDeviceInfoBinding((LinearLayout) rootView, ivPnCopy, ivSignalValue,
          ivSnCopy, tvDeviceBrandName, tvDeviceTypeName, tvFirmwareVersionValue, tvPnValue,
          tvReboot, tvSnValue, tvTypeName);
    }
    // id still holds the id of the failed lookup. getResourceName gives its full name for the
    // message, and the NullPointerException reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
