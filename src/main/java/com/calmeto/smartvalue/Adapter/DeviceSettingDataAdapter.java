/*
 * Lists SettingDeviceBean RtuBean entries with their rtuName and a timestamp, plus a right_icon
 * that shows only for beans flagged isEnum.
 */
package com.calmeto.smartvalue.Adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.Able.SettingDeviceBean;
import com.calmeto.smartvalue.R;
import com.mivovex.utils.DateUtil;

import java.util.List;

public class DeviceSettingDataAdapter extends BaseQuickAdapter<SettingDeviceBean.RtuBean, BaseViewHolder> {
    private Context mContext;
    public DeviceSettingDataAdapter(List<SettingDeviceBean.RtuBean> data,Context mContext) {
        super(R.layout.setting_data_adapter_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SettingDeviceBean.RtuBean rtuBean) {
        baseViewHolder.setText(R.id.device_name,rtuBean.rtuName);
        // The time is taken from DateUtil when the row is bound, not from the bean. It therefore
        // changes each time the row is rebound on scroll or refresh.
        baseViewHolder.setText(R.id.data_time, DateUtil.getYyyyMmDdHmss());
        if (rtuBean.isEnum) {
            baseViewHolder.getView(R.id.right_icon).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without the icon
            // line up the same.
            baseViewHolder.getView(R.id.right_icon).setVisibility(View.INVISIBLE);
        }
    }
}
