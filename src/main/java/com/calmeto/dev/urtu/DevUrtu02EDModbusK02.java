/*
 * Polls a Modbus device with two read requests and turns the two response frames into one 110-byte
 * data block. checkFormat4Segment checks each response's minimum length and CRC through
 * CalmetoCollector and trial-parses the payload found after a 3-byte header. format joins the two
 * payloads, and parse accepts only 110 bytes before handing them to DevDataUrtu02EDModbusKstar.
 * fieldCtrl maps control names to register addresses and builds write frames in sendControlCom,
 * while ctrlRead maps names to read requests built with ModBusReq.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu02EDModbusK02 extends DevUrtu {

	/**
	 * Payload bytes expected from the two fetch responses; 12 and 98 are twice the counts 6 and 49
	 * passed to ModBusReq in datFetchCmds.
	 */
	private static final int SEG0_LEN = 12;
	private static final int SEG1_LEN = 98;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
		ArrayList<byte[]> ll = new ArrayList<>();

		// The 6 here matches SEG0_LEN / 2; the second request's 49 matches SEG1_LEN / 2.
		byte[] cmd1 = new ModBusReq(devaddr, 3, 3200, 6).bytes();
		ll.add(cmd1);
		if (Log.isDebug())
			Log.debug("", pn, Net.byte2HexStrSpace(cmd1));

		byte[] cmd3 = new ModBusReq(devaddr, 4, 3000, 49).bytes();
		ll.add(cmd3);
		if (Log.isDebug())
			Log.debug("", pn, Net.byte2HexStrSpace(cmd3));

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
		// response frame: 3 header bytes, payload, 2 crc bytes
		if (seg == 0) {

			// Length is a lower bound, not an exact match: 12 payload + 3 header + 2 CRC = 17
			// bytes at minimum. Longer frames still pass this check, and only the 12 bytes after
			// the header are parsed.
			if (segdata.length < SEG0_LEN + 5) {

				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdata));
				return false;
			} else if (!CalmetoCollector.checkCrc(segdata)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(segdata));
				return false;
			} else {
				Object val = parseSeg0(segdata, 3, SEG0_LEN);
				if (val == null) {
					return false;
				} else
					return true;
			}
		} else if (seg == 1) {
			// Same rule for segment 1: at least 98 + 5 = 103 bytes, then CRC, then the 98 bytes
			// from offset 3 go to parseUrtuSegment(1, ...).
			if (segdata.length < SEG1_LEN + 5) {

				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdata));
				return false;
			} else if (!CalmetoCollector.checkCrc(segdata)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(segdata));
				return false;
			} else {

				Object val = parseSeg1(segdata, 3, SEG1_LEN);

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
	 * Parses a copy of the payload with parseUrtuSegment; a len other than SEG0_LEN yields null,
	 * which checkFormat4Segment reports as false.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] segdata, int loc, int len) {

		byte[] tmpdat = new byte[len];

		System.arraycopy(segdata, loc, tmpdat, 0, len);

		if (len == SEG0_LEN)
			return parseUrtuSegment(0, tmpdat);
		else
			return null;
	}

	private final UrtuSegmentVal parseSeg1(byte[] segdata, int loc, int len) {

		byte[] tmpdat = new byte[len];

		System.arraycopy(segdata, loc, tmpdat, 0, len);
		if (len == SEG1_LEN)
			return parseUrtuSegment(1, tmpdat);
		else
			return null;
	}

	/**
	 * 格式化
	 */
	@Override
	public final byte[] format(ArrayList<byte[]> cfgSegs) {

		// The size subtracts 5 per frame, so only frames of exactly 17 and 103 bytes give the 110
		// bytes that parse accepts; any extra space stays zero because only 12 + 98 bytes are
		// copied in.
		byte[] lastcom = new byte[cfgSegs.get(0).length + cfgSegs.get(1).length - 5 * 2];

		System.arraycopy(cfgSegs.get(0), 3, lastcom, 0, SEG0_LEN);

		System.arraycopy(cfgSegs.get(1), 3, lastcom, SEG0_LEN, SEG1_LEN);

		return lastcom;
	}

	@Override
	public final DevData parse(byte[] lastcom) {

		// Only the 110-byte block from format is accepted; the result is null when the length
		// differs or parseUrtuSegments fails.
		if (lastcom.length != SEG0_LEN + SEG1_LEN)
			return null;

		DevDataUrtu02EDModbusKstar dd = new DevDataUrtu02EDModbusKstar(this, lastcom);
		if (!dd.parseUrtuSegments(lastcom))
			return null;
		else
			return dd;
	}

	@Override
	public int getCrcVal() {
		return 2;
	}

	@Override
	public int getheadVal() {
		return 2;
	}

	@Override
	public byte[] fieldCtrl(String pn, byte devaddr, String maincom, byte[] setcom) {

		byte[] resu;
		// Each control name selects one register address for a single-register write; an unknown
		// name gives null, and a null setcom also gives null through sendControlCom.
		switch (maincom) {

		// 控制
		case "gd_grid_voltage_limits_setting": {
			resu = sendControlCom(devaddr, 0xFB0, setcom);
			break;
		}

		case "gd_grid_voltage_max_setting": {
			resu = sendControlCom(devaddr, 0xFB1, setcom);
			break;
		}

		case "gd_grid_frequency_limit_setting": {
			resu = sendControlCom(devaddr, 0xFB2, setcom);
			break;
		}

		case "gd_grid_frequency_max_setting": {
			resu = sendControlCom(devaddr, 0xFB3, setcom);
			break;
		}
		
		case "cltd_over_voltage_derating_point": {
			resu = sendControlCom(devaddr, 0xFB5, setcom);
			break;
		}
		
		case "cltd_over_frequency_derating_point": {
			resu = sendControlCom(devaddr, 0xFA8, setcom);
			break;
		}
		
		case "cltd_reactive_power_setting": {
			resu = sendControlCom(devaddr, 0xFA5, setcom);
			break;
		}
		
		case "cltd_reactive_control_setting": {
			resu = sendControlCom(devaddr, 0xFA6, setcom);
			break;
		}
		
		case "cltd_restore_factory_default": {
			resu = sendControlCom(devaddr, 0xFC2, setcom);
			break;
		}
		
		case "cltd_remote_shutdown": {
			resu = sendControlCom(devaddr, 0xFA1, setcom);
			break;
		}
		
		case "cltd_release_remote_shutdown": {
			resu = sendControlCom(devaddr, 0xFA2, setcom);
			break;
		}

		case "sy_grid_standard_setting": {
			resu = sendControlCom(devaddr, 0xFAD, setcom);
			break;
		}

		case "cltd_remote_control_start": {
			resu = sendControlCom(devaddr, 0xFBD, setcom);
			break;
		}
		
		case "cltd_device_enable_setting": {
			resu = sendControlCom(devaddr, 0xFBF, setcom);
			break;
		}
		
		case "cltd_device_disenable_setting": {
			resu = sendControlCom(devaddr, 0xFC0, setcom);
			break;
		}
		
		case "bse_power_factor_setting": {
			resu = sendControlCom(devaddr, 0xFA3, setcom);
			break;
		}
		
		case "cltd_over_frequency_prohibited": {
			resu = sendControlCom(devaddr, 0xFA7, setcom);
			break;
		}

		case "cltd_power_factor2_setting": {
			resu = sendControlCom(devaddr, 0xFB4, setcom);
			break;
		}

		// Unmatched names return null without logging, unlike ctrlRead, which logs an error.
		default:
			resu = null;
			break;
		}

		return resu;
	}

	/*
	 * Modbus write single register: [devaddr][0x06][reg hi][reg lo][value][crc]
	 */
	private byte[] sendControlCom(byte devaddr, int loc, byte[] setcom) {

		// The frame is address, function byte, two register bytes, setcom, then two CRC bytes; a
		// 2-byte setcom gives 8 bytes, with setcom at 4 and 5 and the CRC at 6 and 7.
		if (setcom != null) {
			byte[] command = new byte[6 + setcom.length];
			command[0] = devaddr;
			command[1] = 0x06;
			{
				// The short cast keeps the low 16 bits of loc, and Net.short2byte supplies the two
				// register bytes in its own order.
				byte[] lc = Net.short2byte((short) loc);
				command[2] = lc[0];
				command[3] = lc[1];
				// setcom is placed right before the CRC slot: command.length - 2 - setcom.length
				// is always 4, so it directly follows the register bytes.
				System.arraycopy(setcom, 0, command, command.length - 2 - setcom.length, setcom.length);
			}

			// The CRC covers every byte but the last two, so it must be computed after the
			// address, register and setcom are written; it passes through Net.h2l_short before
			// Net.short2byte writes it into the final two bytes.
			System.arraycopy(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(command, 0, command.length - 2))), 0,
					command, command.length - 2, 2);
			return command;
		} else {
			if (Log.isFault())
				Log.fault("", "cmd is null");
			return null;
		}

	}

	@Override
	public byte[] ctrlRead(String pn, byte devaddr, String maincomms) {

		byte[] resu;
		// Each readable name maps to one request: the five grid-setting names all build the same
		// 49-register request at 0xBB8, and cltd_power_factor2_setting is read from 0xC2A even
		// though fieldCtrl writes it to 0xFB4.
		if ("gd_grid_voltage_limits_setting".equals(maincomms)) {
			resu = read_grid_voltage_limits_setting(pn, devaddr, maincomms);
		} else if ("gd_grid_voltage_max_setting".equals(maincomms)) {
			resu = read_grid_voltage_max_setting(pn, devaddr, maincomms);
		} else if ("gd_grid_frequency_limit_setting".equals(maincomms)) {
			resu = read_grid_frequency_limit_settingg(pn, devaddr, maincomms);
		} else if ("gd_grid_frequency_max_setting".equals(maincomms)) {
			resu = read_grid_frequency_max_setting(pn, devaddr, maincomms);
		} else if ("sy_grid_standard_setting".equals(maincomms)) {
			resu = read_grid_standard_setting(pn, devaddr, maincomms);
		}

		else if ("bse_power_factor_setting".equals(maincomms)) {
			resu = read_bse_power_factor_setting(pn, devaddr, maincomms);
		} else if ("cltd_over_frequency_derating_point".equals(maincomms)) {
			resu = read_gd_over_frequency_derating_point(pn, devaddr, maincomms);
		} else if ("cltd_over_frequency_prohibited".equals(maincomms)) {
			resu = read_gd_over_frequency_prohibited(pn, devaddr, maincomms);
		} else if ("cltd_reactive_power_setting".equals(maincomms)) {
			resu = read_bse_reactive_power_setting(pn, devaddr, maincomms);
		} else if ("cltd_reactive_control_setting".equals(maincomms)) {
			resu = read_bse_reactive_control_setting(pn, devaddr, maincomms);
		} else if ("cltd_power_factor2_setting".equals(maincomms)) {
			resu = read_gd_reverse_current_power_limit(pn, devaddr, maincomms);
		} else if ("cltd_over_voltage_derating_point".equals(maincomms)) {
			resu = read_gd_over_voltage_derating_point(pn, devaddr, maincomms);
		}

		else if ("cltd_device_consistent_setting".equals(maincomms)) {
			resu = read_sy_device_self_device_start_setting(pn, devaddr, maincomms);
		} else if ("cltd_device_gfci_setting".equals(maincomms)) {
			resu = read_sy_device_self_device_start_setting(pn, devaddr, maincomms);
		} else if ("cltd_device_iso_setting".equals(maincomms)) {
			resu = read_sy_device_self_device_start_setting(pn, devaddr, maincomms);
		} else if ("cltd_device_relay_setting".equals(maincomms)) {
			resu = read_sy_device_self_device_start_setting(pn, devaddr, maincomms);
		} else if ("cltd_device_currinv_setting".equals(maincomms)) {
			resu = read_sy_device_self_device_start_setting(pn, devaddr, maincomms);
		} else if ("cltd_device_dci_setting".equals(maincomms)) {
			resu = read_sy_device_self_device_start_setting(pn, devaddr, maincomms);
		} else if ("cltd_device_island_setting".equals(maincomms)) {
			resu = read_sy_device_self_device_start_setting(pn, devaddr, maincomms);
		} else if ("cltd_device_chkarray_setting".equals(maincomms)) {
			resu = read_sy_device_self_device_start_setting(pn, devaddr, maincomms);
		} else if ("cltd_device_voltload_setting".equals(maincomms)) {
			resu = read_sy_device_self_device_start_setting(pn, devaddr, maincomms);
		} else if ("cltd_remote_control_start".equals(maincomms)) {
			resu = read_sy_remote_control_start(pn, devaddr, maincomms);
		} else {
			if (Log.isError())
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, maincomms);
			return null;
		}

		// A null request is logged with the same message as an unknown name, so the log alone does
		// not tell the two cases apart.
		if (resu == null) {
			if (Log.isError())
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, maincomms);
			return null;
		} else {
			if (Log.isDebug())
				Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, maincomms);
			return resu;
		}
	}

	/**
	 * pn and key are ignored by every read helper; only devaddr, the register and the count decide
	 * the request.
	 */
	private byte[] read_sy_device_self_device_start_setting(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4, 0xC35, 1).bytes();
	}

	private byte[] read_sy_remote_control_start(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4, 0xC33, 1).bytes();
	}

	private byte[] read_gd_over_voltage_derating_point(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4, 0xBF5, 1).bytes();
	}

	private byte[] read_gd_reverse_current_power_limit(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4,0xC2A, 1).bytes();
	}

	private byte[] read_bse_reactive_control_setting(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4,0xBEB, 1).bytes();
	}

	/**
	 * Shares 0xBEB with read_bse_reactive_control_setting, so cltd_reactive_power_setting and
	 * cltd_reactive_control_setting produce the same request.
	 */
	private byte[] read_bse_reactive_power_setting(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4,0xBEB, 1).bytes();
	}

	private byte[] read_gd_over_frequency_prohibited(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4,0xBF2, 1).bytes();
	}

	private byte[] read_gd_over_frequency_derating_point(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4,0xBF3, 1).bytes();
	}

	private byte[] read_bse_power_factor_setting(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4,0xBE9, 1).bytes();
	}

	private byte[] read_grid_standard_setting(String pn, byte devaddr, String key) {
		// 0xBB8 is 3000, so these grid-setting helpers build exactly the same request as the
		// second fetch command in datFetchCmds, and the response carries all 98 bytes of that
		// block.
		return new ModBusReq(devaddr, 4, 0xBB8,49).bytes();
	}

	private byte[] read_grid_frequency_max_setting(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4, 0xBB8,49).bytes();
	}

	private byte[] read_grid_frequency_limit_settingg(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4, 0xBB8,49).bytes();
	}
	
	private byte[] read_grid_voltage_max_setting(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4, 0xBB8,49).bytes();
	}

	private byte[] read_grid_voltage_limits_setting(String pn, byte devaddr, String key) {
		return new ModBusReq(devaddr, 4,0xBB8,49).bytes();
	}

}
