/*
 * A password field that starts masked; the visible flag holds the current mode, and each touch
 * released on the right-hand strip flips it and swaps the transformation.
 */
package com.selrivia.frame10.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** A password field; a tap on its right end (where the eye icon sits) shows or hides the text. */
public class QNMPasswordEditText extends AppCompatEditText {
    private boolean visible;

    public QNMPasswordEditText(Context context) {
        this(context, null);
    }

    public QNMPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The toggle zone is taken as square, as wide as the field is high, ending at the right
        // padding.
        int toggleWidth = getHeight();
        // Only ACTION_UP is tested, so DOWN still reaches super; width 600, right padding 20 and
        // height 100 make any x above 480 toggle.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() > getWidth() - getPaddingRight() - toggleWidth) {
            visible = !visible;
            setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor after the last character once the mode changes.
            setSelection(length());
            return true;
        }
        return super.onTouchEvent(event);
    }
}
