// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.view.TimePickerView (not served by any registry).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for the fields the type flags switch on (year, month, day, hour, minute, second), each
 * followed by its label; submit hands the chosen date, kept within the range, to onTimeSelect.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private Calendar date;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
        setDate(options.date);
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
    }

    @Override
    void addWheels(LinearLayout row) {
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // Only the year wheel follows startDate and endDate here. The library also narrows the
        // month, day and time wheels at the ends of the range, while this stub clamps an
        // out-of-range choice only at submit.
        int[][] ranges = {{minYear, Math.max(minYear, maxYear)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (!options.type[i]) continue;
            NumberPicker wheel = wheel();
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], value)));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            wheels[i] = wheel;
            row.addView(wheel);
            row.addView(label(options.labels[i]));
        }
        fitDays();
    }

    /** Keeps the day wheel within the chosen month's length. */
    private void fitDays() {
        if (wheels[2] == null) return;
        Calendar month = chosen(false);
        month.set(Calendar.DAY_OF_MONTH, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The wheels' date; fields without a wheel keep the set date's value. */
    private Calendar chosen(boolean withDay) {
        Calendar calendar = (Calendar) date.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (i == 2 && !withDay) continue;
            if (wheels[i] != null) calendar.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            else if (i == 2) calendar.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH),
                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return calendar;
    }

    @Override
    void submit(View button) {
        Calendar calendar = chosen(true);
        if (options.startDate != null && calendar.before(options.startDate)) calendar = (Calendar) options.startDate.clone();
        if (options.endDate != null && calendar.after(options.endDate)) calendar = (Calendar) options.endDate.clone();
        date = calendar;
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(calendar.getTime(), button);
    }
}
