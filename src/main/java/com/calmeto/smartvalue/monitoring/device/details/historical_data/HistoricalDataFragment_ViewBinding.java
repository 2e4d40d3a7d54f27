/*
 * Looks up 29 views in the fragment's root view by resource id and stores each one, typed, in the
 * matching HistoricalDataFragment field. unbind sets all of those fields back to null and can run
 * only once. The constructor must run on the inflated root before the fragment touches any of
 * these fields. unbind follows once the view is gone, so the fragment stops holding it.
 */
package com.calmeto.smartvalue.monitoring.device.details.historical_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the annotated view fields of HistoricalDataFragment by id, and clears them again in unbind.
 */
public class HistoricalDataFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private HistoricalDataFragment target;

  /**
   * source is the view tree that is searched. Each lookup throws IllegalStateException, naming the
   * field in the quoted text, when the id is missing or the view has another class. So a layout
   * change that drops or retypes one of these ids fails here at bind time rather than later.
   */
  public HistoricalDataFragment_ViewBinding(final HistoricalDataFragment target, View source) {
    this.target = target;

    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.ivChartLogo = Utils.findRequiredViewAsType(source, R.id.iv_chart_logo, "field 'ivChartLogo'", ImageView.class);
    target.tvChartText = Utils.findRequiredViewAsType(source, R.id.tv_chart_text, "field 'tvChartText'", TextView.class);
    target.llChartAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_chart_all_layout, "field 'llChartAllLayout'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.ivListLogo = Utils.findRequiredViewAsType(source, R.id.iv_list_logo, "field 'ivListLogo'", ImageView.class);
    target.tvListText = Utils.findRequiredViewAsType(source, R.id.tv_list_text, "field 'tvListText'", TextView.class);
    target.llListAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_list_all_layout, "field 'llListAllLayout'", LinearLayout.class);
    target.deviceLiner = Utils.findRequiredViewAsType(source, R.id.device_liner, "field 'deviceLiner'", LinearLayout.class);
    target.timestampRefreshLayout = Utils.findRequiredViewAsType(source, R.id.timestampRefreshLayout, "field 'timestampRefreshLayout'", SmartRefreshLayout.class);
    target.timestampRecyclerView = Utils.findRequiredViewAsType(source, R.id.timestampRecyclerView, "field 'timestampRecyclerView'", RecyclerView.class);
    target.ivRefreshData = Utils.findRequiredViewAsType(source, R.id.iv_refresh_data, "field 'ivRefreshData'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llListLayout = Utils.findRequiredViewAsType(source, R.id.ll_list_layout, "field 'llListLayout'", LinearLayout.class);
    // The field name llAllDataBar and the id ll_all_date_bar differ. The id decides which view is
    // found, so renaming either one means checking the other here.
    target.llAllDataBar = Utils.findRequiredViewAsType(source, R.id.ll_all_date_bar, "field 'llAllDataBar'", LinearLayout.class);
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'tvTimestamp'", TextView.class);
    // Cast straight to MPAndroidChart's LineChart, so a layout that swaps in another chart type
    // fails the bind.
    target.lcHistoricalData = Utils.findRequiredViewAsType(source, R.id.lc_historical_data, "field 'lcHistoricalData'", LineChart.class);
    // clNoDataChartLayout and clNoDataLayout, bound below, use distinct ids and are distinct
    // views.
    target.clNoDataChartLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_chart_layout, "field 'clNoDataChartLayout'", ConstraintLayout.class);
    target.rvParameterLegend = Utils.findRequiredViewAsType(source, R.id.rv_parameter_legend, "field 'rvParameterLegend'", RecyclerView.class);
    target.tvParamSelect = Utils.findRequiredViewAsType(source, R.id.tv_param_select, "field 'tvParamSelect'", TextView.class);
    target.ivParamSelectRightArrows = Utils.findRequiredViewAsType(source, R.id.iv_param_select_right_arrows, "field 'ivParamSelectRightArrows'", ImageView.class);
    target.tvLeftAxisUnit = Utils.findRequiredViewAsType(source, R.id.tv_left_axis_unit, "field 'tvLeftAxisUnit'", TextView.class);
    target.tvRightAxisUnit = Utils.findRequiredViewAsType(source, R.id.tv_right_axis_unit, "field 'tvRightAxisUnit'", TextView.class);
    target.clHistoricalData = Utils.findRequiredViewAsType(source, R.id.cl_historical_data, "field 'clHistoricalData'", ConstraintLayout.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.clLineChart = Utils.findRequiredViewAsType(source, R.id.cl_line_chart, "field 'clLineChart'", ConstraintLayout.class);
  }

  /**
   * Reads the target before clearing it, so the fragment's fields can still be nulled after the
   * binding has forgotten the fragment.
   */
  @Override
  public void unbind() {
    HistoricalDataFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the destroyed view tree be collected while the fragment instance
    // lives on, for example on the back stack. Any fragment code that reads these fields after
    // unbind gets null.
    target.llChart = null;
    target.ivChartLogo = null;
    target.tvChartText = null;
    target.llChartAllLayout = null;
    target.llList = null;
    target.ivListLogo = null;
    target.tvListText = null;
    target.llListAllLayout = null;
    target.deviceLiner = null;
    target.timestampRefreshLayout = null;
    target.timestampRecyclerView = null;
    target.ivRefreshData = null;
    target.mRecyclerView = null;
    target.llListLayout = null;
    target.llAllDataBar = null;
    target.ivArrowsLeft = null;
    target.tvTime = null;
    target.ivArrowsRight = null;
    target.tvTimestamp = null;
    target.lcHistoricalData = null;
    target.clNoDataChartLayout = null;
    target.rvParameterLegend = null;
    target.tvParamSelect = null;
    target.ivParamSelectRightArrows = null;
    target.tvLeftAxisUnit = null;
    target.tvRightAxisUnit = null;
    target.clHistoricalData = null;
    target.clNoDataLayout = null;
    target.clLineChart = null;
  }
}
