package com.mivovex.utils.newAdd;

import android.app.Activity;

public class SystemUtils {
    /** Finishes the activity if there is one and it is not finishing already. */
    public static void setActivityFinish(Activity activity) {
        if (activity != null && !activity.isFinishing()) activity.finish();
    }
}
