// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.components.YAxis (not served by any registry).
package com.github.mikephil.charting.components;

/** A vertical axis, left or right (for a radar chart: the web's scale). */
public class YAxis extends AxisBase {

    /** Which vertical axis a data set is scaled against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }
}
