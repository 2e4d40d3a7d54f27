package com.calmeto.dev.rtu;

import com.calmeto.dev.core.Dev;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;

import java.math.BigDecimal;
import java.util.Arrays;

import misc.Crypto;
import misc.Net;

/**
 * A device of a Modbus register protocol (see DevRtuLoader): its segments by area. A MIXED
 * protocol has mixed; an RW one cfg and dat; either may have wo (write-only commands).
 */
public class DevRtu extends Dev {
    public RtuSegment[] cfg;
    public RtuSegment[] dat;
    public RtuSegment[] mixed;
    public RtuSegment[] wo;

    /** The segments read, in reading order (mixed, or cfg then dat), as the screens join their answers. */
    public RtuSegment[] readSegs() {
        if (mixed != null) {
            return mixed;
        }
        if (cfg == null || dat == null) {
            return cfg != null ? cfg : dat;
        }
        RtuSegment[] all = Arrays.copyOf(cfg, cfg.length + dat.length);
        System.arraycopy(dat, 0, all, cfg.length, dat.length);
        return all;
    }

    /**
     * Where the tag-th command of a round stands, one command per limit registers of each segment
     * read: {its segment's index in readSegs(), its part within that segment, the segment's parts}.
     */
    public int[] partOf(int tag, int limit) {
        RtuSegment[] segs = readSegs();
        int seg = 0;
        int part = tag;
        int parts = (segs[0].rereg - segs[0].rsreg + limit) / limit;
        while (part >= parts) {
            part -= parts;
            seg++;
            parts = (segs[seg].rereg - segs[seg].rsreg + limit) / limit;
        }
        return new int[]{seg, part, parts};
    }

    /** Where the field with that id stands; null when the protocol has none. */
    public Position getOptionalField(String id) {
        if (id == null) {
            return null;
        }
        Position p = find(mixed, DevProtocol.RegsArea.MIXED, id);
        if (p == null) {
            p = find(cfg, DevProtocol.RegsArea.CFG, id);
        }
        if (p == null) {
            p = find(dat, DevProtocol.RegsArea.DAT, id);
        }
        if (p == null) {
            p = find(wo, DevProtocol.RegsArea.WO, id);
        }
        return p;
    }

    private static Position find(RtuSegment[] segs, DevProtocol.RegsArea area, String id) {
        for (int s = 0; segs != null && s < segs.length; s++) {
            for (int f = 0; f < segs[s].field.length; f++) {
                if (id.equals(segs[s].field[f].id)) {
                    return new Position(area, s, f);
                }
            }
        }
        return null;
    }

    /** The field at that position. */
    public Field getField(Position p) {
        return area(p.area)[p.seg].field[p.field];
    }

    private RtuSegment[] area(DevProtocol.RegsArea a) {
        switch (a) {
            case CFG:
                return cfg;
            case DAT:
                return dat;
            case WO:
                return wo;
            default:
                return mixed;
        }
    }

    /**
     * The data of the buffer of segment answers as the screens join them: for each segment read,
     * its first and last register (2 bytes each) then its data bytes.
     */
    public DevDataRtu parse(byte[] buf) {
        return new DevDataRtu(this, buf);
    }

    /**
     * The Modbus request (with its CRC) writing a value of a writable field: an enum key or a
     * number in the field's display unit (divided by its rate). One register: function 06,
     * more: function 16. Null when the field is unknown or not writable.
     */
    public byte[] fieldCtrl(byte devaddr, String id, String value) {
        Position p = getOptionalField(id);
        if (p == null) {
            return null;
        }
        Field f = getField(p);
        if (!f.rw && p.area != DevProtocol.RegsArea.WO) {
            return null;
        }
        String raw = value.trim();
        if (!f.struct.isEnum() && f.rate != 1) {
            raw = new BigDecimal(raw).divide(BigDecimal.valueOf(f.rate)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        byte[] data = f.struct.encode(raw);
        byte[] reg = Net.short2byte(f.reg);
        byte[] pdu;
        if (data.length == 2) {
            pdu = new byte[]{devaddr, 0x06, reg[0], reg[1], data[0], data[1]};
        } else {
            int n = (data.length + 1) / 2;
            pdu = new byte[7 + n * 2];
            pdu[0] = devaddr;
            pdu[1] = 0x10;
            pdu[2] = reg[0];
            pdu[3] = reg[1];
            System.arraycopy(Net.short2byte(n), 0, pdu, 4, 2);
            pdu[6] = (byte) (n * 2);
            System.arraycopy(data, 0, pdu, 7, data.length);
        }
        return Crypto.getSendBuf(Net.byte2HexStr(pdu));
    }
}
