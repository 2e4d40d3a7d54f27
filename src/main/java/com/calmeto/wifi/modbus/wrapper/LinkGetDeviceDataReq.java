package com.calmeto.wifi.modbus.wrapper;

import com.calmeto.wifi.modbus.QueryCollectorReq;

/**
 * Queries a datalogger parameter, e.g. new LinkGetDeviceDataReq(new byte[]{0x30}) for its link
 * state.
 */
public class LinkGetDeviceDataReq extends QueryCollectorReq {

    public LinkGetDeviceDataReq(byte[] pars) {
        this.header = new LinkModBusHeader(-1);
        this.pars = pars;
    }
}
