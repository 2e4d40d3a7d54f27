/*
 * Checks, pads and joins the fifteen reply frames of one device read into a single fixed 516-byte
 * record, and builds the framed write and read commands for the device. Every frame has one
 * leading byte, a payload, a two-byte CRC and one trailing byte. checkCrc and fillCrc compute that
 * CRC the same way, so a frame built by fillCrc passes checkCrc. checkFormat4Segment accepts a
 * reply only when its length fits the segment, its CRC matches and the inherited parseUrtuSegment
 * gives a value for the padded payload; format then copies each accepted payload to its fixed
 * offset with the same padding, and parse passes those 516 bytes to DevDataUrtu0965Salor04.
 * fieldCtrl and ctrlRead map a setting id to the builder for its command frame and return null for
 * ids they do not know.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Misc;
import misc.Net;

/**
 * The class has no instance fields. Every method works only from its arguments and the static
 * length constants below, so the result of a call never depends on earlier calls.
 */
public class DevUrtu0965Salor07 extends DevUrtu {

	/**
	 * Payload lengths of segments 0 to 14, in the order format lays them out. They sum to
	 * 10+14+15+109+13+116+1+36+38+55+35+14+3+40+17 = 516, the only record length parse accepts.
	 * The running sums give each segment's offset: 0, 10, 24, 39, 148, 161, 277, 278, 314, 352,
	 * 407, 442, 456, 459 and 499.
	 */
	private static final int SEG0_LEN = 10;
	/**
	 * A shorter payload length that segment 0 may also arrive with. Both parseSeg0 and format
	 * widen it to SEG0_LEN by putting one byte 35 in front.
	 */
	private static final int SEG01_LEN = 9;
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
	 * Bytes in a frame outside the payload: one leading byte at index 0, then two CRC bytes and
	 * one trailing byte at the end. A frame of n bytes therefore has a payload of n - 4 bytes
	 * starting at index 1, which is how every parseSegN call and format read it.
	 */
	private static final int PREFIX_SUFFIX = 4;

	public DevUrtu0965Salor07() {
	}

	/**
	 * Returns fifteen fetch commands, each run through fillCrc so its CRC bytes are set before
	 * sending. The count matches the fifteen segment numbers 0 to 14 that checkFormat4Segment and
	 * format handle.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(final String pn, final byte devAddr) {
		final ArrayList<byte[]> cmds = new ArrayList<>();
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		cmds.add(fillCrc(new byte[] { }));
		return cmds;
	}

	/**
	 * Tells whether a raw reply frame is a usable copy of the given segment. The order of checks
	 * is: overall minimum length, a per-segment length rule where one exists, CRC, and finally a
	 * trial parse whose result is only tested for null and then dropped. Segment numbers outside 0
	 * to 14 return false.
	 */
	@Override
	public boolean checkFormat4Segment(final String pn, final int segment, final byte[] dat) {
		// This guard keeps dat.length - PREFIX_SUFFIX at zero or above, so the parseSegN calls
		// below never get a negative length for their array allocation.
		if (dat.length < PREFIX_SUFFIX) {
			return false;
		}
		if (0 == segment) {
			// Segment 0 accepts a frame of 13 bytes (a 9-byte payload) or more. Only 13 or 14 pass
			// in the end, because parseSeg0 returns null for any payload length other than 9 or
			// 10.
			if (dat.length < SEG0_LEN + PREFIX_SUFFIX - 1) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}
			// The CRC is checked before any parsing, so a frame with a CRC mismatch never reaches
			// parseUrtuSegment. A debug log shows the frame in hex.
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			// Example: a 14-byte frame gives a 10-byte payload at index 1 that is parsed as it
			// stands, and a 13-byte frame gives 9 bytes that parseSeg0 widens to 10.
			return null != parseSeg0(dat, 1, dat.length - PREFIX_SUFFIX);

		} else if (1 == segment) {
			// Segment 1 has one exact size, 14 + 4 = 18 bytes. Any other length is rejected before
			// the CRC is computed.
			if (dat.length != SEG1_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg1(dat, 1, SEG1_LEN);

		} else if (2 == segment) {
			// Segments 2, 3, 4, 5, 7, 9, 10 and 13 have no length check here. Their parseSegN pads
			// a short payload and returns null for an over-long one, and that null makes the
			// method return false.
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg2(dat, 1, dat.length - PREFIX_SUFFIX);

		} else if (3 == segment) {
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg3(dat, 1, dat.length - PREFIX_SUFFIX);

		} else if (4 == segment) {
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg4(dat, 1, dat.length - PREFIX_SUFFIX);

		} else if (5 == segment) {
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg5(dat, 1, dat.length - PREFIX_SUFFIX);

		} else if (6 == segment) {
			// Segment 6 must be exactly 1 + 4 = 5 bytes, one payload byte.
			if (dat.length != SEG6_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG6_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg6(dat, 1, SEG6_LEN);

		} else if (7 == segment) {
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg7(dat, 1, dat.length - PREFIX_SUFFIX);

		} else if (8 == segment) {
			// Segment 8 must be exactly 38 + 4 = 42 bytes.
			if (dat.length != SEG8_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG8_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg8(dat, 1, SEG8_LEN);

		} else if (9 == segment) {
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg9(dat, 1, dat.length - PREFIX_SUFFIX);

		} else if (10 == segment) {
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg10(dat, 1, dat.length - PREFIX_SUFFIX);

		} else if (11 == segment) {
			// Segment 11 must be exactly 14 + 4 = 18 bytes.
			if (dat.length != SEG11_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG11_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg11(dat, 1, SEG11_LEN);

		} else if (12 == segment) {
			// Segment 12 must be exactly 3 + 4 = 7 bytes before its content is checked.
			if (dat.length != SEG12_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG12_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			// The three payload bytes are turned into a String with the platform default charset
			// and passed through Misc.trim, so the text comparison below works on characters, not
			// raw bytes.
			byte[] segBytes = new byte[SEG12_LEN];
			System.arraycopy(dat, 1, segBytes, 0, segBytes.length);
			String seg12 = Misc.trim(new String(segBytes, 0, segBytes.length));
			// Segment 12 passes only when its text is one of these two values. Any other content
			// is refused without a log line, even with a matching CRC.
			if (!"044".equals(seg12) && !"045".equals(seg12)) {
				return false;
			}
			return null != parseSeg12(dat, 1, SEG12_LEN);

		} else if (13 == segment) {
			// Segment 13 is padded with '0' up to 40 bytes by parseSeg13, so a frame of 4 to 44
			// bytes with a matching CRC passes as long as parseUrtuSegment accepts it.
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg13(dat, 1, dat.length - PREFIX_SUFFIX);

		} else if (14 == segment) {
			// Segment 14 has no length check here, but parseSeg14 accepts only a 17-byte payload,
			// so in practice only a 21-byte frame passes.
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return null != parseSeg14(dat, 1, dat.length - PREFIX_SUFFIX);
		}
		// Reached only for a segment number outside 0 to 14.
		return false;
	}

	/**
	 * Copies len bytes from start and gives parseUrtuSegment a full 10-byte segment 0. The 9-byte
	 * form gets one byte added in front; any other length returns null.
	 */
	private final UrtuSegmentVal parseSeg0(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG0_LEN) {
			return parseUrtuSegment(0, segment);
		} else if (len == SEG01_LEN) {
			byte[] datBytes = new byte[SEG0_LEN];
			// 35 is the code of the '#' character, the same byte parseSeg2 and parseSeg4 use as
			// padding. Example: payload of 9 bytes becomes '#' followed by those 9 bytes.
			byte[] append = new byte[] {35};
			System.arraycopy(append, 0, datBytes, 0, append.length);
			System.arraycopy(segment, 0, datBytes, append.length, segment.length);
			return parseUrtuSegment(0, datBytes);
		}
		return null;
	}

	/**
	 * Segment 1 is parsed only at exactly 14 bytes; there is no padding path.
	 */
	private final UrtuSegmentVal parseSeg1(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG1_LEN) {
			return parseUrtuSegment(1, segment);
		}
		return null;
	}

	/**
	 * Segment 2 is padded on the left with '#'. This differs from most other segments, which pad
	 * on the right.
	 */
	private final UrtuSegmentVal parseSeg2(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG2_LEN) {
			return parseUrtuSegment(2, segment);
		}
		// Example: a 12-byte payload gives append = 3, so the 15 bytes become "###" followed by
		// the 12 payload bytes. A payload longer than 15 makes append negative and the method
		// returns null.
		int append = SEG2_LEN - len;
		if (append > 0) {
			byte[] appendBytes = new byte[append];
			for (int i = 0; i < appendBytes.length; i++) {
				appendBytes[i] = '#';
			}
			byte[] datBytes = new byte[SEG2_LEN];
			System.arraycopy(appendBytes, 0, datBytes, 0, appendBytes.length);
			System.arraycopy(segment, 0, datBytes, appendBytes.length, segment.length);
			return parseUrtuSegment(2, datBytes);
		}
		return null;
	}

	/**
	 * Segment 3 is padded on the right with '0' characters up to 109 bytes. Example: 96 payload
	 * bytes are followed by 13 '0' bytes. A payload longer than 109 returns null.
	 */
	private final UrtuSegmentVal parseSeg3(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG3_LEN) {
			return parseUrtuSegment(3, segment);
		}
		int append = SEG3_LEN - len;
		if (append > 0) {
			byte[] appendBytes = new byte[append];
			for (int i = 0; i < appendBytes.length; i++) {
				appendBytes[i] = '0';
			}
			byte[] datBytes = new byte[SEG3_LEN];
			System.arraycopy(segment, 0, datBytes, 0, segment.length);
			System.arraycopy(appendBytes, 0, datBytes, segment.length, appendBytes.length);
			return parseUrtuSegment(3, datBytes);
		}
		return null;
	}

