package com.calmeto.dev.urtu;

import java.util.LinkedHashMap;

/** One decoded segment of a vendor frame answer: its number, data bytes and field values by id. */
public class UrtuSegmentVal {
    public final int segNo;
    public final byte[] dat;
    public final LinkedHashMap<String, Object> vals = new LinkedHashMap<>();

    public UrtuSegmentVal(int segNo, byte[] dat) {
        this.segNo = segNo;
        this.dat = dat;
    }
}
