// Stand-in for AMap's marker Animation.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public class Animation {

    private long duration;
    private Interpolator interpolator;

    /**
     * Kept only; AMap animates over this.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
