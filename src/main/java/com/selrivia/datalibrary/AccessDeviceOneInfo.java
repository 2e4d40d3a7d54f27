package com.selrivia.datalibrary;

import java.io.Serializable;
import java.util.List;

/**
 * What the cloud knows of a datalogger PN before it is added: its device addresses and defaults.
 */
public class AccessDeviceOneInfo implements Serializable {
    public String pn;
    public String baudrate;
    public String customerCode;
    public String transmissionMode;
    public int devcode;
    public int itemTypeId;
    public int bizType;
    public List<AccessDeviceBean> devAddressStatus;

    public static class AccessDeviceBean implements Serializable {
        public String alias;
        public String sn;
        public int devaddr;
        public boolean hasDev;
        public boolean edit;

        public AccessDeviceBean() {
        }
    }
}
