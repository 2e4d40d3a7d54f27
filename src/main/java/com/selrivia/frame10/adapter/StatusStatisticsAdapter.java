/*
 * Binds a list of StatusStatisticsData to rows inflated from a caller-given layout, which must
 * contain view_status_color, tv_status_name and tv_status_num. Holder looks those views up once
 * when a row is created, and onBindViewHolder fills them for each position.
 */
package com.selrivia.frame10.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.frame10.R;
import com.selrivia.frame10.bean.StatusStatisticsData;

import java.util.List;

/**
 * The legend of the device status chart: one row per status with its color, name and count.
 */
public class StatusStatisticsAdapter extends RecyclerView.Adapter<StatusStatisticsAdapter.Holder> {
    private final Context context;
    private final int layoutId;
    /**
     * Kept by reference, not copied. A caller that changes the list must notify the adapter, since
     * getItemCount reads its size directly.
     */
    private final List<StatusStatisticsData> list;

    public StatusStatisticsAdapter(Context context, int layoutId, List<StatusStatisticsData> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView without being added to it twice.
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        StatusStatisticsData data = list.get(position);
        // getColor() is resolved as a color resource id here, so the bean must hold an R.color id,
        // not an ARGB int.
        holder.color.setBackgroundColor(ContextCompat.getColor(context, data.getColor()));
        holder.name.setText(data.getName());
        // num is a String, so setText shows it as text rather than looking it up as a string
        // resource.
        holder.num.setText(data.getNum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View color;
        final TextView name;
        final TextView num;

        Holder(View itemView) {
            super(itemView);
            color = itemView.findViewById(R.id.view_status_color);
            name = itemView.findViewById(R.id.tv_status_name);
            num = itemView.findViewById(R.id.tv_status_num);
        }
    }
}
