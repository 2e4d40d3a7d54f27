package com.selrivia.datalibrary;

/**
 * One alarm of an alarm list.
 */
public class AlarmItemInfo {
    public String id;
    public String sn;
    public String alias;
    public String code;
    public String desc;
    public int level;
    public boolean handle;
    public long gts;
    public long cts;
}
