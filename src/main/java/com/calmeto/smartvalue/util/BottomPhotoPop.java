/*
 * Bottom-sliding XPopup view with no behavior of its own; onCreate only defers to the base class.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

public class BottomPhotoPop extends BottomPopupView {

    public BottomPhotoPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }
}
