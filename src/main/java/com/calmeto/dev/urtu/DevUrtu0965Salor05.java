/*
 * Handles a device protocol in which one reading arrives as fifteen separately framed segments,
 * indices 0 to 14, and writes and reads go out as short CRC-framed commands. checkFormat4Segment
 * checks each received segment in three steps: the frame length where it is fixed, the CRC through
 * checkCrc, then the payload through a parseSegN helper. That helper pads short variable-length
 * payloads to their fixed width and hands them to the inherited parseUrtuSegment. format strips
 * each frame's first byte and last three bytes and lays the padded payloads end to end in a
 * 516-byte buffer; parse accepts only that size and passes it to a DevDataUrtu0965Salor04.
 * fieldCtrl and ctrlRead map a field id to a builder that fills a byte template and stamps its CRC
 * with fillCrc, the same rule checkCrc verifies.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

/**
 * Protocol handler built on DevUrtu; it declares no instance fields of its own, only static length
 * constants, and fillCrc is static so it can be used without an instance.
 */
public class DevUrtu0965Salor05 extends DevUrtu
{
    /**
     * Frame overhead in bytes: one byte before the payload, since every payload is read from
     * offset 1, and three after it, namely two CRC bytes at length-3 and length-2 and one final
     * byte. Payload length is therefore frame length minus 4; an 18-byte segment-1 frame carries
     * 14 payload bytes.
     */
    private static final int PREFIX_SUFFIX = 4;

    /**
     * Each SEGn_LEN is the fixed width of segment n in the combined buffer. All fifteen widths sum
     * to 516, the exact size format builds and parse requires, and the slots start at 0, 10, 24,
     * 39, 148, 161, 277, 278, 314, 352, 407, 442, 456, 459 and 499.
     */
    private static final int SEG0_LEN = 10;
    /**
     * Segment 0 is accepted with a 9-byte payload as well as a 10-byte one; the 9-byte form gets a
     * '#' put in front so it still fills the 10-byte slot.
     */
    private static final int SEG01_LEN = SEG0_LEN - 1;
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

    public DevUrtu0965Salor05()
    {}

    /**
     * Returns fifteen framed commands, the same count as the segment indices 0 to 14 that
     * checkFormat4Segment and format handle. Each one passes through fillCrc, so its CRC bytes sit
     * at length-3 and length-2. pn and devaddr do not affect the result, and a new list is built
     * on every call.
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr)
	{
		ArrayList<byte[]> cmds = new ArrayList<>();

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
	 * Validates one received segment frame for its index and returns true only when the length
	 * rule, the CRC and the payload parse all pass. Segments 1, 6, 8, 11 and 12 must be exactly
	 * their width plus 4 bytes, and segment 0 needs at least 13 bytes. The other segments get no
	 * length check here and rely on their parseSegN, which pads short payloads and rejects long
	 * ones.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int segIndex, byte[] dat)
	{
		// Frames shorter than the 4 overhead bytes would give a negative payload length below and
		// leave no room for the CRC that checkCrc reads at length-3, so they are rejected before
		// the index is examined.
		if (dat.length < PREFIX_SUFFIX)
		{
			return false;
		}

		if (segIndex == 0)
		{
			// SEG0_LEN + 3 is 13, the shortest frame whose payload (13 - 4 = 9 bytes) reaches
			// SEG01_LEN. Longer frames pass this test, and parseSeg0 then rejects anything other
			// than 9 or 10 payload bytes.
			if (dat.length < SEG0_LEN + 3)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN, dat.length);
				}
				return false;
			}

			// The CRC is checked before parsing, so a frame that fails it is never handed to
			// parseUrtuSegment.
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			// The payload runs from offset 1 for length - 4 bytes. For a 14-byte frame that is 10
			// bytes, used as they are; for a 13-byte frame it is 9 bytes, which parseSeg0 widens
			// to 10.
			if (parseSeg0(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 1)
		{
			// Segment 1 has a fixed size, so the frame must be exactly 14 + 4 = 18 bytes; this
			// exact test also keeps the later SEG1_LEN copy inside the array.
			if (dat.length != SEG1_LEN + PREFIX_SUFFIX)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						SEG1_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			// The length is already known to match, so the payload is passed as exactly SEG1_LEN
			// bytes rather than computed from the frame length.
			if (parseSeg1(dat, 1, SEG1_LEN) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 2)
		{
			// Segment 2 has no frame length test; any frame of 4 or more bytes reaches the CRC
			// check, and parseSeg2 decides on the payload size.
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			// A payload shorter than 15 bytes is padded by parseSeg2 with leading '#'; one longer
			// than 15 gives null, and the segment is rejected.
			if (parseSeg2(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 3)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			// parseSeg3 pads a short payload with trailing '0' up to 109 bytes; for example, a
			// 104-byte frame gives 100 payload bytes plus 9 padding bytes.
			if (parseSeg3(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 4)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			// Unlike segment 2, segment 4 is padded with '#' at the end rather than at the start.
			if (parseSeg4(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 5)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			// Segment 5 payloads up to 116 bytes are accepted, with trailing '0' added to reach
			// that width.
			if (parseSeg5(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 6)
		{
			// Segment 6 is a single payload byte, so only a 5-byte frame passes.
			if (dat.length != SEG6_LEN + PREFIX_SUFFIX)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						SEG6_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			if (parseSeg6(dat, 1, SEG6_LEN) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 7)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			// Segment 7 payloads up to 36 bytes are accepted and padded with trailing '0'.
			if (parseSeg7(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 8)
		{
			// Segment 8 is fixed at 38 payload bytes, so the frame must be exactly 42 bytes.
			if (dat.length != SEG8_LEN + PREFIX_SUFFIX)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						SEG8_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			if (parseSeg8(dat, 1, SEG8_LEN) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 9)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			// Segment 9 payloads up to 55 bytes are accepted and padded with trailing '0'.
			if (parseSeg9(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 10)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			// Segment 10 payloads up to 35 bytes are accepted and padded with trailing '0'.
			if (parseSeg10(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 11)
		{
			// Segment 11 is fixed at 14 payload bytes, so the frame must be exactly 18 bytes.
			if (dat.length != SEG11_LEN + PREFIX_SUFFIX)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						SEG11_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			if (parseSeg11(dat, 1, SEG11_LEN) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 12)
		{
			// Segment 12 is fixed at 3 payload bytes, so the frame must be exactly 7 bytes.
			if (dat.length != SEG12_LEN + PREFIX_SUFFIX)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						SEG12_LEN + PREFIX_SUFFIX, dat.length);
				}
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			if (parseSeg12(dat, 1, SEG12_LEN) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 13)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			// Segment 13 payloads up to 40 bytes are accepted and padded with trailing '0'.
			if (parseSeg13(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else if (segIndex == 14)
		{
			// Segment 14 has no frame length test here, but parseSeg14 returns null unless the
			// payload is exactly 17 bytes, so in effect only a 21-byte frame passes.
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
				{
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			if (parseSeg14(dat, 1, dat.length - PREFIX_SUFFIX) == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			// Indices outside 0 to 14 return false without logging.
			return false;
		}
	}

	/**
	 * Copies the payload out of the frame and accepts it at 10 bytes, or at 9 bytes after putting
	 * '#' in front, so parseUrtuSegment always sees the full 10-byte width. Other lengths give
	 * null, and a non-null result also requires parseUrtuSegment to return non-null.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] dat, int offset, int length)
    {
        byte[] seg0 = new byte[length];
        // The copy runs before the length test, so offset + length must lie within dat; callers
        // ensure this by deriving length from dat.length - 4.
        System.arraycopy(dat, offset, seg0, 0, length);
        
        if (length == SEG0_LEN)
        {
            return parseUrtuSegment(0, seg0);
        }
        else if (length == SEG01_LEN)
        {
            // 少一个字节时在首部补一个 '#'
            byte[] newSeg0 = new byte[SEG0_LEN];
            // The '#' takes index 0 and the 9 received bytes fill indices 1 to 9, the same layout
            // format writes into the combined buffer.
            newSeg0[0] = '#';
            System.arraycopy(seg0, 0, newSeg0, 1, seg0.length);
            return parseUrtuSegment(0, newSeg0);
        }

        return null;
    }

    /**
     * Exact-width segment: the payload must be 14 bytes or the result is null.
     */
    private final UrtuSegmentVal parseSeg1(byte[] dat, int offset, int length)
    {
        byte[] seg1 = new byte[length];
        System.arraycopy(dat, offset, seg1, 0, length);

        if (length != SEG1_LEN)
        {
            return null;
        }

        return parseUrtuSegment(1, seg1);
    }

