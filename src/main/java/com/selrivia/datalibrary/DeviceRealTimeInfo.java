/*
 * Holds one realtime value as strings; packetname has only a getter, while title, val and unit
 * have setters, so code can relabel or rewrite a value after it is read.
 */
package com.selrivia.datalibrary;

/**
 * A realtime value of a device (packet, title, value, unit).
 */
public class DeviceRealTimeInfo {
    private String packetname;
    private String title;
    private String val;
    private String unit;

    public DeviceRealTimeInfo() {
    }

    public String getPacketname() {
        return packetname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
