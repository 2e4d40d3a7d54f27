package com.calmeto.wificonfig.Link.util;

import android.content.Context;

import com.calmeto.wifi.bean.Configuration;
import com.calmeto.wifi.util.ProtocolUtils;

/**
 * The protocol of the device behind the datalogger on the Link tool's device page ("0975.json"
 * and the others, read as ProtocolUtils reads them).
 */
public class ProtocolPowerOaklUtils {
    /** The device's protocol file, null while not known. */
    public static String protocolName;
    public static boolean isLoadProtocolSucc;

    private ProtocolPowerOaklUtils() {
    }

    public static Configuration getProConfiguration(Context context, String name) {
        return ProtocolUtils.getProConfiguration(context, name);
    }
}
