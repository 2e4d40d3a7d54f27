package com.calmeto.ble.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Small view helpers.
 */
public class OtherUtils {

    /** Turns the view once around its centre in the given milliseconds (a refresh icon). */
    public static void setAnimation(View view, int duration) {
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }
}
