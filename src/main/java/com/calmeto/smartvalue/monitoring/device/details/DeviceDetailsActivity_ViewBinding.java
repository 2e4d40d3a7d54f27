/*
 * Connects DeviceDetailsActivity's fields to its layout with ButterKnife and sends eleven views'
 * clicks to the activity's onViewClicked. The constructor looks up twenty-nine views and casts
 * each into an activity field. It then wires a debouncing listener on each clickable view and
 * keeps that view in a private field. unbind undoes both and drops the activity. A binding allows
 * one unbind, and the required lookups throw if the layout lacks an id or holds a view of another
 * class.
 */
package com.calmeto.smartvalue.monitoring.device.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds the annotated view fields of DeviceDetailsActivity by id and routes its clicks, and clears them again in unbind.
 */
public class DeviceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private DeviceDetailsActivity target;

  /**
   * Views that carry a listener from this binding. Most are also activity fields, but
   * iv_sn_file_shucaiqi and rl_shucaiqi_hint live only here, so the activity sees them only as the
   * view passed to onViewClicked.
   */
  private View viewIvArrowsLeft;
  private View viewIvStar;
  private View viewIvControl;
  private View viewIvMore;
  private View viewIvSnFile;
  private View viewIvSnFileShucaiqi;
  private View viewRlShucaiqiHint;
  private View viewRlEquipmentOverview;
  private View viewRlHistoricalData;
  private View viewRlEquipmentAlarms;
  private View viewTvDeviceName;

  /**
   * Searches the decor view, which contains the layout only once setContentView has run; binding
   * earlier makes the first required lookup throw.
   */
  public DeviceDetailsActivity_ViewBinding(DeviceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public DeviceDetailsActivity_ViewBinding(final DeviceDetailsActivity target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws IllegalStateException naming the quoted
    // field, so renaming an id in the layout breaks the screen when binding rather than on first
    // use.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.ivDeviceDetails = Utils.findRequiredViewAsType(source, R.id.iv_device_details, "field 'ivDeviceDetails'", ImageView.class);
    target.ivControl = Utils.findRequiredViewAsType(source, R.id.iv_control, "field 'ivControl'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlEquipmentOverview = Utils.findRequiredViewAsType(source, R.id.rl_equipment_overview, "field 'rlEquipmentOverview'", RelativeLayout.class);
    target.ivEquipmentOverviewLine = Utils.findRequiredViewAsType(source, R.id.iv_equipment_overview_line, "field 'ivEquipmentOverviewLine'", ImageView.class);
    target.tvEquipmentOverview = Utils.findRequiredViewAsType(source, R.id.tv_equipment_overview, "field 'tvEquipmentOverview'", TextView.class);
    // rl_real_time_param, like rl_statistics below, is bound as a field but gets no listener here,
    // unlike the overview, history and alarm rows, so this binding routes no taps from it.
    target.rlRealTimeParam = Utils.findRequiredViewAsType(source, R.id.rl_real_time_param, "field 'rlRealTimeParam'", RelativeLayout.class);
    target.ivRealTimeParam = Utils.findRequiredViewAsType(source, R.id.iv_real_time_param, "field 'ivRealTimeParam'", ImageView.class);
    target.tvRealTimeParam = Utils.findRequiredViewAsType(source, R.id.tv_real_time_param, "field 'tvRealTimeParam'", TextView.class);
    target.rlHistoricalData = Utils.findRequiredViewAsType(source, R.id.rl_historical_data, "field 'rlHistoricalData'", RelativeLayout.class);
    target.ivHistoricalDataLine = Utils.findRequiredViewAsType(source, R.id.iv_historical_data_line, "field 'ivHistoricalDataLine'", ImageView.class);
    target.tvHistoricalData = Utils.findRequiredViewAsType(source, R.id.tv_historical_data, "field 'tvHistoricalData'", TextView.class);
    target.rlEquipmentAlarms = Utils.findRequiredViewAsType(source, R.id.rl_equipment_alarms, "field 'rlEquipmentAlarms'", RelativeLayout.class);
    target.ivEquipmentAlarmsLine = Utils.findRequiredViewAsType(source, R.id.iv_equipment_alarms_line, "field 'ivEquipmentAlarmsLine'", ImageView.class);
    target.tvEquipmentAlarms = Utils.findRequiredViewAsType(source, R.id.tv_equipment_alarms, "field 'tvEquipmentAlarms'", TextView.class);
    target.rlStatistics = Utils.findRequiredViewAsType(source, R.id.rl_statistics, "field 'rlStatistics'", RelativeLayout.class);
    target.ivStatistics = Utils.findRequiredViewAsType(source, R.id.iv_statistics, "field 'ivStatistics'", ImageView.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivSnFile = Utils.findRequiredViewAsType(source, R.id.iv_sn_file, "field 'ivSnFile'", ImageView.class);
    target.tvShucaiqiNum = Utils.findRequiredViewAsType(source, R.id.tv_shucaiqi_num, "field 'tvShucaiqiNum'", TextView.class);
    target.tvSnNum = Utils.findRequiredViewAsType(source, R.id.tv_sn_num, "field 'tvSnNum'", TextView.class);
    // The title_bar id is stored under the name rlTitleBar; search the layout by the id, not the
    // field.
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.tvSnName = Utils.findRequiredViewAsType(source, R.id.tv_sn_name, "field 'tvSnName'", TextView.class);
    // All eleven listeners call the one onViewClicked, which must branch on the view passed in.
    // After a click, further clicks on any debounced view are dropped until the main thread runs
    // the reset the listener posts, so a double tap acts once.
    viewIvArrowsLeft = Utils.findRequiredView(source, R.id.iv_arrows_left, "method 'onViewClicked'");
    viewIvArrowsLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewIvStar = Utils.findRequiredView(source, R.id.iv_star, "method 'onViewClicked'");
    viewIvStar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewIvControl = Utils.findRequiredView(source, R.id.iv_control, "method 'onViewClicked'");
    viewIvControl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewIvMore = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewIvMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewIvSnFile = Utils.findRequiredView(source, R.id.iv_sn_file, "method 'onViewClicked'");
    viewIvSnFile.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although no field holds them, the two shucaiqi views are still found with findRequiredView,
    // so they must stay in the layout.
    viewIvSnFileShucaiqi = Utils.findRequiredView(source, R.id.iv_sn_file_shucaiqi, "method 'onViewClicked'");
    viewIvSnFileShucaiqi.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewRlShucaiqiHint = Utils.findRequiredView(source, R.id.rl_shucaiqi_hint, "method 'onViewClicked'");
    viewRlShucaiqiHint.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewRlEquipmentOverview = Utils.findRequiredView(source, R.id.rl_equipment_overview, "method 'onViewClicked'");
    viewRlEquipmentOverview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewRlHistoricalData = Utils.findRequiredView(source, R.id.rl_historical_data, "method 'onViewClicked'");
    viewRlHistoricalData.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewRlEquipmentAlarms = Utils.findRequiredView(source, R.id.rl_equipment_alarms, "method 'onViewClicked'");
    viewRlEquipmentAlarms.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The device name text is itself clickable; it is the same view as target.tvDeviceName.
    viewTvDeviceName = Utils.findRequiredView(source, R.id.tv_device_name, "method 'onViewClicked'");
    viewTvDeviceName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Checks and clears target before any field is touched, so a second call throws at once.
   */
  @Override
  public void unbind() {
    DeviceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound view field of the activity is null, and activity code that runs after
    // unbind must not use them.
    target.ivArrowsLeft = null;
    target.ivDeviceDetails = null;
    target.ivControl = null;
    target.ivMore = null;
    target.rlEquipmentOverview = null;
    target.ivEquipmentOverviewLine = null;
    target.tvEquipmentOverview = null;
    target.rlRealTimeParam = null;
    target.ivRealTimeParam = null;
    target.tvRealTimeParam = null;
    target.rlHistoricalData = null;
    target.ivHistoricalDataLine = null;
    target.tvHistoricalData = null;
    target.rlEquipmentAlarms = null;
    target.ivEquipmentAlarmsLine = null;
    target.tvEquipmentAlarms = null;
    target.rlStatistics = null;
    target.ivStatistics = null;
    target.tvStatistics = null;
    target.tvDeviceName = null;
    target.tvType = null;
    target.tvState = null;
    target.ivSnFile = null;
    target.tvShucaiqiNum = null;
    target.tvSnNum = null;
    target.rlTitleBar = null;
    target.ivStar = null;
    target.clAll = null;
    target.tvSnName = null;

    // Removing the listeners ends the chain from view to listener to activity; nulling the fields
    // then releases the views from this binding.
    viewIvArrowsLeft.setOnClickListener(null);
    viewIvArrowsLeft = null;
    viewIvStar.setOnClickListener(null);
    viewIvStar = null;
    viewIvControl.setOnClickListener(null);
    viewIvControl = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvSnFile.setOnClickListener(null);
    viewIvSnFile = null;
    viewIvSnFileShucaiqi.setOnClickListener(null);
    viewIvSnFileShucaiqi = null;
    viewRlShucaiqiHint.setOnClickListener(null);
    viewRlShucaiqiHint = null;
    viewRlEquipmentOverview.setOnClickListener(null);
    viewRlEquipmentOverview = null;
    viewRlHistoricalData.setOnClickListener(null);
    viewRlHistoricalData = null;
    viewRlEquipmentAlarms.setOnClickListener(null);
    viewRlEquipmentAlarms = null;
    viewTvDeviceName.setOnClickListener(null);
    viewTvDeviceName = null;
  }
}
