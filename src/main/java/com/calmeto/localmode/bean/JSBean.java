package com.calmeto.localmode.bean;

/**
 * What the device library page (libdevicejs) hands back, as JSON.
 */
public class JSBean {

    /** A field the page shows (getAllDisplayableFields). */
    public static class DisplayableFieldsBean {
        public String id;
        public String name;
        public String unit;
    }

    /** A field's value decoded from an answer (parseResponse). */
    public static class ParseResponseBean {
        public String id;
        public String name;
        public String value;
        public String unit;
    }
}
