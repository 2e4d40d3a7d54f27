/*
 * Binds BleAddDeviceFragment's two lists, text views and tips layout to views under the given
 * root. Clicks on the radar image, the refresh text and the complete-device text are sent to the
 * fragment's OnViewClick. Those three views are both fields and listener hosts, so unbind clears
 * the fragment's fields and then detaches the three listeners it kept.
 */
package com.calmeto.smartvalue.device.ui;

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

  private View viewCompleteDevice;

  /**
   * The caller supplies the source root; a missing id or a wrong view type makes the matching
   * lookup throw, with the field named in the message.
   */
  public BleAddDeviceFragment_ViewBinding(final BleAddDeviceFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.img_radar, "field 'radar' and method 'OnViewClick'");
    target.radar = Utils.castView(view, R.id.img_radar, "field 'radar'", ImageView.class);
    viewRadar = view;
    // All three listeners forward to the single OnViewClick method, which receives the clicked
    // view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The two recycler views are bound as fields only, with no click listeners.
    target.scanDevices = Utils.findRequiredViewAsType(source, R.id.rv_scan_device, "field 'scanDevices'", RecyclerView.class);
    target.scanDevicesHaveAdded = Utils.findRequiredViewAsType(source, R.id.rv_scan_device_have_added, "field 'scanDevicesHaveAdded'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'refresh' and method 'OnViewClick'");
    target.refresh = Utils.castView(view, R.id.tv_refresh, "field 'refresh'", TextView.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tvHavaAdded = Utils.findRequiredViewAsType(source, R.id.tv_hava_added, "field 'tvHavaAdded'", TextView.class);
    target.deviceTips = Utils.findRequiredViewAsType(source, R.id.tv_add_device_tips, "field 'deviceTips'", TextView.class);
    target.bleTips = Utils.findRequiredViewAsType(source, R.id.layout_ble_tips, "field 'bleTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.complete_device, "field 'completeDevice' and method 'OnViewClick'");
    target.completeDevice = Utils.castView(view, R.id.complete_device, "field 'completeDevice'", TextView.class);
    viewCompleteDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BleAddDeviceFragment target = this.target;
    // A repeated unbind fails here, since target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields here and the listeners below removes every link between the fragment and
    // these views.
    target.radar = null;
    target.scanDevices = null;
    target.scanDevicesHaveAdded = null;
    target.refresh = null;
    target.tvHavaAdded = null;
    target.deviceTips = null;
    target.bleTips = null;
    target.completeDevice = null;

    viewRadar.setOnClickListener(null);
    viewRadar = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewCompleteDevice.setOnClickListener(null);
    viewCompleteDevice = null;
  }
}
