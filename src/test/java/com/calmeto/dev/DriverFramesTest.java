/*
 * Checks the device drivers' byte work without a device: building requests, checking each
 * segment's answer for length and CRC, joining answers into one buffer with format, decoding it
 * with parse, and building setting commands with fieldCtrl and ctrlRead. Helper methods build
 * answers as a device would send them: answer() wraps data in a Modbus header plus CRC, and
 * asciiAnswer() frames filler between '(' and a CRC plus carriage return using the 0965 driver's
 * fillCrc. The last two tests load XML protocols through DevRtuLoader and check field offsets,
 * decoded values and write frames. assertThrows is a local helper for loads that must fail.
 */
package com.calmeto.dev;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.fs.FieldStruct;
import com.calmeto.dev.fs.Fs_double_St0965Power;
import com.calmeto.dev.rtu.DevDataRtu;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.calmeto.dev.urtu.DevDataUrtu;
import com.calmeto.dev.urtu.DevUrtu;
import com.calmeto.dev.urtu.DevUrtu02EDModbusK02;
import com.calmeto.dev.urtu.DevUrtu0951jinsanke_03;
import com.calmeto.dev.urtu.DevUrtu0951jinsanke_05;
import com.calmeto.dev.urtu.DevUrtu0951jinsanke_10;
import com.calmeto.dev.urtu.DevUrtu0960Salor23;
import com.calmeto.dev.urtu.DevUrtu0960Salor25;
import com.calmeto.dev.urtu.DevUrtu0960Salor26;
import com.calmeto.dev.urtu.DevUrtu0961Salor11;
import com.calmeto.dev.urtu.DevUrtu0965Salor04;
import com.calmeto.dev.urtu.DevUrtu0965Salor05;
import com.calmeto.dev.urtu.DevUrtu0965Salor06;
import com.calmeto.dev.urtu.DevUrtu0965Salor07;
import com.calmeto.dev.urtu.DevUrtu0965Salor08;
import com.calmeto.dev.urtu.DevUrtu0F01Salor13;
import com.calmeto.dev.urtu.UrtuSegment;
import com.calmeto.modbus.CalmetoCollector;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import misc.Crypto;
import misc.Net;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device drivers' frames: requests with their CRC, answers checked and decoded, setting commands. */
@RunWith(RobolectricTestRunner.class)
public class DriverFramesTest {

    /** A Modbus answer: address, function, byte count, data, CRC low byte first. */
    private static byte[] answer(int func, byte[] data) {
        // The address is fixed at 1, and the byte count is a single byte, so data longer than 255
        // bytes would wrap.
        byte[] head = {1, (byte) func, (byte) data.length};
        // The two hex strings are joined and turned back into bytes with the CRC appended, so 98
        // data bytes give a 3 + 98 + 2 = 103-byte answer.
        return Crypto.getSendBuf(Net.byte2HexStr(head) + Net.byte2HexStr(data));
    }

    /**
     * seek is the field's byte offset in the data buffer, and FieldStruct.of picks the decoder
     * from the struct name and byte length.
     */
    private static Field field(String id, String struct, int len, int seek) {
        Field f = new Field();
        f.id = id;
        f.struct = FieldStruct.of(struct, len);
        f.seek = seek;
        return f;
    }

