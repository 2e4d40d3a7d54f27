/*
 * Plain data holder whose public, mutable fields describe one data collector: identifiers,
 * communication settings, firmware, signal, status, load and timezone values, plus a nested
 * location record in extra.
 */
package com.selrivia.datalibrary;

public class DataCollectorDetailsInfo {
    public String alias;
    public int uid;
    public int did;
    public long pid;
    public String baudrate;
    public String transmissionMode;
    public int startAddress;
    public int load;
    public int datFetch;
    public String ccid;
    public String firmwareVersion;
    public int signal;
    public int status;
    public String vcode;
    public String typeName;
    public String didName;
    public String pn;
    public int currentLoad;
    public int timezone;
    public ExtraBean extra;
    /**
     * Non-static inner class, so each instance needs an enclosing DataCollectorDetailsInfo
     * instance to be created.
     */
    public class ExtraBean {
        public String lat;
        public String lon;
        public String country;
        public String province;
        public String city;
        public String county;
        public String town;
        public String village;
        public String address;
    }

    public class ProtocolsBean {
        public String pn;

    }
}
