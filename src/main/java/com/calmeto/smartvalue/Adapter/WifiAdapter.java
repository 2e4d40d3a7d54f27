/*
 * Adapter that shows each Wi-Fi name string as one row in wifi_adapter_layout, with no other
 * formatting.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;

import java.util.List;

public class WifiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WifiAdapter(List<String> data) {
        super(R.layout.wifi_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.wifi_name, item);

    }
}
