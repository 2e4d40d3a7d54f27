/*
 * Reads nine bytes as decimal text, three at a time from off, off + 4 and off + 8, so one byte
 * between the groups is skipped, and returns the number, or 0 when Misc.isDigital rejects it.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_energy_0965 extends FieldStruct {

	public Fs_energy_0965() {
		super(88);
	}

	@Override
	public Object decode(byte[] src, int off) {
		String s1 = Net.byte2HexStr(src,off,3);
		String s2 = Net.byte2HexStr(src,off+4,3);
		String s3 = Net.byte2HexStr(src,off+8,3);

		String s0=convertHexToString(s1+s2+s3);
		return (!Misc.isDigital(s0)) ? 0 : Integer.parseInt(s0);
	}

	@Override
	public byte[] encode(String val) {
		return (val.getBytes());
	}
	public static String convertHexToString(String hex) {
		StringBuilder sb = new StringBuilder();
		StringBuilder temp = new StringBuilder();

		// Each pair of hex digits becomes one char, so "3132" yields "12"; an odd trailing digit
		// is ignored because the loop stops at length - 1.
		for (int i = 0; i < hex.length() - 1; i += 2) {
			String output = hex.substring(i, (i + 2));
			int decimal = Integer.parseInt(output, 16);
			sb.append((char) decimal);
			temp.append(decimal);
		}
		return sb.toString();
	}

}
