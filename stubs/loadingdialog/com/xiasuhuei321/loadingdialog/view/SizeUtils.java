// Stand-in for LoadingDialog's com.xiasuhuei321.loadingdialog.view.SizeUtils (library not served by any registry).
package com.xiasuhuei321.loadingdialog.view;

import android.content.Context;

/** dp to pixel conversion. */
public class SizeUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
