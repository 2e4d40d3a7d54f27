package com.calmeto.dev.core;

/**
 * A device model as its protocol describes it: the protocol type and the device code (vendor
 * code) the protocol file is named after. DevRtu (Modbus register protocols) and DevUrtu (the
 * vendors' own frame protocols) extend it.
 */
public class Dev {
    public DevProtocol.ProType protype;
    public int devcode;
}
