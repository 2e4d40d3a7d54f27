/*
 * Builds request and control frames for a device whose status reply comes in thirteen segments,
 * checks each reply frame, and joins the segments into one 459-byte record. Each reply frame is
 * checked by checkFormat4Segment for its segment number. format then drops each frame's one
 * leading byte and three trailing bytes, pads short variable-length payloads, and places the
 * payloads in segment order. parse checks the total length and hands the record to a DevData
 * object for field parsing. Every frame ends with a two-byte CRC and one last byte; fillCrc writes
 * that CRC and checkCrc verifies it, both adjusting the CRC bytes the same way. fieldCtrl and
 * ctrlRead map a field id to a frame built by one private builder per id.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Misc;
import misc.Net;

// PDU length: 459
public class DevUrtu0960Salor26 extends DevUrtu
{
	/**
	 * Shorter of the two payload lengths accepted for segment 0; parseSeg0 and format prepend one
	 * 0x23 byte to such a payload so it fills SEG0_LEN.
	 */
	private static final int SEG01_LEN = 9;
	/**
	 * Fixed payload lengths of segments 0 to 12. Their sum, 10+14+15+109+13+116+1+36+38+55+35+14+3
	 * = 459, is the record size used by format and parse. The running sum gives each segment's
	 * offset: segment 3, for example, starts at 10+14+15 = 39.
	 */
	private static final int SEG0_LEN  = 10;
	private static final int SEG1_LEN  = 14;
	/**
	 * Framing bytes around every payload: one leading byte, then two CRC bytes and one final byte.
	 * The payload length is the frame length minus 4, so an 18-byte frame carries 14 payload
	 * bytes.
	 */
	private static final int PREFIX_SUFFIX = 4;
	private static final int SEG2_LEN  = 15;
	private static final int SEG3_LEN  = 109;
	private static final int SEG4_LEN  = 13;
	private static final int SEG5_LEN  = 116;
	private static final int SEG6_LEN  = 1;
	private static final int SEG7_LEN  = 36;
	private static final int SEG8_LEN  = 38;
	private static final int SEG9_LEN  = 55;
	private static final int SEG10_LEN  = 35;
	private static final int SEG11_LEN = 14;
	private static final int SEG12_LEN = 3;
	
	/**
	 * Returns thirteen CRC-filled frames, in the order they are added. That is the same count as
	 * the segment numbers 0 to 12 handled by checkFormat4Segment and the frames that format reads
	 * from its list.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr)
	{
		ArrayList<byte[]> cmds = new ArrayList<>();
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
	 * Validates one reply frame for segment seg and returns true only when its length check, CRC
	 * check and segment parse all pass. Any seg outside 0 to 12 returns false. The parsed value is
	 * dropped, so only the pass or fail result matters to callers.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] pkg)
	{
		// Keeps the payload length (frame length minus 4) from going negative. The variable-length
		// segments below have no exact-length check of their own, so without this a too-short
		// frame would reach parseSegN with a negative array size.
		if (pkg.length < PREFIX_SUFFIX)
			return false;

		if (seg == 0)
		{
			// Segment 0 frames of 13 or 14 bytes carry 9 or 10 payload bytes. A longer frame
			// passes this test but is rejected by parseSeg0.
			if (pkg.length < 13)
			{
				if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN, pkg.length);
				return false;
			}
			
			// The CRC is checked before the payload is parsed, so a corrupted frame is discarded
			// without reaching parseUrtuSegment.
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}

			if (parseSeg0(pkg, 1, pkg.length - PREFIX_SUFFIX)==null)
			{
				return false;
			}
		}
		else if (seg == 1)
		{
			// Segment 1 has a fixed length: 14 payload bytes plus 4 framing bytes gives 18.
			if (pkg.length != 18)
			{
				if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 18, pkg.length);
				return false;
			}
			
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}
			
			if (parseSeg1(pkg, 1, SEG1_LEN)==null)
			{
				return false;
			}
		}
		else if (seg == 2)
		{
			// Segment 2 has a variable length. Any frame of 4 to 19 bytes can pass, because
			// parseSeg2 pads payloads shorter than 15 bytes and rejects longer ones.
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}

			if (parseSeg2(pkg, 1, pkg.length - PREFIX_SUFFIX)==null)
			{
				return false;
			}
		}
		else if (seg == 3)
		{
			// Segment 3 accepts payloads of up to 109 bytes; parseSeg3 pads shorter ones at the
			// end.
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}

			if(parseSeg3(pkg, 1, pkg.length - PREFIX_SUFFIX) == null ) {
				return false;
			}
		}
		else if(seg == 4) 
		{
			// Segment 4 accepts payloads of up to 13 bytes; parseSeg4 pads shorter ones at the
			// end.
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}

			if(parseSeg4(pkg, 1, pkg.length - PREFIX_SUFFIX) == null ) {
				return false;
			}
		}
		else if(seg == 5) 
		{
			// Segment 5 accepts payloads of up to 116 bytes; parseSeg5 pads shorter ones at the
			// end.
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}

			if(parseSeg5(pkg, 1, pkg.length - PREFIX_SUFFIX) == null ) {
				return false;
			}
		}
		else if(seg == 6) 
		{
			// Segment 6 carries a single payload byte, so the frame must be exactly 1 + 4 = 5
			// bytes.
			if (pkg.length != 5)
			{
				if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 5, pkg.length);
				return false;
			}
			
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}
			
			if (parseSeg6(pkg, 1, SEG6_LEN)==null)
			{
				return false;
			}
		}
		else if(seg == 7) 
		{
			// Segment 7 accepts payloads of up to 36 bytes; parseSeg7 pads shorter ones at the
			// end.
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}

			if(parseSeg7(pkg, 1, pkg.length - PREFIX_SUFFIX) == null ) {
				return false;
			}
		}
		else if(seg == 8) 
		{
			// Segment 8 has a fixed length: 38 payload bytes plus 4 framing bytes gives 42.
			if (pkg.length != 42)
			{
				if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 42, pkg.length);
				return false;
			}
			
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}
			
			if (parseSeg8(pkg, 1, SEG8_LEN)==null)
			{
				return false;
			}
		}
		else if(seg == 9) 
		{
			// Segment 9 accepts payloads of up to 55 bytes; parseSeg9 pads shorter ones at the
			// end.
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}

			if(parseSeg9(pkg, 1, pkg.length - PREFIX_SUFFIX) == null ) {
				return false;
			}
		}
		else if(seg == 10) 
		{
			// Segment 10 accepts payloads of up to 35 bytes; parseSeg10 pads shorter ones at the
			// end.
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}

			if(parseSeg10(pkg, 1, pkg.length - PREFIX_SUFFIX) == null ) {
				return false;
			}
		}
		else if(seg == 11) 
		{
			// Segment 11 has a fixed length: 14 payload bytes plus 4 framing bytes gives 18.
			if (pkg.length != 18)
			{
				if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 18 , pkg.length);
				return false;
			}
			
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}
			
			if (parseSeg11(pkg, 1, SEG11_LEN)==null)
			{
				return false;
			}
		}
		else if(seg == 12) 
		{
			// Segment 12 has a fixed length: 3 payload bytes plus 4 framing bytes gives 7.
			if (pkg.length != 7)
			{
				if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 7, pkg.length);
				return false;
			}
			
			if (!checkCrc(pkg))
			{
				if (Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pkg));
				return false;
			}

			if(pkg.length == 7) 
			{
				// reject the values 047, 048 and 049
				byte[] temp = new byte[3];
				// Takes the three payload bytes after the leading byte and turns them into a
				// String using the platform default charset. The comparison below is an exact
				// match made after Misc.trim.
				System.arraycopy(pkg, 1, temp, 0, temp.length);
				String str = new String(temp, 0, temp.length);
				str = Misc.trim(str);

				if("047".equals(str) || "048".equals(str) || "049".equals(str)) 
				{
					return false;
				}
			}
			else 
			{
				return false;
			}
			
			// Runs only after the value test above has passed, so a rejected value never reaches
			// parseUrtuSegment.
			if (parseSeg12(pkg, 1, SEG12_LEN)==null)
			{
				return false;
			}
		}
		else
			return false;
			

		// Reached only when the branch for this seg has passed every one of its checks.
		return true;
	}
	
	/**
	 * Copies len bytes starting at off, so off + len must lie inside pdu; the copy happens before
	 * the length is tested. A 10-byte payload is parsed as it is. A 9-byte payload is shifted
	 * right by one behind a 0x23 byte, giving 10 bytes. Any other length returns null.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] pdu, int off, int len)
	{
		byte[] seg01 = new byte[len];
		System.arraycopy(pdu, off, seg01, 0, seg01.length);
		if (SEG0_LEN == len)
		{
			return parseUrtuSegment(0, seg01);
		} 
		else if (SEG01_LEN == len)
		{
			byte []seg00 = new byte[SEG0_LEN];
			seg00[0] = (byte) 0x23;
			System.arraycopy(seg01, 0, seg00, 1, seg01.length);
			return parseUrtuSegment(0, seg00);
		} else {
			return null;
		}
	}
	
	/**
	 * Accepts exactly SEG1_LEN bytes and returns null for any other length.
	 */
	private final UrtuSegmentVal parseSeg1(byte[] pdu,  int off, int len) 
	{
		byte[] seg1 = new byte[len];
		System.arraycopy(pdu, off, seg1, 0, seg1.length);
		if (SEG1_LEN != len)
			return null;
		return parseUrtuSegment(1, seg1);
	}

	/**
	 * Pads a short payload at the front with 0x23 bytes until it reaches 15 bytes. A 12-byte
	 * payload, for example, becomes three 0x23 bytes followed by the 12 bytes. An empty payload
	 * becomes fifteen padding bytes, and a payload longer than 15 returns null.
	 */
	private final UrtuSegmentVal parseSeg2(byte[] pdu,  int off, int len) 
	{
		byte[] seg2 = new byte[len];
		System.arraycopy(pdu, off, seg2, 0, seg2.length);
		if (SEG2_LEN == len)
		{
			return parseUrtuSegment(2, seg2);
		} 
		else if ((SEG2_LEN-len) > 0)
		{
			byte []seg02 = new byte[(SEG2_LEN-len)];
			for(int i=0; i<seg02.length; i++)
				seg02[i] = (byte) 0x23;
			byte []all = new byte[SEG2_LEN];
			System.arraycopy(seg02, 0, all, 0, seg02.length);
			System.arraycopy(seg2, 0, all, seg02.length, seg2.length);
			return parseUrtuSegment(2, all);
		} 
		else
			return null;
	}
	
	/**
	 * Pads a short payload at the end with 0x30 bytes up to 109. A 100-byte payload, for example,
	 * gets nine 0x30 bytes at positions 100 to 108; a longer payload returns null.
	 */
	private final UrtuSegmentVal parseSeg3(byte[] pdu,  int off, int len) 
	{
		byte[] seg3 = new byte[len];
		System.arraycopy(pdu, off, seg3, 0, seg3.length);
		if (SEG3_LEN == len)
		{
			return parseUrtuSegment(3, seg3);
		} 
		else if ((SEG3_LEN-len) > 0)
		{
			byte []seg03 = new byte[(SEG3_LEN-len)];
			for(int i=0; i<seg03.length; i++)
				seg03[i] = (byte) 0x30;
			byte []all = new byte[SEG3_LEN];
			System.arraycopy(seg3, 0, all, 0, seg3.length);
			System.arraycopy(seg03, 0, all, seg3.length, seg03.length);
			return parseUrtuSegment(3, all);
		} 
		else
			return null;
	}

	/**
	 * Pads at the end with 0x23 bytes up to 13. Segment 2 also pads with 0x23 but at the front,
	 * and format copies each of them the same way.
	 */
	private final UrtuSegmentVal parseSeg4(byte[] pdu,  int off, int len) 
	{
		byte[] seg4 = new byte[len];
		System.arraycopy(pdu, off, seg4, 0, seg4.length);
		if (SEG4_LEN == len)
		{
			return parseUrtuSegment(4, seg4);
		} 
		else if ((SEG4_LEN-len) > 0)
		{
			byte []seg04 = new byte[(SEG4_LEN-len)];
			for(int i=0; i<seg04.length; i++)
				seg04[i] = (byte) 0x23;
			byte []all = new byte[SEG4_LEN];
			System.arraycopy(seg4, 0, all, 0, seg4.length);
			System.arraycopy(seg04, 0, all, seg4.length, seg04.length);
			return parseUrtuSegment(4, all);
		} 

		else
			return null;
	}
	
	/**
	 * Pads at the end with 0x30 bytes up to 116; a 110-byte payload, for example, gains six bytes.
	 */
	private final UrtuSegmentVal parseSeg5(byte[] pdu,  int off, int len) 
	{
		byte[] seg5 = new byte[len];
		System.arraycopy(pdu, off, seg5, 0, seg5.length);
		if (SEG5_LEN == len)
		{
			return parseUrtuSegment(5, seg5);
		} 
		else if ((SEG5_LEN-len) > 0)
		{
			byte []seg05 = new byte[(SEG5_LEN-len)];
			for(int i=0; i<seg05.length; i++)
				seg05[i] = (byte) 0x30;
			byte []all = new byte[SEG5_LEN];
			System.arraycopy(seg5, 0, all, 0, seg5.length);
			System.arraycopy(seg05, 0, all, seg5.length, seg05.length);
			return parseUrtuSegment(5, all);
		}
		else
			return null;
	}

	/**
	 * Accepts exactly one byte and returns null for any other length.
	 */
	private final UrtuSegmentVal parseSeg6(byte[] pdu,  int off, int len) 
	{
		byte[] seg6 = new byte[len];
		System.arraycopy(pdu, off, seg6, 0, seg6.length);
		if (SEG6_LEN != len)
			return null;
		return parseUrtuSegment(6, seg6);
	}

	/**
	 * Pads at the end with 0x30 bytes up to 36; a longer payload returns null.
	 */
	private final UrtuSegmentVal parseSeg7(byte[] pdu,  int off, int len) 
	{
		byte[] seg7 = new byte[len];
		System.arraycopy(pdu, off, seg7, 0, seg7.length);
		if (SEG7_LEN == len)
		{
			return parseUrtuSegment(7, seg7);
		} 
		else if ((SEG7_LEN-len) > 0)
		{
			byte []seg07 = new byte[(SEG7_LEN-len)];
			for(int i=0; i<seg07.length; i++)
				seg07[i] = (byte) 0x30;
			byte []all = new byte[SEG7_LEN];
			System.arraycopy(seg7, 0, all, 0, seg7.length);
			System.arraycopy(seg07, 0, all, seg7.length, seg07.length);
			return parseUrtuSegment(7, all);
		} 
		else
			return null;
	}
	
	/**
	 * Accepts exactly SEG8_LEN bytes and returns null for any other length.
	 */
	private final UrtuSegmentVal parseSeg8(byte[] pdu,  int off, int len) 
	{
		byte[] seg8 = new byte[len];
		System.arraycopy(pdu, off, seg8, 0, seg8.length);
		if (SEG8_LEN != len)
			return null;
		return parseUrtuSegment(8, seg8);
	}
	
	/**
	 * Pads at the end with 0x30 bytes up to 55; a longer payload returns null.
	 */
	private final UrtuSegmentVal parseSeg9(byte[] pdu,  int off, int len) 
	{
		byte[] seg9 = new byte[len];
		System.arraycopy(pdu, off, seg9, 0, seg9.length);
		if (SEG9_LEN == len)
		{
			return parseUrtuSegment(9, seg9);
		} 
		else if ((SEG9_LEN-len) > 0)
		{
			byte []seg09 = new byte[(SEG9_LEN-len)];
			for(int i=0; i<seg09.length; i++)
				seg09[i] = (byte) 0x30;
			byte []all = new byte[SEG9_LEN];
			System.arraycopy(seg9, 0, all, 0, seg9.length);
			System.arraycopy(seg09, 0, all, seg9.length, seg09.length);
			return parseUrtuSegment(9, all);
		} 
		else
			return null;
	}

	/**
	 * Pads at the end with 0x30 bytes up to 35; a longer payload returns null.
	 */
	private final UrtuSegmentVal parseSeg10(byte[] pdu,  int off, int len) 
	{
		byte[] seg10 = new byte[len];
		System.arraycopy(pdu, off, seg10, 0, seg10.length);
		if (SEG10_LEN == len)
		{
			return parseUrtuSegment(10, seg10);
		} 
		else if ((SEG10_LEN-len) > 0)
		{
			byte []seg010 = new byte[(SEG10_LEN-len)];
			for(int i=0; i<seg010.length; i++)
				seg010[i] = (byte) 0x30;
			byte []all = new byte[SEG10_LEN];
			System.arraycopy(seg10, 0, all, 0, seg10.length);
			System.arraycopy(seg010, 0, all, seg10.length, seg010.length);
			return parseUrtuSegment(10, all);
		}
		else
			return null;
	}
	
	/**
	 * Accepts exactly SEG11_LEN bytes and returns null for any other length.
	 */
	private final UrtuSegmentVal parseSeg11(byte[] pdu,  int off, int len) 
	{
		byte[] seg11 = new byte[len];
		System.arraycopy(pdu, off, seg11, 0, seg11.length);
		if (SEG11_LEN != len)
			return null;
		return parseUrtuSegment(11, seg11);
	}

	/**
	 * Accepts exactly SEG12_LEN bytes and returns null for any other length.
	 */
	private final UrtuSegmentVal parseSeg12(byte[] pdu,  int off, int len) 
	{
		byte[] seg12 = new byte[len];
		System.arraycopy(pdu, off, seg12, 0, seg12.length);
		if (SEG12_LEN != len)
			return null;
		return parseUrtuSegment(12, seg12);
	}

	/**
	 * Expects pkgList to hold the thirteen frames in segment order, each one already passed by
	 * checkFormat4Segment. Fewer than thirteen frames throws IndexOutOfBoundsException, and a
	 * payload longer than its slot gives a negative array size. The padding here matches
	 * parseSegN, so the record holds the same bytes that were validated.
	 */
	@Override
	public byte[] format(ArrayList<byte[]> pkgList)
	{
		byte []pdu = new byte [SEG0_LEN+SEG1_LEN+SEG2_LEN+SEG3_LEN+SEG4_LEN+SEG5_LEN+SEG6_LEN+SEG7_LEN+SEG8_LEN+SEG9_LEN+SEG10_LEN+SEG11_LEN+SEG12_LEN];
		// index walks pkgList, off is the write position in the record, and len is the payload
		// length of the current frame.
		int index = 0;
		int off = 0;
		int len = 0;
		
		// A 9-byte segment 0 payload is written behind a single 0x23 byte, filling positions 0 to
		// 9. If the payload is neither 9 nor 10 bytes, nothing is copied and those ten bytes stay
		// zero.
		if ((pkgList.get(index).length - PREFIX_SUFFIX) == (SEG01_LEN)) {
			byte []item = new byte [1];
			item[0] = (byte) 0x23;
			System.arraycopy(item, 0, pdu, off, item.length);
			System.arraycopy(pkgList.get(index), 1, pdu, (off + item.length), SEG01_LEN);
		} else if ((pkgList.get(index).length - PREFIX_SUFFIX) == (SEG0_LEN)) {
			System.arraycopy(pkgList.get(index), 1, pdu, off, SEG0_LEN);
		}
		index++;		
		
		// off always advances by the fixed segment length, never by the real payload length, so
		// every segment lands at the same place: segment 1 at 10, segment 2 at 24, and so on.
		off = off + SEG0_LEN;
		// Segment 1 is copied as its full 14 bytes, starting just past the frame's leading byte.
		System.arraycopy(pkgList.get(index), 1, pdu, off, SEG1_LEN);
		index++;
		
		off = off + SEG1_LEN;
		// The payload length is the frame length minus its four framing bytes.
		len = pkgList.get(index).length - PREFIX_SUFFIX;
		if (len == SEG2_LEN) {
			System.arraycopy(pkgList.get(index), 1, pdu, off, SEG2_LEN);
		} else {
			// Front padding for segment 2. A 13-byte payload, for example, puts two 0x23 bytes at
			// 24 and 25 and the payload at 26 to 38.
			byte []item = new byte [(SEG2_LEN-len)];
			for(int i=0; i<item.length; i++)
				item[i] = (byte) 0x23;
			System.arraycopy(item, 0, pdu, off, item.length);
			System.arraycopy(pkgList.get(index), 1, pdu, (off + item.length), (pkgList.get(index).length-PREFIX_SUFFIX));
		}
		index++;
		
		off = off + SEG2_LEN;
		len = pkgList.get(index).length - PREFIX_SUFFIX;
		if (len == SEG3_LEN) {
			System.arraycopy(pkgList.get(index), 1, pdu, off, SEG3_LEN);
		} else {
			// Tail padding for segment 3: the payload is copied first, and the 0x30 fill starts at
			// off plus the payload length.
			byte []item = new byte [(SEG3_LEN-len)];
			for(int i=0; i<item.length; i++)
				item[i] = (byte) 0x30;
			System.arraycopy(pkgList.get(index), 1, pdu, off, (pkgList.get(index).length-PREFIX_SUFFIX));
			System.arraycopy(item, 0, pdu, (off + pkgList.get(index).length-PREFIX_SUFFIX), item.length);
		}
		index++;
		
		off = off + SEG3_LEN;
		len = pkgList.get(index).length - PREFIX_SUFFIX;
		if (len == SEG4_LEN) {
			System.arraycopy(pkgList.get(index), 1, pdu, off, SEG4_LEN);
		} else {
			// Segment 4 is padded at the end with 0x23, matching parseSeg4.
			byte []item = new byte [(SEG4_LEN-len)];
			for(int i=0; i<item.length; i++)
				item[i] = (byte) 0x23;
			System.arraycopy(pkgList.get(index), 1, pdu, off, (pkgList.get(index).length-PREFIX_SUFFIX));
			System.arraycopy(item, 0, pdu, (off + pkgList.get(index).length-PREFIX_SUFFIX), item.length);
		}
		index++;

		off = off + SEG4_LEN;
		len = pkgList.get(index).length - PREFIX_SUFFIX;
		if (len == SEG5_LEN) {
			System.arraycopy(pkgList.get(index), 1, pdu, off, SEG5_LEN);
		} else {
			byte []item = new byte [(SEG5_LEN-len)];
			for(int i=0; i<item.length; i++)
				item[i] = (byte) 0x30;
			System.arraycopy(pkgList.get(index), 1, pdu, off, (pkgList.get(index).length-PREFIX_SUFFIX));
			System.arraycopy(item, 0, pdu, (off + pkgList.get(index).length-PREFIX_SUFFIX), item.length);
		}
		index++;

		off = off + SEG5_LEN;
		// Segment 6 is its single byte, at offset 277.
		System.arraycopy(pkgList.get(index), 1, pdu, off, SEG6_LEN);
		index++;

		off = off + SEG6_LEN;
		len = pkgList.get(index).length - PREFIX_SUFFIX;
		if (len == SEG7_LEN) {
			System.arraycopy(pkgList.get(index), 1, pdu, off, SEG7_LEN);
		} else {
			byte []item = new byte [(SEG7_LEN-len)];
			for(int i=0; i<item.length; i++)
				item[i] = (byte) 0x30;
			System.arraycopy(pkgList.get(index), 1, pdu, off, (pkgList.get(index).length-PREFIX_SUFFIX));
			System.arraycopy(item, 0, pdu, (off + pkgList.get(index).length-PREFIX_SUFFIX), item.length);
		}
		index++;

		off = off + SEG7_LEN;
		// Segment 8 fills offsets 314 to 351 with no padding.
		System.arraycopy(pkgList.get(index), 1, pdu, off, SEG8_LEN);
		index++;

		off = off + SEG8_LEN;
		len = pkgList.get(index).length - PREFIX_SUFFIX;
		if (len == SEG9_LEN) {
			System.arraycopy(pkgList.get(index), 1, pdu, off, SEG9_LEN);
		} else {
			byte []item = new byte [(SEG9_LEN-len)];
			for(int i=0; i<item.length; i++)
				item[i] = (byte) 0x30;
			System.arraycopy(pkgList.get(index), 1, pdu, off, (pkgList.get(index).length-PREFIX_SUFFIX));
			System.arraycopy(item, 0, pdu, (off + pkgList.get(index).length-PREFIX_SUFFIX), item.length);
		}
		index++;

		off = off + SEG9_LEN;
		len = pkgList.get(index).length - PREFIX_SUFFIX;
		if (len == SEG10_LEN) {
			System.arraycopy(pkgList.get(index), 1, pdu, off, SEG10_LEN);
		} else {
			byte []item = new byte [(SEG10_LEN-len)];
			for(int i=0; i<item.length; i++)
				item[i] = (byte) 0x30;
			System.arraycopy(pkgList.get(index), 1, pdu, off, (pkgList.get(index).length-PREFIX_SUFFIX));
			System.arraycopy(item, 0, pdu, (off + pkgList.get(index).length-PREFIX_SUFFIX), item.length);
		}
		index++;

		off = off + SEG10_LEN;
		// Segment 11 starts at offset 442.
		System.arraycopy(pkgList.get(index), 1, pdu, off, SEG11_LEN);
		index++;

		off = off + SEG11_LEN;
		// Segment 12 fills offsets 456 to 458, which ends the 459-byte record.
		System.arraycopy(pkgList.get(index), 1, pdu, off, SEG12_LEN);
		
		return pdu;
	}
	
	/**
	 * Returns null unless pdu is exactly the 459-byte record that format produces. The field
	 * parsing is left to a DevDataUrtu0960Salor25 built over the same bytes, and a false result
	 * from its parseUrtuSegments also gives null.
	 */
	@Override
	public DevData parse(byte[] pdu)
	{
		if (pdu.length != (SEG0_LEN+SEG1_LEN+SEG2_LEN+SEG3_LEN+SEG4_LEN+SEG5_LEN+SEG6_LEN+SEG7_LEN+SEG8_LEN+SEG9_LEN+SEG10_LEN+SEG11_LEN+SEG12_LEN))
			return null;

		DevDataUrtu0960Salor25 devData = new DevDataUrtu0960Salor25(this, pdu);
		if (!devData.parseUrtuSegments(pdu))
			return null;
		else
			return devData;
	}
	
	/**
	 * Recomputes the CRC over every byte except the last three, so the leading byte is included.
	 * It applies the same byte adjustment as fillCrc and compares the result with the two stored
	 * bytes at length minus 3. Both values go through Net.byte2short the same way, so only the
	 * byte order written by fillCrc matters. The last byte is not checked.
	 */
	public final boolean checkCrc(byte[] pdu)
	{
		byte[] crc16 = Net.short2byte(Crypto.crc16(pdu, 0, pdu.length - 3));
		// Raises by one any CRC byte equal to one of the three listed values; 0x0D, for example,
		// becomes 0x0E. This change cannot be undone, so the receiver must apply the same rule
		// before comparing.
		for (int i = 0; i < crc16.length; i++)
		{
			if ((crc16[i] == (byte) 0x28) // "("
			|| (crc16[i] == (byte) 0x0d) // "\r"
			|| (crc16[i] == (byte) 0x0a)) // "\n"
			{
				crc16[i] += 1;
			}
		}

		// The stored CRC sits at length minus 3 and length minus 2; the final byte lies outside
		// the comparison.
		short crc16Val1 = misc.Net.byte2short(pdu, pdu.length - 3);
		short crc16Val2 = misc.Net.byte2short(crc16, 0);
		return (crc16Val1 == crc16Val2);
	}

	/**
	 * Writes the adjusted CRC in place into positions length minus 3 and length minus 2, and
	 * returns the same array, so the builders can ignore the return value. For a 6-byte frame, the
	 * CRC covers bytes 0 to 2, is written to bytes 3 and 4, and byte 5 keeps its value.
	 */
	public final static byte[] fillCrc(byte[] pdu)
	{
		byte[] crc16 = Net.short2byte(Crypto.crc16(pdu, 0, pdu.length - 3));

		for (int i = 0; i < crc16.length; i++)
		{
			if ((crc16[i] == (byte) 0x28) // "("
			|| (crc16[i] == (byte) 0x0d) // "\r"
			|| (crc16[i] == (byte) 0x0a)) // "\n"
			{
				crc16[i] += 1;
			}
		}

		System.arraycopy(crc16, 0, pdu, pdu.length - 3, 2);
		return pdu;
	}
	
	/**
	 * Picks the frame builder for id. It returns null when id matches no branch, or when the
	 * chosen builder rejects cmdVal and returns null. Fixed-layout builders read cmdVal by index
	 * without a length check, so a cmdVal that is too short throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] cmdVal) 
	{
		byte[] pdu = null;
		if("bse_output_source_priority".equals(id)) // 设置输出优先级
			pdu = ctrl_bse_output_source_priority(pn, devAddr, id, cmdVal);
		else if("bse_ac_input_range".equals(id)) // 设置输入范围
			pdu = ctrl_bse_ac_input_range(pn, devAddr, id, cmdVal);
		else if("gd_bse_input_voltage".equals(id)) // 设置理论输入电压
			pdu = ctrl_gd_bse_input_voltage(pn, devAddr, id, cmdVal);
		else if("gd_bse_output_frequency".equals(id)) // 设置理论输出频率
			pdu = ctrl_gd_bse_output_frequency(pn, devAddr, id, cmdVal);
		else if("bat_battery_type".equals(id)) // 设置电池类型
			pdu = ctrl_bat_battery_type(pn, devAddr, id, cmdVal);
		else if("bat_battery_cut_off_voltage".equals(id)) // 欠压告警值
			pdu = ctrl_bat_battery_cut_off_voltage(pn, devAddr, id, cmdVal);
		else if("bat_charging_bulk_voltage".equals(id)) // 置充电答谢电压值
			pdu = ctrl_bat_charging_bulk_voltage(pn, devAddr, id, cmdVal);
		else if("bat_charging_float_voltage".equals(id)) // 浮充电压点
			pdu = ctrl_bat_charging_float_voltage(pn, devAddr, id, cmdVal);
		else if("bat_max_charging_current".equals(id)) //最大充电电流
			pdu = ctrl_bat_max_charging_current(pn, devAddr, id, cmdVal);
		else if("bat_max_charging_current_0960".equals(id)) //最大充电电流-0960
			pdu = ctrl_bat_max_charging_current_0960(pn, devAddr, id, cmdVal);
		else if("bat_ac_charging_current".equals(id)) //AC最大充电电流
			pdu = ctrl_bat_ac_charging_current(pn, devAddr, id, cmdVal);
		else if("bat_charging_source".equals(id)) //充电源优先级
			pdu = ctrl_bat_charging_source(pn, devAddr, id, cmdVal);
		else if("bat_battery_equalization".equals(id)) //电池均衡
			pdu = ctrl_bat_battery_equalization(pn, devAddr, id, cmdVal);
		else if("bat_activate_battery_equalization".equals(id)) //激活电池均衡
			pdu = ctrl_bat_activate_battery_equalization(pn, devAddr, id, cmdVal);
		else if("bat_equalization_time".equals(id)) //均衡充电时间（min）
			pdu = ctrl_bat_equalization_time(pn, devAddr, id, cmdVal);
		else if("bat_equalization_time_out".equals(id)) //均衡充电超时时间（min）
			pdu = ctrl_bat_equalization_time_out(pn, devAddr, id, cmdVal);
		else if("bat_equalization_period".equals(id)) //均衡充电时间（day）
			pdu = ctrl_bat_equalization_period(pn, devAddr, id, cmdVal);
		else if("bat_equalization_voltage".equals(id)) // 电池均衡充电电压
			pdu = ctrl_bat_equalization_voltage(pn, devAddr, id, cmdVal);
		else if("bat_battery_charging_voltage".equals(id)) // 电池恒压充电电压
			pdu = ctrl_bat_battery_charging_voltage(pn, devAddr, id, cmdVal);
		else if("bat_battery_dischargevoltage".equals(id)) // 电池放电电压设置
			pdu = ctrl_bat_battery_dischargevoltage(pn, devAddr, id, cmdVal);
		
		// std
		else if("sys_set_default".equals(id)) //恢复默认值
			pdu = ctrl_sys_set_default(pn, devAddr, id, cmdVal);
		else if("".equals(id))
			pdu = ctrl_std_buzzer_ctrl_a(pn, devAddr, id, cmdVal);
		else if("std_bypass_function_ctrl_b".equals(id)) 
			pdu = ctrl_std_bypass_function_ctrl_b(pn, devAddr, id, cmdVal);
		else if("".equals(id)) 
			pdu = ctrl_std_allow_bypass_ctrl_c(pn, devAddr, id, cmdVal);
		else if("std_power_saving_function_ctrl_j".equals(id)) 
			pdu = ctrl_std_power_saving_function_ctrl_j(pn, devAddr, id, cmdVal);
		else if("".equals(id)) 
			pdu = ctrl_std_lcd_display_ctrl_k(pn, devAddr, id, cmdVal);
		else if("std_overload_restart_ctrl_u".equals(id)) 
			pdu = ctrl_std_overload_restart_ctrl_u(pn, devAddr, id, cmdVal);
		else if("std_temperature_restart_ctrl_v".equals(id)) 
			pdu = ctrl_std_temperature_restart_ctrl_v(pn, devAddr, id, cmdVal);
		else if("std_backlight_function_ctrl_x".equals(id)) 
			pdu = ctrl_std_backlight_function_ctrl_x(pn, devAddr, id, cmdVal);
		else if("std_primary_source_alarm_ctrl_y".equals(id)) 
			pdu = ctrl_std_primary_source_alarm_ctrl_y(pn, devAddr, id, cmdVal);
		else if("std_fault_code_record_ctrl_z".equals(id)) 
			pdu = ctrl_std_fault_code_record_ctrl_z(pn, devAddr, id, cmdVal);

		else if("sled_on_off_control_for_rgb".equals(id)) 
			pdu = ctrl_sled_on_off_control_for_rgb(pn, devAddr, id, cmdVal);
		else if("sled_brightness_for_rgb".equals(id)) 
			pdu = ctrl_sled_brightness_for_rgb(pn, devAddr, id, cmdVal);	
		else if("sled_scrolling_speed_for_rgb".equals(id)) 
			pdu = ctrl_sled_scrolling_speed_for_rgb(pn, devAddr, id, cmdVal);		
		else if("sled_scrolling_style_for_rgb".equals(id)) 
			pdu = ctrl_sled_scrolling_style_for_rgb(pn, devAddr, id, cmdVal);		
		else if("sled_color_for_rgb".equals(id)) 
			pdu = ctrl_std_sled_color_for_rgb(pn, devAddr, id, cmdVal);
		
		else
		{
			// An id with no builder is logged with its raw command bytes and produces no frame.
			if (Log.isError())
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id,
						Net.byte2HexStrSpace(cmdVal));
			return null;
		}
		
		// The builders return null when cmdVal has a length outside their accepted range, or when
		// the colour byte has an unknown value.
		if (null == pdu)
		{
			if (Log.isError())
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id,
						Net.byte2HexStrSpace(cmdVal));
			return null;
		}

		if (Log.isDebug())
			Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(cmdVal));
		return pdu;
	}

	// 蜂鸣器控制
	private byte[] ctrl_std_buzzer_ctrl_a(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Six-byte frame: 0x50, the value byte cmdVal[0], a command byte that selects the
		// function, two CRC slots filled by fillCrc, and 0x0D. The other single-letter std
		// builders below differ only in byte 2.
		byte []buf = new byte [6];
		
		buf[0] = 0x50;
		buf[1] = cmdVal[0];
		buf[2] = (byte) 0x61;
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same six-byte layout as the buzzer frame, with command byte 0x7A.
		byte []buf = new byte [6];
		
		buf[0] = 0x50;
		buf[1] = cmdVal[0];
		buf[2] = (byte) 0x7A;
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same six-byte layout, with command byte 0x79.
		byte []buf = new byte [6];
		
		buf[0] = 0x50;
		buf[1] = cmdVal[0];
		buf[2] = (byte) 0x79;
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_std_backlight_function_ctrl_x(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same six-byte layout, with command byte 0x78.
		byte []buf = new byte [6];
		
		buf[0] = 0x50;
		buf[1] = cmdVal[0];
		buf[2] = (byte) 0x78;
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same six-byte layout, with command byte 0x76.
		byte []buf = new byte [6];
		
		buf[0] = 0x50;
		buf[1] = cmdVal[0];
		buf[2] = (byte) 0x76;
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_std_overload_restart_ctrl_u(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same six-byte layout, with command byte 0x75.
		byte []buf = new byte [6];
		
		buf[0] = 0x50;
		buf[1] = cmdVal[0];
		buf[2] = (byte) 0x75;
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_std_lcd_display_ctrl_k(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same six-byte layout, with command byte 0x6B.
		byte []buf = new byte [6];
		
		buf[0] = 0x50;
		buf[1] = cmdVal[0];
		buf[2] = (byte) 0x6B;
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same six-byte layout, with command byte 0x6A.
		byte []buf = new byte [6];
		
		buf[0] = 0x50;
		buf[1] = cmdVal[0];
		buf[2] = (byte) 0x6A;
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same six-byte layout, with command byte 0x63.
		byte []buf = new byte [6];
		
		buf[0] = 0x50;
		buf[1] = cmdVal[0];
		buf[2] = (byte) 0x63;
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_std_bypass_function_ctrl_b(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same six-byte layout, with command byte 0x62.
		byte []buf = new byte [6];
		
		buf[0] = 0x50;
		buf[1] = cmdVal[0];
		buf[2] = (byte) 0x62;
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private final byte[] ctrl_sys_set_default(String pn, byte devAddr, String id, byte[] cmdVal)
	{
		byte[] pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] ctrl_bat_battery_dischargevoltage(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Accepts 2 to 4 value bytes and always writes a four-byte field at positions 4 to 7. With
		// 2 bytes the field is the two bytes followed by 0x2E and 0x30. With 3 bytes it is 0x30,
		// cmdVal[0], 0x2E, cmdVal[2]; cmdVal[1] is not copied. With 4 bytes all four are copied
		// unchanged.
		byte []buf = null;

		if (cmdVal.length < 2 || cmdVal.length > 4)
			return null;
		if (cmdVal.length == 2)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x44;
			buf[3] = 0x56;
			buf[4] = cmdVal[0];
			buf[5] = cmdVal[1];
			buf[6] = 0x2E; // 固定小数点
			buf[7] = 0x30;
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		else if (cmdVal.length == 3)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x44;
			buf[3] = 0x56;
			buf[4] = 0x30;
			buf[5] = cmdVal[0];
			buf[6] = 0x2E;
			buf[7] = cmdVal[2];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		else if (cmdVal.length == 4)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x44;
			buf[3] = 0x56;
			buf[4] = cmdVal[0];
			buf[5] = cmdVal[1];
			buf[6] = cmdVal[2];
			buf[7] = cmdVal[3];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_battery_charging_voltage(String pn, byte devAddr, String id, byte[] cmdVal) {
		// With 3 value bytes, only the first two are used and the third is dropped, exactly as
		// with 2 bytes, and 0x2E and 0x30 are appended. Four bytes are copied to positions 4 to 7
		// unchanged.
		byte []buf = null;

		if (cmdVal.length < 2 || cmdVal.length > 4)
			return null;
		if (cmdVal.length == 2 || cmdVal.length == 3)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x43;
			buf[3] = 0x56;
			buf[4] = cmdVal[0];
			buf[5] = cmdVal[1];
			buf[6] = 0x2E; // 固定小数点
			buf[7] = 0x30;
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		else if (cmdVal.length == 4)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x43;
			buf[3] = 0x56;
			buf[4] = cmdVal[0];
			buf[5] = cmdVal[1];
			buf[6] = cmdVal[2];
			buf[7] = cmdVal[3];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_equalization_voltage(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Writes a five-byte field at positions 5 to 9 of a 13-byte frame. Two or three value
		// bytes give cmdVal[0], cmdVal[1], 0x2E, 0x30, 0x30. Four bytes are copied and followed by
		// one 0x30.
		byte []buf = null;

		if (cmdVal.length < 2 || cmdVal.length > 4)
			return null;
		if (cmdVal.length == 2 || cmdVal.length == 3)
		{
			buf = new byte [13];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x45;
			buf[3] = 0x51;
			buf[4] = 0x56;
			buf[5] = cmdVal[0];
			buf[6] = cmdVal[1];
			buf[7] = 0x2E; // 固定小数点
			buf[8] = 0x30;
			buf[9] = 0x30;
			buf[10] = 0x00;
			buf[11] = 0x00;
			buf[12] = (byte) 0x0D;
		}
		else if (cmdVal.length == 4)
		{
			buf = new byte [13];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x45;
			buf[3] = 0x51;
			buf[4] = 0x56;
			buf[5] = cmdVal[0];
			buf[6] = cmdVal[1];
			buf[7] = cmdVal[2];
			buf[8] = cmdVal[3];
			buf[9] = 0x30;
			buf[10] = 0x00;
			buf[11] = 0x00;
			buf[12] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_equalization_period(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Left-pads with 0x30 to a three-byte field at positions 5 to 7. One byte x gives 0x30
		// 0x30 x, and two bytes a b give 0x30 a b.
		byte []buf = null;

		if (cmdVal.length < 1 || cmdVal.length > 2)
			return null;
		if (cmdVal.length == 1)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x45;
			buf[3] = 0x51;
			buf[4] = 0x50;
			buf[5] = 0x30;
			buf[6] = 0x30;
			buf[7] = cmdVal[0];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		else if (cmdVal.length == 2)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x45;
			buf[3] = 0x51;
			buf[4] = 0x50;
			buf[5] = 0x30;
			buf[6] = cmdVal[0];
			buf[7] = cmdVal[1];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_equalization_time(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Accepts 1 to 3 value bytes and left-pads them with 0x30 to three bytes at positions 5 to
		// 7. Two bytes a b, for example, give 0x30 a b. Any other length returns null.
		byte []buf = null;

		if (cmdVal.length < 1 || cmdVal.length > 3)
			return null;
		if (cmdVal.length == 1)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x45;
			buf[3] = 0x51;
			buf[4] = 0x54;
			buf[5] = 0x30;
			buf[6] = 0x30;
			buf[7] = cmdVal[0];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		else if (cmdVal.length == 2)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x45;
			buf[3] = 0x51;
			buf[4] = 0x54;
			buf[5] = 0x30;
			buf[6] = cmdVal[0];
			buf[7] = cmdVal[1];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		else if (cmdVal.length == 3)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x45;
			buf[3] = 0x51;
			buf[4] = 0x54;
			buf[5] = cmdVal[0];
			buf[6] = cmdVal[1];
			buf[7] = cmdVal[2];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_equalization_time_out(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same left-padding rule as the equalization time, on a 12-byte frame whose three-byte
		// field sits at positions 6 to 8.
		byte []buf = null;

		if (cmdVal.length < 1 || cmdVal.length > 3)
			return null;
		if (cmdVal.length == 1)
		{
			buf = new byte [12];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x45;
			buf[3] = 0x51;
			buf[4] = 0x4F;
			buf[5] = 0x54;
			buf[6] = 0x30;
			buf[7] = 0x30;
			buf[8] = cmdVal[0];
			buf[9] = 0x00;
			buf[10] = 0x00;
			buf[11] = (byte) 0x0D;
		}
		else if (cmdVal.length == 2)
		{
			buf = new byte [12];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x45;
			buf[3] = 0x51;
			buf[4] = 0x4F;
			buf[5] = 0x54;
			buf[6] = 0x30;
			buf[7] = cmdVal[0];
			buf[8] = cmdVal[1];
			buf[9] = 0x00;
			buf[10] = 0x00;
			buf[11] = (byte) 0x0D;
		}
		else if (cmdVal.length == 3)
		{
			buf = new byte [12];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x45;
			buf[3] = 0x51;
			buf[4] = 0x4F;
			buf[5] = 0x54;
			buf[6] = cmdVal[0];
			buf[7] = cmdVal[1];
			buf[8] = cmdVal[2];
			buf[9] = 0x00;
			buf[10] = 0x00;
			buf[11] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_battery_equalization(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Nine-byte frame with a single value byte at position 5. The activation builder below
		// differs only in byte 4.
		byte []buf = new byte [9];
		
		buf[0] = 0x50;
		buf[1] = 0x42;
		buf[2] = 0x45;
		buf[3] = 0x51;
		buf[4] = 0x45;
		buf[5] = cmdVal[0];
		buf[6] = 0x00;
		buf[7] = 0x00;
		buf[8] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_activate_battery_equalization(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same nine-byte layout as the equalization frame, with 0x41 at position 4.
		byte []buf = new byte [9];
		
		buf[0] = 0x50;
		buf[1] = 0x42;
		buf[2] = 0x45;
		buf[3] = 0x51;
		buf[4] = 0x41;
		buf[5] = cmdVal[0];
		buf[6] = 0x00;
		buf[7] = 0x00;
		buf[8] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_charging_source(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Copies two value bytes to positions 3 and 4, so cmdVal must hold at least two bytes.
		byte []buf = new byte [8];
		
		buf[0] = 0x50;
		buf[1] = 0x43;
		buf[2] = 0x50;
		buf[3] = cmdVal[0];
		buf[4] = cmdVal[1];
		buf[5] = 0x00;
		buf[6] = 0x00;
		buf[7] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_ac_charging_current(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Accepts 2 or 3 value bytes and writes a three-byte field at positions 6 to 8. Two bytes
		// get a leading 0x30, and three are copied unchanged.
		byte []buf = null;

		if (cmdVal.length < 2 || cmdVal.length > 3)
			return null;
		if (cmdVal.length == 2)
		{
			buf = new byte [12];
			buf[0] = 0x4D;
			buf[1] = 0x55;
			buf[2] = 0x43;
			buf[3] = 0x48;
			buf[4] = 0x47;
			buf[5] = 0x43;
			buf[6] = 0x30;
			buf[7] = cmdVal[0];
			buf[8] = cmdVal[1];
			buf[9] = 0x00;
			buf[10] = 0x00;
			buf[11] = (byte) 0x0D;
		}
		else if (cmdVal.length == 3)
		{
			buf = new byte [12];
			buf[0] = 0x4D;
			buf[1] = 0x55;
			buf[2] = 0x43;
			buf[3] = 0x48;
			buf[4] = 0x47;
			buf[5] = 0x43;
			buf[6] = cmdVal[0];
			buf[7] = cmdVal[1];
			buf[8] = cmdVal[2];
			buf[9] = 0x00;
			buf[10] = 0x00;
			buf[11] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_max_charging_current(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same layout and padding as the AC charging current frame, differing only in byte 1.
		byte []buf = null;

		if (cmdVal.length < 2 || cmdVal.length > 3)
			return null;
		if (cmdVal.length == 2)
		{
			buf = new byte [12];
			buf[0] = 0x4D;
			buf[1] = 0x4E;
			buf[2] = 0x43;
			buf[3] = 0x48;
			buf[4] = 0x47;
			buf[5] = 0x43;
			buf[6] = 0x30;
			buf[7] = cmdVal[0];
			buf[8] = cmdVal[1];
			buf[9] = 0x00;
			buf[10] = 0x00;
			buf[11] = (byte) 0x0D;
		}
		else if (cmdVal.length == 3)
		{
			buf = new byte [12];
			buf[0] = 0x4D;
			buf[1] = 0x4E;
			buf[2] = 0x43;
			buf[3] = 0x48;
			buf[4] = 0x47;
			buf[5] = 0x43;
			buf[6] = cmdVal[0];
			buf[7] = cmdVal[1];
			buf[8] = cmdVal[2];
			buf[9] = 0x00;
			buf[10] = 0x00;
			buf[11] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}
	
	private byte[] ctrl_bat_max_charging_current_0960(String pn, byte devAddr, String id, byte[] cmdVal) {
		// A 13-byte variant of the max current frame, with a fixed 0x31 at position 6 and a
		// three-byte field at 7 to 9. Two value bytes get a leading 0x30 at position 7.
		byte []buf = null;

		if (cmdVal.length < 2 || cmdVal.length > 3)
			return null;
		if (cmdVal.length == 2)
		{
			buf = new byte [13];
			buf[0] = 0x4D;
			buf[1] = 0x4E;
			buf[2] = 0x43;
			buf[3] = 0x48;
			buf[4] = 0x47;
			buf[5] = 0x43;
			buf[6] = 0x31;
			buf[7] = 0x30;
			buf[8] = cmdVal[0];
			buf[9] = cmdVal[1];
			buf[10] = 0x00;
			buf[11] = 0x00;
			buf[12] = (byte) 0x0D;
		}
		else if (cmdVal.length == 3)
		{
			buf = new byte [13];
			buf[0] = 0x4D;
			buf[1] = 0x4E;
			buf[2] = 0x43;
			buf[3] = 0x48;
			buf[4] = 0x47;
			buf[5] = 0x43;
			buf[6] = 0x31;
			buf[7] = cmdVal[0];
			buf[8] = cmdVal[1];
			buf[9] = cmdVal[2];
			buf[10] = 0x00;
			buf[11] = 0x00;
			buf[12] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_charging_float_voltage(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Uses the same value rule as the charging voltage frame, with 3 bytes treated like 2, and
		// differs only in bytes 2 and 3.
		byte []buf = null;

		if (cmdVal.length < 2 || cmdVal.length > 4)
			return null;
		if (cmdVal.length == 2 || cmdVal.length == 3)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x46;
			buf[3] = 0x54;
			buf[4] = cmdVal[0];
			buf[5] = cmdVal[1];
			buf[6] = 0x2E; // 固定小数点
			buf[7] = 0x30;
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		else if (cmdVal.length == 4)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x42;
			buf[2] = 0x46;
			buf[3] = 0x54;
			buf[4] = cmdVal[0];
			buf[5] = cmdVal[1];
			buf[6] = cmdVal[2];
			buf[7] = cmdVal[3];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_charging_bulk_voltage(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Uses the same four-byte value field at positions 4 to 7 as the float voltage frame, with
		// different command bytes 1 to 3.
		byte []buf = null;

		if (cmdVal.length < 2 || cmdVal.length > 4)
			return null;
		if (cmdVal.length == 2 || cmdVal.length == 3)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x43;
			buf[2] = 0x56;
			buf[3] = 0x56;
			buf[4] = cmdVal[0];
			buf[5] = cmdVal[1];
			buf[6] = 0x2E; // 固定小数点
			buf[7] = 0x30;
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		else if (cmdVal.length == 4)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x43;
			buf[2] = 0x56;
			buf[3] = 0x56;
			buf[4] = cmdVal[0];
			buf[5] = cmdVal[1];
			buf[6] = cmdVal[2];
			buf[7] = cmdVal[3];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_battery_cut_off_voltage(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Uses the same four-byte value field at positions 4 to 7 as the float voltage frame, with
		// different command bytes 1 to 3.
		byte []buf = null;

		if (cmdVal.length < 2 || cmdVal.length > 4)
			return null;
		if (cmdVal.length == 2 || cmdVal.length == 3)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x53;
			buf[2] = 0x44;
			buf[3] = 0x56;
			buf[4] = cmdVal[0];
			buf[5] = cmdVal[1];
			buf[6] = 0x2E; // 固定小数点
			buf[7] = 0x30;
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		else if (cmdVal.length == 4)
		{
			buf = new byte [11];
			buf[0] = 0x50;
			buf[1] = 0x53;
			buf[2] = 0x44;
			buf[3] = 0x56;
			buf[4] = cmdVal[0];
			buf[5] = cmdVal[1];
			buf[6] = cmdVal[2];
			buf[7] = cmdVal[3];
			buf[8] = 0x00;
			buf[9] = 0x00;
			buf[10] = (byte) 0x0D;
		}
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bat_battery_type(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Two value bytes at positions 3 and 4 of an 8-byte frame; cmdVal must hold at least two
		// bytes.
		byte []buf = new byte [8];
		
		buf[0] = 0x50;
		buf[1] = 0x42;
		buf[2] = 0x54;
		buf[3] = cmdVal[0];
		buf[4] = cmdVal[1];
		buf[5] = 0x00;
		buf[6] = 0x00;
		buf[7] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_gd_bse_output_frequency(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Six-byte frame: one command byte, two value bytes at positions 1 and 2, then the CRC
		// slots and 0x0D.
		byte []buf = new byte [6];
		
		buf[0] = 0x46;
		buf[1] = cmdVal[0];
		buf[2] = cmdVal[1];
		buf[3] = 0x00;
		buf[4] = 0x00;
		buf[5] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_gd_bse_input_voltage(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Seven-byte frame with three value bytes at positions 1 to 3, so cmdVal must hold at
		// least three bytes.
		byte []buf = new byte [7];
		
		buf[0] = 0x56;
		buf[1] = cmdVal[0];
		buf[2] = cmdVal[1];
		buf[3] = cmdVal[2];
		buf[4] = 0x00;
		buf[5] = 0x00;
		buf[6] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bse_ac_input_range(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same 8-byte, two-value layout as the battery type frame, with command bytes 0x47 and
		// 0x52.
		byte []buf = new byte [8];
		
		buf[0] = 0x50;
		buf[1] = 0x47;
		buf[2] = 0x52;
		buf[3] = cmdVal[0];
		buf[4] = cmdVal[1];
		buf[5] = 0x00;
		buf[6] = 0x00;
		buf[7] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_bse_output_source_priority(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same 8-byte, two-value layout, with command bytes 0x4F and 0x50.
		byte []buf = new byte [8];
		
		buf[0] = 0x50;
		buf[1] = 0x4F;
		buf[2] = 0x50;
		buf[3] = cmdVal[0];
		buf[4] = cmdVal[1];
		buf[5] = 0x00;
		buf[6] = 0x00;
		buf[7] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_sled_on_off_control_for_rgb(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Nine-byte frame with the value byte at position 5. The other three light builders below
		// change only byte 4.
		byte []buf = new byte [9];
		
		buf[0] = 0x50;
		buf[1] = 0x4C;
		buf[2] = 0x45;
		buf[3] = 0x44;
		buf[4] = 0x45;
		buf[5] = cmdVal[0];
		buf[6] = 0x00;
		buf[7] = 0x00;
		buf[8] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_sled_brightness_for_rgb(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same nine-byte layout as the on/off frame, with 0x42 at position 4.
		byte []buf = new byte [9];
		
		buf[0] = 0x50;
		buf[1] = 0x4C;
		buf[2] = 0x45;
		buf[3] = 0x44;
		buf[4] = 0x42;
		buf[5] = cmdVal[0];
		buf[6] = 0x00;
		buf[7] = 0x00;
		buf[8] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_sled_scrolling_speed_for_rgb(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same nine-byte layout, with 0x53 at position 4.
		byte []buf = new byte [9];
		
		buf[0] = 0x50;
		buf[1] = 0x4C;
		buf[2] = 0x45;
		buf[3] = 0x44;
		buf[4] = 0x53;
		buf[5] = cmdVal[0];
		buf[6] = 0x00;
		buf[7] = 0x00;
		buf[8] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_sled_scrolling_style_for_rgb(String pn, byte devAddr, String id, byte[] cmdVal) {
		// Same nine-byte layout, with 0x4D at position 4.
		byte []buf = new byte [9];
		
		buf[0] = 0x50;
		buf[1] = 0x4C;
		buf[2] = 0x45;
		buf[3] = 0x44;
		buf[4] = 0x4D;
		buf[5] = cmdVal[0];
		buf[6] = 0x00;
		buf[7] = 0x00;
		buf[8] = (byte) 0x0D;
		
		fillCrc(buf);
		return buf;
	}

	private byte[] ctrl_std_sled_color_for_rgb(String pn, byte devAddr, String id, byte[] cmdVal) {
		byte []buf = null;

		// Only the first byte of cmdVal is checked. Values 0x31 to 0x34 are accepted; any other
		// value returns null, which fieldCtrl logs as unsupported.
		if (0x31 == cmdVal[0])
		{
			buf = new byte[0];
		}
		else if (0x32 == cmdVal[0])
		{
			buf = new byte[0];
		}
		else if (0x33 == cmdVal[0])
		{
			buf = new byte[0];
		}
		else if (0x34 == cmdVal[0])
		{
			buf = new byte[0];
		}
		else
			return null;
		
		fillCrc(buf);
		return buf;
	}

	/**
	 * Picks the read-frame builder for id, in the same way fieldCtrl does but with no value bytes.
	 * Some ids that fieldCtrl accepts have no branch here: sys_set_default,
	 * bat_max_charging_current_0960 and the sled ids. Those, and any other unmatched id, are
	 * logged and return null.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devAddr, String id) 
	{
		byte[] pdu = null;
		if("bse_output_source_priority".equals(id)) // 读取输出优先级
			pdu = read_bse_output_source_priority(pn, devAddr, id);
		else if("bse_ac_input_range".equals(id)) // 读取输入范围
			pdu = read_bse_ac_input_range(pn, devAddr, id);
		else if("gd_bse_input_voltage".equals(id)) // 读取理论输入电压
			pdu = read_gd_bse_input_voltage(pn, devAddr, id);
		else if("gd_bse_output_frequency".equals(id)) //读取理论输出频率
			pdu = read_gd_bse_output_frequency(pn, devAddr, id);
		else if("bat_battery_type".equals(id)) // 读取电池类型
			pdu = read_bat_battery_type(pn, devAddr, id);
		else if("bat_battery_cut_off_voltage".equals(id)) //读取欠压告警值
			pdu = read_bat_battery_cut_off_voltage(pn, devAddr, id);
		else if("bat_charging_bulk_voltage".equals(id)) //读取充电答谢电压值
			pdu = read_bat_charging_bulk_voltage(pn, devAddr, id);
		else if("bat_charging_float_voltage".equals(id)) //读取浮充电压点
			pdu = read_bat_charging_float_voltage(pn, devAddr, id);
		else if("bat_max_charging_current".equals(id)) //读取最大充电电流
			pdu = read_bat_max_charging_current(pn, devAddr, id);
		else if("bat_ac_charging_current".equals(id)) //读取AC最大充电电流
			pdu = read_bat_ac_charging_current(pn, devAddr, id);
		else if("bat_charging_source".equals(id)) //读取充电源优先级
			pdu = read_bat_charging_source(pn, devAddr, id);
		else if("bat_battery_equalization".equals(id)) //读取电池均衡
			pdu = read_bat_battery_equalization(pn, devAddr, id);
		else if("bat_activate_battery_equalization".equals(id)) //读取激活电池均衡
			pdu = read_bat_activate_battery_equalization(pn, devAddr, id);
		else if("bat_equalization_time".equals(id)) //读取均衡充电时间（min）
			pdu = read_bat_equalization_time(pn, devAddr, id);
		else if("bat_equalization_time_out".equals(id)) //读取均衡充电超时时间（min）
			pdu = read_bat_equalization_time_out(pn, devAddr, id);
		else if("bat_equalization_period".equals(id)) //读取均衡充电时间（day）
			pdu = read_bat_equalization_period(pn, devAddr, id);
		else if("bat_equalization_voltage".equals(id)) //读取电池均衡充电电压
			pdu = read_bat_equalization_voltage(pn, devAddr, id);
		else if("bat_battery_charging_voltage".equals(id)) //读取电池恒压充电电压
			pdu = read_bat_battery_charging_voltage(pn, devAddr, id);
		else if("bat_battery_dischargevoltage".equals(id)) // 读取电池放电电压
			pdu = read_bat_battery_dischargevoltage(pn, devAddr, id);
		
		// std
		else if("".equals(id))
			pdu = read_std_buzzer_ctrl_a(pn, devAddr, id);
		else if("std_bypass_function_ctrl_b".equals(id)) 
			pdu = read_std_bypass_function_ctrl_b(pn, devAddr, id);
		else if("".equals(id)) 
			pdu = read_std_allow_bypass_ctrl_c(pn, devAddr, id);
		else if("std_power_saving_function_ctrl_j".equals(id)) 
			pdu = read_std_power_saving_function_ctrl_j(pn, devAddr, id);
		else if("".equals(id)) 
			pdu = read_std_lcd_display_ctrl_k(pn, devAddr, id);
		else if("std_overload_restart_ctrl_u".equals(id)) 
			pdu = read_std_overload_restart_ctrl_u(pn, devAddr, id);
		else if("std_temperature_restart_ctrl_v".equals(id)) 
			pdu = read_std_temperature_restart_ctrl_v(pn, devAddr, id);
		else if("std_backlight_function_ctrl_x".equals(id)) 
			pdu = read_std_backlight_function_ctrl_x(pn, devAddr, id);
		else if("std_primary_source_alarm_ctrl_y".equals(id)) 
			pdu = read_std_primary_source_alarm_ctrl_y(pn, devAddr, id);
		else if("std_fault_code_record_ctrl_z".equals(id)) 
			pdu = read_std_fault_code_record_ctrl_z(pn, devAddr, id);

		else
		{
			// An unmatched id is logged without command bytes, since a read carries none.
			if (Log.isError())
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			return null;
		}

		// Logs and returns null when the chosen builder has returned null.
		if (null == pdu)
		{
			if (Log.isError())
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			return null;
		}

		if (Log.isDebug())
			Log.debug("pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
		return pdu;
	}

	private byte[] read_gd_bse_output_frequency(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_gd_bse_input_voltage(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bse_ac_input_range(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bse_output_source_priority(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_battery_type(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_battery_cut_off_voltage(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_charging_bulk_voltage(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_charging_float_voltage(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_max_charging_current(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_ac_charging_current(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_charging_source(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_battery_equalization(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_activate_battery_equalization(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_equalization_time(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_equalization_time_out(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_equalization_period(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_equalization_voltage(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_bat_battery_charging_voltage(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
	
	private byte[] read_bat_battery_dischargevoltage(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_buzzer_ctrl_a(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_bypass_function_ctrl_b(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_lcd_display_ctrl_k(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_overload_restart_ctrl_u(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_backlight_function_ctrl_x(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}

	private byte[] read_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id) {
		byte []pdu = new byte[0];
		fillCrc(pdu);
		return pdu;
	}
}
