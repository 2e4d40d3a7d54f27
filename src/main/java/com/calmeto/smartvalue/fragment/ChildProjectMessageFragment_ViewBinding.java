/*
 * Assigns the fragment's bound view fields by looking each id up in the inflated layout, and
 * clears them again on unbind. Each lookup fails with an exception when its view is missing or has
 * another type, so the layout must contain all six ids for construction to succeed.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChildProjectMessageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private ChildProjectMessageFragment target;

  public ChildProjectMessageFragment_ViewBinding(ChildProjectMessageFragment target,
      View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectGuiMo = Utils.findRequiredViewAsType(source, R.id.project_gui_mo, "field 'projectGuiMo'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", TextView.class);
    target.edMiao = Utils.findRequiredViewAsType(source, R.id.ed_miao, "field 'edMiao'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.projectIcon = Utils.findRequiredViewAsType(source, R.id.project_icon, "field 'projectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChildProjectMessageFragment target = this.target;
    // Unbinding a second time throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to views that belong to a layout which
    // is going away.
    target.projectName = null;
    target.projectGuiMo = null;
    target.projectAddress = null;
    target.edMiao = null;
    target.smart = null;
    target.projectIcon = null;
  }
}
