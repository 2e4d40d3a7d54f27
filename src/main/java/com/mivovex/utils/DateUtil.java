package com.mivovex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    public static final String formatModel1 = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date) {
        return getYyyyMmDd(date);
    }

    public static String getYyyyMmDd() {
        return getYyyyMmDd(new Date());
    }

    public static String getYyyyMmDd(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public static String getYyyyMmDdHmss() {
        return new SimpleDateFormat(formatModel1, Locale.US).format(new Date());
    }

    public static String getYyyyMm() {
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
    }

    public static String getYyyy() {
        return new SimpleDateFormat("yyyy", Locale.US).format(new Date());
    }

    /** Compares two yyyy-MM-dd dates: -1 when the first is earlier, 1 when later, 0 otherwise. */
    public static int CompareDate(String date1, String date2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            return Integer.signum(df.parse(date1).compareTo(df.parse(date2)));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The default time zone's offset as the screens show it and their SplitTime reads: "GMT+8". */
    public static String getCurrentTimeZone() {
        return getSystemTimeZone();
    }

    /** The default time zone's offset as the server writes it: "GMT+8", "GMT+5.5". */
    public static String getSystemTimeZone() {
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        String hours = minutes % 60 == 0 ? String.valueOf(Math.abs(minutes) / 60) : String.valueOf(Math.abs(minutes) / 60.0);
        return "GMT" + (minutes < 0 ? "-" : "+") + hours;
    }

    /** A millisecond time stamp (as text) in the given pattern. */
    public static String strFormatTimeStr(String millis, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /** {year, month (1-12), day of month} of the time stamp. */
    public static int[] getTimes(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** The date moved by amount units of the Calendar field. */
    public static Date add(Date date, int calendarField, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(calendarField, amount);
        return c.getTime();
    }
}
