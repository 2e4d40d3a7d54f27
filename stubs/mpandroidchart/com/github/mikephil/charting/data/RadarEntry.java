// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.data.RadarEntry (not served by any registry).
package com.github.mikephil.charting.data;

/** A value on one spoke of a radar chart, with an optional attached object. */
public class RadarEntry extends Entry {

    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }
}
