/*
 * Holds a title and a message; the shown code only reads them, through its two getters.
 */
package com.calmeto.wificonfig.Link.bean;

/**
 * A titled message row.
 */
public class DataBean {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
