package com.calmeto.ble.bean;

/**
 * A read the H5 page asks for (getHtmlRead): the control item's id and the frame's bytes.
 */
public class GetHtmlReadBean {
    private String id;
    private Object val;

    public String getId() {
        return id;
    }

    public Object getVal() {
        return val;
    }
}
