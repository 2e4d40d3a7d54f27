/*
 * An event carrying a public message string and a private flag. The one-argument constructor
 * leaves the flag false.
 */
package com.selrivia.frame10.bean;

/**
 * EventBus event: a message text and an optional flag.
 */
public class MessageEvent {
    public String message;
    private boolean aBoolean;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, boolean aBoolean) {
        this.message = message;
        this.aBoolean = aBoolean;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns false unless the two-argument constructor set the flag.
     */
    public boolean isaBoolean() {
        return aBoolean;
    }
}
