/*
 * Shows each setting item's val text in a row of the same bottom_setting_adapter_layout that
 * BottomSelectAdapter uses; this adapter never sets the select marker, so the marker keeps the
 * state the layout gives it.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.bean.DeviceSettingInfo;

import java.util.List;

public class BottomSettingAdapter extends BaseQuickAdapter<DeviceSettingInfo.DataBean.ItemBean, BaseViewHolder> {
    public BottomSettingAdapter(List<DeviceSettingInfo.DataBean.ItemBean> data) {
        super(R.layout.bottom_setting_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceSettingInfo.DataBean.ItemBean item) {
        helper.setText(R.id.setting_name, item.val);

    }
}
