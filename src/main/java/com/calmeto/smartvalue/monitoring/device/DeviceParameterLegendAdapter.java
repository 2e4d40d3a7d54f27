/*
 * Renders one legend row per charted parameter. convert paints the swatch from the item's colour
 * resource, writes the name with its unit in brackets, and shows or hides the mask from the item's
 * select flag, so changing isSelect and rebinding the row is all it takes to mask or unmask it.
 */
package com.calmeto.smartvalue.monitoring.device;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.calmeto.smartvalue.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrivia.datalibrary.DeviceParameterLegendData;

import java.util.List;

/**
 * The legend of the history chart: each charted parameter in its line colour; a picked one is
 * drawn alone (the others are masked).
 */
public class DeviceParameterLegendAdapter extends BaseQuickAdapter<DeviceParameterLegendData, BaseViewHolder> {
    /**
     * Kept only to resolve colour resource ids into colour values in convert.
     */
    private final Context context;

    public DeviceParameterLegendAdapter(Context context, int layoutResId, List<DeviceParameterLegendData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceParameterLegendData item) {
        ImageView legend = helper.getView(R.id.iv_parameter_legend);
        // getLegendResource holds a colour resource id, not a colour value, so Context.getColor
        // turns it into the ARGB value; this call needs API level 23 or higher.
        legend.setBackgroundColor(context.getColor(item.getLegendResource()));
        // A null or empty unit adds nothing, so "Power" with unit "kW" reads "Power(kW)" while a
        // unitless "Status" stays "Status".
        String unit = item.getParameterUnit() == null || item.getParameterUnit().isEmpty() ? "" : "(" + item.getParameterUnit() + ")";
        helper.setText(R.id.tv_parameter_legend_name, item.getParameterName() + unit);
        // The mask covers rows that are not picked and is removed from the picked row, so only the
        // picked parameter stands out.
        helper.getView(R.id.view_masking).setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
    }
}
