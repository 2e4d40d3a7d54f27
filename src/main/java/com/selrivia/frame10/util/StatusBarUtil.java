/*
 * Colors the status bar with a resource color whose channels are scaled toward black, always fully
 * opaque.
 */
package com.selrivia.frame10.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class StatusBarUtil {
    /** Colors the status bar with the color resource, darkened by alpha (0 = as is, 1 = black). */
    public static void setStatusBarColor(Activity activity, int colorRes, float alpha) {
        Window window = activity.getWindow();
        int color = ContextCompat.getColor(activity, colorRes);
        // keep is the share of each channel left: 0x3366CC with alpha 0.2 gives 0x2851A3.
        float keep = 1f - alpha;
        int dark = Color.argb(255, (int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
        // The bar color only shows when the window draws system bar backgrounds and the status bar
        // is not translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(dark);
    }
}
