/*
 * Holds four energy figures of a plant, for today, month, year and total, as strings with getters
 * only. Callers parse the text and must allow for null.
 */
package com.selrivia.datalibrary;

/**
 * Energy figures of a plant (kWh).
 */
public class QueryPlantEnergyParamData {
    private String energyToday;
    private String energyMonth;
    private String energyYear;
    private String energyTotal;

    public String getEnergyToday() {
        return energyToday;
    }

    public String getEnergyMonth() {
        return energyMonth;
    }

    public String getEnergyYear() {
        return energyYear;
    }

    public String getEnergyTotal() {
        return energyTotal;
    }
}
