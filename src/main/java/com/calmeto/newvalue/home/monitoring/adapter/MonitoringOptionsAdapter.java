package com.calmeto.newvalue.home.monitoring.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.TabOptionsData;

import java.util.List;

/**
 * The tab strip of the monitoring tab, as sv.monitoring.adapter.MonitoringOptionsAdapter draws it:
 * the selected tab gets the icon, a 20 text size, bold text and On_background; the others 16,
 * normal weight and On_surface_variant.
 */
public class MonitoringOptionsAdapter extends BaseQuickAdapter<TabOptionsData, BaseViewHolder> {

    public MonitoringOptionsAdapter(int layout, List<TabOptionsData> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabOptionsData item) {
        helper.setVisible(R.id.iv_icon, item.isSelect());
        TextView pTextView = helper.getView(R.id.tv_options_name);
        pTextView.setText(item.getName());
        pTextView.setTextSize(item.isSelect() ? 20 : 16);
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.textColor(item.isSelect() ? R.attr.On_background : R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(pTextView, builder);
        builder.release();
        pTextView.getPaint().setFakeBoldText(item.isSelect());
    }
}
