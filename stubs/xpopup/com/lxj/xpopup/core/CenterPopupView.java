// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (library not served by any registry).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * A popup in the middle of the screen, at most 85% of the screen wide unless told otherwise; a
 * content laid out match_parent takes that whole width.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getPopupWidth() <= 0) {
            int max = info().maxWidth > 0 ? info().maxWidth
                    : (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    || MeasureSpec.getSize(widthMeasureSpec) > max) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            // a match_parent content is as wide as that, as on a phone (else a vertical
            // LinearLayout would shrink its match_parent texts to its widest fixed child)
            if (getChildCount() > 0 && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    int defaultGravity() {
        return Gravity.CENTER;
    }
}
