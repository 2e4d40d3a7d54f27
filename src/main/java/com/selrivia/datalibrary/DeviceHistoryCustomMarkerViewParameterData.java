/*
 * Immutable marker line holding a color, a name and a value, all set in the constructor.
 */
package com.selrivia.datalibrary;

/**
 * One parameter line of the history chart marker.
 */
public class DeviceHistoryCustomMarkerViewParameterData {
    /**
     * Boxed Integer, so it may be null; unboxing a null color into an int throws
     * NullPointerException.
     */
    private Integer color;
    private String name;
    private String value;

    public DeviceHistoryCustomMarkerViewParameterData(Integer color, String name, String value) {
        this.color = color;
        this.name = name;
        this.value = value;
    }

    public Integer getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
