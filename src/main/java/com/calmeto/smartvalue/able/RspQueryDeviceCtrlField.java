/*
 * Data holder for a device control-field query response: a list of entries, each with an id, name,
 * unit, hint and a list of RspKeyVal enum items.
 */
package com.calmeto.smartvalue.Able;

import java.util.ArrayList;

public class RspQueryDeviceCtrlField {

    /**
     * Starts as an empty list, while each entry's item list starts null.
     */
    public ArrayList<RspQueyDeviceCtrlFieldEntry> field = new ArrayList<RspQueyDeviceCtrlFieldEntry>();


    public static class RspQueyDeviceCtrlFieldEntry {
        /**
         * 字段id
         */
        public String id;
        /**
         * 字段名称国际化
         */
        public String name;
        /**
         * 字段单位
         */
        public String unit;
        /**
         * 字段提示
         */
        public String hint;
        /**
         * 枚举值
         */
        public ArrayList<RspKeyVal> item;

    }


}
