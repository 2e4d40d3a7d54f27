/*
 * Shows and dismisses dialogs only when that changes their state, and skips showing a dialog whose
 * activity is finishing or destroyed.
 */
package com.mivovex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class DialogUtil {
    /** Shows the dialog unless its activity is finishing or it is already showing. */
    public static void showDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) return;
        Activity activity = activityOf(dialog.getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return;
        dialog.show();
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up; if none is found it returns null,
     * and showDialog then shows the dialog without the activity check.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
