// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (library not served by any registry).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** A popup along the bottom edge, as wide as the screen. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int defaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    int defaultGravity() {
        return Gravity.BOTTOM;
    }
}
