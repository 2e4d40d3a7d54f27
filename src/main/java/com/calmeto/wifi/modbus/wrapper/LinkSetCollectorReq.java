package com.calmeto.wifi.modbus.wrapper;

import com.calmeto.wifi.modbus.ModBusMsg;
import com.calmeto.wifi.modbus.SetCollectorRsp;

import java.nio.charset.StandardCharsets;

/**
 * Sets a datalogger parameter to a text value: the payload is the parameter number, then the
 * value in UTF-8 (41 router SSID, 43 router password, 29 "1" restart / "2" reset / "3" update).
 */
public class LinkSetCollectorReq extends ModBusMsg {
    public byte param;
    public String value;

    public LinkSetCollectorReq(byte param, String value) {
        this.header = new LinkModBusHeader(-1);
        this.param = param;
        this.value = value;
    }

    @Override
    protected int functionCode() {
        return FCODE_SET;
    }

    @Override
    protected byte[] payload() {
        byte[] v = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        byte[] p = new byte[1 + v.length];
        p[0] = param;
        System.arraycopy(v, 0, p, 1, v.length);
        return p;
    }

    @Override
    public ModBusMsg newResponse() {
        return new SetCollectorRsp();
    }
}
