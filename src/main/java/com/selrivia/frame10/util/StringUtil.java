package com.selrivia.frame10.util;

public class StringUtil {
    /** Has at least one digit and at least one letter. */
    public static boolean isContainAll(String str) {
        return str != null && str.matches(".*[0-9].*") && str.matches(".*[a-zA-Z].*");
    }
}
