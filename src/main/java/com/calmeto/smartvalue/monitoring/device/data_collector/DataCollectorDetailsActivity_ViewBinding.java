/*
 * Connects DataCollectorDetailsActivity's fields to the views of its layout with ButterKnife and
 * sends six views' clicks to the activity's onViewClick. The constructor looks up each view by id
 * and casts it into an activity field. It then puts a debouncing listener on each clickable view
 * and keeps that view in a private field. unbind later nulls the activity's fields, takes those
 * listeners off and drops the activity. A binding serves one activity for one unbind, and the
 * layout must already be in place or the required lookups throw.
 */
package com.calmeto.smartvalue.monitoring.device.data_collector;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds the annotated view fields of DataCollectorDetailsActivity by id and routes its clicks, and clears them again in unbind.
 */
public class DataCollectorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private DataCollectorDetailsActivity target;

  /**
   * Clickable views kept so that unbind can remove their listeners. iv_copy_pn_num, iv_more and
   * iv_restart_logo are the same views as the ivCopyPnNum, ivMore and ivRetest fields, held twice.
   */
  private View viewIvArrowsLeft;
  private View viewIvCopyPnNum;
  private View viewLlConnectInfo;
  private View viewLlBasicInfo;
  private View viewIvMore;
  private View viewIvRestartLogo;

  /**
   * Searches the window's decor view, which holds the layout only after setContentView has run;
   * binding earlier makes the first required lookup throw.
   */
  public DataCollectorDetailsActivity_ViewBinding(DataCollectorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is final because each click listener below
   * captures it and calls back into it.
   */
  public DataCollectorDetailsActivity_ViewBinding(final DataCollectorDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id under source, or a view of another class, throws
    // IllegalStateException whose message carries the quoted field description, so layout ids and
    // fields must stay in step.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvPermissionViewable = Utils.findRequiredViewAsType(source, R.id.tv_collect_permission_viewable, "field 'tvPermissionViewable'", TextView.class);
    target.ivDataCollectorLogo = Utils.findRequiredViewAsType(source, R.id.iv_data_collector_logo, "field 'ivDataCollectorLogo'", ImageView.class);
    target.tvPnNum = Utils.findRequiredViewAsType(source, R.id.tv_pn_num, "field 'tvPnNum'", TextView.class);
    target.ivCopyPnNum = Utils.findRequiredViewAsType(source, R.id.iv_copy_pn_num, "field 'ivCopyPnNum'", ImageView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version, "field 'tvFirmwareVersion'", TextView.class);
    target.tvCurrentFrequencyNum = Utils.findRequiredViewAsType(source, R.id.tv_current_frequency_num, "field 'tvCurrentFrequencyNum'", TextView.class);
    target.tvBaudRate = Utils.findRequiredViewAsType(source, R.id.tv_baud_rate, "field 'tvBaudRate'", TextView.class);
    target.tvCommunicationMode = Utils.findRequiredViewAsType(source, R.id.tv_communication_mode, "field 'tvCommunicationMode'", TextView.class);
    // Some ids differ from their field names: tv_device_state is stored as tvCollectorState and
    // no_data_tv as tvNoData, so search the layout by the id.
    target.tvCollectorState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvCollectorState'", TextView.class);
    target.tvStandardFrequencyNum = Utils.findRequiredViewAsType(source, R.id.tv_standard_frequency_num, "field 'tvStandardFrequencyNum'", TextView.class);
    target.tvLoadNumber = Utils.findRequiredViewAsType(source, R.id.tv_load_num, "field 'tvLoadNumber'", TextView.class);
    target.ivBasicInfo = Utils.findRequiredViewAsType(source, R.id.iv_basic_info, "field 'ivBasicInfo'", ImageView.class);
    target.tvBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_basic_info, "field 'tvBasicInfo'", TextView.class);
    target.ivConnectInfo = Utils.findRequiredViewAsType(source, R.id.iv_connect_info, "field 'ivConnectInfo'", ImageView.class);
    target.tvConnectInfo = Utils.findRequiredViewAsType(source, R.id.tv_connect_info, "field 'tvConnectInfo'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.ivWifiSignal = Utils.findRequiredViewAsType(source, R.id.iv_wifi_signal, "field 'ivWifiSignal'", ImageView.class);
    target.llConnectInfoAll = Utils.findRequiredViewAsType(source, R.id.ll_connect_info_all, "field 'llConnectInfoAll'", LinearLayout.class);
    target.tvSim = Utils.findRequiredViewAsType(source, R.id.tv_sim, "field 'tvSim'", TextView.class);
    target.tvFlowPlan = Utils.findRequiredViewAsType(source, R.id.tv_flow_plan, "field 'tvFlowPlan'", TextView.class);
    target.tvFlowValidity = Utils.findRequiredViewAsType(source, R.id.tv_flow_validity, "field 'tvFlowValidity'", TextView.class);
    target.tvFuelBags = Utils.findRequiredViewAsType(source, R.id.tv_fuel_bags, "field 'tvFuelBags'", TextView.class);
    target.tvStoragePackage = Utils.findRequiredViewAsType(source, R.id.tv_storage_package, "field 'tvStoragePackage'", TextView.class);
    target.tvStorageValidity = Utils.findRequiredViewAsType(source, R.id.tv_storage_validity, "field 'tvStorageValidity'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'tvNoData'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.llRestartLayout = Utils.findRequiredViewAsType(source, R.id.ll_restart_layout, "field 'llRestartLayout'", LinearLayout.class);
    target.tvRetest = Utils.findRequiredViewAsType(source, R.id.tv_restart, "field 'tvRetest'", TextView.class);
    target.ivRetest = Utils.findRequiredViewAsType(source, R.id.iv_restart_logo, "field 'ivRetest'", ImageView.class);
    // All six listeners call the one onViewClick, which must tell the views apart by the view
    // passed in. After a click, the debouncing listener drops further clicks on this or any other
    // debounced view until the main thread runs the reset it posts, so a quick double tap runs the
    // handler once.
    viewIvArrowsLeft = Utils.findRequiredView(source, R.id.iv_arrows_left, "method 'onViewClick'");
    viewIvArrowsLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    viewIvCopyPnNum = Utils.findRequiredView(source, R.id.iv_copy_pn_num, "method 'onViewClick'");
    viewIvCopyPnNum.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The ll_connect_info and ll_basic_info rows are reachable only through these listeners;
    // neither is stored as an activity field, unlike ll_connect_info_all.
    viewLlConnectInfo = Utils.findRequiredView(source, R.id.ll_connect_info, "method 'onViewClick'");
    viewLlConnectInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    viewLlBasicInfo = Utils.findRequiredView(source, R.id.ll_basic_info, "method 'onViewClick'");
    viewLlBasicInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    viewIvMore = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClick'");
    viewIvMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // iv_restart_logo is also target.ivRetest, while the tv_restart label (tvRetest) gets no
    // listener here, so only the icon sends a click.
    viewIvRestartLogo = Utils.findRequiredView(source, R.id.iv_restart_logo, "method 'onViewClick'");
    viewIvRestartLogo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Checks and clears target before touching anything else, so a second call fails loudly instead
   * of calling into listener views that are already null.
   */
  @Override
  public void unbind() {
    DataCollectorDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any code in the activity that runs after unbind and reads these fields
    // gets null.
    target.ivMore = null;
    target.tvPermissionViewable = null;
    target.ivDataCollectorLogo = null;
    target.tvPnNum = null;
    target.ivCopyPnNum = null;
    target.tvModel = null;
    target.tvFirmwareVersion = null;
    target.tvCurrentFrequencyNum = null;
    target.tvBaudRate = null;
    target.tvCommunicationMode = null;
    target.tvCollectorState = null;
    target.tvStandardFrequencyNum = null;
    target.tvLoadNumber = null;
    target.ivBasicInfo = null;
    target.tvBasicInfo = null;
    target.ivConnectInfo = null;
    target.tvConnectInfo = null;
    target.mScrollView = null;
    target.ivWifiSignal = null;
    target.llConnectInfoAll = null;
    target.tvSim = null;
    target.tvFlowPlan = null;
    target.tvFlowValidity = null;
    target.tvFuelBags = null;
    target.tvStoragePackage = null;
    target.tvStorageValidity = null;
    target.tvSpace = null;
    target.clNoDataLayout = null;
    target.tvNoData = null;
    target.ivNoData = null;
    target.llRestartLayout = null;
    target.tvRetest = null;
    target.ivRetest = null;

    // Removing each listener breaks the chain from the view through the anonymous listener to the
    // activity; nulling the field then releases the view from this binding.
    viewIvArrowsLeft.setOnClickListener(null);
    viewIvArrowsLeft = null;
    viewIvCopyPnNum.setOnClickListener(null);
    viewIvCopyPnNum = null;
    viewLlConnectInfo.setOnClickListener(null);
    viewLlConnectInfo = null;
    viewLlBasicInfo.setOnClickListener(null);
    viewLlBasicInfo = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvRestartLogo.setOnClickListener(null);
    viewIvRestartLogo = null;
  }
}
