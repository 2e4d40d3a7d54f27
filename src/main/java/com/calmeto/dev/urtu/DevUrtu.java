package com.calmeto.dev.urtu;

import com.calmeto.dev.core.Dev;
import com.calmeto.dev.core.DevData;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;

import java.util.ArrayList;

/**
 * A driver of a vendor frame protocol (the subclasses DevUrtu*): the requests that read a
 * device (datFetchCmds), the check of each answer (checkFormat4Segment), joining the answers'
 * data (format) and decoding it (parse), and the commands that write (fieldCtrl) or read back
 * (ctrlRead) one setting. The segments' fields (seg) come from the device's protocol; without
 * them a segment is kept as its bytes.
 */
public abstract class DevUrtu extends Dev {

    public UrtuSegment[] seg;

    protected DevUrtu() {
        protype = DevProtocol.ProType.URTU;
    }

    public abstract ArrayList<byte[]> datFetchCmds(String pn, byte devAddr);

    public abstract boolean checkFormat4Segment(String pn, int segNo, byte[] pdu);

    public abstract byte[] format(ArrayList<byte[]> pdus);

    public abstract DevData parse(byte[] dat);

    /** The command writing a setting; null when the driver has none for that id. */
    public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] value) {
        return null;
    }

    /** The command reading a setting back; null when the driver has none for that id. */
    public byte[] ctrlRead(String pn, byte devAddr, String id) {
        return null;
    }

    /** The number of CRC bytes at the end of an answer. */
    public int getCrcVal() {
        return 2;
    }

    /** The number of header bytes before an answer's data. */
    public int getheadVal() {
        return 1;
    }

    /**
     * Decodes the data of segment segNo: each field of the segment from its seek. Null when the
     * data does not have the segment's length or a field cannot be decoded.
     */
    protected UrtuSegmentVal parseUrtuSegment(int segNo, byte[] data) {
        if (data == null) {
            return null;
        }
        UrtuSegmentVal val = new UrtuSegmentVal(segNo, data);
        if (seg == null || segNo >= seg.length || seg[segNo] == null) {
            return val;
        }
        UrtuSegment s = seg[segNo];
        if (s.length > 0 && data.length != s.length) {
            return null;
        }
        try {
            for (Field f : s.field) {
                val.vals.put(f.id, f.struct.decode(data, f.seek));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return val;
    }
}
