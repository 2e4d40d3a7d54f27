/*
 * Binds each selectable parameter to a row holding its name, its unit in brackets, and a checked
 * or unchecked icon taken from the item's choose flag.
 */
package com.calmeto.smartvalue.monitoring.device;

import com.calmeto.smartvalue.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrivia.datalibrary.DeviceParameterSelectionData;

import java.util.List;

/**
 * The parameters a device can chart, each with its chosen mark (ParameterSelectActivity).
 */
public class ParameterSelectionAdapter extends BaseQuickAdapter<DeviceParameterSelectionData, BaseViewHolder> {

    public ParameterSelectionAdapter(int layoutResId, List<DeviceParameterSelectionData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceParameterSelectionData item) {
        // The unit comes from getUint. When it is null or empty the brackets are left out, so
        // "Voltage" with unit "V" shows "Voltage(V)".
        String unit = item.getUint() == null || item.getUint().isEmpty() ? "" : "(" + item.getUint() + ")";
        helper.setText(R.id.tv_parameter_name, item.getName() + unit);
        // The icon follows isChoose on every bind, so toggling the flag and refreshing the row
        // updates the mark.
        helper.setImageResource(R.id.iv_parameter_select, item.isChoose() ? R.drawable.ic_check_on : R.drawable.ic_check_off);
    }
}
