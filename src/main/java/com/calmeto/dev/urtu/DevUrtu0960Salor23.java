/*
 * Builds query and control frames for one device type and checks and assembles the replies it
 * returns. A reply comes back as thirteen segment frames, and checkFormat4Segment accepts or
 * rejects each one. format then joins accepted frames into one 459-byte record, and parse hands
 * that record to DevDataUrtu0960Salor23. Each received frame holds one leading byte, a payload, a
 * two-byte CRC and one trailing byte; commands built here end in two CRC bytes and 0x0d. checkCrc
 * and fillCrc share one CRC rule, and the parseSegN methods and format must pad short payloads the
 * same way. fieldCtrl and ctrlRead map a field id to a builder and return null, with an error log,
 * for ids or values they cannot serve.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

/**
 * Overrides the fetch, segment-check, format, parse, control and read hooks of DevUrtu and
 * declares no instance fields, so each call works only from its arguments and the inherited
 * parseUrtuSegment.
 */
public class DevUrtu0960Salor23 extends DevUrtu
{
	/**
	 * Normalised payload length of segment 0. A 9-byte reply is widened to this length by a
	 * leading 0x23, both in parseSeg0 and in format.
	 */
	private static final int SEG0_LEN = 10;
	/**
	 * checkFormat4Segment uses PREFIX_SUFFIX plus this value, 13 bytes, as the minimum frame
	 * length for segment 0.
	 */
	private static final int SEG01_LEN = 9; // 有9位的情况
	/**
	 * Fixed payload of segment 1, so its frame must be exactly 18 bytes.
	 */
	private static final int SEG1_LEN = 14;
	/**
	 * Target payload of segment 2. Shorter replies are padded at the front with 0x23 to reach it.
	 */
	@SuppressWarnings("unused")
	private static final int SEG2_LEN = 15;
	/**
	 * Target payload of segment 3, reached by appending 0x30 bytes to a shorter reply.
	 */
	@SuppressWarnings("unused")
	private static final int SEG3_LEN = 109;
	/**
	 * Target payload of segment 4, reached by appending 0x23 bytes.
	 */
	@SuppressWarnings("unused")
	private static final int SEG4_LEN = 13;
	/**
	 * Target payload of segment 5, reached by appending 0x30 bytes.
	 */
	@SuppressWarnings("unused")
	private static final int SEG5_LEN = 116;
	/**
	 * Fixed one-byte payload of segment 6, so its frame must be exactly 5 bytes.
	 */
	@SuppressWarnings("unused")
	private static final int SEG6_LEN = 1;
	/**
	 * Target payload of segment 7, reached by appending 0x30 bytes.
	 */
	@SuppressWarnings("unused")
	private static final int SEG7_LEN = 36;
	/**
	 * Fixed payload of segment 8, so its frame must be exactly 42 bytes.
	 */
	@SuppressWarnings("unused")
	private static final int SEG8_LEN = 38;
	/**
	 * Target payload of segment 9, reached by appending 0x30 bytes.
	 */
	@SuppressWarnings("unused")
	private static final int SEG9_LEN = 55;
	/**
	 * Target payload of segment 10, reached by appending 0x30 bytes.
	 */
	@SuppressWarnings("unused")
	private static final int SEG10_LEN = 35;
	/**
	 * Fixed payload of segment 11, so its frame must be exactly 18 bytes.
	 */
	@SuppressWarnings("unused")
	private static final int SEG11_LEN = 14;
	/**
	 * Fixed payload of segment 12, so its frame must be exactly 7 bytes.
	 */
	@SuppressWarnings("unused")
	private static final int SEG12_LEN = 3;
	/**
	 * Framing bytes around each payload: one leading byte, two CRC bytes and one trailing byte.
	 * This is why every parser reads from offset 1 for length minus 4 bytes.
	 */
	@SuppressWarnings("unused")
	private static final int PREFIX_SUFFIX = 4;
	

