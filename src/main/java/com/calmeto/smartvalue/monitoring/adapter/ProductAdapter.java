/*
 * Binds each product of the list to a row showing its picture, name, id and brand. The adapter
 * only reads each item; which list it shows is set by the caller through the constructor and
 * BaseQuickAdapter.
 */
package com.calmeto.smartvalue.monitoring.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.mivovex.utils.newAdd.GlideUtil;
import com.selrivia.datalibrary.DeviceStorageList;

import java.util.List;

/**
 * The product models of the picked type and brand: picture, name, model number and brand.
 */
public class ProductAdapter extends BaseQuickAdapter<DeviceStorageList.DeviceStorage, BaseViewHolder> {
    private final Context context;

    public ProductAdapter(List<DeviceStorageList.DeviceStorage> data, Context context) {
        super(R.layout.item_product, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceStorageList.DeviceStorage product) {
        // The picture goes through GlideUtil with the product's image address and the generic
        // device icon as its last argument.
        GlideUtil.loadImage(holder.getView(R.id.img_product_icon), product.getImg(), R.mipmap.icon_currency_device);
        holder.setText(R.id.tv_product_name, product.getProductName());
        // String.valueOf turns the id into the text shown in the model field.
        holder.setText(R.id.tv_product_model, String.valueOf(product.getId()));
        holder.setText(R.id.tv_product_firm, product.getProductBrand());
    }
}
