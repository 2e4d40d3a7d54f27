/*
 * Response holder: a list of control-field entries, each with id, name, hint, unit, optional
 * key/value items, a visibility flag and a distributor permission flag.
 */
package com.calmeto.smartvalue.able;

import com.calmeto.smartvalue.Able.RspKeyVal;

import java.util.ArrayList;

public class RspQueryDeviceCtrlFieldForDist {

    public ArrayList<RspQueryDeviceCtrlFieldForDistEntry> field = new ArrayList<> ();

    public static class RspQueryDeviceCtrlFieldForDistEntry {
        public String id;
        public String name;
        public String hint;
        public String unit;
        public ArrayList<RspKeyVal> item;
        public boolean visable;
        public boolean distributorPermissionFlag;   //是否有权限
    }
}