    @Test
    public void modbusDriver02ED_requestsCheckDecodeAndCommands() {
        DevUrtu02EDModbusK02 d = new DevUrtu02EDModbusK02();
        ArrayList<byte[]> cmds = d.datFetchCmds("E5000012345678", (byte) 1);
        assertEquals(2, cmds.size());
        // Counts of 0x0006 and 0x0031 registers give 12 and 98 data bytes, the segment lengths
        // given to s0 and s1 below.
        assertArrayEquals(Crypto.getSendBuf("01030C800006"), cmds.get(0));
        assertArrayEquals(Crypto.getSendBuf("01040BB80031"), cmds.get(1));

        byte[] seg0 = new byte[12];
        System.arraycopy("SN1234567890".getBytes(StandardCharsets.US_ASCII), 0, seg0, 0, 12);
        byte[] seg1 = new byte[98];
        seg1[0] = 0x09;
        seg1[1] = 0x01;                       // 2305
        seg1[2] = (byte) 0xFF;
        seg1[3] = (byte) 0x88;                // -120
        byte[] a0 = answer(3, seg0);
        byte[] a1 = answer(4, seg1);
        assertTrue(d.checkFormat4Segment("pn", 0, a0));
        assertTrue(d.checkFormat4Segment("pn", 1, a1));
        byte[] bad = a1.clone();
        // Byte 5 lies in the data, after the 3-byte header, so the length stays right and only the
        // CRC can catch the change.
        bad[5] ^= 0x01;
        assertFalse("a changed byte fails the CRC", d.checkFormat4Segment("pn", 1, bad));
        assertFalse("a short answer", d.checkFormat4Segment("pn", 1, Arrays.copyOf(a1, 40)));
        // A valid frame still fails for segment index 2, since the driver only makes two requests.
        assertFalse("no third segment", d.checkFormat4Segment("pn", 2, a1));

        UrtuSegment s0 = new UrtuSegment();
        s0.length = 12;
        s0.field = new Field[]{field("sn", "STRING", 12, 0)};
        UrtuSegment s1 = new UrtuSegment();
        s1.length = 98;
        s1.field = new Field[]{field("gd_voltage", "UINT16", 2, 0), field("temperature", "INT16", 2, 2)};
        // The decoding fields are set here directly rather than loaded from a protocol file.
        d.seg = new UrtuSegment[]{s0, s1};
        ArrayList<byte[]> answers = new ArrayList<>(Arrays.asList(a0, a1));
        // format joins the answers and parse reads each field at its seek: 0x0901 is 2305, and
        // 0xFF88 read as INT16 is -120.
        DevDataUrtu data = (DevDataUrtu) d.parse(d.format(answers));
        assertEquals(2305, data.getVal("gd_voltage"));
        assertEquals(-120, data.getVal("temperature"));
        assertEquals("SN1234567890", data.getSerialNumber());
        // A 100-byte buffer does not match the joined segments' length.
        assertNull("data of another length", d.parse(new byte[100]));

        byte[] set = d.fieldCtrl("pn", (byte) 1, "gd_grid_voltage_max_setting", new byte[]{0x01, 0x0E});
        // Only the first six bytes (function 06, register 0x0FB1, value 0x010E) are compared;
        // checkCrc covers the trailing CRC.
        assertEquals("01060FB1010E", Net.byte2HexStr(set, 0, 6));
        assertTrue(CalmetoCollector.checkCrc(set));
        assertNull(d.fieldCtrl("pn", (byte) 1, "no_such_setting", new byte[]{0, 1}));
        // A control read becomes a one-register input read (function 04) of register 0x0C33.
        assertArrayEquals(Crypto.getSendBuf("01040C330001"), d.ctrlRead("pn", (byte) 1, "cltd_remote_control_start"));
        assertNull(d.ctrlRead("pn", (byte) 1, "no_such_setting"));
    }

    @Test
    public void asciiDriver0965_crcAnswersAndSettingCommands() {
        DevUrtu0965Salor04 d = new DevUrtu0965Salor04();
        // fillCrc computes the CRC over every byte before the last three and writes it into the
        // two placeholder bytes ahead of the carriage return.
        byte[] q = DevUrtu0965Salor04.fillCrc("QPIGS\0\0\r".getBytes(StandardCharsets.US_ASCII));
        assertEquals("5150494753B7A90D", Net.byte2HexStr(q));
        assertTrue(d.checkCrc(q));
        // Changing one payload byte is enough for checkCrc to reject the request.
        q[1] = 'Q';
        assertFalse(d.checkCrc(q));

        // a CRC byte equal to '(' is sent as ')' (it must not look like the start of an answer)
        for (int i = 0; i < 100000; i++) {
            // Each payload differs, so their CRCs vary; the loop looks for one whose high byte is
            // '(' to exercise the substitution.
            byte[] p = ("P" + i + "\0\0\r").getBytes(StandardCharsets.US_ASCII);
            int crc = Crypto.crc16(p, 0, p.length - 3);
            // crc >> 8 is the high byte, the one fillCrc writes first, at length - 3.
            if ((crc >> 8) == '(') {
                DevUrtu0965Salor04.fillCrc(p);
                assertEquals(')', p[p.length - 3]);
                // checkCrc accepts the ')' that replaced '(' in the CRC.
                assertTrue(d.checkCrc(p));
                break;
            }
        }

        byte[] set = d.fieldCtrl("pn", (byte) 1, "bat_battery_cut_off_voltage", "44".getBytes(StandardCharsets.US_ASCII));
        // The value "44" is written with one decimal place after the PSDV command.
        assertEquals("PSDV44.0", new String(set, 0, 8, StandardCharsets.US_ASCII));
        assertEquals('\r', set[set.length - 1]);
        assertTrue(d.checkCrc(set));
        // A value of five characters is refused rather than cut short.
        assertNull("a value of five characters", d.fieldCtrl("pn", (byte) 1, "bat_battery_cut_off_voltage", "44.55".getBytes()));
        assertNull(d.fieldCtrl("pn", (byte) 1, "no_such_setting", new byte[]{1}));

        // "(230.0 50.0 230" plus two CRC bytes and CR is 18 bytes, the length segment 1 expects.
        byte[] a1 = DevUrtu0965Salor04.fillCrc("(230.0 50.0 230\0\0\r".getBytes(StandardCharsets.US_ASCII));
        assertTrue(d.checkFormat4Segment("pn", 1, a1));
        byte[] crcBad = a1.clone();
        // Replacing a '0' with '9' keeps the length but breaks the CRC.
        crcBad[3] = '9';
        assertFalse(d.checkFormat4Segment("pn", 1, crcBad));
        assertFalse("segment 1 has a fixed length", d.checkFormat4Segment("pn", 1, Arrays.copyOf(a1, 12)));
    }

