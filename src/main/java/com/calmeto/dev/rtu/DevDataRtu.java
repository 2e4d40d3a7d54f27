package com.calmeto.dev.rtu;

import com.calmeto.dev.core.Dev;
import com.calmeto.dev.core.DevData;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;

import java.math.BigDecimal;

/** The values of a Modbus device, decoded from the joined segment answers (see DevRtu.parse). */
public class DevDataRtu extends DevData {

    public DevDataRtu(Dev dev, byte[] pdu) {
        super(dev, pdu);
    }

    /** The raw value of the field at p. */
    public Object getRawVal(Position p) {
        Field f = ((DevRtu) dev).getField(p);
        return f.struct.decode(pdu, f.seek);
    }

    /** The enum key of the field at p, as the enum lists it ("3"). */
    public String getEnumVal(Position p) {
        return "" + ((Number) getRawVal(p)).longValue();
    }

    /** A raw value as shown: a number times the field's rate (230.5 for 2305 at 0.1), text as it is. */
    public String getViewVal(Object val, Field f) {
        if (val instanceof Number) {
            BigDecimal v = new BigDecimal(val.toString());
            if (f.rate != 1) {
                v = v.multiply(BigDecimal.valueOf(f.rate));
            }
            v = v.stripTrailingZeros();
            return v.scale() < 0 ? v.setScale(0).toPlainString() : v.toPlainString();
        }
        return val == null ? "--" : val.toString();
    }
}
