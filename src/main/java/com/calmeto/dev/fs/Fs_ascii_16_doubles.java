package com.calmeto.dev.fs;

import java.nio.charset.StandardCharsets;

/**
 * A number written in ASCII (as the ASCII inverter protocols answer, e.g. "0230.5"): the bytes
 * from off to the end. Decodes to a Double, or to the trimmed text itself when it is no number
 * ("" when empty, "-" for a dash).
 */
public class Fs_ascii_16_doubles extends FieldStruct {

    public Fs_ascii_16_doubles() {
        super(0);
    }

    @Override
    public Object decode(byte[] src, int off) {
        String s = new String(src, off, src.length - off, StandardCharsets.US_ASCII).trim();
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return s;
        }
    }
}
