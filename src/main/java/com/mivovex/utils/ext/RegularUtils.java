/*
 * Validates phone numbers and email addresses with patterns compiled once; null input gives false,
 * and checkEmail runs the same test as isEmail.
 */
package com.mivovex.utils.ext;

import java.util.regex.Pattern;

public class RegularUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9][0-9]{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** A mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean checkEmail(String email) {
        return isEmail(email);
    }
}
