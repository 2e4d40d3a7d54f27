/*
 * Reads this app's own versionName from the PackageManager, and returns an empty string if the
 * package is not found.
 */
package com.mivovex.utils.ext;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppTools {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
