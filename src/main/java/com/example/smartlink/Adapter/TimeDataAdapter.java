/*
 * Lists DeviceBean.RtuBean readings, each row showing name, value, unit and a date-time text.
 */
package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.R;
import com.selrivia.datalibrary.DeviceBean;
import com.mivovex.utils.DateUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TimeDataAdapter extends BaseQuickAdapter<DeviceBean.RtuBean, BaseViewHolder> {

    public TimeDataAdapter(@Nullable List<DeviceBean.RtuBean> data) {
        super(R.layout.time_data_adapter_layout, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, DeviceBean.RtuBean rtuBean) {
        holder.setText(R.id.device_name,rtuBean.rtuName);
        // The time comes from DateUtil with no input from rtuBean, so it is not a timestamp
        // carried by the reading.
        holder.setText(R.id.data_time, DateUtil.getYyyyMmDdHmss());
        holder.setText(R.id.dian_ya,rtuBean.rtuValue);
        holder.setText(R.id.dan_wei,rtuBean.rtuRnit);
    }

}
