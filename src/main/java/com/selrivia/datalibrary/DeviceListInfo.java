/*
 * Plain holder of one page of devices with public fields; grantType is a boxed Integer and may be
 * null, while the other numbers default to 0.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * A page of devices of the device list.
 */
public class DeviceListInfo {
    public int total;
    public List<DeviceItemInfo> items;

    public static class DeviceItemInfo {
        public String pn;
        public String sn;
        public String deviceSn;
        public int devcode;
        public int devaddr;
        public String deviceName;
        public String deviceType;
        public int devTypeId;
        public int deviceStatus;
        public String imgUrl;
        public int productSolution;
        public int bizType;
        public Integer grantType;
        /**
         * Selection flag, false until set.
         */
        public boolean selected;

        public DeviceItemInfo() {
        }
    }
}
