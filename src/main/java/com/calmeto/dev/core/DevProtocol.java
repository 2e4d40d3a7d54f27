package com.calmeto.dev.core;

/**
 * The kinds of a device protocol, its languages and the register areas of a Modbus protocol.
 */
public final class DevProtocol {

    private DevProtocol() {
    }

    /** RW: read-only (cfg) and read/write (dat) register areas; MIXED: one mixed area; URTU: a vendor frame protocol. */
    public enum ProType {
        RW, MIXED, URTU;

        /** The type named by the protocol file's protype attribute (any case); null when unknown. */
        public static ProType parse(String s) {
            if (s == null) {
                return null;
            }
            for (ProType t : values()) {
                if (t.name().equalsIgnoreCase(s.trim())) {
                    return t;
                }
            }
            return null;
        }
    }

    /** The languages of a field's names; the ordinal indexes Field.i18n (English first: the screens show i18n[0]). */
    public enum I18nSupport {
        EN_US("en_US"), ZH_CN("zh_CN");

        public final String tag;

        I18nSupport(String tag) {
            this.tag = tag;
        }

        /** "zh_CN" / "en_US" (any case, '-' or '_'); null when unknown. */
        public static I18nSupport parse(String s) {
            if (s == null) {
                return null;
            }
            String t = s.trim().replace('-', '_');
            for (I18nSupport i : values()) {
                if (i.tag.equalsIgnoreCase(t)) {
                    return i;
                }
            }
            return null;
        }
    }

    /** Where a field stands: the segment groups of a protocol. */
    public enum RegsArea {
        CFG, DAT, MIXED, WO, URTU
    }
}
