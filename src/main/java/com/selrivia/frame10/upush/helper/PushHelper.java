package com.selrivia.frame10.upush.helper;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the push service's SDK after the user agreed to the privacy terms (the Application only
 * pre-initialises it).
 */
public class PushHelper {
    /**
     * The app's keys with the push service; the stand-in takes any value.
     */
    private static final String APP_KEY = "";
    private static final String CHANNEL = "android";
    private static final String MESSAGE_SECRET = "";

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
    }
}
