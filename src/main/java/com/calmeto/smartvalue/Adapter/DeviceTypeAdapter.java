/*
 * Shows each AllDeviceTypeInfo RecordsBean as a single text row naming the device type.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.AllDeviceTypeInfo;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.List;

public class DeviceTypeAdapter extends BaseQuickAdapter<AllDeviceTypeInfo.DataBean.RecordsBean, BaseViewHolder> {

    public DeviceTypeAdapter(List<AllDeviceTypeInfo.DataBean.RecordsBean> data) {
        super(R.layout.device_type_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllDeviceTypeInfo.DataBean.RecordsBean recordsBean) {
        // The language is checked again on every bind, so typename appears for Chinese and
        // etypename appears for any other language once the list is redrawn.
        if (LanguageUtil.checkLanguageZh()) {
            baseViewHolder.setText(R.id.device_type, recordsBean.typename);
        } else {
            baseViewHolder.setText(R.id.device_type, recordsBean.etypename);
        }

    }
}
