/*
 * Assigns a DeviceDetailedDataAdapter.ViewHolder's two text fields from views found by resource id
 * under source, failing if either is missing, and nulls both fields on unbind.
 */
package com.example.smartlink.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class DeviceDetailedDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceDetailedDataAdapter.ViewHolder target;

  @UiThread
  public DeviceDetailedDataAdapter$ViewHolder_ViewBinding(
      DeviceDetailedDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dian_Ya = Utils.findRequiredViewAsType(source, R.id.dian_ya, "field 'dian_Ya'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailedDataAdapter.ViewHolder target = this.target;
    // A repeated unbind sees the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.dian_Ya = null;
  }
}
