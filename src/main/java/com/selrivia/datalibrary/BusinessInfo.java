package com.selrivia.datalibrary;

/**
 * A project business type.
 */
public class BusinessInfo {
    public int id;
    public String viewName;
}
