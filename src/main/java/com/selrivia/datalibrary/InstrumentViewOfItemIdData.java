/*
 * Read-only strings for output power, design power with its unit, and val; nothing here parses
 * them or computes a ratio, so callers convert them before comparing.
 */
package com.selrivia.datalibrary;

/**
 * A project's output power against its design power.
 */
public class InstrumentViewOfItemIdData {
    private String outputPower;
    private String iiDesignPower;
    private String iiDesignPowerUnit;
    private String val;

    public String getOutputPower() {
        return outputPower;
    }

    public String getIiDesignPower() {
        return iiDesignPower;
    }

    public String getIiDesignPowerUnit() {
        return iiDesignPowerUnit;
    }

    public String getVal() {
        return val;
    }
}
