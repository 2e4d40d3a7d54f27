// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.listener.OnTimeSelectListener (not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the chosen date when the time picker's submit button is tapped. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
