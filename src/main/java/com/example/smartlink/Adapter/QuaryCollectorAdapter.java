/*
 * Lists collectors, one row per QuaryCollectorInfo.ItemsBean, with a status icon, alias, pn and
 * type name.
 */
package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.R;
import com.selrivia.datalibrary.QuaryCollectorInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuaryCollectorAdapter extends BaseQuickAdapter<QuaryCollectorInfo.ItemsBean, BaseViewHolder> {


    public QuaryCollectorAdapter(@Nullable List<QuaryCollectorInfo.ItemsBean> data) {
        super(R.layout.quary_collector_adapter_layout, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, QuaryCollectorInfo.ItemsBean itemsBean) {
        // Here status 0 selects device_yse and any other value device_no, unlike
        // ChildProjectDeviceAdapter, where an online status of 1 selects it.
        if (itemsBean.status == 0){
            holder.setImageResource(R.id.device_icon,R.mipmap.device_yse);
        }else {
            holder.setImageResource(R.id.device_icon,R.mipmap.device_no);
        }
        holder.setText(R.id.collector_name,itemsBean.alias);
        holder.setText(R.id.collector_pn,itemsBean.pn);
        holder.setText(R.id.collector_type,itemsBean.typeName);
    }
}
