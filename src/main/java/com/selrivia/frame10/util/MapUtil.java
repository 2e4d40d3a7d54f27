package com.selrivia.frame10.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class MapUtil {
    /** AMap (true) unless Google Play services are installed and the language is not Chinese. */
    public static boolean isShowAmap(Context context) {
        if (LanguageUtil.checkLanguageZh(context)) return true;
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
