/*
 * Holds grid energy in two groups, bought-from and sold, each for today, month, year and total, as
 * eight strings read through getters only.
 */
package com.selrivia.datalibrary;

/**
 * Energy figures of a plant (kWh).
 */
public class QueryPlantGridEnergyParamData {
    /**
     * The values are independent strings. The class does no summing or parsing, so a caller that
     * needs a number converts it and handles null.
     */
    private String buyFromEnergyToday;
    private String buyFromEnergyMonth;
    private String buyFromEnergyYear;
    private String buyFromEnergyTotal;
    private String sellEnergyToday;
    private String sellEnergyMonth;
    private String sellEnergyYear;
    private String sellEnergyTotal;

    public String getBuyFromEnergyToday() {
        return buyFromEnergyToday;
    }

    public String getBuyFromEnergyMonth() {
        return buyFromEnergyMonth;
    }

    public String getBuyFromEnergyYear() {
        return buyFromEnergyYear;
    }

    public String getBuyFromEnergyTotal() {
        return buyFromEnergyTotal;
    }

    public String getSellEnergyToday() {
        return sellEnergyToday;
    }

    public String getSellEnergyMonth() {
        return sellEnergyMonth;
    }

    public String getSellEnergyYear() {
        return sellEnergyYear;
    }

    public String getSellEnergyTotal() {
        return sellEnergyTotal;
    }
}
