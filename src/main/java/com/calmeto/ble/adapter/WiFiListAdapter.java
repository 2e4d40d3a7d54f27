package com.calmeto.ble.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.ble.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi names a datalogger reports, one row each; the picked row shows a tick.
 */
public class WiFiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final List<View> selected = new ArrayList<>();

    public WiFiListAdapter(List<String> data) {
        super(R.layout.wifi_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String name) {
        holder.setText(R.id.tv_router_name, name);
        holder.setVisible(R.id.iv_green_nike, false);
        selected.remove(holder.getView(R.id.iv_green_nike));
    }

    /** Shows the tick on this view and hides the one shown before. */
    public void danSelect(View view) {
        if (view == null || selected.contains(view)) {
            return;
        }
        for (View old : selected) {
            old.setVisibility(View.INVISIBLE);
        }
        selected.clear();
        selected.add(view);
        view.setVisibility(View.VISIBLE);
    }
}
