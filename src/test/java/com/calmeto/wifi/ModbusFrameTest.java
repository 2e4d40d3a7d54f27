/*
 * Checks the frames the Collector writes to a datalogger, and how it matches and reports the
 * answers, over a real loopback socket pair. The test's own client socket plays the datalogger,
 * and the accepted end is handed to the Collector. The Collector does nothing on its own here:
 * sent() and answer() drive it by calling doWork in loops, so every write and callback happens
 * inside them. Tests that frame requests run handshake first, since the link is READY only after
 * the PN answer.
 */
package com.calmeto.wifi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calmeto.wifi.collector.Collector;
import com.calmeto.wifi.modbus.Forward2DeviceReq;
import com.calmeto.wifi.modbus.Forward2DeviceRsp;
import com.calmeto.wifi.modbus.QueryCollectorRsp;
import com.calmeto.wifi.modbus.SetCollectorRsp;
import com.calmeto.wifi.modbus.wrapper.LinkGetDeviceDataReq;
import com.calmeto.wifi.modbus.wrapper.LinkSetCollectorReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The frames between the app and the datalogger, and the Collector that sends and matches them. */
@RunWith(RobolectricTestRunner.class)
public class ModbusFrameTest {

    private ServerSocket server;
    private Socket datalogger;
    private Collector collector;
    /**
     * One entry per callback, message then code, in the order the Collector called back; tests
     * index it by request order.
     */
    private final List<Object[]> answers = new ArrayList<>();

    @Before
    public void link() throws IOException {
        // Port 0 lets the system pick a free port.
        server = new ServerSocket(0);
        // Connecting before accept queues the connection, so accept on the next line returns at
        // once instead of blocking.
        datalogger = new Socket("127.0.0.1", server.getLocalPort());
        collector = new Collector("\"E5000012345678\"", "192.168.4.2", "192.168.4.1");
        collector.setSocket(server.accept());
    }

    @After
    public void unlink() throws IOException {
        // Also runs after aReleasedCollectorTakesNoNewLink has already released the collector, so
        // a second release must pass without throwing.
        collector.release();
        datalogger.close();
        server.close();
    }

    private Collector.ResponseHandler record() {
        return (msg, code) -> answers.add(new Object[]{msg, code});
    }

    /** The next frame the app sent, read whole. */
    private byte[] sent() throws IOException {
        InputStream in = datalogger.getInputStream();
        // Up to 100 work turns until the 8-byte header is readable; if nothing comes, the read
        // below blocks until bytes arrive or the stream ends.
        for (int i = 0; i < 100 && in.available() < 8; i++) {
            collector.doWork();
        }
        byte[] head = in.readNBytes(8);
        // Bytes 4 and 5 hold a big-endian length counting from byte 6 on, so the frame is 6 + len
        // bytes and len - 2 remain after the header: len 8 gives a 14-byte frame.
        int len = (head[4] & 0xFF) << 8 | (head[5] & 0xFF);
        byte[] frame = Arrays.copyOf(head, 6 + len);
        System.arraycopy(in.readNBytes(len - 2), 0, frame, 8, len - 2);
        return frame;
    }

    /** The datalogger answers a frame: its header with this function code and payload. */
    private void answer(byte[] request, int fcode, byte... payload) throws IOException {
        // Keeps only the request's first 8 bytes and pads zeros for the payload; the length and
        // function bytes are overwritten next.
        byte[] out = Arrays.copyOf(request, 8 + payload.length);
        // The length counts the unit and function bytes plus the payload: the PN answer's 15
        // payload bytes give 17, written as 0 and 17.
        out[4] = (byte) ((payload.length + 2) >> 8);
        out[5] = (byte) (payload.length + 2);
        out[7] = (byte) fcode;
        System.arraycopy(payload, 0, out, 8, payload.length);
        datalogger.getOutputStream().write(out);
        for (int i = 0; i < 5; i++) {
            collector.doWork();
        }
    }

    private static byte[] text(int code, String value) {
        byte[] v = value.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[1 + v.length];
        out[0] = (byte) code;
        System.arraycopy(v, 0, out, 1, v.length);
        return out;
    }

    /** The handshake: the app asks the PN first, and the link is ready only after its answer. */
    private void handshake() throws IOException {
        byte[] ask = sent();
        assertEquals(Collector.STATE_CONNECTED, collector.getCurrentState());
        // Byte 5 is the length's low byte, 3 (unit, function and one more byte); then come unit
        // 0xFF, function 1 and the byte 2.
        assertArrayEquals(new byte[]{3, (byte) 0xFF, 1, 2}, Arrays.copyOfRange(ask, 5, 9));
        answer(ask, 1, text(0, "E5000012345678"));
        assertEquals(Collector.STATE_READY, collector.getCurrentState());
        assertTrue(collector.isConnected("E5000012345678"));
    }

