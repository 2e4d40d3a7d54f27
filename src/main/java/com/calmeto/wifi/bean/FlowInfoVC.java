package com.calmeto.wifi.bean;

/**
 * A part of a protocol file that the screens carry but do not read.
 */
public class FlowInfoVC {
}
