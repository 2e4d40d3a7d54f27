/*
 * Holds the list of controllable fields, each with its id, display name, unit, hint and optional
 * enum items, as built by DeviceSettingActivity.xieYe.
 */
package com.example.smartlink.Able;

import java.util.ArrayList;

public class RspQueryDeviceCtrlField {
    public ArrayList<RspQueyDeviceCtrlFieldEntry> field = new ArrayList<>();
    public static class RspQueyDeviceCtrlFieldEntry{
        public String id;
        public String name;
        /**
         * 单位,没有则为 空格或者null
         */
        public String unit;
        public String hint;// String 字段解释
        public ArrayList<RspKeyVal> item;//枚举项
    }

}
