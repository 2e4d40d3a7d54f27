package com.selrivia.datalibrary;

/**
 * Device counts online/offline (old screen).
 */
public class DeviceCountInfo {
    public int onLineNum;
    public int offLineNum;
}
