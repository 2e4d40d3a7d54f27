/*
 * Wraps the device types of an industry, each with an id, two names (deviceTypeName and
 * deviceTypeEname) and a mutable selected flag that starts false.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * The device types of an industry.
 */
public class DeviceTypeList {
    private List<DeviceType> items;

    public List<DeviceType> getItems() {
        return items;
    }

    public static class DeviceType {
        private int id;
        private String deviceTypeName;
        private String deviceTypeEname;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public String getDeviceTypeEname() {
            return deviceTypeEname;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The only setter; every other field is read-only.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
