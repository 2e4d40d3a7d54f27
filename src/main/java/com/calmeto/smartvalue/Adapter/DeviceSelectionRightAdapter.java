/*
 * Shows DeviceStorage entries as rows with an image, a product name, a numeric id and a brand.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceStorageList;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public class DeviceSelectionRightAdapter extends BaseQuickAdapter<DeviceStorageList.DeviceStorage, BaseViewHolder> {

    public DeviceSelectionRightAdapter(List<DeviceStorageList.DeviceStorage> data) {
        super(R.layout.item_device_selection_right, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceStorageList.DeviceStorage right) {
        // GlideUtil receives the image URL together with icon_currency_device as a third argument.
        GlideUtil.loadImage(baseViewHolder.getView(R.id.img_currency_device), right.getImg(), R.mipmap.icon_currency_device);
        baseViewHolder.setText(R.id.tv_device_name, right.getProductName());
        // getId is turned into text with String.valueOf. If a bare int were passed, setText would
        // treat it as a string resource id and fail at runtime.
        baseViewHolder.setText(R.id.tv_device_model, String.valueOf(right.getId()));
        baseViewHolder.setText(R.id.tv_device_company, right.getProductBrand());
    }
}
