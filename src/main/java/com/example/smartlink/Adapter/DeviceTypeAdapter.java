/*
 * Lists device types from AllDeviceTypeInfo records, one device_type_adapter row per record
 * showing its typename; BaseQuickAdapter inflates each row and calls convert to set that text.
 */
package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.R;
import com.selrivia.datalibrary.AllDeviceTypeInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceTypeAdapter extends BaseQuickAdapter<AllDeviceTypeInfo.DataBean.RecordsBean, BaseViewHolder> {

    public DeviceTypeAdapter(@Nullable List<AllDeviceTypeInfo.DataBean.RecordsBean> data) {
        super(R.layout.device_type_adapter, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AllDeviceTypeInfo.DataBean.RecordsBean allDeviceTypeInfo) {
        holder.setText(R.id.device_type,allDeviceTypeInfo.typename);
    }
}
