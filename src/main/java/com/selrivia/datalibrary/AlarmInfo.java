package com.selrivia.datalibrary;

import java.util.List;

/**
 * A page of alarms.
 */
public class AlarmInfo {
    public int total;
    public List<AlarmItemInfo> items;
}
