// Stand-in for MPAndroidChart v3.1 com.github.mikephil.charting.animation.Easing (not served by any registry).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public class Easing {

    /** A curve mapping the elapsed fraction (0..1) to the drawn fraction. */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /** Slow start, fast middle, slow end (quadratic). */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t;
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
