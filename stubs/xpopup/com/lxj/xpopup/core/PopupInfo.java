// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not served by any registry).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options an XPopup.Builder collects for one popup. */
public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isViewMode = false;
    public boolean enableDrag = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** Kept as given; this plain popup draws no shadow of its own under the status bar. */
    public boolean hasStatusBarShadow = false;
    public boolean isCenterHorizontal = false;
    public int maxWidth = 0;
    public int popupWidth = 0;
    public int popupHeight = 0;
    public PopupPosition popupPosition;
    public View atView;
}
