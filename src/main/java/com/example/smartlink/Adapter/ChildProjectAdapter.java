/*
 * Shows ProjectInfo.ItemsBean entries in a RecyclerView, one row per entry, and passes row taps to
 * an optional listener. onCreateViewHolder inflates the row layout and the ViewHolder binds its
 * views through ButterKnife; onBindViewHolder then fills the image, address, name and counts from
 * the entry at that position. The adapter keeps the caller's list by reference, so the row count
 * always reflects that list's current size.
 */
package com.example.smartlink.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.smartlink.R;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.frame10.InterFace.OnRecyclerItemClickListener;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.ArrayList;

public class ChildProjectAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<ProjectInfo.ItemsBean> dataList;
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still gets
     * clicks; while it is null, taps do nothing.
     */
    public OnRecyclerItemClickListener clickListener;
    public ChildProjectAdapter(Context mContext, ArrayList<ProjectInfo.ItemsBean>dataList){
        this.mContext=mContext;
        this.dataList=dataList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed so the row layout's parameters apply, with attachToRoot false
        // because RecyclerView attaches the row itself.
        View view=LayoutInflater.from(mContext).inflate(R.layout.child_project_adapter_layout,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        if (viewHolder!=null){
            ViewHolder holder= (ViewHolder) viewHolder;
            GlideUtil.loadImage(holder.projectIcon,dataList.get(position).deviceGroupImage);
            holder.address.setText(dataList.get(position).address);
            holder.projectName.setText(dataList.get(position).deviceGroupName);
            // Adding to an empty string turns the count into text; an int passed straight to
            // setText would be taken as a string resource id.
            holder.projectNum.setText(""+dataList.get(position).totalNum);
            holder.guZhangNum.setText(""+dataList.get(position).errorStatusNum);
            // The online count is total minus offline: totalNum 10 and offLineStatusNum 3 show 7.
            holder.zaiXianNum.setText(""+(dataList.get(position).totalNum-dataList.get(position).offLineStatusNum));
            // The click reports the position captured when this row was last bound.
            holder.itemView.setOnClickListener(view -> {
                if (clickListener!=null){
                    clickListener.onItemClick(position);
                }
            });
        }
    }
    public void setClickListener(OnRecyclerItemClickListener clickListener){
        this.clickListener=clickListener;
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Holds one row's views; the fields are package-private so the binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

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
        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view by their resource ids through the matching
            // binding class.
            ButterKnife.bind(this, view);
        }
    }
}
