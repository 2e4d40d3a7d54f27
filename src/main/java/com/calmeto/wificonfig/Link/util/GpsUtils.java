package com.calmeto.wificonfig.Link.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the phone's location is on (Android lists Wi-Fi networks only then).
 */
public class GpsUtils {

    private GpsUtils() {
    }

    public static boolean isGPSOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
