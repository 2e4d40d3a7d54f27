/*
 * Shows project items in a RecyclerView through a plain adapter with a ButterKnife ViewHolder.
 * Each row loads the group image through GlideUtil and shows the address, the name, the offline
 * and online counts and their sum as the total. Row clicks pass their position to a listener set
 * through setClickListener or the public field, and are ignored while that listener is null.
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
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.frame10.InterFace.OnRecyclerItemClickListener;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.ArrayList;

public class ChildProjectAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show in the rows
     * only after the adapter is notified.
     */
    private ArrayList<ProjectInfo.ItemsBean> dataList;
    public OnRecyclerItemClickListener clickListener;


    public ChildProjectAdapter(Context mContext, ArrayList<ProjectInfo.ItemsBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.child_project_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            ViewHolder viewHolder = (ViewHolder) holder;

            GlideUtil.loadImage(viewHolder.projectIcon, dataList.get(position).deviceGroupImage);
            viewHolder.address.setText(dataList.get(position).address);
            viewHolder.projectName.setText(dataList.get(position).deviceGroupName);
            viewHolder.guZhangNum.setText(dataList.get(position).offLineStatusNum + "");
            // The total is offline plus online, added as numbers before the string concatenation;
            // for example, 3 offline and 5 online shows 8, not 35.
            viewHolder.projectNum.setText((dataList.get(position).offLineStatusNum + dataList.get(position).onLineNum) + "");
            viewHolder.zaiXianNum.setText(dataList.get(position).onLineNum + "");

            // A new click listener is set on each bind, so a reused row reports its current
            // position; the listener field is read at click time, so a listener set later still
            // takes effect.
            viewHolder.itemView.setOnClickListener(view -> {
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
