/*
 * Shows MyFunctionInfo entries as cells with a name and an icon.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.MyFunctionInfo;

import java.util.List;

public class HomemanagerAdapter extends BaseQuickAdapter<MyFunctionInfo, BaseViewHolder> {

    public HomemanagerAdapter(List<MyFunctionInfo> data) {
        super(R.layout.home_manager_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyFunctionInfo myFunctionInfo) {
        baseViewHolder.setText(R.id.function_name,myFunctionInfo.name);
        // finctionIcon goes through setImageBitmap, so each entry must hold a Bitmap rather than a
        // resource id.
        baseViewHolder.setImageBitmap(R.id.function_icon,myFunctionInfo.finctionIcon);

    }
}
