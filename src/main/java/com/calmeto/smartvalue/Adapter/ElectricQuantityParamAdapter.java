/*
 * Shows each QuerySPDeviceLastParam as a labelled value line.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.QuerySPDeviceLastData;
import com.mivovex.utils.ext.StringUtils;

import java.util.List;

public class ElectricQuantityParamAdapter extends BaseQuickAdapter<QuerySPDeviceLastData.QuerySPDeviceLastParam, BaseViewHolder> {

    public ElectricQuantityParamAdapter(List<QuerySPDeviceLastData.QuerySPDeviceLastParam> data) {
        super(R.layout.item_electric_quantity_param, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuerySPDeviceLastData.QuerySPDeviceLastParam queryParam) {
        // The colon is appended in code, so getPar should hold the bare parameter name.
        baseViewHolder.setText(R.id.item_tv_title, queryParam.getPar() + ":");
        // The value always passes through StringUtils.subZeroAndDot. The unit is appended directly
        // after it, with no space, only when getUnit is not null; a null unit shows the formatted
        // value alone.
        baseViewHolder.setText(R.id.item_tv_value, queryParam.getUnit() != null ?
                StringUtils.subZeroAndDot(queryParam.getVal()) + queryParam.getUnit() : StringUtils.subZeroAndDot(queryParam.getVal()));
    }
}
