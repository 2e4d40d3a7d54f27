package com.calmeto.newvalue.home.devicedetail.bean;

import java.util.List;

/**
 * A page of a device's operation logs (getDeviceLogs): the total and the rows of the page.
 */
public class DeviceLogs {
    private int total;
    private List<DeviceLogInfo> items;

    public int getTotal() {
        return total;
    }

    public List<DeviceLogInfo> getItems() {
        return items;
    }
}
