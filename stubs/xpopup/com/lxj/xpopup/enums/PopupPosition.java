// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (library not served by any registry).
package com.lxj.xpopup.enums;

/** Where a popup sits on the screen; the callers use only Right (a panel along the right edge). */
public enum PopupPosition {
    Right
}
