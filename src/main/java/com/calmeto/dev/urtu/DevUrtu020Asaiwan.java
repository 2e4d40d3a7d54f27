/*
 * Handles a device that answers in three segments carrying 86, 32 and 80 payload bytes.
 * checkFormat4Segment accepts a segment only when its length is exact, its byte-sum checksum
 * matches and parseUrtuSegment returns a value for the payload copied from offset 9. format joins
 * the three payloads into one 198-byte block, and parse accepts only that length before handing it
 * to DevDataUrtu020Asaiwan.parseUrtuSegments. datFetchCmds supplies three empty commands, and
 * fillCrc writes the same sum that checkCrc tests.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu020Asaiwan extends DevUrtu {

	// segment frame: 9 header bytes, payload, 2 checksum bytes
	private final static int PREFIX_SUFFIX = 11;
	/**
	 * Payload sizes of segments 0, 1 and 2; a full frame is each size plus PREFIX_SUFFIX, e.g. 86
	 * + 11 = 97 bytes for segment 0, 43 for segment 1 and 91 for segment 2.
	 */
	private final static int SEG0_LEN = 86;
	private final static int SEG1_LEN = 32;
	private final static int SEG2_LEN = 80;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {

		ArrayList<byte[]> ll = new ArrayList<>();

		// Three entries, one per segment in order 0, 1, 2; each entry here is an empty array.
		byte[] cmd1 = {};
		ll.add(cmd1);

		byte[] cmd2 = {};
		ll.add(cmd2);

		byte[] cmd3 = {};
		ll.add(cmd3);

		return ll;
	}

	/**
	 * 用来给该方法判定是否执行format(), 给上层提供支持
	 * 
	 * @param pn
	 * @param seg     段编号
	 * @param segdata 段内容
	 * @return 是否通过校验并被接受
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] segdata) {
		// Every branch follows the same order: exact length first, so the checksum never reads a
		// short frame, then the checksum, then a trial parse whose null result rejects the
		// segment; any seg other than 0, 1 or 2 is rejected.
		if (seg == 0) {
			if (segdata.length != SEG0_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX,
							segdata.length);
				return false;
			} else if (!checkCrc(segdata)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(segdata));
				return false;
			} else {
				Object val = parseSeg0(segdata, 9, SEG0_LEN);

				if (val == null) {
					return false;
				} else
					return true;
			}
		} else if (seg == 1) {
			if (segdata.length != SEG1_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX,
							segdata.length);
				return false;
			} else if (!checkCrc(segdata)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(segdata));
				return false;
			} else {

				Object val = parseSeg1(segdata, 9, SEG1_LEN);

				if (val == null) {
					return false;
				} else
					return true;
			}
		} else if (seg == 2) {
			if (segdata.length != SEG2_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + PREFIX_SUFFIX,
							segdata.length);
				return false;
			} else if (!checkCrc(segdata)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(segdata));
				return false;
			} else {
				Object val = parseSeg2(segdata, 9, SEG2_LEN);
				if (val == null) {
					return false;
				} else
					return true;
			}

		} else {
			return false;
		}
	}

	/**
	 * Copies len bytes from loc into a fresh array; a len other than SEG0_LEN yields null, which
	 * checkFormat4Segment turns into false.
	 */
	private Object parseSeg0(byte[] segdata, int loc, int len) {

		byte[] tmpdat = new byte[len];

		System.arraycopy(segdata, loc, tmpdat, 0, len);

		if (len == SEG0_LEN)
			return parseUrtuSegment(0, tmpdat);
		else
			return null;
	}

	private Object parseSeg1(byte[] segdata, int loc, int len) {

		byte[] tmpdat = new byte[len];

		System.arraycopy(segdata, loc, tmpdat, 0, len);
		if (len == SEG1_LEN)
			return parseUrtuSegment(1, tmpdat);
		else
			return null;
	}

	private Object parseSeg2(byte[] segdata, int loc, int len) {

		byte[] tmpdat = new byte[len];

		System.arraycopy(segdata, loc, tmpdat, 0, len);

		if (len == SEG2_LEN)
			return parseUrtuSegment(2, tmpdat);
		else
			return null;
	}

	/**
	 * 格式化
	 */
	@Override
	public byte[] format(ArrayList<byte[]> cfgSegs) {

		// The segments are expected in order and already accepted by checkFormat4Segment: 97 + 43
		// + 91 - 33 = 198 bytes, with the payloads placed at offsets 0, 86 and 118.
		byte[] lastcom = new byte[cfgSegs.get(0).length + cfgSegs.get(1).length + cfgSegs.get(2).length - PREFIX_SUFFIX * 3];

		System.arraycopy(cfgSegs.get(0), 9, lastcom, 0, SEG0_LEN);

		System.arraycopy(cfgSegs.get(1), 9, lastcom, SEG0_LEN, SEG1_LEN);

		System.arraycopy(cfgSegs.get(2), 9, lastcom, SEG0_LEN + SEG1_LEN, SEG2_LEN);

		return lastcom;
	}

	@Override
	public DevData parse(byte[] urtuData) {
		byte[] lastcom = urtuData;
		// Only the 198-byte block that format builds is accepted; any other length yields null
		// without parsing.
		if(lastcom.length!=SEG0_LEN+SEG1_LEN+SEG2_LEN)
			return null;

		DevDataUrtu020Asaiwan dd = new DevDataUrtu020Asaiwan(this, lastcom);

		if (!dd.parseUrtuSegments(lastcom))
			return null;
		else
			return dd;
	}

	/**
	 * Adds every byte except the last two, each via Net.byte2int; the short cast keeps the low 16
	 * bits of the sum, which Net.short2byte writes into the final two bytes.
	 */
	public final void fillCrc(byte[] segdata) {
		int iCrc = 0;
		int i = 0;
		for (i = 0; i < segdata.length - 2; i++) {
			iCrc += Net.byte2int(segdata[i]);
		}
		System.arraycopy(Net.short2byte((short) iCrc), 0, segdata, segdata.length - 2, 2);
	}

	/**
	 * A frame passes when the int sum of all bytes before the last two equals the stored two-byte
	 * value as converted by Net.short2int.
	 */
	private final boolean checkCrc(byte[] segdata) {
		int iCrc = 0;
		int i = 0;
		for (i = 0; i < segdata.length - 2; i++) {
			iCrc += Net.byte2int(segdata[i]);
		}
		if (iCrc == Net.short2int(Net.byte2short(segdata, segdata.length - 2))) {
			return true;
		} else {
			return false;
		}
	}
}
