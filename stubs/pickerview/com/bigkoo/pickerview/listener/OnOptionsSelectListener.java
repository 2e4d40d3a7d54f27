// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.listener.OnOptionsSelectListener (not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen positions of the (up to three) wheels when the options picker is submitted. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
