package com.calmeto.smartvalue.monitoring.device.details.historical_data;

/**
 * The x position of a chart point on the 0-24 h axis.
 */
public class ChartUtils {

    /** "yyyy-MM-dd HH:mm:ss" (or "HH:mm[:ss]") to the hour of the day as text, e.g. 13:30 gives "13.5". */
    public static String getXChartTime(String time) {
        String clock = time.contains(" ") ? time.substring(time.indexOf(' ') + 1) : time;
        String[] parts = clock.split(":");
        float hours = Integer.parseInt(parts[0].trim()) + Integer.parseInt(parts[1].trim()) / 60f;
        return String.valueOf(hours);
    }
}