    /**
     * Accepts up to 15 payload bytes and right-aligns shorter ones behind '#' fill, so the last
     * received byte ends up at index 14. For example, 11 received bytes become 4 '#' followed by
     * those 11 bytes. Payloads longer than 15 bytes give null.
     */
    private final UrtuSegmentVal parseSeg2(byte[] dat, int offset, int length)
    {
        byte[] seg2 = new byte[length];
        System.arraycopy(dat, offset, seg2, 0, length);

        if (length == SEG2_LEN)
        {
            return parseUrtuSegment(2, seg2);
        }

        // E0965P05 定义的长度为 SEG2_LEN
        if (SEG2_LEN - length > 0)
        {
            // A positive difference is the number of fill bytes needed. A zero difference was
            // handled above, and a negative one falls through to null.
            byte[] padding = new byte[SEG2_LEN - length];
            for (int i = 0; i < padding.length; i++)
            {
                padding[i] = '#';
            }
            byte[] newSeg2 = new byte[SEG2_LEN];
            // The padding is copied first and the payload after it, which is what puts the fill at
            // the front.
            System.arraycopy(padding, 0, newSeg2, 0, padding.length);
            System.arraycopy(seg2, 0, newSeg2, padding.length, seg2.length);
            return parseUrtuSegment(2, newSeg2);
        }

        return null;
    }


    /**
     * Left-aligns the payload and fills the rest with '0' up to 109 bytes; for 100 received bytes,
     * indices 0 to 99 hold the data and 100 to 108 hold '0'. Longer payloads give null.
     */
    private final UrtuSegmentVal parseSeg3(byte[] dat, int offset, int length)
	{
		byte[] seg3 = new byte[length];
		System.arraycopy(dat, offset, seg3, 0, length);

		if (length == SEG3_LEN)
		{
			return parseUrtuSegment(3, seg3);
		}

		// E0965P05 定义的长度为 SEG3_LEN
		if (SEG3_LEN - length > 0)
		{
			byte[] padding = new byte[SEG3_LEN - length];
			for (int i = 0; i < padding.length; i++)
			{
				padding[i] = '0';
			}
			byte[] newSeg3 = new byte[SEG3_LEN];
			// Payload first and padding after, the reverse of the order parseSeg2 uses.
			System.arraycopy(seg3, 0, newSeg3, 0, seg3.length);
			System.arraycopy(padding, 0, newSeg3, seg3.length, padding.length);
			return parseUrtuSegment(3, newSeg3);
		}

		return null;
	}

	/**
	 * Same left-aligned scheme as parseSeg3 but with '#' fill and a 13-byte width; 10 received
	 * bytes gain 3 trailing '#'.
	 */
	private final UrtuSegmentVal parseSeg4(byte[] dat, int offset, int length)
	{
		byte[] seg4 = new byte[length];
		System.arraycopy(dat, offset, seg4, 0, length);

		if (length == SEG4_LEN)
		{
			return parseUrtuSegment(4, seg4);
		}

		// E0965P05 定义的长度为 SEG4_LEN
		if (SEG4_LEN - length > 0)
		{
			byte[] padding = new byte[SEG4_LEN - length];
			for (int i = 0; i < padding.length; i++)
			{
				padding[i] = '#';
			}
			byte[] newSeg4 = new byte[SEG4_LEN];
			System.arraycopy(seg4, 0, newSeg4, 0, seg4.length);
			System.arraycopy(padding, 0, newSeg4, seg4.length, padding.length);
			return parseUrtuSegment(4, newSeg4);
		}

		return null;
	}

	/**
	 * Left-aligned with trailing '0' to 116 bytes; longer payloads give null.
	 */
	private final UrtuSegmentVal parseSeg5(byte[] dat, int offset, int length)
	{
		byte[] seg5 = new byte[length];
		System.arraycopy(dat, offset, seg5, 0, length);

		if (length == SEG5_LEN)
		{
			return parseUrtuSegment(5, seg5);
		}

		// E0965P05 定义的长度为 SEG5_LEN
		if (SEG5_LEN - length > 0)
		{
			byte[] padding = new byte[SEG5_LEN - length];
			for (int i = 0; i < padding.length; i++)
			{
				padding[i] = '0';
			}
			byte[] newSeg5 = new byte[SEG5_LEN];
			System.arraycopy(seg5, 0, newSeg5, 0, seg5.length);
			System.arraycopy(padding, 0, newSeg5, seg5.length, padding.length);
			return parseUrtuSegment(5, newSeg5);
		}

		return null;
	}

	/**
	 * Exact-width segment of a single byte; any other length gives null.
	 */
	private final UrtuSegmentVal parseSeg6(byte[] dat, int offset, int length)
	{
		byte[] seg6 = new byte[length];
		System.arraycopy(dat, offset, seg6, 0, length);

		if (length != SEG6_LEN)
		{
			return null;
		}

		return parseUrtuSegment(6, seg6);
	}

	/**
	 * Left-aligned with trailing '0' to 36 bytes; for example, 30 received bytes gain 6 '0'.
	 */
	private final UrtuSegmentVal parseSeg7(byte[] dat, int offset, int length)
	{
		byte[] seg7 = new byte[length];
		System.arraycopy(dat, offset, seg7, 0, length);

		if (length == SEG7_LEN)
		{
			return parseUrtuSegment(7, seg7);
		}

		// E0965P05 定义的长度为 SEG7_LEN
		if (SEG7_LEN - length > 0)
		{
			byte[] padding = new byte[SEG7_LEN - length];
			for (int i = 0; i < padding.length; i++)
			{
				padding[i] = '0';
			}
			byte[] newSeg7 = new byte[SEG7_LEN];
			System.arraycopy(seg7, 0, newSeg7, 0, seg7.length);
			System.arraycopy(padding, 0, newSeg7, seg7.length, padding.length);
			return parseUrtuSegment(7, newSeg7);
		}

		return null;
	}

	/**
	 * Exact-width segment of 38 bytes.
	 */
	private final UrtuSegmentVal parseSeg8(byte[] dat, int offset, int length)
	{
		byte[] seg8 = new byte[length];
		System.arraycopy(dat, offset, seg8, 0, length);

		if (length != SEG8_LEN)
		{
			return null;
		}

		return parseUrtuSegment(8, seg8);
	}

	/**
	 * Left-aligned with trailing '0' to 55 bytes; longer payloads give null.
	 */
	private final UrtuSegmentVal parseSeg9(byte[] dat, int offset, int length)
	{
		byte[] seg9 = new byte[length];
		System.arraycopy(dat, offset, seg9, 0, length);

		if (length == SEG9_LEN)
		{
			return parseUrtuSegment(9, seg9);
		}

		// E0965P05 定义的长度为 SEG9_LEN
		if (SEG9_LEN - length > 0)
		{
			byte[] padding = new byte[SEG9_LEN - length];
			for (int i = 0; i < padding.length; i++)
			{
				padding[i] = '0';
			}
			byte[] newSeg9 = new byte[SEG9_LEN];
			System.arraycopy(seg9, 0, newSeg9, 0, seg9.length);
			System.arraycopy(padding, 0, newSeg9, seg9.length, padding.length);
			return parseUrtuSegment(9, newSeg9);
		}

		return null;
	}

