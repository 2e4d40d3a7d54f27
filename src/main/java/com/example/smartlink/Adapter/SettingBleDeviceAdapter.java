/*
 * Shows only the val of each RspKeyVal in the setting view, one row per entry; the entry's other
 * fields are not displayed.
 */
package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.Able.RspKeyVal;
import com.example.smartlink.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SettingBleDeviceAdapter extends BaseQuickAdapter<RspKeyVal, BaseViewHolder> {
    public SettingBleDeviceAdapter(@Nullable List<RspKeyVal> data) {
        super(R.layout.setting_device_ble_layout, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, RspKeyVal rspKeyVal) {
        holder.setText(R.id.setting,rspKeyVal.val);
    }
}
