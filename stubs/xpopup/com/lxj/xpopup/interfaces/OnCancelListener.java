// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener (library not served by any registry).
package com.lxj.xpopup.interfaces;

/** Called when the cancel button of a confirm or input popup is tapped. */
public interface OnCancelListener {
    void onCancel();
}
