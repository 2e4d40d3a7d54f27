/*
 * A card model set once by the constructor (background color, image, title, total text and total
 * color) and read through getters only.
 */
package com.selrivia.datalibrary;

/**
 * A card of the solar power overview.
 */
public class SolarPowerInfo {
    /**
     * The int values are stored exactly as passed. The class does not say whether they are
     * resource ids or packed colors, so callers must match the view that reads them.
     */
    private int bgColor;
    private int img;
    private String title;
    private String total;
    private int totalColor;

    public SolarPowerInfo(int bgColor, int img, String title, String total, int totalColor) {
        this.bgColor = bgColor;
        this.img = img;
        this.title = title;
        this.total = total;
        this.totalColor = totalColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public int getTotalColor() {
        return totalColor;
    }
}
