/*
 * Lists WarningInfo.ItemsBean alarms, each row showing the code, description, a handled-state
 * button and a date.
 */
package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.R;
import com.selrivia.datalibrary.WarningInfo;
import com.mivovex.utils.DateUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceWarningAdapter extends BaseQuickAdapter<WarningInfo.ItemsBean, BaseViewHolder> {

    public DeviceWarningAdapter(@Nullable List<WarningInfo.ItemsBean> data) {
        super(R.layout.warning_adapter_layout, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, WarningInfo.ItemsBean warningInfo) {
        holder.setText(R.id.tx_warning_name,warningInfo.code);
        holder.setText(R.id.tx_warning_miao,warningInfo.desc);
        // A true handle gives the handled label on the yes-shape background, false the alarm label
        // on the no-shape one; both branches set text and background, so recycled rows stay
        // consistent.
        if (warningInfo.handle){
            holder.getView(R.id.warning_btn).setBackgroundResource(R.drawable.tx_warning_yes_shape);
            holder.setText(R.id.warning_btn,"已处理");
        }else {
            holder.getView(R.id.warning_btn).setBackgroundResource(R.drawable.tx_warning_no_shape);
            holder.setText(R.id.warning_btn,"告警");
        }
        // The date comes from DateUtil with no input from warningInfo, so it is not the alarm's
        // own time.
        holder.setText(R.id.warning_time, DateUtil.getYyyyMmDd());
    }
}
