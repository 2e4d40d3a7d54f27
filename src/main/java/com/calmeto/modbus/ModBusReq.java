package com.calmeto.modbus;

import misc.Net;

/** A Modbus RTU read request: device address, function, first register, register count. */
public class ModBusReq {
    public final byte devaddr;
    public final int func;
    public final int reg;
    public final int count;

    public ModBusReq(byte devaddr, int func, int reg, int count) {
        this.devaddr = devaddr;
        this.func = func;
        this.reg = reg;
        this.count = count;
    }

    /** The frame with its CRC, low byte first: (1, 3, 0, 2) gives 01 03 00 00 00 02 C4 0B. */
    public byte[] bytes() {
        byte[] f = new byte[8];
        f[0] = devaddr;
        f[1] = (byte) func;
        System.arraycopy(Net.short2byte(reg), 0, f, 2, 2);
        System.arraycopy(Net.short2byte(count), 0, f, 4, 2);
        int c = CalmetoCollector.crc(f, 0, 6);
        f[6] = (byte) c;
        f[7] = (byte) (c >> 8);
        return f;
    }
}
