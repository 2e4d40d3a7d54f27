/*
 * Shows CollectorMsg entries as name/value rows in a ListView, using
 * link_item_device_set_show_layout. Each row shows the message name followed by a colon, then its
 * value, and the layout's image view is always hidden.
 */
package com.calmeto.wificonfig.Link.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.wificonfig.Link.bean.CollectorMsg;
import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.List;

public class DeviceSettingAdapter extends BaseAdapter {

    private Context context;
    private List<CollectorMsg> list;

    public DeviceSettingAdapter(Context context, List<CollectorMsg> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields an empty list instead of an exception, and getItem likewise returns
        // null.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        if (list == null) {
            return null;
        }
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // There is no recycling: convertView is ignored and a fresh row is inflated on every call,
        // so the holder is never stored or reused.
        DeviceSettingAdapter.ViewHolder holder = new DeviceSettingAdapter.ViewHolder();

        view = XMLParseInstrumentation.inflate(LayoutInflater.from(context),R.layout.link_item_device_set_show_layout, null);
        holder.name = view.findViewById(R.id.tv_msg_name);
        holder.val = view.findViewById(R.id.tv_msg_value);
        holder.img = view.findViewById(R.id.iv_img);
        CollectorMsg msg = list.get(i);
        // Visibility is set explicitly so the row shows only text. For example, a message named
        // Model with value X1 reads "Model:" and then "X1".
        holder.val.setVisibility(View.VISIBLE);
        holder.img.setVisibility(View.GONE);
        holder.name.setText(msg.getName() + ":");
        holder.val.setText(msg.getVal());

        return view;
    }

    class ViewHolder {
        TextView name;
        TextView val;
        ImageView img;
    }
}
