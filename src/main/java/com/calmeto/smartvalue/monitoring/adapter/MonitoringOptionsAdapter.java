/*
 * Binds each option row so the chosen one stands out: a selected item shows the icon view and gets
 * 20-size bold text in the On_background skin color, while an unselected one hides the icon and
 * gets 16-size plain text in On_surface_variant. Each property is set in both cases, so a recycled
 * row never keeps the previous item's look.
 */
package com.calmeto.smartvalue.monitoring.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.MonitoringOptionsData;

import java.util.List;

public class MonitoringOptionsAdapter extends BaseQuickAdapter<MonitoringOptionsData, BaseViewHolder> {

    public MonitoringOptionsAdapter(int layout, List<MonitoringOptionsData> data) {
        super(layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringOptionsData item) {
        helper.setVisible(R.id.iv_icon, item.isSelect());
        TextView pTextView = helper.getView(R.id.tv_options_name);
        pTextView.setText(item.getName());
        pTextView.setTextSize(item.isSelect() ? 20 : 16);
        // The builder comes from a shared pool, so it is released once the skin value is applied
        // and is not kept.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.textColor(item.isSelect() ? R.attr.On_background : R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(pTextView,builder);
        builder.release();
        pTextView.getPaint().setFakeBoldText(item.isSelect());
    }
}
