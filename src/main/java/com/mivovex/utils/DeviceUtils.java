/*
 * Reads the Android OS release text and the device brand straight from android.os.Build.
 */
package com.mivovex.utils;

import android.os.Build;

public class DeviceUtils {
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
