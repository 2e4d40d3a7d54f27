/*
 * Write-only holder: a device is described by calling setters, and nothing here reads the values
 * back. Because it is Serializable, Java serialization of it succeeds only if AdditionalInfo in
 * extra is serializable too.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * A device to add, as sent to the cloud.
 */
public class DeviceDTOInfo implements Serializable {
    private String pn;
    /**
     * The int fields default to 0 and the boolean to false when their setter is never called, so
     * an unset devaddr or devcode cannot be told apart from 0.
     */
    private int devaddr;
    private int devcode;
    private String baudrate;
    private String customerCode;
    private int pitemTypeId;
    private boolean devcodeBind;
    private int entranceModel;
    private AdditionalInfo extra;

    public DeviceDTOInfo() {
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setDevaddr(int devaddr) {
        this.devaddr = devaddr;
    }

    public void setDevcode(int devcode) {
        this.devcode = devcode;
    }

    public void setBaudrate(String baudrate) {
        this.baudrate = baudrate;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setPitemTypeId(int pitemTypeId) {
        this.pitemTypeId = pitemTypeId;
    }

    public void setDevcodeBind(boolean devcodeBind) {
        this.devcodeBind = devcodeBind;
    }

    public void setEntranceModel(int entranceModel) {
        this.entranceModel = entranceModel;
    }

    public void setExtra(AdditionalInfo extra) {
        this.extra = extra;
    }
}
