/*
 * Holds a tab name fixed at construction and a selected flag that setSelect can change, so one
 * list of tabs can move its highlight without rebuilding entries.
 */
package com.selrivia.datalibrary;

/**
 * A tab of the monitoring options bar.
 */
public class MonitoringOptionsData {
    private String name;
    private boolean select;

    public MonitoringOptionsData(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
