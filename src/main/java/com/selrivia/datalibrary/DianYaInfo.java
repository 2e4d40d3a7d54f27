package com.selrivia.datalibrary;

import java.util.List;

/**
 * Result {code, data} of a device's chart series (old screen).
 */
public class DianYaInfo {
    public int code;
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String optional;
    }
}
