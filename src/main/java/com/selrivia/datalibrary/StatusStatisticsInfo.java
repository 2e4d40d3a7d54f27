/*
 * Five public int counts, each 0 until assigned. Nothing here ties the parts to allCount.
 */
package com.selrivia.datalibrary;

/**
 * Project counts by state.
 */
public class StatusStatisticsInfo {
    public int allCount;
    public int normalCount;
    public int offlineCount;
    public int alarmCount;
    public int warnCount;
}
