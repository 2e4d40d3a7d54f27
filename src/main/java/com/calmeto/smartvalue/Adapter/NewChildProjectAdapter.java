/*
 * Shows a list of project records in a RecyclerView, with one inflated
 * child_project_adapter_layout row per record. The adapter keeps a reference to the caller's list,
 * not a copy, so the caller's later changes appear once the view is notified. Rows are bound by
 * position from dataList. A tap on a row is passed as its position to the listener set through
 * setClickListener or through the public field.
 */
package com.calmeto.smartvalue.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.frame10.InterFace.OnRecyclerItemClickListener;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.ArrayList;

public class NewChildProjectAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<NewProjectInfo.RecordsBean> dataList;
    /**
     * May stay null. The row click handler checks it before each call, so taps do nothing until a
     * listener is set.
     */
    public OnRecyclerItemClickListener clickListener;

    public NewChildProjectAdapter(Context context, ArrayList<NewProjectInfo.RecordsBean> projectInfos) {
        mContext = context;
        dataList = projectInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View childView = LayoutInflater.from(mContext).inflate(R.layout.child_project_adapter_layout, viewGroup, false);
        return new ViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null) {
            ViewHolder holder = (ViewHolder) viewHolder;
            GlideUtil.loadImage(holder.projectIcon, dataList.get(position).img);
            holder.address.setText(dataList.get(position).address);
            holder.projectName.setText(dataList.get(position).itemName);
            holder.guZhangNum.setText("" + dataList.get(position).deviceOffline);
            // The total device count is offline plus online, e.g. 3 offline and 7 online shows 10.
            // The empty-string prefix turns the int into text, so setText takes a CharSequence and
            // does not treat the number as a string resource id.
            holder.projectNum.setText("" + (dataList.get(position).deviceOffline + dataList.get(position).deviceOnline));
            holder.zaiXianNum.setText("" + dataList.get(position).deviceOnline);
            //条目
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            });
        }
    }

    public void setClickListener(OnRecyclerItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor directly, giving one row per record.
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_icon)
        ImageView projectIcon;
        @BindView(R.id.di_zhi_icon)
        ImageView diZhiIcon;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.project_name)
        TextView projectName;
        @BindView(R.id.project_num)
        TextView projectNum;
        @BindView(R.id.zai_xian)
        TextView zaiXian;
        @BindView(R.id.gu_zhang)
        TextView guZhang;
        @BindView(R.id.zai_xian_num)
        TextView zaiXianNum;
        @BindView(R.id.gu_zhang_num)
        TextView guZhangNum;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
