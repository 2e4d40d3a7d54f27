package com.calmeto.smartvalue.monitoring.device.details.websocket;

/**
 * EventBus event: one text message of the live-data socket (WebSocketService), as received.
 */
public class WebSocketEvent {
    private final String message;

    public WebSocketEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
