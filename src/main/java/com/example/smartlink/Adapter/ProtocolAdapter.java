/*
 * Lists protocol records, one protocol_item row each, showing proname in protocol_name and devtype
 * in protocol_xin_hao; BaseQuickAdapter inflates the rows and calls convert for each.
 */
package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.R;
import com.selrivia.datalibrary.ProtocolInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProtocolAdapter extends BaseQuickAdapter<ProtocolInfo.DataBean.RecordsBean, BaseViewHolder> {
    public ProtocolAdapter(@Nullable List<ProtocolInfo.DataBean.RecordsBean> data) {
        super(R.layout.protocol_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProtocolInfo.DataBean.RecordsBean recordsBean) {
        holder.setText(R.id.protocol_name,recordsBean.proname);
        holder.setText(R.id.protocol_xin_hao,recordsBean.devtype);
    }
}
