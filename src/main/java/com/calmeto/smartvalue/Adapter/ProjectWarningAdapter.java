/*
 * Renders warning records into project_warning_adapter_layout rows. Code, description, serial
 * number and time are shown as plain text. A type label is chosen from level, and a handled or
 * unhandled style is chosen from handle. The two TextViews fetched up front are recoloured
 * together with the button's change, so in each branch the type label and the status text get the
 * same colour.
 */
package com.calmeto.smartvalue.Adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.ProjectWrinigInfo;

import java.util.List;

public class ProjectWarningAdapter extends BaseQuickAdapter<ProjectWrinigInfo.ItemsBean, BaseViewHolder> {

    public ProjectWarningAdapter(List<ProjectWrinigInfo.ItemsBean> data) {
        super(R.layout.project_warning_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder banner, ProjectWrinigInfo.ItemsBean itemsBean) {


        //故障代码
        banner.setText(R.id.tx_warning_name, itemsBean.code);
        //故障描述
        banner.setText(R.id.tx_warning_miao, itemsBean.desc);
        //设备序列号
        banner.setText(R.id.device_name, itemsBean.sn);
        TextView  textView = banner.getView(R.id.chu_li_text);
        TextView tx_type = banner.getView(R.id.tx_warning_type);
        //故障类型
        if (itemsBean.level == 0) {
            // Levels 0, 1 and 2 each map to one string resource. Any other level leaves the label
            // unset, so a recycled row keeps the text from the record it showed before.
            banner.setText(R.id.tx_warning_type, R.string.gao_jin);

        } else if (itemsBean.level == 1) {
            banner.setText(R.id.tx_warning_type, R.string.cuo_wu);

        } else if (itemsBean.level == 2) {
            banner.setText(R.id.tx_warning_type, R.string.gu_zhang);
        }
        //读取处理状态
        if (itemsBean.handle == true) {
            // Handled rows get the yes shape and the look_detail label. The else branch sets the
            // opposite shape, label, status text and colour, so each bind overwrites every value a
            // recycled row may carry.
            banner.getView(R.id.warning_btn).setBackgroundResource(R.drawable.tx_warning_yes_shape);
            banner.setText(R.id.warning_btn, R.string.look_detail);
            textView.setText(R.string.yi_chu_li);
            textView.setTextColor(Color.parseColor("#44C991"));
            tx_type.setTextColor(Color.parseColor("#44C991"));

        } else if (itemsBean.handle == false) {
            banner.getView(R.id.warning_btn).setBackgroundResource(R.drawable.tx_warning_no_shape);
            banner.setText(R.id.warning_btn, R.string.qu_chu_li);
            textView.setText(R.string.wei_chu_li);
            textView.setTextColor(Color.parseColor("#F19C2D"));
            tx_type.setTextColor(Color.parseColor("#F19C2D"));
        }

        //警告时间
        banner.setText(R.id.warning_time, itemsBean.gts);
    }
}
