/*
 * Binds six TextView fields of a DeviceMessageFragment to the views with matching ids under a
 * given root view, and clears them again on unbind. Each lookup is required, so a layout missing
 * any of these ids fails in the constructor rather than leaving a null field. The constructor must
 * run before unbind.
 */
package com.example.smartlink.Able;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class DeviceMessageFragment_ViewBinding implements Unbinder {
  private DeviceMessageFragment target;

  @UiThread
  public DeviceMessageFragment_ViewBinding(DeviceMessageFragment target, View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", TextView.class);
    target.projectGroup = Utils.findRequiredViewAsType(source, R.id.project_group, "field 'projectGroup'", TextView.class);
    target.projectBrand = Utils.findRequiredViewAsType(source, R.id.project_brand, "field 'projectBrand'", TextView.class);
    target.projectNum = Utils.findRequiredViewAsType(source, R.id.project_num, "field 'projectNum'", TextView.class);
    target.projectProject = Utils.findRequiredViewAsType(source, R.id.project_project, "field 'projectProject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMessageFragment target = this.target;
    // The target is nulled just below, so a second unbind call lands here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.projectAddress = null;
    target.projectGroup = null;
    target.projectBrand = null;
    target.projectNum = null;
    target.projectProject = null;
  }
}
