/*
 * Hashes text with SHA-1 to hex; each of the 20 digest bytes becomes two digits, so non-null input
 * always gives 40 characters.
 */
package com.selrivia.frame10.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Shutil {
    /** SHA-1 of the UTF-8 text as lower-case hex ("" for null). */
    public static String encryptToSHA(String info) {
        if (info == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // %02x formats a byte's unsigned value, so a negative byte gives two digits such as
            // ff.
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is required on every Java platform.
            throw new IllegalStateException(e);
        }
    }
}
