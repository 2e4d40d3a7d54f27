package com.calmeto.dev.rtu;

import com.calmeto.dev.core.DevMgr;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.fs.FieldStruct;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import misc.Net;

import org.dom4j.Element;

/**
 * Reads a Modbus protocol file (the XML the cloud's protocol download gives) into a DevRtu and
 * registers it in DevMgr under its device code. The file:
 * <pre>
 * &lt;protocol protype="MIXED"&gt;                         (RW: &lt;cfg&gt; and &lt;dat&gt; instead of &lt;mixed&gt;)
 *   &lt;mixed&gt;
 *     &lt;seg rsreg="0x0000" rereg="0x0009" rfunc="3"&gt;
 *       &lt;field id="pv_voltage" reg="0x0000" struct="UINT16" rate="0.1" unit="V" disp="1"
 *              order="1" rw="false" zh_CN="…" en_US="PV voltage" hint="…"/&gt;
 *       &lt;field id="work_mode" reg="0x0003" struct="ENUM" rw="true" …&gt;
 *         &lt;enum key="0" zh_CN="…" en_US="Standby"/&gt; … &lt;unexpect zh_CN="…" en_US="Unknown"/&gt;
 *       &lt;/field&gt;
 *   &lt;wo&gt; (optional) segments of write-only fields
 * </pre>
 * A field's seek is its offset in the buffer the screens join from the answers, segment after
 * segment in reading order (mixed, or cfg then dat), each as first register, last register (2
 * bytes each) and the data: the seek of register r of a segment is the segment's start + 4 +
 * 2 (r - rsreg). A field's length is its "len" attribute (bytes), else its type's size.
 */
public final class DevRtuLoader {

    private DevRtuLoader() {
    }

    public static DevRtu parseDev(Element root, int devcode, DevProtocol.ProType protype) {
        if (protype != DevProtocol.ProType.MIXED && protype != DevProtocol.ProType.RW) {
            throw new IllegalArgumentException("not a Modbus protocol: " + protype);
        }
        DevRtu rtu = new DevRtu();
        rtu.devcode = devcode;
        rtu.protype = protype;
        int[] at = {0};
        if (protype == DevProtocol.ProType.MIXED) {
            rtu.mixed = segments(root.element("mixed"), at);
            if (rtu.mixed == null) {
                throw new IllegalArgumentException("MIXED protocol without <mixed>");
            }
        } else {
            rtu.cfg = segments(root.element("cfg"), at);
            rtu.dat = segments(root.element("dat"), at);
            if (rtu.cfg == null && rtu.dat == null) {
                throw new IllegalArgumentException("RW protocol without <cfg> or <dat>");
            }
        }
        rtu.wo = segments(root.element("wo"), null);
        DevMgr.devs.put(devcode, rtu);
        return rtu;
    }

    private static RtuSegment[] segments(Element area, int[] at) {
        if (area == null) {
            return null;
        }
        List<Element> els = area.elements("seg");
        RtuSegment[] segs = new RtuSegment[els.size()];
        for (int i = 0; i < segs.length; i++) {
            Element e = els.get(i);
            RtuSegment s = new RtuSegment();
            s.rsreg = (short) Net.hexOrInt(e.attributeValue("rsreg"));
            s.rereg = (short) Net.hexOrInt(e.attributeValue("rereg"));
            s.rfunc = (byte) Net.hexOrInt(attr(e, "rfunc", "3"));
            s.length = (Net.short2int(s.rereg) - Net.short2int(s.rsreg) + 1) * 2;
            if (s.length <= 0) {
                throw new IllegalArgumentException("segment " + i + ": rereg before rsreg");
            }
            int base = at == null ? -1 : at[0] + 4;
            List<Element> fes = e.elements("field");
            s.field = new Field[fes.size()];
            for (int j = 0; j < s.field.length; j++) {
                s.field[j] = field(fes.get(j), s, base);
            }
            if (at != null) {
                at[0] += 4 + s.length;
            }
            segs[i] = s;
        }
        return segs;
    }

    private static Field field(Element e, RtuSegment s, int base) {
        Field f = new Field();
        f.id = e.attributeValue("id");
        f.reg = Net.hexOrInt(attr(e, "reg", "" + Net.short2int(s.rsreg)));
        String len = e.attributeValue("len");
        f.struct = FieldStruct.of(e.attributeValue("struct"), len == null ? 2 : Integer.parseInt(len));
        if (f.struct == null) {
            throw new IllegalArgumentException("field " + f.id + ": unknown struct " + e.attributeValue("struct"));
        }
        f.length = len != null ? Integer.parseInt(len) : Math.max(2, f.struct.bits / 8);
        if (base >= 0) {
            int off = (f.reg - Net.short2int(s.rsreg)) * 2;
            if (off < 0 || off + f.length > s.length) {
                throw new IllegalArgumentException("field " + f.id + " outside its segment");
            }
            f.seek = base + off;
        } else {
            f.seek = -1;
        }
        f.i18n = names(e);
        f.unit = e.attributeValue("unit");
        f.hint = e.attributeValue("hint");
        f.rate = Double.parseDouble(attr(e, "rate", "1"));
        f.order = Integer.parseInt(attr(e, "order", "0"));
        f.disp = Integer.parseInt(attr(e, "disp", "0"));
        f.rw = Boolean.parseBoolean(attr(e, "rw", "false"));
        List<Element> enums = e.elements("enum");
        if (!enums.isEmpty()) {
            f.enumval = new LinkedHashMap<>();
            for (Element en : enums) {
                f.enumval.put("" + Net.hexOrInt(en.attributeValue("key")), new Field.EnumFieldDesc(names(en)));
            }
        }
        Element un = e.element("unexpect");
        if (un != null) {
            f.enumunexpect = new Field.EnumFieldDesc(names(un));
        }
        return f;
    }

    /** The names of an element by language (I18nSupport order); a missing one is the other's. */
    private static String[] names(Element e) {
        List<String> out = new ArrayList<>();
        for (DevProtocol.I18nSupport l : DevProtocol.I18nSupport.values()) {
            out.add(e.attributeValue(l.tag));
        }
        String any = null;
        for (String s : out) {
            if (s != null) {
                any = s;
                break;
            }
        }
        String[] n = out.toArray(new String[0]);
        for (int i = 0; i < n.length; i++) {
            if (n[i] == null) {
                n[i] = any == null ? "" : any;
            }
        }
        return n;
    }

    private static String attr(Element e, String name, String def) {
        String v = e.attributeValue(name);
        return v == null || v.trim().isEmpty() ? def : v;
    }
}
