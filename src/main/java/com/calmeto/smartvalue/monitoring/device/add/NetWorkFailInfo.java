package com.calmeto.smartvalue.monitoring.device.add;

/**
 * The last network diagnosis of a datalogger found over BLE, kept in "pn_list": state 0 online
 * (added), 1 datalogger-router failed, 2 router-cloud failed, 3 added, 4 other.
 */
public class NetWorkFailInfo {
    public String pnCode;
    public int state;
}
