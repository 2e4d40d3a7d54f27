/*
 * Shows device setting entries, picking one of three layouts by each item's view type: 0 for the
 * off layout, 1 for the click layout and 2 for the edit layout.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.bean.DeviceSettingInfo;

import java.util.List;

public class ChildDeviceSettingAdapter extends BaseMultiItemQuickAdapter<DeviceSettingInfo.DataBean, BaseViewHolder> {
    public ChildDeviceSettingAdapter(List<DeviceSettingInfo.DataBean> data) {
        super(data);
        addItemType(0, R.layout.device_setting_off_layout);
        addItemType(1, R.layout.device_setting_click_layout);
        addItemType(2, R.layout.device_setting_edit_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceSettingInfo.DataBean item) {
        // All three registered types set only the name, so they differ only in layout; an item of
        // any other type gets no text set here.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.setting_name, item.name);
                break;
            case 1:
                helper.setText(R.id.setting_name, item.name);
                break;
            case 2:
                helper.setText(R.id.setting_name, item.name);
                break;
            default:
                break;
        }
    }
}
