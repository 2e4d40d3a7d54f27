package com.calmeto.smartvalue.util;

import com.calmeto.dev.rtu.DevRtu;
import com.clj.fastble.data.BleDevice;
import com.selrivia.datalibrary.AbleDownLoadInfo;

import java.util.ArrayList;

/**
 * What a connected BLE device's screens share with their fragments: the device, its service and
 * characteristic UUIDs, its details and its parsed protocol.
 */
public class BleBean {
    public BleDevice bleDevice;
    public String rw_uuid_service;
    public String rw_uuid_chara;
    public String deviceNum;
    public String deviceType;
    public String deviceBarnd;
    public String pn;
    public String sn;
    public String deviceName;
    public String FileName;
    public int devcode;
    public DevRtu devRtu;
    public ArrayList<AbleDownLoadInfo.QueryKanbanField> kanbanList;
    public ArrayList<AbleDownLoadInfo.Packet> typeList;
}
