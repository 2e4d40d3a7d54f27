package com.calmeto.smartvalue.monitoring.device.details.websocket;

/**
 * EventBus event: a device status pushed over the live-data socket (the codes of the device list:
 * 0 offline, 1 normal, 2 alarm, 3 standby, 4 reminder).
 */
public class StringEvent {
    private final int status;

    public StringEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
