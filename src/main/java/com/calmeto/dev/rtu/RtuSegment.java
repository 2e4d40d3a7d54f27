package com.calmeto.dev.rtu;

import com.calmeto.dev.core.Field;

/** A run of Modbus registers read with one request: first and last register, function code, fields. */
public class RtuSegment {
    public short rsreg;
    public short rereg;
    public byte rfunc;
    public Field[] field;
    /** The data bytes of the run: two a register. */
    public int length;
}
