/*
 * Holds one legend row: a color int and three strings for name, count and proportion, all set by
 * the constructor and read through getters. Count and proportion arrive as ready text, so no
 * arithmetic happens here.
 */
package com.selrivia.datalibrary;

/**
 * A legend row of an overview pie chart: color, name, count, percent.
 */
public class ProjectTypeData {
    private int color;
    private String name;
    private String count;
    private String proportion;

    public ProjectTypeData(int color, String name, String count, String proportion) {
        this.color = color;
        this.name = name;
        this.count = count;
        this.proportion = proportion;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getProportion() {
        return proportion;
    }
}
