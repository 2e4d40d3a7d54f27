// Stand-in for FastBle's HexUtil (com.clj.fastble; the library is not served): bytes to and from
// hex text.
package com.clj.fastble.utils;

public class HexUtil {

    /** Lower-case hex, two digits a byte: {0x0A, 0x1B} gives "0a1b". */
    public static String formatHexString(byte[] data) {
        return formatHexString(data, false);
    }

    /** As formatHexString(data), with one space between bytes when addSpace: "0a 1b". */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (addSpace && i > 0) {
                sb.append(' ');
            }
            sb.append(Character.forDigit((data[i] >> 4) & 0x0F, 16)).append(Character.forDigit(data[i] & 0x0F, 16));
        }
        return sb.toString();
    }

    /**
     * Hex text (either case, spaces ignored) as bytes: "0A1B" gives {0x0A, 0x1B}. Null for empty
     * text, an odd number of digits or a character that is not a hex digit.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        String s = hex.replaceAll("\\s", "");
        if (s.isEmpty() || s.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
