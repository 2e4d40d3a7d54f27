package com.selrivia.datalibrary;

/**
 * A tab of a tab bar: a monitoring option (name, selected) with a type and a badge.
 */
public class TabOptionsData extends MonitoringOptionsData {
    private int type;
    private boolean badge;

    public TabOptionsData(String name, boolean select) {
        super(name, select);
    }

    public TabOptionsData(String name, boolean select, int type) {
        super(name, select);
        this.type = type;
    }

    /** A tab that shows a badge (new alarms) from the start. */
    public TabOptionsData(String name, boolean select, boolean badge) {
        super(name, select);
        this.badge = badge;
    }

    public boolean isBadge() {
        return badge;
    }

    public void setBadge(boolean badge) {
        this.badge = badge;
    }

    public int getType() {
        return type;
    }
}
