/*
 * Holds one page of a history table as column titles with units and rows of string cells, plus
 * pageSize and total for paging.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * A page of a device's history table.
 */
public class HistoricalDataInfo {
    public int pageSize;
    public int total;
    public List<TitleBean> title;
    public List<ContentDataBean> row;

    public static class TitleBean {
        private String title;
        private String unit;

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class ContentDataBean {
        private String[] field;

        /**
         * Returns the array itself, so changes by a caller alter this row.
         */
        public String[] getField() {
            return field;
        }
    }
}
