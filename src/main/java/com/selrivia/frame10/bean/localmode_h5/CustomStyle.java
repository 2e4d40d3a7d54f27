/*
 * Holds three color values as strings, fixed by the constructor and read back by getters. The
 * strings are kept exactly as given, so their format is whatever the caller passed.
 */
package com.selrivia.frame10.bean.localmode_h5;

/**
 * A color set handed to the H5 page.
 */
public class CustomStyle {
    private String primaryColor;
    private String secondaryColor;
    private String textColor;

    public CustomStyle(String primaryColor, String secondaryColor, String textColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.textColor = textColor;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getTextColor() {
        return textColor;
    }
}
