package com.calmeto.smartvalue.homepage.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.ProjectTypeData;

import java.util.List;

/**
 * The legend under an overview ring: a dot in the slice's colour (a colour resource id), the
 * type name, its count and its share in percent.
 */
public class ProjectTypeAdapter extends BaseQuickAdapter<ProjectTypeData, BaseViewHolder> {
    private final Context context;

    public ProjectTypeAdapter(Context context, int layoutResId, List<ProjectTypeData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectTypeData item) {
        holder.setBackgroundColor(R.id.view_dot, ContextCompat.getColor(context, item.getColor()));
        holder.setText(R.id.tv_type_name, item.getName());
        holder.setText(R.id.tv_quantity, item.getCount());
        holder.setText(R.id.tv_percentage, item.getProportion() + "%");
    }
}