    /** An answer of the ASCII drivers: '(', dataLen data bytes, the CRC and a carriage return. */
    private static byte[] asciiAnswer(int dataLen) {
        // dataLen + 4 leaves room for '(', the two CRC bytes and '\r'; for example, 30 data bytes
        // give 34.
        byte[] a = new byte[dataLen + 4];
        a[0] = '(';
        for (int i = 1; i <= dataLen; i++) {
            // The filler is letters from 'B' on, so no data byte equals '(' or '\r'.
            a[i] = (byte) ('A' + i % 26);
        }
        a[a.length - 1] = '\r';
        return DevUrtu0965Salor04.fillCrc(a);
    }

    private static ArrayList<byte[]> asciiAnswers(int... dataLens) {
        // Answers are indexed as segments in the order their lengths are given.
        ArrayList<byte[]> answers = new ArrayList<>();
        for (int len : dataLens) {
            answers.add(asciiAnswer(len));
        }
        return answers;
    }

    @Test
    public void asciiDrivers_answersTooShortForTheirFrameAreRejected() {
        // None of these lengths (0 to 3 bytes) can hold '(' plus CRC plus CR, for any of the first
        // fifteen segments.
        DevUrtu[] drivers = {new DevUrtu0960Salor23(), new DevUrtu0960Salor25(), new DevUrtu0960Salor26(),
                new DevUrtu0961Salor11(), new DevUrtu0965Salor04(), new DevUrtu0965Salor05(),
                new DevUrtu0965Salor06(), new DevUrtu0965Salor07(), new DevUrtu0965Salor08()};
        for (DevUrtu d : drivers) {
            for (int seg = 0; seg < 15; seg++) {
                for (int len = 0; len < 4; len++) {
                    assertFalse(d.getClass().getSimpleName() + " segment " + seg + ", " + len + " bytes",
                            d.checkFormat4Segment("pn", seg, new byte[len]));
                }
            }
        }
        // This driver has 28 segments, and a lone '(' is rejected as well as an empty answer.
        DevUrtu0F01Salor13 d = new DevUrtu0F01Salor13();
        for (int seg = 0; seg < 28; seg++) {
            assertFalse(d.checkFormat4Segment("pn", seg, new byte[0]));
            assertFalse(d.checkFormat4Segment("pn", seg, new byte[]{'('}));
        }
    }

