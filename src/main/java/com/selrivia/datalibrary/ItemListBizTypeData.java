package com.selrivia.datalibrary;

/**
 * A project type and the business type it belongs to.
 */
public class ItemListBizTypeData {
    private String itemTypeIdName;
    private int itemTypeId;
    private int bizType;

    public String getItemTypeIdName() {
        return itemTypeIdName;
    }

    public int getItemTypeId() {
        return itemTypeId;
    }

    public int getBizType() {
        return bizType;
    }
}
