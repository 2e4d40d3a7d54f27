package com.calmeto.wifi.modbus;

/**
 * Passes a Modbus RTU frame (dat) through the datalogger to the device at the header's address.
 * The answer is a Forward2DeviceRsp holding the device's RTU answer.
 */
public abstract class Forward2DeviceReq extends ModBusMsg {
    public byte[] dat = new byte[0];

    @Override
    protected int functionCode() {
        return FCODE_FORWARD;
    }

    @Override
    protected byte[] payload() {
        return dat;
    }

    @Override
    public ModBusMsg newResponse() {
        return new Forward2DeviceRsp();
    }

    /** A Modbus RTU read (function 03 or 04) of count registers from start, CRC included. */
    public static byte[] rtuRead(int addr, int function, int start, int count) {
        byte[] f = {(byte) addr, (byte) function, (byte) (start >> 8), (byte) start, (byte) (count >> 8), (byte) count, 0, 0};
        int crc = crc(f, 6);
        f[6] = (byte) crc;
        f[7] = (byte) (crc >> 8);
        return f;
    }

    /** Modbus CRC-16 (0xA001, from 0xFFFF) of the first len bytes; sent low byte first. */
    static int crc(byte[] b, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }
}
