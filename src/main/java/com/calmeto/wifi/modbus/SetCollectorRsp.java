package com.calmeto.wifi.modbus;

/**
 * The datalogger's answer to a setting: status 0 set, 1 value refused, 2 busy, 3 parameter not
 * supported (the order of the screens' system_setting_resp texts).
 */
public class SetCollectorRsp extends ModBusMsg {
    public int status = -1;

    @Override
    protected void parse(byte[] payload) {
        status = payload.length > 0 ? payload[0] & 0xFF : -1;
    }

    @Override
    public String toString() {
        return "SetCollectorRsp status=" + status;
    }
}
