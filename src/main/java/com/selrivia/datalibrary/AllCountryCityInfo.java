package com.selrivia.datalibrary;

/**
 * A country, province or city.
 */
public class AllCountryCityInfo {
    public int id;
    public String value;
}
