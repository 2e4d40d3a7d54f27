/*
 * Holds a template for one vendor code and devcode that maps field ids to display settings:
 * visibility, order and a distributor permission flag. The nested class is a plain holder with
 * three constructors, and every field is public and mutable.
 */
package com.calmeto.smartvalue.Able;

import java.util.Date;
import java.util.HashMap;

public class CollVendorDevcodeTemplate {
    /**
     * The three-argument constructor leaves distributorPermissionFlag at its default of true; only
     * the four-argument one sets it.
     */
    public static class CollVendorDevcodeTemplateField {
        public CollVendorDevcodeTemplateField() {
        }

        public CollVendorDevcodeTemplateField(String id, int order,
                                              boolean visable) {
            this.id = id;
            this.visable = visable;
            this.order = order;
        }

        public CollVendorDevcodeTemplateField(String id, int order,
                                              boolean visable, boolean flag) {
            this.id = id;
            this.visable = visable;
            this.order = order;
            this.distributorPermissionFlag = flag;
        }

        public String id;

        /**
         * 采集项的显示隐藏状态
         */
        public boolean visable;

        /**
         * 代理商的权限控制，缺省 true
         */
        public boolean distributorPermissionFlag = true;

        /**
         * 采集项排序
         */
        public int order;

    }

    public String vcode;// 厂商
    public int devcode;// 型号
    /**
     * Starts empty. Each String key maps to one field's settings.
     */
    public HashMap<String, CollVendorDevcodeTemplateField> field = new HashMap<String, CollVendorDevcodeTemplateField>();

    public Date gts;

}
