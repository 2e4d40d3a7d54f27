package com.calmeto.dev.core;

import com.calmeto.dev.fs.FieldStruct;

import java.util.LinkedHashMap;

/**
 * One field (value) of a protocol segment: its id, names, unit, how its bytes are decoded
 * (struct) and where they stand (seek: the offset in the buffer of the segments read so far, see
 * DevRtuLoader), its enum values and whether it can be written.
 */
public class Field {
    public String id;
    /** Names, indexed by DevProtocol.I18nSupport ordinal. */
    public String[] i18n;
    public String unit;
    public String hint;
    public FieldStruct struct;
    /** The first register of the field (Modbus protocols). */
    public int reg;
    /** Length in bytes. */
    public int length;
    public int seek;
    /** Multiplier of the raw value for display (1 for none). */
    public double rate = 1;
    public int order;
    /** Above 0: shown on the data pages. */
    public int disp;
    /** Readable and writable (a setting). */
    public boolean rw;
    /** Enum values by their decimal key, in the protocol's order; null for other fields. */
    public LinkedHashMap<String, EnumFieldDesc> enumval;
    /** The description of a value the enum does not list; may be null. */
    public EnumFieldDesc enumunexpect;

    /** The names of one enum value. */
    public static class EnumFieldDesc {
        public String[] i18n;

        public EnumFieldDesc(String[] i18n) {
            this.i18n = i18n;
        }
    }
}
