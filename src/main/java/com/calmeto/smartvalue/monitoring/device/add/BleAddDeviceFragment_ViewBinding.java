/*
 * Wires BleAddDeviceFragment to its layout. The constructor looks up each required view in the
 * given root, stores it in the fragment's fields, and sends clicks on the radar image and the
 * refresh text to OnViewClick. unbind must be called once, after which it nulls those fields and
 * removes both listeners.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class BleAddDeviceFragment_ViewBinding implements Unbinder {
  private BleAddDeviceFragment target;

  private View viewRadar;

  private View viewRefresh;

  public BleAddDeviceFragment_ViewBinding(final BleAddDeviceFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, the lookup fails with an error naming the field and method
    // given in the text.
    view = Utils.findRequiredView(source, R.id.img_radar, "field 'radar' and method 'OnViewClick'");
    target.radar = Utils.castView(view, R.id.img_radar, "field 'radar'", ImageView.class);
    // The view is kept so unbind can remove its click listener later.
    viewRadar = view;
    // The debouncing listener drops repeated clicks fired in quick succession, so OnViewClick runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'refresh' and method 'OnViewClick'");
    target.refresh = Utils.castView(view, R.id.tv_refresh, "field 'refresh'", TextView.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // These four views are bound as fields only and have no click handling.
    target.bleTips = Utils.findRequiredViewAsType(source, R.id.layout_ble_tips, "field 'bleTips'", LinearLayout.class);
    target.bleNotFind = Utils.findRequiredViewAsType(source, R.id.img_ble_not_find, "field 'bleNotFind'", ImageView.class);
    target.deviceTips = Utils.findRequiredViewAsType(source, R.id.tv_add_device_tips, "field 'deviceTips'", TextView.class);
    target.scanDevices = Utils.findRequiredViewAsType(source, R.id.rv_scan_device, "field 'scanDevices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BleAddDeviceFragment target = this.target;
    // A second call to unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radar = null;
    target.refresh = null;
    target.bleTips = null;
    target.bleNotFind = null;
    target.deviceTips = null;
    target.scanDevices = null;

    // Removing the listeners stops the views from holding a reference to the fragment through the
    // anonymous listeners.
    viewRadar.setOnClickListener(null);
    viewRadar = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
