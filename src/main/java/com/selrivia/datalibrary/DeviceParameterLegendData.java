/*
 * Legend entry whose resource id, name, unit and optional value are fixed at construction; select
 * is its only mutable state and starts false.
 */
package com.selrivia.datalibrary;

/**
 * A legend entry of the history chart.
 */
public class DeviceParameterLegendData {
    /**
     * An int resource id; 0 is the int default and is not a valid Android resource id.
     */
    private int legendResource;
    private String parameterName;
    private String parameterUnit;
    private String optional;
    private boolean select;

    public DeviceParameterLegendData(int legendResource, String parameterName, String parameterUnit, String optional) {
        this.legendResource = legendResource;
        this.parameterName = parameterName;
        this.parameterUnit = parameterUnit;
        this.optional = optional;
    }

    public int getLegendResource() {
        return legendResource;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterUnit() {
        return parameterUnit;
    }

    public String getOptional() {
        return optional;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
