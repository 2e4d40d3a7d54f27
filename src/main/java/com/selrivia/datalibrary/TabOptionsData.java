package com.selrivia.datalibrary;

/**
 * A tab of a tab bar.
 */
public class TabOptionsData {
    private String name;
    private boolean select;
    private int type;
    private boolean badge;

    public TabOptionsData(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public TabOptionsData(String name, boolean select, int type) {
        this.name = name;
        this.select = select;
        this.type = type;
    }

    /** A tab that shows a badge (new alarms) from the start. */
    public TabOptionsData(String name, boolean select, boolean badge) {
        this.name = name;
        this.select = select;
        this.badge = badge;
    }

    public boolean isBadge() {
        return badge;
    }

    public void setBadge(boolean badge) {
        this.badge = badge;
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

    public int getType() {
        return type;
    }
}
