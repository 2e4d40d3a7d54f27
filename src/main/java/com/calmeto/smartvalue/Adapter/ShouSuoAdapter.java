/*
 * Shows AMap search Tips in item_map_search_result rows, combining district and name into one line
 * of text.
 */
package com.calmeto.smartvalue.Adapter;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;

import java.util.List;

public class ShouSuoAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    public ShouSuoAdapter(List<Tip> data) {
        super(R.layout.item_map_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Tip tip) {
        // Tips without a POI id or without a point hide both tvContent and tv_view. The else
        // branch shows them again, which a recycled row needs after being hidden.
        if (TextUtils.isEmpty(tip.getPoiID()) || tip.getPoint() == null) {
            baseViewHolder.getView(R.id.tvContent).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_view).setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(tip.getPoiID()) || tip.getPoint() != null) {
            baseViewHolder.getView(R.id.tvContent).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.tv_view).setVisibility(View.VISIBLE);
            // District and name are joined with no separator, e.g. district X and name Y show XY.
            baseViewHolder.setText(R.id.tvContent, tip.getDistrict() + tip.getName());
        }
    }
}
