/*
 * The chart calls refreshContent with the highlighted Entry each time the marker is drawn. That
 * method refills the rows list from the entry's bean and notifies the inline adapter, which binds
 * one item layout per row. The rows list is the only state shared between refreshContent and the
 * adapter, so it holds the rows of the last highlighted entry. getOffset places the marker centred
 * above the touched point.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.ItemDeviceHistoryCustomMarkerViewBinding;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterData;

import java.util.ArrayList;
import java.util.List;

/**
 * The history chart's marker: the tapped point's time and, for every line, its legend mark, name
 * and value (the entry's data is a DeviceHistoryCustomMarkerViewParameterBean).
 */
public class DeviceHistoryCustomMarkerView extends MarkerView {
    private final android.widget.TextView tvTime;
    private final List<DeviceHistoryCustomMarkerViewParameterData> rows = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemDeviceHistoryCustomMarkerViewBinding b = ItemDeviceHistoryCustomMarkerViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
            // binding is not stored but rebuilt from itemView in onBindViewHolder.
            return new RecyclerView.ViewHolder(b.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemDeviceHistoryCustomMarkerViewBinding b = ItemDeviceHistoryCustomMarkerViewBinding.bind(holder.itemView);
            DeviceHistoryCustomMarkerViewParameterData row = rows.get(position);
            // getColor is used as a drawable resource id; when it is null the dot keeps whatever
            // image the view already had, which a recycled view may carry over from another row.
            if (row.getColor() != null) b.ivDot.setImageResource(row.getColor());
            b.tvParameterName.setText(row.getName());
            b.tvParameterValue.setText(row.getValue());
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    };

    public DeviceHistoryCustomMarkerView(Context context) {
        super(context, R.layout.layout_device_history_custom_marker_view);
        tvTime = findViewById(R.id.tv_time);
        RecyclerView rv = findViewById(R.id.rv_parameter);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Clearing first means an entry without a bean shows no rows, while tvTime keeps the text
        // of the previous entry.
        rows.clear();
        if (e.getData() instanceof DeviceHistoryCustomMarkerViewParameterBean) {
            DeviceHistoryCustomMarkerViewParameterBean bean = (DeviceHistoryCustomMarkerViewParameterBean) e.getData();
            tvTime.setText(bean.getTime());
            if (bean.getParameterDataList() != null) rows.addAll(bean.getParameterDataList());
        }
        // Notifying on both paths makes the list redraw even when it was emptied.
        adapter.notifyDataSetChanged();
        // The base MarkerView measures and lays out the view here, so this call comes after the
        // content is filled.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Example: a 200 by 120 px marker gets the offset (-100, -120), so its bottom centre sits
        // on the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
