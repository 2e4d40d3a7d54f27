package com.selrivia.frame10.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ToolUtil {
    private static long lastClickTime;

    /** True when called again within 1000 ms of the last accepted click. */
    public static boolean isFastClick() {
        return isFastClick(1000);
    }

    /** True when called again within the given ms of the last accepted click. */
    public static boolean isFastClick(int millis) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < millis) return true;
        lastClickTime = now;
        return false;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Signal level 0-5 from the datalogger's signal value: a percentage 0-100, or a dBm value
     * (negative), which is first turned into a percentage.
     */
    public static int getWifiNum(int signal) {
        int percent = signal < 0 ? Math.max(0, Math.min(100, 2 * (signal + 100))) : Math.min(signal, 100);
        if (percent <= 0) return 0;
        return Math.min(5, (percent + 19) / 20);
    }

    /** 6 to 16 characters, with at least one letter and one digit, letters and digits only. */
    public static boolean isPassword(String pwd) {
        return pwd != null && pwd.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    }
}
