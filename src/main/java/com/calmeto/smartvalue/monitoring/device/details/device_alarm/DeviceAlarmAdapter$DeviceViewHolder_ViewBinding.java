/*
 * Connects each view field of DeviceAlarmAdapter.DeviceViewHolder to its view in a row, and
 * disconnects them again. The constructor looks up fifteen ids in the row view and casts each view
 * to its field's type. DeviceViewHolder's ButterKnife.bind call reaches this class, so both item
 * layouts the adapter may inflate need all fifteen ids. unbind nulls the same fields and may run
 * once per instance.
 */
package com.calmeto.smartvalue.monitoring.device.details.device_alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class DeviceAlarmAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private DeviceAlarmAdapter.DeviceViewHolder target;

  public DeviceAlarmAdapter$DeviceViewHolder_ViewBinding(DeviceAlarmAdapter.DeviceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or its view is
    // of another type. The row layout must therefore keep these ids and view classes in step with
    // the holder's fields.
    target.clAllDeviceLayout = Utils.findRequiredViewAsType(source, R.id.cl_all_device, "field 'clAllDeviceLayout'", ConstraintLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAlarmDescription = Utils.findRequiredViewAsType(source, R.id.tv_alarm_description, "field 'tvAlarmDescription'", TextView.class);
    target.ivTimeLogo = Utils.findRequiredViewAsType(source, R.id.iv_time_logo, "field 'ivTimeLogo'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvSeparator = Utils.findRequiredViewAsType(source, R.id.tv_separator, "field 'tvSeparator'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvAlarmCodeName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_code_name, "field 'tvAlarmCodeName'", TextView.class);
    target.tvAlarmCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_alarm_code_num, "field 'tvAlarmCodeNum'", TextView.class);
    target.tvInverterName = Utils.findRequiredViewAsType(source, R.id.tv_inverter_name, "field 'tvInverterName'", TextView.class);
    target.tvInverterNum = Utils.findRequiredViewAsType(source, R.id.tv_inverter_num, "field 'tvInverterNum'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.clCoverageLayout = Utils.findRequiredViewAsType(source, R.id.cl_coverage, "field 'clCoverageLayout'", ConstraintLayout.class);
    target.ivOverlookAlarm = Utils.findRequiredViewAsType(source, R.id.iv_overlook_alarm, "field 'ivOverlookAlarm'", ImageView.class);
    target.tvOverlookAlarm = Utils.findRequiredViewAsType(source, R.id.tv_overlook_alarm, "field 'tvOverlookAlarm'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target keeps the holder reachable while its fields
    // are cleared below.
    DeviceAlarmAdapter.DeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row views, so using one of these
    // fields afterwards throws NullPointerException.
    target.clAllDeviceLayout = null;
    target.tvType = null;
    target.tvAlarmDescription = null;
    target.ivTimeLogo = null;
    target.tvStartTime = null;
    target.tvSeparator = null;
    target.tvEndTime = null;
    target.tvAlarmCodeName = null;
    target.tvAlarmCodeNum = null;
    target.tvInverterName = null;
    target.tvInverterNum = null;
    target.tvDeviceName = null;
    target.clCoverageLayout = null;
    target.ivOverlookAlarm = null;
    target.tvOverlookAlarm = null;
  }
}
