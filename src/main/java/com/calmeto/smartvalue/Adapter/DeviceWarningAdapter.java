/*
 * Binds WarningInfo items into alarm rows. Code, desc, sn and gts are copied across as text. The
 * level picks the type label, and the handle flag picks the button background and text, the status
 * text, and one colour shared by the status and type labels.
 */
package com.calmeto.smartvalue.Adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.WarningInfo;

import java.util.List;

public class DeviceWarningAdapter extends BaseQuickAdapter<WarningInfo.ItemsBean, BaseViewHolder> {


    public DeviceWarningAdapter(List<WarningInfo.ItemsBean> data) {
        super(R.layout.warning_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WarningInfo.ItemsBean itemsBean) {
        baseViewHolder.setText(R.id.tx_warning_name,itemsBean.code);
        baseViewHolder.setText(R.id.tx_warning_miao,itemsBean.desc);
        baseViewHolder.setText(R.id.device_name,itemsBean.sn);
        // Both TextViews are fetched once so the branches below can set their text and colour
        // directly.
        TextView tv_warning_chuli=baseViewHolder.getView(R.id.chu_li_text);
        TextView tx_warning_type=baseViewHolder.getView(R.id.tx_warning_type);

        // Level 0 shows gao_jin, and levels 1 and 2 both show cuo_wu. Any other level leaves
        // tx_warning_type unchanged.
        if (itemsBean.level == 0) {
            baseViewHolder.setText(R.id.tx_warning_type,R.string.gao_jin);
        } else if (itemsBean.level == 1) {
            baseViewHolder.setText(R.id.tx_warning_type,R.string.cuo_wu);
        } else if (itemsBean.level == 2) {
            baseViewHolder.setText(R.id.tx_warning_type,R.string.cuo_wu);
        }
        // Each branch sets the button background, the button text, the status text and both
        // colours. Rows are recycled, so a handled row reused for an unhandled item needs every
        // one of these reset.
        if (itemsBean.handle){
            baseViewHolder.getView(R.id.warning_btn).setBackgroundResource(R.drawable.tx_warning_yes_shape);
            baseViewHolder.setText(R.id.warning_btn, R.string.cha_kan_xiang_qing);
            tv_warning_chuli.setText(R.string.yi_chu_li);
            tv_warning_chuli.setTextColor(Color.parseColor("#44C991"));
            tx_warning_type.setTextColor(Color.parseColor("#44C991"));
        }else if (!itemsBean.handle){
            baseViewHolder.getView(R.id.warning_btn).setBackgroundResource(R.drawable.tx_warning_no_shape);
            baseViewHolder.setText(R.id.warning_btn, R.string.qu_chu_li);
            tv_warning_chuli.setText(R.string.wei_chu_li);
            tv_warning_chuli.setTextColor(Color.parseColor("#F19C2D"));
            tx_warning_type.setTextColor(Color.parseColor("#F19C2D"));
        }
        baseViewHolder.setText(R.id.warning_time,itemsBean.gts);
    }
}
