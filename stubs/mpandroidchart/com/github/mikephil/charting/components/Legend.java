// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.components.Legend (not served by any registry).
package com.github.mikephil.charting.components;

/** The chart's legend; the callers switch it off, and this plain chart draws none. */
public class Legend extends ComponentBase {
}
