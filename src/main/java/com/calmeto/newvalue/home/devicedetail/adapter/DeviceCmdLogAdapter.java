/*
 * Shows each string of a command log list as one row of item_device_cmd_log, with the whole string
 * placed unchanged in tv_item_content.
 */
package com.calmeto.newvalue.home.devicedetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;

import java.util.List;

public class DeviceCmdLogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DeviceCmdLogAdapter(List<String> list) {
        super(R.layout.item_device_cmd_log, list);}

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_item_content, item);

    }
}
