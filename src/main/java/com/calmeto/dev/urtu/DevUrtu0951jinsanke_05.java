/*
 * Validates and assembles a ten-segment reply from one device type. checkFormat4Segment takes one
 * framed segment and checks its length. It then checks the checksum that checkCrc recomputes, and
 * has the matching parseSegN copy out the payload and pass it to the inherited parseUrtuSegment.
 * format joins the payloads of all ten frames, each without its leading byte, into one 350-byte
 * block. parse accepts only a block of exactly that size before building a DevDataUrtu0951sanke
 * from it. Each frame is its payload plus four bytes: one before it and three after, the first two
 * of which hold the checksum.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

public class DevUrtu0951jinsanke_05 extends DevUrtu {

	/**
	 * Bytes a frame adds around its payload are one leading byte, two checksum bytes and one final
	 * byte, so a frame is its SEGn_LEN plus 4 (segment 1: 94 + 4 = 98).
	 */
	private static final int PREFIX_SUFFIX = 4;

	/**
	 * Payload sizes of segments 0 to 9, in the order format lays them out; they sum to 350, the
	 * only block size parse accepts.
	 */
	private static final int SEG0_LEN = 106;
	private static final int SEG1_LEN = 94;
	private static final int SEG2_LEN = 32;
	private static final int SEG3_LEN = 14;
	private static final int SEG4_LEN = 15;
	private static final int SEG5_LEN = 27;
	private static final int SEG6_LEN = 14;
	private static final int SEG7_LEN = 9;
	private static final int SEG8_LEN = 38;
	private static final int SEG9_LEN = 1;
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
		ArrayList<byte[]> cmds = new ArrayList<>();			
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		return cmds;
	}


	/**
	 * Returns true only when the frame for the given segment has the expected length, passes
	 * checkCrc and its payload parses; a wrong length or bad checksum gives false with a debug
	 * log, and an unknown segment number gives false.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int segment, byte[] dat) {
		if (segment == 0) {
			// Segment 0 is the only one that accepts a frame longer than its 110 bytes (106 + 4).
			if (dat.length < 110) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 110, dat.length);
				}
				return false;
			}
			// segment length maybe more
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return parseSeg0(dat, 1, SEG0_LEN) != null;
		} else if (segment == 1) {
			if (dat.length != 98) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 98, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			// dat.length - PREFIX_SUFFIX is 94 here because the length was checked just above; the
			// payload starts at index 1, after the leading byte.
			return parseSeg1(dat, 1, dat.length - PREFIX_SUFFIX) != null;
		} else if (segment == 2) {
			if (dat.length != 36) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 36, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return parseSeg2(dat, 1, dat.length - PREFIX_SUFFIX) != null;
		} else if (segment == 3) {
			if (dat.length != 18) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 18, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return parseSeg3(dat, 1, dat.length - PREFIX_SUFFIX) != null;
		} else if (segment == 4) {
			if (dat.length != 19) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 19, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return parseSeg4(dat, 1, dat.length - PREFIX_SUFFIX) != null;
		} else if (segment == 5) {
			if (dat.length != 31) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 31, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return parseSeg5(dat, 1, dat.length - PREFIX_SUFFIX) != null;
		} else if (segment == 6) {
			if (dat.length != 18) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 18, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			// Segments 6 and 8 pass their fixed length instead of dat.length - 4; given the length
			// checks, both give the same value (18 - 4 = 14, 42 - 4 = 38).
			return parseSeg6(dat, 1, SEG6_LEN) != null;
		} else if (segment == 7) {
			if (dat.length != 13) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 13, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return parseSeg7(dat, 1, dat.length - PREFIX_SUFFIX) != null;
		} else if (segment == 8) {
			if (dat.length != 42) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 42, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return parseSeg8(dat, 1, SEG8_LEN) != null;
		} else if (segment == 9) {
			if (dat.length != 5) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 5, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			// PREFIX_SUFFIX - 3 is 1, equal to SEG9_LEN and to the 5-byte frame minus its four
			// framing bytes.
			return parseSeg9(dat, 1, PREFIX_SUFFIX - 3) != null;
		}
		// Segment numbers outside 0 to 9 are rejected.
		return false;
	}

	/**
	 * Copies length bytes starting at inclusiveStartIndex, then returns null unless length is
	 * exactly SEG0_LEN; otherwise the copy goes to parseUrtuSegment as segment 0. The other
	 * parseSegN methods follow the same steps with their own length and number.
	 */
	private UrtuSegmentVal parseSeg0(byte[] buffers, int inclusiveStartIndex, int length) {
		byte[] src = new byte[length];
		System.arraycopy(buffers, inclusiveStartIndex, src, 0, src.length);
		if (length != SEG0_LEN) return null;
		return parseUrtuSegment(0, src);
	}
	
	private UrtuSegmentVal parseSeg1(byte[] buffers, int inclusiveStartIndex, int length) {
		byte[] src = new byte[length];
		System.arraycopy(buffers, inclusiveStartIndex, src, 0, src.length);
		if (length != SEG1_LEN) return null;
		return parseUrtuSegment(1, src);
	}
	
	private UrtuSegmentVal parseSeg2(byte[] buffers, int inclusiveStartIndex, int length) {
		byte[] src = new byte[length];
		System.arraycopy(buffers, inclusiveStartIndex, src, 0, src.length);
		if (length != SEG2_LEN) return null;
		return parseUrtuSegment(2, src);
	}
	
	private UrtuSegmentVal parseSeg3(byte[] buffers, int inclusiveStartIndex, int length) {
		byte[] src = new byte[length];
		System.arraycopy(buffers, inclusiveStartIndex, src, 0, src.length);
		if (length != SEG3_LEN) return null;
		return parseUrtuSegment(3, src);
	}
	
	private UrtuSegmentVal parseSeg4(byte[] buffers, int inclusiveStartIndex, int length) {
		byte[] src = new byte[length];
		System.arraycopy(buffers, inclusiveStartIndex, src, 0, src.length);
		if (length != SEG4_LEN) return null;
		return parseUrtuSegment(4, src);
	}
	
	private UrtuSegmentVal parseSeg5(byte[] buffers, int inclusiveStartIndex, int length) {
		byte[] src = new byte[length];
		System.arraycopy(buffers, inclusiveStartIndex, src, 0, src.length);
		if (length != SEG5_LEN) return null;
		return parseUrtuSegment(5, src);
	}
	
	private UrtuSegmentVal parseSeg6(byte[] buffers, int inclusiveStartIndex, int length) {
		byte[] src = new byte[length];
		System.arraycopy(buffers, inclusiveStartIndex, src, 0, src.length);
		if (length != SEG6_LEN) return null;
		return parseUrtuSegment(6, src);
	}
	
	private UrtuSegmentVal parseSeg7(byte[] buffers, int inclusiveStartIndex, int length) {
		byte[] src = new byte[length];
		System.arraycopy(buffers, inclusiveStartIndex, src, 0, src.length);
		if (length != SEG7_LEN) return null;
		return parseUrtuSegment(7, src);
	}
	
	private UrtuSegmentVal parseSeg8(byte[] buffers, int inclusiveStartIndex, int length) {
		byte[] src = new byte[length];
		System.arraycopy(buffers, inclusiveStartIndex, src, 0, src.length);
		if (length != SEG8_LEN) return null;
		return parseUrtuSegment(8, src);
	}
	
	private UrtuSegmentVal parseSeg9(byte[] buffers, int inclusiveStartIndex, int length) {
		byte[] src = new byte[length];
		System.arraycopy(buffers, inclusiveStartIndex, src, 0, src.length);
		if (length != SEG9_LEN) return null;
		return parseUrtuSegment(9, src);
	}
	
	@Override
	public byte[] format(ArrayList<byte[]> dat) {
		// Payloads are copied back to back in segment order, each starting after its frame's
		// leading byte, so dat must hold the ten frames at indices 0 to 9. Offsets are running
		// sums, e.g. segment 5 starts at 106 + 94 + 32 + 14 + 15 = 261.
		byte[] rn = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN];
		
		System.arraycopy(dat.get(0), 1, rn, 0, SEG0_LEN);
		System.arraycopy(dat.get(1), 1, rn, SEG0_LEN, SEG1_LEN);
		System.arraycopy(dat.get(2), 1, rn, SEG0_LEN + SEG1_LEN, SEG2_LEN);
		System.arraycopy(dat.get(3), 1, rn, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);	
		System.arraycopy(dat.get(4), 1, rn, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);	
		System.arraycopy(dat.get(5), 1, rn, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);	
		System.arraycopy(dat.get(6), 1, rn, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN, SEG6_LEN);	
		System.arraycopy(dat.get(7), 1, rn, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);	
		System.arraycopy(dat.get(8), 1, rn, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);	
		System.arraycopy(dat.get(9), 1, rn, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, SEG9_LEN);	
		return rn;
	}

	@Override
	public DevData parse(byte[] dat) {
		// A block of any size but 350 is refused before DevDataUrtu0951sanke is built, and a
		// failed parseUrtuSegments also yields null.
		if ((dat.length != (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN))) {
			return null;
		}
		DevDataUrtu0951sanke devData = new DevDataUrtu0951sanke(this, dat);
		return devData.parseUrtuSegments(dat) ? devData : null;
	}

	/**
	 * Recomputes the checksum over every byte before the last three, that is the leading byte and
	 * the payload, and compares it with the two bytes at length - 3. Both sides go through the
	 * same Net.byte2short call, so equal bytes always compare equal whatever the byte order.
	 */
	public final boolean checkCrc(byte[] receivePdu) {
		byte[] crc16 = Net.short2byte(Crypto.crc16(receivePdu, 0, receivePdu.length - 3));
		for (int i = 0; i < crc16.length; i++) {
			// Any checksum byte equal to 0x28 ('('), 0x0D or 0x0A is raised by one, so the
			// compared checksum never holds those values; the received bytes must carry the same
			// change, as fillCrc writes them.
			if (crc16[i] == '(' || crc16[i] == 0x0D || crc16[i] == 0x0A) {
				crc16[i]++;
			}
		}
		short low1 = Net.byte2short(receivePdu, receivePdu.length - 3);
		short low2 = Net.byte2short(crc16, 0);
		return low1 == low2;
	}

	/**
	 * Writes the adjusted checksum in place into the two bytes at length - 3 and returns the same
	 * array; it covers the same bytes checkCrc checks, so a frame filled here passes checkCrc.
	 */
	public static final byte[] fillCrc(byte[] sendPdu) {
		byte[] crc16 = Net.short2byte(Crypto.crc16(sendPdu, 0, sendPdu.length - 3));
		for (int i = 0; i < crc16.length; i++) {
			if (crc16[i] == 0x28 || crc16[i] == 0x0D || crc16[i] == 0x0A) {
				crc16[i]++;
			}
		}
		System.arraycopy(crc16, 0, sendPdu, sendPdu.length - 3, 2);
		return sendPdu;
	}
}
