/*
 * Assembles a device configuration image from twenty framed reply segments and checks each segment
 * as it arrives. A frame starts with 0x7e and ends with 0x0d, its body is stored as two characters
 * per byte, and the four characters before the terminator hold an additive checksum. fillCrc
 * builds frames to send, while parseDatas and checkCrc decode and verify received ones.
 * checkFormat4Segment validates one reply by segment index, format places the twenty decoded
 * payloads at fixed offsets in a 1869-byte image, and parse accepts only an image of that size.
 * Segments 3, 5, 6, 8, 11, 12, 13 and 14 may arrive short and are padded with 0xf0 filler, both
 * when validated and when assembled.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Misc;
import misc.Net;

/**
 * Handler for one configuration layout within the DevUrtu family. It overrides the fetch,
 * per-segment check, assembly and parse steps from DevUrtu, and holds the static frame encoding
 * and decoding helpers those steps share.
 */
public class DevUrtu0918Sorotec04 extends DevUrtu
{
	/**
	 * A decoded frame adds 10 bytes to its payload: 7 in front (the 0x7e marker and six header
	 * bytes) and 3 behind (two checksum bytes and 0x0d). The code writes these as the literals 7
	 * and 10. The SEGn_LEN values below are the payload sizes of segments 0 to 19, and their sum,
	 * 1869, is the image size that format builds and parse requires.
	 */
	private static final int PREFIX_SUFFIX = 10;
	// 7
	private static final int SEG0_LEN = 7;
	// 50
	private static final int SEG1_LEN = 50;
	// 94
	private static final int SEG2_LEN = 94;
	// 42
	private static final int SEG3_LEN = 42;
	// 32
	private static final int SEG4_LEN = 32;
	// 102
	private static final int SEG5_LEN = 102;
	// 102
	private static final int SEG6_LEN = 102;
	// 105
	private static final int SEG7_LEN = 105;
	// 336
	private static final int SEG8_LEN = 336;
	// 77
	private static final int SEG9_LEN = 77;
	// 43
	private static final int SEG10_LEN = 43;
	// 336
	private static final int SEG11_LEN = 336;
	// 102
	private static final int SEG12_LEN = 102;
	// 102
	private static final int SEG13_LEN = 102;
	// 42
	private static final int SEG14_LEN = 42;
	// 102
	private static final int SEG15_LEN = 102;
	// 1
	private static final int SEG16_LEN = 1;
	// 36
	private static final int SEG17_LEN = 36;
	// 29
	private static final int SEG18_LEN = 29;
	// 129
	private static final int SEG19_LEN = 129;

