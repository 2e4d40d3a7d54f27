/*
 * Shows each string of the list unchanged in the time view of a data_detailed_time row, one row
 * per string, with BaseQuickAdapter inflating the rows and calling convert.
 */
package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceDetailedTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DeviceDetailedTimeAdapter(@Nullable List<String> data) {
        super(R.layout.data_detailed_time, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String s) {
        holder.setText(R.id.time,s);
    }
}
