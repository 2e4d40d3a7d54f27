/*
 * Holds a field layout for one vcode and devcode, keyed by string in field, with each entry giving
 * an id, an order number, a visibility flag and a distributor flag.
 */
package com.example.smartlink.Able;

import java.util.Date;
import java.util.HashMap;

public class CollVendorDevcodeTemplate {

    public String vcode;
    public int devcode;
    public Date gts;
    public HashMap<String,CollVendorDevcodeTemplateField> field=new HashMap<String, CollVendorDevcodeTemplateField>();

    public static class CollVendorDevcodeTemplateField {
        public String id;
        public boolean visable;
        public int order;
        public boolean distributorPermissionFlag=Boolean.TRUE;//是否开放给经销商查看,默认为开放

        public CollVendorDevcodeTemplateField(){

        }

        /**
         * Leaves distributorPermissionFlag at its default of true; the no-argument constructor
         * also leaves visable false and order 0.
         */
        public CollVendorDevcodeTemplateField(String id, int order, boolean visable) {
            this.id = id;
            this.visable = visable;
            this.order = order;
        }


        public CollVendorDevcodeTemplateField(String id, int order, boolean visable,boolean distributorPermissionFlag) {
            this.id = id;
            this.visable = visable;
            this.order = order;
            this.distributorPermissionFlag=distributorPermissionFlag;
        }
    }
}
