package com.calmeto.wificonfig.Link.bean;

/**
 * One value shown on the device setting page: its name and its value as text.
 */
public class CollectorMsg {
    private final String name;
    private final String val;

    public CollectorMsg(String name, String val) {
        this.name = name;
        this.val = val;
    }

    public String getName() {
        return name;
    }

    public String getVal() {
        return val;
    }
}
