/*
 * Binds the refresh layout and device list of a merge layout whose views are placed directly into
 * a caller's container. inflate merges them into parent and then binds on parent. bind throws
 * naming the first id it cannot find. getRoot returns that container rather than a view created by
 * the layout.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of refresh_device_empty_layout (a <merge> layout: its views go straight into the parent).
 */
public final class RefreshDeviceEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartRefreshLayout refreshDevice;

  @NonNull
  public final RecyclerView rvDevice;

  private RefreshDeviceEmptyLayoutBinding(@NonNull View rootView,
      @NonNull SmartRefreshLayout refreshDevice, @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    this.refreshDevice = refreshDevice;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDeviceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The merge layout needs a container to receive its views, so a null parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated result is discarded. Only the side effect of adding the views to parent matters
    // here.
    XMLParseInstrumentation.inflate(inflater, R.layout.refresh_device_empty_layout, parent);
    // The lookups search under parent, so they succeed only after the step above has added the
    // views.
    return bind(parent);
  }

  @NonNull
  public static RefreshDeviceEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order, so if both views are absent the error reports
      // refresh_device.
      id = R.id.refresh_device;
      SmartRefreshLayout refreshDevice = ViewBindings.findChildViewById(rootView, id);
      if (refreshDevice == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      // The binding keeps references to views it does not own. They stay in parent until the
      // caller removes them.
      return new RefreshDeviceEmptyLayoutBinding(rootView, refreshDevice, rvDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
