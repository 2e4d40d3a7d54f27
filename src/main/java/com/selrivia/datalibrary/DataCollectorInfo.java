/*
 * Plain data holder with public fields and no logic; each datalogger item nests
 * DeviceListInfo.DeviceItemInfo entries, so a change to that class changes this shape too.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * A page of dataloggers, each with the devices below it.
 */
public class DataCollectorInfo {
    public int total;
    public List<DataCollectorItemInfo> items;

    public static class DataCollectorItemInfo {
        public String pn;
        public String alias;
        public String img;
        public String transmissionMode;
        public int signal;
        public int status;
        public int currentLoad;
        public boolean select;
        public boolean selected;
        public List<DeviceListInfo.DeviceItemInfo> mDeviceDataTwo;
    }
}
