/*
 * Holds one parameter's series as key/value string pairs; getItems returns the list itself, so
 * edits by a caller change this object.
 */
package com.selrivia.datalibrary;

import java.util.ArrayList;

/**
 * The values of one parameter over time.
 */
public class DeviceChartValueBean {
    private ArrayList<DeviceChartValueData> items;

    public ArrayList<DeviceChartValueData> getItems() {
        return items;
    }

    public static class DeviceChartValueData {
        private String key;
        private String val;

        public String getKey() {
            return key;
        }

        public String getVal() {
            return val;
        }
    }
}
