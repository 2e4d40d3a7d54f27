/*
 * Mutable holder for one drop-down entry; SpinnerPopwindow shows it and matches it by name, and
 * the select flag is carried along for callers.
 */
package com.calmeto.smartvalue.util;

/** An entry of a drop-down list (SpinnerPopwindow): name, description and whether it is picked. */
public class Popbean {
    private String name;
    private String desc;
    private boolean isSelect;

    public Popbean() {
    }

    public Popbean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        // Returns the name, which stays null when the no-argument constructor is used and setName
        // is never called.
        return name;
    }
}
