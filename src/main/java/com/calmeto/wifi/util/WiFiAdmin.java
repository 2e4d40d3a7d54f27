package com.calmeto.wifi.util;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The phone's Wi-Fi as the set-up screens see it: the network it is on, the hotspot's gateway
 * address (the datalogger), the networks in range.
 */
public class WiFiAdmin {
    private final WifiManager wifiManager;

    /** type names the list a caller wants ("WIFI", "ALL", "ROUTER"); all list the same networks here. */
    public WiFiAdmin(Context context, String type) {
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The broadcasts of a changed Wi-Fi link, Wi-Fi switched on or off, and new scan results. */
    public static IntentFilter getWifiIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        return filter;
    }

    public String trimSSIDQuato(String ssid) {
        return Utils.trimSSIDQuato(ssid);
    }

    /** The link the phone's Wi-Fi is on, or null when Wi-Fi is off. */
    public WifiInfo getCurrentInfo() {
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return null;
        }
        return wifiManager.getConnectionInfo();
    }

    /** The DHCP server of the network the phone is on (the hotspot's datalogger), 0 when none. */
    public int getServerIpAddress() {
        return wifiManager == null || wifiManager.getDhcpInfo() == null ? 0 : wifiManager.getDhcpInfo().serverAddress;
    }

    /** Switches the phone's Wi-Fi on. */
    public void openNetCard() {
        if (wifiManager != null && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * The networks in range, once each, as maps: "SSID" the name, "LEVEL" the signal 0..4.
     */
    public List<HashMap<String, String>> getWiFiScanResult() {
        List<HashMap<String, String>> list = new ArrayList<>();
        if (wifiManager == null) {
            return list;
        }
        wifiManager.startScan();
        Set<String> seen = new LinkedHashSet<>();
        List<ScanResult> results = wifiManager.getScanResults();
        if (results == null) {
            return list;
        }
        for (ScanResult r : results) {
            if (TextUtils.isEmpty(r.SSID) || !seen.add(r.SSID)) {
                continue;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("SSID", r.SSID);
            map.put("LEVEL", String.valueOf(WifiManager.calculateSignalLevel(r.level, 5)));
            list.add(map);
        }
        return list;
    }
}
