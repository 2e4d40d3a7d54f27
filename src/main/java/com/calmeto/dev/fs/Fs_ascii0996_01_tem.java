/*
 * Reads two comma-separated numbers from the ninth line of a carriage-return-separated byte reply
 * and returns their sum. The line is converted with Net.hex2bytesSpace and trimmed. Its first two
 * comma fields go through Fs_ascii_16_doubles. There is no encode override, so encoding is
 * whatever FieldStruct provides.
 */
package com.calmeto.dev.fs;

import java.util.ArrayList;
import java.util.List;

import misc.Misc;
import misc.Net;

public class Fs_ascii0996_01_tem extends FieldStruct {
    public Fs_ascii0996_01_tem() {
        super(0);
    }

    @Override
    public Object decode(byte[] src, int off) {
        List<String> strings = stringSplit(src, (byte) 0x0d);
        Fs_ascii_16_doubles fs_ascii_16_doubles = new Fs_ascii_16_doubles();
        double point1=0;
        double point2=0;
        if (strings.size() > 1) {

                String ascii = strings.get(8);
                byte[] hex = Net.hex2bytesSpace(ascii);
                // Drops five leading and three trailing bytes: a 20-byte hex array gives res =
                // hex[5..16], 12 bytes.
                byte[] res = new byte[hex.length - 8];
                System.arraycopy(hex, 0x05, res, 0, res.length);
                // Splits on commas; only the first two pieces are read. A "-" result counts as 0.
                List<String> strings1 = stringSplit(res, (byte) 0x2c);

                point1 = Double.parseDouble("" + (fs_ascii_16_doubles.decode(Net.hex2bytesSpace(strings1.get(0)), 0).equals("-") ? 0 : fs_ascii_16_doubles.decode(Net.hex2bytesSpace(strings1.get(0)), 0)));
                point2 = Double.parseDouble("" + (fs_ascii_16_doubles.decode(Net.hex2bytesSpace(strings1.get(1)), 0).equals("-") ? 0 : fs_ascii_16_doubles.decode(Net.hex2bytesSpace(strings1.get(1)), 0)));
            return point1 + point2 ;

        }
        return 0;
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
