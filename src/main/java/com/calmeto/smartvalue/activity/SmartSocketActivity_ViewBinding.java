/*
 * Fills the ten view fields of SmartSocketActivity from its layout by id and clears them in
 * unbind. No click listeners are attached here. findRequiredViewAsType throws
 * IllegalStateException naming the field when an id is missing or the view has another type, so a
 * layout edit fails at bind time rather than later as a null field.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the annotated view fields of SmartSocketActivity by id, and clears them again in unbind.
 */
public class SmartSocketActivity_ViewBinding implements Unbinder {
  private SmartSocketActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public SmartSocketActivity_ViewBinding(SmartSocketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartSocketActivity_ViewBinding(final SmartSocketActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivBack'", ImageView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvAddOutlet = Utils.findRequiredViewAsType(source, R.id.add_outlet_tv, "field 'tvAddOutlet'", TextView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.clDelete = Utils.findRequiredViewAsType(source, R.id.cl_delete, "field 'clDelete'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SmartSocketActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the finished activity release its views; the order of these
    // assignments does not matter.
    target.ivBack = null;
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.ivArrowsRight = null;
    target.tvAddOutlet = null;
    target.clNoDataLayout = null;
    target.recyclerView = null;
    target.ivAdd = null;
    target.srlRefresh = null;
    target.clDelete = null;
  }
}
