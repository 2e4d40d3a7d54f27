/*
 * Binds the activity_add_device_to_scan_bluetooth layout, a screen with a title bar, back and help
 * images, a scan text view and a RecyclerView for a device list, into typed fields. inflate
 * creates the tree from that layout and passes the root to bind. bind looks up six children in a
 * fixed order, and the binding is built only when all are present. Otherwise the first missing id
 * is reported in a NullPointerException. getRoot returns the root bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityAddDeviceToScanBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddDeviceToScanBluetoothTitle;

  @NonNull
  public final ConstraintLayout constNearbyDevice;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvScan;

  private ActivityAddDeviceToScanBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddDeviceToScanBluetoothTitle,
      @NonNull ConstraintLayout constNearbyDevice, @NonNull ImageView imgBack,
      @NonNull ImageView imgHelp, @NonNull RecyclerView rvDeviceList, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.clAddDeviceToScanBluetoothTitle = clAddDeviceToScanBluetoothTitle;
    this.constNearbyDevice = constNearbyDevice;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.rvDeviceList = rvDeviceList;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceToScanBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned detached, with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceToScanBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Because inflater is declared as LayoutInflater, any non-null value passes the instanceof
    // test and inflation goes through XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_add_device_to_scan_bluetooth, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,R.layout.activity_add_device_to_scan_bluetooth, parent, false);
    }

    // Inflation is always done with attach set to false, so root is the layout root itself, which
    // bind needs. Attaching happens here instead, and requires a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceToScanBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_add_device_to_scan_bluetooth_title;
      // The lookup matches views below rootView, and the assignment fails with ClassCastException
      // if the view with this id is not a ConstraintLayout.
      ConstraintLayout clAddDeviceToScanBluetoothTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAddDeviceToScanBluetoothTitle == null) {
        break missingId;
      }

      id = R.id.const_nearby_device;
      ConstraintLayout constNearbyDevice = ViewBindings.findChildViewById(rootView, id);
      if (constNearbyDevice == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      // A RecyclerView from AndroidX is required here; a view of another class under this id fails
      // with ClassCastException.
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAddDeviceToScanBluetoothBinding((ConstraintLayout) rootView,
          clAddDeviceToScanBluetoothTitle, constNearbyDevice, imgBack, imgHelp, rvDeviceList,
          tvScan);
    }
    // Reached only through a break. Example: if img_help is absent, the title, nearby-device
    // layout and back image are found, id equals R.id.img_help, and that resource name in
    // package:type/entry form ends the message.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
