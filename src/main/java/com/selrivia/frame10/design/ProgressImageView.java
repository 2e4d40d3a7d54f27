/*
 * An ImageView that starts an endless rotation when attached to a window and stops it when
 * detached. When it has no drawable, it draws its own gray arc instead of an image.
 */
package com.selrivia.frame10.design;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/** A busy indicator: its image (an open ring when it has none) turns while it is shown. */
public class ProgressImageView extends AppCompatImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);
        // The stroke is 3 dp wide, which is 6 px at a density of 2.0.
        mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pivots at half width and half height so the view spins about its center. It makes one
        // turn per 1000 ms, repeated forever at constant speed through the linear interpolator.
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animation is stopped before the view leaves the window so it does not keep running
        // on a detached view.
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        // Insetting the bounds by the stroke width keeps the stroke inside the view; for a 72 px
        // view with a 6 px stroke, the arc spans 6 to 66. The arc runs 270 degrees clockwise from
        // the 3 o'clock position, leaving a quarter gap that makes the rotation visible.
        float inset = mPaint.getStrokeWidth();
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 0, 270, false, mPaint);
    }
}
