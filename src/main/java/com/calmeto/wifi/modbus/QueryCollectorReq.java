package com.calmeto.wifi.modbus;

/**
 * Asks the datalogger for a parameter: the payload is the parameter number (5 firmware version,
 * 48 link state, 49 Wi-Fi networks in range ...). The answer is a QueryCollectorRsp.
 */
public class QueryCollectorReq extends ModBusMsg {
    public byte[] pars = new byte[0];

    public QueryCollectorReq() {
    }

    @Override
    protected int functionCode() {
        return FCODE_QUERY;
    }

    @Override
    protected byte[] payload() {
        return pars;
    }

    @Override
    public ModBusMsg newResponse() {
        return new QueryCollectorRsp();
    }
}
