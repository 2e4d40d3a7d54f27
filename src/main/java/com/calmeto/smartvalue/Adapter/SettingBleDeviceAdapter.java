/*
 * Shows a list of RspKeyVal entries. Each entry's val is written into the setting view of a
 * setting_device_ble_layout row, and nothing else from the entry is displayed.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.Able.RspKeyVal;
import com.calmeto.smartvalue.R;

import java.util.List;

public class SettingBleDeviceAdapter extends BaseQuickAdapter<RspKeyVal, BaseViewHolder> {

    public SettingBleDeviceAdapter(List<RspKeyVal> data) {
        super(R.layout.setting_device_ble_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RspKeyVal rspKeyVal) {
        baseViewHolder.setText(R.id.setting,rspKeyVal.val);
    }
}
