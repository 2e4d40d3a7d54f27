// Stand-in for AMap's marker RotateAnimation: turns a marker from one angle to another.
package com.amap.api.maps.model.animation;

public class RotateAnimation extends Animation {

    private final float toDegree;

    public RotateAnimation(float fromDegree, float toDegree, float pivotX, float pivotY, float pivotZ) {
        this.toDegree = toDegree;
    }

    public float getToDegree() {
        return toDegree;
    }
}
