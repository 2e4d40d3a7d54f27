package com.calmeto.newvalue.home.devicedetail.bean;

/**
 * A battery's capacity state (queryBmsCapacitanceInfo): charge in %, remaining and full capacity
 * (Ah), voltage (V), current (A, negative while discharging) and temperature (°C).
 */
public class BmsDeviceStatus {
    private String soc;
    private String remainCapacity;
    private String fullCapacity;
    private String voltage;
    private String current;
    private String temperature;

    public String getSoc() {
        return soc;
    }

    public String getRemainCapacity() {
        return remainCapacity;
    }

    public String getFullCapacity() {
        return fullCapacity;
    }

    public String getVoltage() {
        return voltage;
    }

    public String getCurrent() {
        return current;
    }

    public String getTemperature() {
        return temperature;
    }
}
