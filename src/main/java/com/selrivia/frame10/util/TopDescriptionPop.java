package com.selrivia.frame10.util;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A note at the top of the screen saying why a permission is asked, shown while the system's
 * permission dialog is up; the caller dismisses it.
 */
public class TopDescriptionPop extends CenterDescriptionPop {

    public TopDescriptionPop(Context context, String title, String content) {
        super(context, title, content, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            setLayoutParams(lp);
        }
    }
}
