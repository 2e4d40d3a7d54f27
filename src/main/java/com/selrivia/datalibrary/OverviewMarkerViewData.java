/*
 * Holds the name, color, title and value that a chart marker shows for one slice; all four are set
 * once by the constructor and afterwards only read through getters.
 */
package com.selrivia.datalibrary;

/**
 * What the overview pie chart marker shows for a slice.
 */
public class OverviewMarkerViewData {
    private String name;
    private int color;
    private String title;
    private String value;

    public OverviewMarkerViewData(String name, int color, String title, String value) {
        this.name = name;
        this.color = color;
        this.title = title;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
