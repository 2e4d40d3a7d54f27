/*
 * Connects TheTotalOverviewFragment to its inflated layout and later releases it. The constructor
 * looks up each view by id in source, assigns the typed result to the matching target field, and
 * attaches click listeners to seven views, all of which forward to the same target.onViewClicked.
 * That method therefore has to tell the clicks apart by the view it receives. Each clicked view is
 * also kept in one of the view7f0a fields, so that unbind can detach the listeners after it has
 * nulled the target's fields.
 */
package com.calmeto.smartvalue.homepage.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.frame10.design.MyBarScaleMapLayout;

public class TheTotalOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value here means the bindings
   * were already cleared.
   */
  private TheTotalOverviewFragment target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners; four of them
   * have no matching target field and are reachable only through these references.
   */
  private View view7f0a03e6;

  private View view7f0a0179;

  private View view7f0a0cd1;

  private View view7f0a05f2;

  private View view7f0a0573;

  private View view7f0a05d8;

  private View view7f0a03e5;

  public TheTotalOverviewFragment_ViewBinding(TheTotalOverviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTotalNumberOfItems = Utils.findRequiredViewAsType(source, R.id.tv_total_number_of_items, "field 'tvTotalNumberOfItems'", TextView.class);
    target.pcTotalNumberOfItems = Utils.findRequiredViewAsType(source, R.id.pc_total_number_of_items, "field 'pcTotalNumberOfItems'", PieChart.class);
    target.pcDeviceCount = Utils.findRequiredViewAsType(source, R.id.pc_device_count, "field 'pcDeviceCount'", PieChart.class);
    target.rvProjectType = Utils.findRequiredViewAsType(source, R.id.rv_project_type, "field 'rvProjectType'", RecyclerView.class);
    target.tvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_device_count, "field 'tvDeviceCount'", TextView.class);
    target.rvDeviceCount = Utils.findRequiredViewAsType(source, R.id.rv_device_count, "field 'rvDeviceCount'", RecyclerView.class);
    target.scaleMap = Utils.findRequiredViewAsType(source, R.id.scale_map, "field 'scaleMap'", MyBarScaleMapLayout.class);
    target.tabDeviceNewSituation = Utils.findRequiredViewAsType(source, R.id.tab_device_new_situation, "field 'tabDeviceNewSituation'", TabLayout.class);
    target.vpDeviceAdditions = Utils.findRequiredViewAsType(source, R.id.vp_device_additions, "field 'vpDeviceAdditions'", ViewPager2.class);
    target.llDateOperation = Utils.findRequiredViewAsType(source, R.id.ll_date_operation, "field 'llDateOperation'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // For views that are both a field and a click target, the view is found once, cast into the
    // field, remembered for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_date_select_right, "field 'ivDateSelectRight' and method 'onViewClicked'");
    target.ivDateSelectRight = Utils.castView(view, R.id.iv_date_select_right, "field 'ivDateSelectRight'", ImageView.class);
    view7f0a03e6 = view;
    // The debouncing listener swallows repeated taps that arrive in quick succession, so
    // onViewClicked is not run several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItemNoData = Utils.findRequiredViewAsType(source, R.id.ll_item_no_data, "field 'llItemNoData'", LinearLayout.class);
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.srlOverview = Utils.findRequiredViewAsType(source, R.id.srl_overview, "field 'srlOverview'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_weather, "field 'weatherLayout' and method 'onViewClicked'");
    target.weatherLayout = Utils.castView(view, R.id.cl_weather, "field 'weatherLayout'", ConstraintLayout.class);
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather_location, "field 'weatherLocation' and method 'onViewClicked'");
    target.weatherLocation = Utils.castView(view, R.id.tv_weather_location, "field 'weatherLocation'", TextView.class);
    view7f0a0cd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weatherDate = Utils.findRequiredViewAsType(source, R.id.tv_weather_date, "field 'weatherDate'", TextView.class);
    target.weatherNumber = Utils.findRequiredViewAsType(source, R.id.tv_weather_number, "field 'weatherNumber'", TextView.class);
    target.weatherContent = Utils.findRequiredViewAsType(source, R.id.tv_weather_content, "field 'weatherContent'", TextView.class);
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'weatherView'", ImageView.class);
    // From here on, the views are bound only for clicks and get no field on the target.
    view = Utils.findRequiredView(source, R.id.ll_total_number_of_items, "method 'onViewClicked'");
    view7f0a05f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_count, "method 'onViewClicked'");
    view7f0a0573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    view7f0a05d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_date_select_left, "method 'onViewClicked'");
    view7f0a03e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields first and then the listeners. Once the listeners are removed, the views no
   * longer hold references to the fragment through them.
   */
  @Override
  public void unbind() {
    TheTotalOverviewFragment target = this.target;
    // A second call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalNumberOfItems = null;
    target.pcTotalNumberOfItems = null;
    target.pcDeviceCount = null;
    target.rvProjectType = null;
    target.tvDeviceCount = null;
    target.rvDeviceCount = null;
    target.scaleMap = null;
    target.tabDeviceNewSituation = null;
    target.vpDeviceAdditions = null;
    target.llDateOperation = null;
    target.tvDate = null;
    target.ivDateSelectRight = null;
    target.llItemNoData = null;
    target.llDevNoData = null;
    target.srlOverview = null;
    target.weatherLayout = null;
    target.weatherLocation = null;
    target.weatherDate = null;
    target.weatherNumber = null;
    target.weatherContent = null;
    target.weatherView = null;

    // Each listener is removed before its reference is dropped; without this, a view that outlives
    // the binding would still call onViewClicked on the fragment.
    view7f0a03e6.setOnClickListener(null);
    view7f0a03e6 = null;
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
    view7f0a0cd1.setOnClickListener(null);
    view7f0a0cd1 = null;
    view7f0a05f2.setOnClickListener(null);
    view7f0a05f2 = null;
    view7f0a0573.setOnClickListener(null);
    view7f0a0573 = null;
    view7f0a05d8.setOnClickListener(null);
    view7f0a05d8 = null;
    view7f0a03e5.setOnClickListener(null);
    view7f0a03e5 = null;
  }
}
