/*
 * Wraps the device_layout view tree: a ConstraintLayout root holding thirty-three named child
 * views, among them nested ConstraintLayouts, an ExpandableListView, a search EditText, a
 * BouncyHScrollView, a SmartRefreshLayout, a plain popView and a set of ImageViews, LinearLayouts
 * and TextViews. The inflate overloads route into bind, which looks up each child by id in a fixed
 * order and returns a populated instance only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers can read every public field without
 * a null check.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BouncyHScrollView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DeviceLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllDevice;

  @NonNull
  public final ConstraintLayout clNoDataLayout1;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final ImageView ivAllDeviceCollector;

  @NonNull
  public final ImageView ivCollectorMore;

  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final ImageView ivSelectInverter;

  @NonNull
  public final ImageView ivSelectSort;

  @NonNull
  public final LinearLayout llAllDataCollector;

  @NonNull
  public final LinearLayout llAllDeviceCollector;

  @NonNull
  public final LinearLayout llAllStateCat;

  @NonNull
  public final LinearLayout llAllStateSelectLayout;

  @NonNull
  public final LinearLayout llSelectInverter;

  @NonNull
  public final LinearLayout llSelectLayout;

  @NonNull
  public final LinearLayout llSelectSort;

  @NonNull
  public final LinearLayout llType;

  /**
   * Typed as the app's own BouncyHScrollView, so the layout must declare that class, or a
   * subclass, under R.id.mBHSV.
   */
  @NonNull
  public final BouncyHScrollView mBHSV;

  @NonNull
  public final TextView noDataTv1;

  /**
   * The only field typed as plain View; it carries no widget-specific API, so callers cast if they
   * need one.
   */
  @NonNull
  public final View popView;

  /**
   * Typed as SmartRefreshLayout, so the layout must use that class under R.id.refresh_datalogger
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshDatalogger;

  @NonNull
  public final TextView tvAlarmState;

  @NonNull
  public final TextView tvAllDeviceCollector;

  @NonNull
  public final TextView tvAllState;

  @NonNull
  public final TextView tvAwaitState;

  @NonNull
  public final TextView tvFaultState;

  @NonNull
  public final TextView tvNormalState;

  @NonNull
  public final TextView tvOfflineState;

  @NonNull
  public final TextView tvSelectInverter;

  @NonNull
  public final TextView tvSelectSort;

  @NonNull
  public final TextView tvStatusAll;

  @NonNull
  public final TextView tvStatusOffline;

  @NonNull
  public final TextView tvStatusOnline;

  /**
   * Fields, these parameters and the lookups in bind all follow the alphabetical order of the
   * resource ids; adding a view means inserting it at the matching position in all three and in
   * the constructor call at the end of bind.
   */
  private DeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllDevice, @NonNull ConstraintLayout clNoDataLayout1,
      @NonNull ExpandableListView elv, @NonNull EditText etSearchName,
      @NonNull ImageView ivAllDeviceCollector, @NonNull ImageView ivCollectorMore,
      @NonNull ImageView ivNoData1, @NonNull ImageView ivSelectInverter,
      @NonNull ImageView ivSelectSort, @NonNull LinearLayout llAllDataCollector,
      @NonNull LinearLayout llAllDeviceCollector, @NonNull LinearLayout llAllStateCat,
      @NonNull LinearLayout llAllStateSelectLayout, @NonNull LinearLayout llSelectInverter,
      @NonNull LinearLayout llSelectLayout, @NonNull LinearLayout llSelectSort,
      @NonNull LinearLayout llType, @NonNull BouncyHScrollView mBHSV, @NonNull TextView noDataTv1,
      @NonNull View popView, @NonNull SmartRefreshLayout refreshDatalogger,
      @NonNull TextView tvAlarmState, @NonNull TextView tvAllDeviceCollector,
      @NonNull TextView tvAllState, @NonNull TextView tvAwaitState, @NonNull TextView tvFaultState,
      @NonNull TextView tvNormalState, @NonNull TextView tvOfflineState,
      @NonNull TextView tvSelectInverter, @NonNull TextView tvSelectSort,
      @NonNull TextView tvStatusAll, @NonNull TextView tvStatusOffline,
      @NonNull TextView tvStatusOnline) {
    this.rootView = rootView;
    this.clAllDevice = clAllDevice;
    this.clNoDataLayout1 = clNoDataLayout1;
    this.elv = elv;
    this.etSearchName = etSearchName;
    this.ivAllDeviceCollector = ivAllDeviceCollector;
    this.ivCollectorMore = ivCollectorMore;
    this.ivNoData1 = ivNoData1;
    this.ivSelectInverter = ivSelectInverter;
    this.ivSelectSort = ivSelectSort;
    this.llAllDataCollector = llAllDataCollector;
    this.llAllDeviceCollector = llAllDeviceCollector;
    this.llAllStateCat = llAllStateCat;
    this.llAllStateSelectLayout = llAllStateSelectLayout;
    this.llSelectInverter = llSelectInverter;
    this.llSelectLayout = llSelectLayout;
    this.llSelectSort = llSelectSort;
    this.llType = llType;
    this.mBHSV = mBHSV;
    this.noDataTv1 = noDataTv1;
    this.popView = popView;
    this.refreshDatalogger = refreshDatalogger;
    this.tvAlarmState = tvAlarmState;
    this.tvAllDeviceCollector = tvAllDeviceCollector;
    this.tvAllState = tvAllState;
    this.tvAwaitState = tvAwaitState;
    this.tvFaultState = tvFaultState;
    this.tvNormalState = tvNormalState;
    this.tvOfflineState = tvOfflineState;
    this.tvSelectInverter = tvSelectInverter;
    this.tvSelectSort = tvSelectSort;
    this.tvStatusAll = tvStatusAll;
    this.tvStatusOffline = tvStatusOffline;
    this.tvStatusOnline = tvStatusOnline;
  }

  /**
   * Returns the outermost view of the tree, the same object passed to bind; the typed return
   * narrows the View result declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller must add getRoot() to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false in this call; when attachToParent is true the root is added
    // below with addView, so parent must then be non-null.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the tree is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DeviceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block acting as a single failure exit: each null lookup breaks out and skips the
    // constructor, and id is reassigned before each lookup so it always holds the id that just
    // failed. A missing R.id.pop_view after nineteen found views leaves id at pop_view, and the
    // message names it.
    missingId: {
      id = R.id.cl_all_device;
      // Assignment to a ConstraintLayout casts the generic result, so a different view class under
      // this id throws ClassCastException instead of reaching the null check.
      ConstraintLayout clAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAllDevice == null) {
        break missingId;
      }

      id = R.id.cl_no_data_layout1;
      // Both ConstraintLayout children are checked before the list and search views, so when two
      // views are missing, the one earlier in this order is reported.
      ConstraintLayout clNoDataLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout1 == null) {
        break missingId;
      }

      id = R.id.elv;
      ExpandableListView elv = ViewBindings.findChildViewById(rootView, id);
      if (elv == null) {
        break missingId;
      }

      id = R.id.et_search_name;
      // EditText extends TextView, but the lookup still demands an EditText: a plain TextView
      // under et_search_name fails the cast.
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.iv_all_device_collector;
      ImageView ivAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivAllDeviceCollector == null) {
        break missingId;
      }

      id = R.id.iv_collector_more;
      ImageView ivCollectorMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectorMore == null) {
        break missingId;
      }

      id = R.id.iv_no_data1;
      ImageView ivNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData1 == null) {
        break missingId;
      }

      id = R.id.iv_select_inverter;
      ImageView ivSelectInverter = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectInverter == null) {
        break missingId;
      }

      id = R.id.iv_select_sort;
      ImageView ivSelectSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSort == null) {
        break missingId;
      }

      id = R.id.ll_all_data_collector;
      LinearLayout llAllDataCollector = ViewBindings.findChildViewById(rootView, id);
      if (llAllDataCollector == null) {
        break missingId;
      }

      id = R.id.ll_all_device_collector;
      LinearLayout llAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (llAllDeviceCollector == null) {
        break missingId;
      }

      id = R.id.ll_all_state_cat;
      LinearLayout llAllStateCat = ViewBindings.findChildViewById(rootView, id);
      if (llAllStateCat == null) {
        break missingId;
      }

      id = R.id.ll_all_state_select_layout;
      LinearLayout llAllStateSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllStateSelectLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_inverter;
      LinearLayout llSelectInverter = ViewBindings.findChildViewById(rootView, id);
      if (llSelectInverter == null) {
        break missingId;
      }

      id = R.id.ll_select_layout;
      LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_sort;
      LinearLayout llSelectSort = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSort == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mBHSV;
      BouncyHScrollView mBHSV = ViewBindings.findChildViewById(rootView, id);
      if (mBHSV == null) {
        break missingId;
      }

      id = R.id.no_data_tv1;
      TextView noDataTv1 = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv1 == null) {
        break missingId;
      }

      id = R.id.pop_view;
      // Typed as View, so this lookup can only fail by the id being absent, never by class
      // mismatch.
      View popView = ViewBindings.findChildViewById(rootView, id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.refresh_datalogger;
      SmartRefreshLayout refreshDatalogger = ViewBindings.findChildViewById(rootView, id);
      if (refreshDatalogger == null) {
        break missingId;
      }

      id = R.id.tv_alarm_state;
      // The tv lookups run last; a missing one is reported only after every earlier container and
      // image was found, since checking stops at the first failure.
      TextView tvAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmState == null) {
        break missingId;
      }

      id = R.id.tv_all_device_collector;
      TextView tvAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDeviceCollector == null) {
        break missingId;
      }

      id = R.id.tv_all_state;
      TextView tvAllState = ViewBindings.findChildViewById(rootView, id);
      if (tvAllState == null) {
        break missingId;
      }

      id = R.id.tv_await_state;
      TextView tvAwaitState = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitState == null) {
        break missingId;
      }

      id = R.id.tv_fault_state;
      TextView tvFaultState = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultState == null) {
        break missingId;
      }

      id = R.id.tv_normal_state;
      TextView tvNormalState = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalState == null) {
        break missingId;
      }

      id = R.id.tv_offline_state;
      TextView tvOfflineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineState == null) {
        break missingId;
      }

      id = R.id.tv_select_inverter;
      // tvSelectInverter and ivSelectInverter are separate ids looked up independently; both must
      // exist for bind to succeed.
      TextView tvSelectInverter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInverter == null) {
        break missingId;
      }

      id = R.id.tv_select_sort;
      TextView tvSelectSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSort == null) {
        break missingId;
      }

      id = R.id.tv_status_all;
      TextView tvStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAll == null) {
        break missingId;
      }

      id = R.id.tv_status_offline;
      TextView tvStatusOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOffline == null) {
        break missingId;
      }

      id = R.id.tv_status_online;
      TextView tvStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOnline == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the root cast requires the top
      // element of device_layout to be a ConstraintLayout, else ClassCastException.
      return new DeviceLayoutBinding((ConstraintLayout) rootView, clAllDevice, clNoDataLayout1,
          elv, etSearchName, ivAllDeviceCollector, ivCollectorMore, ivNoData1, ivSelectInverter,
          ivSelectSort, llAllDataCollector, llAllDeviceCollector, llAllStateCat,
          llAllStateSelectLayout, llSelectInverter, llSelectLayout, llSelectSort, llType, mBHSV,
          noDataTv1, popView, refreshDatalogger, tvAlarmState, tvAllDeviceCollector, tvAllState,
          tvAwaitState, tvFaultState, tvNormalState, tvOfflineState, tvSelectInverter,
          tvSelectSort, tvStatusAll, tvStatusOffline, tvStatusOnline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the failure surfaces as an unchecked NullPointerException, so callers need no catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
