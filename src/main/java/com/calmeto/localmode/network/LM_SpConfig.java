package com.calmeto.localmode.network;

/**
 * Keys of the local-mode settings.
 */
public class LM_SpConfig {
    /** Whether the device address typed last is kept for the next visit, and that address. */
    public static final String isDeviceAddress = "lm_is_device_address";
    public static final String isDeviceAddressNum = "lm_device_address_num";
    /** Whether the address shown was typed this visit, and that address. */
    public static final String isUnDeviceAddress = "lm_is_un_device_address";
    public static final String isUnDeviceAddressNum = "lm_un_device_address_num";
    /** The local-mode log lines (LM_InputStreamUtils), one a line. */
    public static final String isLogcatList = "lm_logcat_list";
}
