package com.calmeto.wifi.modbus;

/**
 * The device's Modbus RTU answer passed back by the datalogger (empty when the device did not
 * answer).
 */
public class Forward2DeviceRsp extends ModBusMsg {
    public byte[] dat = new byte[0];

    @Override
    protected void parse(byte[] payload) {
        dat = payload;
    }

    /**
     * The registers of a read answer (function 03/04) with a right CRC, or null for anything
     * else: no answer, an exception answer, a broken frame.
     */
    public int[] registers() {
        if (dat.length < 5 || (dat[1] & 0x80) != 0 || dat.length != 5 + (dat[2] & 0xFF)
                || Forward2DeviceReq.crc(dat, dat.length - 2) != ((dat[dat.length - 2] & 0xFF) | (dat[dat.length - 1] & 0xFF) << 8)) {
            return null;
        }
        int[] regs = new int[(dat[2] & 0xFF) / 2];
        for (int i = 0; i < regs.length; i++) {
            regs[i] = (dat[3 + 2 * i] & 0xFF) << 8 | (dat[4 + 2 * i] & 0xFF);
        }
        return regs;
    }
}
