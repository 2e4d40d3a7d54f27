package com.selrivia.datalibrary;

/**
 * A datalogger check result (old screen): its transmission mode.
 */
public class JiaoDeviceInfo {
    public int transMode;
}
