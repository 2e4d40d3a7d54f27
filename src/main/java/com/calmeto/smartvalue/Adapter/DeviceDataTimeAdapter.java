/*
 * Lists the ts/val pairs of LineInfo items as rows whose backgrounds alternate, which gives a
 * striped table.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.LineInfo;

import java.util.List;

public class DeviceDataTimeAdapter extends BaseQuickAdapter<LineInfo.ItemsBean, BaseViewHolder> {

    public DeviceDataTimeAdapter(List<LineInfo.ItemsBean> data) {
        super(R.layout.device_time_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LineInfo.ItemsBean itemsBean) {
        baseViewHolder.setText(R.id.time,itemsBean.ts);
        baseViewHolder.setText(R.id.data,itemsBean.val);
        // Stripes by layout position: positions 0, 2 and 4 get R.color.background, and positions
        // 1, 3 and 5 get white. Because the colour is set on every bind, recycled rows never keep
        // the wrong stripe.
        if (baseViewHolder.getLayoutPosition() % 2 != 0) {
            baseViewHolder.setBackgroundResource(R.id.liner,R.color.white);
        } else {
            baseViewHolder.setBackgroundResource(R.id.liner,R.color.background);
        }
    }
}
