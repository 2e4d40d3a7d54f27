/*
 * Shows ProjectParamsInfo records as search-result rows with an image, the itemName, and the
 * itemId as a second line.
 */
package com.calmeto.smartvalue.Adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public class MapSearchAdapter extends BaseQuickAdapter<ProjectParamsInfo.RecordsBean, BaseViewHolder> {

    public MapSearchAdapter(List<ProjectParamsInfo.RecordsBean> data) {
        super(R.layout.item_map_search, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProjectParamsInfo.RecordsBean info) {
        // GlideUtil receives img together with icon_map_project_search as a third argument.
        GlideUtil.loadImage((ImageView) baseViewHolder.getView(R.id.img_map_project),info.img, R.mipmap.icon_map_project_search);
        baseViewHolder.setText(R.id.tv_map_project_name,info.itemName);
        // The second text line shows itemId rather than a second name field.
        baseViewHolder.setText(R.id.tv_map_project_sub_name,info.itemId);
    }
}
