/*
 * Binds each device type of the list to a row: its name in Chinese or English following the app
 * language, plus a selection marker and a text colour taken from the item's selected flag. Which
 * item is selected is set on the data by the caller; the adapter only reads the flag.
 */
package com.calmeto.smartvalue.monitoring.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.List;

/**
 * The device types of an industry in the product pick; the selected one is marked.
 */
public class DeviceTypeAdapter extends BaseQuickAdapter<DeviceTypeList.DeviceType, BaseViewHolder> {
    private final Context context;

    public DeviceTypeAdapter(List<DeviceTypeList.DeviceType> data, Context context) {
        super(R.layout.item_device_type, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceTypeList.DeviceType type) {
        // The Chinese name is shown when the app language is Chinese, the English name for any
        // other language.
        holder.setText(R.id.tv_device_type_name, LanguageUtil.checkLanguageZh() ? type.getDeviceTypeName() : type.getDeviceTypeEname());
        holder.setVisible(R.id.view_select, type.isSelected());
        holder.setTextColor(R.id.tv_device_type_name, context.getResources().getColor(type.isSelected() ? R.color.color_008860 : R.color.color_B3B7CA));
    }
}
