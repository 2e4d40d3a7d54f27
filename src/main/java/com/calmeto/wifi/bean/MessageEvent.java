package com.calmeto.wifi.bean;

/**
 * EventBus event of the BLE screens: a message text ("ble_disconnected" when the device is gone).
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
