// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.builder.TimePickerBuilder (not served by any registry).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects a time picker's fields, labels, date, range and texts; build() makes the picker. */
public class TimePickerBuilder {
    private final Context context;
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        options.timeSelectListener = listener;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /** The earliest and latest date that can be chosen; null leaves that end open. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        options.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        options.submitText = text;
        return this;
    }

    public TimePickerView build() {
        PickerOptions copy = new PickerOptions();
        copy.timeSelectListener = options.timeSelectListener;
        copy.type = options.type.clone();
        copy.labels = options.labels.clone();
        copy.date = options.date;
        copy.startDate = options.startDate;
        copy.endDate = options.endDate;
        copy.titleText = options.titleText;
        copy.cancelText = options.cancelText;
        copy.submitText = options.submitText;
        return new TimePickerView(context, copy);
    }
}
