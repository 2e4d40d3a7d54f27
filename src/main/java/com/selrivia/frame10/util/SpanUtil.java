package com.selrivia.frame10.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class SpanUtil {
    /**
     * text with the characters start..end replaced by the drawable, drawn sizeDp wide and high
     * and moved left by leftDp (used to put an icon in front of a hint).
     */
    public static SpannableStringBuilder DrawableSpan(String text, int start, int end, int leftDp, int sizeDp, Drawable drawable) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int left = (int) (leftDp * density);
        int size = (int) (sizeDp * density);
        drawable.setBounds(left, 0, left + size, size);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
