package com.selrivia.frame10.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.selrivia.datalibrary.DeviceBean;

/**
 * A row of the BLE group list: a packet header or one value.
 */
public class BleDeviceSectionInfo implements SectionEntity {
    private final boolean header;
    private final DeviceBean.RtuBean rtuBean;

    public BleDeviceSectionInfo(boolean header, DeviceBean.RtuBean rtuBean) {
        this.header = header;
        this.rtuBean = rtuBean;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public DeviceBean.RtuBean getRtuBean() {
        return rtuBean;
    }
}
