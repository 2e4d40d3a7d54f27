/*
 * Validates and joins the three reply segments of one device type into a single 151-byte buffer
 * and parses it. checkFormat4Segment checks each received segment's length and then requires a
 * non-null parseUrtuSegment result on its payload. format concatenates the three payloads in
 * segment order. parse accepts only that joined length and returns a DevDataUrtu09A5 if its
 * segment parsing succeeds.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;

public class DevUrtu09A5ST_05 extends DevUrtu {
    /**
     * Payload sizes of the three segments; their sum, 151, is the length format produces and parse
     * requires.
     */
    private static final int SEG0_LEN = 45;
    private static final int SEG1_LEN = 25;
    private static final int SEG2_LEN = 81;

    /**
     * One leading byte and one trailing byte wrap each received payload, so segments 0 and 1 must
     * be 47 and 27 bytes.
     */
    private static final int PREFIX_SUFFIX = 2;

    @Override
    public ArrayList<byte[]> datFetchCmds(String devPn, byte devAddr) {
        ArrayList<byte[]> cmds = new ArrayList<>();
        cmds.add(new byte[] {});
        cmds.add(new byte[] {});
        cmds.add(new byte[] {});
        return cmds;
    }

    @Override
    public boolean checkFormat4Segment(String devPn, int segmentId, byte[] buffer) {
        if (segmentId == 0) {
            final int len = SEG0_LEN + PREFIX_SUFFIX;
            if (buffer.length != len) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devPn, len, buffer.length);
                }
                return false;
            }
            // Reads the payload from offset 1 and accepts the segment only if parsing yields a
            // non-null value.
            return parseSeg0(buffer, 1, SEG0_LEN) != null;
        } else if (segmentId == 1) {
            final int len = SEG1_LEN + PREFIX_SUFFIX;
            if (buffer.length != len) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devPn, len, buffer.length);
                }
                return false;
            }
            return parseSeg1(buffer, 1, SEG1_LEN) != null;
        } else if (segmentId == 2) {
            final int len = SEG2_LEN + PREFIX_SUFFIX;
            // Segment 2 only has a minimum length. Buffers longer than 83 bytes pass, and bytes
            // past offset 81 are ignored both here and in format.
            if (buffer.length < len) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devPn, len, buffer.length);
                }
                return false;
            }
            return parseSeg2(buffer, 1, SEG2_LEN) != null;
        } else {
            return false;
        }
    }

    @Override
    public byte[] format(ArrayList<byte[]> bufs) {
        // bufs must be in segment order. Payloads are copied from offset 1 of each buffer to
        // offsets 0, 45 and 70.
        final int len = SEG0_LEN + SEG1_LEN + SEG2_LEN;

        final byte[] datBuf = new byte[len];
        System.arraycopy(bufs.get(0), 1, datBuf, 0, SEG0_LEN);
        System.arraycopy(bufs.get(1), 1, datBuf, SEG0_LEN, SEG1_LEN);
        System.arraycopy(bufs.get(2), 1, datBuf, SEG0_LEN + SEG1_LEN, SEG2_LEN);

        return datBuf;
    }

    @Override
    public DevData parse(byte[] datBuf) {
        int len = SEG0_LEN + SEG1_LEN + SEG2_LEN;
        if (datBuf.length != len) {
            return null;
        }
        // Parses the joined buffer's segments again. On failure parse returns null, so callers
        // never get half-parsed data.
        DevDataUrtu09A5 ret = new DevDataUrtu09A5(this, datBuf);
        return ret.parseUrtuSegments(datBuf) ? ret : null;
    }

    /**
     * The copy runs before the length check, so recvBuf needs at least off + len bytes or
     * arraycopy throws.
     */
    private final UrtuSegmentVal parseSeg0(byte[] recvBuf, int off, int len) {
        byte[] buffer = new byte[len];
        System.arraycopy(recvBuf, off, buffer, 0, len);

        if (len != SEG0_LEN) {
            return null;
        }

        return parseUrtuSegment(0, buffer);
    }

    private final UrtuSegmentVal parseSeg1(byte[] recvBuf, int off, int len) {
        byte[] buffer = new byte[len];
        System.arraycopy(recvBuf, off, buffer, 0, len);

        if (len != SEG1_LEN) {
            return null;
        }

        return parseUrtuSegment(1, buffer);
    }

    private final UrtuSegmentVal parseSeg2(byte[] recvBuf, int off, int len) {
        byte[] buffer = new byte[len];
        System.arraycopy(recvBuf, off, buffer, 0, len);

        if (len != SEG2_LEN) {
            return null;
        }

        return parseUrtuSegment(2, buffer);
    }

}
