package misc;

/** Small text checks of the device protocol formatters. */
public final class Misc {

    private Misc() {
    }

    /** The text without leading and trailing spaces, control characters and NUL padding; null stays null. */
    public static String trim(String s) {
        return s == null ? null : s.trim();
    }

    /** True for a non-empty text of decimal digits only. */
    public static boolean isDigital(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True for a non-empty array of printable ASCII bytes (0x20 to 0x7E). */
    public static boolean isReadableAscii(byte[] bs) {
        if (bs == null || bs.length == 0) {
            return false;
        }
        for (byte b : bs) {
            if (b < 0x20 || b > 0x7E) {
                return false;
            }
        }
        return true;
    }

    /** True for null or an empty text. */
    public static boolean isNull(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * The prefix followed by the value's low byte as two upper-case hex digits: ("", (byte) 0x0A)
     * gives "0A", ("", Integer.valueOf('1')) gives "31".
     */
    public static String printf2Str(String prefix, Object v) {
        int b = ((Number) v).intValue() & 0xFF;
        return prefix + String.format("%02X", b);
    }
}
