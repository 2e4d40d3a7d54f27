/*
 * Binds device items to the same child_device_adapter_layout rows as ChildDeviceAdapter, with two
 * differences: a device with a null or empty name shows its sn field instead, and the status label
 * of an offline device is removed from the layout with GONE rather than hidden in place.
 */
package com.calmeto.smartvalue.Adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceInfo;

import java.util.List;

public class ChildProjectDeviceAdapter extends BaseQuickAdapter<DeviceInfo.ItemsBean, BaseViewHolder> {

    public ChildProjectDeviceAdapter(List<DeviceInfo.ItemsBean> data) {
        super(R.layout.child_device_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo.ItemsBean item) {
        // TextUtils.isEmpty treats null and the empty string alike, so either one falls back to
        // sn; a name made only of spaces is not empty and is shown as it is.
        helper.setText(R.id.device_name, TextUtils.isEmpty(item.deviceName) ? item.sn : item.deviceName);
        helper.setText(R.id.device_pn, item.pn);
        helper.setText(R.id.device_project, item.deviceGroupName);
        if (item.deviceOnlineStatus == 1) {
            helper.setImageResource(R.id.device_icon, R.mipmap.device_yse);
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
        } else {
            helper.setImageResource(R.id.device_icon, R.mipmap.device_no);
            // GONE lets the rest of the row take the label's space; the alarm branch below still
            // sets the label's text, so it is ready if the device is online on a later bind.
            helper.getView(R.id.status).setVisibility(View.GONE);
        }
        // Status codes 1 to 5 map to labels as in ChildDeviceAdapter. Only code 1 gets the yes
        // shape. Other codes clear the label and its background.
        if (item.deviceAlarmStatus == 1) {//正常
            helper.setText(R.id.status, R.string.zhen_chang);
            helper.setBackgroundResource(R.id.status, R.drawable.device_yes_shape);
        } else if (item.deviceAlarmStatus == 2) {//故障
            helper.setText(R.id.status, R.string.gu_zhang);
            helper.setBackgroundResource(R.id.status, R.drawable.device_no_shape);
        } else if (item.deviceAlarmStatus == 3) {//待机
            helper.setText(R.id.status, R.string.dai_ji);
            helper.setBackgroundResource(R.id.status, R.drawable.device_no_shape);
        } else if (item.deviceAlarmStatus == 4) {//告警
            helper.setText(R.id.status, R.string.gao_jin);
            helper.setBackgroundResource(R.id.status, R.drawable.device_no_shape);
        } else if (item.deviceAlarmStatus == 5) {//错误
            helper.setText(R.id.status, R.string.cuo_wu);
            helper.setBackgroundResource(R.id.status, R.drawable.device_no_shape);
        } else {
            helper.setText(R.id.status, "");
            helper.setBackgroundResource(R.id.status, 0);
        }
    }
}
