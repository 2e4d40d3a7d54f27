/*
 * Binds a sectioned list of BleDeviceSectionInfo, reading every field from each entry's RtuBean.
 * Header entries use ble_head_data_layout and show a head name. Other entries use
 * ble_child_data_layout and show name, time, value and unit.
 */
package com.calmeto.smartvalue.Adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.bean.BleDeviceSectionInfo;

import java.util.List;

public class GroupDataAdapter extends BaseSectionQuickAdapter<BleDeviceSectionInfo, BaseViewHolder> {

    public GroupDataAdapter(List<BleDeviceSectionInfo> data) {
        // BaseSectionQuickAdapter asks each item whether it is a header. It sends headers to
        // convertHeader with the first layout and sends all other items to convert with the
        // second.
        super(R.layout.ble_head_data_layout, R.layout.ble_child_data_layout, data);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder baseViewHolder, BleDeviceSectionInfo bleDeviceSectionInfo) {
        // Headers use only HeadName, but getRtuBean must still return a bean for them.
        baseViewHolder.setText(R.id.head_name, bleDeviceSectionInfo.getRtuBean().HeadName);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BleDeviceSectionInfo bleDeviceSectionInfo) {
        baseViewHolder.setText(R.id.device_name, bleDeviceSectionInfo.getRtuBean().rtuName);
        baseViewHolder.setText(R.id.data_time, bleDeviceSectionInfo.getRtuBean().time);
        // rtuValue and rtuRnit are shown as stored, unlike LookRtuAdapter, which formats the value
        // first.
        baseViewHolder.setText(R.id.dian_ya, bleDeviceSectionInfo.getRtuBean().rtuValue);
        baseViewHolder.setText(R.id.dan_wei, bleDeviceSectionInfo.getRtuBean().rtuRnit);
    }
}
