// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (library not served by any registry).
package com.lxj.xpopup.interfaces;

/** Called with the row index and its text when a row of a list popup is tapped. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
