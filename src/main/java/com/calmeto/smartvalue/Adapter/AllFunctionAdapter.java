/*
 * Binds each MyFunctionInfo to a row of the all_function_adapter layout, showing its name and
 * bitmap icon. The add marker shows only when the item's add flag and the adapter-wide isAllupData
 * flag are both true.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.MyFunctionInfo;

import java.util.List;

public class AllFunctionAdapter extends BaseQuickAdapter<MyFunctionInfo, BaseViewHolder> {

    /**
     * Shared by all rows and read on each bind, so after changing it, rows already drawn keep
     * their old marker until they are rebound.
     */
    public boolean isAllupData;

    public AllFunctionAdapter(List<MyFunctionInfo> data) {
        super(R.layout.all_function_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFunctionInfo item) {
        if (item.add && isAllupData) {
            helper.setVisible(R.id.add_fun, true);
        } else {
            helper.setVisible(R.id.add_fun, false);
        }
        helper.setText(R.id.function_name, item.name);
        helper.setImageBitmap(R.id.function_icon, item.finctionIcon);
    }
}
