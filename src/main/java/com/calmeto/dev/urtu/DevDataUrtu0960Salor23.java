/*
 * Device data whose serial number comes from getSerialNumberGeneral and whose findDeviceStatus
 * always returns null.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevStatus;

public class DevDataUrtu0960Salor23 extends DevDataUrtu {

	public DevDataUrtu0960Salor23(DevUrtu clazz, byte[] pdu) {
		super(clazz, pdu);
	}

	@Override
	public String getSerialNumber() {
		return getSerialNumberGeneral();

	}

	@Override
	public DevStatus findDeviceStatus() {
		return null;
	}

}
