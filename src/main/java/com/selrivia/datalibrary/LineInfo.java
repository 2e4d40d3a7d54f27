package com.selrivia.datalibrary;

import java.util.List;

/**
 * A data series: time stamps and values.
 */
public class LineInfo {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String ts;
        public String val;
    }
}
