/*
 * Builds the fifteen segment query frames, checks each reply frame against the rules for its
 * segment, and joins the reply payloads into one 516-byte record that parse hands to a
 * DevDataUrtu0965Salor04. Every frame has one leading byte, a payload, two checksum bytes and one
 * final byte. fillCrc and checkCrc share the same checksum rule, so frames built here and replies
 * checked here agree on it. checkFormat4Segment (through the parseSegN helpers) and format pad a
 * short payload in the same way, so it takes the same shape whether it is parsed alone or placed
 * in the record. fieldCtrl and ctrlRead map a field id to a write or read command frame, or to
 * null for ids they do not handle. The class keeps no mutable state, and format expects its list
 * in segment order 0 to 14, with each entry already accepted by checkFormat4Segment.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Misc;
import misc.Net;

/**
 * Device handler that overrides the DevUrtu hooks for fetching, checking, assembling and parsing
 * segmented replies and for building control frames. Its only fields are static constants, so one
 * instance can serve any number of devices.
 */
public class DevUrtu0965Salor08 extends DevUrtu {

	/**
	 * Framing bytes around every reply payload: one leading byte, skipped by the offset 1 used in
	 * every copy below, plus three trailing bytes, the first two of which hold the checksum at
	 * length - 3. The payload length is therefore pdu.length - 4; for example, an 18-byte segment
	 * 1 frame carries 14 payload bytes.
	 */
	private static final int PREFIX_SUFFIX = 4;

	/**
	 * Full payload length of each segment in record order. Their sum is
	 * 10+14+15+109+13+116+1+36+38+55+35+14+3+40+17 = 516, which is the buffer size in format and
	 * the only length parse accepts.
	 */
	private static final int SEG0_LEN = 10;
	private static final int SEG0_LEN0 = 9; // 无#的时候
	/**
	 * Segments 1, 6, 8, 11 and 12 must arrive at exactly their full length plus PREFIX_SUFFIX. The
	 * others may arrive shorter and are padded by their parseSegN helper and by format.
	 */
	private static final int SEG1_LEN = 14;
	private static final int SEG2_LEN = 15;
	private static final int SEG3_LEN = 109;
	private static final int SEG4_LEN = 13;
	private static final int SEG5_LEN = 116;
	/**
	 * A one-byte payload, so a valid segment 6 frame is exactly 5 bytes long.
	 */
	private static final int SEG6_LEN = 1;
	private static final int SEG7_LEN = 36;
	private static final int SEG8_LEN = 38;
	private static final int SEG9_LEN = 55;
	private static final int SEG10_LEN = 35;
	private static final int SEG11_LEN = 14;
	/**
	 * A three-byte payload, so a valid frame is 7 bytes, and checkFormat4Segment also requires
	 * that payload to read 044 or 045.
	 */
	private static final int SEG12_LEN = 3;
	private static final int SEG13_LEN = 40;
	private static final int SEG14_LEN = 17;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {

		// Holds one query frame per segment, added in order 0 to 14. This is the same numbering
		// that checkFormat4Segment uses for segIndex and that format uses for list positions.
		final ArrayList<byte[]> cmds = new ArrayList<byte[]>();

		// fillCrc writes the checksum into the array it is given and returns that same array, so
		// the element added to the list is the checksummed frame.
		byte[] segment0 = {};
		cmds.add(fillCrc(segment0));

		byte[] segment1 = {};
		cmds.add(fillCrc(segment1));

		byte[] segment2 = {};
		cmds.add(fillCrc(segment2));

		byte[] segment3 = {};
		cmds.add(fillCrc(segment3));

		byte[] segment4 = {};
		cmds.add(fillCrc(segment4));

		byte[] segment5 = {};
		cmds.add(fillCrc(segment5));

		byte[] segment6 = {};
		cmds.add(fillCrc(segment6));

		byte[] segment7 = {};
		cmds.add(fillCrc(segment7));

		byte[] segment8 = {};
		cmds.add(fillCrc(segment8));

		byte[] segment9 = {};
		cmds.add(fillCrc(segment9));

		byte[] segment10 = {};
		cmds.add(fillCrc(segment10));

		byte[] segment11 = {};
		cmds.add(fillCrc(segment11));

		byte[] segment12 = {};
		cmds.add(fillCrc(segment12));

		byte[] segment13 = {};
		cmds.add(fillCrc(segment13));

		byte[] segment14 = {};
		cmds.add(fillCrc(segment14));

		// The list always holds 15 entries, with entry i belonging to segment i.
		return cmds;
	}

