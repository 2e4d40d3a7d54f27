/*
 * Shows a list of DataBean rows, filling the name, value and unit texts of one
 * item_historical_data_layout row each. Taps and long presses on the value text go to a single
 * OnItemClickListener, together with the row's current position. The list is held by reference and
 * replaced whole through setDataListType.
 */
package com.calmeto.smartvalue.monitoring.device.details.historical_data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.R;

import java.util.List;

/**
 * The values of the chosen record (item_historical_data_layout): name, value, unit. A long press
 * on a value hands it to the listener (long texts open in a popup).
 */
public class HistoricalDataAdapter extends RecyclerView.Adapter<HistoricalDataAdapter.ViewHolder> {
    private final Context context;
    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private List<DataBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public HistoricalDataAdapter(Context context, List<DataBean> data, boolean isTdp) {
        this.context = context;
        this.mData = data;
    }

    /**
     * Swaps the list reference and redraws every row, with no per-row animation. Later edits to
     * the same list object appear only after another notify call.
     */
    public void setDataListType(List<DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_historical_data_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataBean item = mData.get(position);
        holder.tvDataName.setText(item.getName());
        holder.tvData.setText(item.getValue());
        holder.tvUnit.setText(item.getUnit());
        // The listener field is read when the click happens, so a listener set after binding still
        // receives it. getAdapterPosition is read then too, so a moved row reports where it is
        // now, or -1 (NO_POSITION) if it was removed.
        holder.tvData.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(holder.tvData, holder.getAdapterPosition());
        });
        holder.tvData.setOnLongClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemLongClick(holder.tvData, holder.getAdapterPosition());
            // Returning true consumes the long press, so the plain click does not also fire when
            // the finger lifts.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvData;
        final TextView tvDataName;
        final TextView tvUnit;

        ViewHolder(View view) {
            super(view);
            tvData = view.findViewById(R.id.tv_data);
            tvDataName = view.findViewById(R.id.tv_data_name);
            tvUnit = view.findViewById(R.id.tv_unit);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TextView textView, int position);

        void onItemLongClick(TextView textView, int position);
    }

    /**
     * Passing null makes both taps and long presses do nothing.
     */
    public void setOnItemClickLitener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
