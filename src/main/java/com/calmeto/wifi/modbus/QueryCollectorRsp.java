package com.calmeto.wifi.modbus;

/**
 * The datalogger's answer to a query: a result code (0 read) and the value as text. toString ends
 * with "dat: " and the value, which is where the screens cut it.
 */
public class QueryCollectorRsp extends ModBusMsg {
    public byte code;
    public String dat = "";

    @Override
    protected void parse(byte[] payload) {
        code = payload.length > 0 ? payload[0] : -1;
        dat = text(payload, 1);
    }

    @Override
    public String toString() {
        return "QueryCollectorRsp code=" + code + ", dat: " + dat;
    }
}
