/*
 * Binds TimeBean rows to item_time_layout through BaseQuickAdapter. The check icon and the
 * selected state both come from isClick, so flipping a bean's flag and rebinding is what moves the
 * mark.
 */
package com.calmeto.smartvalue.monitoring.device.details.historical_data;

import android.content.Context;

import com.calmeto.smartvalue.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The record times of the day (item_time_layout); the chosen one is marked.
 */
public class TimeAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {

    public TimeAdapter(Context context, List<TimeBean> data, boolean isTdp) {
        super(R.layout.item_time_layout, data);
    }

    public void setDataListType(List<TimeBean> data) {
        // setList replaces the adapter's data and refreshes the whole list.
        setList(data);
    }

    /** A tap on a time row. */
    public void setLayoutClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeBean item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setImageResource(R.id.iv_time_logo, item.isClick() ? R.drawable.ic_check_on : R.drawable.ic_check_off);
        // Setting selected on the text lets a state-list color or background in the layout follow
        // the same flag as the icon.
        helper.getView(R.id.tv_time).setSelected(item.isClick());
    }
}
