/*
 * Binds each ImportantParametersItemData to one row of item_important_parameters, setting the
 * icon, name, value and unit; the list given to the constructor is handed to BaseQuickAdapter as
 * its data, and convert runs for each row being shown.
 */
package com.calmeto.smartvalue.util;

import com.calmeto.smartvalue.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivovex.utils.ext.StringUtils;
import com.selrivia.datalibrary.ImportantParametersItemData;

import java.util.List;

/** The rows (icon, name, value, unit) of the energy-flow parameter popups. */
class ImportantParametersAdapter extends BaseQuickAdapter<ImportantParametersItemData, BaseViewHolder> {
    ImportantParametersAdapter(List<ImportantParametersItemData> data) {
        super(R.layout.item_important_parameters, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImportantParametersItemData item) {
        holder.setImageResource(R.id.iv_important_parameters_icon, item.getIcon());
        holder.setText(R.id.tv_important_parameters_name, item.getTitle());
        // A null value shows "--"; any other value goes through StringUtils.subZeroAndDot before
        // it is displayed.
        holder.setText(R.id.tv_important_parameters_value, item.getValue() == null ? "--" : StringUtils.subZeroAndDot(item.getValue()));
        holder.setText(R.id.tv_important_parameters_unit, item.getUnit());
    }
}
