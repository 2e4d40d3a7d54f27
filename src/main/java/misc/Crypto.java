package misc;

/**
 * Checksums of the device protocols.
 * <ul>
 * <li>{@link #crc16}: the CRC of the ASCII inverter protocols that the dev.urtu drivers speak
 * ("(…" answers ending in two CRC bytes and CR): CRC-16/CCITT with polynomial 0x1021 and initial
 * value 0 (XMODEM). The drivers store it high byte first (Net.short2byte) and bump a CRC byte that
 * equals '(', CR or LF by one themselves.</li>
 * <li>{@link #getSendBuf}: a Modbus RTU request with its CRC-16 (polynomial 0xA001 reflected,
 * initial value 0xFFFF) appended low byte first.</li>
 * </ul>
 */
public final class Crypto {

    private Crypto() {
    }

    /** CRC-16/XMODEM of the len bytes from off: "QPIGS" gives 0xB7A9. */
    public static int crc16(byte[] bs, int off, int len) {
        int crc = 0;
        for (int i = off; i < off + len; i++) {
            crc ^= (bs[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /** The Modbus RTU CRC-16 of the len bytes from off. */
    private static int modbusCrc(byte[] bs, int off, int len) {
        int crc = 0xFFFF;
        for (int i = off; i < off + len; i++) {
            crc ^= bs[i] & 0xFF;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    /**
     * The frame to send for a Modbus RTU request given as hex text ("010300000002"): its bytes
     * and the CRC, low byte first ("01 03 00 00 00 02 C4 0B").
     */
    public static byte[] getSendBuf(String hex) {
        byte[] pdu = Net.hex2bytes(hex);
        byte[] buf = new byte[pdu.length + 2];
        System.arraycopy(pdu, 0, buf, 0, pdu.length);
        int crc = modbusCrc(pdu, 0, pdu.length);
        buf[pdu.length] = (byte) crc;
        buf[pdu.length + 1] = (byte) (crc >> 8);
        return buf;
    }
}
