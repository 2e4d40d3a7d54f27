/*
 * Carries a message text plus a flag or a data text, depending on the constructor. Whichever extra
 * a constructor does not take keeps its default: false for the flag, null for the data text.
 */
package com.calmeto.wificonfig.Link.bean;

/**
 * EventBus event: a message text with an optional flag or data text.
 */
public class MessageEvent {
    private String message;
    private boolean aBoolean;
    private String data;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, boolean aBoolean) {
        this.message = message;
        this.aBoolean = aBoolean;
    }

    public MessageEvent(String message, String data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public String getData() {
        return data;
    }
}
