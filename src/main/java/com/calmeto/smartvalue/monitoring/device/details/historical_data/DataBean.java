package com.calmeto.smartvalue.monitoring.device.details.historical_data;

/**
 * One value of a record: the parameter's name, its value and unit.
 */
public class DataBean {
    private String name;
    private String value;
    private String unit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
