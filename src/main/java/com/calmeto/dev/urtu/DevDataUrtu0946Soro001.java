package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevStatus;

/** The data of the devices of its driver(s) (DevUrtu*): segments as DevDataUrtu splits them. */
public class DevDataUrtu0946Soro001 extends DevDataUrtu {

    public DevDataUrtu0946Soro001(DevUrtu clazz, byte[] pdu) {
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
