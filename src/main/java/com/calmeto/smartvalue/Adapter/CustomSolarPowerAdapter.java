/*
 * Binds a list of SolarPowerInfo entries into rows. Each row shows an image, a title and a total,
 * and the total's text colour and the row background come from resource ids carried by the entry
 * itself.
 */
package com.calmeto.smartvalue.Adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.SolarPowerInfo;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public class CustomSolarPowerAdapter extends BaseQuickAdapter<SolarPowerInfo, BaseViewHolder> {

    public CustomSolarPowerAdapter(List<SolarPowerInfo> data,boolean isIncome) {
        // The flag only picks the row layout: true inflates item_solar_power_project and false
        // inflates item_solar_power_overview. Both layouts must contain every view id that convert
        // uses.
        super(isIncome ? R.layout.item_solar_power_project : R.layout.item_solar_power_overview, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SolarPowerInfo solarPowerInfo) {
        GlideUtil.loadImage((ImageView) baseViewHolder.getView(R.id.item_iv_solar_power), solarPowerInfo.getImg());
        baseViewHolder.setText(R.id.item_tv_title, solarPowerInfo.getTitle());
        baseViewHolder.setText(R.id.item_tv_total, solarPowerInfo.getTotal());
        // getTotalColor and getBgColor are passed as resource ids, not colour values, so each
        // entry must hold R.color or drawable ids.
        baseViewHolder.setTextColorRes(R.id.item_tv_total, solarPowerInfo.getTotalColor());
        baseViewHolder.setBackgroundResource(R.id.item_ll_solar_power, solarPowerInfo.getBgColor());
    }
}
