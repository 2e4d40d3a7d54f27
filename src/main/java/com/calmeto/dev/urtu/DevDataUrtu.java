package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.dev.core.DevStatus;

import java.util.ArrayList;

/**
 * The data of a vendor frame device: the joined data (DevUrtu.format) split into its segments
 * by the protocol's segment lengths and decoded (parseUrtuSegments).
 */
public abstract class DevDataUrtu extends DevData {

    public final ArrayList<UrtuSegmentVal> segs = new ArrayList<>();

    public DevDataUrtu(DevUrtu clazz, byte[] pdu) {
        super(clazz, pdu);
    }

    /** Splits and decodes the data; false when it does not fit the segments. */
    public boolean parseUrtuSegments(byte[] dat) {
        segs.clear();
        DevUrtu d = (DevUrtu) dev;
        if (d.seg == null) {
            segs.add(new UrtuSegmentVal(0, dat));
            return true;
        }
        int off = 0;
        for (int i = 0; i < d.seg.length; i++) {
            int len = d.seg[i].length;
            if (off + len > dat.length) {
                return false;
            }
            byte[] part = new byte[len];
            System.arraycopy(dat, off, part, 0, len);
            UrtuSegmentVal v = d.parseUrtuSegment(i, part);
            if (v == null) {
                return false;
            }
            segs.add(v);
            off += len;
        }
        return off == dat.length;
    }

    /** The decoded value of a field, or null. */
    public Object getVal(String id) {
        for (UrtuSegmentVal v : segs) {
            if (v.vals.containsKey(id)) {
                return v.vals.get(id);
            }
        }
        return null;
    }

    /** The serial number the data carries in a field "sn" or "*serial_number"; null when none. */
    protected String getSerialNumberGeneral() {
        for (UrtuSegmentVal v : segs) {
            for (java.util.Map.Entry<String, Object> e : v.vals.entrySet()) {
                if ("sn".equals(e.getKey()) || e.getKey().endsWith("serial_number")) {
                    return e.getValue() == null ? null : e.getValue().toString().trim();
                }
            }
        }
        return null;
    }

    public abstract String getSerialNumber();

    public abstract DevStatus findDeviceStatus();
}
