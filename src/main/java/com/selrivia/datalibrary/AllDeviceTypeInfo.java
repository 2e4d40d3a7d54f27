/*
 * The nested holders mirror a response: code, then data, then a list of records, each carrying
 * devtype, typename and etypename.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * All datalogger types.
 */
public class AllDeviceTypeInfo {
    public int code;
    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String devtype;
            public String typename;
            public String etypename;
        }
    }
}
