package com.selrivia.datalibrary;

import java.util.List;

/**
 * Result {code, data} of the home function list.
 */
public class HomeListInfo {
    public int code;
    public List<DataBean> data;

    public static class DataBean {
        public String functionName;
    }
}
