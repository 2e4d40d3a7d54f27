/*
 * Drives one device model over a framed byte protocol. It supplies thirteen fetch commands, checks
 * each reply segment, joins the accepted payloads into one 459-byte record, and hands that record
 * to DevDataUrtu0960Salor25 for field parsing. Each reply frame has a leading byte, a payload, a
 * two-byte CRC and a closing byte, so checkFormat4Segment strips four bytes and pads short
 * payloads before parseUrtuSegment sees them. format repeats the same padding when it copies
 * payloads into fixed offsets, so it expects frames that already passed checkFormat4Segment, in
 * segment order. Write and read requests go through fieldCtrl and ctrlRead to small builders that
 * leave two placeholder bytes before the last byte for fillCrc.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Misc;
import misc.Net;

/**
 * Subclass of DevUrtu that fixes the segment sizes, padding rules and command bytes for one model.
 * parseUrtuSegment is always called here with a segment index and a payload already brought to
 * that segment's exact nominal length.
 */
public class DevUrtu0960Salor25 extends DevUrtu {
	
	/**
	 * Payload lengths in bytes of segments 0 to 12 once the frame bytes are removed. Laid end to
	 * end they give the record that format builds and parse demands:
	 * 10+14+15+109+13+116+1+36+38+55+35+14+3 = 459.
	 */
	private static final int SEG0_LEN = 10;
	/**
	 * Shorter accepted form of the segment 0 payload, one byte less than SEG0_LEN. parseSeg0 and
	 * format widen it back to 10 bytes, and checkFormat4Segment uses it as the minimum size for
	 * segment 0.
	 */
	private static final int SEG01_LEN = 9;
	private static final int SEG1_LEN = 14;
	private static final int SEG2_LEN = 15;
	private static final int SEG3_LEN = 109;
	private static final int SEG4_LEN = 13;
	
	/**
	 * Together with SEG2 to SEG4 and SEG7, SEG9 and SEG10, these are upper bounds rather than
	 * exact sizes: shorter payloads are padded up to them and longer ones are rejected.
	 */
	private static final int SEG5_LEN = 116;
	private static final int SEG6_LEN = 1;
	private static final int SEG7_LEN = 36;
	private static final int SEG8_LEN = 38;
	private static final int SEG9_LEN = 55;
	
	private static final int SEG10_LEN = 35;
	private static final int SEG11_LEN = 14;
	private static final int SEG12_LEN = 3;
	/**
	 * Frame overhead around each payload: one leading byte that is skipped (payloads are read from
	 * offset 1) and three trailing bytes, the first two of which hold the CRC that checkCrc reads
	 * at length-3. A 14-byte segment 1 payload therefore arrives as an 18-byte frame.
	 */
	private static final int PREFIX_SUFFIX = 4;
	
	
	
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
		ArrayList<byte[]> ret = new ArrayList<byte[]>();
		
		
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		ret.add(fillCrc(new byte[] {}));
		
