/*
 * Holds a plant's battery charge and discharge energy for today, month, year and total, plus rated
 * and capacity values, all as strings. The class has no constructor or setters of its own, so each
 * field stays null until something writes it without a setter. Every getter returns the stored
 * string unchanged.
 */
package com.selrivia.datalibrary;

/**
 * Energy figures of a plant (kWh).
 */
public class QueryPlantBatteryParamData {
    /**
     * Each figure is a String, not a number, so a caller must parse it before any arithmetic and
     * handle null or non-numeric text itself.
     */
    private String batteryChargeEnergyToday;
    private String batteryChargeEnergyMonth;
    private String batteryChargeEnergyYear;
    private String batteryChargeEnergyTotal;
    private String batteryDischargeEnergyToday;
    private String batteryDischargeEnergyMonth;
    private String batteryDischargeEnergyYear;
    private String batteryDischargeEnergyTotal;
    private String batteryRated;
    private String batteryCapacity;

    public String getBatteryChargeEnergyToday() {
        return batteryChargeEnergyToday;
    }

    public String getBatteryChargeEnergyMonth() {
        return batteryChargeEnergyMonth;
    }

    public String getBatteryChargeEnergyYear() {
        return batteryChargeEnergyYear;
    }

    public String getBatteryChargeEnergyTotal() {
        return batteryChargeEnergyTotal;
    }

    public String getBatteryDischargeEnergyToday() {
        return batteryDischargeEnergyToday;
    }

    public String getBatteryDischargeEnergyMonth() {
        return batteryDischargeEnergyMonth;
    }

    public String getBatteryDischargeEnergyYear() {
        return batteryDischargeEnergyYear;
    }

    public String getBatteryDischargeEnergyTotal() {
        return batteryDischargeEnergyTotal;
    }

    public String getBatteryRated() {
        return batteryRated;
    }

    public String getBatteryCapacity() {
        return batteryCapacity;
    }
}
