/*
 * Lists LineInfo.ItemsBean readings as rows of time and value, with alternating row backgrounds.
 */
package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.R;
import com.selrivia.datalibrary.LineInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceDataTimeAdapter extends BaseQuickAdapter<LineInfo.ItemsBean, BaseViewHolder> {

    public DeviceDataTimeAdapter(@Nullable List<LineInfo.ItemsBean> data) {
        super(R.layout.device_time_layout, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, LineInfo.ItemsBean itemsBean) {
            holder.setText(R.id.time,itemsBean.ts);
            holder.setText(R.id.data,itemsBean.val);
            // Odd layout positions (1, 3, ...) get white and even ones (0, 2, ...) the background
            // color, so the first row is never white; both branches set a color, so recycled rows
            // never keep a stale one.
            if (holder.getLayoutPosition() %2 != 0){
                holder.setBackgroundResource(R.id.liner,R.color.white);
            }else {
                holder.setBackgroundResource(R.id.liner,R.color.background);
            }
    }
}
