/*
 * Validates and joins four data segments. Each segment is a frame of one leading byte, the
 * payload, a two-byte CRC and one trailing byte. checkFormat4Segment checks one frame by its
 * index, and format copies the payloads of the cached frames together in index order. parse then
 * checks the joined length and hands the bytes to DevDataUrtu0946Soro001. The index is the
 * position in the list returned by datFetchCmds.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

public class DevUrtu0946Soro001 extends DevUrtu {

	/**
	 * Payload lengths of segments 0 to 3; they sum to 232, the exact length parse accepts.
	 */
	private static final int RAT_LEN = 94;
	private static final int DAT_LEN = 106;
	private static final int MOD_LEN = 1;
	private static final int WAR_LEN = 31;
	/**
	 * One framing byte comes before each payload, which is read from offset 1, and three come
	 * after it, the first two holding the CRC.
	 */
	private static final int PREFIX_SUFFIX = 4;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte dt) {
		// Each entry's position is the segment index that checkFormat4Segment and format use
		// later.
		ArrayList<byte[]> cmds = new ArrayList<byte[]>();
		byte[] rat = new byte[] { };
		byte[] dat = new byte[] { };
		byte[] mod = new byte[] { };
		byte[] war = new byte[] { };
		cmds.add(rat); // 94
		cmds.add(dat); // 106
		cmds.add(mod); // 1
		cmds.add(war); // 31
		return cmds;
	}

	/**
	 * Returns true only when the frame for index 0 to 3 is its payload length plus 4, passes
	 * checkCrc and parses to a non-null value; any other index gives false. Length is tested first
	 * so that checkCrc, which reads at length - 3, stays in range.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int index, byte[] seg) {
		if (index == 0) {
			if (seg.length != RAT_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat(%d): %s", pn, index, seg.length, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			// A 98-byte frame gives payload bytes 1 to 94, and 98 - 4 equals RAT_LEN, as
			// parseRatingInfo requires.
			UrtuSegmentVal val = parseRatingInfo(seg, 1, seg.length - 4);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 1) {
			if (seg.length != DAT_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat(%d): %s", pn, index, seg.length, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			UrtuSegmentVal val = parseDat(seg, 1, seg.length - 4);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 2) {
			if (seg.length != MOD_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat(%d): %s", pn, index, seg.length, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			UrtuSegmentVal val = parseMod(seg, 1, seg.length - 4);
			if (val == null) {
				return false;
			}
			return true;
		}
		if (index == 3) {
			if (seg.length != WAR_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat(%d): %s", pn, index, seg.length, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			if (!checkCrc(seg)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			UrtuSegmentVal val = parseWar(seg, 1, seg.length - 4);
			if (val == null) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public DevData parse(byte[] dat) {
		if (dat.length != RAT_LEN + DAT_LEN + MOD_LEN + WAR_LEN) {
			return null;
		}
		DevDataUrtu0946Soro001 charDat = new DevDataUrtu0946Soro001(this, dat);
		// A failed segment parse gives null rather than partly filled data.
		if (!charDat.parseUrtuSegments(dat)) {
			return null;
		}
		return charDat;
	}

	@Override
	public byte[] format(ArrayList<byte[]> caches) {
		int len0 = caches.get(0).length;
		int len1 = caches.get(1).length;
		int len2 = caches.get(2).length;
		int len3 = caches.get(3).length;
		// Minus 16 drops four framing bytes per segment: with frames of the checked lengths, 98 +
		// 110 + 5 + 35 - 16 = 232.
		byte[] full = new byte[len0 + len1 + len2 + len3 - 16];
		System.arraycopy(caches.get(0), 1, full, 0, RAT_LEN);
		System.arraycopy(caches.get(1), 1, full, RAT_LEN, DAT_LEN);
		System.arraycopy(caches.get(2), 1, full, RAT_LEN + DAT_LEN, MOD_LEN);
		System.arraycopy(caches.get(3), 1, full, RAT_LEN + DAT_LEN + MOD_LEN, WAR_LEN);
		return full;
	}

	/**
	 * Copies len bytes from offset and parses them as segment 0 only when len equals RAT_LEN,
	 * otherwise returns null; the three methods below do the same for segments 1 to 3.
	 */
	private final UrtuSegmentVal parseRatingInfo(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == RAT_LEN) {
			val = parseUrtuSegment(0, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseDat(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == DAT_LEN) {
			val = parseUrtuSegment(1, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseMod(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == MOD_LEN) {
			val = parseUrtuSegment(2, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	private final UrtuSegmentVal parseWar(byte[] dat, int offset, int len) {
		byte[] seg = new byte[len];
		System.arraycopy(dat, offset, seg, 0, seg.length);
		UrtuSegmentVal val = null;
		if (len == WAR_LEN) {
			val = parseUrtuSegment(3, seg);
		}
		if (val == null) {
			return null;
		}
		return val;
	}

	/**
	 * Recomputes a CRC-16 over all bytes before the last three and compares it with the two bytes
	 * at length - 3, after raising any computed byte equal to '(', '\r' or '\n' by one. For a
	 * 98-byte frame the CRC covers bytes 0 to 94 and is compared with bytes 95 and 96; byte 97 is
	 * not checked.
	 */
	public final boolean checkCrc(byte[] pdu) {
		byte[] crc = Net.short2byte(Crypto.crc16(pdu, 0, pdu.length - 3));
		byte b0;
		for (int i = 0; i < crc.length; i++) {
			b0 = crc[i];
			if (b0 == '(' || b0 == '\r' || b0 == '\n') {
				b0++;
				crc[i] = b0;
			}
		}
		return Net.byte2short(pdu, pdu.length - 3) == Net.byte2short(crc, 0);
	}

}
