package com.selrivia.frame10.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Network helpers of the local-mode screens.
 */
public class NetworkUtils {

    /** Opens the system's wireless settings (to switch a network on). */
    public static void openWirelessSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
