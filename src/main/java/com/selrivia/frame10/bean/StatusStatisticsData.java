package com.selrivia.frame10.bean;

/**
 * A bar of the device status chart: name, count, color and share of the total.
 */
public class StatusStatisticsData {
    private final String name;
    private final String num;
    private final int color;
    private final float proportion;

    public StatusStatisticsData(String name, String num, int color, float proportion) {
        this.name = name;
        this.num = num;
        this.color = color;
        this.proportion = proportion;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public int getColor() {
        return color;
    }

    public float getProportion() {
        return proportion;
    }
}
