/*
 * Converts a device's 28 framed segments, indexes 0 to 27, into one fixed-width 494-byte record
 * and back, and builds ASCII control commands for it. checkFormat4Segment strips each segment's
 * two framing bytes and checks the payload under that segment's own rule. format then joins the
 * payloads in index order into the record, padding or replacing short optional ones. parse checks
 * the total width before handing the record to DevDateUrtu0F01Salor14. fieldCtrl and ctrlRead map
 * field ids to command bytes. No instance state is kept; the layout comes only from the SEGn_LEN
 * constants, so the methods must agree on them.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

/**
 * Relies on the inherited parseUrtuSegment(index, bytes), which returns a UrtuSegmentVal; every
 * helper here treats a null from it as a rejected segment.
 */
public class DevUrtu0F01Salor13 extends DevUrtu {

    /**
     * Payload widths of segments 0 to 27 in record order. Segments 0 to 9 add up to 299 bytes, 10
     * to 19 to 136 and 20 to 27 to 59, so the record is 494 bytes. Changing any width moves the
     * offset of every later segment, and format and parse both depend on the total.
     */
    private static final int SEG0_LEN = 7;
    private static final int SEG1_LEN = 7;
    private static final int SEG2_LEN = 4;
    private static final int SEG3_LEN = 46;
    private static final int SEG4_LEN = 74;
    private static final int SEG5_LEN = 67;
    private static final int SEG6_LEN = 64;
    private static final int SEG7_LEN = 1;
    private static final int SEG8_LEN = 20;
    private static final int SEG9_LEN = 9;
    private static final int SEG10_LEN = 16;
    private static final int SEG11_LEN = 16;
    private static final int SEG12_LEN = 16;
    private static final int SEG13_LEN = 19;
    private static final int SEG14_LEN = 21;
    private static final int SEG15_LEN = 3;
    private static final int SEG16_LEN = 23;
    private static final int SEG17_LEN = 8;
    private static final int SEG18_LEN = 8;
    private static final int SEG19_LEN = 6;
    private static final int SEG20_LEN = 7;
    private static final int SEG21_LEN = 7;
    private static final int SEG22_LEN = 6;
    private static final int SEG23_LEN = 4;
    private static final int SEG24_LEN = 4;
    private static final int SEG25_LEN = 8;
    private static final int SEG26_LEN = 6;
    private static final int SEG27_LEN = 17;
    
    // one leading and one trailing byte around each segment payload
    private static final int PREFIX_SUFFIX = 2;

