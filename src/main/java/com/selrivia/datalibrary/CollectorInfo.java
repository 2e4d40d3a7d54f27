/*
 * A holder with public fields for a datalogger. The nested extra and protocols objects are null
 * until assigned, so check them before reading the address, the coordinates or string.
 */
package com.selrivia.datalibrary;

/**
 * A datalogger's record.
 */
public class CollectorInfo {
    public String pn;
    public String pid;
    public String alias;
    public String typeName;
    public String firmwareVersion;
    public int load;
    public int status;
    public String timezone;
    public Extra extra;
    public Protocols protocols;

    public static class Extra {
        public String address;
        public double lat;
        public double lon;
    }

    public static class Protocols {
        public String string;
    }
}
