package com.calmeto.wifi.misc;

/** Address formatting of the Wi-Fi set-up screens. */
public final class Net {

    private Net() {
    }

    /**
     * Dotted text of an IPv4 address held first octet in the low byte, as WifiInfo.getIpAddress()
     * returns it: 0x0101A8C0 gives "192.168.1.1".
     */
    public static String ip2StrReverseOrder(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >>> 24) & 0xFF);
    }
}
