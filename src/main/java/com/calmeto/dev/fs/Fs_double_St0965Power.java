/*
 * Decodes a five-character decimal text field ending just before off and, when off exceeds 205, a
 * second one starting at off + 247, and returns the larger as an Integer; unreadable or non-digit
 * text counts as 0.
 */
package com.calmeto.dev.fs;

import misc.Log;
import misc.Misc;
import misc.Net;

public class Fs_double_St0965Power extends FieldStruct {

	public Fs_double_St0965Power() {
		super(0);
	}

	@Override
	public Object decode(byte[] src, int off) {
		int iLen = 5;
		int loc;

		String s2 = Misc.trim(new String(src, loc = off - iLen, iLen));
		int i2 = 0;
		if(s2!=null&& Misc.isReadableAscii(s2.getBytes())) {
			if(Misc.isDigital(s2))
				i2 = Integer.parseInt(s2);
		}
		if (Log.isTrace())
			Log.trace("STRING(%d) format error: %s", iLen, Net.byte2HexStrSpace(src, loc, iLen));

		int i3=0;
		// With off = 300 the second field is bytes 547 to 551; when off is 205 or less, i3 stays 0
		// and only i2 is compared against it.
		if(off-205>0){
			String s3 = Misc.trim(new String(src, loc = off + 247, iLen));
			i3=0;
			if(s3!=null&& Misc.isReadableAscii(s3.getBytes())) {
				if(Misc.isDigital(s3))
					i3 = Integer.parseInt(s3);
			}

			if (Log.isTrace())
				Log.trace("STRING(%d) format error: %s", iLen, Net.byte2HexStrSpace(src, loc, iLen));
		}

		return i2>i3?i2:i3;
	}


	@Override
	public byte[] encode(String val) {
		return (val.getBytes());
	}

}
