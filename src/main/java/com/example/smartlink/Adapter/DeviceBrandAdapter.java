/*
 * Shows each brand string whole in device_brnd and, shortened to the part before its first
 * parenthesis, in green_icon.
 */
package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceBrandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DeviceBrandAdapter(@Nullable List<String> data) {
        super(R.layout.device_brand_adapter, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String s) {
        if (s.contains("(")){
            // The regex [(] matches a literal parenthesis: "AB(12)" shows "AB", and a string
            // starting with "(" shows an empty name.
            holder.setText(R.id.green_icon,s.split("[(]")[0]);
        }else {
            holder.setText(R.id.green_icon,s);
        }
        holder.setText(R.id.device_brnd,s);
    }
}
