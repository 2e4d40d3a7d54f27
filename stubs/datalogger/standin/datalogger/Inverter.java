// Part of the datalogger stand-ins (a device): the inverter behind the datalogger, answering
// Modbus RTU frames (CRC-16 0xA001/0xFFFF, low byte first) from one register table (65536
// registers, 0 unless set; the system property standin.datalogger.registers, reg=value;…
// decimal or 0x hex): functions 03 and 04 read 1-125 registers, 06 writes one, 10 (where the
// datalogger passes it) writes 1-123; another function: exception 01; bad count: exception 03.
// Used by the BLE stand-in (Datalogger) and the Wi-Fi one (standin.wifidatalogger).
package standin.datalogger;

import java.util.Arrays;

public class Inverter {

    final int[] registers = new int[65536];
    private final int devaddr = number(prop("devaddr", "1"));
    /** Whether it answers. */
    public boolean on;

    public Inverter(boolean on) {
        this.on = on;
        for (String r : prop("registers", "").split(";")) {
            if (r.contains("=")) {
                registers[number(r.substring(0, r.indexOf('=')))] = number(r.substring(r.indexOf('=') + 1)) & 0xFFFF;
            }
        }
    }

    /** The RTU answer with its CRC; null (no answer) for a wrong CRC, another address or when off. */
    public byte[] answer(byte[] f, boolean multiWrite) {
        if (f.length < 4 || !on || (f[0] & 0xFF) != devaddr
                || crc(f, f.length - 2) != ((f[f.length - 2] & 0xFF) | (f[f.length - 1] & 0xFF) << 8)) {
            return null;
        }
        int func = f[1] & 0xFF;
        byte[] rtu;
        if ((func == 0x03 || func == 0x04) && f.length == 8) {
            int start = word(f, 2);
            int count = word(f, 4);
            if (count < 1 || count > 125 || start + count > registers.length) {
                rtu = exception(f, 0x03);
            } else {
                rtu = new byte[3 + count * 2 + 2];
                rtu[0] = f[0];
                rtu[1] = f[1];
                rtu[2] = (byte) (count * 2);
                for (int i = 0; i < count; i++) {
                    rtu[3 + 2 * i] = (byte) (registers[start + i] >> 8);
                    rtu[4 + 2 * i] = (byte) registers[start + i];
                }
            }
        } else if (func == 0x06 && f.length == 8) {
            registers[word(f, 2)] = word(f, 4);
            rtu = Arrays.copyOf(f, 8);
        } else if (multiWrite && func == 0x10 && f.length >= 9 && f.length == 9 + (f[6] & 0xFF)) {
            int start = word(f, 2);
            int count = word(f, 4);
            if (count < 1 || count > 123 || (f[6] & 0xFF) != count * 2 || start + count > registers.length) {
                rtu = exception(f, 0x03);
            } else {
                for (int i = 0; i < count; i++) {
                    registers[start + i] = word(f, 7 + 2 * i);
                }
                rtu = Arrays.copyOf(f, 8);
            }
        } else {
            rtu = exception(f, 0x01);
        }
        int crc = crc(rtu, rtu.length - 2);
        rtu[rtu.length - 2] = (byte) crc;
        rtu[rtu.length - 1] = (byte) (crc >> 8);
        return rtu;
    }

    private static byte[] exception(byte[] f, int code) {
        return new byte[]{f[0], (byte) (f[1] | 0x80), (byte) code, 0, 0};
    }

    private static int word(byte[] b, int off) {
        return (b[off] & 0xFF) << 8 | (b[off + 1] & 0xFF);
    }

    /** Modbus CRC-16 of the first len bytes. */
    private static int crc(byte[] b, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }

    /** A datalogger stand-in's setting: the system property standin.datalogger.<name>. */
    public static String prop(String name, String def) {
        return System.getProperty("standin.datalogger." + name, def);
    }

    public static int number(String s) {
        String t = s.trim();
        return t.startsWith("0x") || t.startsWith("0X") ? Integer.parseInt(t.substring(2), 16) : Integer.parseInt(t);
    }
}
