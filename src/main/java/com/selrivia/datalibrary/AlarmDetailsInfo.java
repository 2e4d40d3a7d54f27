/*
 * A holder with public fields for one alarm; level and the device ids are ints, and gts and cts
 * are long values.
 */
package com.selrivia.datalibrary;

/**
 * The details of one alarm.
 */
public class AlarmDetailsInfo {
    public String pn;
    public String sn;
    public int devcode;
    public int devaddr;
    public String alias;
    public String deviceType;
    public String uname;
    public String code;
    public String desc;
    public String advice;
    public int level;
    public boolean handle;
    public long gts;
    public long cts;
}
