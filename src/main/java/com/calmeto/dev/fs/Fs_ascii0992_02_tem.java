/*
 * Extracts three numbers from a multi-line byte reply and returns their sum as a double. decode
 * splits the input on carriage-return bytes, converts the seventh piece with Net.hex2bytesSpace,
 * trims it, splits the rest on spaces and reads pieces 15 to 17 through Fs_ascii_16_doubles.
 * encode only returns the string's default-charset bytes.
 */
package com.calmeto.dev.fs;

import java.util.ArrayList;
import java.util.List;

import misc.Misc;
import misc.Net;

public class Fs_ascii0992_02_tem extends FieldStruct {
    public Fs_ascii0992_02_tem() {
        super(0);
    }

    @Override
    public Object decode(byte[] src, int off) {
        List<String> strings = stringSplit(src, (byte) 0x0d);
        Fs_ascii_16_doubles fs_ascii_16_doubles = new Fs_ascii_16_doubles();
        double point1=0;
        double point2=0;
        double point3 ;
        // A reply with no carriage return gives at most one piece and decodes to 0. Any larger
        // split must have at least seven pieces, or get(6) throws.
        if (strings.size() > 1) {
            String ascii = strings.get(6);
            byte[] hex = Net.hex2bytesSpace(ascii);
            // Drops one leading and two trailing bytes: a 20-byte hex array gives a 17-byte res
            // holding hex[1] through hex[17].
            byte[] res = new byte[hex.length - 3];
            System.arraycopy(hex, 0x01, res, 0, res.length);
            List<String> strings1 = stringSplit(res, (byte) 0x20);

                // A field that decodes to "-" counts as 0. Any other result is concatenated to
                // text and parsed, so non-numeric text throws NumberFormatException.
                point1 = Double.parseDouble("" + (fs_ascii_16_doubles.decode(Net.hex2bytesSpace(strings1.get(14)), 0).equals("-") ? 0 : fs_ascii_16_doubles.decode(Net.hex2bytesSpace(strings1.get(14)), 0)));
                point2 = Double.parseDouble("" + (fs_ascii_16_doubles.decode(Net.hex2bytesSpace(strings1.get(15)), 0).equals("-") ? 0 : fs_ascii_16_doubles.decode(Net.hex2bytesSpace(strings1.get(15)), 0)));
                point3 = Double.parseDouble("" + (fs_ascii_16_doubles.decode(Net.hex2bytesSpace(strings1.get(16)), 0).equals("-") ? 0 : fs_ascii_16_doubles.decode(Net.hex2bytesSpace(strings1.get(16)), 0)));
                return point1 + point2 + point3;

        }
        return 0;
    }

    @Override
    public byte[] encode(String s) {
        return s.getBytes();
    }

    private List<String> stringSplit(byte[] bytes, byte separator) {

        StringBuilder sb = new StringBuilder();
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < bytes.length; i++) {
            if (separator == bytes[i]) {
                strings.add(sb.toString());
                sb = new StringBuilder();
            } else {
                sb.append(Misc.printf2Str("", bytes[i]));
            }

            if (i == bytes.length - 1) {
                strings.add(sb.toString());
            }
        }
        return strings;
    }

}
