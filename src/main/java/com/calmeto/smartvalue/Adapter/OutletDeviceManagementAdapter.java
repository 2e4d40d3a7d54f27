/*
 * Reuses SmartSocketAdapter's rows and holder for a management list: each row shows the outlet
 * name, a checkbox that writes into the item's isChoose flag, and an edit icon that reports its
 * row to a rename listener. onBindViewHolder replaces the parent's without calling it, so the
 * switch icon is hidden and the parent's row-click and switch listeners are never attached here.
 */
package com.calmeto.smartvalue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.selrivia.datalibrary.SmartSocketInfo;

import java.util.List;

/**
 * The outlets to manage (SmartSocketAdapter's rows): each can be ticked for deletion or renamed.
 */
public class OutletDeviceManagementAdapter extends SmartSocketAdapter {
    private OnEditNameClickListener mOnEditNameClickListener;

    public OutletDeviceManagementAdapter(Context context, List<SmartSocketInfo.socketBean> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SmartSocketInfo.socketBean item = mData.get(position);
        holder.tvTitle.setText(item.socketName);
        holder.ivOpen.setVisibility(View.GONE);
        // Clearing the listener first keeps setChecked on a recycled holder from firing the
        // previous row's lambda and writing this state into that other item.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(item.isChoose);
        holder.check.setOnCheckedChangeListener((button, checked) -> item.isChoose = checked);
        holder.ivEdit.setOnClickListener(v -> {
            if (mOnEditNameClickListener != null) mOnEditNameClickListener.onEditNameClick(holder.ivEdit, holder.getAdapterPosition());
        });
    }

    public interface OnEditNameClickListener {
        void onEditNameClick(ImageView view, int position);
    }

    public void setOnEditNameClickLitener(OnEditNameClickListener listener) {
        this.mOnEditNameClickListener = listener;
    }
}