	/**
	 * Accepts a reply frame for one segment only if it passes, in this order, a length test where
	 * the segment has a fixed size, the checksum test, and the matching parseSegN. The parsed
	 * value is thrown away and only a null result counts, as a rejection. Each failure returns
	 * false at once, and the length and checksum failures are logged at debug level.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int segIndex, byte[] pdu) {
		// A frame shorter than its framing cannot hold a checksum. The guard also keeps pdu.length
		// - PREFIX_SUFFIX non-negative for the parseSegN calls below.
		if (pdu.length < PREFIX_SUFFIX) {
			return false;
		}

		// Segment 0 is only required to be at least 13 bytes here. parseSeg0 then accepts only 9-
		// or 10-byte payloads, so the frames that pass are 13 or 14 bytes long, and longer ones
		// fail there.
		if (segIndex == 0) {
			if (pdu.length < SEG0_LEN0 + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX,
							pdu.length);
				}

				return false;
			}

			// The length is checked before the checksum, so a frame of the wrong size is rejected
			// without computing a CRC over it.
			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			// Offset 1 skips the leading byte, and the length excludes all four framing bytes.
			if (parseSeg0(pdu, 1, pdu.length - PREFIX_SUFFIX) == null) {
				return false;
			}
		} else if (segIndex == 1) {
			// Segment 1 must be exactly 18 bytes, which is 14 of payload plus 4 of framing.
			if (pdu.length != SEG1_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX,
							pdu.length);
				}

				return false;
			}

			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			// The constant can be passed as the length because the exact frame size was checked
			// above.
			if (parseSeg1(pdu, 1, SEG1_LEN) == null) {
				return false;
			}

		} else if (segIndex == 2) {
			// Segment 2 has no size check of its own. Any payload up to 15 bytes passes, and a
			// longer one makes parseSeg2 return null.
			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg2(pdu, 1, pdu.length - PREFIX_SUFFIX) == null) {
				return false;
			}
		} else if (segIndex == 3) {
			// There is no size check here either. A payload of up to 109 bytes is padded by
			// parseSeg3, and a longer one is rejected there.
			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg3(pdu, 1, pdu.length - PREFIX_SUFFIX) == null) {
				return false;
			}

		} else if (segIndex == 4) {
			// A payload of up to 13 bytes is accepted and padded with '#' by parseSeg4.
			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg4(pdu, 1, pdu.length - PREFIX_SUFFIX) == null) {
				return false;
			}

		} else if (segIndex == 5) {
			// A payload of up to 116 bytes is accepted and padded with '0' by parseSeg5.
			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg5(pdu, 1, pdu.length - PREFIX_SUFFIX) == null) {
				return false;
			}

		} else if (segIndex == 6) {
			// Segment 6 must be exactly 5 bytes.
			if (pdu.length != SEG6_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG6_LEN + PREFIX_SUFFIX,
							pdu.length);
				}

				return false;
			}

			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg6(pdu, 1, SEG6_LEN) == null) {
				return false;
			}

		} else if (segIndex == 7) {
			// A payload of up to 36 bytes is accepted and padded with '0' by parseSeg7.
			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg7(pdu, 1, pdu.length - PREFIX_SUFFIX) == null) {
				return false;
			}

		} else if (segIndex == 8) {
			// Segment 8 must be exactly 42 bytes.
			if (pdu.length != SEG8_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG8_LEN + PREFIX_SUFFIX,
							pdu.length);
				}

				return false;
			}

			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg8(pdu, 1, SEG8_LEN) == null) {
				return false;
			}

		} else if (segIndex == 9) {
			// A payload of up to 55 bytes is accepted and padded by parseSeg9.
			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg9(pdu, 1, pdu.length - PREFIX_SUFFIX) == null) {
				return false;
			}

		} else if (segIndex == 10) {
			// A payload of up to 35 bytes is accepted and padded by parseSeg10.
			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg10(pdu, 1, pdu.length - PREFIX_SUFFIX) == null) {
				return false;
			}

		} else if (segIndex == 11) {
			// Segment 11 must be exactly 18 bytes.
			if (pdu.length != SEG11_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
							SEG11_LEN + PREFIX_SUFFIX, pdu.length);
				}

				return false;
			}

			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg11(pdu, 1, SEG11_LEN) == null) {
				return false;
			}

		} else if (segIndex == 12) {
			// Segment 12 must be exactly 7 bytes.
			if (pdu.length != SEG12_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
							SEG12_LEN + PREFIX_SUFFIX, pdu.length);
				}

				return false;
			}

			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			// The three bytes copied from offset 1 are the whole segment 12 payload. They are
			// decoded with the platform charset and trimmed before being compared.
			byte[] prefix = new byte[3];

			System.arraycopy(pdu, 1, prefix, 0, prefix.length);

			String prefixStr = Misc.trim(new String(prefix, 0, prefix.length));

			// A frame with a correct checksum is still rejected unless its payload reads exactly
			// 044 or 045 after trimming.
			if (!"044".equals(prefixStr) && !"045".equals(prefixStr)) {
				return false;
			}

			if (parseSeg12(pdu, 1, SEG12_LEN) == null) {
				return false;
			}

		} else if (segIndex == 13) {
			// A payload of up to 40 bytes is accepted and padded with '0' by parseSeg13.
			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg13(pdu, 1, pdu.length - PREFIX_SUFFIX) == null) {
				return false;
			}

		} else if (segIndex == 14) {
			// Segment 14 only has its checksum checked here. parseSeg14 then requires a 17-byte
			// payload, so only 21-byte frames pass.
			if (!checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));
				}

				return false;
			}

			if (parseSeg14(pdu, 1, pdu.length - PREFIX_SUFFIX) == null) {
				return false;
			}

		} else {
			// Any segIndex outside 0 to 14 is rejected.
			return false;
		}

		return true;
	}

	/**
	 * Normalises the segment 0 payload to 10 bytes before parsing. For example, a 9-byte payload
	 * becomes '#' followed by those 9 bytes, which is the same layout format writes into the
	 * record.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (length == SEG0_LEN) {
			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(0, data);

			return urtuSegmentVal;
		} else if (length == SEG0_LEN0) {
			byte[] fullData = new byte[SEG0_LEN];

			// The missing first byte is restored as '#', and the received bytes shift to positions
			// 1 to 9.
			fullData[0] = '#';
			System.arraycopy(data, 0, fullData, 1, data.length);

			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(0, fullData);

			return urtuSegmentVal;
		}

		// Payload lengths other than 9 and 10 give null, and checkFormat4Segment treats null as a
		// rejection.
		return null;
	}

	/**
	 * Copies the payload and parses it as segment 1. The caller has already fixed the length at
	 * 14, so the check below only guards direct callers.
	 */
	private final UrtuSegmentVal parseSeg1(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (data.length != SEG1_LEN) {
			return null;
		}

		UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(1, data);

		return urtuSegmentVal;
	}

	/**
	 * Pads a short segment 2 payload on the left with '#'. For example, a 12-byte payload becomes
	 * "###" followed by the 12 bytes, with the data at positions 3 to 14.
	 */
	private final UrtuSegmentVal parseSeg2(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (length == SEG2_LEN) {
			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(2, data);

			return urtuSegmentVal;
		}

		// lenDiff is negative when the payload is longer than 15, and that case falls through to
		// null.
		final int lenDiff = SEG2_LEN - length;

		if (lenDiff > 0) {
			final byte[] fillArr = new byte[lenDiff];

			for (int i = 0; i < fillArr.length; i++) {
				fillArr[i] = '#';
			}

			final byte[] wholeArr = new byte[SEG2_LEN];

			// The filler goes first and the data follows it. This is the reverse of segments 3 and
			// 4, and format places segment 2 in the same order.
			System.arraycopy(fillArr, 0, wholeArr, 0, fillArr.length);
			System.arraycopy(data, 0, wholeArr, fillArr.length, data.length);

			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(2, wholeArr);

			return urtuSegmentVal;
		}

		return null;
	}

	/**
	 * Pads a short segment 3 payload on the right with '0'. For example, 100 bytes of data take
	 * positions 0 to 99 and nine '0' bytes fill positions 100 to 108.
	 */
	private final UrtuSegmentVal parseSeg3(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (length == SEG3_LEN) {
			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(3, data);

			return urtuSegmentVal;
		}

		final int lenDiff = SEG3_LEN - length;

		if (lenDiff > 0) {
			final byte[] fillArr = new byte[lenDiff];

			for (int i = 0; i < fillArr.length; i++) {
				fillArr[i] = '0';
			}

			final byte[] wholeArr = new byte[SEG3_LEN];

			System.arraycopy(data, 0, wholeArr, 0, data.length);
			System.arraycopy(fillArr, 0, wholeArr, data.length, fillArr.length);

			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(3, wholeArr);

			return urtuSegmentVal;
		}

		// A payload longer than 109 bytes gives null.
		return null;
	}

	/**
	 * Pads a short segment 4 payload on the right, but with '#' rather than '0'. For example, 10
	 * bytes of data are followed by "###".
	 */
	private final UrtuSegmentVal parseSeg4(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (length == SEG4_LEN) {
			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(4, data);

			return urtuSegmentVal;
		}

		final int lenDiff = SEG4_LEN - length;

		if (lenDiff > 0) {
			final byte[] fillArr = new byte[lenDiff];

			for (int i = 0; i < fillArr.length; i++) {
				fillArr[i] = '#';
			}

			final byte[] wholeArr = new byte[SEG4_LEN];

			System.arraycopy(data, 0, wholeArr, 0, data.length);
			System.arraycopy(fillArr, 0, wholeArr, data.length, fillArr.length);

			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(4, wholeArr);

			return urtuSegmentVal;
		}

		return null;
	}

