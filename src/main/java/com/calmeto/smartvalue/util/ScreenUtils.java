package com.calmeto.smartvalue.util;

import android.app.Activity;
import android.view.View;

public class ScreenUtils {
    /** The height left below the view, down to the bottom of the screen (for a drop-down under it). */
    public static int getPopHeight(Activity activity, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int screen = activity.getResources().getDisplayMetrics().heightPixels;
        return Math.max(0, screen - location[1] - view.getHeight());
    }
}
