package com.calmeto.ble.bean;

/**
 * A write the H5 page asks for (getHtmlSend): the frame's bytes.
 */
public class GetHtmlSendBean {
    private Object val;

    public Object getVal() {
        return val;
    }
}
