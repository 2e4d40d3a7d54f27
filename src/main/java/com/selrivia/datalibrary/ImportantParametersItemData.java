/*
 * Immutable entry set once by the constructor: an int icon id with title, value and unit as
 * strings, value and unit kept apart with no formatting or parsing.
 */
package com.selrivia.datalibrary;

/**
 * An energy figure shown in a parameters popup: icon, title, value, unit.
 */
public class ImportantParametersItemData {
    private int icon;
    private String title;
    private String value;
    private String unit;

    public ImportantParametersItemData(int icon, String title, String value, String unit) {
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.unit = unit;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
