/*
 * Looks up seven views of ParameterSelectActivity by id and stores them in its fields. unbind
 * nulls the same seven and can run only once.
 */
package com.calmeto.smartvalue.monitoring.device.details.historical_data.parameter_select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds the annotated view fields of ParameterSelectActivity by id, and clears them again in unbind.
 */
public class ParameterSelectActivity_ViewBinding implements Unbinder {
  private ParameterSelectActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set; called earlier,
   * each lookup fails.
   */
  public ParameterSelectActivity_ViewBinding(ParameterSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParameterSelectActivity_ViewBinding(final ParameterSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is of another class.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    // Unlike the lowercase ids around it, this id is mRecyclerView itself, so renaming it in the
    // layout means changing this line too.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvckmr = Utils.findRequiredViewAsType(source, R.id.tv_ckmr, "field 'tvckmr'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ParameterSelectActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.tvArrowsRight = null;
    target.mRecyclerView = null;
    target.tvckmr = null;
    target.tvYes = null;
    target.clAll = null;
  }
}
