/*
 * Holds a plant's load energy for today, month, year and total as four strings with getters only.
 * A caller converts the text to numbers and allows for null.
 */
package com.selrivia.datalibrary;

/**
 * Energy figures of a plant (kWh).
 */
public class QueryPlantLoadEnergyParamData {
    private String loadEnergyToday;
    private String loadEnergyMonth;
    private String loadEnergyYear;
    private String loadEnergyTotal;

    public String getLoadEnergyToday() {
        return loadEnergyToday;
    }

    public String getLoadEnergyMonth() {
        return loadEnergyMonth;
    }

    public String getLoadEnergyYear() {
        return loadEnergyYear;
    }

    public String getLoadEnergyTotal() {
        return loadEnergyTotal;
    }
}
