/*
 * Holds money and currency as strings with getters only; both stay null after the empty
 * constructor.
 */
package com.selrivia.datalibrary;

/**
 * The income of a day.
 */
public class DayEconomizeSumInfo {
    private String money;
    private String currency;

    public DayEconomizeSumInfo() {
    }

    public String getMoney() {
        return money;
    }

    public String getCurrency() {
        return currency;
    }
}
