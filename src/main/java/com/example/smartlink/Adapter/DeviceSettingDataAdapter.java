/*
 * Lists SettingDeviceBean.RtuBean entries by name with a date-time text, showing a right-hand icon
 * only for entries whose isEnum is true.
 */
package com.example.smartlink.Adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.Able.SettingDeviceBean;
import com.example.smartlink.R;
import com.mivovex.utils.DateUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceSettingDataAdapter extends BaseQuickAdapter<SettingDeviceBean.RtuBean, BaseViewHolder> {

    private Context mContext;

    public DeviceSettingDataAdapter(@Nullable List<SettingDeviceBean.RtuBean> data, Context mContext) {
        super(R.layout.setting_data_adapter_layout, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SettingDeviceBean.RtuBean thridItem) {
        holder.setText(R.id.device_name,thridItem.rtuName);
        // The time text comes from DateUtil with no input from the entry, so it is not a value
        // carried by the item.
        holder.setText(R.id.data_time, DateUtil.getYyyyMmDdHmss());
        if (thridItem.isEnum){
            holder.getView(R.id.right_icon).setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
            // the icon shows.
            holder.getView(R.id.right_icon).setVisibility(View.INVISIBLE);
        }
    }

}
