package com.calmeto.ble.util;

/**
 * Hex conversions for the BLE screens (byte2hex, decode): the same as the framework's.
 */
public class BinaryConversionUtils extends com.selrivia.frame10.util.BinaryConversionUtils {
}
