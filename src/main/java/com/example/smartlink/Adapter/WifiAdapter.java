package com.example.smartlink.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smartlink.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WifiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WifiAdapter(@Nullable List<String> data) {
        super(R.layout.wifi_adapter_layout, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String s) {
        // Entries are "ssid,signal" split at the last comma, so names that contain commas survive,
        // e.g. "Home,Net,-60" gives ssid "Home,Net". An entry with no comma makes substring(0, -1)
        // throw.
        int splitIndex = s.lastIndexOf(",");
        String signal = s.substring(splitIndex+1);
        String ssid = s.substring(0, splitIndex);

        // Entries whose name contains "AT+INTPARA:49" show an empty name, so a reused row does not
        // keep whatever it showed before.
        if (!ssid.contains("AT+INTPARA:49")){
            holder.setText(R.id.wifi_name,ssid);
        } else {
            holder.setText(R.id.wifi_name,"");
        }
    }
}
