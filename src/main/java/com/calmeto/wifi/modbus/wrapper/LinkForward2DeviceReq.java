/*
 * Wraps a data payload with a LinkModBusHeader for a device address; the three-argument form also
 * fixes the header's length and function code.
 */
package com.calmeto.wifi.modbus.wrapper;

import com.calmeto.wifi.modbus.Forward2DeviceReq;

public class LinkForward2DeviceReq extends Forward2DeviceReq {

    public LinkForward2DeviceReq(byte[] dat, byte devaddr) {
        this.header = new LinkModBusHeader(devaddr);
        this.dat = dat;
    }

    public LinkForward2DeviceReq(byte[] data, byte addr, int Len) {
        this.header = new LinkModBusHeader(addr);
        // The header length is the payload length plus two, so Len 6 gives len 8.
        this.header.len = Len + 2;
        this.header.fcode = 4;
        this.dat = data;
    }
}
