/*
 * Every toast, long or short and given as text or as a string resource, ends in show. show drops a
 * null context or a null or empty text.
 */
package com.calmeto.wificonfig.Link.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the Link tool's screens; an empty text shows nothing.
 */
public class CustomToast {

    private CustomToast() {
    }

    public static void longToast(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void longToast(Context context, int textId) {
        // The resource overloads call context.getString before show checks the context, so a null
        // context throws here instead of being skipped.
        show(context, context.getString(textId), Toast.LENGTH_LONG);
    }

    public static void shortToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void shortToast(Context context, int textId) {
        show(context, context.getString(textId), Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String text, int duration) {
        if (context != null && text != null && !text.isEmpty()) {
            Toast.makeText(context, text, duration).show();
        }
    }
}
