package com.selrivia.datalibrary;

import java.util.List;

/**
 * A table of a device's data (old screen): titles and rows.
 */
public class DataDetailedInfo {
    public List<TitleBean> title;
    public List<RowBean> row;

    public static class TitleBean {
        public String title;
        public String unit;
    }

    public static class RowBean {
        public List<String> field;
    }
}
