package com.calmeto.dev.fs;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import misc.Net;

/**
 * How a field's bytes are decoded into a value and a typed value encoded back. The Modbus
 * register types are built in (by name, as a protocol file names them in a field's struct
 * attribute): UINT16, INT16, UINT32, INT32 (big-endian), STRING (ASCII, the field's length,
 * NUL/space padding trimmed) and ENUM (an unsigned 16-bit key of the field's enum). Special
 * formats are the classes Fs_* of this package, registered with {@link #putCls}.
 */
public abstract class FieldStruct {

    private static final Map<String, Class<? extends FieldStruct>> CLS = new ConcurrentHashMap<>();

    /** The value's size in bits, 0 when it varies. */
    public final int bits;

    protected FieldStruct(int bits) {
        this.bits = bits;
    }

    /** The value of the field whose bytes start at off of src. */
    public abstract Object decode(byte[] src, int off);

    /** The bytes of a value typed as text. */
    public byte[] encode(String val) {
        return val.getBytes(StandardCharsets.US_ASCII);
    }

    /** True when the value is a key of the field's enum (an Integer). */
    public boolean isEnum() {
        return false;
    }

    /** Registers a special format under its simple class name. */
    public static void putCls(Class<? extends FieldStruct> cls) {
        CLS.put(cls.getSimpleName(), cls);
    }

    /**
     * A format for a field of len bytes: a built-in type or a registered class; null when the
     * name is unknown.
     */
    public static FieldStruct of(String name, int len) {
        if (name == null) {
            return null;
        }
        switch (name.trim().toUpperCase()) {
            case "UINT16":
                return new Int(16, false);
            case "INT16":
                return new Int(16, true);
            case "UINT32":
                return new Int(32, false);
            case "INT32":
                return new Int(32, true);
            case "ENUM":
                return new Enum16();
            case "STRING":
                return new Str(len);
            default:
                Class<? extends FieldStruct> c = CLS.get(name.trim());
                if (c == null) {
                    return null;
                }
                try {
                    return c.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    return null;
                }
        }
    }

    /** A big-endian integer of 16 or 32 bits, signed or not (a Long for an unsigned 32). */
    static class Int extends FieldStruct {
        final boolean signed;

        Int(int bits, boolean signed) {
            super(bits);
            this.signed = signed;
        }

        @Override
        public Object decode(byte[] src, int off) {
            if (bits == 16) {
                short s = Net.byte2short(src, off);
                return signed ? (int) s : Net.short2int(s);
            }
            long v = ((long) Net.short2int(Net.byte2short(src, off)) << 16) | Net.short2int(Net.byte2short(src, off + 2));
            return signed ? (Object) (int) v : (Object) v;
        }

        @Override
        public byte[] encode(String val) {
            long v = Long.parseLong(val.trim());
            if (bits == 16) {
                return Net.short2byte((int) v);
            }
            byte[] hi = Net.short2byte((int) (v >> 16));
            byte[] lo = Net.short2byte((int) v);
            return new byte[]{hi[0], hi[1], lo[0], lo[1]};
        }
    }

    /** An enum key in one register. */
    static class Enum16 extends Int {
        Enum16() {
            super(16, false);
        }

        @Override
        public boolean isEnum() {
            return true;
        }
    }

    /** ASCII text of a fixed length. */
    static class Str extends FieldStruct {
        final int len;

        Str(int len) {
            super(len * 8);
            this.len = len;
        }

        @Override
        public Object decode(byte[] src, int off) {
            return new String(src, off, len, StandardCharsets.US_ASCII).replace('\0', ' ').trim();
        }

        @Override
        public byte[] encode(String val) {
            byte[] out = new byte[len];
            byte[] b = val.getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(b, 0, out, 0, Math.min(b.length, len));
            return out;
        }
    }
}
