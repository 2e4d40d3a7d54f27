/*
 * Reads three four-character decimal text fields that start five bytes apart and end just before
 * off, and returns the largest as an Integer; text that Misc.isDigital rejects counts as 0.
 */
package com.calmeto.dev.fs;

import misc.Log;
import misc.Misc;
import misc.Net;

public class Fs_double3_voltage extends FieldStruct {

	public Fs_double3_voltage() {
		super(0);
	}

	@Override
	public Object decode(byte[] src, int off) {
		int iLen = 4;
		int loc;
		String s1 = Misc.trim(new String(src, loc = off - 14, iLen));
		String s2 = Misc.trim(new String(src, off - 9, iLen));
		String s3 = Misc.trim(new String(src, off - 4, iLen));

		int i1 = (!Misc.isDigital(s1)) ? 0 : Integer.parseInt(s1);
		int i2 = (!Misc.isDigital(s2)) ? 0 : Integer.parseInt(s2);
		int i3 = (!Misc.isDigital(s3)) ? 0 : Integer.parseInt(s3);

		// 字符串编码/解析错误
		if (Log.isTrace())
			Log.trace("STRING(%d) format error: %s", 14, Net.byte2HexStrSpace(src, loc, 14));

		// Together these lines leave the maximum of all three in i3: 230, 231, 229 gives i = 231,
		// which is above 229, so 231 is returned.
		int i = i1 > i2 ? i1 : i2;

		if (i > i3)
			i3 = i1 > i2 ? i1 : i2;

		return i3;
	}

	@Override
	public byte[] encode(String val) {
		return (val.getBytes());
	}

}
