/*
 * Binds the statistics screen's seven views, two charts and five text views, onto a
 * DataCountentActivity and clears them again in unbind. No view here gets a click listener, so
 * unbind only sets fields to null. It throws if run a second time, once the target reference has
 * been cleared.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.charts.PieChart;

public class DataCountentActivity_ViewBinding implements Unbinder {
  private DataCountentActivity target;

  public DataCountentActivity_ViewBinding(DataCountentActivity target) {
    // Searches from the window decor view, so the layout must already be set; a missing id throws
    // from findRequiredViewAsType.
    this(target, target.getWindow().getDecorView());
  }

  public DataCountentActivity_ViewBinding(DataCountentActivity target, View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.deviceNum = Utils.findRequiredViewAsType(source, R.id.device_num, "field 'deviceNum'", TextView.class);
    target.onLinNum = Utils.findRequiredViewAsType(source, R.id.on_lin_num, "field 'onLinNum'", TextView.class);
    target.offStatusNum = Utils.findRequiredViewAsType(source, R.id.off_status_num, "field 'offStatusNum'", TextView.class);
    target.normalNum = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normalNum'", TextView.class);
    target.warningNum = Utils.findRequiredViewAsType(source, R.id.warning_num, "field 'warningNum'", TextView.class);
    target.solidPieChart = Utils.findRequiredViewAsType(source, R.id.solid_pieChart, "field 'solidPieChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    DataCountentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the check above.
    this.target = null;

    target.pieChart = null;
    target.deviceNum = null;
    target.onLinNum = null;
    target.offStatusNum = null;
    target.normalNum = null;
    target.warningNum = null;
    target.solidPieChart = null;
  }
}
