// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (library not served by any registry).
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup placed just below the view given to XPopup.Builder.atView. */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
