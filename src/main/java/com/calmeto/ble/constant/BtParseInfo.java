package com.calmeto.ble.constant;

import com.clj.fastble.data.BleDevice;

import java.nio.charset.StandardCharsets;

/**
 * A datalogger seen in a BLE scan: its advertised name, its PN and the device to connect to.
 * Built from the scan record when the advertised name itself is not a PN.
 */
public class BtParseInfo {
    private String localName;
    private String localPN;
    private BleDevice bleDevice;

    public BtParseInfo() {
    }

    /**
     * Reads the advertising data (length, type, value structures): the complete or shortened local
     * name (types 0x09, 0x08) is both the name and the PN.
     */
    public BtParseInfo(byte[] scanRecord) {
        if (scanRecord == null) {
            return;
        }
        int i = 0;
        while (i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            if (type == 0x09 || type == 0x08) {
                localName = new String(scanRecord, i + 2, length - 1, StandardCharsets.US_ASCII).trim();
                localPN = localName;
            }
            i += length + 1;
        }
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getLocalPN() {
        return localPN;
    }

    public void setLocalPN(String localPN) {
        this.localPN = localPN;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }
}