    /**
     * Returns one entry per segment index, 28 in all, so list position i lines up with segment i
     * in checkFormat4Segment and format. Every entry is a new empty array, and pn and devaddr are
     * not read. A new list is built on each call, so a caller may change it without affecting
     * later calls.
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
        ArrayList<byte[]> cmds = new ArrayList<>();
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        // This last add is index 27, the final segment; the count of adds must match the number of
        // SEGn_LEN constants.
        cmds.add(new byte[]{});
        return cmds;
    }

    /**
     * Returns true only when the inherited parser accepts the payload for this index. Indexes 0,
     * 2, 3, 4, 6, 7, 8, 9 and 24 must have exactly their width here. All other indexes go straight
     * to their parseSegN helper, which may pad, replace or reject a payload of another length. pn
     * is used only in debug messages.
     */
    @Override
    public boolean checkFormat4Segment(String pn, int index, byte[] cmd) {
        // Rejects frames too short to hold both framing bytes, so cmd.length - PREFIX_SUFFIX below
        // is never negative; a 1-byte frame would otherwise give a payload length of -1 and make
        // new byte[len] in the helpers throw.
        if (cmd.length < PREFIX_SUFFIX) {
            return false;
        }
        // Example: index 0 needs a frame of 7 + 2 = 9 bytes; the payload is read from offset 1 for
        // 7 bytes, leaving the first and last byte aside.
        if (index == 0) {
            if (cmd.length != SEG0_LEN + PREFIX_SUFFIX) {
                // The mismatch is only logged when debug is on; the result is false either way, so
                // a wrong-width frame never reaches the parser.
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX, cmd.length);
                }
                return false;
            }
            return null != parseSeg0(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 1) {
            return null != parseSeg1(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 2) {
            if (cmd.length != SEG2_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + PREFIX_SUFFIX, cmd.length);
                }
                return false;
            }
            return null != parseSeg2(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 3) {
            if (cmd.length != SEG3_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG3_LEN + PREFIX_SUFFIX, cmd.length);
                }
                return false;
            }
            return null != parseSeg3(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 4) {
            if (cmd.length != SEG4_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG4_LEN + PREFIX_SUFFIX, cmd.length);
                }
                return false;
            }
            return null != parseSeg4(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 5) {
            return null != parseSeg5(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 6) {
            if (cmd.length != SEG6_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG6_LEN + PREFIX_SUFFIX, cmd.length);
                }
                return false;
            }
            return null != parseSeg6(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 7) {
            if (cmd.length != SEG7_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG7_LEN + PREFIX_SUFFIX, cmd.length);
                }
                return false;
            }
            return null != parseSeg7(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 8) {
            if (cmd.length != SEG8_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG8_LEN + PREFIX_SUFFIX, cmd.length);
                }
                return false;
            }
            return null != parseSeg8(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 9) {
            if (cmd.length != SEG9_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG9_LEN + PREFIX_SUFFIX, cmd.length);
                }
                return false;
            }
            return null != parseSeg9(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 10) {
            return null != parseSeg10(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 11) {
            return null != parseSeg11(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 12) {
            return null != parseSeg12(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 13) {
            return null != parseSeg13(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 14) {
            return null != parseSeg14(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 15) {
            return null != parseSeg15(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 16) {
            return null != parseSeg16(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 17) {
            return null != parseSeg17(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 18) {
            return null != parseSeg18(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 19) {
            return null != parseSeg19(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 20) {
            return null != parseSeg20(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 21) {
            return null != parseSeg21(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 22) {
            return null != parseSeg22(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 23) {
            return null != parseSeg23(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 24) {
            if (cmd.length != SEG24_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG24_LEN + PREFIX_SUFFIX, cmd.length);
                }
                return false;
            }
            return null != parseSeg24(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 25) {
            return null != parseSeg25(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 26) {
            return null != parseSeg26(cmd, 1, cmd.length - PREFIX_SUFFIX);
        } else if (index == 27) {
            return null != parseSeg27(cmd, 1, cmd.length - PREFIX_SUFFIX);
        }
        // Reached for any index outside 0 to 27, negative ones included, so an unknown segment is
        // never accepted.
        return false;
    }

    /**
     * Each payload is copied from offset 1 of its entry, skipping the leading framing byte, into
     * its own slice of the record. cmds must hold at least 28 entries, indexed as in datFetchCmds.
     * Fixed-width segments are copied as they are. An optional segment is copied when its payload
     * has the exact width; otherwise it is padded or replaced with ASCII '0' or space, as each
     * branch below shows.
     */
    @Override
    public byte[] format(ArrayList<byte[]> cmds) {
        // Example: 299 + 136 + 59 = 494 bytes, the same total that parse demands, so a record
        // built here passes parse's width test.
        int length = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN;
        length += SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN + SEG15_LEN + SEG16_LEN + SEG17_LEN + SEG18_LEN + SEG19_LEN;
        length += SEG20_LEN + SEG21_LEN + SEG22_LEN + SEG23_LEN + SEG24_LEN + SEG25_LEN + SEG26_LEN + SEG27_LEN;
        byte[] cmd = new byte[length];
        // start is the write offset. After each segment it grows by the segment's full width,
        // whatever was written, so every slice begins at a fixed offset: segment 1 at 7, segment 2
        // at 14, segment 5 at 138.
        int start = 0;
        // Segments 0, 2, 3, 4, 6, 7, 8, 9 and 24 are copied with no length check. Their entries
        // must hold at least the width plus the leading byte, or System.arraycopy throws
        // IndexOutOfBoundsException. checkFormat4Segment enforces those exact widths.
        System.arraycopy(cmds.get(0), 1, cmd, start, SEG0_LEN);
        start += SEG0_LEN;
        // Segment 1: an exact 7-byte payload is copied; any other length drops the payload and
        // fills all 7 bytes with ASCII '0'.
        if (cmds.get(1).length - PREFIX_SUFFIX == SEG1_LEN) {
            System.arraycopy(cmds.get(1), 1, cmd, start, SEG1_LEN);
        } else {
            byte[] blanks = new byte[SEG1_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG1_LEN);
        }
        start += SEG1_LEN;
        System.arraycopy(cmds.get(2), 1, cmd, start, SEG2_LEN);
        start += SEG2_LEN;
        System.arraycopy(cmds.get(3), 1, cmd, start, SEG3_LEN);
        start += SEG3_LEN;
        System.arraycopy(cmds.get(4), 1, cmd, start, SEG4_LEN);
        start += SEG4_LEN;
        // Segment 5 keeps a short payload and right-pads it with ASCII '0'. Example: a 60-byte
        // payload fills the first 60 bytes of the slice and 7 '0' bytes fill the rest. A payload
        // longer than 67 bytes would make the blanks size negative and throw
        // NegativeArraySizeException.
        if (cmds.get(5).length - PREFIX_SUFFIX == SEG5_LEN) {
            System.arraycopy(cmds.get(5), 1, cmd, start, SEG5_LEN);
        } else {
            byte[] blanks = new byte[SEG5_LEN - (cmds.get(5).length - PREFIX_SUFFIX)];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            // The payload is written first and the padding straight after it, so the value sits
            // left-aligned in its slice.
            System.arraycopy(cmds.get(5), 1, cmd, start, cmds.get(5).length - PREFIX_SUFFIX);
            System.arraycopy(blanks, 0, cmd, start + cmds.get(5).length - PREFIX_SUFFIX, blanks.length);
        }
        start += SEG5_LEN;
        System.arraycopy(cmds.get(6), 1, cmd, start, SEG6_LEN);
        start += SEG6_LEN;
        System.arraycopy(cmds.get(7), 1, cmd, start, SEG7_LEN);
        start += SEG7_LEN;
        System.arraycopy(cmds.get(8), 1, cmd, start, SEG8_LEN);
        start += SEG8_LEN;
        System.arraycopy(cmds.get(9), 1, cmd, start, SEG9_LEN);
        start += SEG9_LEN;
        // Segment 10 follows the segment 5 rule at a width of 16: a 10-byte payload gets 6
        // trailing '0' bytes.
        if (cmds.get(10).length - PREFIX_SUFFIX == SEG10_LEN) {
            System.arraycopy(cmds.get(10), 1, cmd, start, SEG10_LEN);
        } else {
            byte[] blanks = new byte[SEG10_LEN - (cmds.get(10).length - PREFIX_SUFFIX)];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(cmds.get(10), 1, cmd, start, cmds.get(10).length - PREFIX_SUFFIX);
            System.arraycopy(blanks, 0, cmd, start + cmds.get(10).length - PREFIX_SUFFIX, blanks.length);
        }
        start += SEG10_LEN;
        // Segment 11 works like segment 1: anything other than 16 bytes becomes sixteen '0' bytes.
        if (cmds.get(11).length - PREFIX_SUFFIX == SEG11_LEN) {
            System.arraycopy(cmds.get(11), 1, cmd, start, SEG11_LEN);
        } else {
            byte[] blanks = new byte[SEG11_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG11_LEN);
        }
        start += SEG11_LEN;
        // Segment 12 keeps a short payload and right-pads it with '0' to 16 bytes, like segment
        // 10.
        if (cmds.get(12).length - PREFIX_SUFFIX == SEG12_LEN) {
            System.arraycopy(cmds.get(12), 1, cmd, start, SEG12_LEN);
        } else {
            byte[] blanks = new byte[SEG12_LEN - (cmds.get(12).length - PREFIX_SUFFIX)];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(cmds.get(12), 1, cmd, start, cmds.get(12).length - PREFIX_SUFFIX);
            System.arraycopy(blanks, 0, cmd, start + cmds.get(12).length - PREFIX_SUFFIX, blanks.length);
        }
        start += SEG12_LEN;
        // Segments 13 and 14 are right-padded with ASCII spaces instead of '0'. Example: a 15-byte
        // payload in segment 13 gets 4 trailing spaces to reach 19 bytes.
        if (cmds.get(13).length - PREFIX_SUFFIX == SEG13_LEN) {
            System.arraycopy(cmds.get(13), 1, cmd, start, SEG13_LEN);
        } else {
            byte[] blanks = new byte[SEG13_LEN - (cmds.get(13).length - PREFIX_SUFFIX)];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x20;
            }
            System.arraycopy(cmds.get(13), 1, cmd, start, cmds.get(13).length - PREFIX_SUFFIX);
            System.arraycopy(blanks, 0, cmd, start + cmds.get(13).length - PREFIX_SUFFIX, blanks.length);
        }
        start += SEG13_LEN;
        if (cmds.get(14).length - PREFIX_SUFFIX == SEG14_LEN) {
            System.arraycopy(cmds.get(14), 1, cmd, start, SEG14_LEN);
        } else {
            byte[] blanks = new byte[SEG14_LEN - (cmds.get(14).length - PREFIX_SUFFIX)];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x20;
            }
            System.arraycopy(cmds.get(14), 1, cmd, start, cmds.get(14).length - PREFIX_SUFFIX);
            System.arraycopy(blanks, 0, cmd, start + cmds.get(14).length - PREFIX_SUFFIX, blanks.length);
        }
        start += SEG14_LEN;
        // Segment 15 is padded with '0': a 1-byte payload becomes that byte followed by two '0'
        // bytes.
        if (cmds.get(15).length - PREFIX_SUFFIX == SEG15_LEN) {
            System.arraycopy(cmds.get(15), 1, cmd, start, SEG15_LEN);
        } else {
            byte[] blanks = new byte[SEG15_LEN - (cmds.get(15).length - PREFIX_SUFFIX)];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(cmds.get(15), 1, cmd, start, cmds.get(15).length - PREFIX_SUFFIX);
            System.arraycopy(blanks, 0, cmd, start + cmds.get(15).length - PREFIX_SUFFIX, blanks.length);
        }
        start += SEG15_LEN;
        // Segments 16 and 17 drop any payload that is not their exact width and fill it with '0',
        // as segment 1 does.
        if (cmds.get(16).length - PREFIX_SUFFIX == SEG16_LEN) {
            System.arraycopy(cmds.get(16), 1, cmd, start, SEG16_LEN);
        } else {
            byte[] blanks = new byte[SEG16_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG16_LEN);
        }
        start += SEG16_LEN;
        if (cmds.get(17).length - PREFIX_SUFFIX == SEG17_LEN) {
            System.arraycopy(cmds.get(17), 1, cmd, start, SEG17_LEN);
        } else {
            byte[] blanks = new byte[SEG17_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG17_LEN);
        }
        start += SEG17_LEN;
        // Segment 18 has three cases. An exact 8-byte payload is copied. A payload of SEG19_LEN
        // bytes, 6, is left-aligned with 2 trailing spaces. Any other length becomes eight '0'
        // bytes. SEG19_LEN is used here only as a number, so changing segment 19's width also
        // changes which segment 18 payloads are kept.
        if (cmds.get(18).length - PREFIX_SUFFIX == SEG18_LEN) {
            System.arraycopy(cmds.get(18), 1, cmd, start, SEG18_LEN);
        } else if (cmds.get(18).length - PREFIX_SUFFIX == SEG19_LEN) {
            byte[] blanks = new byte[SEG18_LEN - (cmds.get(18).length - PREFIX_SUFFIX)];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x20;
            }
            System.arraycopy(cmds.get(18), 1, cmd, start, cmds.get(18).length - PREFIX_SUFFIX);
            System.arraycopy(blanks, 0, cmd, start + cmds.get(18).length - PREFIX_SUFFIX, blanks.length);
        } else {
            byte[] blanks = new byte[SEG18_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG18_LEN);
        }
        start += SEG18_LEN;
        // Segments 19, 20 and 21 are either copied at their exact width or filled entirely with
        // '0'.
        if (cmds.get(19).length - PREFIX_SUFFIX == SEG19_LEN) {
            System.arraycopy(cmds.get(19), 1, cmd, start, SEG19_LEN);
        } else {
            byte[] blanks = new byte[SEG19_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG19_LEN);
        }
        start += SEG19_LEN;
        if (cmds.get(20).length - PREFIX_SUFFIX == SEG20_LEN) {
            System.arraycopy(cmds.get(20), 1, cmd, start, SEG20_LEN);
        } else {
            byte[] blanks = new byte[SEG20_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG20_LEN);
        }
        start += SEG20_LEN;
        if (cmds.get(21).length - PREFIX_SUFFIX == SEG21_LEN) {
            System.arraycopy(cmds.get(21), 1, cmd, start, SEG21_LEN);
        } else {
            byte[] blanks = new byte[SEG21_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG21_LEN);
        }
        start += SEG21_LEN;
        // Segments 22 and 23 are right-aligned: the spaces are written first and the payload after
        // them. Example: a 4-byte payload in the 6-byte segment 22 gives two spaces followed by
        // the four payload bytes.
        if (cmds.get(22).length - PREFIX_SUFFIX == SEG22_LEN) {
            System.arraycopy(cmds.get(22), 1, cmd, start, SEG22_LEN);
        } else {
            byte[] blanks = new byte[SEG22_LEN - (cmds.get(22).length - PREFIX_SUFFIX)];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x20;
            }
            System.arraycopy(blanks, 0, cmd, start, blanks.length);
            System.arraycopy(cmds.get(22), 1, cmd, start + blanks.length, cmds.get(22).length - PREFIX_SUFFIX);
        }
        start += SEG22_LEN;
        if (cmds.get(23).length - PREFIX_SUFFIX == SEG23_LEN) {
            System.arraycopy(cmds.get(23), 1, cmd, start, SEG23_LEN);
        } else {
            byte[] blanks = new byte[SEG23_LEN - (cmds.get(23).length - PREFIX_SUFFIX)];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x20;
            }
            System.arraycopy(blanks, 0, cmd, start, blanks.length);
            System.arraycopy(cmds.get(23), 1, cmd, start + blanks.length, cmds.get(23).length - PREFIX_SUFFIX);
        }
        start += SEG23_LEN;
        // Segment 24 is fixed at 4 bytes and copied without a length check, like segments 0 to 9.
        System.arraycopy(cmds.get(24), 1, cmd, start, SEG24_LEN);
        start += SEG24_LEN;
        // Segment 25: an exact 8-byte payload is copied, a 7-byte payload gets one trailing space,
        // and any other length becomes eight '0' bytes.
        if (cmds.get(25).length - PREFIX_SUFFIX == SEG25_LEN) {
            System.arraycopy(cmds.get(25), 1, cmd, start, SEG25_LEN);
        } else if (cmds.get(25).length - PREFIX_SUFFIX == SEG25_LEN - 1) {
            byte[] blanks = new byte[SEG25_LEN - (cmds.get(25).length - PREFIX_SUFFIX)];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x20;
            }
            System.arraycopy(cmds.get(25), 1, cmd, start, cmds.get(25).length - PREFIX_SUFFIX);
            System.arraycopy(blanks, 0, cmd, start + cmds.get(25).length - PREFIX_SUFFIX, blanks.length);
        } else {
            byte[] blanks = new byte[SEG25_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG25_LEN);
        }
        start += SEG25_LEN;
        // Segments 26 and 27 are copied at their exact width or filled entirely with '0'.
        if (cmds.get(26).length - PREFIX_SUFFIX == SEG26_LEN) {
            System.arraycopy(cmds.get(26), 1, cmd, start, SEG26_LEN);
        } else {
            byte[] blanks = new byte[SEG26_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG26_LEN);
        }
        start += SEG26_LEN;
        if (cmds.get(27).length - PREFIX_SUFFIX == SEG27_LEN) {
            System.arraycopy(cmds.get(27), 1, cmd, start, SEG27_LEN);
        } else {
            byte[] blanks = new byte[SEG27_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            System.arraycopy(blanks, 0, cmd, start, SEG27_LEN);
        }
        // After segment 27 the write offset would be 494, the record length; it is not advanced
        // because nothing follows, so every byte of cmd has been written.
        return cmd;
    }


    /**
     * Accepts only the 494-byte layout that format produces and returns null for any other length.
     * The record is wrapped in a DevDateUrtu0F01Salor14 tied to this codec. That object is
     * returned only if its parseUrtuSegments call reports success; otherwise the result is null.
     */
    @Override
    public DevData parse(byte[] cmd) {
        // Example: a 493- or 495-byte record fails here before any object is created.
        if (cmd.length != (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN
                + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN + SEG15_LEN + SEG16_LEN + SEG17_LEN + SEG18_LEN + SEG19_LEN
                + SEG20_LEN + SEG21_LEN + SEG22_LEN + SEG23_LEN + SEG24_LEN + SEG25_LEN + SEG26_LEN + SEG27_LEN)) {
            return null;
        }
        // The same cmd array goes both to the constructor and to parseUrtuSegments.
        DevDateUrtu0F01Salor14 dat = new DevDateUrtu0F01Salor14(this, cmd);
        if (!dat.parseUrtuSegments(cmd)) {
            return null;
        }
        return dat;
    }

    /**
     * The pattern shared by the fixed-width helpers: copy len payload bytes, then pass them to
     * parseUrtuSegment with index 0 only when len is exactly 7. Any other length gives null, which
     * checkFormat4Segment turns into false.
     */
    private final UrtuSegmentVal parseSeg0(byte[] cmd, int start, int len) {
        // The copy runs before the width test, so start + len must lie within cmd even when len is
        // wrong. checkFormat4Segment's start of 1 and len of length - 2 always meet that.
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 7
        if (len == SEG0_LEN) {
            return parseUrtuSegment(0, seg);
        }
        return null;
    }

    /**
     * Exact 7-byte payloads are parsed as received. Otherwise, if Net.byte2HexStr of the payload
     * equals the fixed comparison string, seven ASCII '0' bytes are parsed instead, the same fill
     * that format writes for segment 1. Any other payload gives null.
     */
    private final UrtuSegmentVal parseSeg1(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 7
        if (len == SEG1_LEN) {
            return parseUrtuSegment(1, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] blanks = new byte[SEG1_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            return parseUrtuSegment(1, blanks);
        }
        return null;
    }

    /**
     * Only an exact 4-byte payload is parsed as segment 2; any other length gives null.
     */
    private final UrtuSegmentVal parseSeg2(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 4
        if (len == SEG2_LEN) {
            return parseUrtuSegment(2, seg);
        }
        return null;
    }

    /**
     * Only an exact 46-byte payload is parsed as segment 3.
     */
    private final UrtuSegmentVal parseSeg3(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 46
        if (len == SEG3_LEN) {
            return parseUrtuSegment(3, seg);
        }
        return null;
    }

    /**
     * Only an exact 74-byte payload is parsed as segment 4.
     */
    private final UrtuSegmentVal parseSeg4(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 74
        if (len == SEG4_LEN) {
            return parseUrtuSegment(4, seg);
        }
        return null;
    }

    /**
     * Never returns null by itself. An exact 67-byte payload is parsed as received; any other
     * length, shorter or longer, is dropped and 67 ASCII '0' bytes are parsed instead. format, by
     * contrast, keeps a short segment 5 payload and pads it.
     */
    private final UrtuSegmentVal parseSeg5(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG5_LEN) {
            return parseUrtuSegment(5, seg);
        }
        byte[] blanks = new byte[SEG5_LEN];
        for (int i = 0; i < blanks.length; i++) {
            blanks[i] = 0x30;
        }
        return parseUrtuSegment(5, blanks);
    }

    /**
     * Only an exact 64-byte payload is parsed as segment 6.
     */
    private final UrtuSegmentVal parseSeg6(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 64
        if (len == SEG6_LEN) {
            return parseUrtuSegment(6, seg);
        }
        return null;
    }

    /**
     * Segment 7 must be exactly one byte.
     */
    private final UrtuSegmentVal parseSeg7(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 1
        if (len == SEG7_LEN) {
            return parseUrtuSegment(7, seg);
        }
        return null;
    }

    /**
     * Only an exact 20-byte payload is parsed as segment 8.
     */
    private final UrtuSegmentVal parseSeg8(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 20
        if (len == SEG8_LEN) {
            return parseUrtuSegment(8, seg);
        }
        return null;
    }

    /**
     * Only an exact 9-byte payload is parsed as segment 9.
     */
    private final UrtuSegmentVal parseSeg9(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 9
        if (len == SEG9_LEN) {
            return parseUrtuSegment(9, seg);
        }
        return null;
    }

    /**
     * A shorter payload is right-padded with ASCII '0' to 16 bytes before parsing, the same layout
     * format writes. Example: 12 bytes get 4 '0' bytes added after them. Payloads longer than 16
     * bytes give null.
     */
    private final UrtuSegmentVal parseSeg10(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG10_LEN) {
            return parseUrtuSegment(10, seg);
        }
        if (len < SEG10_LEN) {
            byte[] blanks = new byte[SEG10_LEN - len];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            byte[] values = new byte[SEG10_LEN];
            System.arraycopy(seg, 0, values, 0, seg.length);
            System.arraycopy(blanks, 0, values, seg.length, blanks.length);
            return parseUrtuSegment(10, values);
        }
        return null;
    }

    /**
     * Same rule as parseSeg1 at a width of 16: exact width, or the comparison match replaced by
     * sixteen '0' bytes, otherwise null.
     */
    private final UrtuSegmentVal parseSeg11(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG11_LEN) {
            return parseUrtuSegment(11, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] values = new byte[SEG11_LEN];
            for (int i = 0; i < values.length; i++) {
                values[i] = 0x30;
            }
            return parseUrtuSegment(11, values);
        }
        return null;
    }

    /**
     * Same as parseSeg10: a short payload is right-padded with '0' to 16 bytes, and a longer one
     * gives null.
     */
    private final UrtuSegmentVal parseSeg12(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG12_LEN) {
            return parseUrtuSegment(12, seg);
        }
        if (len < SEG12_LEN) {
            byte[] blanks = new byte[SEG12_LEN - len];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            byte[] values = new byte[SEG12_LEN];
            System.arraycopy(seg, 0, values, 0, seg.length);
            System.arraycopy(blanks, 0, values, seg.length, blanks.length);
            return parseUrtuSegment(12, values);
        }
        return null;
    }

    /**
     * Pads with ASCII spaces rather than '0'. Example: a 15-byte payload becomes those 15 bytes
     * followed by 4 spaces, 19 in all. Longer payloads give null.
     */
    private final UrtuSegmentVal parseSeg13(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG13_LEN) {
            return parseUrtuSegment(13, seg);
        }
        if (len < SEG13_LEN) {
            byte[] blanks = new byte[SEG13_LEN - len];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x20;
            }
            byte[] values = new byte[SEG13_LEN];
            System.arraycopy(seg, 0, values, 0, seg.length);
            System.arraycopy(blanks, 0, values, seg.length, blanks.length);
            return parseUrtuSegment(13, values);
        }
        return null;
    }

    /**
     * Like parseSeg13 at a width of 21: a short payload is right-padded with spaces.
     */
    private final UrtuSegmentVal parseSeg14(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG14_LEN) {
            return parseUrtuSegment(14, seg);
        }
        if (len < SEG14_LEN) {
            byte[] blanks = new byte[SEG14_LEN - len];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x20;
            }
            byte[] values = new byte[SEG14_LEN];
            System.arraycopy(seg, 0, values, 0, seg.length);
            System.arraycopy(blanks, 0, values, seg.length, blanks.length);
            return parseUrtuSegment(14, values);
        }
        return null;
    }

    /**
     * Right-pads with '0' to 3 bytes: a 2-byte payload gets one '0' appended. Longer payloads give
     * null.
     */
    private final UrtuSegmentVal parseSeg15(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG15_LEN) {
            return parseUrtuSegment(15, seg);
        }
        if (len < SEG15_LEN) {
            byte[] blanks = new byte[SEG15_LEN - len];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            byte[] values = new byte[SEG15_LEN];
            System.arraycopy(seg, 0, values, 0, seg.length);
            System.arraycopy(blanks, 0, values, seg.length, blanks.length);
            return parseUrtuSegment(15, values);
        }
        return null;
    }

    /**
     * Same rule as parseSeg1 at a width of 23.
     */
    private final UrtuSegmentVal parseSeg16(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG16_LEN) {
            return parseUrtuSegment(16, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] values = new byte[SEG16_LEN];
            for (int i = 0; i < values.length; i++) {
                values[i] = 0x30;
            }
            return parseUrtuSegment(16, values);
        }
        return null;
    }

    /**
     * Same rule as parseSeg1 at a width of 8.
     */
    private final UrtuSegmentVal parseSeg17(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG17_LEN) {
            return parseUrtuSegment(17, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] values = new byte[SEG17_LEN];
            for (int i = 0; i < values.length; i++) {
                values[i] = 0x30;
            }
            return parseUrtuSegment(17, values);
        }
        return null;
    }

    /**
     * Three tests in order. An exact 8-byte payload is parsed as received. A match against the
     * comparison string is replaced by eight '0' bytes. Any other shorter payload is right-padded
     * with '0'; longer ones give null. Example: a 6-byte payload that fails the comparison becomes
     * those 6 bytes plus two '0' bytes, whereas format pads that case with spaces.
     */
    private final UrtuSegmentVal parseSeg18(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG18_LEN) {
            return parseUrtuSegment(18, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] values = new byte[SEG18_LEN];
            for (int i = 0; i < values.length; i++) {
                values[i] = 0x30;
            }
            return parseUrtuSegment(18, values);
        }
        // Reached only when the comparison above did not match, so the padding keeps the received
        // bytes.
        if (len < SEG18_LEN) {
            byte[] blanks = new byte[SEG18_LEN - len];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            byte[] values = new byte[SEG18_LEN];
            System.arraycopy(seg, 0, values, 0, seg.length);
            System.arraycopy(blanks, 0, values, seg.length, blanks.length);
            return parseUrtuSegment(18, values);
        }
        return null;
    }

    /**
     * Same rule as parseSeg1 at a width of 6.
     */
    private final UrtuSegmentVal parseSeg19(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 6
        if (len == SEG19_LEN) {
            return parseUrtuSegment(19, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] values = new byte[SEG19_LEN];
            for (int i = 0; i < values.length; i++) {
                values[i] = 0x30;
            }
            return parseUrtuSegment(19, values);
        }
        return null;
    }

    /**
     * Same rule as parseSeg1 at a width of 7.
     */
    private final UrtuSegmentVal parseSeg20(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG20_LEN) {
            return parseUrtuSegment(20, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] values = new byte[SEG20_LEN];
            for (int i = 0; i < values.length; i++) {
                values[i] = 0x30;
            }
            return parseUrtuSegment(20, values);
        }
        return null;
    }

    /**
     * Same rule as parseSeg1 at a width of 7.
     */
    private final UrtuSegmentVal parseSeg21(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG21_LEN) {
            return parseUrtuSegment(21, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] blanks = new byte[SEG21_LEN];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            return parseUrtuSegment(21, blanks);
        }
        return null;
    }

    /**
     * A shorter payload is right-aligned: spaces fill the front and the payload the end. Example:
     * 4 bytes become two spaces and then those 4 bytes. This matches the layout format writes for
     * segment 22; longer payloads give null.
     */
    private final UrtuSegmentVal parseSeg22(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG22_LEN) {
            return parseUrtuSegment(22, seg);
        }
        if (len < SEG22_LEN) {
            byte[] blanks = new byte[SEG22_LEN - len];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x20;
            }
            byte[] values = new byte[SEG22_LEN];
            System.arraycopy(blanks, 0, values, 0, blanks.length);
            System.arraycopy(seg, 0, values, blanks.length, seg.length);
            return parseUrtuSegment(22, values);
        }
        return null;
    }

    /**
     * Right-aligns like parseSeg22 at a width of 4: a 2-byte payload becomes two spaces followed
     * by those 2 bytes.
     */
    private final UrtuSegmentVal parseSeg23(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG23_LEN) {
            return parseUrtuSegment(23, seg);
        }
        if (len < SEG23_LEN) {
            byte[] blanks = new byte[SEG23_LEN - len];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x20;
            }
            byte[] values = new byte[SEG23_LEN];
            System.arraycopy(blanks, 0, values, 0, blanks.length);
            System.arraycopy(seg, 0, values, blanks.length, seg.length);
            return parseUrtuSegment(23, values);
        }
        return null;
    }

    /**
     * Only an exact 4-byte payload is parsed as segment 24; checkFormat4Segment has already
     * required that width.
     */
    private final UrtuSegmentVal parseSeg24(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len); // 4
        if (len == SEG24_LEN) {
            return parseUrtuSegment(24, seg);
        }
        return null;
    }

    /**
     * Exact 8 bytes are parsed as received. A match against the comparison string gives eight '0'
     * bytes. Any other shorter payload is right-padded with '0': 7 bytes plus one '0'. format pads
     * a 7-byte segment 25 with a space instead, and longer payloads give null.
     */
    private final UrtuSegmentVal parseSeg25(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG25_LEN) {
            return parseUrtuSegment(25, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] values = new byte[SEG25_LEN];
            for (int i = 0; i < values.length; i++) {
                values[i] = 0x30;
            }
            return parseUrtuSegment(25, values);
        }
        if (len < SEG25_LEN) {
            byte[] blanks = new byte[SEG25_LEN - len];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = 0x30;
            }
            byte[] values = new byte[SEG25_LEN];
            System.arraycopy(seg, 0, values, 0, seg.length);
            System.arraycopy(blanks, 0, values, seg.length, blanks.length);
            return parseUrtuSegment(25, values);
        }
        return null;
    }

    /**
     * Same rule as parseSeg1 at a width of 6.
     */
    private final UrtuSegmentVal parseSeg26(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG26_LEN) {
            return parseUrtuSegment(26, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] values = new byte[SEG26_LEN];
            for (int i = 0; i < values.length; i++) {
                values[i] = 0x30;
            }
            return parseUrtuSegment(26, values);
        }
        return null;
    }

    /**
     * Same rule as parseSeg1 at a width of 17.
     */
    private final UrtuSegmentVal parseSeg27(byte[] cmd, int start, int len) {
        byte[] seg = new byte[len];
        System.arraycopy(cmd, start, seg, 0, len);
        if (len == SEG27_LEN) {
            return parseUrtuSegment(27, seg);
        } else if ("".equals(Net.byte2HexStr(seg))) {
            byte[] values = new byte[SEG27_LEN];
            for (int i = 0; i < values.length; i++) {
                values[i] = 0x30;
            }
            return parseUrtuSegment(27, values);
        }
        return null;
    }

    /**
     * Turns a write request into device command bytes. The id selects a ctrl_ builder, which
     * receives val, and the builder's bytes are returned. pn and devaddr are used only for
     * logging. The branches are tested from top to bottom, so only the first string that equals id
     * takes effect.
     */
    @Override
    public byte[] fieldCtrl(String pn, byte devaddr, String id, byte[] val) {
        byte[] cmd;
        if ("gd_bse_output_voltage".equals(id)) {
            cmd = ctrl_gd_bse_output_voltage(val);
        } else if ("gd_bse_output_frequency".equals(id)) {
            cmd = ctrl_gd_bse_output_frequency(val);
        } else if ("los_bypass_voltage_low_loss_point".equals(id)) {
            cmd = ctrl_los_bypass_voltage_low_loss_point(val);
        } else if ("los_bypass_voltage_high_loss_point".equals(id)) {
            cmd = ctrl_los_bypass_voltage_high_loss_point(val);
        } else if ("los_bypass_freq_loss_loss_point".equals(id)) {
            cmd = ctrl_los_bypass_freq_loss_loss_point(val);
        } else if ("los_bypass_freq_high_loss_point".equals(id)) {
            cmd = ctrl_los_bypass_freq_high_loss_point(val);
        } else if ("std_alarm_at_bypass_mode_ctrl_p".equals(id)) {
            cmd = ctrl_std_alarm_at_bypass_mode_ctrl_p(val);
        } else if ("std_alarm_at_battery_mode_ctrl_b".equals(id)) {
            cmd = ctrl_std_alarm_at_battery_mode_ctrl_b(val);
        } else if ("".equals(id)) {
            cmd = ctrl_std_auto_restart_ctrl_r(val);
        } else if ("std_alarm_when_warnig_occur_ctrl_a".equals(id)) {
            cmd = ctrl_std_alarm_when_warnig_occur_ctrl_a(val);
        } else if ("".equals(id)) {
            cmd = ctrl_std_bypass_when_ups_is_off_ctrl_o(val);
        } else if ("std_battery_deep_discharge_protection_ctrl_t".equals(id)) {
            cmd = ctrl_std_battery_deep_discharge_protection_ctrl_t(val);
        } else if ("std_converter_mode_ctrl_v".equals(id)) {
            cmd = ctrl_std_converter_mode_ctrl_v(val);
        } else if ("std_bypass_mode_forbidden_ctrl_f".equals(id)) {
            cmd = ctrl_std_bypass_mode_forbidden_ctrl_f(val);
        } else if ("".equals(id)) {
            cmd = ctrl_std_hot_standy_ctrl_m(val);
        } else if ("sys_set_default".equals(id)) {
            cmd = ctrl_sys_set_default(val);
        } else if ("cts_remote_turn_on".equals(id)) {
            cmd = ctrl_cts_remote_turn_on(val);
        } else if ("cts_remote_turn_off".equals(id)) {
            cmd = ctrl_cts_remote_turn_off(val);
        } else if ("cts_shut_down_after_a_few_minutes".equals(id)) {
            cmd = ctrl_cts_shut_down_after_a_few_minutes(val);
        } else if ("cts_boot_in_a_few_minutes".equals(id)) {
            cmd = ctrl_cts_boot_in_a_few_minutes(val);
        } else if ("cts_cancel_shutdown".equals(id)) {
            cmd = ctrl_cts_cancel_shutdown(val);
        } else if ("cts_waiting_offline".equals(id)) {
            cmd = ctrl_cts_waiting_offline(val);
        } else if ("cts_silence_buzzer_beep".equals(id)) {
            cmd = ctrl_cts_silence_buzzer_beep(val);
        } else if ("cts_turn_on_the_beep".equals(id)) {
            cmd = ctrl_cts_turn_on_the_beep(val);
        } else {
            if (Log.isError()) {
                Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, id, Net.byte2HexStrSpace(val));
            }
            return null;
        }
        // A builder that returns null is reported in the same way as an unknown id.
        if (null == cmd) {
            if (Log.isError()) {
                Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, id, Net.byte2HexStrSpace(val));
            }
            return null;
        }
        // The debug line logs the incoming val, not the command built from it.
        if (Log.isDebug()) {
            Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, id, Net.byte2HexStrSpace(val));
        }
        return cmd;
    }

    /**
     * Passes null, so the command is only the fixed text followed by CR: 4 text bytes plus 1, 5
     * bytes in all.
     */
    private byte[] ctrl_cts_turn_on_the_beep(byte[] val) {
        //BZON
        return ctrl_ascii_cmd("BZON", null);
    }

    /**
     * Ignores val and passes null, so only the command text and CR are produced; the
     * waiting-offline, cancel-shutdown, remote-on and set-default builders below do the same.
     */
    private byte[] ctrl_cts_silence_buzzer_beep(byte[] val) {
        return ctrl_ascii_cmd("", null);
    }

    private byte[] ctrl_cts_waiting_offline(byte[] val) {
        return ctrl_ascii_cmd("", null);
    }

    private byte[] ctrl_cts_cancel_shutdown(byte[] val) {
        return ctrl_ascii_cmd("", null);
    }

    /**
     * Passes val through unchanged, so the command is the text, then val's bytes, then CR; the
     * value's format and range are not checked here.
     */
    private byte[] ctrl_cts_boot_in_a_few_minutes(byte[] val) {
        return ctrl_ascii_cmd("", val);
    }

    /**
     * Like the boot builder, appends val as received between the command text and CR.
     */
    private byte[] ctrl_cts_shut_down_after_a_few_minutes(byte[] val) {
        return ctrl_ascii_cmd("", val);
    }

    /**
     * Fixed text and CR only; val is ignored.
     */
    private byte[] ctrl_cts_remote_turn_off(byte[] val) {
        return ctrl_ascii_cmd("SOFF", null);
    }

    private byte[] ctrl_cts_remote_turn_on(byte[] val) {
        return ctrl_ascii_cmd("", null);
    }

    private byte[] ctrl_sys_set_default(byte[] val) {
        return ctrl_ascii_cmd("", null);
    }

    /**
     * Enable/disable builder: val goes first and this builder's fixed bytes are added after it,
     * then ctrl_enable_disable_cmd wraps the result. The eight std_ builders below follow the same
     * pattern, each with its own fixed bytes.
     */
    private byte[] ctrl_std_hot_standy_ctrl_m(byte[] val) {
        return ctrl_enable_disable_cmd(val, "".getBytes());
    }

    private byte[] ctrl_std_bypass_mode_forbidden_ctrl_f(byte[] val) {
        return ctrl_enable_disable_cmd(val, "".getBytes());
    }

    private byte[] ctrl_std_converter_mode_ctrl_v(byte[] val) {
        return ctrl_enable_disable_cmd(val, "".getBytes());
    }

    /**
     * Same enable/disable pattern; val must not be null, because ctrl_enable_disable_cmd reads its
     * length.
     */
    private byte[] ctrl_std_battery_deep_discharge_protection_ctrl_t(byte[] val) {
        return ctrl_enable_disable_cmd(val, "".getBytes());
    }

    private byte[] ctrl_std_bypass_when_ups_is_off_ctrl_o(byte[] val) {
        return ctrl_enable_disable_cmd(val, "".getBytes());
    }

    private byte[] ctrl_std_alarm_when_warnig_occur_ctrl_a(byte[] val) {
        return ctrl_enable_disable_cmd(val, "".getBytes());
    }

    private byte[] ctrl_std_auto_restart_ctrl_r(byte[] val) {
        return ctrl_enable_disable_cmd(val, "".getBytes());
    }

    private byte[] ctrl_std_alarm_at_battery_mode_ctrl_b(byte[] val) {
        return ctrl_enable_disable_cmd(val, "".getBytes());
    }

    private byte[] ctrl_std_alarm_at_bypass_mode_ctrl_p(byte[] val) {
        return ctrl_enable_disable_cmd(val, "".getBytes());
    }

    /**
     * The four los_ builders pass val straight through as the command payload.
     */
    private byte[] ctrl_los_bypass_freq_high_loss_point(byte[] val) {
        return ctrl_ascii_cmd("", val);
    }

    private byte[] ctrl_los_bypass_freq_loss_loss_point(byte[] val) {
        return ctrl_ascii_cmd("", val);
    }

    private byte[] ctrl_los_bypass_voltage_high_loss_point(byte[] val) {
        return ctrl_ascii_cmd("", val);
    }

    private byte[] ctrl_los_bypass_voltage_low_loss_point(byte[] val) {
        return ctrl_ascii_cmd("", val);
    }

    /**
     * The output frequency and voltage builders also pass val straight through, ending in CR.
     */
    private byte[] ctrl_gd_bse_output_frequency(byte[] val) {
        return ctrl_ascii_cmd("", val);
    }

    private byte[] ctrl_gd_bse_output_voltage(byte[] val) {
        return ctrl_ascii_cmd("", val);
    }

    /**
     * Joins its two arrays into a new one, the first (the caller's val) in front, and sends that
     * as the payload of ctrl_ascii_cmd with its fixed command text. Example: a val of n bytes and
     * k fixed bytes give n + k payload bytes, so the command is the text, those bytes and CR. A
     * null array throws NullPointerException when its length is read.
     */
    private byte[] ctrl_enable_disable_cmd(byte[] cmd, byte[] val) {
        byte[] arr = new byte[cmd.length + val.length];
        System.arraycopy(cmd, 0, arr, 0, cmd.length);
        System.arraycopy(val, 0, arr, cmd.length, val.length);
        return ctrl_ascii_cmd("", arr);
    }

    // command text, optional payload, terminated by CR
    private byte[] ctrl_ascii_cmd(String cmd, byte[] val) {
        // String.getBytes() uses the platform default charset, so command text outside ASCII could
        // encode differently on different platforms.
        byte[] cmd1 = cmd.getBytes();
        // The size is text + payload + 1 for the terminator, and a null val counts as 0 bytes.
        // Example: 4 text bytes and a 3-byte val give 8 bytes.
        byte[] cmd2 = new byte[cmd1.length + ((val == null) ? 0 : val.length) + 1];
        System.arraycopy(cmd1, 0, cmd2, 0, cmd1.length);
        if (val != null) {
            System.arraycopy(val, 0, cmd2, cmd1.length, val.length);
        }
        // The terminator goes into the slot kept free by the + 1 above, so the payload copy never
        // overwrites it.
        cmd2[cmd2.length - 1] = 0xD;
        return cmd2;
    }


    /**
     * Maps a readable field id to the bytes from its read_ builder. It uses the same ordered
     * string comparisons as fieldCtrl, but for fewer ids: the cts_ and sys_ ids fall to the error
     * branch and return null. pn, devaddr and id also go to the builder and to the logs.
     */
    @Override
    public byte[] ctrlRead(String pn, byte devaddr, String id) {
        byte[] cmd;
        if ("gd_bse_output_voltage".equals(id)) {
            cmd = read_gd_bse_output_voltage(pn, devaddr, id);
        } else if ("gd_bse_output_frequency".equals(id)) {
            cmd = read_gd_bse_output_frequency(pn, devaddr, id);
        } else if ("los_bypass_voltage_low_loss_point".equals(id)) {
            cmd = read_los_bypass_voltage_low_loss_point(pn, devaddr, id);
        } else if ("los_bypass_voltage_high_loss_point".equals(id)) {
            cmd = read_los_bypass_voltage_high_loss_point(pn, devaddr, id);
        } else if ("los_bypass_freq_loss_loss_point".equals(id)) {
            cmd = read_los_bypass_freq_loss_loss_point(pn, devaddr, id);
        } else if ("los_bypass_freq_high_loss_point".equals(id)) {
            cmd = read_los_bypass_freq_high_loss_point(pn, devaddr, id);
        } else if ("std_alarm_at_bypass_mode_ctrl_p".equals(id)) {
            cmd = read_std_alarm_at_bypass_mode_ctrl_p(pn, devaddr, id);
        } else if ("std_alarm_at_battery_mode_ctrl_b".equals(id)) {
            cmd = read_std_alarm_at_battery_mode_ctrl_b(pn, devaddr, id);
        } else if ("".equals(id)) {
            cmd = read_std_auto_restart_ctrl_r(pn, devaddr, id);
        } else if ("std_alarm_when_warnig_occur_ctrl_a".equals(id)) {
            cmd = read_std_alarm_when_warnig_occur_ctrl_a(pn, devaddr, id);
        } else if ("".equals(id)) {
            cmd = read_std_bypass_when_ups_is_off_ctrl_o(pn, devaddr, id);
        } else if ("std_battery_deep_discharge_protection_ctrl_t".equals(id)) {
            cmd = read_std_battery_deep_discharge_protection_ctrl_t(pn, devaddr, id);
        } else if ("std_converter_mode_ctrl_v".equals(id)) {
            cmd = read_std_converter_mode_ctrl_v(pn, devaddr, id);
        } else if ("std_bypass_mode_forbidden_ctrl_f".equals(id)) {
            cmd = read_std_bypass_mode_forbidden_ctrl_f(pn, devaddr, id);
        } else if ("".equals(id)) {
            cmd = read_std_hot_standy_ctrl_m(pn, devaddr, id);
        } else {
            if (Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
            }
            return null;
        }
        // Every read_ builder here returns an empty array, which is not null, so a matched id
        // returns that empty array and never reaches this branch.
        if (null == cmd) {
            if (Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
            }
            return null;
        }
        // Only the request is logged at debug level, not the returned bytes.
        if (Log.isDebug()) {
            Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
        }
        return cmd;
    }

    /**
     * Returns a new empty array on each call and reads none of its arguments; the other read_
     * builders below do the same.
     */
    private byte[] read_std_hot_standy_ctrl_m(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_std_bypass_mode_forbidden_ctrl_f(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_std_converter_mode_ctrl_v(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_std_battery_deep_discharge_protection_ctrl_t(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_std_bypass_when_ups_is_off_ctrl_o(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_std_alarm_when_warnig_occur_ctrl_a(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_std_auto_restart_ctrl_r(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_std_alarm_at_battery_mode_ctrl_b(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_std_alarm_at_bypass_mode_ctrl_p(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    /**
     * Same as the other read builders: a new empty array and no use of pn, devaddr or id.
     */
    private byte[] read_los_bypass_freq_high_loss_point(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_los_bypass_freq_loss_loss_point(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_los_bypass_voltage_high_loss_point(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_los_bypass_voltage_low_loss_point(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    private byte[] read_gd_bse_output_frequency(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

    /**
     * The last read builder, for output voltage, also returns a new empty array, which ctrlRead
     * passes back to its caller unchanged.
     */
    private byte[] read_gd_bse_output_voltage(String pn, byte devaddr, String id) {
        return new byte[]{};
    }

}
