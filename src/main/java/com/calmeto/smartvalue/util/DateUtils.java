package com.calmeto.smartvalue.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.mivovex.utils.UtilInitializer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {
    /** Step of the last arrow tap: -1 back, 1 forward. */
    public static int datType = 0;
    /** The date last shown by getTime. */
    public static String dailyTime = "";
    /** Granularity of the shown date: 0 day, 1 month, 2 year, 3 total. */
    public static int powerTypeIndex = 0;

    /** Called after a date was picked in initDatePicker. */
    public interface OnDateSelectListener {
        void onDateSelect();
    }

    private static String pattern(int typeIndex) {
        return typeIndex == 1 ? "yyyy-MM" : typeIndex == 2 ? "yyyy" : "yyyy-MM-dd";
    }

    public static String DateFormat(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String getFormatCurrentTime(String pattern) {
        return DateFormat(pattern, new Date());
    }

    /** date re-written from one pattern into another; "" for an empty date, the date as is when unreadable. */
    public static String getFormatDate(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date)) return "";
        try {
            return DateFormat(toPattern, new SimpleDateFormat(fromPattern, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** 5 -> "05". */
    public static String getNumBeforeZero(int num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    public static String getCurrentTime(TextView textView) {
        return textView.getText().toString();
    }

    /** Whether date (in the pattern of typeIndex) is the current day, month or year. */
    public static boolean isToday(String date, int typeIndex) {
        return getFormatCurrentTime(pattern(typeIndex)).equals(date);
    }

    /**
     * Shows in textView the date moved by step days (months, years after powerTypeIndex) from date,
     * or today for an empty date; the right arrow is dimmed when that is the current period.
     */
    public static String getTime(TextView textView, ImageView arrowRight, String date, int step) {
        String pattern = pattern(powerTypeIndex);
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        Calendar c = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            try {
                c.setTime(format.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.add(powerTypeIndex == 1 ? Calendar.MONTH : powerTypeIndex == 2 ? Calendar.YEAR : Calendar.DAY_OF_MONTH, step);
        }
        if (c.after(Calendar.getInstance())) c = Calendar.getInstance();
        String time = format.format(c.getTime());
        textView.setText(time);
        setArrow(arrowRight, isToday(time, powerTypeIndex));
        return time;
    }

    private static void setArrow(ImageView arrowRight, boolean atToday) {
        if (arrowRight == null) return;
        arrowRight.setEnabled(!atToday);
        arrowRight.setAlpha(atToday ? 0.3f : 1f);
    }

    /** A date picker starting at date (yyyy-MM-dd); the pick goes into textView. */
    public static void initDatePicker(Context context, String date, ImageView arrowRight, TextView textView, OnDateSelectListener listener) {
        showPicker(context, date, picked -> {
            textView.setText(picked);
            dailyTime = picked;
            setArrow(arrowRight, isToday(picked, 0));
            if (listener != null) listener.onDateSelect();
        });
    }

    /** A date picker starting at date (yyyy-MM-dd, today when empty); the pick goes into textView. */
    public static void initTimePicker(Context context, String date, TextView textView) {
        showPicker(context, date, textView::setText);
    }

    private interface Picked {
        void on(String date);
    }

    private static void showPicker(Context context, String date, Picked picked) {
        Calendar c = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            try {
                c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) ->
                picked.on(year + "-" + getNumBeforeZero(month + 1) + "-" + getNumBeforeZero(day)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /** "GMT+08:00", "(GMT +08:00) ...", "GMT+08", "GMT+5.5" -> the hours as the server keeps them: "8", "5.5". */
    public static String SplitTime(String time) {
        if (time == null) return "";
        String s = time.replace("(", "").replace(" ", "");
        int at = s.indexOf("GMT");
        if (at >= 0) s = s.substring(at + 3);
        int end = s.indexOf(')');
        if (end >= 0) s = s.substring(0, end);
        if (s.isEmpty()) return "0";
        boolean minus = s.startsWith("-");
        if (s.startsWith("+") || minus) s = s.substring(1);
        double hours;
        try {
            if (s.contains(":")) {
                String[] hm = s.split(":");
                hours = Integer.parseInt(hm[0]) + Integer.parseInt(hm[1].replaceAll("\\D.*", "")) / 60.0;
            } else {
                hours = Double.parseDouble(s.replaceAll("[^0-9.].*", ""));
            }
        } catch (NumberFormatException e) {
            return time;
        }
        if (minus) hours = -hours;
        return hours == Math.rint(hours) ? String.valueOf((int) hours) : String.valueOf(hours);
    }

    /** "8" -> "GMT+08", "-3" -> "GMT-03", "5.5" -> "GMT+05:30". */
    public static String numSplitTime(String num) {
        double hours;
        try {
            hours = Double.parseDouble(num.trim());
        } catch (Exception e) {
            return num;
        }
        String sign = hours < 0 ? "-" : "+";
        hours = Math.abs(hours);
        int h = (int) hours;
        int m = (int) Math.round((hours - h) * 60);
        return "GMT" + sign + getNumBeforeZero(h) + (m == 0 ? "" : ":" + getNumBeforeZero(m));
    }

    /** An offset in hours as "GMT+08:00". */
    public static String formatMillisToString(int hours) {
        return "GMT" + (hours < 0 ? "-" : "+") + getNumBeforeZero(Math.abs(hours)) + ":00";
    }

    /** Day codes ("0" Sunday .. "6" Saturday) as the day names, joined by spaces. */
    public static String getWeek(List<String> days) {
        Context context = UtilInitializer.context;
        int[] names = {R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
                R.string.thursday, R.string.friday, R.string.saturday};
        List<String> labels = new ArrayList<>();
        for (String day : days) {
            try {
                labels.add(context.getString(names[Integer.parseInt(day.trim()) % 7]));
            } catch (NumberFormatException e) {
                labels.add(day);
            }
        }
        return TextUtils.join(" ", labels);
    }
}
