/*
 * Lists scanned Wi-Fi networks from WifiListBean items, showing each network's name and a
 * signal-strength image in a recycled ListView row. getView maps the bean's string level to one of
 * five image levels through getSignalLevel. getSecurityId separately classifies a
 * WifiConfiguration by its key management, and the row binding does not call it.
 */
package com.calmeto.wificonfig.Link.ui.adapter;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calmeto.wifi.bean.WifiListBean;
import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.List;

public class LinkWiFiAdapter extends BaseAdapter {

    private List<WifiListBean> mTotalWiFiList;
    private LayoutInflater mInflater;

    public LinkWiFiAdapter(Context context, List<WifiListBean> mTotalWiFiList) {

        mInflater = LayoutInflater.from(context);
        this.mTotalWiFiList = mTotalWiFiList;

    }

    @Override
    public int getCount() {
        return mTotalWiFiList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the WifiListBean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WifiListBean wifiBean = null;
        // Guards against a position past the end of the list. When no bean is found, the name text
        // keeps whatever a recycled row last showed.
        if (mTotalWiFiList != null && mTotalWiFiList.size() > position) {
            wifiBean = mTotalWiFiList.get(position);
        }



        ViewHolder holder = null;
        if (convertView == null) {
            convertView = XMLParseInstrumentation.inflate(mInflater, R.layout.link_item_link_wifi_list,
                    null);

            holder = new ViewHolder();
            holder.sSSIDText = convertView.findViewById(R.id.SSID_Text);
            holder.sSecurityText = convertView.findViewById(R.id.Sec_Text);
            holder.sSignalLevelImage = convertView.findViewById(R.id.Signal_Image);
            holder.sCheckedButton = convertView.findViewById(R.id.Select_Button);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // On every bind the child views are made non-clickable and the radio button is unchecked,
        // so a recycled row carries no earlier check state and taps reach the list row.
        holder.sSignalLevelImage.setClickable(false);
        holder.sSSIDText.setClickable(false);
        holder.sSecurityText.setClickable(false);
        holder.sCheckedButton.setClickable(false);
        holder.sCheckedButton.setChecked(false);

        if (wifiBean != null) {
            holder.sSSIDText.setText(wifiBean.wifiName);
        }
        // The drawable is set before its level, so setImageLevel applies to link_wifi_signal.
        holder.sSignalLevelImage.setImageResource(R.drawable.link_wifi_signal);
        if (wifiBean != null) {
            holder.sSignalLevelImage.setImageLevel(getSignalLevel(wifiBean.wifiLevel));
        }

        return convertView;
    }

    /**
     * Maps a numeric string to 0..4 in steps of 20: "55" gives 2 and "81" gives 4. An unparsable
     * string leaves t at 0 and returns 0, as does any value at or below 20, including negatives.
     */
    private static int getSignalLevel(String level) {
        int t = 0;
        try {
            t = Integer.parseInt(level);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (t <= 20) {
            return 0;
        } else if (t <= 40) {
            return 1;
        } else if (t <= 60) {
            return 2;
        } else if (t <= 80) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * 对不同加密方式的WiFi赋予不同的ID
     */
    public int getSecurityId(WifiConfiguration wifiConfiguration) {
        // The checks run in order, so a configuration that allows both WPA_PSK and WPA_EAP yields
        // 2. WEP (1) is returned only when no WPA key management is set and key slot 0 is
        // non-null; otherwise the result is 0.
        if (wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK))
            return 2;
        if (wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X))
            return 3;
        return (wifiConfiguration.wepKeys[0] != null) ? 1 : 0;
    }

    private class ViewHolder {
        TextView sSSIDText, sSecurityText;
        ImageView sSignalLevelImage;
        RadioButton sCheckedButton;
    }
}
