/*
 * Groups the per-setting row type; each RtuBean carries a setting's id, name, value and unit text,
 * a flag for enum settings, and the options list itmep.
 */
package com.calmeto.smartvalue.Able;

import java.util.ArrayList;

/**
 * The rows of the device settings screen, one RtuBean per setting.
 */
public class SettingDeviceBean {

    public static class RtuBean {
        public String id;
        public String rtuName;
        public String rtuValue;
        public String rtuRnit;
        public boolean isEnum;
        public ArrayList<RspKeyVal> itmep;

        public RtuBean(String id, String rtuName, String rtuValue, String rtuRnit, boolean isEnum, ArrayList<RspKeyVal> itmep) {
            this.id = id;
            this.rtuName = rtuName;
            this.rtuValue = rtuValue;
            this.rtuRnit = rtuRnit;
            this.isEnum = isEnum;
            this.itmep = itmep;
        }
    }
}
