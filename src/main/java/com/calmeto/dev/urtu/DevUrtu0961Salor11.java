/*
 * Validates the framed reply segments a device sends, stitches them into one fixed 485-byte
 * record, and builds the framed commands used to write or read single device settings.
 * datFetchCmds returns thirteen requests numbered 0 to 12, one per reply segment.
 * checkFormat4Segment vets each reply in turn: it checks the length, then the CRC, then a
 * segment-specific parse. format concatenates the validated payloads, padding short variants, and
 * parse wraps the result in a DevDataUrtu0961Salor11. fieldCtrl and ctrlRead map a field id to a
 * command builder. Every frame's CRC is written by fillCrc and checked by checkCrc under one
 * shared byte-adjustment rule.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

/**
 * Holds no instance fields, only the layout constants below. Every overridden hook works purely on
 * its arguments, so one instance can serve any number of devices.
 */
public class DevUrtu0961Salor11 extends DevUrtu
{
	/**
	 * Payload widths of segments 0 to 12, in order. The offset of a segment inside the record
	 * built by format is the sum of the widths before it. For example, segment 3 starts at 3 + 14
	 * + 15 = 32 and segment 12 at 482. All thirteen add up to 485.
	 */
	private static final int SEG0_LEN = 3;
	private static final int SEG1_LEN = 14;
	private static final int SEG2_LEN = 15;
	/**
	 * Full width of segment 3. Replies may carry SEG31_LEN or SEG32_LEN payload bytes instead, and
	 * both are widened to this size.
	 */
	private static final int SEG3_LEN = 100;
	/**
	 * A 98-byte segment 3 payload is accepted and gets two '0' bytes appended at positions 98 and
	 * 99.
	 */
	private static final int SEG31_LEN = 98;
	/**
	 * A 97-byte segment 3 payload gets one '0' inserted at position 79 and two '0' bytes at 98 and
	 * 99. That makes 97 + 3 = 100.
	 */
	private static final int SEG32_LEN = 97;
	/**
	 * Segment 4 is the only variable-width segment padded with '#' instead of '0'.
	 */
	private static final int SEG4_LEN = 13;
	/**
	 * Segments 5, 7, 8, 9 and 10 may arrive shorter than their width and are right-padded with '0'
	 * bytes.
	 */
	private static final int SEG5_LEN = 116;
	private static final int SEG6_LEN = 1;
	private static final int SEG7_LEN = 38;
	private static final int SEG8_LEN = 38;
	private static final int SEG9_LEN = 95;
	private static final int SEG10_LEN = 35;
	private static final int SEG11_LEN = 14;
	private static final int SEG12_LEN = 3;

	/**
	 * Framing overhead of every reply segment: one leading byte, then the payload, then two CRC
	 * bytes, then one trailing byte. The payload therefore always starts at offset 1 and is
	 * seg.length - 4 bytes long, with the CRC at seg.length - 3.
	 */
	private static final int PREFIX_SUFFIX = 4;
	
