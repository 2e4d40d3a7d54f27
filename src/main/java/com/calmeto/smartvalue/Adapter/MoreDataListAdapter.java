package com.calmeto.smartvalue.adapter;

import com.calmeto.smartvalue.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The entries of the "more" popup of a micro inverter (MoreDataAttachPopupView), one text a row.
 */
public class MoreDataListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MoreDataListAdapter(List<String> data) {
        super(R.layout.item_more_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