    @Test
    public void aSettingIsFramedWithItsParameterAndValueAndItsAnswerReadAsStatus() throws IOException {
        handshake();
        LinkSetCollectorReq req = new LinkSetCollectorReq((byte) 41, "Home1");
        assertTrue(collector.writeFrame(req, record()));
        byte[] frame = sent();
        int tid = req.header.tid;
        // Length 8 covers unit 0xFF, function 2, the parameter 41 and the 5 bytes of the value.
        assertArrayEquals(new byte[]{(byte) (tid >> 8), (byte) tid, 0, 1, 0, 8, (byte) 0xFF, 2, 41, 'H', 'o', 'm', 'e', '1'}, frame);
        answer(frame, 2, (byte) 0);
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0)[1]);
        assertEquals(0, ((SetCollectorRsp) answers.get(0)[0]).status);
    }

    @Test
    public void aQueryAnswerEndsInItsValueWhereTheScreensCutIt() throws IOException {
        handshake();
        collector.writeFrame(new LinkGetDeviceDataReq(new byte[]{0x30}), record());
        answer(sent(), 1, text(0, "1,2,1"));
        QueryCollectorRsp rsp = (QueryCollectorRsp) answers.get(0)[0];
        assertEquals("1,2,1", rsp.dat);
        String shown = rsp.toString();
        assertEquals("1,2,1", shown.substring(shown.lastIndexOf(":") + 1).trim());
        collector.writeFrame(new LinkGetDeviceDataReq(new byte[]{0x31}), record());
        answer(sent(), 1, text(0, "[Home1,100],[Office-2G,60]"));
        shown = answers.get(1)[0].toString();
        // Cutting from one character past "dat:" up to the last character must give the value less
        // its closing bracket, so toString ends exactly with the value.
        assertEquals("[Home1,100],[Office-2G,60", shown.substring(shown.indexOf("dat:") + 5, shown.length() - 1));
    }

    @Test
    public void requestsGoOneAtATimeAndAnAnswerOfAnotherTransactionIsNotTaken() throws IOException {
        handshake();
        LinkGetDeviceDataReq first = new LinkGetDeviceDataReq(new byte[]{5});
        LinkGetDeviceDataReq second = new LinkGetDeviceDataReq(new byte[]{1});
        collector.writeFrame(first, record());
        collector.writeFrame(second, record());
        byte[] frame = sent();
        assertEquals(first.header.tid, tid(frame));
        // Nothing else arrived: the second request waits until the first is answered.
        assertEquals(0, datalogger.getInputStream().available());
        byte[] stale = frame.clone();
        // Changes the low byte of the transaction id, e.g. 0x0102 becomes 0x0103; 0xFF wraps to
        // 0x00 with no carry, still another id.
        stale[1]++;
        answer(stale, 1, text(0, "old"));
        assertTrue(answers.isEmpty());
        answer(frame, 1, text(0, "3.20.6"));
        assertEquals("3.20.6", ((QueryCollectorRsp) answers.get(0)[0]).dat);
        assertEquals(second.header.tid, tid(sent()));
    }

    @Test
    public void exceptionAnswersGiveBusyOrErrorStatusAndADroppedLinkTheTimeoutCode() throws IOException {
        handshake();
        collector.writeFrame(new LinkSetCollectorReq((byte) 29, "1"), record());
        // Function 0x82 is the setting function 2 with its high bit set; exception byte 0x06 is
        // reported as ERROR_BUSY, 0x01 below as ERROR_STATUS.
        answer(sent(), 0x82, (byte) 0x06);
        collector.writeFrame(new LinkSetCollectorReq((byte) 29, "1"), record());
        answer(sent(), 0x82, (byte) 0x01);
        collector.writeFrame(new LinkSetCollectorReq((byte) 29, "1"), record());
        // Reads the third request so it is in flight when the link drops.
        sent();
        datalogger.close();
        for (int i = 0; i < 5; i++) {
            collector.doWork();
        }
        assertEquals(Arrays.asList(Collector.ERROR_BUSY, Collector.ERROR_STATUS, Collector.ERROR_TIMEOUT),
                Arrays.asList(answers.get(0)[1], answers.get(1)[1], answers.get(2)[1]));
        assertNull(answers.get(2)[0]);
        assertEquals(Collector.STATE_WAITING, collector.getCurrentState());
        assertFalse(collector.writeFrame(new LinkGetDeviceDataReq(new byte[]{5}), record()));
    }

    @Test
    public void aReleasedCollectorTakesNoNewLink() throws IOException {
        handshake();
        collector.release();
        assertEquals(Collector.STATE_RELEASED, collector.getCurrentState());
        Socket again = new Socket("127.0.0.1", server.getLocalPort());
        Socket accepted = server.accept();
        collector.setSocket(accepted);
        assertTrue(accepted.isClosed());
        assertFalse(collector.isConnected());
        again.close();
    }

    @Test
    public void anRtuReadIsFramedWithItsCrcAndItsAnswerCheckedByIt() {
        // Unit 1, function 3, start 0, count 1, then the two CRC bytes, low byte first as RTU
        // orders them.
        assertArrayEquals(new byte[]{1, 3, 0, 0, 0, 1, (byte) 0x84, 0x0A}, Forward2DeviceReq.rtuRead(1, 3, 0, 1));
        Forward2DeviceRsp rsp = new Forward2DeviceRsp();
        // Six header bytes with length 9, unit 1 and function 4, then the RTU answer: unit 1,
        // function 3, 2 data bytes 0x00 0x2A and its CRC.
        rsp.decode(new byte[]{0, 1, 0, 1, 0, 9, 1, 4, 1, 3, 2, 0, 0x2A, 0x39, (byte) 0x9B});
        assertArrayEquals(new int[]{42}, rsp.registers());
        // dat starts at the RTU unit byte, so index 4 is the register's low byte; changing it
        // breaks the CRC and registers() gives null.
        rsp.dat[4] = 0x2B;
        assertNull(rsp.registers());
    }

    private static int tid(byte[] frame) {
        return (frame[0] & 0xFF) << 8 | (frame[1] & 0xFF);
    }
}
