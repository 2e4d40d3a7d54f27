/*
 * Pins the framing helpers with known values. crc16 is checked over the standard check string, and
 * a query frame gets its CRC placed high byte first before the CR. getSendBuf builds a Modbus
 * request with its CRC appended low byte first. The short and hex conversions in Net are checked
 * as well.
 */
package misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The checksums and byte orders the device drivers build and check frames with. */
public class CryptoNetTest {

    @Test
    public void crc16IsTheXmodemCrcOfTheAsciiProtocols() {
        byte[] check = "123456789".getBytes();
        assertEquals(0x31C3, Crypto.crc16(check, 0, check.length));
        // a query as the drivers frame it: command, CRC high byte first, CR
        byte[] query = {'Q', 'P', 'I', 'G', 'S', 0, 0, 0x0D};
        // The CRC covers everything before the two CRC slots and the CR, which is length - 3
        // bytes. short2byte's two bytes overwrite the zero placeholders.
        System.arraycopy(Net.short2byte(Crypto.crc16(query, 0, query.length - 3)), 0, query, query.length - 3, 2);
        assertEquals("51 50 49 47 53 B7 A9 0D", Net.byte2HexStrSpace(query));
    }

    @Test
    public void sendBufAppendsTheModbusCrcLowByteFirst() {
        // The hex text becomes bytes and the CRC is appended low byte first, so 6 bytes become 8.
        assertEquals("01 03 00 00 00 02 C4 0B", Net.byte2HexStrSpace(Crypto.getSendBuf("010300000002")));
    }

    @Test
    public void shortsAreBigEndianAndH2lSwaps() {
        assertArrayEquals(new byte[]{0x12, 0x34}, Net.short2byte(0x1234));
        assertEquals((short) 0x3412, Net.h2l_short(0x1234));
        // byte2short reads two bytes big-endian from the given offset. short2int treats the short
        // as unsigned, so 0xFF01 becomes 65281 rather than a negative number.
        assertEquals((short) 0xFF01, Net.byte2short(new byte[]{0, (byte) 0xFF, 0x01}, 1));
        assertEquals(65281, Net.short2int(Net.byte2short(new byte[]{(byte) 0xFF, 0x01}, 0)));
        assertEquals(0x090D, Net.short2int(Net.hex2short("090D")));
        assertEquals(0x090D, Net.hexOrInt("0x090D"));
        assertArrayEquals(new byte[]{0x0A, (byte) 0xBC}, Net.hex2bytesSpace("0A BC"));
        // byte2HexStr takes an offset and a count: offset 1 with count 2 skips the first byte.
        assertEquals("0ABC", Net.byte2HexStr(new byte[]{1, 0x0A, (byte) 0xBC}, 1, 2));
    }
}
