package com.calmeto.newvalue.home.devicedetail.bean;

/**
 * A BMS device's capacity state (queryBmsCapacitanceInfo); its fields are read by the BMS screens.
 */
public class BmsDeviceStatus {
}