	/**
	 * Returns thirteen entries, matching the thirteen segment numbers that checkFormat4Segment
	 * accepts. Neither pn nor devaddr is used to build them.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(final String pn, final byte devaddr)
	{
		final ArrayList<byte[]> cmds = new ArrayList<byte[]>();
		
		// 每个段一条查询命令, 共13段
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
	 * Accepts a frame for segment seg only if its length fits, its CRC matches and the payload
	 * between byte 0 and the CRC parses. The parsed value is then dropped; only whether it is
	 * non-null counts. Any seg outside 0 to 12 returns false.
	 */
	@Override
	public boolean checkFormat4Segment(final String profile, final int seg, final byte[] dat)
	{
		// Rejects frames too short to hold the lead byte, CRC and trailer before checkCrc or any
		// copy indexes into them.
		if (dat.length < PREFIX_SUFFIX)
		{
			return false;
		}

		if (seg == 0)
		{
			// Segment 0 is bounded only from below, at 13 bytes, because both the 9- and 10-byte
			// payloads are valid. parseSeg0 rejects every other length.
			if (dat.length < (PREFIX_SUFFIX + SEG01_LEN))
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", profile, PREFIX_SUFFIX + SEG0_LEN, dat.length);
				}
				return false;
			}
			
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			// The payload runs from byte 1 for length minus 4 bytes. A 14-byte frame gives bytes 1
			// to 10, the 10-byte form.
			if (this.parseSeg0(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 1)
		{
			// Fixed-size segment: the frame must be exactly 18 bytes, 14 of payload plus 4 of
			// framing.
			if (dat.length != (PREFIX_SUFFIX + SEG1_LEN))
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", profile, PREFIX_SUFFIX + SEG1_LEN, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg1(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 2)
		{
			// No length test for this segment. Variable segments rely on their parseSegN to pad
			// short payloads and to return null for long ones.
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg2(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 3)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg3(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 4)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg4(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 5)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg5(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 6)
		{
			// Frame must be exactly 5 bytes: one payload byte plus framing.
			if (dat.length != (PREFIX_SUFFIX + SEG6_LEN))
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", profile, PREFIX_SUFFIX + SEG6_LEN, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg6(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 7)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg7(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 8)
		{
			// Frame must be exactly 42 bytes: 38 of payload plus framing.
			if (dat.length != (PREFIX_SUFFIX + SEG8_LEN))
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", profile, PREFIX_SUFFIX + SEG8_LEN, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg8(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 9)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg9(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 10)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg10(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 11)
		{
			// Frame must be exactly 18 bytes: 14 of payload plus framing.
			if (dat.length != (PREFIX_SUFFIX + SEG11_LEN))
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", profile, PREFIX_SUFFIX + SEG11_LEN, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg11(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		else if (seg == 12)
		{
			// Frame must be exactly 7 bytes: 3 of payload plus framing.
			if (dat.length != (PREFIX_SUFFIX + SEG12_LEN))
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", profile, PREFIX_SUFFIX + SEG12_LEN, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", profile, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			
			if (this.parseSeg12(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			
			return true;
		}
		
		// Segment numbers outside 0 to 12 are never accepted.
		return false;
	}

	/**
	 * Copies the payload out and normalises it to 10 bytes before handing it to the inherited
	 * parseUrtuSegment. A 9-byte payload b1..b9 becomes 0x23, b1..b9. Any other length yields
	 * null, which checkFormat4Segment treats as rejection.
	 */
	private final UrtuSegmentVal parseSeg0(final byte[] dat, final int off, final int len)
	{
		final byte[] seg0Dat = new byte[len];
		System.arraycopy(dat, off, seg0Dat, 0, seg0Dat.length);
		
		if (seg0Dat.length == SEG0_LEN)
			return this.parseUrtuSegment(0, seg0Dat);
		else if (seg0Dat.length == SEG01_LEN)
		{
			// Leading byte supplied for the short form; format writes the same value at record
			// offset 0.
			byte[] workmode = new byte[] { 0x23 };
			byte[] seg01Dat = new byte[SEG0_LEN];
			System.arraycopy(workmode, 0, seg01Dat, 0, workmode.length);
			System.arraycopy(seg0Dat, 0, seg01Dat, workmode.length, seg0Dat.length);
			return this.parseUrtuSegment(0, seg01Dat);
		}
		else
			return null;
	}
	/**
	 * Fixed-length segment: exactly 14 payload bytes, otherwise null.
	 */
	private final UrtuSegmentVal parseSeg1(final byte[] dat, final int off, final int len)
	{
		final byte[] seg1Dat = new byte[len];
		System.arraycopy(dat, off, seg1Dat, 0, seg1Dat.length);

		if (seg1Dat.length == SEG1_LEN)
			return this.parseUrtuSegment(1, seg1Dat);
		else
			return null;
	}
	/**
	 * Pads a short payload at the front, not the end, with 0x23. For example, 12 bytes gives count
	 * 3, so the result is three 0x23 bytes followed by the 12 payload bytes. A payload longer than
	 * 15 gives a negative count and returns null.
	 */
	private final UrtuSegmentVal parseSeg2(final byte[] dat, final int off, final int len)
	{
		final byte[] seg2Dat = new byte[len];
		System.arraycopy(dat, off, seg2Dat, 0, seg2Dat.length);
		
		if (seg2Dat.length == SEG2_LEN)
		{
			return this.parseUrtuSegment(2, seg2Dat);
		}
		else
		{
			final int count = SEG2_LEN - seg2Dat.length;
			if (count > 0)
			{
				byte[] fill = new byte[count];
				for (int i=0; i<fill.length; i++)
				{
					fill[i] = 0x23;
				}

				final byte[] newSeg2Dat = new byte[SEG2_LEN];
				System.arraycopy(fill, 0, newSeg2Dat, 0, fill.length);
				System.arraycopy(seg2Dat, 0, newSeg2Dat, fill.length, seg2Dat.length);
				
				return this.parseUrtuSegment(2, newSeg2Dat);
			}
		}
		
		return null;
	}


	/**
	 * Unlike segment 2, the padding goes after the payload and uses 0x30. A 100-byte payload
	 * becomes those bytes followed by nine 0x30 bytes. More than 109 bytes returns null.
	 */
	private final UrtuSegmentVal parseSeg3(final byte[] dat, final int off, final int len)
	{
		final byte[] seg3Dat = new byte[len];
		System.arraycopy(dat, off, seg3Dat, 0, seg3Dat.length);

		if (seg3Dat.length == SEG3_LEN)
		{
			return this.parseUrtuSegment(3, seg3Dat);
		}
		else
		{
			final int count = SEG3_LEN - seg3Dat.length;
			if (count > 0)
			{
				byte[] fill = new byte[count];
				for (int i=0; i<fill.length; i++)
				{
					fill[i] = 0x30;
				}

				final byte[] newSeg3Dat = new byte[SEG3_LEN];
				System.arraycopy(seg3Dat, 0, newSeg3Dat, 0, seg3Dat.length);
				System.arraycopy(fill, 0, newSeg3Dat, seg3Dat.length, fill.length);
				
				return this.parseUrtuSegment(3, newSeg3Dat);
			}
		}
		
		return null;
	}

	/**
	 * Appends 0x23 bytes to reach 13. A 10-byte payload gets 0x23 at indexes 10 to 12. Longer
	 * payloads return null.
	 */
	private final UrtuSegmentVal parseSeg4(final byte[] dat, final int off, final int len)
	{
		final byte[] seg4Dat = new byte[len];
		System.arraycopy(dat, off, seg4Dat, 0, seg4Dat.length);

		if (seg4Dat.length == SEG4_LEN)
		{
			return this.parseUrtuSegment(4, seg4Dat);
		}
		else
		{
			final int count = SEG4_LEN - seg4Dat.length;
			if (count > 0)
			{
				byte[] fill = new byte[count];
				for (int i=0; i<fill.length; i++)
				{
					fill[i] = 0x23;
				}

				final byte[] newSeg4Dat = new byte[SEG4_LEN];
				System.arraycopy(seg4Dat, 0, newSeg4Dat, 0, seg4Dat.length);
				System.arraycopy(fill, 0, newSeg4Dat, seg4Dat.length, fill.length);
				
				return this.parseUrtuSegment(4, newSeg4Dat);
			}
		}
		
		return null;
	}

	/**
	 * Uses the same tail padding with 0x30 as parseSeg3, here up to 116 bytes. Longer payloads
	 * return null.
	 */
	private final UrtuSegmentVal parseSeg5(final byte[] dat, final int off, final int len)
	{
		final byte[] seg5Dat = new byte[len];
		System.arraycopy(dat, off, seg5Dat, 0, seg5Dat.length);

		if (seg5Dat.length == SEG5_LEN)
		{
			return this.parseUrtuSegment(5, seg5Dat);
		}
		else
		{
			final int count = SEG5_LEN - seg5Dat.length;
			if (count > 0)
			{
				byte[] fill = new byte[count];
				for (int i=0; i<fill.length; i++)
				{
					fill[i] = 0x30;
				}

				final byte[] newSeg5Dat = new byte[SEG5_LEN];
				System.arraycopy(seg5Dat, 0, newSeg5Dat, 0, seg5Dat.length);
				System.arraycopy(fill, 0, newSeg5Dat, seg5Dat.length, fill.length);
				
				return this.parseUrtuSegment(5, newSeg5Dat);
			}
		}
		
		return null;
	}

	/**
	 * Single-byte segment with no padding: any other length returns null.
	 */
	private final UrtuSegmentVal parseSeg6(final byte[] dat, final int off, final int len)
	{
		final byte[] seg6Dat = new byte[len];
		System.arraycopy(dat, off, seg6Dat, 0, seg6Dat.length);

		if (seg6Dat.length == SEG6_LEN)
			return this.parseUrtuSegment(6, seg6Dat);
		else
			return null;
	}

	/**
	 * Tail-pads with 0x30 to 36 bytes, so a 30-byte payload gets six fill bytes at indexes 30 to
	 * 35.
	 */
	private final UrtuSegmentVal parseSeg7(final byte[] dat, final int off, final int len)
	{
		final byte[] seg7Dat = new byte[len];
		System.arraycopy(dat, off, seg7Dat, 0, seg7Dat.length);

		if (seg7Dat.length == SEG7_LEN)
		{
			return this.parseUrtuSegment(7, seg7Dat);
		}
		else
		{
			final int count = SEG7_LEN - seg7Dat.length;
			if (count > 0)
			{
				byte[] fill = new byte[count];
				for (int i=0; i<fill.length; i++)
				{
					fill[i] = 0x30;
				}

				final byte[] newSeg7Dat = new byte[SEG7_LEN];
				System.arraycopy(seg7Dat, 0, newSeg7Dat, 0, seg7Dat.length);
				System.arraycopy(fill, 0, newSeg7Dat, seg7Dat.length, fill.length);
				
				return this.parseUrtuSegment(7, newSeg7Dat);
			}
		}
		
		return null;
	}


	/**
	 * Fixed-length segment: exactly 38 payload bytes, otherwise null.
	 */
	private final UrtuSegmentVal parseSeg8(final byte[] dat, final int off, final int len)
	{
		final byte[] seg8Dat = new byte[len];
		System.arraycopy(dat, off, seg8Dat, 0, seg8Dat.length);

		if (seg8Dat.length == SEG8_LEN)
			return this.parseUrtuSegment(8, seg8Dat);
		else
			return null;
	}

	/**
	 * Tail-pads with 0x30 to 55 bytes. Anything longer returns null.
	 */
	private final UrtuSegmentVal parseSeg9(final byte[] dat, final int off, final int len)
	{
		final byte[] seg9Dat = new byte[len];
		System.arraycopy(dat, off, seg9Dat, 0, seg9Dat.length);

		if (seg9Dat.length == SEG9_LEN)
		{
			return this.parseUrtuSegment(9, seg9Dat);
		}
		else
		{
			final int count = SEG9_LEN - seg9Dat.length;
			if (count > 0)
			{
				byte[] fill = new byte[count];
				for (int i=0; i<fill.length; i++)
				{
					fill[i] = 0x30;
				}

				final byte[] newSeg9Dat = new byte[SEG9_LEN];
				System.arraycopy(seg9Dat, 0, newSeg9Dat, 0, seg9Dat.length);
				System.arraycopy(fill, 0, newSeg9Dat, seg9Dat.length, fill.length);
				
				return this.parseUrtuSegment(9, newSeg9Dat);
			}
		}
		
		return null;
	}


	/**
	 * Tail-pads with 0x30 to 35 bytes. Anything longer returns null.
	 */
	private final UrtuSegmentVal parseSeg10(final byte[] dat, final int off, final int len)
	{
		final byte[] seg10Dat = new byte[len];
		System.arraycopy(dat, off, seg10Dat, 0, seg10Dat.length);

		if (seg10Dat.length == SEG10_LEN)
		{
			return this.parseUrtuSegment(10, seg10Dat);
		}
		else
		{
			final int count = SEG10_LEN - seg10Dat.length;
			if (count > 0)
			{
				byte[] fill = new byte[count];
				for (int i=0; i<fill.length; i++)
				{
					fill[i] = 0x30;
				}

				final byte[] newSeg10Dat = new byte[SEG10_LEN];
				System.arraycopy(seg10Dat, 0, newSeg10Dat, 0, seg10Dat.length);
				System.arraycopy(fill, 0, newSeg10Dat, seg10Dat.length, fill.length);
				
				return this.parseUrtuSegment(10, newSeg10Dat);
			}
		}
		
		return null;
	}

	/**
	 * Fixed-length segment: exactly 14 payload bytes, otherwise null.
	 */
	private final UrtuSegmentVal parseSeg11(final byte[] dat, final int off, final int len)
	{
		final byte[] seg11Dat = new byte[len];
		System.arraycopy(dat, off, seg11Dat, 0, seg11Dat.length);

		if (seg11Dat.length == SEG11_LEN)
			return this.parseUrtuSegment(11, seg11Dat);
		else
			return null;
	}

	/**
	 * Fixed-length segment: exactly 3 payload bytes, otherwise null.
	 */
	private final UrtuSegmentVal parseSeg12(final byte[] dat, final int off, final int len)
	{
		final byte[] seg12Dat = new byte[len];
		System.arraycopy(dat, off, seg12Dat, 0, seg12Dat.length);

		if (seg12Dat.length == SEG12_LEN)
			return this.parseUrtuSegment(12, seg12Dat);
		else
			return null;
	}

	/**
	 * Joins the thirteen raw frames, entry i being segment i, into one 459-byte record. It strips
	 * each frame's lead byte and last three bytes and pads short payloads as parseSegN does.
	 * Segment offsets are 0, 10, 24, 39, 148, 161, 277, 278, 314, 352, 407, 442 and 456. Each
	 * frame is assumed to have passed checkFormat4Segment: a frame short of a fixed length makes
	 * arraycopy throw, and an oversized variable payload gives a negative fill size.
	 */
	@Override
	public byte[] format(ArrayList<byte[]> segs)
	{
		byte[] cmd = new byte[ SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN
							+ SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN];

		
		// A 9-byte segment 0 gets 0x23 at offset 0 and its payload at 1 to 9, mirroring parseSeg0.
		// If segment 0 is neither 9 nor 10 bytes, offsets 0 to 9 stay zero.
		if(segs.get(0).length - 4 == SEG01_LEN)
		{
			byte[] workmode = new byte[]{0x23};
			System.arraycopy(workmode, 0, cmd, 0, workmode.length);
			System.arraycopy(segs.get(0), 1, cmd, 1, SEG01_LEN);
		}
		else if(segs.get(0).length - 4 == SEG0_LEN)
		{		
			System.arraycopy(segs.get(0), 1, cmd, 0 + 0, SEG0_LEN);
		}
		
		// Fixed segments are copied at full length with no size test; this holds for segments 1,
		// 6, 8, 11 and 12.
		System.arraycopy(segs.get(1), 1, cmd, SEG0_LEN, SEG1_LEN);
		if(segs.get(2).length - 4 == SEG2_LEN){

	        System.arraycopy(segs.get(2), 1, cmd, SEG0_LEN + SEG1_LEN, SEG2_LEN);
      
		}else{	//缺省补充0x23
			// Segment 2 puts its fill first: the fill occupies offset 24 onward and the payload
			// follows. A 12-byte payload therefore lands at 27 to 38, after three 0x23 bytes.
			final byte[] fill = new byte[SEG2_LEN - (segs.get(2).length - 4)];
			for (int i=0; i<fill.length; i++)
			{
				fill[i] = 0x23;
			}
			System.arraycopy(fill, 0, cmd, SEG0_LEN + SEG1_LEN, fill.length);
			
	        System.arraycopy(segs.get(2), 1, cmd, SEG0_LEN + SEG1_LEN + fill.length, segs.get(2).length - 4);	
		}
		
		if(segs.get(3).length - 4 == SEG3_LEN){
	        System.arraycopy(segs.get(3), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
      
		}else{	//缺省补充0x30
			// Segment 3 copies the payload first at offset 39, then the 0x30 fill. With 100
			// payload bytes the fill covers 139 to 147.
			final byte[] fill = new byte[SEG3_LEN - (segs.get(3).length - 4)];
			for (int i=0; i<fill.length; i++)
			{
				fill[i] = 0x30;
			}
	        System.arraycopy(segs.get(3), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN, segs.get(3).length - 4);			
			System.arraycopy(fill, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + segs.get(3).length - 4, fill.length);
		}
		
		if(segs.get(4).length - 4 == SEG4_LEN){
	        System.arraycopy(segs.get(4), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
	        
		}else{	//缺省补充0x23
			// Segment 4 starts at offset 148, payload first, then 0x23 fill up to 160, as in
			// parseSeg4.
			final byte[] fill = new byte[SEG4_LEN - (segs.get(4).length - 4)];
			for (int i=0; i<fill.length; i++)
			{
				fill[i] = 0x23;
			}
	        System.arraycopy(segs.get(4), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, segs.get(4).length - 4);
			System.arraycopy(fill, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + segs.get(4).length - 4, fill.length);			
		}
		
		if(segs.get(5).length - 4 == SEG5_LEN){
	        System.arraycopy(segs.get(5), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
	        
		}else{	//缺省补充0x30
			// Segment 5 starts at offset 161, payload first, then 0x30 fill up to 276.
			final byte[] fill = new byte[SEG5_LEN - (segs.get(5).length - 4)];
			for (int i=0; i<fill.length; i++)
			{
				fill[i] = 0x30;
			}			
	        System.arraycopy(segs.get(5), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, segs.get(5).length - 4);
			System.arraycopy(fill, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + segs.get(5).length - 4, fill.length);			
		}
		
		// Segment 6 is a single byte at offset 277.
		System.arraycopy(segs.get(6), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN, SEG6_LEN);
		
		if(segs.get(7).length - 4 == SEG7_LEN){
	        System.arraycopy(segs.get(7), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);
	        
		}else{	//缺省补充0x30
			// Segment 7 starts at offset 278, payload first, then 0x30 fill up to 313.
			final byte[] fill = new byte[SEG7_LEN - (segs.get(7).length - 4)];
			for (int i=0; i<fill.length; i++)
			{
				fill[i] = 0x30;
			}			
	        System.arraycopy(segs.get(7), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, segs.get(7).length - 4);
			System.arraycopy(fill, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + (segs.get(7).length - 4), fill.length);			
		}
			        
		// Segment 8 fills offsets 314 to 351.
		System.arraycopy(segs.get(8), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);

		if(segs.get(9).length - 4 == SEG9_LEN){
	        System.arraycopy(segs.get(9), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, SEG9_LEN);
	        
		}else{	//缺省补充0x30
			// Segment 9 starts at offset 352, payload first, then 0x30 fill up to 406.
			final byte[] fill = new byte[SEG9_LEN - (segs.get(9).length - 4)];
			for (int i=0; i<fill.length; i++)
			{
				fill[i] = 0x30;
			}			
	        System.arraycopy(segs.get(9), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, segs.get(9).length - 4);
			System.arraycopy(fill, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + (segs.get(9).length - 4), fill.length);			
		}

		if(segs.get(10).length - 4 == SEG10_LEN){
	        System.arraycopy(segs.get(10), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN, SEG10_LEN);
	        
		}else{	//缺省补充0x30
			// Segment 10 starts at offset 407, payload first, then 0x30 fill up to 441.
			final byte[] fill = new byte[SEG10_LEN - (segs.get(10).length - 4)];
			for (int i=0; i<fill.length; i++)
			{
				fill[i] = 0x30;
			}			
	        System.arraycopy(segs.get(10), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN, segs.get(10).length - 4);
			System.arraycopy(fill, 0, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + (segs.get(10).length - 4), fill.length);			
		}

		
		// Segment 11 fills 442 to 455 and segment 12 fills 456 to 458, ending the record at
		// exactly 459 bytes.
		System.arraycopy(segs.get(11), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN, SEG11_LEN);
		System.arraycopy(segs.get(12), 1, cmd, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN, SEG12_LEN);
		
		return cmd;
	}

	/**
	 * Accepts only a record of exactly 459 bytes, the size format produces. It returns null if the
	 * length differs or if DevDataUrtu0960Salor23 fails to parse its segments.
	 */
	@Override
	public DevData parse(final byte[] dat)
	{
		if (dat.length != ( SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN
							+ SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN))
		{
				return null;
		}
		
		final DevDataUrtu0960Salor23 d = new DevDataUrtu0960Salor23(this, dat);
		// The same array goes to both the constructor and parseUrtuSegments; the object is
		// returned only when the latter reports success.
		if (!d.parseUrtuSegments(dat))
		{
		  return null;
		}
		
		return d;
	}

	/**
	 * Compares the two bytes at length-3 and length-2 with Crypto.crc16 taken over every byte
	 * before them, lead byte included. The final byte is outside both. For an 18-byte frame the
	 * CRC covers bytes 0 to 14 and is compared with bytes 15 and 16.
	 */
	public final boolean checkCrc(final byte[] datBuff) {
		boolean result = false;
		byte[] result_bytes = Net.short2byte(Crypto.crc16(datBuff, 0, datBuff.length-3));
		// A computed CRC byte equal to '(', 0x0d or 0x0a is raised by one before the comparison,
		// the same change fillCrc makes when building frames.
		for(int i = 0; i < result_bytes.length; i++){
			if(result_bytes[i] == '('||result_bytes[i] == 0x0d||result_bytes[i] == 0x0a){
				result_bytes[i] += 1;
			}
		}
		// Both sides are read back through Net.byte2short, so the comparison holds whatever byte
		// order Net.short2byte uses.
		if(Net.byte2short(datBuff, datBuff.length-3)==Net.byte2short(result_bytes, 0)){
			result = true;
		}
		return result;
	}
	
	/**
	 * Writes the adjusted CRC of the bytes before index length-3 into cmd[length-3] and
	 * cmd[length-2], in place, and returns the same array. The last byte is left alone; every
	 * non-empty control builder sets it to 0x0d. For the 6-byte buzzer frame the CRC covers bytes
	 * 0 to 2 and replaces the two zero placeholders at 3 and 4.
	 */
	public static final byte[] fillCrc(byte[] cmd) {
		byte[] result_bytes = Net.short2byte(Crypto.crc16(cmd, 0, cmd.length-3));
		for(int i = 0; i < result_bytes.length; i++){
			// Raising these values keeps both CRC bytes from equalling the 0x0d that ends each
			// command, or 0x0a or '('. checkCrc expects the same adjustment.
			if(result_bytes[i] == '('||result_bytes[i] == 0x0d||result_bytes[i] == 0x0a){
				result_bytes[i] += 1;
			}
		}
		System.arraycopy(result_bytes, 0, cmd, cmd.length-3, 2);
		return cmd;
	}
	
	/**
	 * Picks a builder by exact match on fid and returns its frame. An unknown fid and a builder
	 * that returns null both log the same error and yield null. profile and devaddr reach only the
	 * logs, since none of the builders puts them in the frame.
	 */
	@Override
	public byte[] fieldCtrl(String profile,byte devaddr, String fid, byte[] value)
	{
		byte[] ctrlCmd = null;
		if("bse_output_source_priority".equals(fid))
		{
			ctrlCmd = ctrl_bse_output_source_priority(profile,devaddr, fid, value);
		}
		else if("bse_ac_input_range".equals(fid))
		{
			ctrlCmd = ctrl_bse_ac_input_range(profile,devaddr, fid, value);
		}
		else if("gd_bse_input_voltage".equals(fid))
		{
			ctrlCmd = ctrl_gd_bse_input_voltage(profile,devaddr, fid, value);
		}
		else if("gd_bse_output_frequency".equals(fid))
		{
			ctrlCmd = ctrl_gd_bse_output_frequency(profile,devaddr, fid, value);
		}
		else if("bat_battery_type".equals(fid))
		{
			ctrlCmd = ctrl_bat_battery_type(profile,devaddr, fid, value);
		}
		else if("bat_battery_cut_off_voltage".equals(fid))
		{
			ctrlCmd = ctrl_bat_battery_cut_off_voltage(profile,devaddr, fid, value);
		}
		else if("bat_charging_bulk_voltage".equals(fid))
		{
			ctrlCmd = ctrl_bat_charging_bulk_voltage(profile,devaddr, fid, value);
		}
		else if("bat_charging_float_voltage".equals(fid))
		{
			ctrlCmd = ctrl_bat_charging_float_voltage(profile,devaddr, fid, value);
		}
		else if("bat_max_charging_current".equals(fid))
		{
			ctrlCmd = ctrl_bat_max_charging_current(profile,devaddr, fid, value);
		}
		else if("bat_max_charging_current_0960".equals(fid))
		{
			ctrlCmd = ctrl_bat_max_charging_current_0960(profile,devaddr, fid, value);
		}
		else if("bat_ac_charging_current".equals(fid))
		{
			ctrlCmd = ctrl_bat_ac_charging_current(profile,devaddr, fid, value);
		}
		else if("bat_charging_source".equals(fid))
		{
			ctrlCmd = ctrl_bat_charging_source(profile,devaddr, fid, value);
		}
		else if("bat_battery_equalization".equals(fid))
		{
			ctrlCmd = ctrl_bat_battery_equalization(profile,devaddr, fid, value);
		}
		else if("bat_activate_battery_equalization".equals(fid))
		{
			ctrlCmd = ctrl_bat_activate_battery_equalization(profile,devaddr, fid, value);
		}
		else if("bat_equalization_time".equals(fid))
		{
			ctrlCmd = ctrl_bat_equalization_time(profile,devaddr, fid, value);
		}
		else if("bat_equalization_time_out".equals(fid))
		{
			ctrlCmd = ctrl_bat_equalization_time_out(profile,devaddr, fid, value);
		}
		else if("bat_equalization_period".equals(fid))
		{
			ctrlCmd = ctrl_bat_equalization_period(profile,devaddr, fid, value);
		}
		else if("bat_equalization_voltage".equals(fid))
		{
			ctrlCmd = ctrl_bat_equalization_voltage(profile,devaddr, fid, value);
		}
		else if("bat_battery_charging_voltage".equals(fid))
		{
			ctrlCmd = ctrl_bat_battery_charging_voltage(profile,devaddr, fid, value);
		}
		else if("bat_battery_dischargevoltage".equals(fid))
		{
			ctrlCmd = ctrl_bat_battery_dischargevoltage(profile,devaddr, fid, value);
		}
		else if("sys_set_default".equals(fid))
		{
			ctrlCmd = ctrl_sys_set_default(profile,devaddr, fid, value);
		}
		else if("".equals(fid))
		{
			ctrlCmd = ctrl_std_buzzer_ctrl_a(profile,devaddr, fid, value);
		}
		else if("std_bypass_function_ctrl_b".equals(fid))
		{
			ctrlCmd = ctrl_std_bypass_function_ctrl_b(profile,devaddr, fid, value);
		}
		else if("".equals(fid))
		{
			ctrlCmd = ctrl_std_allow_bypass_ctrl_c(profile,devaddr, fid, value);
		}
		else if("std_power_saving_function_ctrl_j".equals(fid))
		{
			ctrlCmd = ctrl_std_power_saving_function_ctrl_j(profile,devaddr, fid, value);
		}
		else if("".equals(fid))
		{
			ctrlCmd = ctrl_std_lcd_display_ctrl_k(profile,devaddr, fid, value);
		}
		else if("std_overload_restart_ctrl_u".equals(fid))
		{
			ctrlCmd = ctrl_std_overload_restart_ctrl_u(profile,devaddr, fid, value);
		}
		else if("std_temperature_restart_ctrl_v".equals(fid))
		{
			ctrlCmd = ctrl_std_temperature_restart_ctrl_v(profile,devaddr, fid, value);
		}
		else if("std_backlight_function_ctrl_x".equals(fid))
		{
			ctrlCmd = ctrl_std_backlight_function_ctrl_x(profile,devaddr, fid, value);
		}
		else if("std_primary_source_alarm_ctrl_y".equals(fid))
		{
			ctrlCmd = ctrl_std_primary_source_alarm_ctrl_y(profile,devaddr, fid, value);
		}
		else if("std_fault_code_record_ctrl_z".equals(fid))
		{
			ctrlCmd = ctrl_std_fault_code_record_ctrl_z(profile,devaddr, fid, value);
		}
		else
		{
			if (Log.isError())
			{
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", profile, devaddr, fid, Net.byte2HexStrSpace(value));
			}
			return null;
		}
		

		// Range-checked builders return null when value has an unsupported length, which lands
		// here. Builders that index value without a check throw instead.
		if (ctrlCmd == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", profile, devaddr, fid, Net.byte2HexStrSpace(value));
			}
			return null;
		}
		else
		{
			if (Log.isDebug())
			{
				Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", profile, devaddr, fid, Net.byte2HexStrSpace(value));
			}
		}
		
		return ctrlCmd;
	}
    /**
     * Six-byte frame: fixed 0x50, the first value byte, a function byte, two CRC placeholders
     * filled by fillCrc, then 0x0d. Value bytes past the first are ignored, and an empty value
     * throws.
     */
    private byte[] ctrl_std_buzzer_ctrl_a(String profile, byte devaddr, String fid, byte[] value)
    {
		int addr = 0x50;
		byte[] cmd = new byte[] { (byte)addr, value[0], 0x61, 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    
    /**
     * Same six-byte layout as the buzzer builder, differing only in the function byte, 0x7a.
     */
    private byte[] ctrl_std_fault_code_record_ctrl_z(String profile, byte devaddr, String fid, byte[] value)
    {
		int addr = 0x50;
		byte[] cmd = new byte[] { (byte)addr, value[0], 0x7a, 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    
    /**
     * Same six-byte layout, with function byte 0x79.
     */
    private byte[] ctrl_std_primary_source_alarm_ctrl_y(String profile, byte devaddr, String fid, byte[] value)
    {
		int addr = 0x50;
		byte[] cmd = new byte[] { (byte)addr, value[0], 0x79, 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Same six-byte layout, with function byte 0x78.
     */
    private byte[] ctrl_std_backlight_function_ctrl_x(String profile, byte devaddr, String fid, byte[] value)
    {
		int addr = 0x50;
		byte[] cmd = new byte[] { (byte)addr, value[0], 0x78, 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Same six-byte layout, with function byte 0x76.
     */
    private byte[] ctrl_std_temperature_restart_ctrl_v(String profile, byte devaddr, String fid, byte[] value)
    {
		int addr = 0x50;
		byte[] cmd = new byte[] { (byte)addr, value[0], 0x76, 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Same six-byte layout, with function byte 0x75.
     */
    private byte[] ctrl_std_overload_restart_ctrl_u(String profile, byte devaddr, String fid, byte[] value)
    {
		int addr = 0x50;
		byte[] cmd = new byte[] { (byte)addr, value[0], 0x75, 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Same six-byte layout, with function byte 0x6b.
     */
    private byte[] ctrl_std_lcd_display_ctrl_k(String profile, byte devaddr, String fid, byte[] value)
    {
		int addr = 0x50;
		byte[] cmd = new byte[] { (byte)addr, value[0], 0x6b,0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Same six-byte layout, with function byte 0x6a.
     */
    private byte[] ctrl_std_power_saving_function_ctrl_j(String profile, byte devaddr, String fid, byte[] value)
    {
		int addr = 0x50;
		byte[] cmd = new byte[] { (byte)addr, value[0], 0x6a,0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Same six-byte layout, with function byte 0x63.
     */
    private byte[] ctrl_std_allow_bypass_ctrl_c(String profile, byte devaddr, String fid, byte[] value)
    {
		int addr = 0x50;
		byte[] cmd = new byte[] { (byte)addr, value[0], 0x63,0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Same six-byte layout, with function byte 0x62.
     */
    private byte[] ctrl_std_bypass_function_ctrl_b(String profile, byte devaddr, String fid, byte[] value)
    {
		int addr = 0x50;
		byte[] cmd = new byte[] { (byte)addr, value[0], 0x62,0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    private final byte[] ctrl_sys_set_default(final String profile, final byte devaddr, final String fid, final byte[] value)
    {
		final byte[] cmd = new byte[] {   };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Accepts 2 to 4 value bytes and builds an 11-byte frame: four fixed bytes, four value-derived
     * bytes, the CRC slots and 0x0d. With 2 bytes it appends fixed 0x2e, 0x30. With 3 it writes
     * 0x30, value[0], 0x2e, value[2]. With 4 it copies all four. Other lengths return null.
     */
    @SuppressWarnings("unused")
	private byte[] ctrl_bat_battery_dischargevoltage(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 1 && value.length < 5)
		{
			if (value.length == 2)
				cmd = new byte[] { 0x50, 0x42, 0x44, 0x56, value[0], value[1], 0x2e, 0x30,  0x00,0x00, 0x0d };
			else if (value.length == 3)
				cmd = new byte[] { 0x50, 0x42, 0x44, 0x56, 0x30, value[0], 0x2e, value[2],0x00,0x00, 0x0d };
			else if (value.length == 4)
				cmd = new byte[] { 0x50, 0x42, 0x44, 0x56, value[0], value[1], value[2], value[3],0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    /**
     * Same 11-byte layout with a different third byte. Lengths 2 and 3 both use only the first two
     * value bytes followed by 0x2e, 0x30; length 4 copies all four. Other lengths return null.
     */
    @SuppressWarnings("unused")
	private byte[] ctrl_bat_battery_charging_voltage(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 1 && value.length < 5)
		{
			if (value.length == 2 || value.length == 3)
				cmd = new byte[] { 0x50, 0x42, 0x43, 0x56, value[0], value[1], 0x2e, 0x30,  0x00,0x00, 0x0d };
			else if (value.length == 4)
				cmd = new byte[] { 0x50, 0x42, 0x43, 0x56, value[0], value[1], value[2], value[3], 0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    
    /**
     * Builds a 13-byte frame with a five-byte head, value-derived bytes at 5 to 8 and a fixed 0x30
     * at 9. Lengths 2 and 3 use the first two bytes then 0x2e, 0x30; length 4 uses all four.
     */
    @SuppressWarnings("unused")
	private byte[] ctrl_bat_equalization_voltage(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 1 && value.length < 5)
		{
			if (value.length == 2 || value.length == 3)
				cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x56, value[0], value[1], 0x2e, 0x30, 0x30, 0x00,0x00, 0x0d };
			else if (value.length == 4)
				cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x56, value[0], value[1], value[2], value[3], 0x30, 0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    /**
     * Left-pads one or two value bytes with 0x30 to three bytes after a five-byte head, so {v}
     * becomes 0x30, 0x30, v in an 11-byte frame. An empty value or more than two bytes returns
     * null.
     */
    private byte[] ctrl_bat_equalization_period(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 0 && value.length < 3)
		{
			if (value.length == 1)
				cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x50, 0x30, 0x30, value[0], 0x00,0x00, 0x0d };
			else
				cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x50, 0x30, value[0], value[1], 0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    /**
     * Pads 1 to 3 value bytes with leading 0x30 to three bytes; {a, b} becomes 0x30, a, b. An
     * empty value or four or more bytes returns null.
     */
    private byte[] ctrl_bat_equalization_time(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 0 && value.length < 4)
		{
			if (value.length == 1)
				cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x54, 0x30, 0x30, value[0], 0x00,0x00, 0x0d };
			else if (value.length == 2)
				cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x54, 0x30, value[0], value[1], 0x00,0x00, 0x0d };
			else
				cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x54, value[0], value[1], value[2], 0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    /**
     * Follows the same padding rule as the equalization time builder, but with a six-byte head,
     * giving a 12-byte frame.
     */
    private byte[] ctrl_bat_equalization_time_out(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 0 && value.length < 4)
		{
			if (value.length == 1)
				cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x4f, 0x54, 0x30, 0x30, value[0], 0x00,0x00, 0x0d };
			else if (value.length == 2)
				cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x4f, 0x54, 0x30, value[0], value[1], 0x00,0x00, 0x0d };
			else
				cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x4f, 0x54, value[0], value[1], value[2], 0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    
    /**
     * Nine-byte frame carrying only value[0] after a five-byte head. Extra bytes are ignored, and
     * an empty value throws.
     */
    private byte[] ctrl_bat_battery_equalization(String profile, byte devaddr, String fid, byte[] value) {
		byte[] cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x45, value[0], 0x00, 0x00, 0x0d };
    	fillCrc(cmd);
		return cmd;
	}
    /**
     * Same nine-byte layout as the equalization builder, differing in the fifth byte, 0x41.
     */
    private byte[] ctrl_bat_activate_battery_equalization(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x41, value[0], 0x00,0x00, 0x0d };
    	fillCrc(cmd);
		return cmd;
	}
    /**
     * Eight-byte frame with exactly two value bytes after a three-byte head. Fewer bytes make it
     * throw; more are ignored.
     */
    private byte[] ctrl_bat_charging_source(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = new byte[] { 0x50, 0x43, 0x50, value[0], value[1], 0x00,0x00, 0x0d };
    	fillCrc(cmd);
		return cmd;
	}
    /**
     * Takes 2 or 3 value bytes, padded at the front with 0x30 to three, after a six-byte head,
     * giving 12 bytes. Other lengths return null.
     */
    private byte[] ctrl_bat_ac_charging_current(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 1 && value.length < 4)
		{
			if (value.length == 2)
				cmd = new byte[] { 0x4d, 0x55, 0x43, 0x48, 0x47, 0x43, 0x30, value[0], value[1], 0x00,0x00, 0x0d };
			else
				cmd = new byte[] { 0x4d, 0x55, 0x43, 0x48, 0x47, 0x43, value[0], value[1], value[2], 0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    /**
     * Same padding and 12-byte layout as the AC charging current builder, with 0x4e as the second
     * head byte.
     */
    private byte[] ctrl_bat_max_charging_current(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 1 && value.length < 4)
		{
			if (value.length == 2)
				cmd = new byte[] { 0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, 0x30, value[0], value[1], 0x00,0x00, 0x0d };
			else
				cmd = new byte[] { 0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, value[0], value[1], value[2], 0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    /**
     * Like the max charging current builder, but with an extra fixed 0x31 after the head, making
     * 13 bytes. A 2-byte value therefore follows 0x31, 0x30.
     */
    private byte[] ctrl_bat_max_charging_current_0960(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 1 && value.length < 4)
		{
			if (value.length == 2)
				cmd = new byte[] { 0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, 0x31, 0x30, value[0], value[1], 0x00,0x00, 0x0d };
			else
				cmd = new byte[] { 0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, 0x31, value[0], value[1], value[2], 0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    /**
     * Follows the same value rules as the charging voltage builder: lengths 2 and 3 use two bytes
     * plus 0x2e, 0x30; length 4 copies four.
     */
    private byte[] ctrl_bat_charging_float_voltage(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 1 && value.length < 5)
		{
			if (value.length == 2 || value.length == 3)
				cmd = new byte[] { 0x50, 0x42, 0x46, 0x54, value[0], value[1], 0x2e, 0x30,0x00,0x00, 0x0d };
			else if (value.length == 4)
				cmd = new byte[] { 0x50, 0x42, 0x46, 0x54, value[0], value[1], value[2], value[3],0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    /**
     * Same 11-byte rules as the float voltage builder, with its own four-byte head.
     */
    private byte[] ctrl_bat_charging_bulk_voltage(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 1 && value.length < 5)
		{
			if (value.length == 2 || value.length == 3)
				cmd = new byte[] { 0x50, 0x43, 0x56, 0x56, value[0], value[1], 0x2e, 0x30,0x00,0x00, 0x0d };
			else if (value.length == 4)
				cmd = new byte[] { 0x50, 0x43, 0x56, 0x56, value[0], value[1], value[2], value[3],0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    /**
     * Same 11-byte rules again, with its own four-byte head. Lengths outside 2 to 4 return null.
     */
    private byte[] ctrl_bat_battery_cut_off_voltage(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = null;
		if (value.length > 1 && value.length < 5)
		{
			if (value.length == 2 || value.length == 3)
				cmd = new byte[] { 0x50, 0x53, 0x44, 0x56, value[0], value[1], 0x2e, 0x30,0x00,0x00, 0x0d };
			else if (value.length == 4)
				cmd = new byte[] { 0x50, 0x53, 0x44, 0x56, value[0], value[1], value[2], value[3],0x00,0x00, 0x0d };
		}
		
		if (cmd != null) fillCrc(cmd);
		return cmd;
	}
    /**
     * Eight-byte frame taking exactly two value bytes; a shorter value throws.
     */
    private byte[] ctrl_bat_battery_type(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = new byte[] { 0x50, 0x42, 0x54, value[0], value[1], 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Six-byte frame: one fixed byte, two value bytes, the CRC slots and 0x0d.
     */
    private byte[] ctrl_gd_bse_output_frequency(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = new byte[] { 0x46, value[0], value[1], 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Seven-byte frame with three value bytes; a value shorter than three throws.
     */
    private byte[] ctrl_gd_bse_input_voltage(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = new byte[] { 0x56, value[0], value[1], value[2], 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Eight-byte frame with a three-byte head and two value bytes.
     */
    private byte[] ctrl_bse_ac_input_range(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = new byte[] { 0x50, 0x47, 0x52, value[0], value[1], 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    /**
     * Same eight-byte layout as the AC input range builder, with a different head.
     */
    private byte[] ctrl_bse_output_source_priority(String profile, byte devaddr, String fid, byte[] value)
    {
		byte[] cmd = new byte[] { 0x50, 0x4f, 0x50, value[0], value[1], 0x00,0x00, 0x0d };
		fillCrc(cmd);
		return cmd;
	}
    
    /**
     * Mirrors the fieldCtrl dispatch for reads, which carry no value.
     * bat_max_charging_current_0960 and sys_set_default have no read entry, so those ids take the
     * unsupported path and return null.
     */
    @Override
	public byte[] ctrlRead(final String profile, final byte devaddr, final String fid)
	{
		byte[] readCmd = null;
		if("bse_output_source_priority".equals(fid))
		{
			readCmd = read_bse_output_source_priority(profile,devaddr, fid);
		}
		else if("bse_ac_input_range".equals(fid))
		{
			readCmd = read_bse_ac_input_range(profile,devaddr, fid);
		}
		else if("gd_bse_input_voltage".equals(fid))
		{
			readCmd = read_gd_bse_input_voltage(profile,devaddr, fid);
		}
		else if("gd_bse_output_frequency".equals(fid))
		{
			readCmd = read_gd_bse_output_frequency(profile,devaddr, fid);
		}
		else if("bat_battery_type".equals(fid))
		{
			readCmd = read_bat_battery_type(profile,devaddr, fid);
		}
		else if("bat_battery_cut_off_voltage".equals(fid))
		{
			readCmd = read_bat_battery_cut_off_voltage(profile,devaddr, fid);
		}
		else if("bat_charging_bulk_voltage".equals(fid))
		{
			readCmd = read_bat_charging_bulk_voltage(profile,devaddr, fid);
		}
		else if("bat_charging_float_voltage".equals(fid))
		{
			readCmd = read_bat_charging_float_voltage(profile,devaddr, fid);
		}
		else if("bat_max_charging_current".equals(fid))
		{
			readCmd = read_bat_max_charging_current(profile,devaddr, fid);
		}
		else if("bat_ac_charging_current".equals(fid))
		{
			readCmd = read_bat_ac_charging_current(profile,devaddr, fid);
		}
		else if("bat_charging_source".equals(fid))
		{
			readCmd = read_bat_charging_source(profile,devaddr, fid);
		}
		else if("bat_battery_equalization".equals(fid))
		{
			readCmd = read_bat_battery_equalization(profile,devaddr, fid);
		}
		else if("bat_activate_battery_equalization".equals(fid))
		{
			readCmd = read_bat_activate_battery_equalization(profile,devaddr, fid);
		}
		else if("bat_equalization_time".equals(fid))
		{
			readCmd = read_bat_equalization_time(profile,devaddr, fid);
		}
		else if("bat_equalization_time_out".equals(fid))
		{
			readCmd = read_bat_equalization_time_out(profile,devaddr, fid);
		}
		else if("bat_equalization_period".equals(fid))
		{
			readCmd = read_bat_equalization_period(profile,devaddr, fid);
		}
		else if("bat_equalization_voltage".equals(fid))
		{
			readCmd = read_bat_equalization_voltage(profile,devaddr, fid);
		}
		else if("bat_battery_charging_voltage".equals(fid))
		{
			readCmd = read_bat_battery_charging_voltage(profile,devaddr, fid);
		}
		else if("bat_battery_dischargevoltage".equals(fid))
		{
			readCmd = read_bat_battery_dischargevoltage(profile,devaddr, fid);
		}
		else if("".equals(fid))
		{
			readCmd = read_std_buzzer_ctrl_a(profile,devaddr, fid);
		}
		else if("std_bypass_function_ctrl_b".equals(fid))
		{
			readCmd = read_std_bypass_function_ctrl_b(profile,devaddr, fid);
		}
		else if("".equals(fid))
		{
			readCmd = read_std_allow_bypass_ctrl_c(profile,devaddr, fid);
		}
		else if("std_power_saving_function_ctrl_j".equals(fid))
		{
			readCmd = read_std_power_saving_function_ctrl_j(profile,devaddr, fid);
		}
		else if("".equals(fid))
		{
			readCmd = read_std_lcd_display_ctrl_k(profile,devaddr, fid);
		}
		else if("std_overload_restart_ctrl_u".equals(fid))
		{
			readCmd = read_std_overload_restart_ctrl_u(profile,devaddr, fid);
		}
		else if("std_temperature_restart_ctrl_v".equals(fid))
		{
			readCmd = read_std_temperature_restart_ctrl_v(profile,devaddr, fid);
		}
		else if("std_backlight_function_ctrl_x".equals(fid))
		{
			readCmd = read_std_backlight_function_ctrl_x(profile,devaddr, fid);
		}
		else if("std_primary_source_alarm_ctrl_y".equals(fid))
		{
			readCmd = read_std_primary_source_alarm_ctrl_y(profile,devaddr, fid);
		}
		else if("std_fault_code_record_ctrl_z".equals(fid))
		{
			readCmd = read_std_fault_code_record_ctrl_z(profile,devaddr, fid);
		}
		else
		{
			if (Log.isError())
			{
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", profile, devaddr, fid);
			}
			return null;
		}
		
		// A null from a builder is logged exactly like an unknown id, so the log alone does not
		// tell the two apart.
		if (readCmd == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", profile, devaddr, fid);
			}
			return null;
		}
		else
		{
			if (Log.isDebug())
			{
				Log.debug("pn: %s, devaddr: %d, id: %s", profile, devaddr, fid);
			}
		}
		
		return readCmd;
		
	}
    @SuppressWarnings("unused")
	private byte[] read_gd_bse_output_frequency(String profile, byte devaddr, String fid)
    {
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;
   	}
    @SuppressWarnings("unused")
	private byte[] read_gd_bse_input_voltage(String profile, byte devaddr, String fid)
    {
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;
   	}
    @SuppressWarnings("unused")
	private byte[] read_bse_ac_input_range(String profile, byte devaddr, String fid)
    {
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;
   	}
    @SuppressWarnings("unused")
	private byte[] read_bse_output_source_priority(String profile, byte devaddr, String fid)
    {
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;
   	}
    @SuppressWarnings("unused")
	private byte[] read_bat_battery_type(String profile, byte devaddr, String fid) {
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_battery_cut_off_voltage(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_charging_bulk_voltage(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_charging_float_voltage(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_max_charging_current(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_ac_charging_current(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_charging_source(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_battery_equalization(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_activate_battery_equalization(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_equalization_time(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_equalization_time_out(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_equalization_period(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_equalization_voltage(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
    @SuppressWarnings("unused")
	private byte[] read_bat_battery_charging_voltage(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }	
    @SuppressWarnings("unused")
	private byte[] read_bat_battery_dischargevoltage(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }	
	@SuppressWarnings("unused")
	private byte[] read_std_buzzer_ctrl_a(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
	@SuppressWarnings("unused")
	private byte[] read_std_bypass_function_ctrl_b(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
	@SuppressWarnings("unused")
	private byte[] read_std_allow_bypass_ctrl_c(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
	@SuppressWarnings("unused")
	private byte[] read_std_power_saving_function_ctrl_j(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
	@SuppressWarnings("unused")
	private byte[] read_std_lcd_display_ctrl_k(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
	@SuppressWarnings("unused")
	private byte[] read_std_overload_restart_ctrl_u(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
	@SuppressWarnings("unused")
	private byte[] read_std_temperature_restart_ctrl_v(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
	@SuppressWarnings("unused")
	private byte[] read_std_backlight_function_ctrl_x(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
	@SuppressWarnings("unused")
	private byte[] read_std_primary_source_alarm_ctrl_y(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
	@SuppressWarnings("unused")
	private byte[] read_std_fault_code_record_ctrl_z(String profile, byte devaddr, String fid){
    	byte[] readCmd = new byte[] { };
    	fillCrc(readCmd);
    	return readCmd;  
    }
}
