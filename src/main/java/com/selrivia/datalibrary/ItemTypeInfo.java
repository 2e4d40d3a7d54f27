package com.selrivia.datalibrary;

/**
 * A project type.
 */
public class ItemTypeInfo {
    public int id;
    public String itemTypeName;
}
