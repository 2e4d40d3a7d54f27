/*
 * ButterKnife view binding for OutletDeviceManagementActivity. The constructor assigns six views
 * found by id to the activity's fields, and unbind sets them back to null. No listeners are set.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds the annotated view fields of OutletDeviceManagementActivity by id, and clears them again in unbind.
 */
public class OutletDeviceManagementActivity_ViewBinding implements Unbinder {
  private OutletDeviceManagementActivity target;

  public OutletDeviceManagementActivity_ViewBinding(OutletDeviceManagementActivity target) {
    // The one-argument form searches the activity's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public OutletDeviceManagementActivity_ViewBinding(final OutletDeviceManagementActivity target, View source) {
    this.target = target;

    // Field names need not match ids: recyclerView comes from R.id.recycler and ivBack from
    // R.id.iv_arrows_left. A missing id or a wrong view type throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clDelete = Utils.findRequiredViewAsType(source, R.id.cl_delete, "field 'clDelete'", ConstraintLayout.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutletDeviceManagementActivity target = this.target;
    // A second call throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.clDelete = null;
    target.tvTitleLeft = null;
    target.ivArrowsRight = null;
  }
}
