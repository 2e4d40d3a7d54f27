// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.components.Description (not served by any registry).
package com.github.mikephil.charting.components;

/** The chart's description label; the callers switch it off, and this plain chart draws none. */
public class Description extends ComponentBase {

    public Description() {
    }
}
