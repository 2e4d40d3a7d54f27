/*
 * Shows each DealerInfo2 as one row of item_assignment_dealer, whose only content is the dealer's
 * user name in tv_item_dealer.
 */
package com.calmeto.newvalue.home.devicedetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DealerInfo2;

import java.util.List;

public class AssignmentItemAdapter extends BaseQuickAdapter<DealerInfo2, BaseViewHolder> {


    public AssignmentItemAdapter(List<DealerInfo2> list) {
        super(R.layout.item_assignment_dealer, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DealerInfo2 info) {
        holder.setText(R.id.tv_item_dealer, info.getUserName());
    }
}
