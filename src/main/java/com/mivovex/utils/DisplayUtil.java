/*
 * Sizes a dialog's window relative to the screen width.
 */
package com.mivovex.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class DisplayUtil {
    /** Centers the dialog at 80% of the screen width on a transparent background. */
    public static void setAttribute(Context context, Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog without a window has nothing to adjust.
        if (window == null) return;
        // A transparent window background means only the dialog's own content view is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // On a screen 1080 pixels wide this gives 1080 * 0.8 = 864; the int cast drops any
        // fraction.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
