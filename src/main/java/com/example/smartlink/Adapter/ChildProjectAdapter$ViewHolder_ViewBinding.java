/*
 * Binds the nine view fields of a ChildProjectAdapter.ViewHolder to child views under a source
 * view, and clears them again on unbind. The constructor looks up each view by resource id with
 * ButterKnife's required lookup, which fails with an error naming the field if a view is missing
 * or of another type. unbind nulls the same nine fields and drops its target, so it can succeed
 * only once per binding.
 */
package com.example.smartlink.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class ChildProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields get filled; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private ChildProjectAdapter.ViewHolder target;

  @UiThread
  public ChildProjectAdapter$ViewHolder_ViewBinding(ChildProjectAdapter.ViewHolder target,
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
  @CallSuper
  public void unbind() {
    ChildProjectAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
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
