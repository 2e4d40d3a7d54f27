package com.selrivia.datalibrary;

/**
 * A tab of a tab bar.
 */
public class TabOptionsData {
    private String name;
    private boolean select;
    private int type;

    public TabOptionsData(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public TabOptionsData(String name, boolean select, int type) {
        this.name = name;
        this.select = select;
        this.type = type;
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
