/*
 * Lists DeviceBean RtuBean readings, each as a name, a formatted value and a unit.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceBean;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

public class LookRtuAdapter extends BaseQuickAdapter<DeviceBean.RtuBean, BaseViewHolder> {
    public LookRtuAdapter(List<DeviceBean.RtuBean> data) {
        super(R.layout.look_rty_adapter_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceBean.RtuBean rtuBean) {
        baseViewHolder.setText(R.id.look_name,rtuBean.rtuName);
        // Only the value is passed through StringUtils.subZeroAndDot; the name and unit are shown
        // exactly as stored.
        baseViewHolder.setText(R.id.look_string, StringUtils.subZeroAndDot(rtuBean.rtuValue));
        baseViewHolder.setText(R.id.look_unit,rtuBean.rtuRnit);
    }
}
