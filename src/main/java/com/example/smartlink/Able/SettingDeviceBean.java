/*
 * Plain data holder: a SettingDeviceBean carries a list of RtuBean rows, and each row keeps an id,
 * a name, a value, the rtuRnit string, an isEnum flag and the itmep list of RspKeyVal entries.
 */
package com.example.smartlink.Able;

import java.util.ArrayList;
import java.util.List;

public class SettingDeviceBean {

    public List<RtuBean> rtuBeans;


    public static class RtuBean {

        public String rtuName;
        public String rtuValue;
        public String rtuRnit;
        public String id;
        public boolean isEnum;
        public ArrayList<RspKeyVal> itmep;

        /**
         * Stores each argument exactly as given, with enumval becoming itmep; nothing is checked
         * or copied, so a null list or string stays null.
         */
        public RtuBean(String id, String rtuName, String rtuValue, String rtuRnit, boolean isEnum, ArrayList<RspKeyVal> enumval) {
            this.id = id;
            this.rtuName = rtuName;
            this.rtuValue = rtuValue;
            this.rtuRnit = rtuRnit;
            this.isEnum = isEnum;
            this.itmep = enumval;
        }


        @Override
        public String toString() {
            // Only rtuName, rtuValue and rtuRnit appear in the text; id, isEnum and itmep are left
            // out.
            return "RtuBean{" +
                    "rtuName='" + rtuName + '\'' +
                    ", rtuValue='" + rtuValue + '\'' +
                    ", rtuRnit='" + rtuRnit + '\'' +
                    '}';
        }
    }
}
