package com.calmeto.smartvalue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.SmartSocketInfo;

import java.util.List;

/**
 * The outlets to manage (item_smart_socket): each can be ticked for deletion or renamed.
 */
public class OutletDeviceManagementAdapter extends RecyclerView.Adapter<OutletDeviceManagementAdapter.ViewHolder> {
    private final Context context;
    private List<SmartSocketInfo.socketBean> mData;
    private OnEditNameClickListener mOnEditNameClickListener;

    public OutletDeviceManagementAdapter(Context context, List<SmartSocketInfo.socketBean> data) {
        this.context = context;
        this.mData = data;
    }

    public void setDataListType(List<SmartSocketInfo.socketBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_smart_socket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SmartSocketInfo.socketBean item = mData.get(position);
        holder.tvTitle.setText(item.socketName);
        holder.itemView.findViewById(R.id.iv_open).setVisibility(View.GONE);
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(item.isChoose);
        holder.check.setOnCheckedChangeListener((button, checked) -> item.isChoose = checked);
        holder.ivEdit.setOnClickListener(v -> {
            if (mOnEditNameClickListener != null) mOnEditNameClickListener.onEditNameClick(holder.ivEdit, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final CheckBox check;
        final ImageView ivEdit;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.item_tv_title);
            check = view.findViewById(R.id.check);
            ivEdit = view.findViewById(R.id.iv_edit);
        }
    }

    public interface OnEditNameClickListener {
        void onEditNameClick(ImageView view, int position);
    }

    public void setOnEditNameClickLitener(OnEditNameClickListener listener) {
        this.mOnEditNameClickListener = listener;
    }
}
