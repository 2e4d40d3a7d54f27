/*
 * Lists protocol records in protocol_item rows through BaseQuickAdapter, which calls convert once
 * per record.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.ProtocolInfo;

import java.util.List;

public class ProtocolAdapter extends BaseQuickAdapter<ProtocolInfo.DataBean.RecordsBean, BaseViewHolder> {

    public ProtocolAdapter(List<ProtocolInfo.DataBean.RecordsBean> data) {
        super(R.layout.protocol_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProtocolInfo.DataBean.RecordsBean datas) {

        // The label joins devtype and devcode with a hyphen, e.g. devtype A and devcode 01 give
        // A-01.
        baseViewHolder.setText(R.id.protocol_name, datas.devtype + "-" + datas.devcode);

    }
}
