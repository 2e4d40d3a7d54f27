/*
 * Adapter that fills one list row per RtuBean, showing its name, timestamp, value and unit in the
 * time_data_adapter_layout views.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceBean;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

public class TimeDataAdapter extends BaseQuickAdapter<DeviceBean.RtuBean, BaseViewHolder> {
    public TimeDataAdapter(List<DeviceBean.RtuBean> data) {
        super(R.layout.time_data_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean.RtuBean item) {

        helper.setText(R.id.device_name, item.rtuName);
        helper.setText(R.id.data_time, item.time);
        // The raw rtuValue is shown only after passing through StringUtils.subZeroAndDot; the
        // other fields are shown as they are.
        helper.setText(R.id.dian_ya, StringUtils.subZeroAndDot(item.rtuValue));
        helper.setText(R.id.dan_wei, item.rtuRnit);

    }
}
