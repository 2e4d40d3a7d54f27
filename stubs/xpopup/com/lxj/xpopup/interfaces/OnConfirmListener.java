// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (library not served by any registry).
package com.lxj.xpopup.interfaces;

/** Called when the confirm button of a confirm popup is tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
