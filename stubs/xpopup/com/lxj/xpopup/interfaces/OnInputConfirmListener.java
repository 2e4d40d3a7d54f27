// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnInputConfirmListener (library not served by any registry).
package com.lxj.xpopup.interfaces;

/** Called with the entered text when the confirm button of an input popup is tapped. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
