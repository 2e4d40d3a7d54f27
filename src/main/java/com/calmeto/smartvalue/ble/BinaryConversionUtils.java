package com.calmeto.smartvalue.Ble;

/**
 * Hex conversions of the BLE monitor screens (byte2hex, decode): the same as the framework's.
 */
public class BinaryConversionUtils extends com.selrivia.frame10.util.BinaryConversionUtils {
}
