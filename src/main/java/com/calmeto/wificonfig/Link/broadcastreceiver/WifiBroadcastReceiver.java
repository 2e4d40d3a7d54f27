/*
 * Acts only on network-state broadcasts and ignores any other action it is registered for, such as
 * scan results. When the new state is CONNECTED, it asks WifiManager for the current link and
 * passes that link's SSID to the listener, with the quotes trimmed by Utils.trimSSIDQuato.
 */
package com.calmeto.wificonfig.Link.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.calmeto.wifi.util.Utils;

/**
 * Tells its listener the name of the Wi-Fi network each time the phone's Wi-Fi gets connected.
 */
public class WifiBroadcastReceiver extends BroadcastReceiver {

    public interface WifiChangeListener {
        void onWifiChange(String ssid);
    }

    private final WifiChangeListener listener;

    public WifiBroadcastReceiver(WifiChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        // A null listener also stops here, so a receiver built with null does nothing.
        if (info == null || info.getState() != NetworkInfo.State.CONNECTED || listener == null) {
            return;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // When no WifiManager is available, null goes into trimSSIDQuato.
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        listener.onWifiChange(Utils.trimSSIDQuato(wifiInfo == null ? null : wifiInfo.getSSID()));
    }
}
