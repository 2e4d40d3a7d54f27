package com.calmeto.dev.urtu;

/** The data of the devices of its driver(s) (DevUrtu*): as DevDataUrtu0960Salor23's. */
public class DevDateUrtu0F01Salor14 extends DevDataUrtu0960Salor23 {

    public DevDateUrtu0F01Salor14(DevUrtu clazz, byte[] pdu) {
        super(clazz, pdu);
    }
}
