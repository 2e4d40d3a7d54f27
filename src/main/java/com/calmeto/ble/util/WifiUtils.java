package com.calmeto.ble.util;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's own Wi-Fi scan results.
 */
public class WifiUtils {

    /**
     * The networks of the last scan; with distinct, one per SSID (the strongest), hidden ones left
     * out.
     */
    public static List<ScanResult> scanResults(WifiManager wifiManager, boolean distinct) {
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        if (results == null) {
            return new ArrayList<>();
        }
        if (!distinct) {
            return results;
        }
        Map<String, ScanResult> bySsid = new LinkedHashMap<>();
        for (ScanResult result : results) {
            if (TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            ScanResult seen = bySsid.get(result.SSID);
            if (seen == null || seen.level < result.level) {
                bySsid.put(result.SSID, result);
            }
        }
        return new ArrayList<>(bySsid.values());
    }
}
