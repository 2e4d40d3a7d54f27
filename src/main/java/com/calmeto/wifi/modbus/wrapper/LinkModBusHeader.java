package com.calmeto.wifi.modbus.wrapper;

import com.calmeto.wifi.modbus.ModBusHeader;

/**
 * The header the app's requests carry: the next transaction id, device code 1 and the address
 * given (-1, sent as 0xFF, for the datalogger itself).
 */
public class LinkModBusHeader extends ModBusHeader {
    private static int lastTid;

    public LinkModBusHeader(int devaddr) {
        synchronized (LinkModBusHeader.class) {
            lastTid = lastTid % 0xFFFF + 1;
            this.tid = lastTid;
        }
        this.devcode = 1;
        this.devaddr = devaddr;
    }
}
