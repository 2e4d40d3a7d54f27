package com.selrivia.datalibrary;

/**
 * A country, province or city.
 */
public class AllCountryCityInfo {
    public int id;
    public String value;
    /** A country's time zone ("+08") and position, as text. */
    public String timeZone;
    public String lat;
    public String lng;
}
