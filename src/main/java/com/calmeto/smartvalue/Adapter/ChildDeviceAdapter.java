/*
 * Binds each device item to a child_device_adapter_layout row showing its name, part number, group
 * name, an icon for online state and a status label for alarm state. Online status 1 picks the yes
 * icon and shows the label; any other value picks the no icon and makes the label invisible, so it
 * still takes up its space in the row. The alarm code then sets the label's text and background in
 * every case, so an offline row still carries a current label while it is hidden.
 */
package com.calmeto.smartvalue.Adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceInfo;

import java.util.List;

public class ChildDeviceAdapter extends BaseQuickAdapter<DeviceInfo.ItemsBean, BaseViewHolder> {

    public ChildDeviceAdapter(List<DeviceInfo.ItemsBean> data) {
        super(R.layout.child_device_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo.ItemsBean item) {
        helper.setText(R.id.device_name, item.deviceName);
        helper.setText(R.id.device_pn, item.pn);
        helper.setText(R.id.device_project, item.deviceGroupName);
        // Only the exact value 1 counts as online; zero, negative and unknown codes all take the
        // offline branch.
        if (item.deviceOnlineStatus == 1) {
            helper.setImageResource(R.id.device_icon, R.mipmap.device_yse);
            helper.getView(R.id.status).setVisibility(View.VISIBLE);
        } else {
            helper.setImageResource(R.id.device_icon, R.mipmap.device_no);
            helper.getView(R.id.status).setVisibility(View.INVISIBLE);
        }
        // Only status 1 gets the yes shape. Codes 2 to 5 share the no shape and differ only in
        // text. Other codes clear the text and background.
        if (item.deviceAlarmStatus == 1) {//正常
            helper.setText(R.id.status, R.string.zhen_chang);
            helper.setBackgroundResource(R.id.status,R.drawable.device_yes_shape);
        } else if (item.deviceAlarmStatus == 2) {//故障
            helper.setText(R.id.status, R.string.gu_zhang);
            helper.setBackgroundResource(R.id.status,R.drawable.device_no_shape);
        } else if (item.deviceAlarmStatus == 3) {//待机
            helper.setText(R.id.status, R.string.dai_ji);
            helper.setBackgroundResource(R.id.status,R.drawable.device_no_shape);
        } else if (item.deviceAlarmStatus == 4) {//告警
            helper.setText(R.id.status, R.string.gao_jin);
            helper.setBackgroundResource(R.id.status,R.drawable.device_no_shape);
        } else if (item.deviceAlarmStatus == 5) {//错误
            helper.setText(R.id.status, R.string.cuo_wu);
            helper.setBackgroundResource(R.id.status,R.drawable.device_no_shape);
        } else {
            // Clearing both text and background matters because rows are reused; without it, a
            // recycled row would keep the previous device's label.
            helper.setText(R.id.status, "");
            helper.setBackgroundResource(R.id.status,0);
        }
    }
}
