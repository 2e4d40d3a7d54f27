/*
 * Groups readings as RtuBean entries; the outer class itself has no members.
 */
package com.selrivia.datalibrary;

/**
 * Values read from a device over BLE (name, value, unit, time of each).
 */
public class DeviceBean {

    /**
     * Either a header, with only HeadName set, or a reading with name, value, unit and an optional
     * time; the constructor used decides which fields stay null.
     */
    public static class RtuBean {
        public String HeadName;
        public String rtuName;
        public String rtuValue;
        public String rtuRnit;
        public String time;

        public RtuBean(String headName) {
            this.HeadName = headName;
        }

        public RtuBean(String rtuName, String rtuValue, String rtuRnit) {
            this.rtuName = rtuName;
            this.rtuValue = rtuValue;
            this.rtuRnit = rtuRnit;
        }

        public RtuBean(String rtuName, String rtuValue, String rtuRnit, String time) {
            this.rtuName = rtuName;
            this.rtuValue = rtuValue;
            this.rtuRnit = rtuRnit;
            this.time = time;
        }
    }
}
