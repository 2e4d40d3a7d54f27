package com.calmeto.localmode.utils;

import android.content.Context;
import android.util.Log;

import com.calmeto.localmode.network.LM_SpConfig;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

/**
 * The local-mode log: each line goes to Logcat and to the kept log (LM_SpConfig.isLogcatList) that
 * the log pop-up shows.
 */
public class LM_InputStreamUtils {

    public static void e(Context context, String tag, String message) {
        Log.e(tag, message);
        String kept = SharedPrefrenceUtils.getString(context, LM_SpConfig.isLogcatList, "");
        SharedPrefrenceUtils.saveString(context, LM_SpConfig.isLogcatList, kept + tag + ": " + message + "\n");
    }
}
