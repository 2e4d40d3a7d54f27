package com.selrivia.datalibrary;

/**
 * Device counts by state (old screen).
 */
public class DevicesStatusInfo {
    public int nomarlStatusNum;
    public int warningStatusNum;
}
