/*
 * Clips the image's drawing to a rounded rectangle whose corner radius is half the shorter side,
 * which makes a circle for a square view. A 200 by 100 view, for example, gets radius 50: a pill
 * with round ends.
 */
package com.calmeto.manager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView drawn clipped to a circle (a head picture, an advert's image). */
public class RoundOrCircleImage extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundOrCircleImage(Context context) {
        super(context);
    }

    public RoundOrCircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundOrCircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The path and rect are reset and reused on each draw instead of being allocated.
        mPath.reset();
        mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // Save and restore keep the clip from applying to anything drawn after the image.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