	/**
	 * Segment 4 is padded on the right with '#' up to 13 bytes. The pad character matches segment
	 * 2, but the side is the opposite. Example: 10 bytes plus "###".
	 */
	private final UrtuSegmentVal parseSeg4(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG4_LEN) {
			return parseUrtuSegment(4, segment);
		}
		int append = SEG4_LEN - len;
		if (append > 0) {
			byte[] appendBytes = new byte[append];
			for (int i = 0; i < appendBytes.length; i++) {
				appendBytes[i] = '#';
			}
			byte[] datBytes = new byte[SEG4_LEN];
			System.arraycopy(segment, 0, datBytes, 0, segment.length);
			System.arraycopy(appendBytes, 0, datBytes, segment.length, appendBytes.length);
			return parseUrtuSegment(4, datBytes);
		}
		return null;
	}

	/**
	 * Segment 5 is padded on the right with '0' up to 116 bytes; longer payloads return null.
	 */
	private final UrtuSegmentVal parseSeg5(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG5_LEN) {
			return parseUrtuSegment(5, segment);
		}
		int append = SEG5_LEN - len;
		if (append > 0) {
			byte[] appendBytes = new byte[append];
			for (int i = 0; i < appendBytes.length; i++) {
				appendBytes[i] = '0';
			}
			byte[] datBytes = new byte[SEG5_LEN];
			System.arraycopy(segment, 0, datBytes, 0, segment.length);
			System.arraycopy(appendBytes, 0, datBytes, segment.length, appendBytes.length);
			return parseUrtuSegment(5, datBytes);
		}
		return null;
	}

	/**
	 * Segment 6 is parsed only at exactly one byte.
	 */
	private final UrtuSegmentVal parseSeg6(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG6_LEN) {
			return parseUrtuSegment(6, segment);
		}
		return null;
	}

	/**
	 * Segment 7 is padded on the right with '0' up to 36 bytes. Example: 30 payload bytes plus six
	 * '0' bytes. Anything longer returns null.
	 */
	private final UrtuSegmentVal parseSeg7(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG7_LEN) {
			return parseUrtuSegment(7, segment);
		}
		int append = SEG7_LEN - len;
		if (append > 0) {
			byte[] appendBytes = new byte[append];
			for (int i = 0; i < appendBytes.length; i++) {
				appendBytes[i] = '0';
			}
			byte[] datBytes = new byte[SEG7_LEN];
			System.arraycopy(segment, 0, datBytes, 0, segment.length);
			System.arraycopy(appendBytes, 0, datBytes, segment.length, appendBytes.length);
			return parseUrtuSegment(7, datBytes);
		}
		return null;
	}

	/**
	 * Segment 8 is parsed only at exactly 38 bytes.
	 */
	private final UrtuSegmentVal parseSeg8(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG8_LEN) {
			return parseUrtuSegment(8, segment);
		}
		return null;
	}

	/**
	 * Segment 9 is padded on the right with '0' up to 55 bytes; longer payloads return null.
	 */
	private final UrtuSegmentVal parseSeg9(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG9_LEN) {
			return parseUrtuSegment(9, segment);
		}
		int append = SEG9_LEN - len;
		if (append > 0) {
			byte[] appendBytes = new byte[append];
			for (int i = 0; i < appendBytes.length; i++) {
				appendBytes[i] = '0';
			}
			byte[] datBytes = new byte[SEG9_LEN];
			System.arraycopy(segment, 0, datBytes, 0, segment.length);
			System.arraycopy(appendBytes, 0, datBytes, segment.length, appendBytes.length);
			return parseUrtuSegment(9, datBytes);
		}
		return null;
	}

	/**
	 * Segment 10 is padded on the right with '0' up to 35 bytes; longer payloads return null.
	 */
	private final UrtuSegmentVal parseSeg10(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG10_LEN) {
			return parseUrtuSegment(10, segment);
		}
		int append = SEG10_LEN - len;
		if (append > 0) {
			byte[] appendBytes = new byte[append];
			for (int i = 0; i < appendBytes.length; i++) {
				appendBytes[i] = '0';
			}
			byte[] datBytes = new byte[SEG10_LEN];
			System.arraycopy(segment, 0, datBytes, 0, segment.length);
			System.arraycopy(appendBytes, 0, datBytes, segment.length, appendBytes.length);
			return parseUrtuSegment(10, datBytes);
		}
		return null;
	}

	/**
	 * Segment 11 is parsed only at exactly 14 bytes.
	 */
	private final UrtuSegmentVal parseSeg11(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG11_LEN) {
			return parseUrtuSegment(11, segment);
		}
		return null;
	}

	/**
	 * Segment 12 is parsed only at exactly 3 bytes. checkFormat4Segment has already checked its
	 * text at this point.
	 */
	private final UrtuSegmentVal parseSeg12(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG12_LEN) {
			return parseUrtuSegment(12, segment);
		}
		return null;
	}

	/**
	 * Same result as the other right-padded parsers with '0' and 40 bytes. The padding test comes
	 * before the exact-length test here, which does not change the outcome: shorter is padded,
	 * equal is parsed as is, longer returns null.
	 */
	private final UrtuSegmentVal parseSeg13(final byte[] dat, final int start, final int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		int append = SEG13_LEN - len;
		if (append > 0) {
			byte[] appendBytes = new byte[append];
			for (int i = 0; i < appendBytes.length; i++) {
				appendBytes[i] = '0';
			}
			byte[] datBytes = new byte[SEG13_LEN];
			System.arraycopy(segment, 0, datBytes, 0, segment.length);
			System.arraycopy(appendBytes, 0, datBytes, segment.length, appendBytes.length);
			return parseUrtuSegment(13, datBytes);
		} else if (append == 0) {
			if (len == SEG13_LEN) {
				return parseUrtuSegment(13, segment);
			}
		}
		return null;
	}

	/**
	 * Segment 14 is parsed only at exactly 17 bytes. It returns Object, and its only caller
	 * compares the result with null.
	 */
	private Object parseSeg14(byte[] dat, int start, int len) {
		byte[] segment = new byte[len];
		System.arraycopy(dat, start, segment, 0, segment.length);
		if (len == SEG14_LEN) {
			return parseUrtuSegment(14, segment);
		}
		return null;
	}

	/**
	 * Joins the fifteen raw frames, indexed by segment number, into one 516-byte record. Each
	 * frame's payload is read from index 1, with its length taken as frame length minus 4. The
	 * frames must already have passed checkFormat4Segment: a payload longer than its segment gives
	 * a negative padding size, which throws NegativeArraySizeException, or the copy runs into the
	 * next segment.
	 */
	@Override
	public byte[] format(final ArrayList<byte[]> segments) {
		// The buffer starts as all zero bytes. Any region that no branch below writes to stays
		// zero.
		byte[] pdu = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN];
		// A 9-byte segment 0 gets '#' (35) in front, and a 10-byte one is copied as it is. For any
		// other length, bytes 0 to 9 of the record stay zero.
		if (segments.get(0).length - PREFIX_SUFFIX == SEG01_LEN) {
			byte[] append = new byte[] {35};
			System.arraycopy(append, 0, pdu, 0, append.length);
			System.arraycopy(segments.get(0), 1, pdu, append.length, SEG01_LEN);
		} else if (segments.get(0).length - PREFIX_SUFFIX == SEG0_LEN) {
			System.arraycopy(segments.get(0), 1, pdu, 0, SEG0_LEN);
		}
		// Segments 1, 6, 8, 11, 12 and 14 are copied at their fixed length with no padding. This
		// relies on checkFormat4Segment having accepted only exact-length frames for them.
		System.arraycopy(segments.get(1), 1, pdu, SEG0_LEN, SEG1_LEN);
		// Segment 2 starts at offset 24. A short payload is written after its '#' padding, the
		// same left padding that parseSeg2 uses.
		if (segments.get(2).length - PREFIX_SUFFIX == SEG2_LEN) {
			System.arraycopy(segments.get(2), 1, pdu, SEG0_LEN + SEG1_LEN, SEG2_LEN);
		} else {
			// Example: a 16-byte frame holds 12 payload bytes, so 3 '#' bytes go to offsets 24 to
			// 26 and the payload to offsets 27 to 38.
			byte[] append = new byte[SEG2_LEN - (segments.get(2).length - PREFIX_SUFFIX)];
			for (int i = 0; i < append.length; i++) {
				append[i] = '#';
			}
			System.arraycopy(append, 0, pdu, SEG0_LEN + SEG1_LEN, append.length);
			System.arraycopy(segments.get(2), 1, pdu, SEG0_LEN + SEG1_LEN + append.length, segments.get(2).length - PREFIX_SUFFIX);

		}
		// Segment 3 starts at offset 39. A short payload comes first and the '0' padding fills the
		// rest, the same as parseSeg3.
		if (segments.get(3).length - PREFIX_SUFFIX == SEG3_LEN) {
			System.arraycopy(segments.get(3), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
		} else {
			// Example: a 100-byte frame holds 96 payload bytes at offsets 39 to 134, and 13 '0'
			// bytes fill offsets 135 to 147.
			byte[] append = new byte[SEG3_LEN - (segments.get(3).length - PREFIX_SUFFIX)];
			for (int i = 0; i < append.length; i++) {
				append[i] = '0';
			}
			System.arraycopy(segments.get(3), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN, segments.get(3).length - PREFIX_SUFFIX);
			System.arraycopy(append, 0, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + segments.get(3).length - PREFIX_SUFFIX, append.length);
		}
		// Segment 4 starts at offset 148 and is padded on the right with '#' to 13 bytes, the same
		// as parseSeg4.
		if (segments.get(4).length - PREFIX_SUFFIX == SEG4_LEN) {
			System.arraycopy(segments.get(4), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
		} else {
			byte[] append = new byte[SEG4_LEN - (segments.get(4).length - PREFIX_SUFFIX)];
			for (int i = 0; i < append.length; i++) {
				append[i] = '#';
			}
			System.arraycopy(segments.get(4), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, segments.get(4).length - PREFIX_SUFFIX);
			System.arraycopy(append, 0, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + segments.get(4).length - PREFIX_SUFFIX, append.length);
		}
		// Segment 5 starts at offset 161 and is padded on the right with '0' to 116 bytes.
		if (segments.get(5).length - PREFIX_SUFFIX == SEG5_LEN) {
			System.arraycopy(segments.get(5), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
		} else {
			byte[] append = new byte[SEG5_LEN - (segments.get(5).length - PREFIX_SUFFIX)];
			for (int i = 0; i < append.length; i++) {
				append[i] = '0';
			}
			System.arraycopy(segments.get(5), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, segments.get(5).length - PREFIX_SUFFIX);
			System.arraycopy(append, 0, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + segments.get(5).length - PREFIX_SUFFIX, append.length);
		}
		// Segment 6 is the single byte at offset 277.
		System.arraycopy(segments.get(6), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN, SEG6_LEN);
		// Segment 7 starts at offset 278 and is padded on the right with '0' to 36 bytes.
		if (segments.get(7).length - PREFIX_SUFFIX == SEG7_LEN) {
			System.arraycopy(segments.get(7), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);
		} else {
			byte[] append = new byte[SEG7_LEN - (segments.get(7).length - PREFIX_SUFFIX)];
			for (int i = 0; i < append.length; i++) {
				append[i] = '0';
			}
			System.arraycopy(segments.get(7), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, segments.get(7).length - PREFIX_SUFFIX);
			System.arraycopy(append, 0, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + segments.get(7).length - PREFIX_SUFFIX, append.length);
		}
		// Segment 8 fills offsets 314 to 351 exactly.
		System.arraycopy(segments.get(8), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);
		// Segment 9 starts at offset 352 and is padded on the right with '0' to 55 bytes.
		if (segments.get(9).length - PREFIX_SUFFIX == SEG9_LEN) {
			System.arraycopy(segments.get(9), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, SEG9_LEN);
		} else {
			byte[] append = new byte[(SEG9_LEN - (segments.get(9).length - PREFIX_SUFFIX))];
			for (int i = 0; i < append.length; i++) {
				append[i] = '0';
			}
			System.arraycopy(segments.get(9), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, segments.get(9).length - PREFIX_SUFFIX);
			System.arraycopy(append, 0, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + segments.get(9).length - PREFIX_SUFFIX, append.length);
		}
		// Segment 10 starts at offset 407 and is padded on the right with '0' to 35 bytes.
		if (segments.get(10).length - PREFIX_SUFFIX == SEG10_LEN) {
			System.arraycopy(segments.get(10), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN, SEG10_LEN);
		} else {
			byte[] append = new byte[SEG10_LEN - (segments.get(10).length - PREFIX_SUFFIX)];
			for (int i = 0; i < append.length; i++) {
				append[i] = '0';
			}
			System.arraycopy(segments.get(10), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN, segments.get(10).length - PREFIX_SUFFIX);
			System.arraycopy(append, 0, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + segments.get(10).length - PREFIX_SUFFIX, append.length);
		}
		// Segment 11 fills offsets 442 to 455 exactly.
		System.arraycopy(segments.get(11), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN, SEG11_LEN);

		// Segment 12 fills offsets 456 to 458 exactly.
		System.arraycopy(segments.get(12), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN, SEG12_LEN);
		// Segment 13 starts at offset 459 and is padded on the right with '0' to 40 bytes.
		if (segments.get(13).length - PREFIX_SUFFIX == SEG13_LEN) {
			System.arraycopy(segments.get(13), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN, SEG13_LEN);
		} else {
			byte[] append = new byte[SEG13_LEN - (segments.get(13).length - PREFIX_SUFFIX)];
			for (int i = 0; i < append.length; i++) {
				append[i] = '0';
			}
			System.arraycopy(segments.get(13), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN, segments.get(13).length - PREFIX_SUFFIX);
			System.arraycopy(append, 0, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + (segments.get(13).length - PREFIX_SUFFIX), append.length);
		}
		// Segment 14 fills offsets 499 to 515, which completes the 516-byte record.
		System.arraycopy(segments.get(14), 1, pdu, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN, SEG14_LEN);
		return pdu;
	}

	/**
	 * Turns a record built by format into device data. It returns null when the length is wrong or
	 * when DevDataUrtu0965Salor04 fails to parse the segments.
	 */
	@Override
	public DevData parse(final byte[] dat) {
		// The only accepted length is 516 bytes, the sum of all segment lengths.
		if (dat.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN) {
			return null;
		}
		// The new object gets this instance and the raw record. Its parseUrtuSegments result
		// decides whether the caller gets the object or null.
		DevDataUrtu0965Salor04 parsedDat = new DevDataUrtu0965Salor04(this, dat);
		if (!parsedDat.parseUrtuSegments(dat)) {
			return null;
		}
		return parsedDat;
	}

	/**
	 * Checks a whole frame: the CRC of every byte before the last three must equal the two bytes
	 * at length - 3, after the same byte adjustment fillCrc makes. The caller must pass at least 3
	 * bytes; checkFormat4Segment guarantees 4.
	 */
	public final boolean checkCrc(final byte[] buf) {
		// The range stops before the two CRC bytes and the trailing byte, so neither the stored
		// CRC nor the end byte is part of its own checksum. Example: in a 7-byte frame, bytes 0 to
		// 3 are summed.
		byte[] crcByte = Net.short2byte(Crypto.crc16(buf, 0, buf.length - 3));
		for (int i = 0; i < crcByte.length; i++) {
			// Any CRC byte equal to 0x28, 0x0D or 0x0A is raised by one, so it never matches those
			// three values, which include the 0x0D that ends the command frames. fillCrc does the
			// same on the sending side; without this step a frame whose CRC byte is, for example,
			// 0x0D (sent as 0x0E) would fail the check.
			if (crcByte[i] == 0x28 || crcByte[i] == 0x0D || crcByte[i] == 0x0A) {
				crcByte[i] = (byte) (crcByte[i] + 1);
			}
		}
		// Both sides are read back through Net.byte2short, so the comparison does not depend on
		// which byte order Net.short2byte writes.
		return Net.byte2short(buf, buf.length - 3) == Net.byte2short(crcByte, 0);
	}

	/**
	 * Writes the CRC into a frame in place and returns the same array, so callers may ignore the
	 * return value, as the ctrl builders do. The frame must end with two CRC placeholder bytes and
	 * one trailing byte; the placeholders are outside the CRC range, so their content does not
	 * matter.
	 */
	public static final byte[] fillCrc(byte[] dat) {
		byte[] crcByte = Net.short2byte(Crypto.crc16(dat, 0, dat.length - 3));
		// 如果校验码在协议中被定义, 则对其特殊处理
		for (int i = 0; i < crcByte.length; i++) {
			if (crcByte[i] == 0x28 || crcByte[i] == 0x0D || crcByte[i] == 0x0A) {
				crcByte[i] = (byte) (crcByte[i] + 1);
			}
		}
		// Two bytes go to length - 3 and length - 2, and the trailing byte is kept. Example: in a
		// 9-byte frame, bytes 6 and 7 are overwritten and byte 8 (0x0D) stays.
		System.arraycopy(crcByte, 0, dat, dat.length - 3, 2);
		return dat;
	}

	/**
	 * Builds the write frame for one setting: id chooses the builder and dat holds the value bytes
	 * that the builder copies into the frame. Unknown ids and builders that return null both log
	 * an error and return null; on success the finished frame is returned after a debug log.
	 */
	@Override
	public byte[] fieldCtrl(final String pn, final byte devAddr, final String id, final byte[] dat) {
		final byte[] newBytes;
		// Ids are compared in order with String.equals, so the first matching branch wins. A null
		// id matches none and ends in the unsupported branch.
		if ("bse_output_source_priority".equals(id)) {
			newBytes = ctrl_bse_output_source_priority(pn, devAddr, id, dat);
		} else if ("bse_ac_input_range".equals(id)) {
			newBytes = ctrl_bse_ac_input_range(pn, devAddr, id, dat);
		} else if ("gd_bse_input_voltage".equals(id)) {
			newBytes = ctrl_gd_bse_input_voltage(pn, devAddr, id, dat);
		} else if ("gd_bse_output_frequency".equals(id)) {
			newBytes = ctrl_gd_bse_output_frequency(pn, devAddr, id, dat);
		} else if ("bat_battery_type".equals(id)) {
			newBytes = ctrl_bat_battery_type(pn, devAddr, id, dat);
		} else if ("bat_battery_cut_off_voltage".equals(id)) {
			newBytes = ctrl_bat_battery_cut_off_voltage(pn, devAddr, id, dat);
		} else if ("bat_charging_bulk_voltage".equals(id)) {
			newBytes = ctrl_bat_charging_bulk_voltage(pn, devAddr, id, dat);
		} else if ("bat_charging_float_voltage".equals(id)) {
			newBytes = ctrl_bat_charging_float_voltage(pn, devAddr, id, dat);
		} else if ("bat_max_charging_current".equals(id)) {
			newBytes = ctrl_bat_max_charging_current(pn, devAddr, id, dat);
		}  else if ("bat_max_charging_current_0960".equals(id)) {
			newBytes = ctrl_bat_max_charging_current_0960(pn, devAddr, id, dat);
		} else if ("bat_ac_charging_current".equals(id)) {
			newBytes = ctrl_bat_ac_charging_current(pn, devAddr, id, dat);
		} else if ("bat_charging_source".equals(id)) {
			newBytes = ctrl_bat_charging_source(pn, devAddr, id, dat);
		} else if ("bat_battery_equalization".equals(id)) {
			newBytes = ctrl_bat_battery_equalization(pn, devAddr, id, dat);
		} else if ("bat_activate_battery_equalization".equals(id)) {
			newBytes = ctrl_bat_activate_battery_equalization(pn, devAddr, id, dat);
		} else if ("bat_equalization_time".equals(id)) {
			newBytes = ctrl_bat_equalization_time(pn, devAddr, id, dat);
		} else if ("bat_equalization_time_out".equals(id)) {
			newBytes = ctrl_bat_equalization_time_out(pn, devAddr, id, dat);
		} else if ("bat_equalization_period".equals(id)) {
			newBytes = ctrl_bat_equalization_period(pn, devAddr, id, dat);
		} else if ("bat_equalization_voltage".equals(id)) {
			newBytes = ctrl_bat_equalization_voltage(pn, devAddr, id, dat);

		} else if ("bat_battery_charging_voltage".equals(id)) {
			newBytes = ctrl_bat_battery_charging_voltage(pn, devAddr, id, dat);
		} else if ("bat_battery_dischargevoltage".equals(id)) {
			newBytes = ctrl_bat_battery_dischargevoltage(pn, devAddr, id, dat);
		} else if ("sys_set_default".equals(id)) {
            newBytes = ctrl_sys_set_default(pn, devAddr, id, dat);
        } else if ("".equals(id)) {
			newBytes = ctrl_std_buzzer_ctrl_a(pn, devAddr, id, dat);
		} else if ("std_bypass_function_ctrl_b".equals(id)) {
			newBytes = ctrl_std_bypass_function_ctrl_b(pn, devAddr, id, dat);
		} else if ("".equals(id)) {
			newBytes = ctrl_std_allow_bypass_ctrl_c(pn, devAddr, id, dat);
		} else if ("std_power_saving_function_ctrl_j".equals(id)) {
			newBytes = ctrl_std_power_saving_function_ctrl_j(pn, devAddr, id, dat);
		} else if ("".equals(id)) {
			newBytes = ctrl_std_lcd_display_ctrl_k(pn, devAddr, id, dat);
		} else if ("std_overload_restart_ctrl_u".equals(id)) {
			newBytes = ctrl_std_overload_restart_ctrl_u(pn, devAddr, id, dat);
		} else if ("std_temperature_restart_ctrl_v".equals(id)) {
			newBytes = ctrl_std_temperature_restart_ctrl_v(pn, devAddr, id, dat);
		} else if ("std_backlight_function_ctrl_x".equals(id)) {
			newBytes = ctrl_std_backlight_function_ctrl_x(pn, devAddr, id, dat);
		} else if ("std_primary_source_alarm_ctrl_y".equals(id)) {
			newBytes = ctrl_std_primary_source_alarm_ctrl_y(pn, devAddr, id, dat);
		} else if ("std_fault_code_record_ctrl_z".equals(id)) {
			newBytes = ctrl_std_fault_code_record_ctrl_z(pn, devAddr, id, dat);
		} else if ("sled_on_off_control_for_rgb".equals(id)) {
			newBytes = ctrl_sled_on_off_control_for_rgb(pn, devAddr, id, dat);
		} else if ("sled_brightness_for_rgb".equals(id)) {
			newBytes = ctrl_sled_brightness_for_rgb(pn, devAddr, id, dat);
		} else if ("sled_scrolling_speed_for_rgb".equals(id)) {
			newBytes = ctrl_sled_scrolling_speed_for_rgb(pn, devAddr, id, dat);
		} else if ("sled_scrolling_style_for_rgb".equals(id)) {
			newBytes = ctrl_sled_scrolling_style_for_rgb(pn, devAddr, id, dat);
		} else if ("sled_color_for_rgb".equals(id)) {
			newBytes = ctrl_std_sled_color_for_rgb(pn, devAddr, id, dat);
		} else {
			// An id with no builder logs the id and the value bytes in hex, then returns null.
			if (Log.isError()) {
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(dat));
			}
			return null;
		}
		// The variable-length builders return null when dat has a length they do not handle. Such
		// a value is reported the same way as an unknown id.
		if (null == newBytes) {
			if (Log.isError()) {
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(dat));
			}
			return null;
		}
		if (Log.isDebug()) {
			Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(dat));
		}
		return newBytes;
	}

	/**
	 * Each std_*_ctrl builder below has the same six-byte layout: a fixed leading byte, dat[0] as
	 * the value, a setting code that differs per method, two CRC placeholders and 0x0D. Only
	 * dat[0] is read, so dat must hold at least one byte, otherwise indexing throws.
	 */
	private byte[] ctrl_std_buzzer_ctrl_a(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				dat[0],
				0x61,
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same layout as ctrl_std_buzzer_ctrl_a, with setting code 0x7A.
	 */
	private byte[] ctrl_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				dat[0],
				0x7A,
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same layout, setting code 0x79.
	 */
	private byte[] ctrl_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				dat[0],
				0x79,
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same layout, setting code 0x78.
	 */
	private byte[] ctrl_std_backlight_function_ctrl_x(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				dat[0],
				0x78,
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same layout, setting code 0x76.
	 */
	private byte[] ctrl_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				dat[0],
				0x76,
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same layout, setting code 0x75.
	 */
	private byte[] ctrl_std_overload_restart_ctrl_u(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				dat[0],
				0x75,
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same layout, setting code 0x6B.
	 */
	private byte[] ctrl_std_lcd_display_ctrl_k(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				dat[0],
				0x6B,
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same layout, setting code 0x6A.
	 */
	private byte[] ctrl_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				dat[0],
				0x6A,
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same layout, setting code 0x63.
	 */
	private byte[] ctrl_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				dat[0],
				0x63,
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same layout, setting code 0x62.
	 */
	private byte[] ctrl_std_bypass_function_ctrl_b(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				dat[0],
				0x62,
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

    /**
     * Ignores all of its arguments and returns a fixed frame after fillCrc has set its CRC bytes.
     */
    private final byte[] ctrl_sys_set_default(final String pn, final byte devAddr, final String id, final byte[] dat) {
        final byte[] segment = new byte[] {

        };
        fillCrc(segment);
        return segment;
    }

    /**
     * Takes a value of 2 to 4 bytes and returns null for any other length. Two bytes are followed
     * by the fixed pair 0x2E, 0x30, and four bytes are copied as they are into the four value
     * positions.
     */
    private byte[] ctrl_bat_battery_dischargevoltage(String pn, byte devAddr, String id, byte[] dat) {
        byte[] segment = null;
        if (dat.length > 1 && dat.length < 5) {
            if (dat.length == 2) {
                segment = new byte[] {
                        0x50,
                        0x42,
                        0x44, 0x56,
                        dat[0], dat[1],
                        0x2E, 0x30,
                        0x00, 0x00, 0x0D
                };
            } else if (dat.length == 3) {
                segment = new byte[] {
                        0x50,
                        0x42,
                        0x44, 0x56,
                        0x30, dat[0],
                        0x2E, dat[2],
                        0x00, 0x00, 0x0D
                };
            } else if (dat.length == 4) {
                segment = new byte[] {
                        0x50,
                        0x42,
                        0x44, 0x56,
                        dat[0], dat[1],
                        dat[2], dat[3],
                        0x00, 0x00, 0x0D
                };
            }
        }
        if (null == segment) {
            return null;
        }
        fillCrc(segment);
        return segment;
    }


	/**
	 * Takes a value of 2 to 4 bytes. With two or three bytes only dat[0] and dat[1] are used,
	 * followed by 0x2E, 0x30; four bytes fill all four value positions. Other lengths return null.
	 */
	private byte[] ctrl_bat_battery_charging_voltage(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 1 && dat.length < 5) {
			if (dat.length == 2 || dat.length == 3) {
				segment = new byte[]{
						0x50,
						0x42,
						0x43, 0x56,
						dat[0], dat[1],
						0x2E, 0x30,
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 4) {
				segment = new byte[]{
						0x50,
						0x42,
						0x43, 0x56,
						dat[0], dat[1],
						dat[2], dat[3],
						0x00, 0x00, 0x0D
				};
			}
		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same length rule as the other voltage builders, but the frame has one extra value position
	 * after the four, which is always 0x30. Example: dat of 2 bytes gives dat[0], dat[1], 0x2E,
	 * 0x30, 0x30.
	 */
	private byte[] ctrl_bat_equalization_voltage(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 1 && dat.length < 5) {
			if (dat.length == 2 || dat.length == 3) {
				segment = new byte[]{
						0x50,
						0x42,
						0x45, 0x51,
						0x56,
						dat[0], dat[1],
						0x2E, 0x30,
						0x30,
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 4) {
				segment = new byte[]{
						0x50,
						0x42,
						0x45, 0x51,
						0x56,
						dat[0], dat[1],
						dat[2], dat[3],
						0x30,
						0x00, 0x00, 0x0D
				};
			}
		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * Left-pads a 1- or 2-byte value to three bytes with 0x30, the same byte as the '0' padding
	 * used in parsing. Example: dat {0x37} gives 0x30, 0x30, 0x37. Other lengths return null.
	 */
	private byte[] ctrl_bat_equalization_period(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 0 && dat.length < 3) {
			if (dat.length == 1) {
				segment = new byte[] {
						0x50,
						0x42,
						0x45, 0x51,
						0x50,
						0x30, 0x30,
						dat[0],
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 2) {
				segment = new byte[] {
						0x50,
						0x42,
						0x45, 0x51,
						0x50,
						0x30, dat[0],
						dat[1],
						0x00, 0x00, 0x0D
				};
			}
		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}
	
	/**
	 * Left-pads a 1- to 3-byte value to three bytes with 0x30. A 3-byte value is copied as it is,
	 * and a length of 0 or above 3 returns null.
	 */
	private byte[] ctrl_bat_equalization_time(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 0 && dat.length < 4) {
			if (dat.length == 1) {
				segment = new byte[] {
						0x50,
						0x42,
						0x45, 0x51,
						0x54,
						0x30, 0x30,
						dat[0],
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 2) {
				segment = new byte[] {
						0x50,
						0x42,
						0x45, 0x51,
						0x54,
						0x30, dat[0],
						dat[1],
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 3) {
				segment = new byte[] {
						0x50,
						0x42,
						0x45, 0x51,
						0x54,
						dat[0], dat[1],
						dat[2],
						0x00, 0x00, 0x0D
				};
			}
		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same padding rule as ctrl_bat_equalization_time, with a two-byte setting code in front of
	 * the value.
	 */
	private byte[] ctrl_bat_equalization_time_out(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 0 && dat.length < 4) {
			if (dat.length == 1) {
				segment = new byte[] {
						0x50,
						0x42,
						0x45, 0x51,
						0x4F, 0x54,
						0x30, 0x30,
						dat[0],
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 2) {
				segment = new byte[] {
						0x50,
						0x42,
						0x45, 0x51,
						0x4F, 0x54,
						0x30, dat[0],
						dat[1],
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 3) {
				segment = new byte[] {
						0x50,
						0x42,
						0x45, 0x51,
						0x4F, 0x54,
						dat[0], dat[1],
						dat[2],
						0x00, 0x00, 0x0D
				};
			}
		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * Uses only dat[0] as the value, so dat must hold at least one byte.
	 */
	private byte[] ctrl_bat_battery_equalization(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				0x42,
				0x45, 0x51,
				0x45,
				dat[0],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same layout as ctrl_bat_battery_equalization with a different setting code; only dat[0] is
	 * read.
	 */
	private byte[] ctrl_bat_activate_battery_equalization(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				0x42,
				0x45, 0x51,
				0x41,
				dat[0],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Copies dat[0] and dat[1], so dat must hold at least two bytes. Extra bytes are ignored.
	 */
	private byte[] ctrl_bat_charging_source(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				0x43, 0x50,
				dat[0], dat[1],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Takes a 2- or 3-byte value and left-pads it to three bytes with 0x30. Other lengths return
	 * null. Unlike most builders, this frame does not start with 0x50.
	 */
	private byte[] ctrl_bat_ac_charging_current(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 1 && dat.length < 4) {
			if (dat.length == 2) {
				segment = new byte[] {
						0x4D, 0x55,
						0x43, 0x48,
						0x47, 0x43,
						0x30,
						dat[0], dat[1],
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 3) {
				segment = new byte[] {
						0x4D, 0x55,
						0x43, 0x48,
						0x47, 0x43,
						dat[0], dat[1],
						dat[2],
						0x00, 0x00, 0x0D
				};
			}
		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * The value field is four bytes: a fixed 0x30 followed by the value left-padded to three bytes
	 * with 0x30. The range check lets only length 3 reach the else branch. Example: dat of 2 bytes
	 * gives 0x30, 0x30, dat[0], dat[1].
	 */
	private byte[] ctrl_bat_max_charging_current(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 1 && dat.length < 4) {
			if (dat.length == 2) {
				segment = new byte[] {
						0x4D, 0x4E,
						0x43, 0x48,
						0x47, 0x43,
						0x30, 0x30,
						dat[0], dat[1],
						0x00, 0x00, 0x0D
				};
			} else {
				segment = new byte[] {
						0x4D, 0x4E,
						0x43, 0x48,
						0x47, 0x43,
						0x30,
						dat[0], dat[1],
						dat[2],
						0x00, 0x00, 0x0D
				};
			}
		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same as ctrl_bat_max_charging_current, except that the first of the four value bytes is a
	 * fixed 0x31. Example: dat of 3 bytes gives 0x31, dat[0], dat[1], dat[2].
	 */
	private byte[] ctrl_bat_max_charging_current_0960(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 1 && dat.length < 4) {
			if (dat.length == 2) {
				segment = new byte[] {
						0x4D, 0x4E,
						0x43, 0x48,
						0x47, 0x43,
						0x31, 0x30,
						dat[0], dat[1],
						0x00, 0x00, 0x0D
				};
			} else {
				segment = new byte[] {
						0x4D, 0x4E,
						0x43, 0x48,
						0x47, 0x43,
						0x31,
						dat[0], dat[1],
						dat[2],
						0x00, 0x00, 0x0D
				};
			}
		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same 2-to-4-byte rule as ctrl_bat_battery_charging_voltage, with its own setting code.
	 */
	private byte[] ctrl_bat_charging_float_voltage(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 1 && dat.length < 5) {
			if (dat.length == 2 || dat.length == 3) {
				segment = new byte[]{
						0x50,
						0x42,
						0x46, 0x54,
						dat[0], dat[1],
						0x2E, 0x30,
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 4) {
				segment = new byte[]{
						0x50,
						0x42,
						0x46, 0x54,
						dat[0], dat[1],
						dat[2], dat[3],
						0x00, 0x00, 0x0D
				};
			}
		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same 2-to-4-byte rule, with its own leading bytes.
	 */
	private byte[] ctrl_bat_charging_bulk_voltage(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 1 && dat.length < 5) {
			if (dat.length == 2 || dat.length == 3) {
				segment = new byte[]{
						0x50,
						0x43,
						0x56, 0x56,
						dat[0], dat[1],
						0x2E, 0x30,
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 4) {
				segment = new byte[]{
						0x50,
						0x43,
						0x56, 0x56,
						dat[0], dat[1],
						dat[2], dat[3],
						0x00, 0x00, 0x0D
				};
			}
		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same 2-to-4-byte rule, with its own leading bytes. With two or three input bytes only the
	 * first two are sent, followed by 0x2E, 0x30.
	 */
	private byte[] ctrl_bat_battery_cut_off_voltage(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat.length > 1 && dat.length < 5) {
			if (dat.length == 2 || dat.length == 3) {
				segment = new byte[]{
						0x50,
						0x53,
						0x44, 0x56,
						dat[0], dat[1],
						0x2E, 0x30,
						0x00, 0x00, 0x0D
				};
			} else if (dat.length == 4) {
				segment = new byte[]{
						0x50,
						0x53,
						0x44, 0x56,
						dat[0], dat[1],
						dat[2], dat[3],
						0x00, 0x00, 0x0D
				};
			}

		}
		if (null == segment) {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * Copies dat[0] and dat[1] after a three-byte setting code; dat must hold at least two bytes.
	 */
	private byte[] ctrl_bat_battery_type(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				0x42,
				0x54,
				dat[0], dat[1],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Shortest write frame: one code byte and two value bytes. dat must hold at least two bytes.
	 */
	private byte[] ctrl_gd_bse_output_frequency(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x46,
				dat[0], dat[1],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Copies three value bytes, so dat must hold at least three bytes.
	 */
	private byte[] ctrl_gd_bse_input_voltage(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x56,
				dat[0], dat[1],
				dat[2],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Copies dat[0] and dat[1], so dat must hold at least two bytes.
	 */
	private byte[] ctrl_bse_ac_input_range(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				0x47, 0x52,
				dat[0], dat[1],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Copies dat[0] and dat[1] after its own two-byte code; dat must hold at least two bytes.
	 */
	private byte[] ctrl_bse_output_source_priority(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				0x4F, 0x50,
				dat[0], dat[1],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}
	
	/**
	 * The four sled_* builders share one layout: a leading 0x50, four code bytes of which only the
	 * last differs, dat[0] as the value, CRC placeholders and 0x0D. dat must hold at least one
	 * byte.
	 */
	private byte[] ctrl_sled_on_off_control_for_rgb(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				0x4C, 0x45, 0x44, 0x45,
				dat[0],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same sled layout, last code byte 0x42.
	 */
	private byte[] ctrl_sled_brightness_for_rgb(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				0x4C, 0x45, 0x44, 0x42,
				dat[0],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same sled layout, last code byte 0x53.
	 */
	private byte[] ctrl_sled_scrolling_speed_for_rgb(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				0x4C, 0x45, 0x44, 0x53,
				dat[0],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same sled layout, last code byte 0x4D.
	 */
	private byte[] ctrl_sled_scrolling_style_for_rgb(String pn, byte devAddr, String id, byte[] dat) {
		final byte[] segment = new byte[] {
				0x50,
				0x4C, 0x45, 0x44, 0x4D,
				dat[0],
				0x00, 0x00, 0x0D
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Picks one of four fixed frames by the character in dat[0], '1' to '4'. Any other first byte
	 * returns null, which fieldCtrl reports as unsupported. The value is not copied into the
	 * frame.
	 */
	private byte[] ctrl_std_sled_color_for_rgb(String pn, byte devAddr, String id, byte[] dat) {
		byte[] segment = null;
		if (dat[0] == 0x31) { //'1'
			segment = new byte[] {
			};
		} else if (dat[0] == 0x32) { //'2'
			segment = new byte[] {
			};
		} else if (dat[0] == 0x33) { //'3'
			segment = new byte[] {
			};
		} else if (dat[0] == 0x34) { //'4'
			segment = new byte[] {
			};
		} else {
			return null;
		}
		fillCrc(segment);
		return segment;
	}

	/**
	 * Builds the read command for one setting id. None of the read builders look at their
	 * arguments, so the frame depends only on the id. Ids without a branch here, including the
	 * sled_* ids, sys_set_default and bat_max_charging_current_0960, log an error and return null,
	 * even though fieldCtrl can write them.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devAddr, String id) {
		final byte[] newBytes;
		if ("bse_output_source_priority".equals(id)) {
			newBytes = read_bse_output_source_priority(pn, devAddr, id);
		} else if ("bse_ac_input_range".equals(id)) {
			newBytes = read_bse_ac_input_range(pn, devAddr, id);
		} else if ("gd_bse_input_voltage".equals(id)) {
			newBytes = read_gd_bse_input_voltage(pn, devAddr, id);
		} else if ("gd_bse_output_frequency".equals(id)) {
			newBytes = read_gd_bse_output_frequency(pn, devAddr, id);
		} else if ("bat_battery_type".equals(id)) {
			newBytes = read_bat_battery_type(pn, devAddr, id);
		} else if ("bat_battery_cut_off_voltage".equals(id)) {
			newBytes = read_bat_battery_cut_off_voltage(pn, devAddr, id);
		} else if ("bat_charging_bulk_voltage".equals(id)) {
			newBytes = read_bat_charging_bulk_voltage(pn, devAddr, id);
		} else if ("bat_charging_float_voltage".equals(id)) {
			newBytes = read_bat_charging_float_voltage(pn, devAddr, id);
		} else if ("bat_max_charging_current".equals(id)) {
			newBytes = read_bat_max_charging_current(pn, devAddr, id);
		} else if ("bat_ac_charging_current".equals(id)) {
			newBytes = read_bat_ac_charging_current(pn, devAddr, id);
		} else if ("bat_charging_source".equals(id)) {
			newBytes = read_bat_charging_source(pn, devAddr, id);
		} else if ("bat_battery_equalization".equals(id)) {
			newBytes = read_bat_battery_equalization(pn, devAddr, id);
		} else if ("bat_activate_battery_equalization".equals(id)) {
			newBytes = read_bat_activate_battery_equalization(pn, devAddr, id);
		} else if ("bat_equalization_time".equals(id)) {
			newBytes = read_bat_equalization_time(pn, devAddr, id);
		} else if ("bat_equalization_time_out".equals(id)) {
			newBytes = read_bat_equalization_time_out(pn, devAddr, id);
		} else if ("bat_equalization_period".equals(id)) {
			newBytes = read_bat_equalization_period(pn, devAddr, id);
		} else if ("bat_equalization_voltage".equals(id)) {
			newBytes = read_bat_equalization_voltage(pn, devAddr, id);

		} else if ("bat_battery_charging_voltage".equals(id)) {
			newBytes = read_bat_battery_charging_voltage(pn, devAddr, id);
		} else if ("bat_battery_dischargevoltage".equals(id)) {
			newBytes = read_bat_battery_dischargevoltage(pn, devAddr, id);
		} else if ("".equals(id)) {
			newBytes = read_std_buzzer_ctrl_a(pn, devAddr, id);
		} else if ("std_bypass_function_ctrl_b".equals(id)) {
			newBytes = read_std_bypass_function_ctrl_b(pn, devAddr, id);
		} else if ("".equals(id)) {
			newBytes = read_std_allow_bypass_ctrl_c(pn, devAddr, id);
		} else if ("std_power_saving_function_ctrl_j".equals(id)) {
			newBytes = read_std_power_saving_function_ctrl_j(pn, devAddr, id);
		} else if ("".equals(id)) {
			newBytes = read_std_lcd_display_ctrl_k(pn, devAddr, id);
		} else if ("std_overload_restart_ctrl_u".equals(id)) {
			newBytes = read_std_overload_restart_ctrl_u(pn, devAddr, id);
		} else if ("std_temperature_restart_ctrl_v".equals(id)) {
			newBytes = read_std_temperature_restart_ctrl_v(pn, devAddr, id);
		} else if ("std_backlight_function_ctrl_x".equals(id)) {
			newBytes = read_std_backlight_function_ctrl_x(pn, devAddr, id);
		} else if ("std_primary_source_alarm_ctrl_y".equals(id)) {
			newBytes = read_std_primary_source_alarm_ctrl_y(pn, devAddr, id);
		} else if ("std_fault_code_record_ctrl_z".equals(id)) {
			newBytes = read_std_fault_code_record_ctrl_z(pn, devAddr, id);
		} else {
			// Unknown ids are logged without any value bytes, since a read carries none.
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			}
			return null;
		}
		// None of the read builders shown return null, so this branch is reached only if one of
		// them is changed to do so.
		if (newBytes == null) {
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			}
			return null;
		}
		if (Log.isDebug()) {
			Log.debug("pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
		}
		return newBytes;
	}

	/**
	 * Each read_* builder ignores pn, devAddr and id and returns a fixed frame after fillCrc has
	 * written its CRC bytes. A new array is built on every call, so a caller can change the result
	 * without affecting later calls.
	 */
	private byte[] read_gd_bse_output_frequency(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}

	private byte[] read_gd_bse_input_voltage(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}

	private byte[] read_bse_ac_input_range(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}

	private byte[] read_bse_output_source_priority(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same pattern: a fixed frame, with the CRC set by fillCrc.
	 */
	private byte[] read_bat_battery_type(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}

    private byte[] read_bat_battery_cut_off_voltage(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_bat_charging_bulk_voltage(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_bat_charging_float_voltage(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

	private byte[] read_bat_max_charging_current(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}

    private byte[] read_bat_ac_charging_current(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_bat_charging_source(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    /**
     * Same pattern as the other read builders.
     */
    private byte[] read_bat_battery_equalization(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_bat_activate_battery_equalization(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_bat_equalization_time(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_bat_equalization_time_out(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_bat_equalization_period(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_bat_equalization_voltage(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_bat_battery_charging_voltage(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_bat_battery_dischargevoltage(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    /**
     * Same pattern as the other read builders.
     */
    private byte[] read_std_buzzer_ctrl_a(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

	private byte[] read_std_bypass_function_ctrl_b(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}

    private byte[] read_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

	private byte[] read_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}

	private byte[] read_std_lcd_display_ctrl_k(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}

    private byte[] read_std_overload_restart_ctrl_u(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

    private byte[] read_std_backlight_function_ctrl_x(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
    }

	private byte[] read_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}

	/**
	 * Same pattern as the other read builders; it is the last branch ctrlRead can reach before the
	 * unsupported case.
	 */
	private byte[] read_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id) {
		final byte[] segment = new byte[] {
		};
		fillCrc(segment);
		return segment;
	}
}