		return ret;
	}
	
	@Override
	public boolean checkFormat4Segment(String pn, int segIdx, byte[] segDat) {
		// Frames shorter than the four overhead bytes are rejected before any index arithmetic, so
		// checkCrc always has at least one byte to hash and the payload length segDat.length - 4
		// is never negative.
		if (segDat.length < PREFIX_SUFFIX) {
			return false;
		}

		if (segIdx == 0) {
			// Here segment 0 only needs 13 bytes or more (a 9-byte payload plus overhead);
			// parseSeg0 later narrows this to payloads of exactly 9 or 10 bytes, so a 15-byte
			// frame passes this test but fails there.
			if (segDat.length < SEG01_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX, segDat.length);
				}
				return false;
			}
			
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			// The payload length comes from the frame itself, so a 14-byte frame passes a 10-byte
			// payload and a 13-byte frame a 9-byte one.
			if (null == parseSeg0(segDat, 1, segDat.length - PREFIX_SUFFIX)) {
				return false;
			}

			return true;
		}
		else if (segIdx == 1) {
			// Segment 1 has a single valid size, so anything but an 18-byte frame is dropped
			// before the CRC is computed.
			if (segDat.length != SEG1_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX, segDat.length);
				}
				return false;
			}
			
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			// The constant length is equivalent to segDat.length - 4 here, because the frame
			// length was checked just above.
			if (null == parseSeg1(segDat, 1, SEG1_LEN)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 2) {
			// Segment 2 has no fixed size: any frame of at least four bytes reaches the CRC check,
			// and parseSeg2 returns null for payloads over 15 bytes.
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			if (null == parseSeg2(segDat, 1, segDat.length - PREFIX_SUFFIX)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 3) {
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			// parseSeg3 pads a shorter payload at its end. For example, a 100-byte payload gets 9
			// filler bytes to reach 109 before the generic parser sees it.
			if (null == parseSeg3(segDat, 1, segDat.length - PREFIX_SUFFIX)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 4) {
			
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			if (null == parseSeg4(segDat, 1, segDat.length - PREFIX_SUFFIX)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 5) {
			
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			if (null == parseSeg5(segDat, 1, segDat.length - PREFIX_SUFFIX)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 6) {
			// Segment 6 carries one payload byte, so the frame must be exactly 5 bytes.
			if (segDat.length != SEG6_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG6_LEN + PREFIX_SUFFIX, segDat.length);
				}
				return false;
			}
			
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			if (null == parseSeg6(segDat, 1, SEG6_LEN)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 7) {
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			if (null == parseSeg7(segDat, 1, segDat.length - PREFIX_SUFFIX)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 8) {
			// The segment 8 frame must be exactly 42 bytes (38 + 4); a shorter frame is not
			// padded, unlike segments 7 and 9.
			if (segDat.length != SEG8_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG8_LEN + PREFIX_SUFFIX, segDat.length);
				}
				return false;
			}
			
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			if (null == parseSeg8(segDat, 1, SEG8_LEN)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 9) {
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			if (null == parseSeg9(segDat, 1, segDat.length - PREFIX_SUFFIX)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 10) {
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			if (null == parseSeg10(segDat, 1, segDat.length - PREFIX_SUFFIX)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 11) {
			// The segment 11 frame must be exactly 18 bytes (14 + 4).
			if (segDat.length != SEG11_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG11_LEN + PREFIX_SUFFIX, segDat.length);
				}
				return false;
			}
			
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			if (null == parseSeg11(segDat, 1, SEG11_LEN)) {
				return false;
			}
			
			return true;
		}
		else if (segIdx == 12) {
			// The segment 12 frame must be exactly 7 bytes: a three-byte payload plus overhead.
			if (segDat.length !=SEG12_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG12_LEN + PREFIX_SUFFIX, segDat.length);
				}
				return false;
			}
			
			if (!checkCrc(segDat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segDat));
				}
				return false;
			}
			
			// Reads the three payload bytes as text, trims them with Misc.trim and compares the
			// result against the listed values. A match rejects the frame before the generic parse
			// runs.
			if (segDat.length == SEG12_LEN + PREFIX_SUFFIX) {
				byte[] verDat = new byte[SEG12_LEN];
				System.arraycopy(segDat, 1, verDat, 0, verDat.length);
				String verStr = Misc.trim(new String(verDat, 0, verDat.length));
				if ("047".equals(verStr) || "049".equals(verStr)) {//Dont support this version
					return false;
				}
			}
			else {
				return false;
			}
			
			if (null == parseSeg12(segDat, 1, SEG12_LEN)) {
				return false;
			}
			
			return true;
		}
		
		// Reached only for an index outside 0 to 12.
		return false;
	}
	
	
	/**
	 * Copies len payload bytes starting at offset and passes them to parseUrtuSegment as segment
	 * 0. A 10-byte payload is used as is. A 9-byte one gets a '#' byte prepended, so the parser
	 * always sees 10 bytes. Any other length returns null.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG0_LEN) {
			return parseUrtuSegment(0, _data);
		}
		else if(len == SEG01_LEN) {
			byte[] _buff = new byte[SEG0_LEN];
			_buff[0] = (byte)'#';
			System.arraycopy(_data, 0, _buff, 1, _data.length);
			return parseUrtuSegment(0, _buff);
		}
		return null;
	}
	
	/**
	 * Segment 1 is passed through unchanged only when exactly 14 bytes long; any other length
	 * yields null.
	 */
	private final UrtuSegmentVal parseSeg1(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG1_LEN) {
			return parseUrtuSegment(1, _data);
		}
		return null;
	}
	
	/**
	 * Left-pads short payloads with '#' up to 15 bytes, so the data ends at the last position. For
	 * example, a 12-byte payload becomes three '#' bytes followed by the 12 data bytes. A payload
	 * over 15 bytes makes exStringLen negative, and the method returns null.
	 */
	private final UrtuSegmentVal parseSeg2(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG2_LEN) {
			return parseUrtuSegment(2, _data);
		}
		else {
			int exStringLen = SEG2_LEN - len;
			if (exStringLen > 0) {
				byte[] ex = new byte[exStringLen];
				for (int i=0; i<ex.length; ++i) {
					ex[i] = (byte)'#';
				}
				byte[] _buff = new byte[SEG2_LEN];
				System.arraycopy(ex, 0, _buff, 0, ex.length);
				System.arraycopy(_data, 0, _buff, ex.length, _data.length);
				return parseUrtuSegment(2, _buff);
			}
		}
		
		return null;
	}
	
	/**
	 * Right-pads short payloads with '0' bytes up to 109 and keeps the data at the front; payloads
	 * over 109 bytes return null.
	 */
	private final UrtuSegmentVal parseSeg3(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG3_LEN) {
			return parseUrtuSegment(3, _data);
		}
		else {
			int exStringLen = SEG3_LEN - len;
			if (exStringLen > 0) {
				byte[] ex = new byte[exStringLen];
				for (int i=0; i<ex.length; ++i) {
					ex[i] = (byte)'0';
				}
				byte[] _buff = new byte[SEG3_LEN];
				System.arraycopy(_data, 0, _buff, 0, _data.length);
				System.arraycopy(ex, 0, _buff, _data.length, ex.length);
				return parseUrtuSegment(3, _buff);
			}
		}
		
		return null;
	}
	
	
	/**
	 * Uses the same right-side padding as parseSeg3 but with '#' filler, up to 13 bytes; for
	 * example, a 10-byte payload gets three trailing '#' bytes.
	 */
	private final UrtuSegmentVal parseSeg4(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG4_LEN) {
			return parseUrtuSegment(4, _data);
		}
		else {
			int exStringLen = SEG4_LEN - len;
			if (exStringLen > 0) {
				byte[] ex = new byte[exStringLen];
				for (int i=0; i<ex.length; ++i) {
					ex[i] = (byte)'#';
				}
				byte[] _buff = new byte[SEG4_LEN];
				System.arraycopy(_data, 0, _buff, 0, _data.length);
				System.arraycopy(ex, 0, _buff, _data.length, ex.length);
				return parseUrtuSegment(4, _buff);
			}
		}
		
		return null;
	}
	
	/**
	 * Pads to 116 with trailing '0' bytes; longer payloads return null.
	 */
	private final UrtuSegmentVal parseSeg5(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG5_LEN) {
			return parseUrtuSegment(5, _data);
		}
		else {
			int exStringLen = SEG5_LEN - len;
			if (exStringLen > 0) {
				byte[] ex = new byte[exStringLen];
				for (int i=0; i<ex.length; ++i) {
					ex[i] = (byte)'0';
				}
				byte[] _buff = new byte[SEG5_LEN];
				System.arraycopy(_data, 0, _buff, 0, _data.length);
				System.arraycopy(ex, 0, _buff, _data.length, ex.length);
				return parseUrtuSegment(5, _buff);
			}
		}
		
		return null;
	}
	
	/**
	 * Single-byte segment; any other length returns null.
	 */
	private final UrtuSegmentVal parseSeg6(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG6_LEN) {
			return parseUrtuSegment(6, _data);
		}
		
		return null;
	}
	
	/**
	 * Pads to 36 with trailing '0' bytes; for example, a 30-byte payload gets six, and anything
	 * over 36 returns null.
	 */
	private final UrtuSegmentVal parseSeg7(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG7_LEN) {
			return parseUrtuSegment(7, _data);
		}
		else {
			int exStringLen = SEG7_LEN - len;
			if (exStringLen > 0) {
				byte[] ex = new byte[exStringLen];
				for (int i=0; i<ex.length; ++i) {
					ex[i] = (byte)'0';
				}
				byte[] _buff = new byte[SEG7_LEN];
				System.arraycopy(_data, 0, _buff, 0, _data.length);
				System.arraycopy(ex, 0, _buff, _data.length, ex.length);
				return parseUrtuSegment(7, _buff);
			}
		}
		
		return null;
	}
	
	/**
	 * Fixed 38-byte segment with no padding; checkFormat4Segment has already enforced the frame
	 * size.
	 */
	private final UrtuSegmentVal parseSeg8(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG8_LEN) {
			return parseUrtuSegment(8, _data);
		}
		
		return null;
	}
	
	/**
	 * Pads to 55 with trailing '0' bytes; longer payloads return null.
	 */
	private final UrtuSegmentVal parseSeg9(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG9_LEN) {
			return parseUrtuSegment(9, _data);
		}
		else {
			int exStringLen = SEG9_LEN - len;
			if (exStringLen > 0) {
				byte[] ex = new byte[exStringLen];
				for (int i=0; i<ex.length; ++i) {
					ex[i] = (byte)'0';
				}
				byte[] _buff = new byte[SEG9_LEN];
				System.arraycopy(_data, 0, _buff, 0, _data.length);
				System.arraycopy(ex, 0, _buff, _data.length, ex.length);
				return parseUrtuSegment(9, _buff);
			}
		}
		
		return null;
		
	}
	
	/**
	 * Pads to 35 with trailing '0' bytes; longer payloads return null.
	 */
	private final UrtuSegmentVal parseSeg10(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG10_LEN) {
			return parseUrtuSegment(10, _data);
		}
		else {
			int exStringLen = SEG10_LEN - len;
			if (exStringLen > 0) {
				byte[] ex = new byte[exStringLen];
				for (int i=0; i<ex.length; ++i) {
					ex[i] = (byte)'0';
				}
				byte[] _buff = new byte[SEG10_LEN];
				System.arraycopy(_data, 0, _buff, 0, _data.length);
				System.arraycopy(ex, 0, _buff, _data.length, ex.length);
				return parseUrtuSegment(10, _buff);
			}
		}
		return null;
	}
	
	/**
	 * Fixed 14-byte segment with no padding.
	 */
	private final UrtuSegmentVal parseSeg11(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG11_LEN) {
			return parseUrtuSegment(11, _data);
		}
		return null;
	}
	
	/**
	 * Fixed 3-byte segment. checkFormat4Segment has already screened its text before this runs.
	 */
	private final UrtuSegmentVal parseSeg12(byte[] dat, int offset, int len) {
		byte[] _data = new byte[len];
		System.arraycopy(dat, offset, _data, 0, len);
		if (len == SEG12_LEN) {
			return parseUrtuSegment(12, _data);
		}
		return null;
	}
	
	@Override
	public byte[] format(ArrayList<byte[]> recvSegList) {
		
		// 459 is the sum of SEG0_LEN through SEG12_LEN; any position not written below stays zero.
		byte[] rawDat = new byte[459];
		
		// A 9-byte segment 0 payload is written after one fixed leading byte, so it still fills
		// offsets 0 to 9 like the 10-byte form. After checkFormat4Segment, only these two sizes
		// reach this point.
		if (recvSegList.get(0).length - PREFIX_SUFFIX == 9) {
			byte[] prefix = new byte[] {0x23};
			System.arraycopy(prefix, 0, rawDat, 0, prefix.length);
			System.arraycopy(recvSegList.get(0), 1, rawDat, prefix.length, 9);
		}
		else if (recvSegList.get(0).length - PREFIX_SUFFIX == 10) {
			System.arraycopy(recvSegList.get(0), 1, rawDat, 0, 10);
		}
		
		//10
		System.arraycopy(recvSegList.get(1), 1, rawDat, 10, SEG1_LEN);
		//24
		if (recvSegList.get(2).length - PREFIX_SUFFIX == SEG2_LEN) {
			System.arraycopy(recvSegList.get(2), 1, rawDat, 24, SEG2_LEN);
		}
		else {
			// Short segment 2 payloads are right-aligned, with '#' filler first, as in parseSeg2.
			// For a 12-byte payload the filler occupies offsets 24 to 26 and the data 27 to 38.
			byte[] buff = new byte[SEG2_LEN - (recvSegList.get(2).length - PREFIX_SUFFIX)];
			for (int i=0; i<buff.length; ++i) {
				buff[i] = (byte)'#';
			}
			System.arraycopy(buff, 0, rawDat, 24, buff.length);
			System.arraycopy(recvSegList.get(2), 1, rawDat, 24+buff.length, recvSegList.get(2).length - PREFIX_SUFFIX);
		}
		//39
		if (recvSegList.get(3).length - PREFIX_SUFFIX == SEG3_LEN) {
			System.arraycopy(recvSegList.get(3), 1, rawDat, 39, SEG3_LEN);
		}
		else {
			// From segment 3 onward, padded segments are left-aligned instead: data first, then
			// filler up to the end of the slot.
			byte[] buff = new byte[SEG3_LEN - (recvSegList.get(3).length - PREFIX_SUFFIX)];
			for (int i=0; i<buff.length; ++i) {
				buff[i] = (byte)'0';
			}
			System.arraycopy(recvSegList.get(3), 1, rawDat, 39, recvSegList.get(3).length - PREFIX_SUFFIX);
			// The filler starts at 39 plus the payload length, directly after the copied bytes.
			// For example, a 100-byte payload leaves 9 filler bytes at offsets 139 to 147.
			System.arraycopy(buff, 0, rawDat, 39+recvSegList.get(3).length - PREFIX_SUFFIX, buff.length);
		}
		//148
		if (recvSegList.get(4).length - PREFIX_SUFFIX == SEG4_LEN) {
			System.arraycopy(recvSegList.get(4), 1, rawDat, 148, SEG4_LEN);
		}
		else {
			// Segment 4 uses '#' filler on the right, matching parseSeg4.
			byte[] buff = new byte[SEG4_LEN - (recvSegList.get(4).length - PREFIX_SUFFIX)];
			for (int i=0; i<buff.length; ++i) {
				buff[i] = (byte)'#';
			}
			System.arraycopy(recvSegList.get(4), 1, rawDat, 148, recvSegList.get(4).length - PREFIX_SUFFIX);
			System.arraycopy(buff, 0, rawDat, 148+recvSegList.get(4).length - PREFIX_SUFFIX, buff.length);
		}
		
		//161
		if (recvSegList.get(5).length - PREFIX_SUFFIX == SEG5_LEN) {
			System.arraycopy(recvSegList.get(5), 1, rawDat, 161, SEG5_LEN);
		}
		else {
			// The '0' filler here, and for segments 7, 9 and 10 below, matches the filler their
			// parseSegN methods use, so the record agrees with what was validated.
			byte[] buff = new byte[SEG5_LEN - (recvSegList.get(5).length - PREFIX_SUFFIX)];
			for (int i=0; i<buff.length; ++i) {
				buff[i] = (byte)'0';
			}
			System.arraycopy(recvSegList.get(5), 1, rawDat, 161, recvSegList.get(5).length - PREFIX_SUFFIX);
			System.arraycopy(buff, 0, rawDat, 161+recvSegList.get(5).length - PREFIX_SUFFIX, buff.length);
		}
		//277
		System.arraycopy(recvSegList.get(6), 1, rawDat, 277, SEG6_LEN);
		//278
		if (recvSegList.get(7).length - PREFIX_SUFFIX == SEG7_LEN) {
			System.arraycopy(recvSegList.get(7), 1, rawDat, 278, SEG7_LEN);
		}
		else {
			// For example, a 30-byte segment 7 payload fills offsets 278 to 307, and six filler
			// bytes fill 308 to 313.
			byte[] buff = new byte[SEG7_LEN - (recvSegList.get(7).length - PREFIX_SUFFIX)];
			for (int i=0; i<buff.length; ++i) {
				buff[i] = (byte)'0';
			}
			System.arraycopy(recvSegList.get(7), 1, rawDat, 278, recvSegList.get(7).length-PREFIX_SUFFIX);
			System.arraycopy(buff, 0, rawDat, 278 + recvSegList.get(7).length-PREFIX_SUFFIX, buff.length);
		}
		//314
		System.arraycopy(recvSegList.get(8), 1, rawDat, 314, SEG8_LEN);
		//352
		if (recvSegList.get(9).length - PREFIX_SUFFIX == SEG9_LEN) {
			System.arraycopy(recvSegList.get(9), 1, rawDat, 352, SEG9_LEN);
		}
		else {
			byte[] buff = new byte[SEG9_LEN - (recvSegList.get(9).length - PREFIX_SUFFIX)];
			for (int i=0; i<buff.length; ++i) {
				buff[i] = (byte)'0';
			}
			System.arraycopy(recvSegList.get(9), 1, rawDat, 352, recvSegList.get(9).length - PREFIX_SUFFIX);
			System.arraycopy(buff, 0, rawDat, 352 + recvSegList.get(9).length - PREFIX_SUFFIX, buff.length);
		}
		//407
		if (recvSegList.get(10).length - PREFIX_SUFFIX == SEG10_LEN) {
			System.arraycopy(recvSegList.get(10), 1, rawDat, 407, SEG10_LEN);
		}
		else {
			byte[] buff = new byte[SEG10_LEN - (recvSegList.get(10).length - PREFIX_SUFFIX)];
			for (int i=0; i<buff.length; ++i) {
				buff[i] = (byte)'0';
			}
			System.arraycopy(recvSegList.get(10), 1, rawDat, 407, recvSegList.get(10).length - PREFIX_SUFFIX);
			System.arraycopy(buff, 0, rawDat, 407 + recvSegList.get(10).length - PREFIX_SUFFIX, buff.length);
		}
		//442
		System.arraycopy(recvSegList.get(11), 1, rawDat, 442, SEG11_LEN);
		// Segment 12 fills the last three bytes, 456 to 458, ending exactly at the array size.
		System.arraycopy(recvSegList.get(12), 1, rawDat, 456, SEG12_LEN);
		
		return rawDat;
	}


	@Override
	public DevData parse(byte[] recvPdu) {
		
		if (recvPdu.length != 459) {
			return null;
		}
		
		DevDataUrtu0960Salor25 devData = new DevDataUrtu0960Salor25(this, recvPdu);
		
		if (!devData.parseUrtuSegments(recvPdu)) {
			return null;
		}
		
		return devData;
	}
	
	
	/**
	 * Recomputes the CRC over every byte before the last three and compares it, as a short, with
	 * the two bytes stored at length-3. The computed bytes get the same adjustment fillCrc
	 * applies, so both sides agree. dat must be at least three bytes long; checkFormat4Segment
	 * guarantees four.
	 */
	public final boolean checkCrc(byte[] dat) {
		byte[] cc = Net.short2byte(Crypto.crc16(dat, 0, dat.length-3));
		for (int i=0; i<cc.length; ++i) {
			if (cc[i] == 0x28 || cc[i] == 0x0D || cc[i] == 0x0A) {
				++cc[i];
			}
		}
		
		// Both values are read through Net.byte2short, so the stored bytes must be in the order
		// Net.short2byte produced in fillCrc.
		if (Net.byte2short(dat, dat.length - 3) == Net.byte2short(cc, 0)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Writes the adjusted CRC of cmd[0 .. length-3) into cmd[length-3] and cmd[length-2] in place
	 * and returns the same array, so the builders can ignore the return value. For a 6-byte
	 * command, the CRC covers bytes 0 to 2 and lands in bytes 3 and 4; the last byte is left
	 * untouched.
	 */
	public final static byte[] fillCrc(byte[] cmd) {
		byte[] cc = Net.short2byte(Crypto.crc16(cmd, 0, cmd.length-3));
		for (int i=0; i<cc.length; ++i) {
			//urtu 的crc容易出现 0x0a 0x0d 0x28的crc，发送或接收时回被错认为回车 行末符号等 crc计算的时候会对c的ascii码进行判断，如果出现0x0a 或 0x0d或0x28的话 就会加1防止误解析为回车 行末符号等，因此在这里判断crc的一个字节是0x0a 或 0x0d或0x28的时候需要使得值加1，同时在接收方也要使得接收到一个字节为0x0a 或 0x0d或0x28时值加1做为crc比对
			if (cc[i] == 0x28 || cc[i] == 0x0D || cc[i] == 0x0A) {
				++cc[i];
			}
		}
		
		System.arraycopy(cc, 0, cmd, cmd.length-3, 2);
		return cmd;
	}
	
	
	@Override
	public byte[] fieldCtrl(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret;
		
		if ("bse_output_source_priority".equals(idx)) {
			ret = ctrl_bse_output_source_priority(pn, devAddr, idx, val);
		}
		else if ("bse_ac_input_range".equals(idx)) {
			ret = ctrl_bse_ac_input_range(pn, devAddr, idx, val);
		}
		else if ("gd_bse_input_voltage".equals(idx)) {
			ret = ctrl_gd_bse_input_voltage(pn, devAddr, idx, val);
		}
		else if ("gd_bse_output_frequency".equals(idx)) {
			ret = ctrl_gd_bse_output_frequency(pn, devAddr, idx, val);
		}
		else if ("bat_battery_type".equals(idx)) {
			ret = ctrl_bat_battery_type(pn, devAddr, idx, val);
		}
		else if ("bat_battery_cut_off_voltage".equals(idx)) {
			ret = ctrl_bat_battery_cut_off_voltage(pn, devAddr, idx, val);
		}
		else if ("bat_charging_bulk_voltage".equals(idx)) {
			ret = ctrl_bat_charging_bulk_voltage(pn, devAddr, idx, val);
		}
		else if ("bat_charging_float_voltage".equals(idx)) {
			ret = ctrl_bat_charging_float_voltage(pn, devAddr, idx, val);
		}
		else if ("bat_max_charging_current".equals(idx)) {
			ret = ctrl_bat_max_charging_current(pn, devAddr, idx, val);
		}
		else if ("bat_max_charging_current_0960".equals(idx)) {
			// This name has its own builder, which adds one fixed byte to the value field; it is
			// separate from bat_max_charging_current.
			ret = ctrl_bat_max_charging_current_0960(pn, devAddr, idx, val);
		}
		else if ("bat_ac_charging_current".equals(idx)) {
			ret = ctrl_bat_ac_charging_current(pn, devAddr, idx, val);
		}
		else if ("bat_charging_source".equals(idx)) {
			ret = ctrl_bat_charging_source(pn, devAddr, idx, val);
		}
		else if ("bat_battery_equalization".equals(idx)) {
			ret = ctrl_bat_battery_equalization(pn, devAddr, idx, val);
		}
		else if ("bat_activate_battery_equalization".equals(idx)) {
			ret = ctrl_bat_activate_battery_equalization(pn, devAddr, idx, val);
		}
		else if ("bat_equalization_time".equals(idx)) {
			ret = ctrl_bat_equalization_time(pn, devAddr, idx, val);
		}
		else if ("bat_equalization_time_out".equals(idx)) {
			ret = ctrl_bat_equalization_time_out(pn, devAddr, idx, val);
		}
		else if ("bat_equalization_period".equals(idx)) {
			ret = ctrl_bat_equalization_period(pn, devAddr, idx, val);
		}
		else if ("bat_equalization_voltage".equals(idx)) {
			ret = ctrl_bat_equalization_voltage(pn, devAddr, idx, val);
		}
		else if ("bat_battery_charging_voltage".equals(idx)) {
			ret = ctrl_bat_battery_charging_voltage(pn, devAddr, idx, val);
		}
		else if ("bat_battery_dischargevoltage".equals(idx)) {
			ret = ctrl_bat_battery_dischargevoltage(pn, devAddr, idx, val);
		}
		else if ("sys_set_default".equals(idx)) {
			ret = ctrl_sys_set_default(pn, devAddr, idx, val);
		}
		else if ("".equals(idx)) {
			ret = ctrl_std_buzzer_ctrl_a(pn, devAddr, idx, val);
		}
		else if ("std_bypass_function_ctrl_b".equals(idx)) {
			ret = ctrl_std_bypass_function_ctrl_b(pn, devAddr, idx, val);
		}
		else if ("".equals(idx)) {
			ret = ctrl_std_allow_bypass_ctrl_c(pn, devAddr, idx, val);
		}
		else if ("std_power_saving_function_ctrl_j".equals(idx)) {
			ret = ctrl_std_power_saving_function_ctrl_j(pn, devAddr, idx, val);
		}
		else if ("".equals(idx)) {
			ret = ctrl_std_lcd_display_ctrl_k(pn, devAddr, idx, val);
		}
		else if ("std_overload_restart_ctrl_u".equals(idx)) {
			ret = ctrl_std_overload_restart_ctrl_u(pn, devAddr, idx, val);
		}
		else if ("std_temperature_restart_ctrl_v".equals(idx)) {
			ret = ctrl_std_temperature_restart_ctrl_v(pn, devAddr, idx, val);
		}
		else if ("std_backlight_function_ctrl_x".equals(idx)) {
			ret = ctrl_std_backlight_function_ctrl_x(pn, devAddr, idx, val);
		}
		else if ("std_primary_source_alarm_ctrl_y".equals(idx)) {
			ret = ctrl_std_primary_source_alarm_ctrl_y(pn, devAddr, idx, val);
		}
		else if ("std_fault_code_record_ctrl_z".equals(idx)) {
			ret = ctrl_std_fault_code_record_ctrl_z(pn, devAddr, idx, val);
		}
		else if ("sled_on_off_control_for_rgb".equals(idx)) {
			ret = ctrl_sled_on_off_control_for_rgb(pn, devAddr, idx, val);
		}
		else if ("sled_brightness_for_rgb".equals(idx)) {
			ret = ctrl_sled_brightness_for_rgb(pn, devAddr, idx, val);
		}
		else if ("sled_scrolling_speed_for_rgb".equals(idx)) {
			ret = ctrl_sled_scrolling_speed_for_rgb(pn, devAddr, idx, val);
		}
		else if ("sled_scrolling_style_for_rgb".equals(idx)) {
			ret = ctrl_sled_scrolling_style_for_rgb(pn, devAddr, idx, val);
		}
		else if ("sled_color_for_rgb".equals(idx)) {
			ret = ctrl_std_sled_color_for_rgb(pn, devAddr, idx, val);
			
		}
		else {
			if (Log.isError()) {
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, idx, Net.byte2HexStrSpace(val));	
			}
			return null;
		}
		
		// Builders that check lengths signal a bad val only through null, so this check is where
		// such input becomes a logged refusal.
		if (ret == null) {
			if (Log.isError()) {
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, idx, Net.byte2HexStrSpace(val));	
			}
			return null;
		}
		
		if (Log.isDebug()) {
			Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, idx, Net.byte2HexStrSpace(val));
		}
		
		return ret;
	}
	
	
	/**
	 * Six-byte layout shared by the single-flag std builders: a fixed first byte, the caller's
	 * value byte, a per-setting code byte, two CRC placeholders and a fixed last byte. val must
	 * hold at least one byte.
	 */
	private byte[] ctrl_std_buzzer_ctrl_a(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, val[0], 0x61, 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	

	/**
	 * Same six-byte layout; only the code byte at index 2 differs.
	 */
	private byte[] ctrl_std_fault_code_record_ctrl_z(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, val[0], 0x7a, 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	

	private byte[] ctrl_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, val[0], 0x79, 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	

	private byte[] ctrl_std_backlight_function_ctrl_x(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, val[0], 0x78, 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	

	private byte[] ctrl_std_temperature_restart_ctrl_v(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, val[0], 0x76, 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	

	/**
	 * Same layout; fillCrc hashes indices 0 to 2 and writes indices 3 and 4.
	 */
	private byte[] ctrl_std_overload_restart_ctrl_u(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, val[0], 0x75, 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	

	private byte[] ctrl_std_lcd_display_ctrl_k(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, val[0], 0x6b, 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	

	private byte[] ctrl_std_power_saving_function_ctrl_j(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, val[0], 0x6a, 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	

	private byte[] ctrl_std_allow_bypass_ctrl_c(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, val[0], 0x63, 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	

	/**
	 * Same layout as the other std builders; the code byte selects the setting.
	 */
	private byte[] ctrl_std_bypass_function_ctrl_b(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, val[0], 0x62, 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	

	private final byte[] ctrl_sys_set_default(String pn, byte devAddr, String idx, byte[] val) {
		byte[] cmd = new byte[] {};
		fillCrc(cmd);
		return cmd;
	}
	
	/**
	 * Builds an 11-byte command whose four-byte value field at indices 4 to 7 is filled by val's
	 * length. With 2 bytes, two fixed bytes follow the value. With 3 bytes, a fixed byte comes
	 * first, then val[0], a fixed byte and val[2]. With 4 bytes, the value is copied as is.
	 * Lengths below 2 or above 4 return null.
	 */
	private byte[] ctrl_bat_battery_dischargevoltage(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret;

		if (val.length > 1 && val.length < 5) {
			if (val.length == 2) {
				ret = new byte[] {0x50, 0x42, 0x44, 0x56, val[0], val[1] , 0x2e, 0x30, 0x00, 0x00, 0x0d};
			}
			else if (val.length == 3) {
				ret = new byte[] {0x50, 0x42, 0x44, 0x56, 0x30, val[0] , 0x2e, val[2], 0x00, 0x00, 0x0d};
			}
			else if (val.length == 4) {
				ret = new byte[] {0x50, 0x42, 0x44, 0x56, val[0], val[1] , val[2], val[3], 0x00, 0x00, 0x0d};
			}
			else {
				return null;
			}
			
			fillCrc(ret);
			return ret;
		}
		
		return null;
		
		
	}
	
	
	/**
	 * Lengths 2 and 3 both take only val[0] and val[1] followed by two fixed bytes, while length 4
	 * fills the field directly. For any other length ret stays null, and the method returns null
	 * before fillCrc.
	 */
	private byte[] ctrl_bat_battery_charging_voltage(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = null;

		if (val.length > 1 && val.length < 5) {
			if (val.length == 2 || val.length == 3) {
				ret = new byte[] {0x50, 0x42, 0x43, 0x56, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0d};
			}
			else if (val.length == 4) {
				ret = new byte[] {0x50, 0x42, 0x43, 0x56, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0d};
			}
			else {
				return null;
			}
		}
		
		if (ret == null) {
			return null;
		}
		
		fillCrc(ret);
		return ret;
	}
	
	/**
	 * 13-byte command with a five-byte value field at indices 5 to 9. Lengths 2 and 3 use the
	 * first two value bytes plus three fixed bytes; length 4 uses all four plus one fixed byte.
	 * The CRC lands at indices 10 and 11.
	 */
	private byte[] ctrl_bat_equalization_voltage(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret;
		
		if (val.length > 1 && val.length < 5) {
			if (val.length == 2 || val.length == 3) {
				ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x56, val[0], val[1], 0x2e, 0x30, 0x30, 0x00, 0x00, 0x0d};
			}
			else if (val.length == 4) {
				ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x56, val[0], val[1], val[2], val[3], 0x30, 0x00, 0x00, 0x0d};
			}
			else {
				return null;
			}
			
			fillCrc(ret);
			return ret;
		}
		
		return null;
		
	}
	
	/**
	 * Right-aligns one or two value bytes in the three-byte field at indices 5 to 7, filling
	 * leading positions with a fixed byte. For example, a one-byte val sits at index 7 with filler
	 * at 5 and 6. Other lengths return null.
	 */
	private byte[] ctrl_bat_equalization_period(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret;
		
		if (val.length > 0 && val.length < 3) {
			if (val.length == 1) {
				ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x50, 0x30, 0x30, val[0], 0x00, 0x00, 0x0d};
			}
			else {
				ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x50, 0x30, val[0], val[1], 0x00, 0x00, 0x0d};
			}
			fillCrc(ret);
			return ret;
		}
		
		return null;
		
	}
	
	/**
	 * Accepts one to three value bytes, right-aligned in the field at indices 5 to 7, with fixed
	 * filler before them.
	 */
	private byte[] ctrl_bat_equalization_time(String pn, byte devAddr, String idx, byte[] val) {

		byte[] ret;
		
		if (val.length > 0 && val.length < 4) {
			if (val.length == 1) {
				ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x54, 0x30, 0x30, val[0], 0x00, 0x00, 0x0d};
			}
			else if (val.length == 2) {
				ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x54, 0x30, val[0], val[1], 0x00, 0x00, 0x0d};
			}
			else {
				ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x54, val[0], val[1], val[2], 0x00, 0x00, 0x0d};
			}
			fillCrc(ret);
			return ret;
		}
		
		return null;
	}
	
	/**
	 * Like ctrl_bat_equalization_time but with a six-byte head, so the value field sits at indices
	 * 6 to 8 and the command is 12 bytes long.
	 */
	private byte[] ctrl_bat_equalization_time_out(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret;
		
		if (val.length > 0 && val.length < 4) {
			if (val.length == 1) {
				ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x4F, 0x54, 0x30, 0x30, val[0], 0x00, 0x00, 0x0d};
			}
			else if (val.length == 2) {
				ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x4F, 0x54, 0x30, val[0], val[1], 0x00, 0x00, 0x0d};
			}
			else {
				ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x4F, 0x54, val[0], val[1], val[2], 0x00, 0x00, 0x0d};
			}
			fillCrc(ret);
			return ret;
		}
		
		return null;
		
	}
	
	
	/**
	 * Nine-byte command with one value byte at index 5. There is no length check, so val must be
	 * non-empty.
	 */
	private byte[] ctrl_bat_battery_equalization(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x45, val[0], 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	
	
	/**
	 * Same layout as the previous builder, with a different byte at index 4.
	 */
	private byte[] ctrl_bat_activate_battery_equalization(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, 0x42, 0x45, 0x51, 0x41, val[0], 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	
	/**
	 * Copies exactly two value bytes to indices 3 and 4. Extra bytes are ignored, and val must
	 * hold at least two.
	 */
	private byte[] ctrl_bat_charging_source(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, 0x43, 0x50, val[0], val[1], 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	
	/**
	 * Takes two or three value bytes, right-aligned in the three-byte field at indices 6 to 8; a
	 * two-byte value gets one filler byte in front. Other lengths return null.
	 */
	private byte[] ctrl_bat_ac_charging_current(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret;
		
		if (val.length > 1 && val.length < 4) {
			if (val.length == 2) {
				ret = new byte[] {0x4d, 0x55, 0x43, 0x48, 0x47, 0x43, 0x30, val[0], val[1], 0x00, 0x00, 0x0d};
			}
			else {
				ret = new byte[] {0x4d, 0x55, 0x43, 0x48, 0x47, 0x43, val[0], val[1], val[2], 0x00, 0x00, 0x0d};
			}
			fillCrc(ret);
			return ret;
		}
		
		return null;
	}
	
	/**
	 * Same length rules and layout as ctrl_bat_ac_charging_current; only the second byte of the
	 * head differs.
	 */
	private byte[] ctrl_bat_max_charging_current(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret;
		
		
		if (val.length > 1 && val.length < 4) {
			if (val.length == 2) {
				ret = new byte[] {0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, 0x30, val[0], val[1], 0x00, 0x00, 0x0d};
			}
			else {
				ret = new byte[] {0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, val[0], val[1], val[2], 0x00, 0x00, 0x0d};
			}
			fillCrc(ret);
			return ret;
		}
		
		return null;
	}
	
	
	/**
	 * Adds one fixed byte at index 6, so the value field spans indices 6 to 9. A two-byte value
	 * gets two fixed bytes in front and a three-byte value one, and the command is 13 bytes long.
	 */
	private byte[] ctrl_bat_max_charging_current_0960(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret;
		
		
		if (val.length > 1 && val.length < 4) {
			if (val.length == 2) {
				ret = new byte[] {0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, 0x31, 0x30, val[0], val[1], 0x00, 0x00, 0x0d};
			}
			else {
				ret = new byte[] {0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, 0x31, val[0], val[1], val[2], 0x00, 0x00, 0x0d};
			}
			fillCrc(ret);
			return ret;
		}
		
		return null;
	}
	
	/**
	 * Same length rules as ctrl_bat_battery_charging_voltage: 2 or 3 bytes keep only the first two
	 * plus two fixed bytes, 4 bytes are copied, and anything else returns null.
	 */
	private byte[] ctrl_bat_charging_float_voltage(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret;
		
		if (val.length > 1 && val.length < 5) {
			if (val.length == 2 || val.length == 3) {
				ret = new byte[] {0x50, 0x42, 0x46, 0x54, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0d};
			}
			else if (val.length == 4) {
				ret = new byte[] {0x50, 0x42, 0x46, 0x54, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0d};
			}
			else {
				return null;
			}
			
			fillCrc(ret);
			return ret;
		}
		
		return null;
	}
	
	/**
	 * Same length rules and 11-byte layout as the float voltage builder, with a different
	 * four-byte head.
	 */
	private byte[] ctrl_bat_charging_bulk_voltage(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret;
		
		if (val.length > 1 && val.length < 5) {
			if (val.length == 2 || val.length == 3) {
				ret = new byte[] {0x50, 0x43, 0x56, 0x56, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0d};
			}
			else if (val.length == 4){
				ret = new byte[] {0x50, 0x43, 0x56, 0x56, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0d};
			}
			else {
				return null;
			}
			
			fillCrc(ret);
			return ret;
		}
		
		return null;
	}
	
	/**
	 * Same rules again with its own head: only lengths 2 to 4 produce a command.
	 */
	private byte[] ctrl_bat_battery_cut_off_voltage(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret;
		
		if (val.length > 1 && val.length < 5) {
			
			if (val.length == 2 || val.length == 3) {
				ret = new byte[] {0x50, 0x53, 0x44, 0x56, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0d};
			}
			
			else if (val.length == 4) {
				ret = new byte[] {0x50, 0x53, 0x44, 0x56, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0d};
			}
			else {
				return null;
			}
			
			fillCrc(ret);
			return ret;
		}
		
		return null;
	}
	
	
	/**
	 * Two value bytes at indices 3 and 4 with no length check; val needs at least two.
	 */
	private byte[] ctrl_bat_battery_type(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret = new byte[] {0x50, 0x42, 0x54, val[0], val[1], 0x00, 0x00, 0x0d};

		fillCrc(ret);
		
		return ret;
	}
	
	/**
	 * Six-byte command: one fixed byte, two value bytes, the CRC placeholders and the fixed end
	 * byte.
	 */
	private byte[] ctrl_gd_bse_output_frequency(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x46, val[0], val[1], 0x00, 0x00, 0x0d};

		fillCrc(ret);
		return ret;
	}
	
	/**
	 * Three value bytes follow the first byte, so val needs at least three; the CRC covers indices
	 * 0 to 3.
	 */
	private byte[] ctrl_gd_bse_input_voltage(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x56, val[0], val[1], val[2], 0x00, 0x00, 0x0d};

		fillCrc(ret);
		return ret;
	}
	
	
	/**
	 * Eight-byte command with two value bytes at indices 3 and 4.
	 */
	private byte[] ctrl_bse_ac_input_range(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret = new byte[] {0x50, 0x47, 0x52, val[0], val[1], 0x00, 0x00, 0x0d};

		fillCrc(ret);
		return ret;
	}
	
	/**
	 * Same eight-byte layout as ctrl_bse_ac_input_range, with a different three-byte head.
	 */
	private byte[] ctrl_bse_output_source_priority(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret = new byte[] {0x50, 0x4f, 0x50, val[0], val[1], 0x00, 0x00, 0x0d};

		fillCrc(ret);
		return ret;
	}
	
	/**
	 * The sled builders share a nine-byte layout: a four-byte head, a selector byte at index 4 and
	 * one value byte at index 5.
	 */
	private byte[] ctrl_sled_on_off_control_for_rgb(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret = new byte[] {0x50, 0x4c, 0x45, 0x44, 0x45, val[0], 0x00, 0x00, 0x0d};
		fillCrc(ret);
		return ret;
	}
	
	private byte[] ctrl_sled_brightness_for_rgb(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret = new byte[] {0x50, 0x4c, 0x45, 0x44, 0x42, val[0], 0x00, 0x00, 0x0d};

		fillCrc(ret);
		
		return ret;
	}
	
	private byte[] ctrl_sled_scrolling_speed_for_rgb(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret = new byte[] {0x50, 0x4c, 0x45, 0x44, 0x53, val[0], 0x00, 0x00, 0x0d};

		fillCrc(ret);
		
		return ret;
	}
	
	private byte[] ctrl_sled_scrolling_style_for_rgb(String pn, byte devAddr, String idx, byte[] val) {
		
		byte[] ret = new byte[] {0x50, 0x4c, 0x45, 0x44, 0x4d, val[0], 0x00, 0x00, 0x0d};

		fillCrc(ret);
		return ret;
	}
	
	/**
	 * Picks the command by the first value byte and accepts four values. Any other first byte
	 * returns null, which fieldCtrl logs as unsupported.
	 */
	private byte[] ctrl_std_sled_color_for_rgb(String pn, byte devAddr, String idx, byte[] val) {
		byte[] ret;
		
		if (val[0] == 0x31) {
			ret = new byte[] {};
		}
		else if (val[0] == 0x32) {
			ret = new byte[] {};
		}
		else if (val[0] == 0x33) {
			ret = new byte[] {};
		}
		else if (val[0] == 0x34) {
			ret = new byte[] {};
		}
		else {
			return null;
		}
		
		fillCrc(ret);
		
		return ret;
	}
	
	
	@Override
	public byte[] ctrlRead(String pn, byte devAddr, String idx) {
		byte[] ret;
		
		if ("bse_output_source_priority".equals(idx)) {
			ret = read_bse_output_source_priority(pn, devAddr, idx);
		}
		else if ("bse_ac_input_range".equals(idx)) {
			ret = read_bse_ac_input_range(pn, devAddr, idx);
		}
		else if ("gd_bse_input_voltage".equals(idx)) {
			ret = read_gd_bse_input_voltage(pn, devAddr, idx);
		}
		else if ("gd_bse_output_frequency".equals(idx)) {
			ret = read_gd_bse_output_frequency(pn, devAddr, idx);
		}
		else if ("bat_battery_type".equals(idx)) {
			ret = read_bat_battery_type(pn, devAddr, idx);
		}
		else if ("bat_battery_cut_off_voltage".equals(idx)) {
			ret = read_bat_battery_cut_off_voltage(pn, devAddr, idx);
		}
		else if ("bat_charging_bulk_voltage".equals(idx)) {
			ret = read_bat_charging_bulk_voltage(pn, devAddr, idx);
		}
		else if ("bat_charging_float_voltage".equals(idx)) {
			ret = read_bat_charging_float_voltage(pn, devAddr, idx);
		}
		else if ("bat_max_charging_current".equals(idx)) {
			ret = read_bat_max_charging_current(pn, devAddr, idx);
		}
		else if ("bat_ac_charging_current".equals(idx)) {
			ret = read_bat_ac_charging_current(pn, devAddr, idx);
		}
		else if ("bat_charging_source".equals(idx)) {
			ret = read_bat_charging_source(pn, devAddr, idx);
		}
		else if ("bat_battery_equalization".equals(idx)) {
			ret = read_bat_battery_equalization(pn, devAddr, idx);
		}
		else if ("bat_activate_battery_equalization".equals(idx)) {
			ret = read_bat_activate_battery_equalization(pn, devAddr, idx);
		}
		else if ("bat_equalization_time".equals(idx)) {
			ret = read_bat_equalization_time(pn, devAddr, idx);
		}
		else if ("bat_equalization_time_out".equals(idx)) {
			ret = read_bat_equalization_time_out(pn, devAddr, idx);
		}
		else if ("bat_equalization_period".equals(idx)) {
			ret = read_bat_equalization_period(pn, devAddr, idx);
		}
		else if ("bat_equalization_voltage".equals(idx)) {
			ret = read_bat_equalization_voltage(pn, devAddr, idx);
		}
		else if ("bat_battery_charging_voltage".equals(idx)) {
			ret = read_bat_battery_charging_voltage(pn, devAddr, idx);
		}
		else if ("bat_battery_dischargevoltage".equals(idx)) {
			ret = read_bat_battery_dischargevoltage(pn, devAddr, idx);
		}
		else if ("".equals(idx)) {
			ret = read_std_buzzer_ctrl_a(pn, devAddr, idx);
		}
		else if ("std_bypass_function_ctrl_b".equals(idx)) {
			ret = read_std_bypass_function_ctrl_b(pn, devAddr, idx);
		}
		else if ("".equals(idx)) {
			ret = read_std_allow_bypass_ctrl_c(pn, devAddr, idx);
		}
		else if ("std_power_saving_function_ctrl_j".equals(idx)) {
			ret = read_std_power_saving_function_ctrl_j(pn, devAddr, idx);
		}
		else if ("".equals(idx)) {
			ret = read_std_lcd_display_ctrl_k(pn, devAddr, idx);
		}
		else if ("std_overload_restart_ctrl_u".equals(idx)) {
			ret = read_std_overload_restart_ctrl_u(pn, devAddr, idx);
		}
		else if ("std_temperature_restart_ctrl_v".equals(idx)) {
			ret = read_std_temperature_restart_ctrl_v(pn, devAddr, idx);
		}
		else if ("std_backlight_function_ctrl_x".equals(idx)) {
			ret = read_std_backlight_function_ctrl_x(pn, devAddr, idx);
		}
		else if ("std_primary_source_alarm_ctrl_y".equals(idx)) {
			ret = read_std_primary_source_alarm_ctrl_y(pn, devAddr, idx);
		}
		else if ("std_fault_code_record_ctrl_z".equals(idx)) {
			ret = read_std_fault_code_record_ctrl_z(pn, devAddr, idx);
		}
		else {
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, idx);	
			}
			return null;
		}
		
		if (ret == null) {
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, idx);	
			}
			return null;
		}
		
		if (Log.isDebug()) {
			Log.debug("pn: %s, devaddr: %d, id: %s", pn, devAddr, idx);
		}
		
		return ret;
		
	}
	
	/**
	 * Each read builder passes its command through fillCrc before returning it; pn, devAddr and
	 * idx are not read.
	 */
	private byte[] read_gd_bse_output_frequency(String pn, byte devAddr, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_gd_bse_input_voltage(String pn, byte devAddr, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	
	private byte[] read_bse_ac_input_range(String pn, byte devAddr, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bse_output_source_priority(String pn, byte devAddr, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_battery_type(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_battery_cut_off_voltage(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_charging_bulk_voltage(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_charging_float_voltage(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_max_charging_current(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_ac_charging_current(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_charging_source(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_battery_equalization(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_activate_battery_equalization(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}

	private byte[] read_bat_equalization_time(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_equalization_time_out(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_bat_equalization_period(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};
	
		fillCrc(cmd);
		
		return cmd;
	}

	private byte[] read_bat_equalization_voltage(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	
	private byte[] read_bat_battery_charging_voltage(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	
	private byte[] read_bat_battery_dischargevoltage(String pn, byte devAddr, String idx) {
		
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	/**
	 * The parameters here are named srcIp and sensorType, but ctrlRead passes pn and devAddr into
	 * the same positions; none of them are read.
	 */
	private byte[] read_std_buzzer_ctrl_a(String srcIp, byte sensorType, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_std_bypass_function_ctrl_b(String srcIp, byte sensorType, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_std_allow_bypass_ctrl_c(String srcIp, byte sensorType, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_std_power_saving_function_ctrl_j(String srcIp, byte sensorType, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_std_lcd_display_ctrl_k(String srcIp, byte sensorType, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_std_overload_restart_ctrl_u(String srcIp, byte sensorType, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_std_temperature_restart_ctrl_v(String srcIp, byte sensorType, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}

	private byte[] read_std_backlight_function_ctrl_x(String srcIp, byte sensorType, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_std_primary_source_alarm_ctrl_y(String srcIp, byte sensorType, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	
	private byte[] read_std_fault_code_record_ctrl_z(String srcIp, byte sensorType, String idx) {
		byte[] cmd = new byte[] {};

		fillCrc(cmd);
		return cmd;
	}
	

	

}
