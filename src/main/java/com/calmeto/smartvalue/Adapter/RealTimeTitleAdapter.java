/*
 * Shows grouped real-time data: each DeviceRealTimeList becomes an item_real_time_title row with
 * its title and a nested two-column grid. On each bind, the nested grid gets a fresh
 * RealTimeParamAdapter over that group's infos.
 */
package com.calmeto.smartvalue.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceRealTimeList;

import java.util.List;

public class RealTimeTitleAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<DeviceRealTimeList> titleData;
    /**
     * Holds the adapter from the most recent bind. Each row's RecyclerView keeps its own reference
     * to the adapter it was given.
     */
    private RealTimeParamAdapter adapter;

    public RealTimeTitleAdapter(Context context, List<DeviceRealTimeList> titleData) {
        mContext = context;
        this.titleData = titleData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View childView = LayoutInflater.from(mContext).inflate(R.layout.item_real_time_title, viewGroup, false);
        return new ViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.title.setText(titleData.get(position).getTitle());
            // A new GridLayoutManager with a span count of 2 is set on every bind, so params fill
            // two per line. Setting it replaces the manager from the row's earlier position.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            adapter = new RealTimeParamAdapter(titleData.get(position).getInfos());
            holder.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return titleData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView title;
        @BindView(R.id.rv_child_real_time)
        RecyclerView recyclerView;



        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