	/**
	 * Pads a short segment 5 payload on the right with '0'. For example, a 110-byte payload gets
	 * six '0' bytes to reach 116.
	 */
	private final UrtuSegmentVal parseSeg5(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (length == SEG5_LEN) {
			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(5, data);

			return urtuSegmentVal;
		}

		final int lenDiff = SEG5_LEN - length;

		if (lenDiff > 0) {
			final byte[] fillArr = new byte[lenDiff];

			for (int i = 0; i < fillArr.length; i++) {
				fillArr[i] = '0';
			}

			final byte[] wholeArr = new byte[SEG5_LEN];

			System.arraycopy(data, 0, wholeArr, 0, data.length);
			System.arraycopy(fillArr, 0, wholeArr, data.length, fillArr.length);

			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(5, wholeArr);

			return urtuSegmentVal;
		}

		return null;
	}

	/**
	 * Parses the single segment 6 byte. Any other length gives null.
	 */
	private final UrtuSegmentVal parseSeg6(byte[] pdu, int offset, int length) {

		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (data.length != SEG6_LEN) {
			return null;
		}

		UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(6, data);

		return urtuSegmentVal;
	}

	/**
	 * Pads a short segment 7 payload on the right with '0'. For example, 30 bytes become 36.
	 */
	private final UrtuSegmentVal parseSeg7(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (length == SEG7_LEN) {
			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(7, data);

			return urtuSegmentVal;
		}

		final int lenDiff = SEG7_LEN - length;

		if (lenDiff > 0) {
			final byte[] fillArr = new byte[lenDiff];

			for (int i = 0; i < fillArr.length; i++) {
				fillArr[i] = '0';
			}

			final byte[] wholeArr = new byte[SEG7_LEN];

			System.arraycopy(data, 0, wholeArr, 0, data.length);
			System.arraycopy(fillArr, 0, wholeArr, data.length, fillArr.length);

			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(7, wholeArr);

			return urtuSegmentVal;
		}

		return null;
	}

	/**
	 * Parses segment 8 only when the payload is exactly 38 bytes, a length the caller has already
	 * enforced on the frame.
	 */
	private final UrtuSegmentVal parseSeg8(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (data.length != SEG8_LEN) {
			return null;
		}

		UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(8, data);

		return urtuSegmentVal;
	}

	/**
	 * Pads a short segment 9 payload on the right with '0'. For example, 50 bytes get five '0'
	 * bytes to reach 55.
	 */
	private final UrtuSegmentVal parseSeg9(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (length == SEG9_LEN) {
			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(9, data);

			return urtuSegmentVal;
		}

		final int lenDiff = SEG9_LEN - length;

		if (lenDiff > 0) {
			final byte[] fillArr = new byte[lenDiff];

			for (int i = 0; i < fillArr.length; i++) {
				fillArr[i] = '0';
			}

			final byte[] wholeArr = new byte[SEG9_LEN];

			System.arraycopy(data, 0, wholeArr, 0, data.length);
			System.arraycopy(fillArr, 0, wholeArr, data.length, fillArr.length);

			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(9, wholeArr);

			return urtuSegmentVal;
		}

		return null;
	}

	/**
	 * Pads a short segment 10 payload on the right with '0' up to 35 bytes. A longer payload gives
	 * null.
	 */
	private final UrtuSegmentVal parseSeg10(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (length == SEG10_LEN) {
			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(10, data);

			return urtuSegmentVal;
		}

		final int lenDiff = SEG10_LEN - length;

		if (lenDiff > 0) {
			final byte[] fillArr = new byte[lenDiff];

			for (int i = 0; i < fillArr.length; i++) {
				fillArr[i] = '0';
			}

			final byte[] wholeArr = new byte[SEG10_LEN];

			System.arraycopy(data, 0, wholeArr, 0, data.length);
			System.arraycopy(fillArr, 0, wholeArr, data.length, fillArr.length);

			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(10, wholeArr);

			return urtuSegmentVal;
		}

		return null;
	}

	/**
	 * Parses segment 11 only when the payload is exactly 14 bytes.
	 */
	private final UrtuSegmentVal parseSeg11(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (data.length != SEG11_LEN) {
			return null;
		}

		UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(11, data);

		return urtuSegmentVal;
	}

	/**
	 * Parses segment 12 only when the payload is exactly 3 bytes. The 044/045 test is done by the
	 * caller, not here.
	 */
	private final UrtuSegmentVal parseSeg12(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (data.length != SEG12_LEN) {
			return null;
		}

		UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(12, data);

		return urtuSegmentVal;
	}

	/**
	 * A negative length is clamped to zero, so an empty payload becomes 40 '0' bytes. A short
	 * payload is right-padded with '0', an exact 40-byte payload is parsed as it is, and a longer
	 * one gives null.
	 */
	private final UrtuSegmentVal parseSeg13(byte[] pdu, int offset, int length) {
		if (length < 0) {
			length = 0;
		}

		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		int lenDiff = SEG13_LEN - length;

		if (lenDiff > 0) {
			final byte[] fillArr = new byte[lenDiff];

			for (int i = 0; i < fillArr.length; i++) {
				fillArr[i] = '0';
			}

			final byte[] wholeArr = new byte[SEG13_LEN];

			System.arraycopy(data, 0, wholeArr, 0, data.length);
			System.arraycopy(fillArr, 0, wholeArr, data.length, fillArr.length);

			UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(13, wholeArr);

			return urtuSegmentVal;
		} else if (lenDiff == 0) {
			if (length == SEG13_LEN) {
				UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(13, data);

				return urtuSegmentVal;
			}
		}

		return null;
	}

	/**
	 * Declared as Object rather than UrtuSegmentVal, but its only caller tests the result for
	 * null.
	 */
	private Object parseSeg14(byte[] pdu, int offset, int length) {
		byte[] data = new byte[length];

		System.arraycopy(pdu, offset, data, 0, data.length);

		if (data.length != SEG14_LEN) {
			return null;
		}

		UrtuSegmentVal urtuSegmentVal = parseUrtuSegment(14, data);

		return urtuSegmentVal;
	}

