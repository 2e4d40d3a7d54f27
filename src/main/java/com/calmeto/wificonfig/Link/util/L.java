package com.calmeto.wificonfig.Link.util;

import android.util.Log;

/**
 * Log lines of the Link Wi-Fi tool and of the saved-settings helper, under the tag "wifi" unless one is given.
 */
public class L {
    private static final String TAG = "wifi";

    protected L() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
