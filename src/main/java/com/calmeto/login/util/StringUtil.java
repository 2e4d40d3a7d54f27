package com.calmeto.login.util;

public class StringUtil {
    /** Whether the whole text matches the regular expression. */
    public static boolean isNumber(String str, String regex) {
        return str != null && str.matches(regex);
    }

    /** Whether the text has a Chinese character. */
    public static boolean containsChinese(String str) {
        return str != null && str.matches(".*[\\u4e00-\\u9fa5].*");
    }
}