	/**
	 * The list position is the segment index: entry i requests segment i. checkFormat4Segment is
	 * called with that same index, and format reads cmds.get(i) in the same numbering. Adding,
	 * removing or reordering entries must therefore change all three together. Each request gets
	 * its CRC from fillCrc.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr)
	{
		ArrayList<byte[]> cmds = new ArrayList<byte[]>();
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		cmds.add(fillCrc(new byte[]{}));
		return cmds;
	}

	/**
	 * Returns true only when a reply passes three checks in this order: length, CRC, then the
	 * segment's parseSegN. The first failure returns false and, at debug level, logs the length or
	 * CRC problem. Segments 0, 1, 2, 6, 11 and 12 must have an exact length. The others check only
	 * the minimum here and leave the width rules to parseSegN.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int segIndex, byte[] seg)
	{
		// Without this guard, checkCrc would index below zero and the payload length seg.length -
		// PREFIX_SUFFIX would be negative for every index.
		if (seg.length < PREFIX_SUFFIX)
		{
			return false;
		}

		if (segIndex == 0)
		{
			// Exactly 7 bytes: one leading byte, 3 payload bytes, two CRC bytes and one trailing
			// byte.
			if (seg.length != 3 + 4)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 3 + 4, seg.length);
				}
				return false;
			}
			else
			{
				// The CRC is checked before the payload is parsed, so a corrupted reply never
				// reaches parseUrtuSegment.
				if (!checkCrc(seg))
				{
					if (Log.isDebug())
					{
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
					}
					return false;
				}
				else
				{
					// Only the null-ness of the parse result matters here; the parsed value itself
					// is discarded.
					if (parseSeg0(seg, 1, 3) == null)
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
		}
		else if (segIndex == 1)
		{
			// Segment 1 must be exactly 14 + 4 = 18 bytes long.
			if (seg.length != 14 + 4)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 14 + 4, seg.length);
				}
				return false;
			}
			else
			{
				if (!checkCrc(seg))
				{
					if (Log.isDebug())
					{
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
					}
					return false;
				}
				else
				{
					if (parseSeg1(seg, 1, 14) == null)
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
		}
		else if (segIndex == 2)
		{
			// Segment 2 must be exactly 15 + 4 = 19 bytes long.
			if (seg.length != 15 + 4)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 15 + 4, seg.length);
				}
				return false;
			}
			else
			{
				if (!checkCrc(seg))
				{
					if (Log.isDebug())
					{
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
					}
					return false;
				}
				else
				{
					if (parseSeg2(seg, 1, 15) == null)
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
		}
		else if (segIndex == 3)
		{
			// Segment 3 has no length check at this level. parseSeg3 accepts only 100, 98 or 97
			// payload bytes, that is frames of 104, 102 or 101 bytes.
			if (!checkCrc(seg))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			else
			{
				if (parseSeg3(seg, 1, seg.length - PREFIX_SUFFIX) == null)
				{
					return false;
				}
				else
				{
					return true;
				}
			}
		}
		else if (segIndex == 4)
		{
			// Any payload of 0 to 13 bytes passes; parseSeg4 pads the shorter ones with '#'.
			// Longer payloads fail in parseSeg4.
			if (!checkCrc(seg))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			else
			{
				if (parseSeg4(seg, 1, seg.length - PREFIX_SUFFIX) == null)
				{
					return false;
				}
				else
				{
					return true;
				}
			}
		}
		else if (segIndex == 5)
		{
			// Payloads up to SEG5_LEN bytes pass, and shorter ones are '0'-padded by parseSeg5.
			if (!checkCrc(seg))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			else
			{
				if (parseSeg5(seg, 1, seg.length - PREFIX_SUFFIX) == null)
				{
					return false;
				}
				else
				{
					return true;
				}
			}
		}
		else if (segIndex == 6)
		{
			// Segment 6 carries a single payload byte, so the frame must be exactly 5 bytes.
			if (seg.length != 1 + 4)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 1 + 4, seg.length);
				}
				return false;
			}
			else
			{
				if (!checkCrc(seg))
				{
					if (Log.isDebug())
					{
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
					}
					return false;
				}
				else
				{
					if (parseSeg6(seg, 1, 1) == null)
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
		}
		else if (segIndex == 7)
		{
			// Segment 7 needs at least 30 bytes, that is at least 26 payload bytes. parseSeg7 then
			// rejects anything above 38 payload bytes.
			if (seg.length < 30)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 1 + 4, seg.length);
				}
				return false;
			}
			else
			{
				if (!checkCrc(seg))
				{
					if (Log.isDebug())
					{
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
					}
					return false;
				}
				else
				{
					if (parseSeg7(seg, 1, seg.length - PREFIX_SUFFIX) == null)
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
		}
		else if (segIndex == 8)
		{
			// Segments 8, 9 and 10 have only the PREFIX_SUFFIX minimum from the top of the method.
			// Their upper bounds come from the matching parseSegN.
			if (!checkCrc(seg))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			else
			{
				if (parseSeg8(seg, 1, seg.length - PREFIX_SUFFIX) == null)
				{
					return false;
				}
				else
				{
					return true;
				}
			}
		}
		else if (segIndex == 9)
		{
			if (!checkCrc(seg))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			else
			{
				if (parseSeg9(seg, 1, seg.length - PREFIX_SUFFIX) == null)
				{
					return false;
				}
				else
				{
					return true;
				}
			}
		}
		else if (segIndex == 10)
		{
			if (!checkCrc(seg))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
				}
				return false;
			}
			else
			{
				if (parseSeg10(seg, 1, seg.length - PREFIX_SUFFIX) == null)
				{
					return false;
				}
				else
				{
					return true;
				}
			}
		}
		else if (segIndex == 11)
		{
			// Segment 11 must be exactly 18 bytes, the same frame size as segment 1.
			if (seg.length != 14 + 4)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 14 + 4, seg.length);
				}
				return false;
			}
			else
			{
				if (!checkCrc(seg))
				{
					if (Log.isDebug())
					{
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
					}
					return false;
				}
				else
				{
					if (parseSeg11(seg, 1, 14) == null)
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
		}
		else if (segIndex == 12)
		{
			// Segment 12 must be exactly 7 bytes, the same frame size as segment 0.
			if (seg.length != 3 + 4)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 3 + 4, seg.length);
				}
				return false;
			}
			else
			{
				if (!checkCrc(seg))
				{
					if (Log.isDebug())
					{
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(seg));
					}
					return false;
				}
				else
				{
					if (parseSeg12(seg, 1, 3) == null)
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
		}
		else
		{
			// Any index outside 0 to 12 is rejected, matching the thirteen requests from
			// datFetchCmds.
			return false;
		}
	}
	
	/**
	 * Copies length payload bytes, starting after the one leading byte, into a fresh array and
	 * hands them to parseUrtuSegment as segment 0. checkFormat4Segment always passes length 3
	 * after enforcing a 7-byte frame, so the null branch is reached only by another caller.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG0_LEN)
		{
			return parseUrtuSegment(0, dat);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Same pattern as parseSeg0 for segment 1, with a fixed width of 14.
	 */
	private final UrtuSegmentVal parseSeg1(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG1_LEN)
		{
			return parseUrtuSegment(1, dat);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Same pattern for segment 2, with a fixed width of 15.
	 */
	private final UrtuSegmentVal parseSeg2(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG2_LEN)
		{
			return parseUrtuSegment(2, dat);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Accepts three payload widths and always hands a 100-byte array to parseUrtuSegment, so the
	 * segment parser sees a single layout. Any other width returns null.
	 */
	private final UrtuSegmentVal parseSeg3(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG3_LEN)
		{
			return parseUrtuSegment(3, dat);
		}
		else if (length == SEG31_LEN)
		{
			// The two trailing '0' bytes are set before the copy. This is safe because the copy
			// writes only positions 0 to 97.
			byte[] dat3 = new byte[SEG3_LEN];
			dat3[98] = '0';
			dat3[99] = '0';
			
			System.arraycopy(dat, 0, dat3, 0, dat.length);
			return parseUrtuSegment(3, dat3);
		}
		else if (length == SEG32_LEN)
		{
			// A 97-byte payload is split at position 79. Bytes 0 to 78 keep their place, a '0'
			// fills position 79, and the remaining 97 - 79 = 18 bytes move up by one to positions
			// 80 to 97.
			byte[] dat3 = new byte[SEG3_LEN];
			
			System.arraycopy(dat, 0, dat3, 0, 79);
			
			dat3[79] = '0';
			System.arraycopy(dat, 79, dat3, 80, dat.length - 79);
			
			dat3[98] = '0';
			dat3[99] = '0';
			return parseUrtuSegment(3, dat3);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * A payload shorter than 13 bytes is right-padded with '#'. For example, 10 bytes gives padLen
	 * 3, so '#' fills positions 10 to 12. An empty payload becomes thirteen '#'. A longer payload
	 * gives a negative padLen and returns null.
	 */
	private final UrtuSegmentVal parseSeg4(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG4_LEN)
		{
			return parseUrtuSegment(4, dat);
		}
		else
		{
			int padLen = SEG4_LEN - length;
			if (padLen > 0)
			{
				byte[] dat11 = new byte[padLen];
				for (int i = 0; i < dat11.length; i++)
				{
					dat11[i] = '#';
				}
				
				byte[] dat3 = new byte[SEG4_LEN];
				System.arraycopy(dat, 0, dat3, 0, dat.length);
				System.arraycopy(dat11, 0, dat3, dat.length, dat11.length);
				return parseUrtuSegment(4, dat3);
			}
			else
			{
				return null;
			}
		}
	}
	
	/**
	 * Same padding scheme as parseSeg4, but with '0'. For example, a 110-byte payload gets 116 -
	 * 110 = 6 '0' bytes at positions 110 to 115. Anything over 116 bytes returns null.
	 */
	private final UrtuSegmentVal parseSeg5(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG5_LEN)
		{
			return parseUrtuSegment(5, dat);
		}
		else
		{
			int padLen = SEG5_LEN - length;
			if (padLen > 0)
			{
				byte[] dat11 = new byte[padLen];
				for (int i = 0; i < dat11.length; i++)
				{
					dat11[i] = '0';
				}
				
				byte[] dat3 = new byte[SEG5_LEN];
				System.arraycopy(dat, 0, dat3, 0, dat.length);
				System.arraycopy(dat11, 0, dat3, dat.length, dat11.length);
				return parseUrtuSegment(5, dat3);
			}
			else
			{
				return null;
			}
		}
	}
	
	/**
	 * Segment 6 must be exactly one payload byte.
	 */
	private final UrtuSegmentVal parseSeg6(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG6_LEN)
		{
			return parseUrtuSegment(6, dat);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * '0'-pads to 38 bytes and rejects anything longer. Combined with checkFormat4Segment's
	 * 30-byte frame minimum, the accepted payload range is 26 to 38 bytes.
	 */
	private final UrtuSegmentVal parseSeg7(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG7_LEN)
		{
			return parseUrtuSegment(7, dat);
		}
		else
		{
			int padLen = SEG7_LEN - length;
			if (padLen > 0)
			{
				byte[] dat11 = new byte[padLen];
				for (int i = 0; i < dat11.length; i++)
				{
					dat11[i] = '0';
				}
				
				byte[] dat3 = new byte[SEG7_LEN];
				System.arraycopy(dat, 0, dat3, 0, dat.length);
				System.arraycopy(dat11, 0, dat3, dat.length, dat11.length);
				return parseUrtuSegment(7, dat3);
			}
			else
			{
				return null;
			}
		}
	}
	
	/**
	 * Same '0' padding to 38 bytes as parseSeg7, but with no lower bound beyond an empty payload.
	 */
	private final UrtuSegmentVal parseSeg8(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG8_LEN)
		{
			return parseUrtuSegment(8, dat);
		}
		else
		{
			int padLen = SEG8_LEN - length;
			if (padLen > 0)
			{
				byte[] dat11 = new byte[padLen];
				for (int i = 0; i < dat11.length; i++)
				{
					dat11[i] = '0';
				}
				
				byte[] dat3 = new byte[SEG8_LEN];
				System.arraycopy(dat, 0, dat3, 0, dat.length);
				System.arraycopy(dat11, 0, dat3, dat.length, dat11.length);
				return parseUrtuSegment(8, dat3);
			}
			else
			{
				return null;
			}
		}
	}
	
