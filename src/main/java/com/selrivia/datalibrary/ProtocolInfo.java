/*
 * Holds a code and a DataBean whose records each describe a device protocol by type, code, int
 * baud rate, hex code string and name.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * The device protocols of a datalogger type.
 */
public class ProtocolInfo {
    public int code;
    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String devtype;
            public int devcode;
            public int baudrate;
            public String codehex;
            public String proname;
        }
    }
}
