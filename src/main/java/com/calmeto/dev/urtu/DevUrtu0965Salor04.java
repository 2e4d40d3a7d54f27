/*
 * Builds the poll and write commands for one device in the DevUrtu family, and turns its fifteen
 * reply segments into a single record for parsing. Each reply frame holds one leading byte, the
 * segment data, two CRC bytes and one trailing byte. checkFormat4Segment checks a reply's size and
 * CRC for its segment number, then trial-parses the data through the matching parseSegN, which
 * pads short data to the segment's fixed width or rejects it. format expects the accepted replies
 * in segment order 0 to 14, applies the same padding, and lays them end to end, so parse can
 * require exactly the summed length and hand the buffer to DevDataUrtu0965Salor04. fieldCtrl and
 * ctrlRead map a setting id to a builder, and every builder that returns a frame passes it through
 * fillCrc, whose CRC rule checkCrc repeats.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Misc;
import misc.Net;

public class DevUrtu0965Salor04 extends DevUrtu {
	
	/**
	 * Segment 0 may also arrive with this shorter data length. parseSeg0 and format widen it to
	 * SEG0_LEN by putting one '#' in front, so 9 data bytes become '#' followed by those 9.
	 */
	private static final int SEG01_LEN = 9;
	/**
	 * Data length in bytes of each of the fifteen segments, in segment order. Their sum, 516, is
	 * the buffer size format builds and parse requires. A segment starts in that buffer at the sum
	 * of all lengths before it; segment 3, for example, starts at 10 + 14 + 15 = 39.
	 */
	private static final int SEG0_LEN = 10;
	private static final int SEG1_LEN = 14;
	private static final int SEG2_LEN = 15;
	private static final int SEG3_LEN = 109;
	private static final int SEG4_LEN = 13;
	private static final int SEG5_LEN = 116;
	private static final int SEG6_LEN = 1;
	private static final int SEG7_LEN = 36;
	private static final int SEG8_LEN = 38;
	private static final int SEG9_LEN = 55;
	private static final int SEG10_LEN = 35;
	private static final int SEG11_LEN = 14;
	private static final int SEG12_LEN = 3;
	private static final int SEG13_LEN = 40;
	private static final int SEG14_LEN = 17;

	/**
	 * Framing overhead of one reply. The data is read from index 1, and the CRC sits at pdu.length
	 * - 3 and pdu.length - 2, so one leading byte, two CRC bytes and one trailing byte surround
	 * the data. A pdu of SEG1_LEN + 4 = 18 bytes therefore carries its data at indices 1 to 14.
	 */
	private static final int PREFIX_SUFFIX = 4;

	/**
	 * Returns the poll commands, each finished by fillCrc. There are fifteen entries, as many as
	 * the segment numbers that checkFormat4Segment accepts and that format reads back through
	 * pdus.get(0) to pdus.get(14).
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
		ArrayList<byte[]> cmds = new ArrayList<byte[]>();
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		cmds.add(DevUrtu0965Salor04.fillCrc(new byte[] {}));
		return cmds;
	}

	/**
	 * Accepts or rejects one reply for a segment number: size check where the segment has one,
	 * then CRC, then a trial parse whose result is only tested for null and then dropped. Segments
	 * 1, 6, 8, 11 and 12 need an exact size and segment 0 a minimum size. Every other segment
	 * relies on its parseSegN to pad or reject the data length. Segment numbers outside 0 to 14
	 * reach the final return false.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int segNo, byte[] pdu) {
		// A pdu shorter than the framing alone cannot hold a CRC. This guard also keeps pdu.length
		// - PREFIX_SUFFIX at zero or more in the branches that pass it on without a size test of
		// their own.
		if (pdu.length < PREFIX_SUFFIX) {
			return false;
		}

		if (segNo == 0) {
			// Segment 0 needs at least SEG01_LEN data bytes, so a pdu of 13 bytes or more.
			// parseSeg0 then accepts only 13 bytes (the short form) or 14 bytes (the full form)
			// and returns null for anything longer, which this method turns into false.
			if (pdu.length < SEG01_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
							pn,
							SEG0_LEN + PREFIX_SUFFIX,
							pdu.length);
				}
				return false;
			}

			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			// The data length comes from the pdu rather than a constant so that parseSeg0 can tell
			// the 9-byte form from the 10-byte form.
			UrtuSegmentVal segmentVal = parseSeg0(pdu, 1, pdu.length - PREFIX_SUFFIX);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 1) {
			// Segment 1 has no padding rule, so its pdu must be exactly 18 bytes.
			if (pdu.length != SEG1_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
							pn,
							SEG1_LEN + PREFIX_SUFFIX,
							pdu.length);
				}
				return false;
			}

			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			// The exact size was enforced above, so passing SEG1_LEN gives the same length as
			// pdu.length - PREFIX_SUFFIX would.
			UrtuSegmentVal segmentVal = parseSeg1(pdu, 1, SEG1_LEN);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 2) {
			// Segment 2 has no size test here. Any pdu of four or more bytes with a good CRC
			// reaches parseSeg2, which fills short data out with '#' in front and rejects data
			// longer than 15 bytes.
			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg2(pdu, 1, pdu.length - PREFIX_SUFFIX);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 3) {
			// As with segment 2, size is left to the parser. parseSeg3 appends '0' bytes to short
			// data up to 109 bytes and rejects longer data.
			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg3(pdu, 1, pdu.length - PREFIX_SUFFIX);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 4) {
			// parseSeg4 appends '#' rather than '0' to short data, up to 13 bytes.
			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg4(pdu, 1, pdu.length - PREFIX_SUFFIX);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 5) {
			// parseSeg5 appends '0' to short data, up to 116 bytes.
			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg5(pdu, 1, pdu.length - PREFIX_SUFFIX);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 6) {
			// Segment 6 carries a single data byte, so the whole pdu must be exactly 5 bytes.
			if (!(pdu.length == SEG6_LEN + PREFIX_SUFFIX)) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
							pn,
							SEG6_LEN + PREFIX_SUFFIX,
							pdu.length);
				}
				return false;
			}

			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg6(pdu, 1, SEG6_LEN);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 7) {
			// parseSeg7 appends '0' to short data, up to 36 bytes.
			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg7(pdu, 1, pdu.length - PREFIX_SUFFIX);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 8) {
			// Segment 8 is fixed at 38 data bytes, a 42-byte pdu.
			if (!(pdu.length == SEG8_LEN + PREFIX_SUFFIX)) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
							pn,
							SEG8_LEN + PREFIX_SUFFIX,
							pdu.length);
				}
				return false;
			}

			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg8(pdu, 1, SEG8_LEN);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 9) {
			// parseSeg9 appends '0' to short data, up to 55 bytes.
			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg9(pdu, 1, pdu.length - PREFIX_SUFFIX);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 10) {
			// parseSeg10 appends '0' to short data, up to 35 bytes.
			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg10(pdu, 1, pdu.length - PREFIX_SUFFIX);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 11) {
			// Segment 11 is fixed at 14 data bytes, an 18-byte pdu.
			if (!(pdu.length == SEG11_LEN + PREFIX_SUFFIX)) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
							pn,
							SEG11_LEN + PREFIX_SUFFIX,
							pdu.length);
				}
				return false;
			}

			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg11(pdu, 1, SEG11_LEN);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 12) {
			// Segment 12 is fixed at 3 data bytes, a 7-byte pdu, and gets an extra content test
			// below.
			if (!(pdu.length == SEG12_LEN + PREFIX_SUFFIX)) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
							pn,
							SEG12_LEN + PREFIX_SUFFIX,
							pdu.length);
				}
				return false;
			}

			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			if (pdu.length == SEG12_LEN + PREFIX_SUFFIX) {
				// The three data bytes at indices 1 to 3 are turned into a String with the
				// platform default charset, trimmed by Misc.trim and compared with the literal
				// "044". A match rejects the pdu; any other content goes on to parseSeg12.
				byte[] firstWord = new byte[3];
				System.arraycopy(pdu, 1, firstWord, 0, firstWord.length);
				if (!"044".equals(Misc.trim(new String(firstWord, 0, firstWord.length)))) {
					UrtuSegmentVal segmentVal = parseSeg12(pdu, 1, 3);
					if (segmentVal == null) {
						return false;
					}
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else if (segNo == 13) {
			// parseSeg13 appends '0' to short data, up to 40 bytes, and rejects longer data.
			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg13(pdu, 1, pdu.length - PREFIX_SUFFIX);
			if (segmentVal == null) {
				return false;
			}

			return true;
		} else if (segNo == 14) {
			// parseSeg14 accepts only exactly 17 data bytes, so segment 14 is in effect
			// fixed-size, though its size is tested after the CRC rather than before it.
			if (!this.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s",
							pn,
							Net.byte2HexStrSpace(pdu));
				}
				return false;
			}

			Object segmentVal = parseSeg14(pdu, 1, pdu.length - PREFIX_SUFFIX);
			if (segmentVal == null) {
				return false;
			}

			return true;
		}

		return false;
	}

	/**
	 * Copies the data out of the pdu and passes it to parseUrtuSegment as segment 0. A 10-byte
	 * body goes through unchanged. A 9-byte body gets one '#' at index 0, so the parsed buffer is
	 * 10 bytes in both cases. Any other length returns null, which the caller treats as rejection.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen == SEG0_LEN) {
			return parseUrtuSegment(0, data);
		} else if (dataLen == SEG01_LEN) {
			byte[] segData = new byte[SEG0_LEN];
			segData[0] = (byte) '#';
			System.arraycopy(data, 0, segData, 1, data.length);
			return parseUrtuSegment(0, segData);
		}

		return null;
	}

	/**
	 * Fixed-width segment: only exactly SEG1_LEN bytes are parsed, and any other length yields
	 * null before parseUrtuSegment is called.
	 */
	private final UrtuSegmentVal parseSeg1(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen != SEG1_LEN) {
			return null;
		}

		return parseUrtuSegment(1, data);
	}

	/**
	 * Like segment 0, segment 2 pads on the left. Short data is placed at the end of the 15-byte
	 * buffer and the gap in front is filled with '#'. For 12 data bytes, diffLen is 3 and the
	 * buffer is three '#' followed by the 12 bytes. Data longer than 15 bytes makes diffLen
	 * negative and returns null.
	 */
	private final UrtuSegmentVal parseSeg2(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen == SEG2_LEN) {
			return parseUrtuSegment(2, data);
		} else {
			int diffLen = SEG2_LEN - dataLen;

			if (diffLen > 0) {
				byte[] diff = new byte[diffLen];
				for (int i = 0; i < diff.length; i++) {
					diff[i] = (byte) '#';
				}

				byte[] segData = new byte[SEG2_LEN];
				System.arraycopy(diff, 0, segData, 0, diff.length);
				System.arraycopy(data, 0, segData, diff.length, data.length);

				return parseUrtuSegment(2, segData);
			} else {
				return null;
			}
		}
	}

	/**
	 * Pads on the right. The data stays at the front of the 109-byte buffer and '0' bytes fill the
	 * rest. For 100 data bytes, diffLen is 9, so indices 100 to 108 become '0'. Longer data
	 * returns null.
	 */
	private final UrtuSegmentVal parseSeg3(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen == SEG3_LEN) {
			return parseUrtuSegment(3, data);
		} else {
			int diffLen = SEG3_LEN - dataLen;

			if (diffLen > 0) {
				byte[] diff = new byte[diffLen];
				for (int i = 0; i < diff.length; i++) {
					diff[i] = (byte) '0';
				}

				byte[] segData = new byte[SEG3_LEN];
				System.arraycopy(data, 0, segData, 0, data.length);
				System.arraycopy(diff, 0, segData, data.length, diff.length);

				return parseUrtuSegment(3, segData);
			} else {
				return null;
			}
		}
	}

	/**
	 * Same right-padding scheme as parseSeg3, but with '#' as the filler and a width of 13. Ten
	 * data bytes get three '#' appended at indices 10 to 12.
	 */
	private final UrtuSegmentVal parseSeg4(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen == SEG4_LEN) {
			return parseUrtuSegment(4, data);
		} else {
			int diffLen = SEG4_LEN - dataLen;

			if (diffLen > 0) {
				byte[] diff = new byte[diffLen];
				for (int i = 0; i < diff.length; i++) {
					diff[i] = (byte) '#';
				}

				byte[] segData = new byte[SEG4_LEN];
				System.arraycopy(data, 0, segData, 0, data.length);
				System.arraycopy(diff, 0, segData, data.length, diff.length);

				return parseUrtuSegment(4, segData);
			} else {
				return null;
			}
		}
	}

	/**
	 * Right-pads with '0' to 116 bytes. A body of 110 bytes, for example, gets six '0' bytes at
	 * indices 110 to 115; longer data returns null.
	 */
	private final UrtuSegmentVal parseSeg5(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen == SEG5_LEN) {
			return parseUrtuSegment(5, data);
		} else {
			int diffLen = SEG5_LEN - dataLen;

			if (diffLen > 0) {
				byte[] diff = new byte[diffLen];
				for (int i = 0; i < diff.length; i++) {
					diff[i] = (byte) '0';
				}

				byte[] segData = new byte[SEG5_LEN];
				System.arraycopy(data, 0, segData, 0, data.length);
				System.arraycopy(diff, 0, segData, data.length, diff.length);

				return parseUrtuSegment(5, segData);
			} else {
				return null;
			}
		}
	}

	/**
	 * Single-byte segment with no padding: exactly one data byte, or null.
	 */
	private final UrtuSegmentVal parseSeg6(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen != SEG6_LEN) {
			return null;
		}

		return parseUrtuSegment(6, data);
	}

	/**
	 * Right-pads with '0' to 36 bytes. Thirty data bytes get '0' at indices 30 to 35; more than 36
	 * returns null.
	 */
	private final UrtuSegmentVal parseSeg7(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen == SEG7_LEN) {
			return parseUrtuSegment(7, data);
		} else {
			int diffLen = SEG7_LEN - dataLen;

			if (diffLen > 0) {
				byte[] diff = new byte[diffLen];
				for (int i = 0; i < diff.length; i++) {
					diff[i] = (byte) '0';
				}

				byte[] segData = new byte[SEG7_LEN];
				System.arraycopy(data, 0, segData, 0, data.length);
				System.arraycopy(diff, 0, segData, data.length, diff.length);

				return parseUrtuSegment(7, segData);
			} else {
				return null;
			}
		}
	}

	/**
	 * Fixed at 38 bytes with no padding; any other length returns null.
	 */
	private final UrtuSegmentVal parseSeg8(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen != SEG8_LEN) {
			return null;
		}

		return parseUrtuSegment(8, data);
	}

	/**
	 * Right-pads with '0' to 55 bytes; longer data returns null.
	 */
	private final UrtuSegmentVal parseSeg9(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen == SEG9_LEN) {
			return parseUrtuSegment(9, data);
		} else {
			int diffLen = SEG9_LEN - dataLen;

			if (diffLen > 0) {
				byte[] diff = new byte[diffLen];
				for (int i = 0; i < diff.length; i++) {
					diff[i] = (byte) '0';
				}

				byte[] segData = new byte[SEG9_LEN];
				System.arraycopy(data, 0, segData, 0, data.length);
				System.arraycopy(diff, 0, segData, data.length, diff.length);

				return parseUrtuSegment(9, segData);
			} else {
				return null;
			}
		}
	}

	/**
	 * Right-pads with '0' to 35 bytes; longer data returns null.
	 */
	private final UrtuSegmentVal parseSeg10(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen == SEG10_LEN) {
			return parseUrtuSegment(10, data);
		} else {
			int diffLen = SEG10_LEN - dataLen;

			if (diffLen > 0) {
				byte[] diff = new byte[diffLen];
				for (int i = 0; i < diff.length; i++) {
					diff[i] = (byte) '0';
				}

				byte[] segData = new byte[SEG10_LEN];
				System.arraycopy(data, 0, segData, 0, data.length);
				System.arraycopy(diff, 0, segData, data.length, diff.length);

				return parseUrtuSegment(10, segData);
			} else {
				return null;
			}
		}
	}

	/**
	 * Fixed at 14 bytes; any other length returns null.
	 */
	private final UrtuSegmentVal parseSeg11(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen != SEG11_LEN) {
			return null;
		}

		return parseUrtuSegment(11, data);
	}

	/**
	 * Fixed at 3 bytes. The content rule for this segment is applied by checkFormat4Segment before
	 * this call.
	 */
	private final UrtuSegmentVal parseSeg12(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen != SEG12_LEN) {
			return null;
		}

		return parseUrtuSegment(12, data);
	}

	/**
	 * Right-pads with '0' to 40 bytes, testing the shortfall first. A positive shortfall pads,
	 * zero parses the data as is, and a negative one (data longer than 40) returns null. For 38
	 * bytes, '0' goes into indices 38 and 39.
	 */
	private final UrtuSegmentVal parseSeg13(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		int diffLen = SEG13_LEN - dataLen;
		if (diffLen > 0) {
			byte[] diff = new byte[diffLen];
			for (int i = 0; i < diff.length; i++) {
				diff[i] = (byte) '0';
			}

			byte[] segData = new byte[SEG13_LEN];
			System.arraycopy(data, 0, segData, 0, data.length);
			System.arraycopy(diff, 0, segData, data.length, diff.length);

			return parseUrtuSegment(13, segData);
		} else if (diffLen == 0) {
			if (dataLen != SEG13_LEN) {
				return null;
			}

			return parseUrtuSegment(13, data);
		} else {
			return null;
		}
	}

	/**
	 * Exactly 17 data bytes, or null. The result is typed Object, which is enough because
	 * checkFormat4Segment only tests it for null.
	 */
	private Object parseSeg14(byte[] pdu, int dataOffset, int dataLen) {

		byte[] data = new byte[dataLen];
		System.arraycopy(pdu, dataOffset, data, 0, data.length);

		if (dataLen != SEG14_LEN) {
			return null;
		}

		return parseUrtuSegment(14, data);
	}

	/**
	 * Joins the fifteen accepted replies into one 516-byte buffer in segment order, dropping each
	 * pdu's leading byte, CRC bytes and trailing byte. It repeats the padding rules of the
	 * parseSegN methods, so every segment starts at the offset that parse and the data object
	 * expect. No length is tested again here. The pdus are assumed to have passed
	 * checkFormat4Segment for their own index. Fewer than fifteen entries throws
	 * IndexOutOfBoundsException, and a padded segment whose data is longer than its width gives a
	 * negative array size and throws.
	 */
	@Override
	public byte[] format(ArrayList<byte[]> pdus) {
		// 10 + 14 + 15 + 109 + 13 + 116 + 1 + 36 + 38 + 55 + 35 + 14 + 3 + 40 + 17 = 516.
		int dataLen = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN;
		byte[] dat = new byte[dataLen];
		// In its 9-byte form, segment 0 gets '#' at offset 0 and its data at offsets 1 to 9, the
		// same as parseSeg0. If its data length is neither 9 nor 10, the first 10 bytes of dat
		// keep the zero value of a new array.
		if (pdus.get(0).length - PREFIX_SUFFIX == 9) {
			byte[] auto0 = new byte[] {
					(byte) '#'
			};
			System.arraycopy(auto0, 0, dat, 0, auto0.length);
			System.arraycopy(pdus.get(0), 1, dat, auto0.length, 9);
		} else if (pdus.get(0).length - PREFIX_SUFFIX == SEG0_LEN) {
			System.arraycopy(pdus.get(0), 1, dat, 0, SEG0_LEN);
		}

		// Segments 1, 6, 8, 11, 12 and 14 are copied at their fixed width with no test, relying on
		// the exact sizes enforced while checking.
		System.arraycopy(pdus.get(1), 1, dat, SEG0_LEN, SEG1_LEN);
		// Segment 2 starts at offset 24. Short data is right-aligned behind '#' filler, as in
		// parseSeg2: 13 data bytes put '#' at offsets 24 and 25 and the data at 26 to 38.
		if (pdus.get(2).length - PREFIX_SUFFIX == SEG2_LEN) {
			System.arraycopy(pdus.get(2), 1, dat, SEG0_LEN + SEG1_LEN, SEG2_LEN);
		} else {
			byte[] auto2 = new byte[SEG2_LEN - (pdus.get(2).length - PREFIX_SUFFIX)];
			for (int i = 0; i < auto2.length; i++) {
				auto2[i] = (byte) '#';
			}
			System.arraycopy(auto2, 0, dat, SEG0_LEN + SEG1_LEN, auto2.length);
			System.arraycopy(pdus.get(2), 1, dat, SEG0_LEN + SEG1_LEN + auto2.length, pdus.get(2).length - PREFIX_SUFFIX);
		}

		// Segment 3 starts at offset 39. The data comes first and '0' filler follows: 100 data
		// bytes fill 39 to 138, and offsets 139 to 147 get '0'.
		if (pdus.get(3).length - PREFIX_SUFFIX == SEG3_LEN) {
			System.arraycopy(pdus.get(3), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
		} else {
			byte[] auto3 = new byte[SEG3_LEN - (pdus.get(3).length - PREFIX_SUFFIX)];
			for (int i = 0; i < auto3.length; i++) {
				auto3[i] = (byte) '0';
			}
			System.arraycopy(pdus.get(3), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN, pdus.get(3).length - PREFIX_SUFFIX);
			// Evaluated left to right, the offset is segment start + pdu length - 4, which is
			// segment start + data length, the first byte after the copied data.
			System.arraycopy(auto3, 0, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + pdus.get(3).length - PREFIX_SUFFIX, auto3.length);
		}

		// Segment 4 starts at offset 148. '#' filler follows the data, as in parseSeg4; 10 data
		// bytes leave '#' at 158 to 160.
		if (pdus.get(4).length - PREFIX_SUFFIX == SEG4_LEN) {
			System.arraycopy(pdus.get(4), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
		} else {
			byte[] auto4 = new byte[SEG4_LEN - (pdus.get(4).length - PREFIX_SUFFIX)];
			for (int i = 0; i < auto4.length; i++) {
				auto4[i] = (byte) '#';
			}
			System.arraycopy(pdus.get(4), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, pdus.get(4).length - PREFIX_SUFFIX);
			System.arraycopy(auto4, 0, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + pdus.get(4).length - PREFIX_SUFFIX, auto4.length);
		}

		// Segment 5 starts at offset 161 and is padded on the right with '0' up to offset 276.
		if (pdus.get(5).length - PREFIX_SUFFIX == SEG5_LEN) {
			System.arraycopy(pdus.get(5), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
		} else {
			byte[] auto5 = new byte[SEG5_LEN - (pdus.get(5).length - PREFIX_SUFFIX)];
			for (int i = 0; i < auto5.length; i++) {
				auto5[i] = (byte) '0';
			}
			System.arraycopy(pdus.get(5), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, pdus.get(5).length - PREFIX_SUFFIX);
			System.arraycopy(auto5, 0, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + pdus.get(5).length - PREFIX_SUFFIX, auto5.length);
		}

		// Segment 6 is the single byte at offset 277.
		System.arraycopy(pdus.get(6), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN, SEG6_LEN);

		// Segment 7 starts at offset 278 and runs to 313. Short data is followed by '0' filler.
		if (pdus.get(7).length - PREFIX_SUFFIX == SEG7_LEN) {
			System.arraycopy(pdus.get(7), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);
		} else {
			byte[] auto7 = new byte[SEG7_LEN - (pdus.get(7).length - PREFIX_SUFFIX)];
			for (int i = 0; i < auto7.length; i++) {
				auto7[i] = (byte) '0';
			}
			System.arraycopy(pdus.get(7), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, pdus.get(7).length - PREFIX_SUFFIX);
			System.arraycopy(auto7, 0, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + pdus.get(7).length - PREFIX_SUFFIX, auto7.length);
		}

		// Segment 8 occupies offsets 314 to 351.
		System.arraycopy(pdus.get(8), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);

		// Segment 9 starts at offset 352 and runs to 406, with '0' filler after short data.
		if (pdus.get(9).length - PREFIX_SUFFIX == SEG9_LEN) {
			System.arraycopy(pdus.get(9), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, SEG9_LEN);
		} else {
			byte[] auto9 = new byte[SEG9_LEN - (pdus.get(9).length - PREFIX_SUFFIX)];
			for (int i = 0; i < auto9.length; i++) {
				auto9[i] = (byte) '0';
			}
			System.arraycopy(pdus.get(9), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, pdus.get(9).length - PREFIX_SUFFIX);
			System.arraycopy(auto9, 0, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + pdus.get(9).length - PREFIX_SUFFIX, auto9.length);
		}

		// Segment 10 starts at offset 407 and runs to 441, with '0' filler after short data.
		if (pdus.get(10).length - PREFIX_SUFFIX == SEG10_LEN) {
			System.arraycopy(pdus.get(10), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN, SEG10_LEN);
		} else {
			byte[] auto10 = new byte[SEG10_LEN - (pdus.get(10).length - PREFIX_SUFFIX)];
			for (int i = 0; i < auto10.length; i++) {
				auto10[i] = (byte) '0';
			}
			System.arraycopy(pdus.get(10), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN, pdus.get(10).length - PREFIX_SUFFIX);
			System.arraycopy(auto10, 0, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + pdus.get(10).length - PREFIX_SUFFIX, auto10.length);
		}

		// Segment 11 occupies offsets 442 to 455, and segment 12 (next line) occupies offsets 456
		// to 458.
		System.arraycopy(pdus.get(11), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN, SEG11_LEN);
		System.arraycopy(pdus.get(12), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN, SEG12_LEN);
		// Segment 13 starts at offset 459. Thirty-eight data bytes fill 459 to 496, and '0' goes
		// into 497 and 498.
		if (pdus.get(13).length - PREFIX_SUFFIX == SEG13_LEN) {
			System.arraycopy(pdus.get(13), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN, SEG13_LEN);
		} else {
			byte[] auto13 = new byte[SEG13_LEN - (pdus.get(13).length - PREFIX_SUFFIX)];
			for (int i = 0; i < auto13.length; i++) {
				auto13[i] = (byte) '0';
			}
			System.arraycopy(pdus.get(13), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN, pdus.get(13).length - PREFIX_SUFFIX);
			System.arraycopy(auto13, 0, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + pdus.get(13).length - PREFIX_SUFFIX, auto13.length);
		}
		// Segment 14 fills offsets 499 to 515, ending exactly at the last byte of the 516-byte
		// buffer.
		System.arraycopy(pdus.get(14), 1, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN, SEG14_LEN);
		return dat;
	}

	/**
	 * Accepts only a buffer of exactly 516 bytes, the size format produces. It wraps the buffer,
	 * together with this driver, in a DevDataUrtu0965Salor04, and returns null if that object's
	 * parseUrtuSegments reports failure.
	 */
	@Override
	public DevData parse(byte[] dat) {
		int dataLen = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN;
		if (dat.length != dataLen) {
			return null;
		}

		DevDataUrtu0965Salor04 devDataUrtu = new DevDataUrtu0965Salor04(this, dat);

		if (!devDataUrtu.parseUrtuSegments(dat)) {
			return null;
		}

		return devDataUrtu;
	}

	/**
	 * Recomputes the CRC from the start of the pdu up to index pdu.length - 3 and applies the same
	 * delimiter bump as fillCrc. It then compares the result with the two bytes stored at
	 * pdu.length - 3, reading both through Net.byte2short so they are decoded the same way. The
	 * trailing byte is neither part of the CRC input nor part of the CRC field.
	 */
	public final boolean checkCrc(byte[] pdu) {
		byte[] newCrc = Net.short2byte(Crypto.crc16(pdu, 0, pdu.length - 3));

		// CRC bytes equal to '(', '\r' or '\n' are bumped by one so they never look like frame delimiters
		for (int i = 0; i < newCrc.length; i++) {
			if (newCrc[i] == '(' || newCrc[i] == '\r' || newCrc[i] == '\n') {
				newCrc[i]++;
			}
		}

		int oldCrc = Net.byte2short(pdu, pdu.length - 3);
		if (oldCrc == Net.byte2short(newCrc, 0)) {
			return true;
		}

		return false;
	}

	/**
	 * Writes the CRC of a command frame into that frame and returns the same array. The frame must
	 * reserve two bytes just before its final byte: the CRC is computed from the bytes before
	 * index pdu.length - 3 and written to pdu.length - 3 and pdu.length - 2. In a six-byte std
	 * command, the CRC comes from bytes 0 to 2 and lands in indices 3 and 4, while index 5 keeps
	 * its fixed value.
	 */
	public static final byte[] fillCrc(byte[] pdu) {
		byte[] cmdCrc = Net.short2byte(Crypto.crc16(pdu, 0, pdu.length - 3));
		// This bump must stay identical to the one in checkCrc. Otherwise a frame whose CRC
		// contains one of these bytes would fail its own check.
		for (int i = 0; i < cmdCrc.length; i++) {
			if (cmdCrc[i] == '(' || cmdCrc[i] == '\r' || cmdCrc[i] == '\n') {
				cmdCrc[i]++;
			}
		}
		System.arraycopy(cmdCrc, 0, pdu, pdu.length - 3, 2);
		return pdu;
	}

	/**
	 * Maps a setting id to the builder that encodes value into a write command. An id with no
	 * branch is logged and yields null. A builder that rejects the value by returning null is
	 * logged the same way, so callers see null in both cases. On success, the debug line shows the
	 * input value rather than the built frame.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] value) {
		byte[] cmd = null;

		if ("bse_output_source_priority".equals(id)) { // 输出源优先级
			cmd = ctrl_bse_output_source_priority(pn, devAddr, id, value);
		} else if ("bse_ac_input_range".equals(id)) { // AC输入范围
			cmd = ctrl_bse_ac_input_range(pn, devAddr, id, value);
		} else if ("gd_bse_input_voltage".equals(id)) { // 电网电压
			cmd = ctrl_gd_bse_input_voltage(pn, devAddr, id, value);
		} else if ("gd_bse_output_frequency".equals(id)) { // 电网频率
			cmd = ctrl_gd_bse_output_frequency(pn, devAddr, id, value);
		} else if ("bat_battery_type".equals(id)) { // 用于设置电池类型参数
			cmd = ctrl_bat_battery_type(pn, devAddr, id, value);
		} else if ("bat_battery_cut_off_voltage".equals(id)) { // 电池欠压保护点
			cmd = ctrl_bat_battery_cut_off_voltage(pn, devAddr, id, value);
		} else if ("bat_charging_bulk_voltage".equals(id)) { // 电池电压
			cmd = ctrl_bat_charging_bulk_voltage(pn, devAddr, id, value);
		} else if ("bat_charging_float_voltage".equals(id)) { // 电池浮充充电点
			cmd = ctrl_bat_charging_float_voltage(pn, devAddr, id, value);
		} else if ("bat_max_charging_current".equals(id)) { // 最大充电电流
			cmd = ctrl_bat_max_charging_current(pn, devAddr, id, value);
		} else if ("bat_max_charging_current_0960".equals(id)) { // 最大充电电流
			cmd = ctrl_bat_max_charging_current_0960(pn, devAddr, id, value);
		} else if ("bat_ac_charging_current".equals(id)) { // AC充电电流
			cmd = ctrl_bat_ac_charging_current(pn, devAddr, id, value);
		} else if ("bat_charging_source".equals(id)) { // 用于设置电池充电顺序
			cmd = ctrl_bat_charging_source(pn, devAddr, id, value);
		} else if ("bat_battery_equalization".equals(id)) { // 电池均衡启用
			cmd = ctrl_bat_battery_equalization(pn, devAddr, id, value);
		} else if ("bat_activate_battery_equalization".equals(id)) { // 激活电池均衡
			cmd = ctrl_bat_activate_battery_equalization(pn, devAddr, id, value);
		} else if ("bat_equalization_time".equals(id)) { // 均衡时间
			cmd = ctrl_bat_equalization_time(pn, devAddr, id, value);
		} else if ("bat_equalization_time_out".equals(id)) { // 平衡超时
			cmd = ctrl_bat_equalization_time_out(pn, devAddr, id, value);
		} else if ("bat_equalization_period".equals(id)) { // 平衡期间
			cmd = ctrl_bat_equalization_period(pn, devAddr, id, value);
		} else if ("bat_equalization_voltage".equals(id)) { // 均衡电压
			cmd = ctrl_bat_equalization_voltage(pn, devAddr, id, value);
		} else if ("bat_battery_charging_voltage".equals(id)) { // 电池充电电压
			cmd = ctrl_bat_battery_charging_voltage(pn, devAddr, id, value);
		} else if ("bat_battery_dischargevoltage".equals(id)) { // 电池放电电压
			cmd = ctrl_bat_battery_dischargevoltage(pn, devAddr, id, value);
		} else if ("sys_set_default".equals(id)) { // 设置默认
			cmd = ctrl_sys_set_default(pn, devAddr, id, value);
		} else if ("".equals(id)) {
			cmd = ctrl_std_buzzer_ctrl_a(pn, devAddr, id, value);
		} else if ("std_bypass_function_ctrl_b".equals(id)) { // bypass功能使能命令
			cmd = ctrl_std_bypass_function_ctrl_b(pn, devAddr, id, value);
		} else if ("".equals(id)) {
			cmd = ctrl_std_allow_bypass_ctrl_c(pn, devAddr, id, value);
		} else if ("std_power_saving_function_ctrl_j".equals(id)) { // 节电功能使能命令
			cmd = ctrl_std_power_saving_function_ctrl_j(pn, devAddr, id, value);
		} else if ("".equals(id)) {
			cmd = ctrl_std_lcd_display_ctrl_k(pn, devAddr, id, value);
		} else if ("std_overload_restart_ctrl_u".equals(id)) { // 过载后自动重启命令
			cmd = ctrl_std_overload_restart_ctrl_u(pn, devAddr, id, value);
		} else if ("std_temperature_restart_ctrl_v".equals(id)) { // 过温后自动重启命令
			cmd = ctrl_std_temperature_restart_ctrl_v(pn, devAddr, id, value);
		} else if ("std_backlight_function_ctrl_x".equals(id)) { // LCD显示背光功能命令
			cmd = ctrl_std_backlight_function_ctrl_x(pn, devAddr, id, value);
		} else if ("std_primary_source_alarm_ctrl_y".equals(id)) { // 市电丢失报警故障命令
			cmd = ctrl_std_primary_source_alarm_ctrl_y(pn, devAddr, id, value);
		} else if ("std_fault_code_record_ctrl_z".equals(id)) { // 故障码记录功能命令
			cmd = ctrl_std_fault_code_record_ctrl_z(pn, devAddr, id, value);
		} else if ("sled_on_off_control_for_rgb".equals(id)) { // RGB 灯开关
			cmd = ctrl_sled_on_off_control_for_rgb(pn, devAddr, id, value);
		} else if ("sled_brightness_for_rgb".equals(id)) { // RGB 灯亮度
			cmd = ctrl_sled_brightness_for_rgb(pn, devAddr, id, value);
		} else if ("sled_scrolling_speed_for_rgb".equals(id)) { // RGB 灯滚动速度
			cmd = ctrl_sled_scrolling_speed_for_rgb(pn, devAddr, id, value);
		} else if ("sled_scrolling_style_for_rgb".equals(id)) { // RGB 灯滚动风格
			cmd = ctrl_sled_scrolling_style_for_rgb(pn, devAddr, id, value);
		} else if ("sled_color_for_rgb".equals(id)) { // RGB 灯颜色
			cmd = ctrl_std_sled_color_for_rgb(pn, devAddr, id, value);
		} else {
			if (Log.isError()) {
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s",
						pn,
						devAddr,
						id,
						Net.byte2HexStrSpace(value));
			}
			return null;
		}

		// A builder can return null for a value length it does not accept, so a known id may still
		// end in the error branch below.
		if (cmd != null) {
			if (Log.isDebug()) {
				Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s",
						pn,
						devAddr,
						id,
						Net.byte2HexStrSpace(value));
			}
			return cmd;
		}

		if (Log.isError()) {
			Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s",
					pn,
					devAddr,
					id,
					Net.byte2HexStrSpace(value));
		}
		return null;
	}

	/**
	 * The single-letter std commands share one six-byte layout. It holds a fixed first byte, the
	 * caller's value[0], a command byte that differs per setting, two placeholder bytes that
	 * fillCrc overwrites, and a fixed final byte. value must hold at least one byte or the array
	 * access throws; pn, devAddr and id are not used.
	 */
	private byte[] ctrl_std_buzzer_ctrl_a(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[]{
				(byte) 0X50,
				value[0],
				(byte) 0X61,
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	/**
	 * Same six-byte layout as the other std builders; only the third byte differs, and any value
	 * bytes after the first are ignored.
	 */
	private byte[] ctrl_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[]{
				(byte) 0X50,
				value[0],
				(byte) 0X7A,
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] ctrl_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[]{
				(byte) 0X50,
				value[0],
				(byte) 0X79,
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] ctrl_std_backlight_function_ctrl_x(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[]{
				(byte) 0X50,
				value[0],
				(byte) 0X78,
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] ctrl_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[]{
				(byte) 0X50,
				value[0],
				(byte) 0X76,
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	/**
	 * Same layout again; because the CRC covers the third byte, changing that byte changes the CRC
	 * bytes as well.
	 */
	private byte[] ctrl_std_overload_restart_ctrl_u(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[]{
				(byte) 0X50,
				value[0],
				(byte) 0X75,
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] ctrl_std_lcd_display_ctrl_k(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[]{
				(byte) 0X50,
				value[0],
				(byte) 0X6B,
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] ctrl_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[]{
				(byte) 0X50,
				value[0],
				(byte) 0X6A,
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] ctrl_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[]{
				(byte) 0X50,
				value[0],
				(byte) 0X63,
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] ctrl_std_bypass_function_ctrl_b(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[]{
				(byte) 0X50,
				value[0],
				(byte) 0X62,
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	/**
	 * Unlike the other builders, it ignores value entirely.
	 */
	private final byte[] ctrl_sys_set_default(String pn, byte devAddr, String id, byte[] value) {
		byte[] pdu = new byte[] {};
		fillCrc(pdu);
		return pdu;
	}

	// 设置放电电压
	private byte[] ctrl_bat_battery_dischargevoltage(String pn, byte devAddr, String id, byte[] value) {
		// Accepts a value of two to four bytes; other lengths return null before any frame is
		// built. A four-byte value fills the field after the four-byte prefix. A two-byte value is
		// followed by two fixed bytes to fill the same four places. The frame is 11 bytes either
		// way, with the CRC at indices 8 and 9.
		if (value.length <= 1 || value.length >= 5) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 2) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X44,
					(byte) 0X56,
					value[0],
					value[1],
					(byte) 0X2E,
					(byte) 0X30,
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else if (value.length == 3) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X44,
					(byte) 0X56,
					(byte) 0X30,
					value[0],
					(byte) 0X2E,
					value[2],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else if (value.length == 4) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X44,
					(byte) 0X56,
					value[0],
					value[1],
					value[2],
					value[3],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else {
			return null;
		}
		fillCrc(pdu);
		return pdu;
	}

	// 设置充电电压
	private byte[] ctrl_bat_battery_charging_voltage(String pn, byte devAddr, String id, byte[] value) {
		// Accepts two to four bytes. Lengths 2 and 3 both copy only value[0] and value[1] and
		// complete the four-byte field with fixed bytes, while length 4 fills the field itself.
		// The frame is 11 bytes in every case, with the CRC at indices 8 and 9.
		if (value.length <= 1 || value.length >= 5) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 2 || value.length == 3) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X43,
					(byte) 0X56,
					value[0],
					value[1],
					(byte) 0X2E,
					(byte) 0X30,
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else if (value.length == 4) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X43,
					(byte) 0X56,
					value[0],
					value[1],
					value[2],
					value[3],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else {
			return null;
		}
		fillCrc(pdu);
		return pdu;
	}

	// 设置均衡电压
	private byte[] ctrl_bat_equalization_voltage(String pn, byte devAddr, String id, byte[] value) {
		// The field here is five bytes long and follows a five-byte prefix. Lengths 2 and 3 give
		// value[0], value[1] and three fixed bytes; length 4 gives the four value bytes and one
		// fixed byte. Both forms are 13 bytes, with the CRC at indices 10 and 11.
		if (value.length <= 1 || value.length >= 5) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 2 || value.length == 3) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X45,
					(byte) 0X51,
					(byte) 0X56,
					value[0],
					value[1],
					(byte) 0X2E,
					(byte) 0X30,
					(byte) 0X30,
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else if (value.length == 4) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X45,
					(byte) 0X51,
					(byte) 0X56,
					value[0],
					value[1],
					value[2],
					value[3],
					(byte) 0X30,
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else {
			return null;
		}
		fillCrc(pdu);
		return pdu;
	}

	// 设置均衡周期
	private byte[] ctrl_bat_equalization_period(String pn, byte devAddr, String id, byte[] value) {
		// Accepts one or two value bytes, right-aligned in a three-byte field whose unused leading
		// places hold 0X30. {v} becomes 0X30, 0X30, v, and {a, b} becomes 0X30, a, b; an empty or
		// longer value returns null.
		if (value.length <= 0 || value.length >= 3) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 1) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X45,
					(byte) 0X51,
					(byte) 0X50,
					(byte) 0X30,
					(byte) 0X30,
					value[0],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X45,
					(byte) 0X51,
					(byte) 0X50,
					(byte) 0X30,
					value[0],
					value[1],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D

			};
		}
		fillCrc(pdu);
		return pdu;
	}

	// 设置均衡时间
	private byte[] ctrl_bat_equalization_time(String pn, byte devAddr, String id, byte[] value) {
		// Accepts one to three value bytes, right-aligned in the same kind of three-byte field as
		// the equalization period. A three-byte value fills the field completely, and an empty or
		// four-byte value returns null.
		if (value.length <= 0 || value.length >= 4) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 1) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X45,
					(byte) 0X51,
					(byte) 0X54,
					(byte) 0X30,
					(byte) 0X30,
					value[0],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else if (value.length == 2) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X45,
					(byte) 0X51,
					(byte) 0X54,
					(byte) 0X30,
					value[0],
					value[1],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X45,
					(byte) 0X51,
					(byte) 0X54,
					value[0],
					value[1],
					value[2],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		}
		fillCrc(pdu);
		return pdu;
	}

	// 平衡超时
	private byte[] ctrl_bat_equalization_time_out(String pn, byte devAddr, String id, byte[] value) {
		// Uses the same right-aligned three-byte field, placed after a six-byte prefix, so these
		// frames are 12 bytes with the CRC at indices 9 and 10.
		if (value.length <= 0 || value.length >= 4) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 1) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X45,
					(byte) 0X51,
					(byte) 0X4F,
					(byte) 0X54,
					(byte) 0X30,
					(byte) 0X30,
					value[0],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else if (value.length == 2) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X45,
					(byte) 0X51,
					(byte) 0X4F,
					(byte) 0X54,
					(byte) 0X30,
					value[0],
					value[1],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X45,
					(byte) 0X51,
					(byte) 0X4F,
					(byte) 0X54,
					value[0],
					value[1],
					value[2],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		}
		fillCrc(pdu);
		return pdu;
	}

	// 电池均衡启用
	private byte[] ctrl_bat_battery_equalization(String pn, byte devAddr, String id, byte[] value) {
		// Takes only value[0] and makes no length check, so an empty value throws. The nine-byte
		// frame puts the value at index 5, after a five-byte prefix, and the CRC at indices 6 and
		// 7.
		byte[] pdu = new byte[]{
				(byte) 0X50,
				(byte) 0X42,
				(byte) 0X45,
				(byte) 0X51,
				(byte) 0X45,
				value[0],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	// 激活电池均衡
	private byte[] ctrl_bat_activate_battery_equalization(String pn, byte devAddr, String id, byte[] value) {
		// Differs from ctrl_bat_battery_equalization only in the fifth prefix byte; the value
		// position and frame size are the same.
		byte[] pdu = new byte[]{
				(byte) 0X50,
				(byte) 0X42,
				(byte) 0X45,
				(byte) 0X51,
				(byte) 0X41,
				value[0],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D

		};
		fillCrc(pdu);
		return pdu;
	}

	// 用于设置电池充电顺序
	private byte[] ctrl_bat_charging_source(String pn, byte devAddr, String id, byte[] value) {
		// Copies exactly two value bytes into indices 3 and 4 of an eight-byte frame, with the CRC
		// at 5 and 6. A value shorter than two bytes throws, and any further bytes are ignored.
		byte[] pdu = new byte[]{
				(byte) 0X50,
				(byte) 0X43,
				(byte) 0X50,
				value[0],
				value[1],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D

		};
		fillCrc(pdu);
		return pdu;
	}

	// AC充电电流
	private byte[] ctrl_bat_ac_charging_current(String pn, byte devAddr, String id, byte[] value) {
		// Accepts two or three value bytes, right-aligned in a three-byte field after a six-byte
		// prefix: {a, b} becomes 0X30, a, b. The frame is 12 bytes, with the CRC at indices 9 and
		// 10.
		if (value.length <= 1 || value.length >= 4) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 2) {
			pdu = new byte[]{
					(byte) 0X4D,
					(byte) 0X55,
					(byte) 0X43,
					(byte) 0X48,
					(byte) 0X47,
					(byte) 0X43,
					(byte) 0X30,
					value[0],
					value[1],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D

			};
		} else {
			pdu = new byte[]{
					(byte) 0X4D,
					(byte) 0X55,
					(byte) 0X43,
					(byte) 0X48,
					(byte) 0X47,
					(byte) 0X43,
					value[0],
					value[1],
					value[2],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D

			};
		}
		fillCrc(pdu);
		return pdu;
	}

	// 最大充电电流
	private byte[] ctrl_bat_max_charging_current(String pn, byte devAddr, String id, byte[] value) {
		// Accepts two or three value bytes, right-aligned in a four-byte field whose first place
		// always holds 0X30. {a, b} becomes 0X30, 0X30, a, b. The 13-byte frame has its CRC at
		// indices 10 and 11.
		if (value.length <= 1 || value.length >= 4) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 2) {
			pdu = new byte[]{
					(byte) 0X4D,
					(byte) 0X4E,
					(byte) 0X43,
					(byte) 0X48,
					(byte) 0X47,
					(byte) 0X43,
					(byte) 0X30,
					(byte) 0X30,
					value[0],
					value[1],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D

			};
		} else {
			pdu = new byte[]{
					(byte) 0X4D,
					(byte) 0X4E,
					(byte) 0X43,
					(byte) 0X48,
					(byte) 0X47,
					(byte) 0X43,
					(byte) 0X30,
					value[0],
					value[1],
					value[2],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		}
		fillCrc(pdu);
		return pdu;
	}

	// 最大充电电流
	private byte[] ctrl_bat_max_charging_current_0960(String pn, byte devAddr, String id, byte[] value) {
		if (value.length <= 1 || value.length >= 4) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 2) {
			pdu = new byte[]{
					(byte) 0X4D,
					(byte) 0X4E,
					(byte) 0X43,
					(byte) 0X48,
					(byte) 0X47,
					(byte) 0X43,
					(byte) 0X31,
					(byte) 0X30,
					value[0],
					value[1],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else {
			pdu = new byte[]{
					(byte) 0X4D,
					(byte) 0X4E,
					(byte) 0X43,
					(byte) 0X48,
					(byte) 0X47,
					(byte) 0X43,
					(byte) 0X31,
					value[0],
					value[1],
					value[2],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		}
		fillCrc(pdu);
		return pdu;
	}

	// 电池浮充充电点
	private byte[] ctrl_bat_charging_float_voltage(String pn, byte devAddr, String id, byte[] value) {
		// Same length handling as ctrl_bat_battery_charging_voltage, under a different four-byte
		// prefix.
		if (value.length <= 1 || value.length >= 5) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 2 || value.length == 3) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X46,
					(byte) 0X54,
					value[0],
					value[1],
					(byte) 0X2E,
					(byte) 0X30,
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else if (value.length == 4) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X42,
					(byte) 0X46,
					(byte) 0X54,
					value[0],
					value[1],
					value[2],
					value[3],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else {
			return null;
		}
		fillCrc(pdu);
		return pdu;
	}

	// 电池电压
	private byte[] ctrl_bat_charging_bulk_voltage(String pn, byte devAddr, String id, byte[] value) {
		// Same length handling as the other four-byte voltage fields: two or three bytes copy
		// value[0] and value[1] plus two fixed bytes, and four bytes fill the field.
		if (value.length <= 1 || value.length >= 5) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 2 || value.length == 3) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X43,
					(byte) 0X56,
					(byte) 0X56,
					value[0],
					value[1],
					(byte) 0X2E,
					(byte) 0X30,
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else if (value.length == 4) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X43,
					(byte) 0X56,
					(byte) 0X56,
					value[0],
					value[1],
					value[2],
					value[3],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else {
			return null;
		}
		fillCrc(pdu);
		return pdu;
	}

	// 电池欠压保护点
	private byte[] ctrl_bat_battery_cut_off_voltage(String pn, byte devAddr, String id, byte[] value) {
		// Same length handling and 11-byte frame as the other voltage builders, under its own
		// prefix.
		if (value.length <= 1 || value.length >= 5) {
			return null;
		}
		byte[] pdu = null;
		if (value.length == 2 || value.length == 3) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X53,
					(byte) 0X44,
					(byte) 0X56,
					value[0],
					value[1],
					(byte) 0X2E,
					(byte) 0X30,
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else if (value.length == 4) {
			pdu = new byte[]{
					(byte) 0X50,
					(byte) 0X53,
					(byte) 0X44,
					(byte) 0X56,
					value[0],
					value[1],
					value[2],
					value[3],
					(byte) 0X00,
					(byte) 0X00,
					(byte) 0X0D
			};
		} else {
			return null;
		}
		fillCrc(pdu);
		return pdu;
	}

	// 用于设置电池类型参数
	private byte[] ctrl_bat_battery_type(String pn, byte devAddr, String id, byte[] value) {
		// Two value bytes at indices 3 and 4 of an eight-byte frame. There is no length check, so
		// a shorter value throws.
		byte[] pdu = new byte[]{
				(byte) 0X50,
				(byte) 0X42,
				(byte) 0X54,
				value[0],
				value[1],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D

		};
		fillCrc(pdu);
		return pdu;
	}

	// 电网频率
	private byte[] ctrl_gd_bse_output_frequency(String pn, byte devAddr, String id, byte[] value) {
		// One fixed byte followed by two value bytes gives a six-byte frame, with the CRC at
		// indices 3 and 4.
		byte[] pdu = new byte[]{
				(byte) 0X46,
				value[0],
				value[1],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	// 电网电压
	private byte[] ctrl_gd_bse_input_voltage(String pn, byte devAddr, String id, byte[] value) {
		// One fixed byte followed by three value bytes gives a seven-byte frame, with the CRC at
		// indices 4 and 5; a value shorter than three bytes throws.
		byte[] pdu = new byte[]{
				(byte) 0X56,
				value[0],
				value[1],
				value[2],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D

		};
		fillCrc(pdu);
		return pdu;
	}

	// AC输入范围
	private byte[] ctrl_bse_ac_input_range(String pn, byte devAddr, String id, byte[] value) {
		// Same eight-byte, two-value-byte layout as ctrl_bat_battery_type, under a different
		// three-byte prefix.
		byte[] pdu = new byte[]{
				(byte) 0X50,
				(byte) 0X47,
				(byte) 0X52,
				value[0],
				value[1],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D

		};
		fillCrc(pdu);
		return pdu;
	}

	// 输出源优先级
	private byte[] ctrl_bse_output_source_priority(String pn, byte devAddr, String id, byte[] value) {
		// Same eight-byte layout again, with value[0] and value[1] at indices 3 and 4.
		byte[] pdu = new byte[]{
				(byte) 0X50,
				(byte) 0X4F,
				(byte) 0X50,
				value[0],
				value[1],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D

		};
		fillCrc(pdu);
		return pdu;
	}

	// RGB 灯开关
	private byte[] ctrl_sled_on_off_control_for_rgb(String pn, byte devAddr, String id, byte[] value) {
		// The RGB builders share a four-byte prefix. The fifth byte names the setting and value[0]
		// follows at index 5, giving nine-byte frames with the CRC at indices 6 and 7.
		byte[] pdu = new byte[]{
				(byte) 0X50,
				(byte) 0X4C,
				(byte) 0X45,
				(byte) 0X44,
				(byte) 0X45,
				value[0],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	// RGB 灯亮度
	private byte[] ctrl_sled_brightness_for_rgb(String pn, byte devAddr, String id, byte[] value) {
		// Same nine-byte RGB layout; only the fifth byte differs from the on/off command.
		byte[] pdu = new byte[]{
				(byte) 0X50,
				(byte) 0X4C,
				(byte) 0X45,
				(byte) 0X44,
				(byte) 0X42,
				value[0],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	// RGB 灯滚动速度
	private byte[] ctrl_sled_scrolling_speed_for_rgb(String pn, byte devAddr, String id, byte[] value) {
		// Same nine-byte RGB layout, with its own fifth byte.
		byte[] pdu = new byte[]{
				(byte) 0X50,
				(byte) 0X4C,
				(byte) 0X45,
				(byte) 0X44,
				(byte) 0X53,
				value[0],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	// RGB 灯滚动风格
	private byte[] ctrl_sled_scrolling_style_for_rgb(String pn, byte devAddr, String id, byte[] value) {
		// Same nine-byte RGB layout, with its own fifth byte.
		byte[] pdu = new byte[]{
				(byte) 0X50,
				(byte) 0X4C,
				(byte) 0X45,
				(byte) 0X44,
				(byte) 0X4D,
				value[0],
				(byte) 0X00,
				(byte) 0X00,
				(byte) 0X0D
		};
		fillCrc(pdu);
		return pdu;
	}

	// RGB 灯颜色
	private byte[] ctrl_std_sled_color_for_rgb(String pn, byte devAddr, String id, byte[] value) {
		// Only a first value byte of '1' to '4' selects a frame. Any other byte returns null,
		// which fieldCtrl logs as unsupported, and an empty value throws before the first test.
		byte[] pdu = null;
		if (value[0] == '1') {
			pdu = new byte[] {

			};
		} else if (value[0] == '2') {
			pdu = new byte[] {

			};
		} else if (value[0] == '3') {
			pdu = new byte[] {

			};
		} else if (value[0] == '4') {
			pdu = new byte[] {

			};
		} else {
			return null;
		}

		fillCrc(pdu);
		return pdu;
	}

	/**
	 * Read-side counterpart of fieldCtrl: maps an id to a builder that takes no value. It covers
	 * only part of the write ids. bat_max_charging_current_0960, sys_set_default and the sled ids
	 * have no branch here and end in the unsupported-read log with null. As in fieldCtrl, a
	 * builder that returns null is also logged as unsupported.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devAddr, String id) {
		byte[] cmd = null;

		if ("bse_output_source_priority".equals(id)) { // 输出源优先级
			cmd = read_bse_output_source_priority(pn, devAddr, id);
		} else if ("bse_ac_input_range".equals(id)) { // AC输入范围
			cmd = read_bse_ac_input_range(pn, devAddr, id);
		} else if ("gd_bse_input_voltage".equals(id)) { // 电网电压
			cmd = read_gd_bse_input_voltage(pn, devAddr, id);
		} else if ("gd_bse_output_frequency".equals(id)) { // 电网频率
			cmd = read_gd_bse_output_frequency(pn, devAddr, id);
		} else if ("bat_battery_type".equals(id)) { // 用于设置电池类型参数
			cmd = read_bat_battery_type(pn, devAddr, id);
		} else if ("bat_battery_cut_off_voltage".equals(id)) { // 电池欠压保护点
			cmd = read_bat_battery_cut_off_voltage(pn, devAddr, id);
		} else if ("bat_charging_bulk_voltage".equals(id)) { // 电池电压
			cmd = read_bat_charging_bulk_voltage(pn, devAddr, id);
		} else if ("bat_charging_float_voltage".equals(id)) { // 电池浮充充电点
			cmd = read_bat_charging_float_voltage(pn, devAddr, id);
		} else if ("bat_max_charging_current".equals(id)) { // 最大充电电流
			cmd = read_bat_max_charging_current(pn, devAddr, id);
		} else if ("bat_ac_charging_current".equals(id)) { // AC充电电流
			cmd = read_bat_ac_charging_current(pn, devAddr, id);
		} else if ("bat_charging_source".equals(id)) { // 用于设置电池充电顺序
			cmd = read_bat_charging_source(pn, devAddr, id);
		} else if ("bat_battery_equalization".equals(id)) { // 电池均衡启用
			cmd = read_bat_battery_equalization(pn, devAddr, id);
		} else if ("bat_activate_battery_equalization".equals(id)) { // 激活电池均衡
			cmd = read_bat_activate_battery_equalization(pn, devAddr, id);
		} else if ("bat_equalization_time".equals(id)) { // 均衡时间
			cmd = read_bat_equalization_time(pn, devAddr, id);
		} else if ("bat_equalization_time_out".equals(id)) { // 平衡超时
			cmd = read_bat_equalization_time_out(pn, devAddr, id);
		} else if ("bat_equalization_period".equals(id)) { // 平衡期间
			cmd = read_bat_equalization_period(pn, devAddr, id);
		} else if ("bat_equalization_voltage".equals(id)) { // 均衡电压
			cmd = read_bat_equalization_voltage(pn, devAddr, id);
		} else if ("bat_battery_charging_voltage".equals(id)) { // 电池充电电压
			cmd = read_bat_battery_charging_voltage(pn, devAddr, id);
		} else if ("bat_battery_dischargevoltage".equals(id)) { // 电池放电电压
			cmd = read_bat_battery_dischargevoltage(pn, devAddr, id);
		} else if ("".equals(id)) {
			cmd = read_std_buzzer_ctrl_a(pn, devAddr, id);
		} else if ("std_bypass_function_ctrl_b".equals(id)) { // bypass功能使能命令
			cmd = read_std_bypass_function_ctrl_b(pn, devAddr, id);
		} else if ("".equals(id)) {
			cmd = read_std_allow_bypass_ctrl_c(pn, devAddr, id);
		} else if ("std_power_saving_function_ctrl_j".equals(id)) { // 节电功能使能命令
			cmd = read_std_power_saving_function_ctrl_j(pn, devAddr, id);
		} else if ("".equals(id)) {
			cmd = read_std_lcd_display_ctrl_k(pn, devAddr, id);
		} else if ("std_overload_restart_ctrl_u".equals(id)) { // 过载后自动重启命令
			cmd = read_std_overload_restart_ctrl_u(pn, devAddr, id);
		} else if ("std_temperature_restart_ctrl_v".equals(id)) { // 过温后自动重启命令
			cmd = read_std_temperature_restart_ctrl_v(pn, devAddr, id);
		} else if ("std_backlight_function_ctrl_x".equals(id)) { // LCD显示背光功能命令
			cmd = read_std_backlight_function_ctrl_x(pn, devAddr, id);
		} else if ("std_primary_source_alarm_ctrl_y".equals(id)) { // 市电丢失报警故障命令
			cmd = read_std_primary_source_alarm_ctrl_y(pn, devAddr, id);
		} else if ("std_fault_code_record_ctrl_z".equals(id)) { // 故障码记录功能命令
			cmd = read_std_fault_code_record_ctrl_z(pn, devAddr, id);
		} else {
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s",
						pn,
						devAddr,
						id);
			}
			return null;
		}

		if (cmd != null) {
			if (Log.isDebug()) {
				Log.debug("pn: %s, devaddr: %d, id: %s",
						pn,
						devAddr,
						id);
			}
			return cmd;
		}

		if (Log.isError()) {
			Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s",
					pn,
					devAddr,
					id);
		}
		return null;
	}

	/**
	 * Each read builder uses none of its parameters. It passes its fixed bytes through fillCrc,
	 * which writes into the array and returns that same array.
	 */
	private byte[] read_gd_bse_output_frequency(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_gd_bse_input_voltage(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bse_ac_input_range(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bse_output_source_priority(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_battery_type(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_battery_cut_off_voltage(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_charging_bulk_voltage(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_charging_float_voltage(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_max_charging_current(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_ac_charging_current(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_charging_source(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_battery_equalization(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_activate_battery_equalization(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_equalization_time(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_equalization_time_out(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_equalization_period(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_equalization_voltage(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_battery_charging_voltage(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_battery_dischargevoltage(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_buzzer_ctrl_a(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_bypass_function_ctrl_b(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_lcd_display_ctrl_k(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_overload_restart_ctrl_u(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_backlight_function_ctrl_x(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id) {
		byte[] pdu = new byte[] {

		};
		fillCrc(pdu);
		return pdu;
	}
}
