// Stand-in for AMap's Marker: a marker on an AMap. An animation is not played frame by frame:
// startAnimation() puts the marker in the animation's end state at once.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;

public final class Marker {

    private final MarkerOptions options;
    private final Runnable onRemove;
    private float rotateAngle;
    private Animation animation;

    /** Made by AMap.addMarker; onRemove takes it off that map. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        if (animation instanceof RotateAnimation) {
            rotateAngle = ((RotateAnimation) animation).getToDegree();
        }
        return animation != null;
    }

    public void remove() {
        onRemove.run();
    }
}
