// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.configure.PickerOptions (not served by any registry).
package com.bigkoo.pickerview.configure;

import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What a picker builder collects for the picker it builds. */
public class PickerOptions {
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String titleText = "";
    public String cancelText;
    public String submitText;
    public int titleColor = Color.BLACK;
    public int titleBgColor = Color.rgb(245, 245, 245);
    public int cancelColor = Color.rgb(0, 122, 255);
    public int submitColor = Color.rgb(0, 122, 255);
    public int titleSize = 18;
    public int subCalSize = 17;
    public int contentSize = 18;
    public int dividerColor = Color.LTGRAY;
    public int textColorCenter = Color.BLACK;
}
