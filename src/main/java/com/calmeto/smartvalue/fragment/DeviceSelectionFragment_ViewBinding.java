/*
 * Binds DeviceSelectionFragment's six views by id into its fields in the constructor, failing with
 * a message that names the field when an id is missing from the layout. unbind clears those fields
 * again. No click listeners are installed, so unbinding only nulls fields.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class DeviceSelectionFragment_ViewBinding implements Unbinder {
  private DeviceSelectionFragment target;

  /**
   * Each lookup also checks that the view has the expected type before it is stored.
   */
  public DeviceSelectionFragment_ViewBinding(DeviceSelectionFragment target, View source) {
    this.target = target;

    target.deviceRecycler = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'deviceRecycler'", RecyclerView.class);
    target.brandRecycler = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'brandRecycler'", RecyclerView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.llDeviceType = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDeviceType'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llNoData'", LinearLayout.class);
    target.llItemNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_item_no_data, "field 'llItemNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceSelectionFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecycler = null;
    target.brandRecycler = null;
    target.brand = null;
    target.llDeviceType = null;
    target.llNoData = null;
    target.llItemNoData = null;
  }
}
