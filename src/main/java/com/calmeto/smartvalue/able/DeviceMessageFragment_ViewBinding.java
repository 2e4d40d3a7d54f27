/*
 * Looks up the six text views of DeviceMessageFragment under the root view the caller supplies and
 * assigns them to its fields. unbind nulls them again. Unlike the activity binding, it sets no
 * click listeners.
 */
package com.calmeto.smartvalue.Able;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class DeviceMessageFragment_ViewBinding implements Unbinder {
  private DeviceMessageFragment target;

  public DeviceMessageFragment_ViewBinding(DeviceMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", TextView.class);
    target.projectGroup = Utils.findRequiredViewAsType(source, R.id.project_group, "field 'projectGroup'", TextView.class);
    target.projectBrand = Utils.findRequiredViewAsType(source, R.id.project_brand, "field 'projectBrand'", TextView.class);
    target.projectNum = Utils.findRequiredViewAsType(source, R.id.project_num, "field 'projectNum'", TextView.class);
    target.projectProject = Utils.findRequiredViewAsType(source, R.id.project_project, "field 'projectProject'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceMessageFragment target = this.target;
    // A second call throws because the first one cleared target.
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
