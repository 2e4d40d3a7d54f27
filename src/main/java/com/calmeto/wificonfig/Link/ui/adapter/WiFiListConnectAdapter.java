/*
 * Shows Wi-Fi networks held as string maps in a recycled ListView row. The SSID key fills the
 * name, and the LEVEL key, parsed as an int, indexes the wifiListLevelRes array of image resources
 * passed in by the caller.
 */
package com.calmeto.wificonfig.Link.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.HashMap;
import java.util.List;

public class WiFiListConnectAdapter extends BaseAdapter {

    private List<HashMap<String, String>> mDatas;
    private Context context;
    /**
     * This array is indexed directly by the LEVEL value, so every LEVEL must parse to an int from
     * 0 to length - 1. For example, "3" needs at least four entries.
     */
    private int[] wifiListLevelRes;

    public WiFiListConnectAdapter(Context context, int[] wifiListLevelRes, List<HashMap<String, String>> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
        this.wifiListLevelRes = wifiListLevelRes;

    }


    @Override
    public int getCount() {
        int mDatasSize = 0;
        if (mDatas != null) {
            mDatasSize = mDatas.size();
        }
        return mDatasSize;
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated only when none is recycled, and the holder tag caches the view
        // lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = XMLParseInstrumentation.inflate(context, R.layout.link_item_wifi_list_connect_fragment, null);
            viewHolder.inverterIv = convertView.findViewById(R.id.iv_inverter);
            viewHolder.ssidTv = convertView.findViewById(R.id.tv_ssid);
            viewHolder.signalIv = convertView.findViewById(R.id.iv_signal);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // String.valueOf turns a missing SSID key into the text "null" instead of throwing.
        viewHolder.ssidTv.setText(String.valueOf(mDatas.get(position).get("SSID")));
        // A missing or non-numeric LEVEL throws NumberFormatException here.
        int signalPic = Integer.parseInt(mDatas.get(position).get("LEVEL"));
        viewHolder.signalIv.setImageResource(wifiListLevelRes[signalPic]);
        return convertView;
    }

    class ViewHolder {
        TextView ssidTv;
        ImageView inverterIv;
        ImageView signalIv;
    }
}
