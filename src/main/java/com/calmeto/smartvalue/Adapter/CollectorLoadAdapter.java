package com.calmeto.smartvalue.Adapter;

import android.graphics.Color;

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
        // num is appended to "" so the int is shown as text rather than looked up as a string
        // resource.
        helper.setText(R.id.link_num,item.num+"");
        // Only items with isTrue get the linked icon, grey number and white row background. No
        // styling is set for other items.
        if (item.isTrue){
            helper.setBackgroundResource(R.id.link_icon,R.drawable.collecotr_link);
            helper.setTextColor(R.id.link_num, Color.parseColor("#BFC1C3"));
            helper.setBackgroundResource(R.id.link_liner,R.color.white);
        }
    }
}