    @Test
    public void asciiDrivers0965_shortSegment13IsPaddedShortSegment14Rejected() {
        DevUrtu[] drivers = {new DevUrtu0965Salor04(), new DevUrtu0965Salor05(), new DevUrtu0965Salor06(),
                new DevUrtu0965Salor07(), new DevUrtu0965Salor08()};
        for (DevUrtu d : drivers) {
            String name = d.getClass().getSimpleName();
            assertTrue(name, d.checkFormat4Segment("pn", 13, asciiAnswer(40)));
            // A 30-byte segment 13 passes the check because format pads it to 40.
            assertTrue(name + ": 30 of the 40 bytes", d.checkFormat4Segment("pn", 13, asciiAnswer(30)));
            assertTrue(name, d.checkFormat4Segment("pn", 14, asciiAnswer(17)));
            assertFalse(name + ": 10 of the 17 bytes", d.checkFormat4Segment("pn", 14, asciiAnswer(10)));
            // A 15-byte answer is 17 bytes after '(' only if the CRC is counted as data, so it
            // fails.
            assertFalse(name + ": the CRC is no data", d.checkFormat4Segment("pn", 14, asciiAnswer(15)));

            // Segment 13's data starts at 10+14+15+109+13+116+1+36+38+55+35+14+3 = 459 and runs 40
            // bytes, to 499.
            byte[] all = d.format(asciiAnswers(10, 14, 15, 109, 13, 116, 1, 36, 38, 55, 35, 14, 3, 30, 17));
            byte[] seg13 = Arrays.copyOfRange(all, 459, 499);
            // The 30 data bytes come after the '(' of the answer, and ten ASCII '0's pad the
            // segment to 40.
            assertArrayEquals(name, Arrays.copyOfRange(asciiAnswer(30), 1, 31), Arrays.copyOf(seg13, 30));
            assertEquals(name, "0000000000", new String(seg13, 30, 10, StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void asciiDrivers0965_twoDigitMaxChargingCurrentIsPaddedToThree() {
        DevUrtu[] drivers = {new DevUrtu0965Salor04(), new DevUrtu0965Salor05(), new DevUrtu0965Salor06(),
                new DevUrtu0965Salor07(), new DevUrtu0965Salor08()};
        // One instance is enough for checkCrc, which is applied to every driver's command.
        DevUrtu0965Salor04 crc = new DevUrtu0965Salor04();
        for (DevUrtu d : drivers) {
            String name = d.getClass().getSimpleName();
            byte[] set = d.fieldCtrl("pn", (byte) 1, "bat_max_charging_current", "60".getBytes(StandardCharsets.US_ASCII));
            // "60" is padded with zeros to four digits; the 13 bytes are 10 characters, two CRC
            // bytes and CR.
            assertEquals(name, "MNCHGC0060", new String(set, 0, 10, StandardCharsets.US_ASCII));
            assertEquals(name, 13, set.length);
            assertTrue(name, crc.checkCrc(set));
            set = d.fieldCtrl("pn", (byte) 1, "bat_max_charging_current", "120".getBytes(StandardCharsets.US_ASCII));
            assertEquals(name, "MNCHGC0120", new String(set, 0, 10, StandardCharsets.US_ASCII));
        }
    }

    /** The power field's two readings: five characters before off, and five at off + 247. */
    private static byte[] powerReadings(int off, byte[] first, String second) {
        // Sized off + 252 so the second reading, at off + 247 to off + 251, fits; the first sits
        // at off - 5 to off - 1.
        byte[] src = new byte[off + 252];
        System.arraycopy(first, 0, src, off - 5, 5);
        System.arraycopy(second.getBytes(StandardCharsets.US_ASCII), 0, src, off + 247, 5);
        return src;
    }

    @Test
    public void powerField0965_unreadableFirstReadingKeepsTheSecond() {
        byte[] unreadable = {(byte) 0xFF, (byte) 0xFE, (byte) 0x81, (byte) 0xFF, (byte) 0xFF};
        // None of the first reading's bytes is a digit, so only the second reading, 1234, comes
        // through.
        assertEquals(1234, new Fs_double_St0965Power().decode(powerReadings(210, unreadable, "01234"), 210));
    }

    @Test
    public void powerField0965_nonNumericReadingCountsAsZero() {
        Fs_double_St0965Power f = new Fs_double_St0965Power();
        byte[] na = "N/A  ".getBytes(StandardCharsets.US_ASCII);
        assertEquals(1234, f.decode(powerReadings(210, na, "01234"), 210));
        // Either reading can be the non-numeric one: here the first, 567, is kept.
        assertEquals(567, f.decode(powerReadings(210, "00567".getBytes(StandardCharsets.US_ASCII), "12 34"), 210));
        // When both readings are non-numeric, the result is 0.
        assertEquals(0, f.decode(powerReadings(210, na, "-----"), 210));
    }

    @Test
    public void jinsankeDrivers0951_longerSegment0KeepsItsFirstBytes() {
        DevUrtu[] drivers = {new DevUrtu0951jinsanke_03(), new DevUrtu0951jinsanke_05(), new DevUrtu0951jinsanke_10()};
        // The data length of segment 0 expected by each driver, in the same order as the drivers.
        int[] seg0Lens = {116, 106, 106};
        for (int i = 0; i < drivers.length; i++) {
            DevUrtu d = drivers[i];
            String name = d.getClass().getSimpleName();
            assertTrue(name, d.checkFormat4Segment("pn", 0, asciiAnswer(seg0Lens[i])));
            byte[] longer = asciiAnswer(seg0Lens[i] + 6);
            // Six bytes too many are accepted, but one too few is not.
            assertTrue(name + ": six bytes more", d.checkFormat4Segment("pn", 0, longer));
            assertFalse(name + ": one byte less", d.checkFormat4Segment("pn", 0, asciiAnswer(seg0Lens[i] - 1)));
        }
        byte[] longer = asciiAnswer(112);
        byte[] all = new DevUrtu0951jinsanke_10().format(asciiAnswers(112, 94, 32, 14, 14, 1));
        // Of a 112-byte segment 0, format keeps bytes 1 to 106 (after '('); the extra six are
        // dropped.
        assertArrayEquals(Arrays.copyOfRange(longer, 1, 107), Arrays.copyOf(all, 106));
    }

    /**
     * Two read segments of a MIXED area and one write-only segment; the reg values, with four
     * header bytes per segment, fix the seeks checked below.
     */
    private static final String PROTOCOL = "<protocol protype='MIXED'><mixed>"
            + "<seg rsreg='0x0000' rereg='0x0003' rfunc='3'>"
            + "<field id='pv_voltage' reg='0' struct='UINT16' rate='0.1' unit='V' disp='1' zh_CN='光伏电压' en_US='PV voltage'/>"
            + "<field id='power' reg='1' struct='UINT32' unit='W' disp='1' en_US='Power'/>"
            + "<field id='work_mode' reg='3' struct='ENUM' rw='true' disp='1' en_US='Mode'>"
            + "<enum key='0' en_US='Standby'/><enum key='1' en_US='Normal'/><unexpect en_US='Unknown'/></field></seg>"
            + "<seg rsreg='0x0010' rereg='0x0014'>"
            + "<field id='sn' reg='0x10' struct='STRING' len='8' en_US='SN'/>"
            + "<field id='temp' reg='0x14' struct='INT16' rate='0.1' unit='°C' disp='1' en_US='Temperature'/></seg>"
            + "</mixed><wo><seg rsreg='0x0100' rereg='0x0101'><field id='set_power' reg='0x100' struct='UINT32' en_US='Power limit'/></seg></wo></protocol>";

    private static Element root(String xml) throws Exception {
        return DocumentHelper.parseText(xml).getRootElement();
    }

    @Test
    public void modbusProtocolFile_seeksDecodingAndWrites() throws Exception {
        Element root = root(PROTOCOL);
        DevRtu rtu = DevRtuLoader.parseDev(root, 0x090D, DevProtocol.ProType.parse(root.attributeValue("protype")));
        assertEquals(2, rtu.mixed.length);
        // Segment 0's data starts after its 4-byte header: register 3 is at 4 + 3 × 2 = 10.
        // Segment 1's header follows segment 0's 8 data bytes at 12, so its first field sits at
        // 16.
        assertEquals(10, rtu.mixed[0].field[2].seek);
        assertEquals(16, rtu.mixed[1].field[0].seek);

        // the buffer the screen joins: per answer its first and last register, then the data
        byte[] d0 = Net.hex2bytes("0901 0001 E240 0001");
        byte[] d1 = new byte[10];
        System.arraycopy("INV00001".getBytes(StandardCharsets.US_ASCII), 0, d1, 0, 8);
        d1[8] = (byte) 0xFF;
        d1[9] = (byte) 0x88;
        // 4 + 8 + 4 + 10 = 26 bytes; each header holds its first and last register, 0x0000–0x0003
        // and 0x0010–0x0014.
        byte[] buf = Net.hex2bytes("00000003" + Net.byte2HexStr(d0) + "00100014" + Net.byte2HexStr(d1));
        DevDataRtu data = rtu.parse(buf);
        Position pv = rtu.getOptionalField("pv_voltage");
        // 0x0901 is 2305, which is 230.5 at rate 0.1; the UINT32 over registers 1 and 2,
        // 0x0001E240, is 123456.
        assertEquals("230.5", data.getViewVal(data.getRawVal(pv), rtu.getField(pv)));
        Position power = rtu.getOptionalField("power");
        assertEquals("123456", data.getViewVal(data.getRawVal(power), rtu.getField(power)));
        Position mode = rtu.getOptionalField("work_mode");
        // Register 3 holds 1, which the enum maps to Normal.
        assertEquals("Normal", rtu.getField(mode).enumval.get(data.getEnumVal(mode)).i18n[DevProtocol.I18nSupport.EN_US.ordinal()]);
        Position temp = rtu.getOptionalField("temp");
        // 0xFF88 is -120, which at rate 0.1 is shown as "-12".
        assertEquals("-12", data.getViewVal(data.getRawVal(temp), rtu.getField(temp)));
        assertEquals("INV00001", data.getRawVal(rtu.getOptionalField("sn")));
        assertEquals("光伏电压", rtu.getField(pv).i18n[DevProtocol.I18nSupport.ZH_CN.ordinal()]);
        // An unknown id gives null rather than an exception.
        assertNull(rtu.getOptionalField("nothing"));

        // A one-register field is written with function 06, and the UINT32 with function 0x10:
        // start 0x0100, two registers, four bytes, 0x000003E8 = 1000.
        assertArrayEquals(Crypto.getSendBuf("010600030001"), rtu.fieldCtrl((byte) 1, "work_mode", "1"));
        assertArrayEquals(Crypto.getSendBuf("01100100000204000003E8"), rtu.fieldCtrl((byte) 1, "set_power", "1000"));
        // pv_voltage has no rw attribute, so no write frame is built.
        assertNull("a read-only field", rtu.fieldCtrl((byte) 1, "pv_voltage", "230"));
    }

    @Test
    public void modbusProtocolFile_rwAreasAndFaults() throws Exception {
        Element rw = root("<protocol protype='RW'><cfg><seg rsreg='0' rereg='1'><field id='a' reg='1' struct='UINT16' rw='true' rate='0.01'/></seg></cfg>"
                + "<dat><seg rsreg='0x20' rereg='0x20'><field id='b' reg='0x20' struct='INT16'/></seg></dat></protocol>");
        DevRtu rtu = DevRtuLoader.parseDev(rw, 0x0A01, DevProtocol.ProType.RW);
        // The cfg data starts at 4, so register 1 is at 6; the dat header follows cfg's 4 data
        // bytes at 8, so its data starts at 12.
        assertEquals(6, rtu.cfg[0].field[0].seek);
        assertEquals(12, rtu.dat[0].field[0].seek);
        assertEquals(DevProtocol.RegsArea.CFG, rtu.getOptionalField("a").area);
        // Register 1 is written with function 06.
        assertArrayEquals("52.5 in steps of 0.01 is 5250", Crypto.getSendBuf("010600011482"), rtu.fieldCtrl((byte) 1, "a", "52.5"));

        // A UINT32 at register 1 needs registers 1 and 2, past the segment's last register 1.
        String outside = "<protocol protype='MIXED'><mixed><seg rsreg='0' rereg='1'><field id='x' reg='1' struct='UINT32'/></seg></mixed></protocol>";
        assertThrows(() -> DevRtuLoader.parseDev(root(outside), 1, DevProtocol.ProType.MIXED));
        String unknownStruct = "<protocol protype='MIXED'><mixed><seg rsreg='0' rereg='1'><field id='x' reg='0' struct='FLOAT9'/></seg></mixed></protocol>";
        assertThrows(() -> DevRtuLoader.parseDev(root(unknownStruct), 1, DevProtocol.ProType.MIXED));
        // The MIXED file fails to load when URTU is given as its type.
        assertThrows(() -> DevRtuLoader.parseDev(root(PROTOCOL), 1, DevProtocol.ProType.URTU));
        // An unknown type name gives null rather than an exception.
        assertNull(DevProtocol.ProType.parse("tcp"));
    }

    /**
     * Lets the lambdas throw checked exceptions, such as those from parsing XML.
     */
    private interface Call {
        void run() throws Exception;
    }

    private static void assertThrows(Call c) {
        try {
            // Any Exception counts as a pass; only a run that throws nothing fails, with an
            // AssertionError.
            c.run();
        } catch (Exception e) {
            return;
        }
        throw new AssertionError("no exception");
    }
}
