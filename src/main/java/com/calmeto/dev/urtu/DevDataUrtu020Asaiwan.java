package com.calmeto.dev.urtu;

/** The data of the devices of its driver(s) (DevUrtu*): as DevDataUrtu0960Salor23's. */
public class DevDataUrtu020Asaiwan extends DevDataUrtu0960Salor23 {

    public DevDataUrtu020Asaiwan(DevUrtu clazz, byte[] pdu) {
        super(clazz, pdu);
    }
}