	/**
	 * Joins the payloads of the 15 reply frames, each read from offset 1, into one 516-byte record
	 * at fixed offsets. Short payloads are padded in the same way as the parseSegN helpers pad
	 * them. A payload longer than its full length makes a fill array size negative, which throws
	 * NegativeArraySizeException, so the list must hold validated frames in segment order.
	 */
	@Override
	public byte[] format(ArrayList<byte[]> segments) {
		// 516 is the sum of all segment lengths, which is also the length parse requires.
		byte[] pdu = new byte[516];

		// A 9-byte segment 0 payload is written as '#' at position 0 followed by the 9 bytes at
		// positions 1 to 9. A 10-byte payload is copied as it is. Any other length leaves
		// positions 0 to 9 as zero bytes.
		if ((segments.get(0).length - PREFIX_SUFFIX) == SEG0_LEN - 1) {
			byte[] prefix = new byte[] { '#' };

			System.arraycopy(prefix, 0, pdu, 0, prefix.length);
			System.arraycopy(segments.get(0), 1, pdu, prefix.length, SEG0_LEN - 1);
		} else if ((segments.get(0).length - PREFIX_SUFFIX) == SEG0_LEN) {
			System.arraycopy(segments.get(0), 1, pdu, 0, SEG0_LEN);
		}

		// Segment 1 always occupies positions 10 to 23. Fixed-length segments are copied with
		// their constant because checkFormat4Segment has already pinned their frame size.
		System.arraycopy(segments.get(1), 1, pdu, SEG0_LEN, SEG1_LEN);

		// Segment 2 starts at position 24. A short payload gets its '#' filler first, so a 12-byte
		// payload puts '#' at positions 24 to 26 and data at 27 to 38.
		if ((segments.get(2).length - PREFIX_SUFFIX) == SEG2_LEN) {
			System.arraycopy(segments.get(2), 1, pdu, SEG0_LEN + SEG1_LEN, SEG2_LEN);
		} else {
			byte[] fillByte = new byte[SEG2_LEN - (segments.get(2).length - PREFIX_SUFFIX)];

			for (int i = 0; i < fillByte.length; i++) {
				fillByte[i] = '#';
			}

			System.arraycopy(fillByte, 0, pdu, SEG0_LEN + SEG1_LEN, fillByte.length);
			System.arraycopy(segments.get(2), 1, pdu, SEG0_LEN + SEG1_LEN + fillByte.length,
					segments.get(2).length - PREFIX_SUFFIX);
		}

		// Segment 3 starts at position 39, with data first and '0' filler after. For example, a
		// 100-byte payload fills positions 39 to 138 and '0' fills 139 to 147.
		if ((segments.get(3).length - PREFIX_SUFFIX) == SEG3_LEN) {
			System.arraycopy(segments.get(3), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
		} else {
			byte[] fillByte = new byte[SEG3_LEN - (segments.get(3).length - PREFIX_SUFFIX)];

			for (int i = 0; i < fillByte.length; i++) {
				fillByte[i] = '0';
			}

			System.arraycopy(segments.get(3), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN,
					segments.get(3).length - PREFIX_SUFFIX);
			System.arraycopy(fillByte, 0, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + segments.get(3).length - PREFIX_SUFFIX, fillByte.length);
		}

		// Segment 4 starts at position 148, with data first and '#' filler after it, matching
		// parseSeg4.
		if ((segments.get(4).length - PREFIX_SUFFIX) == SEG4_LEN) {
			System.arraycopy(segments.get(4), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
		} else {
			byte[] fillByte = new byte[SEG4_LEN - (segments.get(4).length - PREFIX_SUFFIX)];

			for (int i = 0; i < fillByte.length; i++) {
				fillByte[i] = '#';
			}

			System.arraycopy(segments.get(4), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN,
					segments.get(4).length - PREFIX_SUFFIX);
			System.arraycopy(fillByte, 0, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + segments.get(4).length - PREFIX_SUFFIX,
					fillByte.length);
		}

		// Segment 5 starts at position 161, with data first and '0' filler after.
		if ((segments.get(5).length - PREFIX_SUFFIX) == SEG5_LEN) {
			System.arraycopy(segments.get(5), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
		} else {
			byte[] fillByte = new byte[SEG5_LEN - (segments.get(5).length - PREFIX_SUFFIX)];

			for (int i = 0; i < fillByte.length; i++) {
				fillByte[i] = '0';
			}

			System.arraycopy(segments.get(5), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN,
					segments.get(5).length - PREFIX_SUFFIX);
			System.arraycopy(fillByte, 0, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + segments.get(5).length - PREFIX_SUFFIX,
					fillByte.length);
		}

		// The single segment 6 byte goes to position 277.
		System.arraycopy(segments.get(6), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN,
				SEG6_LEN);

		// Segment 7 starts at position 278, with '0' filler after short data.
		if ((segments.get(7).length - PREFIX_SUFFIX) == SEG7_LEN) {
			System.arraycopy(segments.get(7), 1, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);
		} else {
			byte[] fillByte = new byte[SEG7_LEN - (segments.get(7).length - PREFIX_SUFFIX)];

			for (int i = 0; i < fillByte.length; i++) {
				fillByte[i] = '0';
			}

			System.arraycopy(segments.get(7), 1, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN,
					segments.get(7).length - PREFIX_SUFFIX);
			System.arraycopy(fillByte, 0, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN
							+ segments.get(7).length - PREFIX_SUFFIX,
					fillByte.length);
		}

		// Segment 8 occupies positions 314 to 351.
		System.arraycopy(segments.get(8), 1, pdu,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);

		// Segment 9 starts at position 352, with '0' filler after short data.
		if ((segments.get(9).length - PREFIX_SUFFIX) == SEG9_LEN) {
			System.arraycopy(segments.get(9), 1, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN,
					SEG9_LEN);
		} else {
			byte[] fillByte = new byte[SEG9_LEN - (segments.get(9).length - PREFIX_SUFFIX)];

			for (int i = 0; i < fillByte.length; i++) {
				fillByte[i] = '0';
			}

			System.arraycopy(segments.get(9), 1, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN,
					segments.get(9).length - PREFIX_SUFFIX);
			System.arraycopy(fillByte, 0, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
							+ segments.get(9).length - PREFIX_SUFFIX,
					fillByte.length);
		}

		// Segment 10 starts at position 407, with '0' filler after short data.
		if ((segments.get(10).length - PREFIX_SUFFIX) == SEG10_LEN) {
			System.arraycopy(segments.get(10), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN
					+ SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN, SEG10_LEN);
		} else {
			byte[] fillByte = new byte[SEG10_LEN - (segments.get(10).length - PREFIX_SUFFIX)];

			for (int i = 0; i < fillByte.length; i++) {
				fillByte[i] = '0';
			}

			System.arraycopy(segments.get(10), 1, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
							+ SEG9_LEN,
					segments.get(10).length - PREFIX_SUFFIX);
			System.arraycopy(fillByte, 0, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
							+ SEG9_LEN + segments.get(10).length - PREFIX_SUFFIX,
					fillByte.length);
		}

		// Segment 11 occupies positions 442 to 455.
		System.arraycopy(segments.get(11), 1, pdu,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN + SEG10_LEN,
				SEG11_LEN);

		// Segment 12, the 044/045 value, occupies positions 456 to 458.
		System.arraycopy(segments.get(12), 1, pdu,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN + SEG10_LEN + SEG11_LEN,
				SEG12_LEN);

		// Segment 13 starts at position 459, with '0' filler after short data.
		if ((segments.get(13).length - PREFIX_SUFFIX) == SEG13_LEN) {
			System.arraycopy(segments.get(13), 1, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
							+ SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN,
					SEG13_LEN);
		} else {
			byte[] fillByte = new byte[SEG13_LEN - (segments.get(13).length - PREFIX_SUFFIX)];

			for (int i = 0; i < fillByte.length; i++) {
				fillByte[i] = '0';
			}

			System.arraycopy(segments.get(13), 1, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
							+ SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN,
					segments.get(13).length - PREFIX_SUFFIX);
			System.arraycopy(fillByte, 0, pdu,
					SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
							+ SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + segments.get(13).length - PREFIX_SUFFIX,
					fillByte.length);
		}

		// Segment 14 occupies positions 499 to 515, the last bytes of the record.
		System.arraycopy(segments.get(14), 1, pdu,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN,
				SEG14_LEN);

		return pdu;
	}

	/**
	 * Accepts only a 516-byte record such as format builds, where the literal 1 is the segment 6
	 * length. Any other length gives null without further parsing.
	 */
	@Override
	public DevData parse(byte[] pdu) {
		if (pdu.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + 1 + SEG7_LEN + SEG8_LEN
				+ SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN) {
			return null;
		}

		// Field decoding is delegated to the data object built from this handler and the record. A
		// false result from its parseUrtuSegments turns into null here.
		final DevDataUrtu0965Salor04 data = new DevDataUrtu0965Salor04(this, pdu);

		if (data.parseUrtuSegments(pdu) == false) {
			return null;
		}

		return data;
	}

	/** 判断指定数据是否正确，比对 CRC 校验和 */
	public final boolean checkCrc(byte[] pdu) {

		// The checksum covers every byte before the last three, including the leading byte. This
		// leaves out the two checksum bytes and the final byte.
		byte[] calcByte = Net.short2byte(Crypto.crc16(pdu, 0, pdu.length - 3));

		// 避开 '('、'\r'、'\n'
		for (int i = 0; i < calcByte.length; i++) {
			if (calcByte[i] == '(' || calcByte[i] == '\r' || calcByte[i] == '\n') {
				calcByte[i] += 1;
			}
		}

		// fillCrc makes the same adjustment, so a received checksum matches only when both sides
		// apply it. Both values are read back with Net.byte2short, so byte order cannot cause a
		// mismatch.
		return Net.byte2short(pdu, pdu.length - 3) == Net.byte2short(calcByte, 0);
	}

	/** 填充校验和 CRC */
	public static final byte[] fillCrc(byte[] pdu) {

		// Computes the checksum over the same span that checkCrc uses and writes it into the frame
		// in place.
		byte[] crcByte = Net.short2byte(Crypto.crc16(pdu, 0, pdu.length - 3));

		// 避开 '('、'\r'、'\n'
		for (int i = 0; i < crcByte.length; i++) {
			if (crcByte[i] == '(' || crcByte[i] == '\r' || crcByte[i] == '\n') {
				crcByte[i] += 1;
			}
		}

		// Only the two checksum positions are overwritten. The final byte, 0x0d in the command
		// builders, stays as it was.
		System.arraycopy(crcByte, 0, pdu, pdu.length - 3, 2);

		// The argument itself is returned, so builders that ignore the return value still end up
		// with a checksummed frame.
		return pdu;
	}

	/**
	 * Chooses a write-frame builder by comparing id against literals in order, and the first equal
	 * branch wins. pduBuf carries the value as text bytes, which the builders copy into the frame,
	 * sometimes with zero padding.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] pduBuf) {
		byte[] writeRspData = null;

		if ("bse_output_source_priority".equals(id)) {
			writeRspData = ctrl_bse_output_source_priority(pn, devAddr, id, pduBuf);
		} else if ("bse_ac_input_range".equals(id)) {
			writeRspData = ctrl_bse_ac_input_range(pn, devAddr, id, pduBuf);
		} else if ("gd_bse_input_voltage".equals(id)) {
			writeRspData = ctrl_gd_bse_input_voltage(pn, devAddr, id, pduBuf);
		} else if ("gd_bse_output_frequency".equals(id)) {
			writeRspData = ctrl_gd_bse_output_frequency(pn, devAddr, id, pduBuf);
		} else if ("bat_battery_type".equals(id)) {
			writeRspData = ctrl_bat_battery_type(pn, devAddr, id, pduBuf);
		} else if ("bat_battery_cut_off_voltage".equals(id)) {
			writeRspData = ctrl_bat_battery_cut_off_voltage(pn, devAddr, id, pduBuf);
		} else if ("bat_charging_bulk_voltage".equals(id)) {
			writeRspData = ctrl_bat_charging_bulk_voltage(pn, devAddr, id, pduBuf);
		} else if ("bat_charging_float_voltage".equals(id)) {
			writeRspData = ctrl_bat_charging_float_voltage(pn, devAddr, id, pduBuf);
		} else if ("bat_max_charging_current".equals(id)) {
			writeRspData = ctrl_bat_max_charging_current(pn, devAddr, id, pduBuf);
		} else if ("bat_max_charging_current_0960".equals(id)) {
			writeRspData = ctrl_bat_max_charging_current_0960(pn, devAddr, id, pduBuf);
		} else if ("bat_ac_charging_current".equals(id)) {
			writeRspData = ctrl_bat_ac_charging_current(pn, devAddr, id, pduBuf);
		} else if ("bat_charging_source".equals(id)) {
			writeRspData = ctrl_bat_charging_source(pn, devAddr, id, pduBuf);
		} else if ("bat_battery_equalization".equals(id)) {
			writeRspData = ctrl_bat_battery_equalization(pn, devAddr, id, pduBuf);
		} else if ("bat_activate_battery_equalization".equals(id)) {
			writeRspData = ctrl_bat_activate_battery_equalization(pn, devAddr, id, pduBuf);
		} else if ("bat_equalization_time".equals(id)) {
			writeRspData = ctrl_bat_equalization_time(pn, devAddr, id, pduBuf);
		} else if ("bat_equalization_time_out".equals(id)) {
			writeRspData = ctrl_bat_equalization_time_out(pn, devAddr, id, pduBuf);
		} else if ("bat_equalization_period".equals(id)) {
			writeRspData = ctrl_bat_equalization_period(pn, devAddr, id, pduBuf);
		} else if ("bat_equalization_voltage".equals(id)) {
			writeRspData = ctrl_bat_equalization_voltage(pn, devAddr, id, pduBuf);
		} else if ("bat_battery_charging_voltage".equals(id)) {
			writeRspData = ctrl_bat_battery_charging_voltage(pn, devAddr, id, pduBuf);
		} else if ("bat_battery_dischargevoltage".equals(id)) {
			writeRspData = ctrl_bat_battery_dischargevoltage(pn, devAddr, id, pduBuf);
		} else if ("sys_set_default".equals(id)) {
			writeRspData = ctrl_sys_set_default(pn, devAddr, id, pduBuf);
		} else if ("".equals(id)) {
			writeRspData = ctrl_std_buzzer_ctrl_a(pn, devAddr, id, pduBuf);
		} else if ("std_bypass_function_ctrl_b".equals(id)) {
			writeRspData = ctrl_std_bypass_function_ctrl_b(pn, devAddr, id, pduBuf);
		} else if ("".equals(id)) {
			writeRspData = ctrl_std_allow_bypass_ctrl_c(pn, devAddr, id, pduBuf);
		} else if ("std_power_saving_function_ctrl_j".equals(id)) {
			writeRspData = ctrl_std_power_saving_function_ctrl_j(pn, devAddr, id, pduBuf);
		} else if ("".equals(id)) {
			writeRspData = ctrl_std_lcd_display_ctrl_k(pn, devAddr, id, pduBuf);
		} else if ("std_overload_restart_ctrl_u".equals(id)) {
			writeRspData = ctrl_std_overload_restart_ctrl_u(pn, devAddr, id, pduBuf);
		} else if ("std_temperature_restart_ctrl_v".equals(id)) {
			writeRspData = ctrl_std_temperature_restart_ctrl_v(pn, devAddr, id, pduBuf);
		} else if ("std_backlight_function_ctrl_x".equals(id)) {
			writeRspData = ctrl_std_backlight_function_ctrl_x(pn, devAddr, id, pduBuf);
		} else if ("std_primary_source_alarm_ctrl_y".equals(id)) {
			writeRspData = ctrl_std_primary_source_alarm_ctrl_y(pn, devAddr, id, pduBuf);
		} else if ("std_fault_code_record_ctrl_z".equals(id)) {
			writeRspData = ctrl_std_fault_code_record_ctrl_z(pn, devAddr, id, pduBuf);
		} else if ("sled_on_off_control_for_rgb".equals(id)) {
			writeRspData = ctrl_sled_on_off_control_for_rgb(pn, devAddr, id, pduBuf);
		} else if ("sled_brightness_for_rgb".equals(id)) {
			writeRspData = ctrl_sled_brightness_for_rgb(pn, devAddr, id, pduBuf);
		} else if ("sled_scrolling_speed_for_rgb".equals(id)) {
			writeRspData = ctrl_sled_scrolling_speed_for_rgb(pn, devAddr, id, pduBuf);
		} else if ("sled_scrolling_style_for_rgb".equals(id)) {
			writeRspData = ctrl_sled_scrolling_style_for_rgb(pn, devAddr, id, pduBuf);
		} else if ("sled_color_for_rgb".equals(id)) {
			writeRspData = ctrl_std_sled_color_for_rgb(pn, devAddr, id, pduBuf);
		}

		// Null covers both an id that matched no branch and a builder that rejected the length or
		// value of pduBuf. Both cases are logged at error level.
		if (writeRspData == null) {
			if (Log.isError()) {
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id,
						Net.byte2HexStrSpace(pduBuf));
			}

			return null;
		} else {
			if (Log.isDebug()) {
				Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(pduBuf));
			}
		}

		return writeRspData;
	}

	/**
	 * The frame is 'P', then the first byte of the value used as it is, then the letter that
	 * selects the setting, then two checksum placeholders and 0x0d. An empty pduBuf throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private byte[] ctrl_std_buzzer_ctrl_a(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', pdu[0], 'a', 0x00, 0x00, 0x0d };
		fillCrc(out);
		return out;
	}

	/**
	 * Each ctrl_std_ builder has the same six-byte layout and differs only in its third byte.
	 * fillCrc overwrites the two zero bytes.
	 */
	private byte[] ctrl_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', pdu[0], 'z', 0x00, 0x00, 0x0d };
		fillCrc(out);
		return out;
	}

	private byte[] ctrl_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', pdu[0], 'y', 0x00, 0x00, 0x0d };
		fillCrc(out);
		return out;
	}

	private byte[] ctrl_std_backlight_function_ctrl_x(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', pdu[0], 'x', 0x00, 0x00, 0x0d };
		fillCrc(out);
		return out;
	}

	private byte[] ctrl_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', pdu[0], 'v', 0x00, 0x00, 0x0d };
		fillCrc(out);
		return out;
	}

