/*
 * Shows each DeviceBrand as one device_brand_adapter row and writes its brandName into two text
 * views.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceBrandInfo;

import java.util.List;

public class DeviceBrandAdapter extends BaseQuickAdapter<DeviceBrandInfo.DeviceBrand, BaseViewHolder> {

    public DeviceBrandAdapter(List<DeviceBrandInfo.DeviceBrand> data) {
        super(R.layout.device_brand_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceBrandInfo.DeviceBrand recordsBean) {
        // The same brandName fills both green_icon and device_brnd. setText needs each of these
        // ids to be a TextView in the layout.
        baseViewHolder.setText(R.id.green_icon, recordsBean.brandName);
        baseViewHolder.setText(R.id.device_brnd, recordsBean.brandName);
    }
}
