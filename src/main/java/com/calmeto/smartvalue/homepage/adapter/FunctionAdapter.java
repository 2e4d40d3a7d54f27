/*
 * Fills each cell of a grid of tool entries with the entry's name and icon, taking the cell layout
 * and the list from the caller.
 */
package com.calmeto.smartvalue.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.HomePageFunctionData;

import java.util.List;

/**
 * A grid of tool entries: each cell shows the entry's name and icon.
 */
public class FunctionAdapter extends BaseQuickAdapter<HomePageFunctionData, BaseViewHolder> {

    public FunctionAdapter(int layout, List<HomePageFunctionData> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageFunctionData item) {
        // getFunctionIcon is passed as a drawable resource id, not a drawable.
        helper.setText(R.id.function_name, item.getFunctionName());
        helper.setImageResource(R.id.iv_function_icon, item.getFunctionIcon());
    }
}
