package com.calmeto.ble.bean;

/**
 * The page's answer to Rtu1945_HandleRsp: code -1 when no protocol fits, else the protocol
 * (devcode) the device's answer tells.
 */
public class Rtu1945_HandleRspBean {
    private int code;
    private Object protocol;

    public int getCode() {
        return code;
    }

    public Object getProtocol() {
        return protocol;
    }
}
