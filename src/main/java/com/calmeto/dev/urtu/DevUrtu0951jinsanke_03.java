/*
 * Validates and assembles ten data segments. Every segment travels as a frame of one leading byte,
 * the payload, a two-byte CRC and one trailing byte. checkFormat4Segment checks a frame by its
 * index, format copies the ten payloads into one 360-byte array in index order, and parse checks
 * that length before passing the bytes to DevDataUrtu0951sanke. checkCrc and fillCrc apply the
 * same CRC rule, so a frame filled by fillCrc passes checkCrc. The index used throughout is the
 * position in the list returned by datFetchCmds.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

public class DevUrtu0951jinsanke_03 extends DevUrtu {

	/**
	 * Payload lengths of segments 0 to 9; they sum to 360, the length parse requires.
	 */
	private static final int SEG0_LEN = 116;
	private static final int SEG1_LEN = 94;
	private static final int SEG2_LEN = 32;
	private static final int SEG3_LEN = 14;
	private static final int SEG4_LEN = 15;
	private static final int SEG5_LEN = 27;
	private static final int SEG6_LEN = 14;
	private static final int SEG7_LEN = 9;
	private static final int SEG8_LEN = 38;
	private static final int SEG9_LEN = 1;
	/**
	 * Framing bytes per segment: one before the payload, whose data starts at offset 1, and three
	 * after it, the CRC in the first two.
	 */
	private static final int PREFIX_SUFFIX = 4;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte dt) {
		// Entry order fixes the segment index; the trailing numbers are the payload lengths from
		// SEG0_LEN to SEG9_LEN.
		ArrayList<byte[]> cmds = new ArrayList<byte[]>();
		byte[] cmd0 = new byte[] { };
		byte[] cmd1 = new byte[] { };
		byte[] cmd2 = new byte[] { };
		byte[] cmd3 = new byte[] { };
		byte[] cmd4 = new byte[] { };
		byte[] cmd5 = new byte[] { };
		byte[] cmd6 = new byte[] { };
		byte[] cmd7 = new byte[] { };
		byte[] cmd8 = new byte[] { };
		byte[] cmd9 = new byte[] { };
		cmds.add(cmd0); // 116
		cmds.add(cmd1); // 94
		cmds.add(cmd2); // 32
		cmds.add(cmd3); // 14
		cmds.add(cmd4); // 15
		cmds.add(cmd5); // 27
		cmds.add(cmd6); // 14
		cmds.add(cmd7); // 9
		cmds.add(cmd8); // 38
		cmds.add(cmd9); // 1
		return cmds;
	}

	@Override
	public boolean checkFormat4Segment(String pn, int index, byte[] seg) {
		if (index == 0) {
			// Unlike the other segments, segment 0 only needs at least 120 bytes: a longer frame
			// passes this test, its CRC is still read from its last three bytes, and only bytes 1
			// to 116 are parsed.
			if (seg.length < SEG0_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX, seg.length);
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			// Passing SEG0_LEN rather than seg.length - 4 keeps the length test in parseSeg0 true
			// when the frame is longer than 120 bytes.
			UrtuSegmentVal val = parseSeg0(seg, 1, SEG0_LEN);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 1) {
			if (seg.length != SEG1_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX, seg.length);
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			// With the exact length check above, seg.length - 4 equals SEG1_LEN, e.g. 98 - 4 = 94.
			UrtuSegmentVal val = parseSeg1(seg, 1, seg.length - 4);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 2) {
			if (seg.length != SEG2_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + PREFIX_SUFFIX, seg.length);
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			UrtuSegmentVal val = parseSeg2(seg, 1, seg.length - 4);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 3) {
			if (seg.length != SEG3_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG3_LEN + PREFIX_SUFFIX, seg.length);
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			UrtuSegmentVal val = parseSeg3(seg, 1, seg.length - 4);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 4) {
			if (seg.length != SEG4_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG4_LEN + PREFIX_SUFFIX, seg.length);
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			UrtuSegmentVal val = parseSeg4(seg, 1, seg.length - 4);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 5) {
			if (seg.length != SEG5_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG5_LEN + PREFIX_SUFFIX, seg.length);
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			UrtuSegmentVal val = parseSeg5(seg, 1, seg.length - 4);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 6) {
			if (seg.length != SEG6_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG6_LEN + PREFIX_SUFFIX, seg.length);
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			// SEG6_LEN here and seg.length - 4 are the same value, since the length was checked to
			// be exactly 18.
			UrtuSegmentVal val = parseSeg6(seg, 1, SEG6_LEN);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 7) {
			if (seg.length != SEG7_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG7_LEN + PREFIX_SUFFIX, seg.length);
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			UrtuSegmentVal val = parseSeg7(seg, 1, seg.length - 4);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 8) {
			if (seg.length != SEG8_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG8_LEN + PREFIX_SUFFIX, seg.length);
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			UrtuSegmentVal val = parseSeg8(seg, 1, SEG8_LEN);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 9) {
			if (seg.length != SEG9_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG9_LEN + PREFIX_SUFFIX, seg.length);
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			UrtuSegmentVal val = parseSeg9(seg, 1, SEG9_LEN);
			if (val == null) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Copies len bytes starting at offset and parses them as segment 0 only when len equals
	 * SEG0_LEN, otherwise returns null; parseSeg1 to parseSeg9 repeat this for their own index and
	 * length.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == SEG0_LEN) {
			val = parseUrtuSegment(0, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseSeg1(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == SEG1_LEN) {
			val = parseUrtuSegment(1, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseSeg2(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == SEG2_LEN) {
			val = parseUrtuSegment(2, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseSeg3(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == SEG3_LEN) {
			val = parseUrtuSegment(3, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseSeg4(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == SEG4_LEN) {
			val = parseUrtuSegment(4, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseSeg5(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == SEG5_LEN) {
			val = parseUrtuSegment(5, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseSeg6(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == SEG6_LEN) {
			val = parseUrtuSegment(6, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseSeg7(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == SEG7_LEN) {
			val = parseUrtuSegment(7, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseSeg8(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == SEG8_LEN) {
			val = parseUrtuSegment(8, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseSeg9(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == SEG9_LEN) {
			val = parseUrtuSegment(9, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	@Override
	public byte[] format(ArrayList<byte[]> caches) {
		// Each payload is copied from offset 1 of its cached frame to the running sum of the
		// earlier payload lengths; the framing bytes are left out.
		byte[] full = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN];
		// For segment 0 only the first 116 payload bytes are kept, even if a longer frame passed
		// checkFormat4Segment.
		System.arraycopy(caches.get(0), 1, full, 0, SEG0_LEN);
		System.arraycopy(caches.get(1), 1, full, SEG0_LEN, SEG1_LEN);
		System.arraycopy(caches.get(2), 1, full, SEG0_LEN + SEG1_LEN, SEG2_LEN);
		System.arraycopy(caches.get(3), 1, full, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
		System.arraycopy(caches.get(4), 1, full, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
		// Example: segment 5 starts at 116 + 94 + 32 + 14 + 15 = 271 and fills bytes 271 to 297.
		System.arraycopy(caches.get(5), 1, full, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
		System.arraycopy(caches.get(6), 1, full, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN, SEG6_LEN);
		System.arraycopy(caches.get(7), 1, full, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);
		System.arraycopy(caches.get(8), 1, full, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);
		// The single byte of segment 9 lands at 359, the last position of the 360-byte array.
		System.arraycopy(caches.get(9), 1, full, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, SEG9_LEN);
		return full;
	}

	@Override
	public DevData parse(byte[] dat) {
		// Only the exact output length of format, 360 bytes, is accepted.
		if (dat.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN) {
			return null;
		}
		DevDataUrtu0951sanke charDat = new DevDataUrtu0951sanke(this, dat);
		// If any segment fails to parse, null is returned in place of partly filled data.
		if (!charDat.parseUrtuSegments(dat)) {
			return null;
		}
		return charDat;
	}

	/**
	 * Recomputes a CRC-16 over all bytes before the last three and compares it as a short with the
	 * two bytes at length - 3; the last byte is not checked. Computed bytes equal to '(', '\r' or
	 * '\n' are raised by one first, the same rule fillCrc applies when writing.
	 */
	public final boolean checkCrc(byte[] pdu) {
		// Example: a 13-byte segment 7 frame has its CRC taken over bytes 0 to 9 and compared with
		// bytes 10 and 11.
		byte[] crc = Net.short2byte(Crypto.crc16(pdu, 0, pdu.length - 3));
		byte b0;
		for (int i = 0; i < crc.length; i++) {
			b0 = crc[i];
			// After this step the CRC bytes never hold any of these three values; a computed 0x0A,
			// for example, becomes 0x0B.
			if (b0 == '(' || b0 == '\r' || b0 == '\n') {
				b0++;
				crc[i] = b0;
			}
		}
		return Net.byte2short(pdu, pdu.length - 3) == Net.byte2short(crc, 0);
	}

	/**
	 * Writes the adjusted CRC of the first length - 3 bytes into bytes length - 3 and length - 2
	 * of the given array and returns that same array, so the caller's array is changed; the final
	 * byte is left as it is. The frame must already have room for the three trailing bytes.
	 */
	public static final byte[] fillCrc(byte[] pdu) {
		byte[] crc = Net.short2byte(Crypto.crc16(pdu, 0, pdu.length - 3));
		byte b0;
		for (int i = 0; i < crc.length; i++) {
			b0 = crc[i];
			if (b0 == '(' || b0 == '\r' || b0 == '\n') {
				b0++;
				crc[i] = b0;
			}
		}
		// For a 5-byte segment 9 frame the CRC covers bytes 0 and 1 and is written to bytes 2 and
		// 3.
		System.arraycopy(crc, 0, pdu, pdu.length - 3, 2);
		return pdu;
	}
}
