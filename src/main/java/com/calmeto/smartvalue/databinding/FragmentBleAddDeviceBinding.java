/*
 * Gives typed access to the eleven required views of the fragment_ble_add_device layout under a
 * ConstraintLayout root: five TextViews, three LinearLayouts, two RecyclerViews and one ImageView.
 * The inflate overloads create the tree, attach it to a parent if asked, and pass it to bind. bind
 * checks each child id in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentBleAddDeviceBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor from a successful
   * lookup and is never null afterward.
   */
  @NonNull
  public final TextView completeDevice;

  @NonNull
  public final ImageView imgRadar;

  @NonNull
  public final LinearLayout layoutBleRv;

  @NonNull
  public final LinearLayout layoutBleTips;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final RecyclerView rvScanDevice;

  @NonNull
  public final RecyclerView rvScanDeviceHaveAdded;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvAddDeviceTips;

  @NonNull
  public final TextView tvHavaAdded;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * eleven child views.
   */
  private FragmentBleAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completeDevice, @NonNull ImageView imgRadar,
      @NonNull LinearLayout layoutBleRv, @NonNull LinearLayout layoutBleTips,
      @NonNull LinearLayout llAddDevice, @NonNull RecyclerView rvScanDevice,
      @NonNull RecyclerView rvScanDeviceHaveAdded, @NonNull TextView tvAddDevice,
      @NonNull TextView tvAddDeviceTips, @NonNull TextView tvHavaAdded,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.completeDevice = completeDevice;
    this.imgRadar = imgRadar;
    this.layoutBleRv = layoutBleRv;
    this.layoutBleTips = layoutBleTips;
    this.llAddDevice = llAddDevice;
    this.rvScanDevice = rvScanDevice;
    this.rvScanDeviceHaveAdded = rvScanDeviceHaveAdded;
    this.tvAddDevice = tvAddDevice;
    this.tvAddDeviceTips = tvAddDeviceTips;
    this.tvHavaAdded = tvHavaAdded;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater this test holds, so the XMLParseInstrumentation branch runs.
    // Passing false in both branches leaves attaching to the code below.
    if (!(inflater instanceof  LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_ble_add_device, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)  inflater, R.layout.fragment_ble_add_device, parent, false);
    }

    // Attaching after inflation keeps root equal to the layout's top view for bind. A true flag
    // with a null parent fails with NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleAddDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked top to bottom, so if both complete_device and tv_refresh are missing, the
      // exception names complete_device.
      id = R.id.complete_device;
      TextView completeDevice = ViewBindings.findChildViewById(rootView, id);
      if (completeDevice == null) {
        break missingId;
      }

      id = R.id.img_radar;
      ImageView imgRadar = ViewBindings.findChildViewById(rootView, id);
      if (imgRadar == null) {
        break missingId;
      }

      id = R.id.layout_ble_rv;
      LinearLayout layoutBleRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleRv == null) {
        break missingId;
      }

      id = R.id.layout_ble_tips;
      LinearLayout layoutBleTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleTips == null) {
        break missingId;
      }

      id = R.id.ll_add_device;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = R.id.rv_scan_device;
      RecyclerView rvScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvScanDevice == null) {
        break missingId;
      }

      // This is a second RecyclerView with its own id. Each of the two lists is looked up
      // separately, and either one missing stops the bind.
      id = R.id.rv_scan_device_have_added;
      RecyclerView rvScanDeviceHaveAdded = ViewBindings.findChildViewById(rootView, id);
      if (rvScanDeviceHaveAdded == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_device_tips;
      TextView tvAddDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceTips == null) {
        break missingId;
      }

      id = R.id.tv_hava_added;
      TextView tvHavaAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvHavaAdded == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The root cast can still throw
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentBleAddDeviceBinding((ConstraintLayout) rootView, completeDevice, imgRadar,
          layoutBleRv, layoutBleTips, llAddDevice, rvScanDevice, rvScanDeviceHaveAdded,
          tvAddDevice, tvAddDeviceTips, tvHavaAdded, tvRefresh);
    }
    // The id left by the failed lookup is turned into its package:id/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
