// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.data.Entry (not served by any registry).
package com.github.mikephil.charting.data;

/** One value of a chart: x, y and an optional object the caller attaches. */
public class Entry {
    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
