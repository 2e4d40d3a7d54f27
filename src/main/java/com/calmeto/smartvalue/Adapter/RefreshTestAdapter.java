/*
 * Lists RefreshTestInfo items in refresh_test_adapter_layout rows, showing only each item's sn in
 * tv_sn. BaseQuickAdapter inflates the rows and calls convert once per item.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.RefreshTestInfo;

import java.util.List;

public class RefreshTestAdapter extends BaseQuickAdapter<RefreshTestInfo.DataBean.ItemsBean, BaseViewHolder> {
    public RefreshTestAdapter(List<RefreshTestInfo.DataBean.ItemsBean> data) {
        super(R.layout.refresh_test_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RefreshTestInfo.DataBean.ItemsBean itemsBean) {
        baseViewHolder.setText(R.id.tv_sn, itemsBean.sn);
    }

}
