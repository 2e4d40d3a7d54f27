/*
 * Shows DeviceType entries as rows with a language-dependent name. The selected entry gets an
 * indicator view and a different background.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.List;

public class DeviceSelectionLeftAdapter extends BaseQuickAdapter<DeviceTypeList.DeviceType, BaseViewHolder> {

    public DeviceSelectionLeftAdapter(List<DeviceTypeList.DeviceType> data) {
        super(R.layout.item_device_selection_left, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceTypeList.DeviceType left) {
        // The name is picked on each bind: getDeviceTypeName when checkLanguageZh is true,
        // otherwise getDeviceTypeEname.
        baseViewHolder.setText(R.id.tv_name, LanguageUtil.checkLanguageZh() ? left.getDeviceTypeName() : left.getDeviceTypeEname());
        // Selection lives on the data object, so the caller moves the highlight by changing
        // isSelected and notifying the adapter. setVisible hides view_left as INVISIBLE, so it
        // keeps its space.
        baseViewHolder.setVisible(R.id.view_left, left.isSelected());
        if (left.isSelected()) {
            baseViewHolder.setBackgroundResource(R.id.ll_item_left, R.color.color_fa008860);
        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_item_left, R.color.color_0D008860);
        }
    }
}
