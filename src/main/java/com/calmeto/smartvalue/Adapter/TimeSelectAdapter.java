/*
 * Adapter for a list of time-zone strings that splits each entry into a display name and a short
 * GMT code for the time_list_layout row.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;

import java.util.List;

public class TimeSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TimeSelectAdapter(List<String> data) {
        super(R.layout.time_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The item must contain both "(" and ")". Everything after ")" becomes the name. For
        // example, "(GMT +08:00)Beijing" gives "Beijing" and the code "GMT +08".
        String s = item.substring(item.indexOf(")") + 1);
        String substring = item.substring(item.indexOf("(") + 1, item.indexOf(")"));
        String s1 = substring.replace(":00", "");
        // "GMT +05:30" has no ":00" to drop, so it is matched here and shown as "GMT+5.5".
        String time = s1.equals("GMT +05:30") ? "GMT+5.5" : s1;
        helper.setText(R.id.time_zone, s);
        helper.setText(R.id.time_zone_encoding, time);

    }
}
