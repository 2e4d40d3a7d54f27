/*
 * ButterKnife view binding for MicroInverterPVStatisticalChartActivity. The constructor looks up
 * nine views by id and assigns them to the activity's fields, and unbind sets those fields back to
 * null. It attaches no click listeners, so unbind has nothing else to undo.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the annotated view fields of MicroInverterPVStatisticalChartActivity by id, and clears them again in unbind.
 */
public class MicroInverterPVStatisticalChartActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity. It is null after unbind, which marks the binding
   * as spent.
   */
  private MicroInverterPVStatisticalChartActivity target;

  public MicroInverterPVStatisticalChartActivity_ViewBinding(MicroInverterPVStatisticalChartActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public MicroInverterPVStatisticalChartActivity_ViewBinding(final MicroInverterPVStatisticalChartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.srlSolarPower = Utils.findRequiredViewAsType(source, R.id.srl_solar_power, "field 'srlSolarPower'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MicroInverterPVStatisticalChartActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields no longer reference the bound views.
    target.tvTitle = null;
    target.ivArrowsLeft = null;
    target.title = null;
    target.titleBar = null;
    target.clAllTitleBar = null;
    target.clAll = null;
    target.ivArrowsRight = null;
    target.tvArrowsRight = null;
    target.srlSolarPower = null;
  }
}
