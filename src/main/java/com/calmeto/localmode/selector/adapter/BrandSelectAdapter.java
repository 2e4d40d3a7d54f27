/*
 * Binds each DeviceBrand to a row of the layout passed in: the brand's name in its text view and
 * the select mark set by the brand's select flag.
 */
package com.calmeto.localmode.selector.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceBrandList;

import java.util.List;

/**
 * The brands of the brand pop-up: one row each, the selected one with its mark.
 */
public class BrandSelectAdapter extends BaseQuickAdapter<DeviceBrandList.DeviceBrand, BaseViewHolder> {
    private final Context context;

    public BrandSelectAdapter(int layoutResId, List<DeviceBrandList.DeviceBrand> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBrandList.DeviceBrand brand) {
        holder.setText(R.id.tv_brand_name, brand.getProductBrandName());
        // BaseViewHolder.setVisible switches between visible and invisible, so an unselected
        // brand's mark keeps its space and the names stay aligned.
        holder.setVisible(R.id.img_select, brand.isSelect());
    }
}
