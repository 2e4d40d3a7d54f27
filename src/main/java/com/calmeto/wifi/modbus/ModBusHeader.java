package com.calmeto.wifi.modbus;

/**
 * The 8-byte header in front of every frame between the app and the datalogger, big-endian:
 * transaction id (2 bytes), device code (2), length of what follows the length field (2: the
 * payload plus 2), device address (1; 0xFF is the datalogger itself) and function code (1).
 */
public class ModBusHeader {
    public static final int SIZE = 8;

    public int tid;
    public int devcode;
    public int len;
    public int devaddr;
    public int fcode;

    public ModBusHeader() {
    }

    void write(byte[] out) {
        out[0] = (byte) (tid >> 8);
        out[1] = (byte) tid;
        out[2] = (byte) (devcode >> 8);
        out[3] = (byte) devcode;
        out[4] = (byte) (len >> 8);
        out[5] = (byte) len;
        out[6] = (byte) devaddr;
        out[7] = (byte) fcode;
    }

    /** Reads a header from the first 8 bytes of b. */
    public static ModBusHeader read(byte[] b) {
        ModBusHeader h = new ModBusHeader();
        h.tid = (b[0] & 0xFF) << 8 | (b[1] & 0xFF);
        h.devcode = (b[2] & 0xFF) << 8 | (b[3] & 0xFF);
        h.len = (b[4] & 0xFF) << 8 | (b[5] & 0xFF);
        h.devaddr = b[6] & 0xFF;
        h.fcode = b[7] & 0xFF;
        return h;
    }

    @Override
    public String toString() {
        return "tid=" + tid + ",devcode=" + devcode + ",len=" + len + ",devaddr=" + devaddr + ",fcode=" + fcode;
    }
}