	/**
	 * Left-aligned with trailing '0' to 35 bytes; longer payloads give null.
	 */
	private final UrtuSegmentVal parseSeg10(byte[] dat, int offset, int length)
	{
		byte[] seg10 = new byte[length];
		System.arraycopy(dat, offset, seg10, 0, length);

		if (length == SEG10_LEN)
		{
			return parseUrtuSegment(10, seg10);
		}

		// E0965P05 定义的长度为 SEG10_LEN
		if (SEG10_LEN - length > 0)
		{
			byte[] padding = new byte[SEG10_LEN - length];
			for (int i = 0; i < padding.length; i++)
			{
				padding[i] = '0';
			}
			byte[] newSeg10 = new byte[SEG10_LEN];
			System.arraycopy(seg10, 0, newSeg10, 0, seg10.length);
			System.arraycopy(padding, 0, newSeg10, seg10.length, padding.length);
			return parseUrtuSegment(10, newSeg10);
		}
		
		return null;
	}

	/**
	 * Exact-width segment of 14 bytes.
	 */
	private final UrtuSegmentVal parseSeg11(byte[] dat, int offset, int length)
	{
		byte[] seg11 = new byte[length];
		System.arraycopy(dat, offset, seg11, 0, length);

		if (length != SEG11_LEN)
		{
			return null;
		}

		return parseUrtuSegment(11, seg11);
	}

	/**
	 * Exact-width segment of 3 bytes.
	 */
	private final UrtuSegmentVal parseSeg12(byte[] dat, int offset, int length)
	{
		byte[] seg12 = new byte[length];
		System.arraycopy(dat, offset, seg12, 0, length);

		if (length != SEG12_LEN)
		{
			return null;
		}

		return parseUrtuSegment(12, seg12);
	}

	/**
	 * Pads shorter payloads with trailing '0' to 40 bytes, passes a 40-byte payload unchanged and
	 * returns null for longer ones. The checks run in the opposite order to the other padded
	 * segments, but the outcome is the same.
	 */
	private final UrtuSegmentVal parseSeg13(byte[] dat, int offset, int length)
	{
		byte[] seg13 = new byte[length];
		System.arraycopy(dat, offset, seg13, 0, length);

		// E0965P05 定义的长度为 SEG13_LEN
		if (SEG13_LEN - length > 0)
		{
			byte[] padding = new byte[SEG13_LEN - length];
			for (int i = 0; i < padding.length; i++)
			{
				padding[i] = '0';
			}
			byte[] newSeg13 = new byte[SEG13_LEN];
			System.arraycopy(seg13, 0, newSeg13, 0, seg13.length);
			System.arraycopy(padding, 0, newSeg13, seg13.length, padding.length);
			return parseUrtuSegment(13, newSeg13);
		}
		else if (SEG13_LEN - length == 0)
		{
			if (length == SEG13_LEN)
			{
				return parseUrtuSegment(13, seg13);
			}
		}

		return null;
	}
    
    /**
     * Exact-width segment of 17 bytes. The return type is Object, so callers can only test the
     * result against null, which is all checkFormat4Segment does.
     */
    private Object parseSeg14(byte[] dat, int offset, int length) {
        byte[] seg14 = new byte[length];
        System.arraycopy(dat, offset, seg14, 0, length);

        if (length != SEG14_LEN)
            return null;

        return parseUrtuSegment(14, seg14);
    }

	/**
	 * Builds the 516-byte combined record from the received frames by dropping each frame's first
	 * byte and last three and writing the payload into that segment's fixed slot. Short payloads
	 * are padded exactly as the parseSegN helpers pad them, so the buffer matches what was
	 * validated. The list must hold at least fifteen frames, ordered by segment index.
	 */
	@Override
	public byte[] format(ArrayList<byte[]> segments)
	{
		// The size is the sum of all slot widths, 516 bytes, which is the exact length parse
		// requires; bytes that are not written stay zero.
		byte[] out = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN +
			SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN];
        int offset = 0;
        
        // A 9-byte segment-0 payload is written as '#' plus the 9 bytes, and a 10-byte one is
        // copied directly. Any other length writes nothing and leaves the first 10 bytes zero, but
        // the offset still advances by 10 so later slots keep their positions.
        if (segments.get(0).length - PREFIX_SUFFIX == SEG01_LEN)
        {
            // 少一个字节时在首部补一个 '#'
            byte[] patch = new byte[] { '#' };
            System.arraycopy(patch, 0, out, offset, patch.length);
            System.arraycopy(segments.get(0), 1, out, offset + patch.length, SEG01_LEN);
        }
        else if (segments.get(0).length - PREFIX_SUFFIX == SEG0_LEN)
        {
            System.arraycopy(segments.get(0), 1, out, offset, SEG0_LEN);
        }
        // Offsets advance by the fixed slot width, not by the received length, so each field keeps
        // a constant position in the output.
        offset += SEG0_LEN;

        // E0965P05 定义的长度为 SEG1_LEN
		System.arraycopy(segments.get(1), 1, out, offset, SEG1_LEN);
		offset += SEG1_LEN;

        // E0965P05 定义的长度为 SEG2_LEN
        if (segments.get(2).length - PREFIX_SUFFIX == SEG2_LEN)
        {
            System.arraycopy(segments.get(2), 1, out, offset, segments.get(2).length - PREFIX_SUFFIX);
        }
        else
        {
            // The fill count is 15 minus the payload length, for example 3 for a 12-byte payload.
            // A payload over 15 bytes makes it negative and new byte[] throws
            // NegativeArraySizeException; checkFormat4Segment rejects such frames before they get
            // here.
            byte[] padding = new byte[SEG2_LEN - (segments.get(2).length - PREFIX_SUFFIX)];
            for (int i = 0; i < padding.length; i++)
            {
                padding[i] = '#';
            }
            // '#' fill goes first and the payload after it, right-aligning segment 2 in its slot
            // just as parseSeg2 does.
            System.arraycopy(padding, 0, out, offset, padding.length);
            System.arraycopy(segments.get(2), 1, out, offset + padding.length, segments.get(2).length - PREFIX_SUFFIX);
        }
        offset += SEG2_LEN;

		// E0965P05 定义的长度为 SEG3_LEN
		if (segments.get(3).length - PREFIX_SUFFIX == SEG3_LEN)
		{
			System.arraycopy(segments.get(3), 1, out, offset, segments.get(3).length - PREFIX_SUFFIX);
		}
		else
		{
			// Segment 3 is left-aligned: the payload starts at the slot start and '0' fill follows
			// it up to 109 bytes.
			byte[] padding = new byte[SEG3_LEN - (segments.get(3).length - PREFIX_SUFFIX)];
			for (int i = 0; i < padding.length; i++)
			{
				padding[i] = '0';
			}
			System.arraycopy(segments.get(3), 1, out, offset, segments.get(3).length - PREFIX_SUFFIX);
			// The fill starts at offset plus the payload length; for a 104-byte frame that is
			// offset + 100, leaving 9 '0' bytes up to the slot end.
			System.arraycopy(padding, 0, out, offset + segments.get(3).length - PREFIX_SUFFIX, padding.length);
		}
		offset += SEG3_LEN;

