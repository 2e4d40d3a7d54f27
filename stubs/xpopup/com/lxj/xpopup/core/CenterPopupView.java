// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (library not served by any registry).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup in the middle of the screen, at most 85% of the screen wide unless told otherwise. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (info().maxWidth <= 0 && getPopupWidth() <= 0) {
            int max = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    || MeasureSpec.getSize(widthMeasureSpec) > max) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    int defaultGravity() {
        return Gravity.CENTER;
    }
}
