// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.utils.MPPointF (not served by any registry).
package com.github.mikephil.charting.utils;

/** A point (or offset) in pixels. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
