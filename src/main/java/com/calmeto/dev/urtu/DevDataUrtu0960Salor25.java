package com.calmeto.dev.urtu;

/** The data of the devices of its driver(s) (DevUrtu*): as DevDataUrtu0960Salor23's. */
public class DevDataUrtu0960Salor25 extends DevDataUrtu0960Salor23 {

    public DevDataUrtu0960Salor25(DevUrtu clazz, byte[] pdu) {
        super(clazz, pdu);
    }
}
