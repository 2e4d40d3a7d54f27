/*
 * Lets the content be dragged up to 40 dp past either horizontal end, in place of the limit the
 * framework would pass. The framework's own overscroll handling then returns it into range.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A HorizontalScrollView that may be pulled a little past its ends and springs back. */
public class BouncyHScrollView extends HorizontalScrollView {
    private final int maxOverScroll;

    public BouncyHScrollView(Context context) {
        this(context, null);
    }

    public BouncyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 40 dp to pixels; for example, a density of 2.0 gives 80 px.
        maxOverScroll = (int) (40 * context.getResources().getDisplayMetrics().density);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Every overscroll request uses maxOverScroll in place of the framework's horizontal
        // limit; the vertical limit is passed through as given.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScroll, maxOverScrollY, isTouchEvent);
    }
}
