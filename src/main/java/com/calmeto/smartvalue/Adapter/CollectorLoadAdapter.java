/*
 * Shows each load tag's number in a row and marks linked tags with a link icon, a grey number and
 * a white row background. Before a row is styled for the first time, it saves the icon background,
 * the number colours and the row background in view tags, so an unlinked item can restore the
 * original look on a reused row.
 */
package com.calmeto.smartvalue.Adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.LoadTagInfo;

import java.util.List;

public class CollectorLoadAdapter extends BaseQuickAdapter<LoadTagInfo, BaseViewHolder> {

    public CollectorLoadAdapter(List<LoadTagInfo> data) {
        super(R.layout.collector_load_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadTagInfo item) {
        helper.setText(R.id.link_num,item.num+"");
        View icon = helper.getView(R.id.link_icon);
        TextView num = helper.getView(R.id.link_num);
        View liner = helper.getView(R.id.link_liner);
        // Saving happens only once per view, under each view's own id as the tag key; saving again
        // after a linked item had been drawn would store the linked look as the original.
        if (num.getTag(R.id.link_num) == null) {
            num.setTag(R.id.link_num, num.getTextColors());
            icon.setTag(R.id.link_icon, icon.getBackground());
            liner.setTag(R.id.link_liner, liner.getBackground());
        }
        // Only items with isTrue get the linked icon, grey number and white row background. Other
        // items get the row's original styling back.
        if (item.isTrue){
            helper.setBackgroundResource(R.id.link_icon,R.drawable.collecotr_link);
            helper.setTextColor(R.id.link_num, Color.parseColor("#BFC1C3"));
            helper.setBackgroundResource(R.id.link_liner,R.color.white);
        } else {
            icon.setBackground((Drawable) icon.getTag(R.id.link_icon));
            num.setTextColor((ColorStateList) num.getTag(R.id.link_num));
            liner.setBackground((Drawable) liner.getTag(R.id.link_liner));
        }
    }
}
