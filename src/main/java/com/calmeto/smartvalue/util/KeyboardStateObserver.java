/*
 * Watches global layout passes of an activity's content view and compares the window's visible
 * height with the root view's height to decide whether the soft keyboard is up, reporting each
 * change to a single listener. The layout listener is registered as soon as
 * getKeyboardStateObserver builds the observer. The first measured height only becomes the
 * baseline, so callbacks start with the second distinct height.
 */
package com.calmeto.smartvalue.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/** Tells when the soft keyboard opens or closes over an activity (by the visible height of its content). */
public class KeyboardStateObserver {
    private final View mChildOfContent;
    private int usableHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Falls back to the content frame itself when it has no child yet.
        mChildOfContent = content.getChildAt(0) != null ? content.getChildAt(0) : content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Layout passes that leave the visible height unchanged are ignored, so each height change
        // is reported once.
        if (usableHeightNow == usableHeightPrevious) return;
        int full = mChildOfContent.getRootView().getHeight();
        // The keyboard counts as shown when more than a quarter of the root height is hidden: with
        // a 2000 px root and 1200 px visible, 800 > 500, so it is shown.
        boolean shown = full - usableHeightNow > full / 4;
        // usableHeightPrevious starts at 0, so the first measurement fires no callback and only
        // sets the baseline.
        if (listener != null && usableHeightPrevious != 0) {
            if (shown) listener.onKeyboardShow();
            else listener.onKeyboardHide();
        }
        usableHeightPrevious = usableHeightNow;
    }
}
