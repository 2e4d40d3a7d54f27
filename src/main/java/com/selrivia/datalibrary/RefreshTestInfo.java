package com.selrivia.datalibrary;

import java.util.List;

/**
 * Result {code, data} of the paging test list.
 */
public class RefreshTestInfo {
    public int code;
    public DataBean data;

    public static class DataBean {
        public List<ItemsBean> items;

        public static class ItemsBean {
            public String sn;
        }
    }
}
