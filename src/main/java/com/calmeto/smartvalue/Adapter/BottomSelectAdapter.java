/*
 * Shows each BottomSelectInfo as a row of the bottom_setting_adapter_layout with its title, and
 * shows the select marker only for items whose select flag is true, hiding it for the rest.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;

import java.util.List;

public class BottomSelectAdapter extends BaseQuickAdapter<BottomSelectInfo, BaseViewHolder> {
    public BottomSelectAdapter(List<BottomSelectInfo> data) {
        super(R.layout.bottom_setting_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomSelectInfo item) {
        helper.setText(R.id.setting_name, item.getTitle());
        helper.setVisible(R.id.select, item.getSelect());
    }
}
