/*
 * Read-only project counts by type; proportion is a BigDecimal, so compare it with compareTo,
 * since equals also compares scale (0.5 differs from 0.50).
 */
package com.selrivia.datalibrary;

import java.math.BigDecimal;

/**
 * Project counts by project type.
 */
public class ItemStatisticsData {
    private int itemType;
    private String itemTypeName;
    private int count;
    private BigDecimal proportion;

    public int getItemType() {
        return itemType;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public int getCount() {
        return count;
    }

    public BigDecimal getProportion() {
        return proportion;
    }
}
