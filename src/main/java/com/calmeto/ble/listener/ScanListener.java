package com.calmeto.ble.listener;

/**
 * Called by the BLE permission flow once permissions and Bluetooth are in place.
 */
public interface ScanListener {
    void startScan();
}
