package com.calmeto.wificonfig.Link.util;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import java.util.Locale;

/**
 * Helpers of the Link tool's screens.
 */
public class Utils {
    private static final String TAG = "LinkUtils";

    private Utils() {
    }

    /** 0 when the app shows Chinese, 1 otherwise. */
    public static int isZh(Context context) {
        Locale locale = context == null ? Locale.getDefault() : context.getResources().getConfiguration().getLocales().get(0);
        return "zh".equals(locale.getLanguage()) ? 0 : 1;
    }

    /** Shows the dialog unless it shows already or its window is gone. */
    public static void showDialogSilently(Dialog dialog) {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "show dialog failed", e);
        }
    }

    /** Closes the dialog if it shows, even when its window is gone. */
    public static void dimissDialogSilently(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "dismiss dialog failed", e);
        }
    }
}
