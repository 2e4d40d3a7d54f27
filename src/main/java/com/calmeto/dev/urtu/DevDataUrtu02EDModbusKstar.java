package com.calmeto.dev.urtu;

/** The data of the devices of its driver(s) (DevUrtu*): as DevDataUrtu0960Salor23's. */
public class DevDataUrtu02EDModbusKstar extends DevDataUrtu0960Salor23 {

    public DevDataUrtu02EDModbusKstar(DevUrtu clazz, byte[] pdu) {
        super(clazz, pdu);
    }
}
