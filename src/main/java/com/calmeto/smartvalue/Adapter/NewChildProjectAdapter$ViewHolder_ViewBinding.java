/*
 * Binds the nine views of a NewChildProjectAdapter.ViewHolder row to its fields and clears them
 * again. The constructor looks up each field by resource id in the inflated row, and unbind later
 * nulls the same nine fields. When a view is added to or removed from the holder, both lists must
 * be changed together.
 */
package com.calmeto.smartvalue.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class NewChildProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewChildProjectAdapter.ViewHolder target;

  /**
   * Each lookup uses Butter Knife's required-view helper, which throws if the id is absent from
   * source or the view has the wrong type. The quoted field name is used in that error message.
   */
  public NewChildProjectAdapter$ViewHolder_ViewBinding(NewChildProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.projectIcon = Utils.findRequiredViewAsType(source, R.id.project_icon, "field 'projectIcon'", ImageView.class);
    target.diZhiIcon = Utils.findRequiredViewAsType(source, R.id.di_zhi_icon, "field 'diZhiIcon'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectNum = Utils.findRequiredViewAsType(source, R.id.project_num, "field 'projectNum'", TextView.class);
    target.zaiXian = Utils.findRequiredViewAsType(source, R.id.zai_xian, "field 'zaiXian'", TextView.class);
    target.guZhang = Utils.findRequiredViewAsType(source, R.id.gu_zhang, "field 'guZhang'", TextView.class);
    target.zaiXianNum = Utils.findRequiredViewAsType(source, R.id.zai_xian_num, "field 'zaiXianNum'", TextView.class);
    target.guZhangNum = Utils.findRequiredViewAsType(source, R.id.gu_zhang_num, "field 'guZhangNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NewChildProjectAdapter.ViewHolder target = this.target;
    // Makes unbind one-shot: a second call finds target already null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectIcon = null;
    target.diZhiIcon = null;
    target.address = null;
    target.projectName = null;
    target.projectNum = null;
    target.zaiXian = null;
    target.guZhang = null;
    target.zaiXianNum = null;
    target.guZhangNum = null;
  }
}
