package com.calmeto.smartvalue.popup;

import com.clj.fastble.data.BleDevice;

/**
 * EventBus message: the datalogger connected after a product pick, to be given its Wi-Fi.
 */
public class MessageEvent {
    private final BleDevice bleDevice;

    public MessageEvent(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }
}
