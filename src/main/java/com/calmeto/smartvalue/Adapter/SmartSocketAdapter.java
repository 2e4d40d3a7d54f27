/*
 * Shows a list of socketBean items in a RecyclerView, one item_smart_socket row each, and forwards
 * taps on a row or on its switch icon to two optional listeners, passing the row's current
 * position. The list is held by reference in mData, replaced wholesale through setDataListType,
 * and shared with the subclass, which binds the same ViewHolder fields differently.
 */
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
 * The outlets of a smart socket (item_smart_socket): name, on/off state and its switch.
 * OutletDeviceManagementAdapter binds the same rows its own way.
 */
public class SmartSocketAdapter extends RecyclerView.Adapter<SmartSocketAdapter.ViewHolder> {
    final Context context;
    /**
     * Package-private so OutletDeviceManagementAdapter can read it; the list passed in is kept by
     * reference, so outside edits show after the next notify.
     */
    List<SmartSocketInfo.socketBean> mData;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private OnControlSwitchClickListener mOnControlSwitchClickListener;

    public SmartSocketAdapter(Context context, List<SmartSocketInfo.socketBean> data) {
        this.context = context;
        this.mData = data;
    }

    /**
     * Swaps the whole list and redraws every row; a null list gives zero rows through
     * getItemCount.
     */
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
        // item.off picks both the status text and the switch icon: off shows device_socket_off
        // with ic_check_off, on shows device_socket_on with ic_check_on.
        holder.tvStatus.setText(context.getString(item.off ? R.string.device_socket_off : R.string.device_socket_on));
        holder.ivOpen.setImageResource(item.off ? R.drawable.ic_check_off : R.drawable.ic_check_on);
        // The checkbox and edit icon are for the management list, so they are hidden here.
        holder.check.setVisibility(View.GONE);
        holder.ivEdit.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition is read at click time, so a row moved since binding reports its
            // new place; during a removal it can be RecyclerView.NO_POSITION (-1), which the
            // listener receives as is.
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.ivOpen.setOnClickListener(v -> {
            if (mOnControlSwitchClickListener != null) mOnControlSwitchClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows rather than failing.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvStatus;
        final ImageView ivOpen;
        final CheckBox check;
        final ImageView ivEdit;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.item_tv_title);
            tvStatus = view.findViewById(R.id.item_tv_socket_status);
            ivOpen = view.findViewById(R.id.iv_open);
            check = view.findViewById(R.id.check);
            ivEdit = view.findViewById(R.id.iv_edit);
        }
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnControlSwitchClickListener {
        void onItemClick(View view, int position);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnControlSwitchClickLitener(OnControlSwitchClickListener listener) {
        this.mOnControlSwitchClickListener = listener;
    }
}