		// E0965P05 定义的长度为 SEG4_LEN
		if (segments.get(4).length - PREFIX_SUFFIX == SEG4_LEN)
		{
			System.arraycopy(segments.get(4), 1, out, offset, segments.get(4).length - PREFIX_SUFFIX);
		}
		else
		{
			byte[] padding = new byte[SEG4_LEN - (segments.get(4).length - PREFIX_SUFFIX)];
			for (int i = 0; i < padding.length; i++)
			{
				// Segment 4 takes '#' fill after the payload, matching parseSeg4.
				padding[i] = '#';
			}
			System.arraycopy(segments.get(4), 1, out, offset, segments.get(4).length - PREFIX_SUFFIX);
			System.arraycopy(padding, 0, out, offset + segments.get(4).length - PREFIX_SUFFIX, padding.length);
		}
		offset += SEG4_LEN;

		// E0965P05 定义的长度为 SEG5_LEN
		if (segments.get(5).length - PREFIX_SUFFIX == SEG5_LEN)
		{
			System.arraycopy(segments.get(5), 1, out, offset, segments.get(5).length - PREFIX_SUFFIX);
		}
		else
		{
			byte[] padding = new byte[SEG5_LEN - (segments.get(5).length - PREFIX_SUFFIX)];
			for (int i = 0; i < padding.length; i++)
			{
				// Segment 5 is left-aligned with '0' fill up to 116 bytes.
				padding[i] = '0';
			}
			System.arraycopy(segments.get(5), 1, out, offset, segments.get(5).length - PREFIX_SUFFIX);
			System.arraycopy(padding, 0, out, offset + segments.get(5).length - PREFIX_SUFFIX, padding.length);
		}
		offset += SEG5_LEN;

		// Fixed-width segments 1, 6, 8, 11, 12 and 14 are copied at their exact width with no
		// length test here, relying on checkFormat4Segment (and parseSeg14 for segment 14) having
		// enforced that width.
		System.arraycopy(segments.get(6), 1, out, offset, SEG6_LEN);
		offset += SEG6_LEN;

		// E0965P05 定义的长度为 SEG7_LEN
		if (segments.get(7).length - PREFIX_SUFFIX == SEG7_LEN)
		{
			System.arraycopy(segments.get(7), 1, out, offset, segments.get(7).length - PREFIX_SUFFIX);
		}
		else
		{
			byte[] padding = new byte[SEG7_LEN - (segments.get(7).length - PREFIX_SUFFIX)];
			for (int i = 0; i < padding.length; i++)
			{
				// Segment 7 is left-aligned with '0' fill up to 36 bytes.
				padding[i] = '0';
			}
			System.arraycopy(segments.get(7), 1, out, offset, segments.get(7).length - PREFIX_SUFFIX);
			System.arraycopy(padding, 0, out, offset + segments.get(7).length - PREFIX_SUFFIX, padding.length);
		}
		offset += SEG7_LEN;

		System.arraycopy(segments.get(8), 1, out, offset, SEG8_LEN);
		offset += SEG8_LEN;

		// E0965P05 定义的长度为 SEG9_LEN
		if (segments.get(9).length - PREFIX_SUFFIX == SEG9_LEN)
		{
			System.arraycopy(segments.get(9), 1, out, offset, segments.get(9).length - PREFIX_SUFFIX);
		}
		else
		{
			byte[] padding = new byte[SEG9_LEN - (segments.get(9).length - PREFIX_SUFFIX)];
			for (int i = 0; i < padding.length; i++)
			{
				// Segment 9 is left-aligned with '0' fill up to 55 bytes.
				padding[i] = '0';
			}
			System.arraycopy(segments.get(9), 1, out, offset, segments.get(9).length - PREFIX_SUFFIX);
			System.arraycopy(padding, 0, out, offset + segments.get(9).length - PREFIX_SUFFIX, padding.length);
		}
		offset += SEG9_LEN;

		// E0965P05 定义的长度为 SEG10_LEN
		if (segments.get(10).length - PREFIX_SUFFIX == SEG10_LEN)
		{
			System.arraycopy(segments.get(10), 1, out, offset, segments.get(10).length - PREFIX_SUFFIX);
		}
		else
		{
			byte[] padding = new byte[SEG10_LEN - (segments.get(10).length - PREFIX_SUFFIX)];
			for (int i = 0; i < padding.length; i++)
			{
				// Segment 10 is left-aligned with '0' fill up to 35 bytes.
				padding[i] = '0';
			}
			System.arraycopy(segments.get(10), 1, out, offset, segments.get(10).length - PREFIX_SUFFIX);
			System.arraycopy(padding, 0, out, offset + segments.get(10).length - PREFIX_SUFFIX, padding.length);
		}
		offset += SEG10_LEN;

		System.arraycopy(segments.get(11), 1, out, offset, SEG11_LEN);
		offset += SEG11_LEN;

		System.arraycopy(segments.get(12), 1, out, offset, SEG12_LEN);
		offset += SEG12_LEN;

		// Segment 13 takes trailing '0' fill, like segments 3, 5, 7, 9 and 10.
		if (segments.get(13).length - PREFIX_SUFFIX == SEG13_LEN)
		{
			System.arraycopy(segments.get(13), 1, out, offset, segments.get(13).length - PREFIX_SUFFIX);
		}
		else
		{
			byte[] padding = new byte[SEG13_LEN - (segments.get(13).length - PREFIX_SUFFIX)];
			for (int i = 0; i < padding.length; i++)
			{
				padding[i] = '0';
			}
			System.arraycopy(segments.get(13), 1, out, offset, segments.get(13).length - PREFIX_SUFFIX);
			System.arraycopy(padding, 0, out, offset + segments.get(13).length - PREFIX_SUFFIX, padding.length);
		}
		offset += SEG13_LEN;

		// The last slot, bytes 499 to 515, ends exactly at the buffer end, so no offset update
		// follows.
		System.arraycopy(segments.get(14), 1, out, offset, SEG14_LEN);

