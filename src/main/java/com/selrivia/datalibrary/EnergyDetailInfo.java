/*
 * Read-only energy figures of a device, each value and its unit kept as separate strings; callers
 * pair getX with getXUnit and must parse a value before arithmetic, since nothing here converts
 * units.
 */
package com.selrivia.datalibrary;

/**
 * Energy totals of a device: generated, bought, sold, with units.
 */
public class EnergyDetailInfo {
    /**
     * Daily energy has a value and unit only; there is no daily bought or sold figure here.
     */
    private String energyDay;
    private String energyDayUnit;
    private String energyTotal;
    private String energyTotalUnit;
    private String buyEnergyTotal;
    private String buyEnergyTotalUnit;
    private String sellEnergyTotal;
    private String sellEnergyTotalUnit;

    public EnergyDetailInfo() {
    }

    public String getEnergyDay() {
        return energyDay;
    }

    public String getEnergyDayUnit() {
        return energyDayUnit;
    }

    public String getEnergyTotal() {
        return energyTotal;
    }

    public String getEnergyTotalUnit() {
        return energyTotalUnit;
    }

    public String getBuyEnergyTotal() {
        return buyEnergyTotal;
    }

    public String getBuyEnergyTotalUnit() {
        return buyEnergyTotalUnit;
    }

    public String getSellEnergyTotal() {
        return sellEnergyTotal;
    }

    public String getSellEnergyTotalUnit() {
        return sellEnergyTotalUnit;
    }
}