	/**
	 * '0'-pads to 95 bytes; a longer payload returns null.
	 */
	private final UrtuSegmentVal parseSeg9(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG9_LEN)
		{
			return parseUrtuSegment(9, dat);
		}
		else
		{
			int padLen = SEG9_LEN - length;
			if (padLen > 0)
			{
				byte[] dat11 = new byte[padLen];
				for (int i = 0; i < dat11.length; i++)
				{
					dat11[i] = '0';
				}
				
				byte[] dat3 = new byte[SEG9_LEN];
				System.arraycopy(dat, 0, dat3, 0, dat.length);
				System.arraycopy(dat11, 0, dat3, dat.length, dat11.length);
				return parseUrtuSegment(9, dat3);
			}
			else
			{
				return null;
			}
		}
	}
	
	/**
	 * '0'-pads to 35 bytes; a longer payload returns null.
	 */
	private final UrtuSegmentVal parseSeg10(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG10_LEN)
		{
			return parseUrtuSegment(10, dat);
		}
		else
		{
			int padLen = SEG10_LEN - length;
			if (padLen > 0)
			{
				byte[] dat11 = new byte[padLen];
				for (int i = 0; i < dat11.length; i++)
				{
					dat11[i] = '0';
				}
				
				byte[] dat3 = new byte[SEG10_LEN];
				System.arraycopy(dat, 0, dat3, 0, dat.length);
				System.arraycopy(dat11, 0, dat3, dat.length, dat11.length);
				return parseUrtuSegment(10, dat3);
			}
			else
			{
				return null;
			}
		}
	}
	
	/**
	 * Fixed width of 14, like parseSeg1.
	 */
	private final UrtuSegmentVal parseSeg11(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if (length == SEG11_LEN)
		{
			return parseUrtuSegment(11, dat);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Apart from the hex-string test, this follows parseSeg0 with a fixed width of 3.
	 */
	private final UrtuSegmentVal parseSeg12(byte[] seg, int offset, int length)
	{
		byte[] dat = new byte[length];
		System.arraycopy(seg, offset, dat, 0, length);
		if ("".equals(Net.byte2HexStr(dat)))
		{
			return null;
		}
		else
		{
			if (length == SEG12_LEN)
			{
				return parseUrtuSegment(12, dat);
			}
			else
			{
				return null;
			}
		}
	}

	/**
	 * Precondition: cmds holds the thirteen replies in segment order, and each one has passed
	 * checkFormat4Segment. Only then do the fixed-width copies have their source bytes and the
	 * padding lengths stay non-negative. Each payload is read from offset 1 of its frame. The
	 * padding and the segment 3 widening must match parseSegN, so a change to one needs the same
	 * change in the other.
	 */
	@Override
	public byte[] format(ArrayList<byte[]> cmds)
	{
		// 485 bytes, the sum of all segment widths. parse rejects any other length.
		byte[] cmd = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN];
		
		// 0 - 2
		System.arraycopy(cmds.get(0), 1, cmd, 0, SEG0_LEN);
		// 3 - 16
		System.arraycopy(cmds.get(1), 1, cmd, 3, SEG1_LEN);

		// 17 - 31
		System.arraycopy(cmds.get(2), 1, cmd, 17, SEG2_LEN);

		// 98-byte variant: the payload goes to offset 32 and two '0' bytes follow at 32 + 98 = 130
		// and 131, filling segment 3 to 100 bytes.
		if (cmds.get(3).length - PREFIX_SUFFIX == SEG31_LEN)
		{
			byte[] dat92To99 = new byte[]{'0', '0'};
			System.arraycopy(cmds.get(3), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN, cmds.get(3).length - PREFIX_SUFFIX);
			System.arraycopy(dat92To99, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + cmds.get(3).length - PREFIX_SUFFIX, dat92To99.length);
		}
		else if (cmds.get(3).length - PREFIX_SUFFIX == SEG32_LEN)
		{
			// 97-byte variant: widened exactly as in parseSeg3, then copied as a whole 100-byte
			// block to offset 32.
			byte[] dat = new byte[SEG32_LEN];
			System.arraycopy(cmds.get(3), 1, dat, 0, dat.length);
			
			byte[] dat3 = new byte[SEG3_LEN];
			System.arraycopy(dat, 0, dat3, 0, 79);
			
			dat3[79] = '0';
			dat3[98] = '0';
			dat3[99] = '0';
			System.arraycopy(dat, 79, dat3, 80, dat.length - 79);
			
			System.arraycopy(dat3, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN, dat3.length);
		}
		else
		{
			// 32 - 131
			System.arraycopy(cmds.get(3), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
		}
		
		// Segment 4 lives at offset 132. A short payload is followed by enough '#' bytes to reach
		// 13.
		if (cmds.get(4).length - PREFIX_SUFFIX == SEG4_LEN)
		{
			// 132 - 144
			System.arraycopy(cmds.get(4), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
		}
		else
		{
			// The pad length is 13 minus the payload length. A payload over 13 bytes would make
			// this negative and throw NegativeArraySizeException, which checkFormat4Segment
			// prevents by rejecting such replies first.
			byte[] dat11 = new byte[SEG4_LEN - (cmds.get(4).length - PREFIX_SUFFIX)];
			for (int i = 0; i < dat11.length; i++)
			{
				dat11[i] = '#';
			}
			
			System.arraycopy(cmds.get(4), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, cmds.get(4).length - PREFIX_SUFFIX);
			// The padding starts right after the payload. For example, a 10-byte payload lands at
			// 132 to 141 and '#' fills 142 to 144.
			System.arraycopy(dat11, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + cmds.get(4).length - PREFIX_SUFFIX, dat11.length);
		}
		
		// Segment 5 starts at offset 145. For example, a 110-byte payload fills 145 to 254 and six
		// '0' bytes fill 255 to 260.
		if (cmds.get(5).length - PREFIX_SUFFIX == SEG5_LEN)
		{
			// 145 - 260
			System.arraycopy(cmds.get(5), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
		}
		else
		{
			byte[] dat11 = new byte[SEG5_LEN - (cmds.get(5).length - PREFIX_SUFFIX)];
			for (int i = 0; i < dat11.length; i++)
			{
				dat11[i] = '0';
			}
			
			System.arraycopy(cmds.get(5), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, cmds.get(5).length - PREFIX_SUFFIX);
			System.arraycopy(dat11, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + cmds.get(5).length - PREFIX_SUFFIX, dat11.length);
		}
		
		// 261 - 261
		System.arraycopy(cmds.get(6), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN, SEG6_LEN);
		
		// Segment 7 starts at offset 262 and is '0'-padded to 38 bytes, so the next segment always
		// begins at 300.
		if (cmds.get(7).length - PREFIX_SUFFIX == SEG7_LEN)
		{
			// 262 - 299
			System.arraycopy(cmds.get(7), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);
		}
		else
		{
			byte[] dat11 = new byte[SEG7_LEN - (cmds.get(7).length - PREFIX_SUFFIX)];
			for (int i = 0; i < dat11.length; i++)
			{
				dat11[i] = '0';
			}
			
			System.arraycopy(cmds.get(7), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, cmds.get(7).length - PREFIX_SUFFIX);
			System.arraycopy(dat11, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + cmds.get(7).length - PREFIX_SUFFIX, dat11.length);
		}
		
		// Segment 8 starts at offset 300, '0'-padded to 38 bytes.
		if (cmds.get(8).length - PREFIX_SUFFIX == SEG8_LEN)
		{
			// 300 - 337
			System.arraycopy(cmds.get(8), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);
		}
		else
		{
			byte[] dat11 = new byte[SEG8_LEN - (cmds.get(8).length - PREFIX_SUFFIX)];
			for (int i = 0; i < dat11.length; i++)
			{
				dat11[i] = '0';
			}
			
			System.arraycopy(cmds.get(8), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, cmds.get(8).length - PREFIX_SUFFIX);
			System.arraycopy(dat11, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + cmds.get(8).length - PREFIX_SUFFIX, dat11.length);
		}
		
		// Segment 9 starts at offset 338, '0'-padded to 95 bytes.
		if (cmds.get(9).length - PREFIX_SUFFIX == SEG9_LEN)
		{
			// 338 - 432
			System.arraycopy(cmds.get(9), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, SEG9_LEN);
		}
		else
		{
			byte[] dat11 = new byte[SEG9_LEN - (cmds.get(9).length - PREFIX_SUFFIX)];
			for (int i = 0; i < dat11.length; i++)
			{
				dat11[i] = '0';
			}
			
			System.arraycopy(cmds.get(9), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, cmds.get(9).length - PREFIX_SUFFIX);
			System.arraycopy(dat11, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + cmds.get(9).length - PREFIX_SUFFIX, dat11.length);
		}
		
		// Segment 10 starts at offset 433, '0'-padded to 35 bytes.
		if (cmds.get(10).length - PREFIX_SUFFIX == SEG10_LEN)
		{
			// 433 - 467
			System.arraycopy(cmds.get(10), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN, SEG10_LEN);
		}
		else
		{
			byte[] dat11 = new byte[SEG10_LEN - (cmds.get(10).length - PREFIX_SUFFIX)];
			for (int i = 0; i < dat11.length; i++)
			{
				dat11[i] = '0';
			}
			
			System.arraycopy(cmds.get(10), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN, cmds.get(10).length - PREFIX_SUFFIX);
			System.arraycopy(dat11, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + cmds.get(10).length - PREFIX_SUFFIX, dat11.length);
		}
		
		// 468 - 481
		System.arraycopy(cmds.get(11), 1, cmd, 
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN, SEG11_LEN);
		
		// 482 - 484
		System.arraycopy(cmds.get(12), 1, cmd, 
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN, SEG12_LEN);
		
		return cmd;
	}

	/**
	 * Turns a record built by format into device data. It returns null when the length is not 485
	 * or when DevDataUrtu0961Salor11 reports a failed segment parse.
	 */
	@Override
	public DevData parse(byte[] cmd)
	{
		if (cmd.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN)
		{
			return null;
		}
		
		// The device-data object gets both this instance and the raw record before it parses the
		// segments.
		DevDataUrtu0961Salor11 dv = new DevDataUrtu0961Salor11(this, cmd);
		if (!dv.parseUrtuSegments(cmd))
		{
			return null;
		}
		else
		{
			return dv;
		}
	}
	
	/**
	 * The CRC covers every byte before the last three, so it includes the leading byte and the
	 * payload. It is compared with the two bytes that start at seg.length - 3. For a 7-byte
	 * segment 0 frame, bytes 0 to 3 are hashed, bytes 4 and 5 are compared, and byte 6 is not
	 * involved.
	 */
	public final boolean checkCrc(byte[] seg)
	{
		int iCrc;
		byte[] iCrcVal;
		
		// Requires seg.length >= 3. checkFormat4Segment guarantees at least 4 before calling here.
		iCrc = Crypto.crc16(seg, 0, seg.length - 3);
		iCrcVal = Net.short2byte(iCrc);
		// CRC bytes equal to '(', CR or LF are sent incremented by one
		for (int i = 0; i < iCrcVal.length; i++)
		{
			if (iCrcVal[i] == 0x28 || 
					iCrcVal[i] == 0x0d || 
					iCrcVal[i] == 0x0a)
			{
				iCrcVal[i] += 1;
			}
		}
		
		// The adjusted computed value is compared with the received bytes. The adjustment rule
		// must therefore stay identical to the one in fillCrc, or valid replies would fail the
		// check.
		return Net.byte2short(seg, seg.length - 3) == Net.byte2short(iCrcVal, 0) ? true : false;
	}
	
	/**
	 * Writes the CRC into the array in place and returns the same array, so callers may ignore the
	 * return value. The last byte of the frame is never touched. The two bytes before it are
	 * overwritten, which is why every builder leaves two 0x00 placeholders there.
	 */
	public static final byte[] fillCrc(byte[] cmd)
	{
		int iCrc;
		byte[] iCrcVal;
		
		// For a 6-byte std control frame, bytes 0 to 2 are hashed, the CRC goes to bytes 3 and 4,
		// and byte 5 (0x0d) stays as built.
		iCrc = Crypto.crc16(cmd, 0, cmd.length - 3);
		iCrcVal = Net.short2byte(iCrc);
		// CRC bytes equal to '(', CR or LF are sent incremented by one
		for (int i = 0; i < iCrcVal.length; i++)
		{
			if (iCrcVal[i] == 0x28 || 
					iCrcVal[i] == 0x0d || 
					iCrcVal[i] == 0x0a)
			{
				iCrcVal[i] += 1;
			}
		}
		
		// Only the first two bytes of the converted CRC are copied, to positions length - 3 and
		// length - 2.
		System.arraycopy(iCrcVal, 0, cmd, cmd.length - 3, 2);
		
		return cmd;
	}
	
	/**
	 * Maps a field id to its command builder; comparison is by exact, case-sensitive string
	 * equality. An id with no branch returns null and is logged at error level. A builder that
	 * returns null, for example after rejecting the value length, is logged and returned the same
	 * way. dat holds the value bytes, which the builders copy directly into the frame.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] dat)
	{
		byte[] cmd;
		
		if ("bse_output_source_priority".equals(id))
		{
			cmd = ctrl_bse_output_source_priority(pn, devAddr, id, dat);
		}
		else if ("bse_ac_input_range".equals(id))
		{
			cmd = ctrl_bse_ac_input_range(pn, devAddr, id, dat);
		}
		else if ("gd_bse_input_voltage".equals(id))
		{
			cmd = ctrl_gd_bse_input_voltage(pn, devAddr, id, dat);
		}
		else if ("gd_bse_output_frequency".equals(id))
		{
			cmd = ctrl_gd_bse_output_frequency(pn, devAddr, id, dat);
		}
		else if ("bat_battery_type".equals(id))
		{
			cmd = ctrl_bat_battery_type(pn, devAddr, id, dat);
		}
		else if ("bat_battery_cut_off_voltage".equals(id))
		{
			cmd = ctrl_bat_battery_cut_off_voltage(pn, devAddr, id, dat);
		}
		else if ("bat_charging_bulk_voltage".equals(id))
		{
			cmd = ctrl_bat_charging_bulk_voltage(pn, devAddr, id, dat);
		}
		else if ("bat_charging_float_voltage".equals(id))
		{
			cmd = ctrl_bat_charging_float_voltage(pn, devAddr, id, dat);
		}
		else if ("bat_max_charging_current".equals(id))
		{
			cmd = ctrl_bat_max_charging_current(pn, devAddr, id, dat);
		}
		else if ("bat_ac_charging_current".equals(id))
		{
			cmd = ctrl_bat_ac_charging_current(pn, devAddr, id, dat);
		}
		else if ("bat_charging_source".equals(id))
		{
			cmd = ctrl_bat_charging_source(pn, devAddr, id, dat);
		}
		else if ("bat_battery_equalization".equals(id))
		{
			cmd = ctrl_bat_battery_equalization(pn, devAddr, id, dat);
		}
		else if ("bat_activate_battery_equalization".equals(id))
		{
			cmd = ctrl_bat_activate_battery_equalization(pn, devAddr, id, dat);
		}
		else if ("bat_equalization_time".equals(id))
		{
			cmd = ctrl_bat_equalization_time(pn, devAddr, id, dat);
		}
		else if ("bat_equalization_time_out".equals(id))
		{
			cmd = ctrl_bat_equalization_time_out(pn, devAddr, id, dat);
		}
		else if ("bat_equalization_period".equals(id))
		{
			cmd = ctrl_bat_equalization_period(pn, devAddr, id, dat);
		}
		else if ("bat_equalization_voltage".equals(id))
		{
			cmd = ctrl_bat_equalization_voltage(pn, devAddr, id, dat);
		}
		else if ("bat_battery_charging_voltage".equals(id))
		{
			cmd = ctrl_bat_battery_charging_voltage(pn, devAddr, id, dat);
		}
		else if ("bat_battery_dischargevoltage".equals(id))
		{
			cmd = ctrl_bat_battery_dischargevoltage(pn, devAddr, id, dat);
		}
		
		else if ("sys_set_default".equals(id))
		{
			cmd = ctrl_sys_set_default(pn, devAddr, id, dat);
		}

		else if ("".equals(id))
		{
			cmd = ctrl_std_buzzer_ctrl_a(pn, devAddr, id, dat);
		}
		else if ("std_bypass_function_ctrl_b".equals(id))
		{
			cmd = ctrl_std_bypass_function_ctrl_b(pn, devAddr, id, dat);
		}
		else if ("".equals(id))
		{
			cmd = ctrl_std_allow_bypass_ctrl_c(pn, devAddr, id, dat);
		}
		else if ("std_power_saving_function_ctrl_j".equals(id))
		{
			cmd = ctrl_std_power_saving_function_ctrl_j(pn, devAddr, id, dat);
		}
		else if ("".equals(id))
		{
			cmd = ctrl_std_lcd_display_ctrl_k(pn, devAddr, id, dat);
		}
		else if ("std_overload_restart_ctrl_u".equals(id))
		{
			cmd = ctrl_std_overload_restart_ctrl_u(pn, devAddr, id, dat);
		}
		else if ("std_temperature_restart_ctrl_v".equals(id))
		{
			cmd = ctrl_std_temperature_restart_ctrl_v(pn, devAddr, id, dat);
		}
		else if ("std_backlight_function_ctrl_x".equals(id))
		{
			cmd = ctrl_std_backlight_function_ctrl_x(pn, devAddr, id, dat);
		}
		else if ("std_primary_source_alarm_ctrl_y".equals(id))
		{
			cmd = ctrl_std_primary_source_alarm_ctrl_y(pn, devAddr, id, dat);
		}
		else if ("std_fault_code_record_ctrl_z".equals(id))
		{
			cmd = ctrl_std_fault_code_record_ctrl_z(pn, devAddr, id, dat);
		}
		
		else
		{
			if (Log.isError())
			{
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(dat));
			}
			return null;
		}
		
		// Only the length-checking builders can return null. The fixed-shape builders instead
		// throw ArrayIndexOutOfBoundsException when dat is too short.
		if (cmd == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(dat));
			}
			return null;
		}
		else
		{
			if (Log.isDebug())
			{
				Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(dat));
			}
			return cmd;
		}
	}

	/**
	 * Six-byte frame shared by every std_ control builder: a fixed first byte, the value byte
	 * dat[0], a per-setting letter byte, two CRC placeholders and 0x0d. dat must hold at least one
	 * byte.
	 */
	private byte[] ctrl_std_buzzer_ctrl_a(String pn, byte devAddr, String id, byte[] dat)
	{
		// P dat[0] a
		byte[] cmd = new byte[]{(byte)0x50, dat[0], (byte)0x61, (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	/**
	 * Same six-byte layout as ctrl_std_buzzer_ctrl_a; only the letter byte after dat[0] differs.
	 */
	private byte[] ctrl_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id, byte[] dat)
	{
		// P dat[0] z
		byte[] cmd = new byte[]{(byte)0x50, dat[0], (byte)0x7a, (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] ctrl_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id, byte[] dat)
	{
		// P dat[0] y
		byte[] cmd = new byte[]{(byte)0x50, dat[0], (byte)0x79, (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] ctrl_std_backlight_function_ctrl_x(String pn, byte devAddr, String id, byte[] dat)
	{
		// P dat[0] x
		byte[] cmd = new byte[]{(byte)0x50, dat[0], (byte)0x78, (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] ctrl_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id, byte[] dat)
	{
		// P dat[0] v
		byte[] cmd = new byte[]{(byte)0x50, dat[0], (byte)0x76, (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] ctrl_std_overload_restart_ctrl_u(String pn, byte devAddr, String id, byte[] dat)
	{
		// P dat[0] u
		byte[] cmd = new byte[]{(byte)0x50, dat[0], (byte)0x75, (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] ctrl_std_lcd_display_ctrl_k(String pn, byte devAddr, String id, byte[] dat)
	{
		// P dat[0] k
		byte[] cmd = new byte[]{(byte)0x50, dat[0], (byte)0x6b, (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] ctrl_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id, byte[] dat)
	{
		// P dat[0] j
		byte[] cmd = new byte[]{(byte)0x50, dat[0], (byte)0x6a, (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] ctrl_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id, byte[] dat)
	{
		// P dat[0] c
		byte[] cmd = new byte[]{(byte)0x50, dat[0], (byte)0x63, (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	/**
	 * Same six-byte layout as ctrl_std_buzzer_ctrl_a; dat must not be empty.
	 */
	private byte[] ctrl_std_bypass_function_ctrl_b(String pn, byte devAddr, String id, byte[] dat)
	{
		// P dat[0] b
		byte[] cmd = new byte[]{(byte)0x50, dat[0], (byte)0x62, (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	private final byte[] ctrl_sys_set_default(String pn, byte devAddr, String id, byte[] dat)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}
	
	/**
	 * Accepts a value of 2 to 4 bytes; any other length returns null. Each accepted value is laid
	 * out in the four bytes after the four-byte command prefix, followed by the CRC placeholders
	 * and 0x0d, for an 11-byte frame.
	 */
	private byte[] ctrl_bat_battery_dischargevoltage(String pn, byte devAddr, String id, byte[] dat)
	{
		if (dat.length <= 1 || dat.length >= 5)
		{
			return null;
		}
		else
		{
			byte[] cmd;
			// Two bytes are followed by a fixed ". 0". For example, {'5','2'} is sent as
			// '5','2','.','0'.
			if (dat.length == 2)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x44, (byte)0x56, 
						dat[0], dat[1],  (byte)0x2e, (byte)0x30, (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else if (dat.length == 3)
			{
				// A three-byte value sends a leading '0', then dat[0], a fixed '.', and dat[2].
				// dat[1] is not copied.
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x44, (byte)0x56, 
						(byte)0x30, dat[0],  (byte)0x2e, dat[2], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else if (dat.length == 4)
			{
				// Four bytes are copied unchanged.
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x44, (byte)0x56, 
						dat[0], dat[1],  dat[2], dat[3], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else
			{
				return null;
			}
			fillCrc(cmd);

			return cmd;
		}
	}

	/**
	 * Returns null unless dat has 2 to 4 bytes. Two or three bytes both take the first branch,
	 * which sends only dat[0] and dat[1] followed by ". 0". Four bytes are sent as is.
	 */
	private byte[] ctrl_bat_battery_charging_voltage(String pn, byte devAddr, String id, byte[] dat)
	{
		byte[] cmd = null;
		// This empty branch leaves cmd null, so the length check at the end skips fillCrc and null
		// is returned.
		if (dat.length <= 1 || dat.length >= 5)	{}
		// dat[0] dat[1] . 0
		else if (dat.length == 2 || dat.length == 3)
		{
			cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x43, (byte)0x56, 
					dat[0], dat[1],  (byte)0x2e, (byte)0x30, (byte)0x00, (byte)0x00, (byte)0x0d};
		}
		// dat[0] dat[1] dat[2] dat[3]
		else if (dat.length == 4)
		{
			cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x43, (byte)0x56, 
					dat[0], dat[1],  dat[2], dat[3], (byte)0x00, (byte)0x00, (byte)0x0d};
		}
		if (cmd != null)
		{
			fillCrc(cmd);
		}

		return cmd;
	}
	
	/**
	 * Builds a 13-byte frame with a five-byte prefix and five value bytes. Two or three input
	 * bytes send dat[0] and dat[1] followed by ". 0 0". Four input bytes are followed by a single
	 * '0'. Any other length returns null.
	 */
	private byte[] ctrl_bat_equalization_voltage(String pn, byte devAddr, String id, byte[] dat)
	{
		if (dat.length <= 1 || dat.length >= 5)
		{
			return null;
		}
		else
		{
			// PBEQV dat[0] dat[1] . 0 0
			byte[] cmd;
			if (dat.length == 2 || dat.length == 3)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
						(byte)0x56, dat[0], dat[1],  (byte)0x2e, (byte)0x30, (byte)0x30, (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			// PBEQV dat[0] dat[1] dat[2] dat[3] 0
			else if (dat.length == 4)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
						(byte)0x56, dat[0], dat[1],  dat[2], dat[3], (byte)0x30, (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else
			{
				return null;
			}
			fillCrc(cmd);

			return cmd;
		}
	}
	
	/**
	 * Accepts one or two digits and left-pads them with '0' to three. For example, {'7'} becomes
	 * '0','0','7' and {'3','0'} becomes '0','3','0'. An empty array or one of three or more bytes
	 * returns null.
	 */
	private byte[] ctrl_bat_equalization_period(String pn, byte devAddr, String id, byte[] dat)
	{
		if (dat.length <= 0 || dat.length >= 3)
		{
			return null;
		}
		else
		{
			// PBEQP, value zero-padded to 3 digits
			byte[] cmd;
			if (dat.length == 1)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
						(byte)0x50, (byte)0x30, (byte)0x30,  dat[0], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
						(byte)0x50, (byte)0x30, dat[0],  dat[1], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			fillCrc(cmd);

			return cmd;
		}
	}
	
	/**
	 * Accepts one to three digits, left-padded with '0' to three. For example, {'4','5'} becomes
	 * '0','4','5'. The result is an 11-byte frame.
	 */
	private byte[] ctrl_bat_equalization_time(String pn, byte devAddr, String id, byte[] dat)
	{
		if (dat.length <= 0 || dat.length >= 4)
		{
			return null;
		}
		else
		{
			// PBEQT, value zero-padded to 3 digits
			byte[] cmd;
			if (dat.length == 1)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
						(byte)0x54, (byte)0x30, (byte)0x30,  dat[0], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else if (dat.length == 2)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
						(byte)0x54, (byte)0x30, dat[0],  dat[1], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
						(byte)0x54, dat[0],  dat[1], dat[2], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			fillCrc(cmd);

			return cmd;
		}
	}
	
	/**
	 * Same one-to-three-digit left padding as ctrl_bat_equalization_time, but after a six-byte
	 * prefix, so the frame is 12 bytes long.
	 */
	private byte[] ctrl_bat_equalization_time_out(String pn, byte devAddr, String id, byte[] dat)
	{
		if (dat.length <= 0 || dat.length >= 4)
		{
			return null;
		}
		else
		{
			// PBEQOT, value zero-padded to 3 digits
			byte[] cmd;
			if (dat.length == 1)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
						(byte)0x4f, (byte)0x54, (byte)0x30, (byte)0x30,  dat[0], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else if (dat.length == 2)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
						(byte)0x4f, (byte)0x54, (byte)0x30,  dat[0],  dat[1], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
						(byte)0x4f, (byte)0x54, dat[0],  dat[1],  dat[2], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			fillCrc(cmd);

			return cmd;
		}
	}
	
	/**
	 * Nine-byte frame carrying the single byte dat[0]; dat must not be empty.
	 */
	private byte[] ctrl_bat_battery_equalization(String pn, byte devAddr, String id, byte[] dat)
	{
		// PBEQE dat0
		byte[] cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
				(byte)0x45, dat[0], (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	/**
	 * Same nine-byte shape as ctrl_bat_battery_equalization, with a different fifth prefix byte.
	 */
	private byte[] ctrl_bat_activate_battery_equalization(String pn, byte devAddr, String id, byte[] dat)
	{
		// PBEQA dat0
		byte[] cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x45, (byte)0x51, 
				(byte)0x41, dat[0], (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	/**
	 * Eight-byte frame carrying dat[0] and dat[1]. A shorter dat throws
	 * ArrayIndexOutOfBoundsException instead of returning null.
	 */
	private byte[] ctrl_bat_charging_source(String pn, byte devAddr, String id, byte[] dat)
	{
		byte[] cmd = new byte[]{(byte)0x50, (byte)0x43, (byte)0x50, dat[0], dat[1], (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	/**
	 * Accepts two or three digits and left-pads to three. For example, {'3','0'} becomes
	 * '0','3','0'. Other lengths return null. The frame is 12 bytes.
	 */
	private byte[] ctrl_bat_ac_charging_current(String pn, byte devAddr, String id, byte[] dat)
	{
		if (dat.length <= 1 || dat.length >= 4)
		{
			return null;
		}
		else
		{
			byte[] cmd;
			if (dat.length == 2)
			{
				cmd = new byte[]{(byte)0x4d, (byte)0x55, (byte)0x43, (byte)0x48, (byte)0x47, 
						(byte)0x43, (byte)0x30, dat[0], dat[1], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else
			{
				cmd = new byte[]{(byte)0x4d, (byte)0x55, (byte)0x43, (byte)0x48, (byte)0x47, 
						(byte)0x43, dat[0], dat[1], dat[2], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			fillCrc(cmd);
			
			return cmd;
		}

	}

	/**
	 * Accepts two or three digits and left-pads to four. For example, {'6','0'} becomes
	 * '0','0','6','0' and {'1','2','0'} becomes '0','1','2','0'. Other lengths return null.
	 */
	private byte[] ctrl_bat_max_charging_current(String pn, byte devAddr, String id, byte[] dat)
	{
		if (dat.length <= 1 || dat.length >= 4)
		{
			return null;
		}
		else
		{
			byte[] cmd;
			if (dat.length == 2)
			{
				cmd = new byte[]{(byte)0x4d, (byte)0x4e, (byte)0x43, (byte)0x48, (byte)0x47, 
						(byte)0x43, (byte)0x30, (byte)0x30, dat[0], dat[1], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else
			{
				cmd = new byte[]{(byte)0x4d, (byte)0x4e, (byte)0x43, (byte)0x48, (byte)0x47, 
						(byte)0x43, (byte)0x30, dat[0], dat[1], dat[2], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			fillCrc(cmd);
			
			return cmd;
		}
	}
	
	/**
	 * Same shape and length rules as ctrl_bat_charging_bulk_voltage, with a different command
	 * prefix. A three-byte value sends only its first two bytes followed by ". 0".
	 */
	private byte[] ctrl_bat_charging_float_voltage(String pn, byte devAddr, String id, byte[] dat)
	{
		if (dat.length <= 1 || dat.length >= 5)
		{
			return null;
		}
		else
		{
			// PBFT dat[0] dat[1] . 0
			byte[] cmd;
			if (dat.length == 2 || dat.length == 3)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x46, (byte)0x54, 
						dat[0], dat[1],  (byte)0x2e, (byte)0x30, (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			// PBFT dat[0] dat[1] dat[2] dat[3]
			else if (dat.length == 4)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x46, (byte)0x54, 
						dat[0], dat[1],  dat[2], dat[3], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else
			{
				return null;
			}
			fillCrc(cmd);

			return cmd;
		}
	}
	
	/**
	 * Accepts 2 to 4 bytes. Two or three bytes send dat[0] and dat[1] followed by ". 0". Four
	 * bytes go out unchanged. For example, {'5','6'} becomes '5','6','.','0'.
	 */
	private byte[] ctrl_bat_charging_bulk_voltage(String pn, byte devAddr, String id, byte[] dat)
	{
		if (dat.length <= 1 || dat.length >= 5)
		{
			return null;
		}
		else
		{
			// PCVV dat[0] dat[1] . 0
			byte[] cmd;
			if (dat.length == 2 || dat.length == 3)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x43, (byte)0x56, (byte)0x56, 
						dat[0], dat[1],  (byte)0x2e, (byte)0x30, (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			// PCVV dat[0] dat[1] dat[2] dat[3]
			else if (dat.length == 4)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x43, (byte)0x56, (byte)0x56, 
						dat[0], dat[1],  dat[2], dat[3], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else
			{
				return null;
			}
			fillCrc(cmd);

			return cmd;
		}
	}
	
	/**
	 * Same rules as ctrl_bat_charging_bulk_voltage with its own prefix, producing an 11-byte
	 * frame.
	 */
	private byte[] ctrl_bat_battery_cut_off_voltage(String pn, byte devAddr, String id, byte[] dat)
	{
		if (dat.length <= 1 || dat.length >= 5)
		{
			return null;
		}
		else
		{
			// PSDV dat[0] dat[1] . 0
			byte[] cmd;
			if (dat.length == 2 || dat.length == 3)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x53, (byte)0x44, (byte)0x56, 
						dat[0], dat[1],  (byte)0x2e, (byte)0x30, (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			// PSDV dat[0] dat[1] dat[2] dat[3]
			else if (dat.length == 4)
			{
				cmd = new byte[]{(byte)0x50, (byte)0x53, (byte)0x44, (byte)0x56, 
						dat[0], dat[1],  dat[2], dat[3], (byte)0x00, (byte)0x00, (byte)0x0d};
			}
			else
			{
				return null;
			}
			fillCrc(cmd);

			return cmd;
		}
	}
	
	/**
	 * Eight-byte frame with a three-byte prefix and two value bytes. dat must hold at least two
	 * bytes.
	 */
	private byte[] ctrl_bat_battery_type(String pn, byte devAddr, String id, byte[] dat)
	{
		byte[] cmd = new byte[]{(byte)0x50, (byte)0x42, (byte)0x54, dat[0], dat[1], (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	/**
	 * Six-byte frame: one prefix byte, the two value bytes, the CRC placeholders and 0x0d.
	 */
	private byte[] ctrl_gd_bse_output_frequency(String pn, byte devAddr, String id, byte[] dat)
	{
		byte[] cmd = new byte[]{(byte)0x46, dat[0], dat[1], (byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	/**
	 * Eleven-byte frame carrying exactly four value bytes. dat must hold at least four.
	 */
	private byte[] ctrl_gd_bse_input_voltage(String pn, byte devAddr, String id, byte[] dat)
	{
		byte[] cmd = new byte[]{
				(byte)0x50, (byte)0x4f, (byte)0x50, (byte)0x56, 
				dat[0], dat[1], dat[2], dat[3], 
				(byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	/**
	 * Eight-byte frame carrying two value bytes, the same shape as
	 * ctrl_bse_output_source_priority.
	 */
	private byte[] ctrl_bse_ac_input_range(String pn, byte devAddr, String id, byte[] dat)
	{
		byte[] cmd = new byte[]{
				(byte)0x50, (byte)0x47, (byte)0x52, 
				dat[0], dat[1], 
				(byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}
	
	/**
	 * Eight-byte frame with a three-byte prefix and dat[0], dat[1]. Extra bytes in dat are
	 * ignored.
	 */
	private byte[] ctrl_bse_output_source_priority(String pn, byte devAddr, String id, byte[] dat)
	{
		byte[] cmd = new byte[]{
				(byte)0x50, (byte)0x4f, (byte)0x50, 
				dat[0], dat[1], 
				(byte)0x00, (byte)0x00, (byte)0x0d};
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Mirrors fieldCtrl's id dispatch but takes no value and builds a read request. An id with no
	 * branch, or a builder returning null, is logged at error level and returns null.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devAddr, String id)
	{
		byte[] cmd;
		
		if ("bse_output_source_priority".equals(id))
		{
			cmd = read_bse_output_source_priority(pn, devAddr, id);
		}
		else if ("bse_ac_input_range".equals(id))
		{
			cmd = read_bse_ac_input_range(pn, devAddr, id);
		}
		else if ("gd_bse_input_voltage".equals(id))
		{
			cmd = read_gd_bse_input_voltage(pn, devAddr, id);
		}
		else if ("gd_bse_output_frequency".equals(id))
		{
			cmd = read_gd_bse_output_frequency(pn, devAddr, id);
		}
		else if ("bat_battery_type".equals(id))
		{
			cmd = read_bat_battery_type(pn, devAddr, id);
		}
		else if ("bat_battery_cut_off_voltage".equals(id))
		{
			cmd = read_bat_battery_cut_off_voltage(pn, devAddr, id);
		}
		else if ("bat_charging_bulk_voltage".equals(id))
		{
			cmd = read_bat_charging_bulk_voltage(pn, devAddr, id);
		}
		else if ("bat_charging_float_voltage".equals(id))
		{
			cmd = read_bat_charging_float_voltage(pn, devAddr, id);
		}
		else if ("bat_max_charging_current".equals(id))
		{
			cmd = read_bat_max_charging_current(pn, devAddr, id);
		}
		else if ("bat_ac_charging_current".equals(id))
		{
			cmd = read_bat_ac_charging_current(pn, devAddr, id);
		}
		else if ("bat_charging_source".equals(id))
		{
			cmd = read_bat_charging_source(pn, devAddr, id);
		}
		else if ("bat_battery_equalization".equals(id))
		{
			cmd = read_bat_battery_equalization(pn, devAddr, id);
		}
		else if ("bat_activate_battery_equalization".equals(id))
		{
			cmd = read_bat_activate_battery_equalization(pn, devAddr, id);
		}
		else if ("bat_equalization_time".equals(id))
		{
			cmd = read_bat_equalization_time(pn, devAddr, id);
		}
		else if ("bat_equalization_time_out".equals(id))
		{
			cmd = read_bat_equalization_time_out(pn, devAddr, id);
		}
		else if ("bat_equalization_period".equals(id))
		{
			cmd = read_bat_equalization_period(pn, devAddr, id);
		}
		else if ("bat_equalization_voltage".equals(id))
		{
			cmd = read_bat_equalization_voltage(pn, devAddr, id);
		}
		else if ("bat_battery_charging_voltage".equals(id))
		{
			cmd = read_bat_battery_charging_voltage(pn, devAddr, id);
		}
		else if ("bat_battery_dischargevoltage".equals(id))
		{
			cmd = read_bat_battery_dischargevoltage(pn, devAddr, id);
		}
		
		else if ("".equals(id))
		{
			cmd = read_std_buzzer_ctrl_a(pn, devAddr, id);
		}
		else if ("std_bypass_function_ctrl_b".equals(id))
		{
			cmd = read_std_bypass_function_ctrl_b(pn, devAddr, id);
		}
		else if ("".equals(id))
		{
			cmd = read_std_allow_bypass_ctrl_c(pn, devAddr, id);
		}
		else if ("std_power_saving_function_ctrl_j".equals(id))
		{
			cmd = read_std_power_saving_function_ctrl_j(pn, devAddr, id);
		}
		else if ("".equals(id))
		{
			cmd = read_std_lcd_display_ctrl_k(pn, devAddr, id);
		}
		else if ("std_overload_restart_ctrl_u".equals(id))
		{
			cmd = read_std_overload_restart_ctrl_u(pn, devAddr, id);
		}
		else if ("std_temperature_restart_ctrl_v".equals(id))
		{
			cmd = read_std_temperature_restart_ctrl_v(pn, devAddr, id);
		}
		else if ("std_backlight_function_ctrl_x".equals(id))
		{
			cmd = read_std_backlight_function_ctrl_x(pn, devAddr, id);
		}
		else if ("std_primary_source_alarm_ctrl_y".equals(id))
		{
			cmd = read_std_primary_source_alarm_ctrl_y(pn, devAddr, id);
		}
		else if ("std_fault_code_record_ctrl_z".equals(id))
		{
			cmd = read_std_fault_code_record_ctrl_z(pn, devAddr, id);
		}
		
		else
		{
			if (Log.isError())
			{
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			}
			return null;
		}
		
		// None of the read_ builders below returns null, so in practice only an unmatched id
		// reaches the error path.
		if (cmd == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			}
			return null;
		}
		else
		{
			if (Log.isDebug())
			{
				Log.debug("pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			}
			return cmd;
		}
	}

	/**
	 * Called only from ctrlRead. Like every read_ builder below, it passes its frame through
	 * fillCrc before returning it, so the CRC bytes are filled in place.
	 */
	private byte[] read_gd_bse_output_frequency(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] read_gd_bse_input_voltage(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] read_bse_ac_input_range(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] read_bse_output_source_priority(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] read_bat_battery_type(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] read_bat_battery_cut_off_voltage(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] read_bat_charging_bulk_voltage(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] read_bat_charging_float_voltage(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}
	
	private byte[] read_bat_max_charging_current(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_bat_ac_charging_current(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_bat_charging_source(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_bat_battery_equalization(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_bat_activate_battery_equalization(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_bat_equalization_time(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_bat_equalization_time_out(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_bat_equalization_period(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_bat_equalization_voltage(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_bat_battery_charging_voltage(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_bat_battery_dischargevoltage(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Like the other read_ builders, it takes no value, so the request depends only on which id
	 * was matched in ctrlRead.
	 */
	private byte[] read_std_buzzer_ctrl_a(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_std_bypass_function_ctrl_b(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_std_lcd_display_ctrl_k(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_std_overload_restart_ctrl_u(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_std_backlight_function_ctrl_x(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	private byte[] read_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * The last of the read_ builders; it follows the same pattern as the ones above.
	 */
	private byte[] read_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[]{};
		fillCrc(cmd);

		return cmd;
	}

}
