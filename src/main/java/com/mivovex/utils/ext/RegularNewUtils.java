package com.mivovex.utils.ext;

import java.util.regex.Pattern;

public class RegularNewUtils {
    /** A datalogger PN: 14 to 18 letters and digits. */
    public static boolean isPnCode(String str) {
        return str != null && Pattern.matches("^[A-Za-z0-9]{14,18}$", str);
    }

    /** True when the text has a Chinese character. */
    public static boolean isChz(String str) {
        return str != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(str).find();
    }
}
