package com.selrivia.datalibrary;

import android.os.Parcel;

/**
 * A device protocol for local reading: the same download as AbleDownLoadInfo, so its Packet and
 * QueryKanbanField are AbleDownLoadInfo's (the BLE screens hand one list to both names).
 */
public class ProtocolDownLoadInfo extends AbleDownLoadInfo {

    protected ProtocolDownLoadInfo(Parcel in) {
        super(in);
    }
}
