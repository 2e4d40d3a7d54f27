/*
 * Holds a BleDevice together with its UUID strings and device details as public fields, with no
 * logic of its own.
 */
package com.example.smartlink.util;

import com.clj.fastble.data.BleDevice;

public class BleBean {
    public BleDevice bleDevice;
    public String rw_uuid_service;
    public String rw_uuid_chara;
    public String deviceNum;
    public String deviceType;
    public String deviceBarnd;
    public String pn;
    public String deviceName;
    public String FileName;
}
