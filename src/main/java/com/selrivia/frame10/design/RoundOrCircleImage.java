package com.selrivia.frame10.design;

import android.content.Context;
import android.util.AttributeSet;

/** The same clipped ImageView under the name the old layouts use. */
public class RoundOrCircleImage extends com.calmeto.manager.widget.RoundOrCircleImage {
    public RoundOrCircleImage(Context context) {
        super(context);
    }

    public RoundOrCircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
