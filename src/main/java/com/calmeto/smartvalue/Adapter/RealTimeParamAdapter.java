/*
 * Shows real-time parameters as title and value pairs in item_real_time_param rows.
 * RealTimeTitleAdapter builds one of these adapters for each group.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceRealTimeInfo;

import java.util.List;

public class RealTimeParamAdapter extends BaseQuickAdapter<DeviceRealTimeInfo, BaseViewHolder> {

    public RealTimeParamAdapter(List<DeviceRealTimeInfo> data) {
        super(R.layout.item_real_time_param, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceRealTimeInfo itemsBean) {

        holder.setText(R.id.tv_item_name, itemsBean.getTitle());
        // The unit is appended directly when present, e.g. val 12 and unit V give 12V. A null unit
        // shows the value alone.
        holder.setText(R.id.tv_item_value, itemsBean.getUnit() != null ? (itemsBean.getVal() + itemsBean.getUnit()) : itemsBean.getVal());

    }
}
