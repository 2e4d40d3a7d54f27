package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * One device address below a datalogger, chosen while creating a project.
 */
public class MultiDeviceInfo implements Serializable {
    public String sn;
    private String alias;
    private int devaddr;

    public MultiDeviceInfo() {
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDevaddr(int devaddr) {
        this.devaddr = devaddr;
    }
}
