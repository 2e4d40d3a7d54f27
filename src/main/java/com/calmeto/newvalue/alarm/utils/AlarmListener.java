package com.calmeto.newvalue.alarm.utils;

/**
 * Hears which row of a filter list (showPopupWindow1) was picked.
 */
public interface AlarmListener {
    void selectItem(int index);
}
