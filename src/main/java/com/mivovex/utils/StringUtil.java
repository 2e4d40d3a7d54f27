package com.mivovex.utils;

public class StringUtil {
    /** Only digits (at least one). */
    public static boolean isNumber(String str) {
        return str != null && str.matches("[0-9]+");
    }

    /** Only letters (at least one). */
    public static boolean isLetter(String str) {
        return str != null && str.matches("[a-zA-Z]+");
    }

    /** Has at least one digit and at least one letter. */
    public static boolean isContainAll(String str) {
        return str != null && str.matches(".*[0-9].*") && str.matches(".*[a-zA-Z].*");
    }

    /** A decimal number, optionally signed. */
    public static boolean isNumeric(String str) {
        return str != null && str.trim().matches("[-+]?[0-9]*\\.?[0-9]+");
    }
}
