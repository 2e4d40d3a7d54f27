/*
 * Holds a list of controllable field entries with the same id, name, unit, hint and enum items as
 * RspQueryDeviceCtrlField, plus a distributor permission flag and a visibility flag per entry.
 */
package com.example.smartlink.Able;

import java.util.ArrayList;

public class RspQueryDeviceCtrlFieldForDist{
    public ArrayList<RspQueryDeviceCtrlFieldForDistEntry> field = new ArrayList<>();
    public static class RspQueryDeviceCtrlFieldForDistEntry{
        public String id;
        public boolean distributorPermissionFlag;
        public String name;
        /**
         * 单位,没有则为 空格或者null
         */
        public String unit;
        public boolean visable;
        public String hint;// String 字段解释
        public ArrayList<RspKeyVal> item;//枚举项
    }


}
