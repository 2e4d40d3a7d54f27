package com.mivovex.utils.ext;

import java.util.Arrays;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** "12.500" -> "12.5", "3.0" -> "3"; text without a dot is returned as is. */
    public static String subZeroAndDot(String s) {
        if (s == null) return null;
        if (s.indexOf('.') > 0 && s.matches("[-+]?[0-9]*\\.[0-9]+")) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }

    /** A copy of the array with str appended (a null array counts as empty). */
    public static String[] insert(String[] arr, String str) {
        String[] base = arr == null ? new String[0] : arr;
        String[] out = Arrays.copyOf(base, base.length + 1);
        out[base.length] = str;
        return out;
    }
}
