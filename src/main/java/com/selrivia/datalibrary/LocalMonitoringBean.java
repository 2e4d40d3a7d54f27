package com.selrivia.datalibrary;

/**
 * A datalogger's details as the local-mode and detail screens show them.
 */
public class LocalMonitoringBean {
    public String typeName;
    public String firmwareVersion;
    public String transmissionMode;
    public String baudrate;
    public String img;
    public String grantAccount;
    public Integer grantType;
    public int signal;
    public int status;
    public int devcode;
    public int devaddrMin;
    public int datFetch;
    public int load;
    public int currentLoad;
}
