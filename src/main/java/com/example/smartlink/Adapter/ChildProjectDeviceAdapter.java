/*
 * Fills one child_device_adapter_layout row per DeviceInfo.ItemsBean; BaseQuickAdapter inflates
 * rows and calls convert for each bound item. convert copies the name, pn and group name as text,
 * picks the device icon from the online status, and sets a status label and background from the
 * alarm status. Every branch sets both the icon, or both the label and its background, so a
 * recycled row never keeps values from its previous item.
 */
package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.R;
import com.selrivia.datalibrary.DeviceInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChildProjectDeviceAdapter extends BaseQuickAdapter<DeviceInfo.ItemsBean, BaseViewHolder> {

    public ChildProjectDeviceAdapter(@Nullable List<DeviceInfo.ItemsBean> data) {
        super(R.layout.child_device_adapter_layout, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, DeviceInfo.ItemsBean itemsBean) {
        holder.setText(R.id.device_name,itemsBean.deviceName);
        holder.setText(R.id.device_pn,itemsBean.pn);
        holder.setText(R.id.device_project,itemsBean.deviceGroupName);
        // Only an online status of exactly 1 gets device_yse; 0, 2 or any other value gets
        // device_no.
        if (itemsBean.deviceOnlineStatus == 1){
            holder.setImageResource(R.id.device_icon,R.mipmap.device_yse);
        }else {
            holder.setImageResource(R.id.device_icon,R.mipmap.device_no);
        }
        // Value 1 gets the "yes" background and values 2 to 5 share the "no" one with their own
        // labels. Other values clear the label and its background.
        if (itemsBean.deviceAlarmStatus == 1){
            holder.setText(R.id.status,"正常");
            holder.setBackgroundResource(R.id.status,R.drawable.device_yes_shape);
        }else if (itemsBean.deviceAlarmStatus == 2){
            holder.setText(R.id.status,"故障");
            holder.setBackgroundResource(R.id.status,R.drawable.device_no_shape);
        }else if (itemsBean.deviceAlarmStatus == 3){
            holder.setText(R.id.status,"待机");
            holder.setBackgroundResource(R.id.status,R.drawable.device_no_shape);
        }else if (itemsBean.deviceAlarmStatus == 4){
            holder.setText(R.id.status,"告警");
            holder.setBackgroundResource(R.id.status,R.drawable.device_no_shape);
        }else if (itemsBean.deviceAlarmStatus == 5){
            holder.setText(R.id.status,"错误");
            holder.setBackgroundResource(R.id.status,R.drawable.device_no_shape);
        }else {
            holder.setText(R.id.status,"");
            // A background resource of 0 removes the background rather than pointing at a
            // drawable.
            holder.setBackgroundResource(R.id.status,0);
        }
    }
}
