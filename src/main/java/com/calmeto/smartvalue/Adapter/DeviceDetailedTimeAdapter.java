/*
 * Renders a list of time strings and highlights the rows whose layout positions appear in a set
 * supplied by the caller.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceDetailedTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int itemPosition = 1;
    private Set<Integer> positionSet = new HashSet<>();

    /**
     * The set is kept by reference, so the caller can add or remove positions later and then
     * notify the adapter to redraw the highlights.
     */
    public DeviceDetailedTimeAdapter(List<String> data,Set<Integer> positionSet) {
        super(R.layout.data_detailed_time, data);
        this.positionSet = positionSet;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.time, s);
        // Highlighting depends on position, not on the string. Duplicate times at different
        // positions are therefore highlighted independently: a 3 in the set highlights the fourth
        // row.
        if (positionSet.contains(baseViewHolder.getLayoutPosition())) {
            baseViewHolder.setBackgroundResource(R.id.time_liner,R.drawable.data_detal_bag);
        } else {
            baseViewHolder.setBackgroundResource(R.id.time_liner,R.color.hui);
        }
    }
}
