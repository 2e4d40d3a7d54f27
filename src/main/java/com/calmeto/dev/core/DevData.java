package com.calmeto.dev.core;

/** The data read from one device: its model and the bytes the values were decoded from. */
public class DevData {
    public final Dev dev;
    public final byte[] pdu;

    public DevData(Dev dev, byte[] pdu) {
        this.dev = dev;
        this.pdu = pdu;
    }
}