		return out;
	}

	/**
	 * Accepts only a buffer of exactly 516 bytes, the size format produces, and hands it to a
	 * DevDataUrtu0965Salor04 built with this handler. Returns null when the size differs or
	 * parseUrtuSegments reports failure, so any non-null result has passed both tests.
	 */
	@Override
	public DevData parse(byte[] data)
	{
        DevData devData = null;
        
        if (data.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN +
					SEG7_LEN + SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN)
		{
			return null;
		}
        else
        {
            devData = new DevDataUrtu0965Salor04(this, data);
            
            // parseUrtuSegments is called through the concrete type, hence the cast; on false, the
            // partly filled object is dropped.
            if (!((DevDataUrtu0965Salor04) devData).parseUrtuSegments(data))
            {
                devData = null;
            }
        }
        
        return devData;
	}

	/**
	 * Recomputes the CRC over every byte before the last three, applies the same byte adjustment
	 * fillCrc uses, and compares the result with the two bytes stored at length-3 and length-2.
	 * For an 18-byte frame, the CRC covers bytes 0 to 14 and is read from bytes 15 and 16; byte 17
	 * is neither covered nor checked.
	 */
	public final boolean checkCrc(byte[] dat)
	{
		byte[] crcByte = Net.short2byte(Crypto.crc16(dat, 0, dat.length - 3));
		// CRC 字节不能是 '('、'\r'、'\n'，遇到则加一
		for (int i = 0; i < crcByte.length; i++)
		{
			// The adjustment must match fillCrc byte for byte; otherwise a frame whose CRC byte
			// was raised by one on sending would fail here. After the raise, none of the three
			// excluded values can appear in the CRC field.
			if ((crcByte[i] == '(') || (crcByte[i] == '\r') || (crcByte[i] == '\n'))
			{
				crcByte[i]++;
			}
		}

		// Both the stored and the computed CRC go through the same Net conversion, so they are
		// compared in the same byte order.
		int crc = Net.byte2short(dat, dat.length - 3);
		int calcCrc = Net.byte2short(crcByte, 0);

		return crc == calcCrc;
	}

	/**
	 * Computes the CRC over all but the last three bytes and writes the two adjusted CRC bytes to
	 * positions length-3 and length-2. The array is changed in place and returned, and its final
	 * byte is left as it is. Command templates therefore carry two placeholder bytes before their
	 * last byte; for a 6-byte template, the CRC of bytes 0 to 2 lands in bytes 3 and 4.
	 */
	public final static byte[] fillCrc(byte[] dat)
	{
		int crc = Crypto.crc16(dat, 0, dat.length - 3);
		byte[] crcByte = Net.short2byte(crc);
		// CRC 字节不能是 '('、'\r'、'\n'，遇到则加一
		for (int i = 0; i < crcByte.length; i++)
		{
			if ((crcByte[i] == '(') || (crcByte[i] == '\r') || (crcByte[i] == '\n'))
			{
				crcByte[i]++;
			}
		}

		// Only two bytes are copied, so the trailing byte of the template is never overwritten.
		System.arraycopy(crcByte, 0, dat, dat.length - 3, 2);

		return dat;
	}

	/**
	 * Maps a write field id to its builder and returns the framed command. Unknown ids and
	 * builders that return null, which happens for a value of unsupported length, both log an
	 * error and return null; a success logs the input value bytes, not the command. Builders index
	 * data directly, so a value shorter than a builder expects throws
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = null;

		if ("bse_output_source_priority".equals(fieldId))
		{
			cmd = ctrl_bse_output_source_priority(pn, devaddr, fieldId, data);
		}
		else if ("bse_ac_input_range".equals(fieldId))
		{
			cmd = ctrl_bse_ac_input_range(pn, devaddr, fieldId, data);
		}
		else if ("gd_bse_input_voltage".equals(fieldId))
		{
			cmd = ctrl_gd_bse_input_voltage(pn, devaddr, fieldId, data);
		}
		else if ("gd_bse_output_frequency".equals(fieldId))
		{
			cmd = ctrl_gd_bse_output_frequency(pn, devaddr, fieldId, data);
		}
		else if ("bat_battery_type".equals(fieldId))
		{
			cmd = ctrl_bat_battery_type(pn, devaddr, fieldId, data);
		}
		else if ("bat_battery_cut_off_voltage".equals(fieldId))
		{
			cmd = ctrl_bat_battery_cut_off_voltage(pn, devaddr, fieldId, data);
		}
		else if ("bat_charging_bulk_voltage".equals(fieldId))
		{
			cmd = ctrl_bat_charging_bulk_voltage(pn, devaddr, fieldId, data);
		}
		else if ("bat_charging_float_voltage".equals(fieldId))
		{
			cmd = ctrl_bat_charging_float_voltage(pn, devaddr, fieldId, data);
		}
		else if ("bat_max_charging_current".equals(fieldId))
		{
			cmd = ctrl_bat_max_charging_current(pn, devaddr, fieldId, data);
		}
        else if ("bat_max_charging_current_0960".equals(fieldId))
        {
            // This variant differs from bat_max_charging_current only in one fixed byte of the
            // command, and ctrlRead has no matching entry for it.
            cmd = ctrl_bat_max_charging_current_0960(pn, devaddr, fieldId, data);
        }
		else if ("bat_ac_charging_current".equals(fieldId))
		{
			cmd = ctrl_bat_ac_charging_current(pn, devaddr, fieldId, data);
		}
		else if ("bat_charging_source".equals(fieldId))
		{
			cmd = ctrl_bat_charging_source(pn, devaddr, fieldId, data);
		}
		else if ("bat_battery_equalization".equals(fieldId))
		{
			cmd = ctrl_bat_battery_equalization(pn, devaddr, fieldId, data);
		}
		else if ("bat_activate_battery_equalization".equals(fieldId))
		{
			cmd = ctrl_bat_activate_battery_equalization(pn, devaddr, fieldId, data);
		}
		else if ("bat_equalization_time".equals(fieldId))
		{
			cmd = ctrl_bat_equalization_time(pn, devaddr, fieldId, data);
		}
		else if ("bat_equalization_time_out".equals(fieldId))
		{
			cmd = ctrl_bat_equalization_time_out(pn, devaddr, fieldId, data);
		}
		else if ("bat_equalization_period".equals(fieldId))
		{
			cmd = ctrl_bat_equalization_period(pn, devaddr, fieldId, data);
		}
		else if ("bat_equalization_voltage".equals(fieldId))
		{
			cmd = ctrl_bat_equalization_voltage(pn, devaddr, fieldId, data);
		}
		else if ("bat_battery_charging_voltage".equals(fieldId))
		{
			cmd = ctrl_bat_battery_charging_voltage(pn, devaddr, fieldId, data);
		}
		else if ("bat_battery_dischargevoltage".equals(fieldId))
		{
			cmd = ctrl_bat_battery_dischargevoltage(pn, devaddr, fieldId, data);
		}
		else if ("sys_set_default".equals(fieldId))
		{
			cmd = ctrl_sys_set_default(pn, devaddr, fieldId, data);
		}
		else if ("".equals(fieldId))
		{
			cmd = ctrl_std_buzzer_ctrl_a(pn, devaddr, fieldId, data);
		}
		else if ("std_bypass_function_ctrl_b".equals(fieldId))
		{
			cmd = ctrl_std_bypass_function_ctrl_b(pn, devaddr, fieldId, data);
		}
		else if ("".equals(fieldId))
		{
			cmd = ctrl_std_allow_bypass_ctrl_c(pn, devaddr, fieldId, data);
		}
		else if ("std_power_saving_function_ctrl_j".equals(fieldId))
		{
			cmd = ctrl_std_power_saving_function_ctrl_j(pn, devaddr, fieldId, data);
		}
		else if ("".equals(fieldId))
		{
			cmd = ctrl_std_lcd_display_ctrl_k(pn, devaddr, fieldId, data);
		}
		else if ("std_overload_restart_ctrl_u".equals(fieldId))
		{
			cmd = ctrl_std_overload_restart_ctrl_u(pn, devaddr, fieldId, data);
		}
		else if ("std_temperature_restart_ctrl_v".equals(fieldId))
		{
			cmd = ctrl_std_temperature_restart_ctrl_v(pn, devaddr, fieldId, data);
		}
		else if ("std_backlight_function_ctrl_x".equals(fieldId))
		{
			cmd = ctrl_std_backlight_function_ctrl_x(pn, devaddr, fieldId, data);
		}
		else if ("std_primary_source_alarm_ctrl_y".equals(fieldId))
		{
			cmd = ctrl_std_primary_source_alarm_ctrl_y(pn, devaddr, fieldId, data);
		}
		else if ("std_fault_code_record_ctrl_z".equals(fieldId))
		{
			cmd = ctrl_std_fault_code_record_ctrl_z(pn, devaddr, fieldId, data);
		}
		else if ("sled_on_off_control_for_rgb".equals(fieldId))
		{
			cmd = ctrl_sled_on_off_control_for_rgb(pn, devaddr, fieldId, data);
		}
		else if ("sled_brightness_for_rgb".equals(fieldId))
		{
			cmd = ctrl_sled_brightness_for_rgb(pn, devaddr, fieldId, data);
		}
		else if ("sled_scrolling_speed_for_rgb".equals(fieldId))
		{
			cmd = ctrl_sled_scrolling_speed_for_rgb(pn, devaddr, fieldId, data);
		}
		else if ("sled_scrolling_style_for_rgb".equals(fieldId))
		{
			cmd = ctrl_sled_scrolling_style_for_rgb(pn, devaddr, fieldId, data);
		}
		else if ("sled_color_for_rgb".equals(fieldId))
		{
			// The colour request goes to a builder that picks one of four fixed commands by the
			// first value byte.
			cmd = ctrl_std_sled_color_for_rgb(pn, devaddr, fieldId, data);
		}
		else
		{
			if (Log.isError())
			{
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, fieldId,
					Net.byte2HexStrSpace(data));
			}

			return null;
		}

		// A builder returns null for a value it cannot encode; that case is logged with the same
		// message as an unknown id.
		if (cmd == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, fieldId,
					Net.byte2HexStrSpace(data));
			}

			return null;
		}
		else
		{
			if (Log.isDebug())
			{
				Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, fieldId, Net.byte2HexStrSpace(data));
			}

			return cmd;
		}
	}

	/**
	 * Single-byte settings share one six-byte shape: a fixed first byte, the caller's data[0], a
	 * byte that differs per setting, two CRC placeholders filled by fillCrc, and a fixed final
	 * byte. Only data[0] is used, and an empty data array throws.
	 */
	private byte[] ctrl_std_buzzer_ctrl_a(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, data[0], 0x61, (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_std_fault_code_record_ctrl_z(String pn, byte devaddr, String fieldId, byte[] data)
	{
		// Same six-byte shape as ctrl_std_buzzer_ctrl_a; only the third byte differs.
		byte[] cmd = new byte[] { 0x50, data[0], 0x7A, (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_std_primary_source_alarm_ctrl_y(String pn, byte devaddr, String fieldId, byte[] data)
	{
		// Same six-byte shape; only the third byte differs.
		byte[] cmd = new byte[] { 0x50, data[0], 0x79, (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_std_backlight_function_ctrl_x(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, data[0], 0x78, (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_std_temperature_restart_ctrl_v(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, data[0], 0x76, (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_std_overload_restart_ctrl_u(String pn, byte devaddr, String fieldId, byte[] data)
	{
		// Same six-byte shape; only the third byte differs.
		byte[] cmd = new byte[] { 0x50, data[0], 0x75, (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_std_lcd_display_ctrl_k(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, data[0], 0x6B, (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_std_power_saving_function_ctrl_j(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, data[0], 0x6A, (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_std_allow_bypass_ctrl_c(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, data[0], 0x63, (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_std_bypass_function_ctrl_b(String pn, byte devaddr, String fieldId, byte[] data)
	{
		// Same six-byte shape; only the third byte differs.
		byte[] cmd = new byte[] { 0x50, data[0], 0x62, (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * 恢复出厂
	 */
	private final byte[] ctrl_sys_set_default(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { };
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Accepts 2 to 4 value bytes and builds an 11-byte command with a 4-byte value field after a
	 * 4-byte header. Two bytes fill the first half and fixed bytes 0x2E, 0x30 complete the field.
	 * Three bytes keep data[0] and data[2] around a fixed 0x2E, drop data[1] and put 0x30 in
	 * front, so {a, b, c} gives 0x30, a, 0x2E, c. Four bytes are copied unchanged.
	 */
	private byte[] ctrl_bat_battery_dischargevoltage(String pn, byte devaddr, String fieldId, byte[] data)
	{
		// Lengths outside 2 to 4 return null, which fieldCtrl logs as unsupported.
		if ((data.length <= 1) || (data.length >= 5))
		{
			return null;
		}

		byte[] cmd = null;

		if (data.length == 2)
		{
			cmd = new byte[] { 0x50, 0x42, 0x44, 0x56, data[0], data[1], 0x2E, 0x30, (byte) 0x00, (byte) 0x00, 0x0D };
		}
		else if (data.length == 3)
		{
			cmd = new byte[] { 0x50, 0x42, 0x44, 0x56, 0x30, data[0], 0x2E, data[2], (byte) 0x00, (byte) 0x00, 0x0D };
		}
		else if (data.length == 4)
		{
			cmd = new byte[] { 0x50, 0x42, 0x44, 0x56, data[0], data[1], data[2], data[3], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		else
		{
			return null;
		}

		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Same 11-byte layout as the discharge command but with a different header. Here a three-byte
	 * value is treated like a two-byte one: data[0] and data[1] are used and data[2] is ignored,
	 * so {a, b, c} gives a, b, 0x2E, 0x30.
	 */
	private byte[] ctrl_bat_battery_charging_voltage(String pn, byte devaddr, String fieldId, byte[] data)
	{
		if ((data.length <= 1) || (data.length >= 5))
		{
			return null;
		}

		byte[] cmd = null;

		if ((data.length == 2) || (data.length == 3))// 除正常的两位或四位外，也可能传三位
		{
			cmd = new byte[] { 0x50, 0x42, 0x43, 0x56, data[0], data[1], 0x2E, 0x30, (byte) 0x00, (byte) 0x00, 0x0D };
		}
		else if (data.length == 4)
		{
			cmd = new byte[] { 0x50, 0x42, 0x43, 0x56, data[0], data[1], data[2], data[3], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		else
		{
			return null;
		}

		fillCrc(cmd);

		return cmd;
	}

	/**
	 * A 13-byte command with a 5-byte value field after a 5-byte header. Two or three value bytes
	 * give data[0], data[1] followed by 0x2E, 0x30, 0x30; four bytes are copied and one 0x30
	 * appended, so the field is five bytes in every accepted case.
	 */
	private byte[] ctrl_bat_equalization_voltage(String pn, byte devaddr, String fieldId, byte[] data)
	{
		if ((data.length <= 1) || (data.length >= 5))
		{
			return null;
		}

		byte[] cmd = null;
		if ((data.length == 2) || (data.length == 3))// 除正常的两位或四位外，也可能传三位
		{
			cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x56, data[0], data[1], 0x2E, 0x30, 0x30, (byte) 0x00,
				(byte) 0x00, 0x0D };
		}
		else if (data.length == 4)
		{
			cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x56, data[0], data[1], data[2], data[3], 0x30, (byte) 0x00,
				(byte) 0x00, 0x0D };
		}
		else
		{
			return null;
		}

		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Right-aligns a 1- or 2-byte value in a three-byte field left-padded with 0x30: {a} gives
	 * 0x30, 0x30, a and {a, b} gives 0x30, a, b. Empty or longer values return null.
	 */
	private byte[] ctrl_bat_equalization_period(String pn, byte devaddr, String fieldId, byte[] data)
	{
		if ((data.length <= 0) || (data.length >= 3))
		{
			return null;
		}

		byte[] cmd = null;
		if (data.length == 1)
		{
			cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x50, 0x30, 0x30, data[0], (byte) 0x00, (byte) 0x00, 0x0D };
		}
		else
		{
			cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x50, 0x30, data[0], data[1], (byte) 0x00, (byte) 0x00, 0x0D };
		}

		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Right-aligns 1 to 3 value bytes in a three-byte field, left-padding with 0x30; a three-byte
	 * value fills it exactly, and the result is an 11-byte command.
	 */
	private byte[] ctrl_bat_equalization_time(String pn, byte devaddr, String fieldId, byte[] data)
	{
		if ((data.length <= 0) || (data.length >= 4))
		{
			return null;
		}

		byte[] cmd = null;

		if (data.length == 1)
		{
			cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x54, 0x30, 0x30, data[0], (byte) 0x00, (byte) 0x00, 0x0D };
		}
		else if (data.length == 2)
		{
			cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x54, 0x30, data[0], data[1], (byte) 0x00, (byte) 0x00, 0x0D };
		}
		else
		// length == 3
		{
			cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x54, data[0], data[1], data[2], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Same right-aligned three-byte field as ctrl_bat_equalization_time, but behind a six-byte
	 * header, giving a 12-byte command.
	 */
	private byte[] ctrl_bat_equalization_time_out(String pn, byte devaddr, String fieldId, byte[] data)
	{
		if ((data.length <= 0) || (data.length >= 4))
		{
			return null;
		}

		byte[] cmd = null;
		if (data.length == 1)
		{
			cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x4F, 0x54, 0x30, 0x30, data[0], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		else if (data.length == 2)
		{
			cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x4F, 0x54, 0x30, data[0], data[1], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		else
		{
			cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x4F, 0x54, data[0], data[1], data[2], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Five-byte header plus one value byte; only data[0] is sent.
	 */
	private byte[] ctrl_bat_battery_equalization(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x45, data[0], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Same nine-byte shape as ctrl_bat_battery_equalization; only the fifth header byte differs.
	 */
	private byte[] ctrl_bat_activate_battery_equalization(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, 0x42, 0x45, 0x51, 0x41, data[0], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Two value bytes follow a three-byte header. Both must be present, and any extra bytes are
	 * ignored.
	 */
	private byte[] ctrl_bat_charging_source(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, 0x43, 0x50, data[0], data[1], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Right-aligns a 2- or 3-byte value into a three-byte field after a six-byte header, so two
	 * bytes get one 0x30 in front. Other lengths return null.
	 */
	private byte[] ctrl_bat_ac_charging_current(String pn, byte devaddr, String fieldId, byte[] data)
	{
		if ((data.length <= 1) || (data.length >= 4))
		{
			return null;
		}

		byte[] cmd = null;
		if (data.length == 2)
		{
			cmd = new byte[] { 0x4D, 0x55, 0x43, 0x48, 0x47, 0x43, 0x30, data[0], data[1], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		else
		{
			cmd = new byte[] { 0x4D, 0x55, 0x43, 0x48, 0x47, 0x43, data[0], data[1], data[2], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Same accepted lengths as the AC current command, but the value field is four bytes wide and
	 * starts with 0x30: {a, b} gives 0x30, 0x30, a, b and {a, b, c} gives 0x30, a, b, c.
	 */
	private byte[] ctrl_bat_max_charging_current(String pn, byte devaddr, String fieldId, byte[] data)
	{
		if ((data.length <= 1) || (data.length >= 4))
		{
			return null;
		}

		byte[] cmd = null;
		if (data.length == 2)
		{
			cmd = new byte[] { 0x4D, 0x4E, 0x43, 0x48, 0x47, 0x43, 0x30, 0x30, data[0], data[1], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		else
		{
			cmd = new byte[] { 0x4D, 0x4E, 0x43, 0x48, 0x47, 0x43, 0x30, data[0], data[1], data[2], (byte) 0x00,
				(byte) 0x00, 0x0D };
		}
		fillCrc(cmd);

		return cmd;
	}

    /**
     * Identical to ctrl_bat_max_charging_current except that the first byte of the four-byte value
     * field is 0x31 instead of 0x30, in both branches.
     */
    private byte[] ctrl_bat_max_charging_current_0960(String pn, byte devaddr, String fieldId, byte[] data)
    {
        if ((data.length <= 1) || (data.length >= 4))
        {
            return null;
        }

        byte[] cmd = null;
        if (data.length == 2)
        {
            cmd = new byte[] { 0x4D, 0x4E, 0x43, 0x48, 0x47, 0x43, 0x31, 0x30, data[0], data[1], (byte) 0x00, (byte) 0x00, 0x0D };
        }
        else
        {
            cmd = new byte[] { 0x4D, 0x4E, 0x43, 0x48, 0x47, 0x43, 0x31, data[0], data[1], data[2], (byte) 0x00, (byte) 0x00, 0x0D };
        }
        fillCrc(cmd);
        
    	return cmd;
    }

	/**
	 * Same 11-byte layout and length handling as ctrl_bat_battery_charging_voltage, with a
	 * different four-byte header.
	 */
	private byte[] ctrl_bat_charging_float_voltage(String pn, byte devaddr, String fieldId, byte[] data)
	{
		if ((data.length <= 1) || (data.length >= 5))
		{
			return null;
		}

		byte[] cmd = null;
		if ((data.length == 2) || (data.length == 3))// 除正常的两位或四位外，也可能传三位
		{
			cmd = new byte[] { 0x50, 0x42, 0x46, 0x54, data[0], data[1], 0x2E, 0x30, (byte) 0x00, (byte) 0x00, 0x0D };
		}
		else if (data.length == 4)
		{
			cmd = new byte[] { 0x50, 0x42, 0x46, 0x54, data[0], data[1], data[2], data[3], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		else
		{
			return null;
		}

		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Same 11-byte layout and length handling as the float voltage command, with its own header.
	 */
	private byte[] ctrl_bat_charging_bulk_voltage(String pn, byte devaddr, String fieldId, byte[] data)
	{
		if ((data.length <= 1) || (data.length >= 5))
		{
			return null;
		}
		byte[] cmd = null;

		if ((data.length == 2) || (data.length == 3))// 除正常的两位或四位外，也可能传三位
		{
			cmd = new byte[] { 0x50, 0x43, 0x56, 0x56, data[0], data[1], 0x2E, 0x30, (byte) 0x00, (byte) 0x00, 0x0D };
		}
		else if (data.length == 4)
		{
			cmd = new byte[] { 0x50, 0x43, 0x56, 0x56, data[0], data[1], data[2], data[3], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		else
		{
			return null;
		}

		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Same 11-byte layout and length handling as the float voltage command, with its own header.
	 */
	private byte[] ctrl_bat_battery_cut_off_voltage(String pn, byte devaddr, String fieldId, byte[] data)
	{
		if ((data.length <= 1) || (data.length >= 5))
		{
			return null;
		}

		byte[] cmd = null;
		if ((data.length == 2) || (data.length == 3))// 除正常的两位或四位外，也可能传三位
		{
			cmd = new byte[] { 0x50, 0x53, 0x44, 0x56, data[0], data[1], 0x2E, 0x30, (byte) 0x00, (byte) 0x00, 0x0D };
		}
		else if (data.length == 4)
		{
			cmd = new byte[] { 0x50, 0x53, 0x44, 0x56, data[0], data[1], data[2], data[3], (byte) 0x00, (byte) 0x00,
				0x0D };
		}
		else
		{
			return null;
		}

		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Copies exactly data[0] and data[1] after a three-byte header. There is no length check, so a
	 * one-byte value throws.
	 */
	private byte[] ctrl_bat_battery_type(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, 0x42, 0x54, data[0], data[1], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * The shortest write command, six bytes: one header byte, two value bytes, the CRC
	 * placeholders and the final byte.
	 */
	private byte[] ctrl_gd_bse_output_frequency(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x46, data[0], data[1], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * One header byte and three value bytes, seven bytes in all; the value must hold at least
	 * three bytes.
	 */
	private byte[] ctrl_gd_bse_input_voltage(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x56, data[0], data[1], data[2], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Same eight-byte shape as ctrl_bat_battery_type, with its own header; value[0] and value[1]
	 * are required.
	 */
	private byte[] ctrl_bse_ac_input_range(String pn, byte devAddr, String id, byte[] value)
	{
		byte[] cmd = new byte[] { 0x50, 0x47, 0x52, value[0], value[1], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Same eight-byte shape as ctrl_bat_battery_type, with its own header.
	 */
	private byte[] ctrl_bse_output_source_priority(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, 0x4F, 0x50, data[0], data[1], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	// RGB 灯的五个接口
	private byte[] ctrl_sled_on_off_control_for_rgb(String pn, byte devaddr, String fieldId, byte[] data)
	{
		// The RGB light commands share a four-byte prefix; the fifth byte selects the setting and
		// data[0] is the value, giving nine bytes.
		byte[] cmd = new byte[] { 0x50, 0x4C, 0x45, 0x44, 0x45, data[0], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_sled_brightness_for_rgb(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, 0x4C, 0x45, 0x44, 0x42, data[0], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_sled_scrolling_speed_for_rgb(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, 0x4C, 0x45, 0x44, 0x53, data[0], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	private byte[] ctrl_sled_scrolling_style_for_rgb(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = new byte[] { 0x50, 0x4C, 0x45, 0x44, 0x4D, data[0], (byte) 0x00, (byte) 0x00, 0x0D };
		fillCrc(cmd);

		return cmd;
	}

	/**
	 * Chooses a command by data[0], which must be one of 0x31 to 0x34. Any other value returns
	 * null before fillCrc, so fieldCtrl reports it as unsupported. The value byte itself is not
	 * copied into the command.
	 */
	private byte[] ctrl_std_sled_color_for_rgb(String pn, byte devaddr, String fieldId, byte[] data)
	{
		byte[] cmd = null;

		if (data[0] == 0x31)
		{
			cmd = new byte[] { };
		}
		else if (data[0] == 0x32)
		{
			cmd = new byte[] { };
		}
		else if (data[0] == 0x33)
		{
			cmd = new byte[] { };
		}
		else if (data[0] == 0x34)
		{
			cmd = new byte[] { };
		}
		else
		{
			return null;
		}

		fillCrc(cmd);

		return cmd;
	}

    /**
     * Read counterpart of fieldCtrl: maps a field id to a builder that needs no value and returns
     * its command, or null with an error log. It covers fewer ids than fieldCtrl: sys_set_default,
     * bat_max_charging_current_0960 and the RGB light and colour ids have no read builder and fall
     * into the unsupported branch.
     */
    @Override
    public byte[] ctrlRead(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = null;

        if ("bse_output_source_priority".equals(fieldId))
        {
            cmd = read_bse_output_source_priority(pn, devaddr, fieldId);
        }
        else if ("bse_ac_input_range".equals(fieldId))
        {
            cmd = read_bse_ac_input_range(pn, devaddr, fieldId);
        }
        else if ("gd_bse_input_voltage".equals(fieldId))
        {
            cmd = read_gd_bse_input_voltage(pn, devaddr, fieldId);
        }
        else if ("gd_bse_output_frequency".equals(fieldId))
        {
            cmd = read_gd_bse_output_frequency(pn, devaddr, fieldId);
        }
        else if ("bat_battery_type".equals(fieldId))
        {
            cmd = read_bat_battery_type(pn, devaddr, fieldId);
        }
        else if ("bat_battery_cut_off_voltage".equals(fieldId))
        {
            cmd = read_bat_battery_cut_off_voltage(pn, devaddr, fieldId);
        }
        else if ("bat_charging_bulk_voltage".equals(fieldId))
        {
            cmd = read_bat_charging_bulk_voltage(pn, devaddr, fieldId);
        }
        else if ("bat_charging_float_voltage".equals(fieldId))
        {
            cmd = read_bat_charging_float_voltage(pn, devaddr, fieldId);
        }
        else if ("bat_max_charging_current".equals(fieldId))
        {
            cmd = read_bat_max_charging_current(pn, devaddr, fieldId);
        }
        else if ("bat_ac_charging_current".equals(fieldId))
        {
            cmd = read_bat_ac_charging_current(pn, devaddr, fieldId);
        }
        else if ("bat_charging_source".equals(fieldId))
        {
            cmd = read_bat_charging_source(pn, devaddr, fieldId);
        }
        else if ("bat_battery_equalization".equals(fieldId))
        {
            cmd = read_bat_battery_equalization(pn, devaddr, fieldId);
        }
        else if ("bat_activate_battery_equalization".equals(fieldId))
        {
            cmd = read_bat_activate_battery_equalization(pn, devaddr, fieldId);
        }
        else if ("bat_equalization_time".equals(fieldId))
        {
            cmd = read_bat_equalization_time(pn, devaddr, fieldId);
        }
        else if ("bat_equalization_time_out".equals(fieldId))
        {
            cmd = read_bat_equalization_time_out(pn, devaddr, fieldId);
        }
        else if ("bat_equalization_period".equals(fieldId))
        {
            cmd = read_bat_equalization_period(pn, devaddr, fieldId);
        }
        else if ("bat_equalization_voltage".equals(fieldId))
        {
            cmd = read_bat_equalization_voltage(pn, devaddr, fieldId);
        }
        else if ("bat_battery_charging_voltage".equals(fieldId))
        {
            cmd = read_bat_battery_charging_voltage(pn, devaddr, fieldId);
        }
        else if ("bat_battery_dischargevoltage".equals(fieldId))
        {
            cmd = read_bat_battery_dischargevoltage(pn, devaddr, fieldId);
        }
        else if ("".equals(fieldId))
        {
            cmd = read_std_buzzer_ctrl_a(pn, devaddr, fieldId);
        }
        else if ("std_bypass_function_ctrl_b".equals(fieldId))
        {
            cmd = read_std_bypass_function_ctrl_b(pn, devaddr, fieldId);
        }
        else if ("".equals(fieldId))
        {
            cmd = read_std_allow_bypass_ctrl_c(pn, devaddr, fieldId);
        }
        else if ("std_power_saving_function_ctrl_j".equals(fieldId))
        {
            cmd = read_std_power_saving_function_ctrl_j(pn, devaddr, fieldId);
        }
        else if ("".equals(fieldId))
        {
            cmd = read_std_lcd_display_ctrl_k(pn, devaddr, fieldId);
        }
        else if ("std_overload_restart_ctrl_u".equals(fieldId))
        {
            cmd = read_std_overload_restart_ctrl_u(pn, devaddr, fieldId);
        }
        else if ("std_temperature_restart_ctrl_v".equals(fieldId))
        {
            cmd = read_std_temperature_restart_ctrl_v(pn, devaddr, fieldId);
        }
        else if ("std_backlight_function_ctrl_x".equals(fieldId))
        {
            cmd = read_std_backlight_function_ctrl_x(pn, devaddr, fieldId);
        }
        else if ("std_primary_source_alarm_ctrl_y".equals(fieldId))
        {
            cmd = read_std_primary_source_alarm_ctrl_y(pn, devaddr, fieldId);
        }
        else if ("std_fault_code_record_ctrl_z".equals(fieldId))
        {
            cmd = read_std_fault_code_record_ctrl_z(pn, devaddr, fieldId);
        }
        else
        {
            if (Log.isError())
            {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, fieldId);
            }
            return null;
        }

        if (cmd == null)
        {
            if (Log.isError())
            {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, fieldId);
            }
            return null;
        }
        else
        {
            if (Log.isDebug())
            {
                // The success log omits any bytes, unlike fieldCtrl, which logs the value being
                // written.
                Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, fieldId);
            }

            return cmd;

        }
    }
    
    /**
     * Each read builder frames a fixed template through fillCrc. pn, devaddr and fieldId do not
     * enter the command, so every call for the same id yields the same bytes.
     */
    private byte[] read_gd_bse_output_frequency(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_gd_bse_input_voltage(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bse_ac_input_range(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bse_output_source_priority(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }

    private byte[] read_bat_battery_type(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_battery_cut_off_voltage(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_charging_bulk_voltage(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_charging_float_voltage(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_max_charging_current(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_ac_charging_current(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_charging_source(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_battery_equalization(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_activate_battery_equalization(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_equalization_time(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_equalization_time_out(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_equalization_period(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_equalization_voltage(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_battery_charging_voltage(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_bat_battery_dischargevoltage(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_std_buzzer_ctrl_a(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_std_bypass_function_ctrl_b(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_std_allow_bypass_ctrl_c(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_std_power_saving_function_ctrl_j(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_std_lcd_display_ctrl_k(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_std_overload_restart_ctrl_u(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_std_temperature_restart_ctrl_v(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_std_backlight_function_ctrl_x(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_std_primary_source_alarm_ctrl_y(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
    
    private byte[] read_std_fault_code_record_ctrl_z(String pn, byte devaddr, String fieldId)
    {
        byte[] cmd = new byte[] { };
        fillCrc(cmd);

        return cmd;
    }
}
