package com.calmeto.modbus;

/** The Modbus RTU CRC of the collector (datalogger) frames. */
public final class CalmetoCollector {

    private CalmetoCollector() {
    }

    /** The Modbus CRC-16 (polynomial 0xA001 reflected, initial 0xFFFF) of len bytes from off. */
    public static int crc(byte[] bs, int off, int len) {
        int crc = 0xFFFF;
        for (int i = off; i < off + len; i++) {
            crc ^= bs[i] & 0xFF;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    /** True when the frame's last two bytes are the CRC of the others, low byte first. */
    public static boolean checkCrc(byte[] frame) {
        if (frame == null || frame.length < 3) {
            return false;
        }
        int c = crc(frame, 0, frame.length - 2);
        return (frame[frame.length - 2] & 0xFF) == (c & 0xFF) && (frame[frame.length - 1] & 0xFF) == (c >> 8 & 0xFF);
    }
}