	/**
	 * 重写ArrayList<byte[]> datFetchCmds(String pn, byte fn)
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte fn)
	{
		// Builds one request frame for each segment index from 0 to 19, in that order, so list
		// position N matches the segment numbering that checkFormat4Segment and format use. Each
		// entry goes through fillCrc, which re-encodes the bytes between the first and last
		// positions and writes the checksum field before the terminator.
		ArrayList<byte[]> list = new ArrayList<byte[]>();

			
			{
				// ret is the frame for segment 0, and each retN is the frame for segment N.
				byte[] ret = fillCrc(new byte[] {});
				byte[] ret1 = fillCrc(new byte[] {});
				byte[] ret2 = fillCrc(new byte[] {});
				byte[] ret3 = fillCrc(new byte[] {});
				byte[] ret4 = fillCrc(new byte[] {});
				byte[] ret5 = fillCrc(new byte[] {});
				byte[] ret6 = fillCrc(new byte[] {});
				byte[] ret7 = fillCrc(new byte[] {});
				byte[] ret8 = fillCrc(new byte[] {});
				byte[] ret9 = fillCrc(new byte[] {});
				byte[] ret10 = fillCrc(new byte[] {});
				byte[] ret11 = fillCrc(new byte[] {});
				byte[] ret12 = fillCrc(new byte[] {});
				byte[] ret13 = fillCrc(new byte[] {});
				byte[] ret14 = fillCrc(new byte[] {});
				byte[] ret15 = fillCrc(new byte[] {});
				byte[] ret16 = fillCrc(new byte[] {});
				byte[] ret17 = fillCrc(new byte[] {});
				byte[] ret18 = fillCrc(new byte[] {});
				byte[] ret19 = fillCrc(new byte[] {});
				// Adding in numeric order keeps the list index equal to the segment index, so
				// request N in the list is for segment N.
				list.add(ret);
				list.add(ret1);
				list.add(ret2);
				list.add(ret3);
				list.add(ret4);
				list.add(ret5);
				list.add(ret6);
				list.add(ret7);
				list.add(ret8);
				list.add(ret9);
				list.add(ret10);
				list.add(ret11);
				list.add(ret12);
				list.add(ret13);
				list.add(ret14);
				list.add(ret15);
				list.add(ret16);
				list.add(ret17);
				list.add(ret18);
				list.add(ret19);
			}

		return list;
	}

	/**
	 * 重写boolean checkFormat4Segment(String pn, int segIndex, byte[] dat)
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int segIndex, byte[] dat)
	{
		// Validates one received frame for segment segIndex. It rejects null or empty input,
		// decodes the frame once, tests the decoded length for fixed-size segments, and verifies
		// the checksum on the still-encoded dat. It then has the matching parseSegN parse the
		// payload from offset 7. Any failure returns false. Segments 0, 1, 2, 4, 7, 9, 10 and 15
		// to 19 are fixed-size. The other eight skip the length test and pass their actual payload
		// length, so a short reply can be padded.
		if (dat == null)
		{
			if (Log.isDebug())
				Log.debug("Return data is empty, pn: %s", pn);
			return false;
		}

		// Rejects a reply whose hex rendering is empty before any decoding or slicing is
		// attempted.
		String ret = Net.byte2HexStr(dat);
		if ("".equals(ret))
		{
			if (Log.isDebug())
				Log.debug("Return data is empty, pn: %s", pn);
			return false;
		}
		
		// Every branch below reuses this one decoded copy. datas keeps the 0x7e and 0x0d markers
		// and holds the body decoded two characters per byte, so a payload of L bytes decodes to L
		// + 10 bytes. Example: segment 1 has L = 50, so datas must be 60 bytes, which comes from a
		// raw frame of 1 + 116 + 1 = 118 bytes.
		byte[] datas = parseDatas(dat);

		if (segIndex == 0)
		{
			// The literal 17 is SEG0_LEN + 10, the same rule the other fixed-size branches write
			// with their constant.
			if (datas.length != 17)
			{
				// The logged recv value is dat.length, the encoded size, not the decoded length
				// compared here. A correct segment 0 frame is 32 raw bytes against 17 decoded
				// bytes.
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 17, dat.length);
				return false;
			}

			// The checksum is verified on dat, the encoded frame, because checkCrc sums the
			// encoded characters and decodes only the checksum field itself.
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			// The payload starts at index 7 of datas, right after the marker and the six header
			// bytes. parseSeg0 returns null when the inherited parser rejects the bytes, and that
			// null turns into false here.
			UrtuSegmentVal segmentVal = parseSeg0(datas, 7, SEG0_LEN);

			if (segmentVal == null)
			{
				return false;
			}

			return true;
		}

		if (segIndex == 1)
		{
			// This exact length test comes before slicing, so the SEG1_LEN-byte copy in parseSeg1
			// cannot run past the end of datas.
			if (datas.length != SEG1_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg1(datas, 7, SEG1_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 2)
		{
			if (datas.length != SEG2_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg2(datas, 7, SEG2_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		// Variable-size branch: there is no length test, and the payload length passed on is
		// whatever arrived, datas.length - 10. parseSeg3 then pads a short payload toward
		// SEG3_LEN.
		if (segIndex == 3)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			// Example: a reply with a 2-byte lead and three 4-byte records decodes to 24 bytes, so
			// len is 14.
			UrtuSegmentVal segmentVal = parseSeg3(datas, 7, datas.length - 10);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 4)
		{
			if (datas.length != SEG4_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG4_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg4(datas, 7, SEG4_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		// Same variable-size path as segment 3, but segment 5 has a 2-byte lead followed by
		// 10-byte records, up to SEG5_LEN = 102.
		if (segIndex == 5)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg5(datas, 7, datas.length - 10);
			if (segmentVal == null)
				return false;

			return true;
		}

		// Segment 6 uses the same variable-size layout as segment 5.
		if (segIndex == 6)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg6(datas, 7, datas.length - 10);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 7)
		{
			if (datas.length != SEG7_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG7_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg7(datas, 7, SEG7_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		// Variable-size path with a 6-byte lead and 33-byte records, up to 6 + 10 * 33 = 336
		// bytes.
		if (segIndex == 8)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg8(datas, 7, datas.length - 10);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 9)
		{
			if (datas.length != SEG9_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG9_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg9(datas, 7, SEG9_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 10)
		{
			if (datas.length != SEG10_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG10_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg10(datas, 7, SEG10_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		// Segment 11 uses the same 6-byte lead and 33-byte records as segment 8.
		if (segIndex == 11)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg11(datas, 7, datas.length - 10);
			if (segmentVal == null)
				return false;

			return true;
		}

		// Segments 12 and 13 take the variable path with the same 2-byte lead and 10-byte records
		// as segment 5.
		if (segIndex == 12)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg12(datas, 7, datas.length - 10);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 13)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg13(datas, 7, datas.length - 10);
			if (segmentVal == null)
				return false;

			return true;
		}

		// Segment 14 uses the same 2-byte lead and 4-byte records as segment 3.
		if (segIndex == 14)
		{
			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg14(datas, 7, datas.length - 10);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 15)
		{
			if (datas.length != SEG15_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG15_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg15(datas, 7, SEG15_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 16)
		{
			// A single-byte payload, so the decoded frame must be exactly 11 bytes.
			if (datas.length != SEG16_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG16_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg16(datas, 7, SEG16_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 17)
		{
			if (datas.length != SEG17_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG17_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg17(datas, 7, SEG17_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 18)
		{
			if (datas.length != SEG18_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG18_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg18(datas, 7, SEG18_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		if (segIndex == 19)
		{
			if (datas.length != SEG19_LEN + 10)
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG19_LEN + 10, dat.length);
				return false;
			}

			if (!checkCrc(dat))
			{
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal segmentVal = parseSeg19(datas, 7, SEG19_LEN);
			if (segmentVal == null)
				return false;

			return true;
		}

		// Any segIndex outside 0 to 19, including negatives, is rejected.
		return false;
	}

	/**
	 * byte[] format(ArrayList<byte[]> segmentList)
	 */
	@Override
	public byte[] format(ArrayList<byte[]> dats)
	{
		// Builds the image by decoding each of the twenty frames in dats with parseDatas and
		// copying its payload, which starts at decoded offset 7, into a fixed slot. Each slot's
		// offset is the running sum of the sizes before it, and the buffer totals 1869 bytes, the
		// length parse demands. dats needs at least twenty entries, with entry N holding segment
		// N. Each fixed-size frame must decode to at least its slot size plus 7 bytes, or
		// arraycopy throws. No checksum is checked in this method.
		byte[] data = new byte[7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102 + 102 + 42 + 102 + 1 + 36 + 29 + 129];
		
		{
			byte[] datas = parseDatas(dats.get(0));
			// Segment 0 fills image bytes 0 to 6.
			System.arraycopy(datas, 7, data, 0, 7);
		}

		{
			byte[] datas = parseDatas(dats.get(1));
			// Segment 1 fills image bytes 7 to 56.
			System.arraycopy(datas, 7, data, 7, 50);
		}

		{
			byte[] datas = parseDatas(dats.get(2));
			// Segment 2 fills image bytes 57 to 150.
			System.arraycopy(datas, 7, data, 7 + 50, 94);
		}

		{
			// Segment 3 is built in a 42-byte scratch array that gets copied whole into the slot
			// at offset 151. The received payload goes at the start of the array, and 0xf0 filler
			// covers records that did not arrive.
			byte[] src = new byte[42];
			byte[] datas = parseDatas(dats.get(3));
			// Copies the whole received payload first. It must not exceed 42 bytes or arraycopy
			// throws.
			System.arraycopy(datas, 7, src, 0, datas.length - 10);
			if (42 == datas.length - 10) {
				System.arraycopy(datas, 7, data, 7 + 50 + 94, 42);
			} else if (datas.length - 10 - 2 == 0){
				byte[] tempData = new byte[42 - 2];
				for (int i = 0; i < tempData.length; i ++) {
					tempData[i] = (byte) 0xf0;
				}
				System.arraycopy(tempData, 0, src, 42 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94, 42);
			} else {
				byte[] tempData = null;
				// k = (payload - 2) / 4 is the number of whole 4-byte records received. The
				// filler, 40 - 4k bytes, is right-aligned, so it starts at offset 2 + 4k. Example:
				// a 14-byte payload gives k = 3, and 28 filler bytes start at offset 14. Payload
				// bytes past the last whole record are overwritten. The default case covers k = 9
				// and any other quotient, including 0, and fills only the last 4 bytes.
				switch ((datas.length - 10 - 2) / 4) {
				case 1:{
					tempData = new byte[40 - 4];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 2:{
					tempData = new byte[40 - 8];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 3:{
					tempData = new byte[40 - 12];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 4:{
					tempData = new byte[40 - 16];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 5:{
					tempData = new byte[40 - 20];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 6:{
					tempData = new byte[40 - 24];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 7:{
					tempData = new byte[40 - 28];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 8:{
					tempData = new byte[40 - 32];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				default:{
					tempData = new byte[40 - 36];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				}
				// Filler is placed at 42 - tempData.length so it always ends at the last byte of
				// the slot.
				System.arraycopy(tempData, 0, src, 42 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94, 42);
			}
		}

		{
			byte[] datas = parseDatas(dats.get(4));
			// Segment 4 fills image bytes 193 to 224.
			System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42, 32);
		}

		{
			// Segment 5 follows the segment 3 scheme with a 2-byte lead and 10-byte records, in a
			// 102-byte slot at offset 225.
			byte[] src = new byte[102];
			byte[] datas = parseDatas(dats.get(5));
			System.arraycopy(datas, 7, src, 0, datas.length - 10);
			if (102 == datas.length - 10) {
				System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32, 102);
			} else if (datas.length - 10 - 2 == 0){
				byte[] tempData = new byte[102 - 2];
				for (int i = 0; i < tempData.length; i ++) {
					tempData[i] = (byte) 0xf0;
				}
				System.arraycopy(tempData, 0, src, 102 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32, 102);
			} else {
				byte[] tempData = null;
				// k counts whole 10-byte records, and 100 - 10k filler bytes start at offset 2 +
				// 10k. Example: a 32-byte payload gives k = 3 and 70 bytes of 0xf0 from offset 32.
				// The default case fills only the last 10 bytes.
				switch ((datas.length - 10 - 2) / 10) {
				case 1:{
					tempData = new byte[100 - 10];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 2:{
					tempData = new byte[100 - 20];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 3:{
					tempData = new byte[100 - 30];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 4:{
					tempData = new byte[100 - 40];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 5:{
					tempData = new byte[100 - 50];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 6:{
					tempData = new byte[100 - 60];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 7:{
					tempData = new byte[100 - 70];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 8:{
					tempData = new byte[100 - 80];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				default:{
					tempData = new byte[100 - 90];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				}
				System.arraycopy(tempData, 0, src, 102 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32, 102);
			}
		}

		{
			// Segment 6 uses the segment 5 scheme and fills the 102-byte slot at offset 327.
			byte[] src = new byte[102];
			byte[] datas = parseDatas(dats.get(6));
			System.arraycopy(datas, 7, src, 0, datas.length - 10);
			if (102 == datas.length - 10) {
				System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102, 102);
			} else if (datas.length - 10 - 2 == 0){
				byte[] tempData = new byte[102 - 2];
				for (int i = 0; i < tempData.length; i ++) {
					tempData[i] = (byte) 0xf0;
				}
				System.arraycopy(tempData, 0, src, 102 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102, 102);
			} else {
				byte[] tempData = null;
				switch ((datas.length - 10 - 2) / 10) {
				case 1:{
					tempData = new byte[100 - 10];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 2:{
					tempData = new byte[100 - 20];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 3:{
					tempData = new byte[100 - 30];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 4:{
					tempData = new byte[100 - 40];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 5:{
					tempData = new byte[100 - 50];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 6:{
					tempData = new byte[100 - 60];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 7:{
					tempData = new byte[100 - 70];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 8:{
					tempData = new byte[100 - 80];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				default:{
					tempData = new byte[100 - 90];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				}
				System.arraycopy(tempData, 0, src, 102 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102, 102);
			}
		}

		{
			byte[] datas = parseDatas(dats.get(7));
			// Segment 7 fills image bytes 429 to 533.
			System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102, 105);
		}

		{
			// Segment 8 uses a 6-byte lead and 33-byte records in a 336-byte slot at offset 534.
			// The payload must not exceed 336 bytes.
			byte[] src = new byte[336];
			byte[] datas = parseDatas(dats.get(8));
			System.arraycopy(datas, 7, src, 0, datas.length - 10);
			if (336 == datas.length - 10) {
				System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105, 336);
			} else if (datas.length - 10 - 6 == 0){
				byte[] tempData = new byte[336 - 6];
				for (int i = 0; i < tempData.length; i ++) {
					tempData[i] = (byte) 0xf0;
				}
				System.arraycopy(tempData, 0, src, 336 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105, 336);
			} else {
				byte[] tempData = null;
				// k counts whole 33-byte records, and 330 - 33k filler bytes start at offset 6 +
				// 33k. Example: a 105-byte payload gives k = 3 and 231 filler bytes from offset
				// 105. The default case fills only the last 33 bytes.
				switch ((datas.length - 10 - 6) / 33) {
				case 1:{
					tempData = new byte[330 - 33];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 2:{
					tempData = new byte[330 - 66];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 3:{
					tempData = new byte[330 - 99];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 4:{
					tempData = new byte[330 - 132];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 5:{
					tempData = new byte[330 - 165];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 6:{
					tempData = new byte[330 - 198];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 7:{
					tempData = new byte[330 - 231];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 8:{
					tempData = new byte[330 - 264];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				default:{
					tempData = new byte[330 - 297];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				}
				System.arraycopy(tempData, 0, src, 336 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105, 336);
			}
		}

		{
			byte[] datas = parseDatas(dats.get(9));
			// Segment 9 fills image bytes 870 to 946.
			System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336, 77);
		}

		{
			byte[] datas = parseDatas(dats.get(10));
			// Segment 10 fills image bytes 947 to 989.
			System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77, 43);
		}

		{
			// Segment 11 repeats the segment 8 scheme in the 336-byte slot at offset 990.
			byte[] src = new byte[336];
			byte[] datas = parseDatas(dats.get(11));
			System.arraycopy(datas, 7, src, 0, datas.length - 10);
			if (336 == datas.length - 10) {
				System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43, 336);
			} else if (datas.length - 10 - 6 == 0){
				byte[] tempData = new byte[336 - 6];
				for (int i = 0; i < tempData.length; i ++) {
					tempData[i] = (byte) 0xf0;
				}
				System.arraycopy(tempData, 0, src, 336 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43, 336);
			} else {
				byte[] tempData = null;
				switch ((datas.length - 10 - 6) / 33) {
				case 1:{
					tempData = new byte[330 - 33];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 2:{
					tempData = new byte[330 - 66];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 3:{
					tempData = new byte[330 - 99];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 4:{
					tempData = new byte[330 - 132];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 5:{
					tempData = new byte[330 - 165];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 6:{
					tempData = new byte[330 - 198];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 7:{
					tempData = new byte[330 - 231];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 8:{
					tempData = new byte[330 - 264];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				default:{
					tempData = new byte[330 - 297];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				}
				System.arraycopy(tempData, 0, src, 336 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43, 336);
			}
		}

		{
			// Segment 12 repeats the segment 5 scheme in the 102-byte slot at offset 1326.
			byte[] src = new byte[102];
			byte[] datas = parseDatas(dats.get(12));
			System.arraycopy(datas, 7, src, 0, datas.length - 10);
			if (102 == datas.length - 10) {
				System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336, 102);
			} else if (datas.length - 10 - 2 == 0){
				byte[] tempData = new byte[102 - 2];
				for (int i = 0; i < tempData.length; i ++) {
					tempData[i] = (byte) 0xf0;
				}
				System.arraycopy(tempData, 0, src, 102 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336, 102);
			} else {
				byte[] tempData = null;
				switch ((datas.length - 10 - 2) / 10) {
				case 1:{
					tempData = new byte[100 - 10];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 2:{
					tempData = new byte[100 - 20];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 3:{
					tempData = new byte[100 - 30];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 4:{
					tempData = new byte[100 - 40];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 5:{
					tempData = new byte[100 - 50];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 6:{
					tempData = new byte[100 - 60];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 7:{
					tempData = new byte[100 - 70];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 8:{
					tempData = new byte[100 - 80];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				default:{
					tempData = new byte[100 - 90];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				}
				System.arraycopy(tempData, 0, src, 102 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336, 102);
			}
		}

		{
			// Segment 13 repeats the segment 5 scheme in the 102-byte slot at offset 1428.
			byte[] src = new byte[102];
			byte[] datas = parseDatas(dats.get(13));
			System.arraycopy(datas, 7, src, 0, datas.length - 10);
			if (102 == datas.length - 10) {
				System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102, 102);
			} else if (datas.length - 10 - 2 == 0){
				byte[] tempData = new byte[102 - 2];
				for (int i = 0; i < tempData.length; i ++) {
					tempData[i] = (byte) 0xf0;
				}
				System.arraycopy(tempData, 0, src, 102 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102, 102);
			} else {
				byte[] tempData = null;
				switch ((datas.length - 10 - 2) / 10) {
				case 1:{
					tempData = new byte[100 - 10];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 2:{
					tempData = new byte[100 - 20];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 3:{
					tempData = new byte[100 - 30];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 4:{
					tempData = new byte[100 - 40];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 5:{
					tempData = new byte[100 - 50];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 6:{
					tempData = new byte[100 - 60];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 7:{
					tempData = new byte[100 - 70];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 8:{
					tempData = new byte[100 - 80];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				default:{
					tempData = new byte[100 - 90];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				}
				System.arraycopy(tempData, 0, src, 102 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102, 102);
			}
		}

		{
			// Segment 14 repeats the segment 3 scheme, with 4-byte records, in the 42-byte slot at
			// offset 1530.
			byte[] src = new byte[42];
			byte[] datas = parseDatas(dats.get(14));
			System.arraycopy(datas, 7, src, 0, datas.length - 10);
			if (42 == datas.length - 10) {
				System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102 + 102, 42);
			} else if (datas.length - 10 - 2 == 0){
				byte[] tempData = new byte[42 - 2];
				for (int i = 0; i < tempData.length; i ++) {
					tempData[i] = (byte) 0xf0;
				}
				System.arraycopy(tempData, 0, src, 42 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102 + 102, 42);
			} else {
				byte[] tempData = null;
				switch ((datas.length - 10 - 2) / 4) {
				case 1:{
					tempData = new byte[40 - 4];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 2:{
					tempData = new byte[40 - 8];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 3:{
					tempData = new byte[40 - 12];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 4:{
					tempData = new byte[40 - 16];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 5:{
					tempData = new byte[40 - 20];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 6:{
					tempData = new byte[40 - 24];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 7:{
					tempData = new byte[40 - 28];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				case 8:{
					tempData = new byte[40 - 32];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				default:{
					tempData = new byte[40 - 36];
					for (int i = 0; i < tempData.length; i ++) {
						tempData[i] = (byte) 0xf0;
					}
				} break;
				}
				System.arraycopy(tempData, 0, src, 42 - tempData.length, tempData.length);
				System.arraycopy(src, 0, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102 + 102, 42);
			}
		}

		{
			byte[] datas = parseDatas(dats.get(15));
			// Segment 15 fills image bytes 1572 to 1673.
			System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102 + 102 + 42, 102);
		}

		{
			byte[] datas = parseDatas(dats.get(16));
			// Segment 16 supplies the single byte at offset 1674.
			System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102 + 102 + 42 + 102, 1);
		}

		{
			byte[] datas = parseDatas(dats.get(17));
			// Segment 17 fills image bytes 1675 to 1710.
			System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102 + 102 + 42 + 102 + 1, 36);
		}

		{
			byte[] datas = parseDatas(dats.get(18));
			// Segment 18 fills image bytes 1711 to 1739.
			System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102 + 102 + 42 + 102 + 1 + 36, 29);
		}

		{
			byte[] datas = parseDatas(dats.get(19));
			// Segment 19 fills the last 129 bytes, 1740 to 1868, so the image ends exactly at
			// 1869.
			System.arraycopy(datas, 7, data, 7 + 50 + 94 + 42 + 32 + 102 + 102 + 105 + 336 + 77 + 43 + 336 + 102 + 102 + 42 + 102 + 1 + 36 + 29, 129);
		}

		return data;
	}

	/**
	 * DevData parse(byte[] dat)
	 */
	@Override
	public DevData parse(byte[] dat)
	{
		// Accepts only an image of exactly 1869 bytes, the sum of the twenty slot sizes in format.
		// Any other length returns null without creating a data object.
		if (dat.length != 1869)
		{
			return null;
		}

		// The data object receives this handler and the image, then does the segment-by-segment
		// work in parseUrtuSegments.
		DevDataUrtu0918Sorotec04 devData = new DevDataUrtu0918Sorotec04(this, dat);

		boolean bret = devData.parseUrtuSegments(dat);
		// A false result from parseUrtuSegments discards the new object, and the caller gets null.
		if (!bret)
		{
			return null;
		}

		return devData;
	}

	private final UrtuSegmentVal parseSeg0(byte[] dat, int pos, int len)
	{
		// Copies len bytes from pos before checking len, so dat must hold pos + len bytes. A len
		// other than SEG0_LEN gives null. Otherwise the inherited parseUrtuSegment decides, and
		// its null passes straight through.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG0_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(0, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg1(byte[] dat, int pos, int len)
	{
		// Same pattern as parseSeg0 for segment 1: it requires len to equal 50.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG1_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(1, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg2(byte[] dat, int pos, int len)
	{
		// Same pattern for segment 2: it requires len to equal 94.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG2_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(2, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg3(byte[] dat, int pos, int len)
	{
		// Copies the received bytes, then pads a short payload with 0xf0 so parseUrtuSegment sees
		// up to SEG3_LEN bytes. Unlike format, which writes filler into a fixed 42-byte array,
		// this method appends filler after all received bytes. The result is exactly 42 bytes only
		// when len is 2 plus a multiple of 4. Example: len 14 gives k = 3 and 28 filler bytes, for
		// 42 in total, while len 15 also gives k = 3 and a total of 43.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len == SEG3_LEN) {
			return parseUrtuSegment(3, tmp);
		}else if (len - 2 == 0){
			byte[] tempDat = new byte[SEG3_LEN - 2];
			for (int i = 0;i < tempDat.length; i ++) {
				tempDat[i] = (byte) 0xf0;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(3, src);
		} else {
			byte[] tempDat = null;
			// Case k appends SEG3_LEN - 2 - 4k bytes. The default covers k = 9 and any other
			// quotient and appends 4.
			switch ((len - 2) / 4) {
			case 1:{
				tempDat = new byte[SEG3_LEN - 6];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 2:{
				tempDat = new byte[SEG3_LEN - 10];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 3:{
				tempDat = new byte[SEG3_LEN - 14];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 4:{
				tempDat = new byte[SEG3_LEN - 18];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 5:{
				tempDat = new byte[SEG3_LEN - 22];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 6:{
				tempDat = new byte[SEG3_LEN - 26];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 7:{
				tempDat = new byte[SEG3_LEN - 30];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 8:{
				tempDat = new byte[SEG3_LEN - 34];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			default:{
				tempDat = new byte[SEG3_LEN - 38];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			}
			// Received bytes come first and filler follows, so the lead and the records keep their
			// original positions.
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(3, src);
		}
	}

	private final UrtuSegmentVal parseSeg4(byte[] dat, int pos, int len)
	{
		// Same fixed-size pattern as parseSeg0 for segment 4: it requires len to equal 32.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG4_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(4, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg5(byte[] dat, int pos, int len)
	{
		// Same padding scheme as parseSeg3, but with a 2-byte lead and 10-byte records: case k
		// appends 100 - 10k filler bytes. Example: len 52 gives k = 5 and 50 filler bytes, for 102
		// in total. Lead only appends 100 bytes, and the default appends 10.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len == SEG5_LEN) {
			return parseUrtuSegment(5, tmp);
		}else if (len - 2 == 0){
			byte[] tempDat = new byte[SEG5_LEN - 2];
			for (int i = 0;i < tempDat.length; i ++) {
				tempDat[i] = (byte) 0xf0;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(5, src);
		} else {
			byte[] tempDat = null;
			switch ((len - 2) / 10) {
			case 1:{
				tempDat = new byte[SEG5_LEN - 12];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 2:{
				tempDat = new byte[SEG5_LEN - 22];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 3:{
				tempDat = new byte[SEG5_LEN - 32];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 4:{
				tempDat = new byte[SEG5_LEN - 42];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 5:{
				tempDat = new byte[SEG5_LEN - 52];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 6:{
				tempDat = new byte[SEG5_LEN - 62];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 7:{
				tempDat = new byte[SEG5_LEN - 72];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 8:{
				tempDat = new byte[SEG5_LEN - 82];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			default:{
				tempDat = new byte[SEG5_LEN - 92];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(5, src);
		}
	}

	private final UrtuSegmentVal parseSeg6(byte[] dat, int pos, int len)
	{
		// Segment 6 padding, identical to parseSeg5 with SEG6_LEN = 102.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len == SEG6_LEN) {
			return parseUrtuSegment(6, tmp);
		}else if (len - 2 == 0){
			byte[] tempDat = new byte[SEG6_LEN - 2];
			for (int i = 0;i < tempDat.length; i ++) {
				tempDat[i] = (byte) 0xf0;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(6, src);
		} else {
			byte[] tempDat = null;
			switch ((len - 2) / 10) {
			case 1:{
				tempDat = new byte[SEG6_LEN - 12];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 2:{
				tempDat = new byte[SEG6_LEN - 22];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 3:{
				tempDat = new byte[SEG6_LEN - 32];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 4:{
				tempDat = new byte[SEG6_LEN - 42];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 5:{
				tempDat = new byte[SEG6_LEN - 52];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 6:{
				tempDat = new byte[SEG6_LEN - 62];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 7:{
				tempDat = new byte[SEG6_LEN - 72];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 8:{
				tempDat = new byte[SEG6_LEN - 82];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			default:{
				tempDat = new byte[SEG6_LEN - 92];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(6, src);
		}
	}

	private final UrtuSegmentVal parseSeg7(byte[] dat, int pos, int len)
	{
		// Fixed-size pattern for segment 7: it requires len to equal 105.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG7_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(7, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg8(byte[] dat, int pos, int len)
	{
		// Same padding scheme with a 6-byte lead and 33-byte records: case k appends 330 - 33k
		// filler bytes. Example: len 72 gives k = 2 and 264 filler bytes, for 336 in total. The
		// default appends 33.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len == SEG8_LEN) {
			return parseUrtuSegment(8, tmp);
		}else if (len - 6 == 0){
			byte[] tempDat = new byte[SEG8_LEN - 6];
			for (int i = 0;i < tempDat.length; i ++) {
				tempDat[i] = (byte) 0xf0;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(8, src);
		} else {
			byte[] tempDat = null;
			switch ((len - 6) / 33) {
			case 1:{
				tempDat = new byte[SEG8_LEN - 39];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 2:{
				tempDat = new byte[SEG8_LEN - 72];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 3:{
				tempDat = new byte[SEG8_LEN - 105];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 4:{
				tempDat = new byte[SEG8_LEN - 138];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 5:{
				tempDat = new byte[SEG8_LEN - 171];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 6:{
				tempDat = new byte[SEG8_LEN - 204];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 7:{
				tempDat = new byte[SEG8_LEN - 237];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 8:{
				tempDat = new byte[SEG8_LEN - 270];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			default:{
				tempDat = new byte[SEG8_LEN - 303];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(8, src);
		}
	}

	private final UrtuSegmentVal parseSeg9(byte[] dat, int pos, int len)
	{
		// Fixed-size pattern for segment 9: it requires len to equal 77.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG9_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(9, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg10(byte[] dat, int pos, int len)
	{
		// Fixed-size pattern for segment 10: it requires len to equal 43.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG10_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(10, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg11(byte[] dat, int pos, int len)
	{
		// Segment 11 padding, identical to parseSeg8 with SEG11_LEN = 336.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len == SEG11_LEN) {
			return parseUrtuSegment(11, tmp);
		}else if (len - 6 == 0){
			byte[] tempDat = new byte[SEG11_LEN - 6];
			for (int i = 0;i < tempDat.length; i ++) {
				tempDat[i] = (byte) 0xf0;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(11, src);
		} else {
			byte[] tempDat = null;
			switch ((len - 6) / 33) {
			case 1:{
				tempDat = new byte[SEG11_LEN - 39];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 2:{
				tempDat = new byte[SEG11_LEN - 72];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 3:{
				tempDat = new byte[SEG11_LEN - 105];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 4:{
				tempDat = new byte[SEG11_LEN - 138];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 5:{
				tempDat = new byte[SEG11_LEN - 171];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 6:{
				tempDat = new byte[SEG11_LEN - 204];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 7:{
				tempDat = new byte[SEG11_LEN - 237];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 8:{
				tempDat = new byte[SEG11_LEN - 270];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			default:{
				tempDat = new byte[SEG11_LEN - 303];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(11, src);
		}
	}

	private final UrtuSegmentVal parseSeg12(byte[] dat, int pos, int len)
	{
		// Segment 12 padding, identical to parseSeg5 with SEG12_LEN = 102.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len == SEG12_LEN) {
			return parseUrtuSegment(12, tmp);
		}else if (len - 2 == 0){
			byte[] tempDat = new byte[SEG12_LEN - 2];
			for (int i = 0;i < tempDat.length; i ++) {
				tempDat[i] = (byte) 0xf0;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(12, src);
		} else {
			byte[] tempDat = null;
			switch ((len - 2) / 10) {
			case 1:{
				tempDat = new byte[SEG12_LEN - 12];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 2:{
				tempDat = new byte[SEG12_LEN - 22];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 3:{
				tempDat = new byte[SEG12_LEN - 32];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 4:{
				tempDat = new byte[SEG12_LEN - 42];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 5:{
				tempDat = new byte[SEG12_LEN - 52];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 6:{
				tempDat = new byte[SEG12_LEN - 62];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 7:{
				tempDat = new byte[SEG12_LEN - 72];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 8:{
				tempDat = new byte[SEG12_LEN - 82];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			default:{
				tempDat = new byte[SEG12_LEN - 92];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(12, src);
		}
	}

	private final UrtuSegmentVal parseSeg13(byte[] dat, int pos, int len)
	{
		// Segment 13 padding, identical to parseSeg5 with SEG13_LEN = 102.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len == SEG13_LEN) {
			return parseUrtuSegment(13, tmp);
		}else if (len - 2 == 0){
			byte[] tempDat = new byte[SEG13_LEN - 2];
			for (int i = 0;i < tempDat.length; i ++) {
				tempDat[i] = (byte) 0xf0;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(13, src);
		} else {
			byte[] tempDat = null;
			switch ((len - 2) / 10) {
			case 1:{
				tempDat = new byte[SEG13_LEN - 12];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 2:{
				tempDat = new byte[SEG13_LEN - 22];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 3:{
				tempDat = new byte[SEG13_LEN - 32];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 4:{
				tempDat = new byte[SEG13_LEN - 42];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 5:{
				tempDat = new byte[SEG13_LEN - 52];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 6:{
				tempDat = new byte[SEG13_LEN - 62];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 7:{
				tempDat = new byte[SEG13_LEN - 72];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 8:{
				tempDat = new byte[SEG13_LEN - 82];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			default:{
				tempDat = new byte[SEG13_LEN - 92];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(13, src);
		}
	}

	private final UrtuSegmentVal parseSeg14(byte[] dat, int pos, int len)
	{
		// Segment 14 padding, identical to parseSeg3 with SEG14_LEN = 42 and 4-byte records.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len == SEG14_LEN) {
			return parseUrtuSegment(14, tmp);
		}else if (len - 2 == 0){
			byte[] tempDat = new byte[SEG14_LEN - 2];
			for (int i = 0;i < tempDat.length; i ++) {
				tempDat[i] = (byte) 0xf0;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(14, src);
		} else {
			byte[] tempDat = null;
			switch ((len - 2) / 4) {
			case 1:{
				tempDat = new byte[SEG14_LEN - 6];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 2:{
				tempDat = new byte[SEG14_LEN - 10];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 3:{
				tempDat = new byte[SEG14_LEN - 14];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 4:{
				tempDat = new byte[SEG14_LEN - 18];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 5:{
				tempDat = new byte[SEG14_LEN - 22];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 6:{
				tempDat = new byte[SEG14_LEN - 26];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 7:{
				tempDat = new byte[SEG14_LEN - 30];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			case 8:{
				tempDat = new byte[SEG14_LEN - 34];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			default:{
				tempDat = new byte[SEG14_LEN - 38];
				for (int i = 0;i < tempDat.length; i ++) {
					tempDat[i] = (byte) 0xf0;
				}
			} break;
			}
			byte[] src = new byte[tmp.length + tempDat.length];
			System.arraycopy(tmp, 0, src, 0, tmp.length);
			System.arraycopy(tempDat, 0, src, tmp.length, tempDat.length);
			return parseUrtuSegment(14, src);
		}
	}

	private final UrtuSegmentVal parseSeg15(byte[] dat, int pos, int len)
	{
		// Fixed-size pattern for segment 15: it requires len to equal 102.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG15_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(15, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg16(byte[] dat, int pos, int len)
	{
		// Fixed-size pattern for segment 16: it requires len to equal 1.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG16_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(16, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg17(byte[] dat, int pos, int len)
	{
		// Fixed-size pattern for segment 17: it requires len to equal 36.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG17_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(17, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg18(byte[] dat, int pos, int len)
	{
		// Fixed-size pattern for segment 18: it requires len to equal 29.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG18_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(18, tmp);

		return segmentVal;
	}

	private final UrtuSegmentVal parseSeg19(byte[] dat, int pos, int len)
	{
		// Fixed-size pattern for segment 19: it requires len to equal 129.
		byte[] tmp = new byte[len];
		System.arraycopy(dat, pos, tmp, 0, len);

		if (len != SEG19_LEN)
			return null;

		UrtuSegmentVal segmentVal = parseUrtuSegment(19, tmp);

		return segmentVal;
	}

	public static final byte[] fillCrc(byte[] dat)
	{
		// Builds an outgoing frame in two steps. First, datasChange re-encodes everything between
		// the first and last byte and restores the 0x7e and 0x0d markers. Then the checksum is
		// computed over the encoded bytes and written at length - 5. The checksum is the 16-bit
		// negation of the byte sum, so sum plus checksum is 0 modulo 65536. Example: a sum of
		// 0x01A3 gives 0xFE5D.
		byte[] dats = datasChange(dat);

		short iSum = 0;
		// The bounds skip the marker at index 0 and the last five bytes, which are the checksum
		// field and the terminator. The short accumulator wraps modulo 65536 on each addition.
		for (int i = 1; i < dats.length - 5; i += 1)
		{
			iSum += Net.byte2int(dats[i]);
		}
		// ~iSum + 1 equals -iSum, and the cast keeps the low 16 bits.
		short crc = (short) ((~iSum) + 1);

		byte[] crcTmp = Net.short2byte(crc);
		// The two checksum bytes go through the same dataChange encoding as the body before being
		// stored.
		crcTmp = dataChange(crcTmp);
		// Writing at length - 5 leaves the terminator at the last index untouched. checkCrc reads
		// its four-byte field from this same position.
		System.arraycopy(crcTmp, 0, dats, dats.length - 5, crcTmp.length);

		return dats;
	}

	public final boolean checkCrc(byte[] dat)
	{
		// Recomputes the fillCrc sum over the still-encoded frame, bytes 1 to length - 6. It
		// compares the negated sum with the stored checksum: the four bytes before the terminator,
		// which parseData decodes into two bytes read as a short. Any mismatch returns false. The
		// frame needs at least five bytes for the field copy.
		short iSum = 0;
		for (int i = 1; i < dat.length - 5; i += 1)
		{
			iSum += Net.byte2int(dat[i]);
		}

		short crc = (short) ((~iSum) + 1);

		byte[] crcTmp = new byte[4];
		System.arraycopy(dat, dat.length - 5, crcTmp, 0, crcTmp.length);

		// Decodes the four encoded checksum characters into two bytes, and Net.byte2short reads
		// them from index 0.
		byte[] crcTmp0 = parseData(crcTmp);
		int ret = Net.byte2short(crcTmp0, 0);

		if (ret != crc)
		{
			return false;
		}

		return true;
	}
	
	private static final byte[] dataChange(byte[] dat) {
		// Encoding step for outgoing frames. It renders dat as hex text, then passes each
		// character's code through Misc.printf2Str with the given format (Integer.valueOf on a
		// char yields the code as an int). It concatenates the results and converts that text back
		// to bytes with Net.hex2bytes.
		String hexStr = Net.byte2HexStr(dat);
		StringBuilder sb = new StringBuilder();
		for (int i = 0;i < hexStr.length(); i ++) {
			sb.append(Misc.printf2Str("", Integer.valueOf(hexStr.charAt(i))));
		}
		return Net.hex2bytes(sb.toString());
	}
	
	public static final byte[] parseData(byte[] dat) {
		// Decoding step for received frames. Each two-digit pair of the hex rendering becomes the
		// character with that code, and the resulting string is read as hex, so every two input
		// bytes that hold hex-digit characters become one byte. Example: bytes 0x31 0x41 render as
		// 3141, give the characters 1 and A, and decode to the single byte 0x1A. An odd length
		// cannot form whole pairs and returns null.
		if (dat.length % 2 != 0) {
			Log.debug("");
			return null;
		}
		String hexStr = Net.byte2HexStr(dat);
		
		StringBuffer sb = new StringBuffer();
		// i advances by 2 inside the body. The bound hexStr.length() - 1 keeps substring(i, i + 2)
		// within the string.
		for (int i = 0; i < hexStr.length() - 1; ) {
			String hex = hexStr.substring(i, i + 2);
			int parseInt = Integer.parseInt(hex, 16);
			sb.append((char)parseInt);
			i += 2;
		}
		return Net.hex2bytes(sb.toString());
	}
	
	public static final byte[] datasChange(byte[] dat) {
		// Re-encodes the bytes between the first and last positions with dataChange, then rebuilds
		// the frame with 0x7e at index 0 and 0x0d at the end. The original first and last bytes
		// are replaced, not kept. dat needs at least two bytes.
		byte[] tmp = new byte[dat.length - 2];
		System.arraycopy(dat, 1, tmp, 0, tmp.length);
		
		byte[] retDat = dataChange(tmp);
		
		byte[] datas = new byte[retDat.length + 2];
		datas[0] = 0x7e;
		datas[datas.length - 1] = 0x0d;
		System.arraycopy(retDat, 0, datas, 1, retDat.length);
		
		return datas;
	}
	
	public static final byte[] parseDatas(byte[] dat) {
		// Strips the first and last byte, decodes the rest with parseData, and re-wraps it with
		// 0x7e and 0x0d. The result has the layout that checkFormat4Segment and format index into,
		// with the payload at offset 7. Example: a 32-byte raw frame has a 30-byte middle that
		// decodes to 15 bytes, giving a 17-byte result.
		byte[] tmp = new byte[dat.length - 2];
		System.arraycopy(dat, 1, tmp, 0, tmp.length);
		
		byte[] retDat = parseData(tmp);
		
		byte[] datas = new byte[retDat.length + 2];
		// The markers are written, not checked, so a frame with other end bytes decodes the same
		// way.
		datas[0] = 0x7e;
		datas[datas.length - 1] = 0x0d;
		System.arraycopy(retDat, 0, datas, 1, retDat.length);
		
		return datas;
	}
}
