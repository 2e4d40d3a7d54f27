package com.calmeto.wifi.bean;

import java.io.Serializable;

/**
 * A part of a protocol data point that the screens carry but do not read.
 */
public class RangeEnumerationStrings implements Serializable {
}
