/*
 * Holds a page of projects as Serializable RecordsBean entries, next to a total that nothing here
 * checks against the list's size. Each entry carries its id, its type, a location whose BigDecimal
 * coordinates stay null when absent, and device counts, plus a selected flag that starts false.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A page of projects with their device counts.
 */
public class ProjectParamsInfo {
    public int total;
    public List<RecordsBean> records;

    public static class RecordsBean implements Serializable {
        public String itemId;
        public String itemName;
        public String img;
        public int itemType;
        public String itemTypeName;
        public int status;
        public Integer grantType;
        public String address;
        public String countryArea;
        public String timeZone;
        public BigDecimal lat;
        public BigDecimal lng;
        public int deviceCount;
        public int deviceOnline;
        public int deviceWarning;
        public int deviceOffline;
        public boolean selected;

        public RecordsBean() {
        }
    }
}
