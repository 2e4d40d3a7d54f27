package misc;

/**
 * Byte, short and hex conversions of the device protocols. Multi-byte values are big-endian
 * (network order), as the Modbus register fields are; {@link #h2l_short} swaps the two bytes for
 * the fields sent low byte first (the Modbus CRC).
 */
public final class Net {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private Net() {
    }

    /** Upper-case hex, two digits a byte, no separator: {0x0A, 0x1B} gives "0A1B". */
    public static String byte2HexStr(byte[] bs) {
        return bs == null ? "" : byte2HexStr(bs, 0, bs.length);
    }

    /** As {@link #byte2HexStr(byte[])} for the len bytes from off. */
    public static String byte2HexStr(byte[] bs, int off, int len) {
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = off; i < off + len; i++) {
            sb.append(HEX[(bs[i] >> 4) & 0x0F]).append(HEX[bs[i] & 0x0F]);
        }
        return sb.toString();
    }

    /** Upper-case hex with one space between bytes: {0x0A, 0x1B} gives "0A 1B". */
    public static String byte2HexStrSpace(byte[] bs) {
        return bs == null ? "" : byte2HexStrSpace(bs, 0, bs.length);
    }

    /** As {@link #byte2HexStrSpace(byte[])} for the len bytes from off. */
    public static String byte2HexStrSpace(byte[] bs, int off, int len) {
        StringBuilder sb = new StringBuilder(len * 3);
        for (int i = off; i < off + len; i++) {
            if (i > off) {
                sb.append(' ');
            }
            sb.append(HEX[(bs[i] >> 4) & 0x0F]).append(HEX[bs[i] & 0x0F]);
        }
        return sb.toString();
    }

    /** Hex text, two digits a byte, either case; white space between the digits is skipped. */
    public static byte[] hex2bytes(String hex) {
        String s = hex.replaceAll("\\s", "");
        byte[] bs = new byte[s.length() / 2];
        for (int i = 0; i < bs.length; i++) {
            bs[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return bs;
    }

    /** Hex text with spaces between the bytes ("0A 1B"), as byte2HexStrSpace writes it. */
    public static byte[] hex2bytesSpace(String hex) {
        return hex2bytes(hex);
    }

    /** Two digits of hex text each, high digits first: "090D" gives 0x090D. */
    public static short hex2short(String hex) {
        return (short) Integer.parseInt(hex.trim(), 16);
    }

    /** "0x…" is read as hex, anything else as decimal: "0x090D" gives 2317, "12" gives 12. */
    public static int hexOrInt(String s) {
        String t = s.trim();
        if (t.startsWith("0x") || t.startsWith("0X")) {
            return Integer.parseInt(t.substring(2), 16);
        }
        return Integer.parseInt(t);
    }

    /** The low 16 bits, high byte first: 0x1234 gives {0x12, 0x34}. */
    public static byte[] short2byte(int s) {
        return new byte[]{(byte) (s >> 8), (byte) s};
    }

    /** Two bytes from off, the first one high: {0x12, 0x34} gives 0x1234 (signed). */
    public static short byte2short(byte[] bs, int off) {
        return (short) (((bs[off] & 0xFF) << 8) | (bs[off + 1] & 0xFF));
    }

    /** Unsigned value of a short: (short) 0xFFFF gives 65535. */
    public static int short2int(short s) {
        return s & 0xFFFF;
    }

    /** Unsigned value of a byte: (byte) 0xFF gives 255. */
    public static int byte2int(byte b) {
        return b & 0xFF;
    }

    /** Swaps the two bytes of the low 16 bits: 0x1234 gives 0x3412. */
    public static short h2l_short(int s) {
        return (short) (((s & 0xFF) << 8) | ((s >> 8) & 0xFF));
    }
}
