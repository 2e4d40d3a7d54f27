/*
 * Binds the survey fragment's two charts and five count views from the inflated layout and
 * releases them on unbind. Every lookup throws when its id is missing or has another view type, so
 * construction succeeds only when all seven views are present.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.charts.PieChart;

public class ChildProjectSurveyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind, which marks this binding as released.
   */
  private ChildProjectSurveyFragment target;

  public ChildProjectSurveyFragment_ViewBinding(ChildProjectSurveyFragment target, View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.solidPieChart = Utils.findRequiredViewAsType(source, R.id.solid_pieChart, "field 'solidPieChart'", PieChart.class);
    target.deviceNum = Utils.findRequiredViewAsType(source, R.id.device_num, "field 'deviceNum'", TextView.class);
    target.onLinNum = Utils.findRequiredViewAsType(source, R.id.on_lin_num, "field 'onLinNum'", TextView.class);
    target.offStatusNum = Utils.findRequiredViewAsType(source, R.id.off_status_num, "field 'offStatusNum'", TextView.class);
    target.normalNum = Utils.findRequiredViewAsType(source, R.id.normal_num, "field 'normalNum'", TextView.class);
    target.warningNum = Utils.findRequiredViewAsType(source, R.id.warning_num, "field 'warningNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildProjectSurveyFragment target = this.target;
    // Guards against unbinding twice; the second call throws instead of clearing fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops the chart and text view references so the fragment does not keep them after its view
    // is gone.
    target.pieChart = null;
    target.solidPieChart = null;
    target.deviceNum = null;
    target.onLinNum = null;
    target.offStatusNum = null;
    target.normalNum = null;
    target.warningNum = null;
  }
}
