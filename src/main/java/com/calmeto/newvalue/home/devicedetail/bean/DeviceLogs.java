package com.calmeto.newvalue.home.devicedetail.bean;

/**
 * A page of a device's logs (getDeviceLogs); no screen reads it yet.
 */
public class DeviceLogs {
}
