package com.calmeto.wifi.util;

/**
 * Log lines of the Wi-Fi set-up screens: those of the Link tool's L, under the tag "wifi" unless one is given.
 */
public class L extends com.calmeto.wificonfig.Link.util.L {
}