	private byte[] ctrl_std_overload_restart_ctrl_u(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', pdu[0], 'u', 0x00, 0x00, 0x0d };
		fillCrc(out);
		return out;
	}

	private byte[] ctrl_std_lcd_display_ctrl_k(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', pdu[0], 'k', 0x00, 0x00, 0x0d };
		fillCrc(out);
		return out;
	}

	private byte[] ctrl_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', pdu[0], 'j', 0x00, 0x00, 0x0d };
		fillCrc(out);
		return out;
	}

	private byte[] ctrl_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', pdu[0], 'c', 0x00, 0x00, 0x0d };
		fillCrc(out);
		return out;
	}

	private byte[] ctrl_std_bypass_function_ctrl_b(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', pdu[0], 'b', 0x00, 0x00, 0x0d };
		fillCrc(out);
		return out;
	}

	// 恢复出厂设置
	private final byte[] ctrl_sys_set_default(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] writeRspData = new byte[] {};

		fillCrc(writeRspData);

		return writeRspData;
	}

	/**
	 * Accepts a value of 2 to 4 bytes and produces a four-character field. For example, "48"
	 * becomes "48.0" and "48.5" is copied as it is.
	 */
	private byte[] ctrl_bat_battery_dischargevoltage(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 1 || pdu.length >= 5) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 2) {
			out = new byte[] { 'P', 'B', 'D', 'V', pdu[0], pdu[1], '.', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 3) {
			// For a three-byte value, a '0' is added in front and pdu[1] is not copied. For
			// example, "5.2" becomes "05.2".
			out = new byte[] { 'P', 'B', 'D', 'V', '0', pdu[0], '.', pdu[2], 0x00, 0x00, 0x0d };
		} else if (pdu.length == 4) {
			out = new byte[] { 'P', 'B', 'D', 'V', pdu[0], pdu[1], pdu[2], pdu[3], 0x00, 0x00, 0x0d };
		} else {
			return null;
		}

		fillCrc(out);
		return out;
	}

	/**
	 * A two- or three-byte value keeps only its first two bytes and then gets ".0", so "54"
	 * becomes "54.0". A four-byte value such as "56.4" is copied unchanged.
	 */
	private byte[] ctrl_bat_battery_charging_voltage(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 1 || pdu.length >= 5) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 2) {
			out = new byte[] { 'P', 'B', 'C', 'V', pdu[0], pdu[1], '.', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 3) {
			out = new byte[] { 'P', 'B', 'C', 'V', pdu[0], pdu[1], '.', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 4) {
			out = new byte[] { 'P', 'B', 'C', 'V', pdu[0], pdu[1], pdu[2], pdu[3], 0x00, 0x00, 0x0d };
		} else {
			return null;
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Produces a five-character field after the "PBEQV" header. For example, "58" becomes "58.00"
	 * and "58.4" becomes "58.40". A three-byte value keeps only its first two bytes.
	 */
	private byte[] ctrl_bat_equalization_voltage(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 1 || pdu.length >= 5) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 2) {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'V', pdu[0], pdu[1], '.', '0', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 3) {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'V', pdu[0], pdu[1], '.', '0', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 4) {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'V', pdu[0], pdu[1], pdu[2], pdu[3], '0', 0x00, 0x00, 0x0d };
		} else {
			return null;
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Left-pads a one- or two-byte value to three characters, so "7" becomes "007" and "30"
	 * becomes "030". An empty value or one of three or more bytes gives null.
	 */
	private byte[] ctrl_bat_equalization_period(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 0 || pdu.length >= 3) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 1) {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'P', '0', '0', pdu[0], 0x00, 0x00, 0x0d };
		} else {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'P', '0', pdu[0], pdu[1], 0x00, 0x00, 0x0d };
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Left-pads a value of 1 to 3 bytes to three characters. For example, "5" becomes "005" and
	 * "120" is copied as it is.
	 */
	private byte[] ctrl_bat_equalization_time(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 0 || pdu.length >= 4) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 1) {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'T', '0', '0', pdu[0], 0x00, 0x00, 0x0d };
		} else if (pdu.length == 2) {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'T', '0', pdu[0], pdu[1], 0x00, 0x00, 0x0d };
		} else {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'T', pdu[0], pdu[1], pdu[2], 0x00, 0x00, 0x0d };
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Uses the same three-character padding as the equalization time, behind the six-byte "PBEQOT"
	 * header. For example, "30" becomes "030".
	 */
	private byte[] ctrl_bat_equalization_time_out(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 0 || pdu.length >= 4) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 1) {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'O', 'T', '0', '0', pdu[0], 0x00, 0x00, 0x0d };
		} else if (pdu.length == 2) {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'O', 'T', '0', pdu[0], pdu[1], 0x00, 0x00, 0x0d };
		} else {
			out = new byte[] { 'P', 'B', 'E', 'Q', 'O', 'T', pdu[0], pdu[1], pdu[2], 0x00, 0x00, 0x0d };
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Only the first byte of the value is sent, and any further bytes are ignored. There is no
	 * length check, so an empty value throws.
	 */
	private byte[] ctrl_bat_battery_equalization(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', 'B', 'E', 'Q', 'E', pdu[0], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	/**
	 * Uses the same one-byte layout as the builder above, with 'A' as the fifth header byte.
	 */
	private byte[] ctrl_bat_activate_battery_equalization(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', 'B', 'E', 'Q', 'A', pdu[0], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	/**
	 * Copies the first two value bytes with no length check. A value shorter than two bytes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private byte[] ctrl_bat_charging_source(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', 'C', 'P', pdu[0], pdu[1], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	/**
	 * Produces a three-character field. For example, "30" becomes "030" and "100" is copied
	 * unchanged. Values of one byte or of four or more bytes give null.
	 */
	private byte[] ctrl_bat_ac_charging_current(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 1 || pdu.length >= 4) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 2) {
			out = new byte[] { 'M', 'U', 'C', 'H', 'G', 'C', '0', pdu[0], pdu[1], 0x00, 0x00, 0x0d };
		} else {
			out = new byte[] { 'M', 'U', 'C', 'H', 'G', 'C', pdu[0], pdu[1], pdu[2], 0x00, 0x00, 0x0d };
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Produces a four-character field behind "MNCHGC". For example, "60" becomes "0060" and "120"
	 * becomes "0120".
	 */
	private byte[] ctrl_bat_max_charging_current(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 1 || pdu.length >= 4) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 2) {
			out = new byte[] { 'M', 'N', 'C', 'H', 'G', 'C', '0', '0', pdu[0], pdu[1], 0x00, 0x00, 0x0d };
		} else if (pdu.length == 3) {
			out = new byte[] { 'M', 'N', 'C', 'H', 'G', 'C', '0', pdu[0], pdu[1], pdu[2], 0x00, 0x00, 0x0d };
		} else {
			return null;
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Same as the builder above, except that the first character of the field is '1' instead of
	 * '0'. For example, "60" becomes "1060" and "120" becomes "1120".
	 */
	private byte[] ctrl_bat_max_charging_current_0960(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 1 || pdu.length >= 4) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 2) {
			out = new byte[] { 'M', 'N', 'C', 'H', 'G', 'C', '1', '0', pdu[0], pdu[1], 0x00, 0x00, 0x0d };
		} else if (pdu.length == 3) {
			out = new byte[] { 'M', 'N', 'C', 'H', 'G', 'C', '1', pdu[0], pdu[1], pdu[2], 0x00, 0x00, 0x0d };
		} else {
			return null;
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Uses the same value handling as the charging voltage builder behind the "PBFT" header. For
	 * example, "54" becomes "54.0" and "54.8" is copied as it is.
	 */
	private byte[] ctrl_bat_charging_float_voltage(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 1 || pdu.length >= 5) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 2) {
			out = new byte[] { 'P', 'B', 'F', 'T', pdu[0], pdu[1], '.', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 3) {
			out = new byte[] { 'P', 'B', 'F', 'T', pdu[0], pdu[1], '.', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 4) {
			out = new byte[] { 'P', 'B', 'F', 'T', pdu[0], pdu[1], pdu[2], pdu[3], 0x00, 0x00, 0x0d };
		} else {
			return null;
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Uses the same value handling behind the "PCVV" header, where two- and three-byte values both
	 * end in ".0".
	 */
	private byte[] ctrl_bat_charging_bulk_voltage(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 1 || pdu.length >= 5) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 2) {
			out = new byte[] { 'P', 'C', 'V', 'V', pdu[0], pdu[1], '.', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 3) {
			out = new byte[] { 'P', 'C', 'V', 'V', pdu[0], pdu[1], '.', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 4) {
			out = new byte[] { 'P', 'C', 'V', 'V', pdu[0], pdu[1], pdu[2], pdu[3], 0x00, 0x00, 0x0d };
		} else {
			return null;
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Uses the same value handling behind the "PSDV" header. For example, "42" becomes "42.0".
	 */
	private byte[] ctrl_bat_battery_cut_off_voltage(String pn, byte devAddr, String id, byte[] pdu) {
		if (pdu.length <= 1 || pdu.length >= 5) {
			return null;
		}

		byte[] out = null;

		if (pdu.length == 2) {
			out = new byte[] { 'P', 'S', 'D', 'V', pdu[0], pdu[1], '.', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 3) {
			out = new byte[] { 'P', 'S', 'D', 'V', pdu[0], pdu[1], '.', '0', 0x00, 0x00, 0x0d };
		} else if (pdu.length == 4) {
			out = new byte[] { 'P', 'S', 'D', 'V', pdu[0], pdu[1], pdu[2], pdu[3], 0x00, 0x00, 0x0d };
		} else {
			return null;
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Copies exactly two value bytes behind "PBT", with no length check.
	 */
	private byte[] ctrl_bat_battery_type(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', 'B', 'T', pdu[0], pdu[1], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	/**
	 * Copies two value bytes behind 'F', so the frame is six bytes including the checksum and
	 * 0x0d.
	 */
	private byte[] ctrl_gd_bse_output_frequency(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'F', pdu[0], pdu[1], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	/**
	 * Copies three value bytes behind 'V'. A shorter value throws ArrayIndexOutOfBoundsException.
	 */
	private byte[] ctrl_gd_bse_input_voltage(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'V', pdu[0], pdu[1], pdu[2], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	/**
	 * Copies two value bytes behind "PGR".
	 */
	private byte[] ctrl_bse_ac_input_range(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', 'G', 'R', pdu[0], pdu[1], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	/**
	 * Copies two value bytes behind "POP".
	 */
	private byte[] ctrl_bse_output_source_priority(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', 'O', 'P', pdu[0], pdu[1], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	/**
	 * The four PLED builders share one layout and differ only in the fifth byte, E, B, S or M.
	 * Each sends only the first value byte.
	 */
	private byte[] ctrl_sled_on_off_control_for_rgb(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', 'L', 'E', 'D', 'E', pdu[0], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	private byte[] ctrl_sled_brightness_for_rgb(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', 'L', 'E', 'D', 'B', pdu[0], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	private byte[] ctrl_sled_scrolling_speed_for_rgb(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', 'L', 'E', 'D', 'S', pdu[0], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	private byte[] ctrl_sled_scrolling_style_for_rgb(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = new byte[] { 'P', 'L', 'E', 'D', 'M', pdu[0], 0x00, 0x00, 0x0d };

		fillCrc(out);
		return out;
	}

	/**
	 * The first value byte, '1' to '4', selects one of four fixed frames. Any other byte gives
	 * null, which fieldCtrl logs as an unsupported write.
	 */
	private byte[] ctrl_std_sled_color_for_rgb(String pn, byte devAddr, String id, byte[] pdu) {
		byte[] out = null;

		if (pdu[0] == '1') {
			out = new byte[] {};
		} else if (pdu[0] == '2') {
			out = new byte[] {};
		} else if (pdu[0] == '3') {
			out = new byte[] {};
		} else if (pdu[0] == '4') {
			out = new byte[] {};
		} else {
			return null;
		}

		fillCrc(out);
		return out;
	}

	/**
	 * Chooses a read-request builder by id in the same first-match order as fieldCtrl. The ids for
	 * factory default, the 0960 current variant and the LED settings have no branch here, so they
	 * give null and an error log.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devAddr, String id) {
		byte[] readReqData = null;

		if ("bse_output_source_priority".equals(id)) {
			readReqData = read_bse_output_source_priority(pn, devAddr, id);
		} else if ("bse_ac_input_range".equals(id)) {
			readReqData = read_bse_ac_input_range(pn, devAddr, id);
		} else if ("gd_bse_input_voltage".equals(id)) {
			readReqData = read_gd_bse_input_voltage(pn, devAddr, id);
		} else if ("gd_bse_output_frequency".equals(id)) {
			readReqData = read_gd_bse_output_frequency(pn, devAddr, id);
		} else if ("bat_battery_type".equals(id)) {
			readReqData = read_bat_battery_type(pn, devAddr, id);
		} else if ("bat_battery_cut_off_voltage".equals(id)) {
			readReqData = read_bat_battery_cut_off_voltage(pn, devAddr, id);
		} else if ("bat_charging_bulk_voltage".equals(id)) {
			readReqData = read_bat_charging_bulk_voltage(pn, devAddr, id);
		} else if ("bat_charging_float_voltage".equals(id)) {
			readReqData = read_bat_charging_float_voltage(pn, devAddr, id);
		} else if ("bat_max_charging_current".equals(id)) {
			readReqData = read_bat_max_charging_current(pn, devAddr, id);
		} else if ("bat_ac_charging_current".equals(id)) {
			readReqData = read_bat_ac_charging_current(pn, devAddr, id);
		} else if ("bat_charging_source".equals(id)) {
			readReqData = read_bat_charging_source(pn, devAddr, id);
		} else if ("bat_battery_equalization".equals(id)) {
			readReqData = read_bat_battery_equalization(pn, devAddr, id);
		} else if ("bat_activate_battery_equalization".equals(id)) {
			readReqData = read_bat_activate_battery_equalization(pn, devAddr, id);
		} else if ("bat_equalization_time".equals(id)) {
			readReqData = read_bat_equalization_time(pn, devAddr, id);
		} else if ("bat_equalization_time_out".equals(id)) {
			readReqData = read_bat_equalization_time_out(pn, devAddr, id);
		} else if ("bat_equalization_period".equals(id)) {
			readReqData = read_bat_equalization_period(pn, devAddr, id);
		} else if ("bat_equalization_voltage".equals(id)) {
			readReqData = read_bat_equalization_voltage(pn, devAddr, id);
		} else if ("bat_battery_charging_voltage".equals(id)) {
			readReqData = read_bat_battery_charging_voltage(pn, devAddr, id);
		} else if ("bat_battery_dischargevoltage".equals(id)) {
			readReqData = read_bat_battery_dischargevoltage(pn, devAddr, id);
		} else if ("".equals(id)) {
			readReqData = read_std_buzzer_ctrl_a(pn, devAddr, id);
		} else if ("std_bypass_function_ctrl_b".equals(id)) {
			readReqData = read_std_bypass_function_ctrl_b(pn, devAddr, id);
		} else if ("".equals(id)) {
			readReqData = read_std_allow_bypass_ctrl_c(pn, devAddr, id);
		} else if ("std_power_saving_function_ctrl_j".equals(id)) {
			readReqData = read_std_power_saving_function_ctrl_j(pn, devAddr, id);
		} else if ("".equals(id)) {
			readReqData = read_std_lcd_display_ctrl_k(pn, devAddr, id);
		} else if ("std_overload_restart_ctrl_u".equals(id)) {
			readReqData = read_std_overload_restart_ctrl_u(pn, devAddr, id);
		} else if ("std_temperature_restart_ctrl_v".equals(id)) {
			readReqData = read_std_temperature_restart_ctrl_v(pn, devAddr, id);
		} else if ("std_backlight_function_ctrl_x".equals(id)) {
			readReqData = read_std_backlight_function_ctrl_x(pn, devAddr, id);
		} else if ("std_primary_source_alarm_ctrl_y".equals(id)) {
			readReqData = read_std_primary_source_alarm_ctrl_y(pn, devAddr, id);
		} else if ("std_fault_code_record_ctrl_z".equals(id)) {
			readReqData = read_std_fault_code_record_ctrl_z(pn, devAddr, id);
		}

		if (readReqData == null) {
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			}

			return null;
		} else {
			if (Log.isDebug()) {
				Log.debug("pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			}
		}

		return readReqData;
	}

	/**
	 * The read builders take no value from the caller. Each returns its constant frame after
	 * fillCrc has written the checksum into it.
	 */
	private byte[] read_gd_bse_output_frequency(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_gd_bse_input_voltage(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bse_ac_input_range(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bse_output_source_priority(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_battery_type(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_battery_cut_off_voltage(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_charging_bulk_voltage(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_charging_float_voltage(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_max_charging_current(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_ac_charging_current(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_charging_source(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_battery_equalization(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_activate_battery_equalization(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_equalization_time(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_equalization_time_out(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_equalization_period(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_equalization_voltage(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_battery_charging_voltage(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_bat_battery_dischargevoltage(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	/**
	 * Built the same way as the other readers, a constant frame checksummed in place. The pn,
	 * devAddr and id parameters are not used.
	 */
	private byte[] read_std_buzzer_ctrl_a(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_std_bypass_function_ctrl_b(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_std_lcd_display_ctrl_k(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_std_overload_restart_ctrl_u(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_std_backlight_function_ctrl_x(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

	private byte[] read_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id) {
		byte[] out = new byte[] {};

		fillCrc(out);
		return out;
	}

}
