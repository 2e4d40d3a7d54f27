/*
 * A TextView that adds a one-character coloured marker after its text. XML attributes are read
 * once in init, falling back to "*" and red, and every String passed to setText(String) is shown
 * as text plus marker.
 */
package com.calmeto.smartvalue.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmeto.smartvalue.R;

/**
 * A label with a coloured prefix ("*" in red by default): the old copy's RequiredTextView
 * (com.example.smartlink.util, left out of the build) under the name the current layouts use.
 */
@SuppressLint("AppCompatCustomView")
public class RequiredTextView extends TextView {

    private String prefix = "*";
    private int prefixColor = Color.RED;

    /**
     * Skips init, so the view starts empty with no marker; the field defaults apply on the first
     * setText(String).
     */
    public RequiredTextView(Context context) {
        super(context);
    }

    public RequiredTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RequiredTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RequiredTextView);
        prefix = array.getString(R.styleable.RequiredTextView_prefix);
        prefixColor = array.getInteger(R.styleable.RequiredTextView_prefixColor, Color.RED);
        String attrsText = array.getString(R.styleable.RequiredTextView_android_text);
        // An unset attribute reads as null, so the "*" fallback applies.
        if (TextUtils.isEmpty(prefix)) prefix = "*";
        if (TextUtils.isEmpty(attrsText)) attrsText = "";
        array.recycle();
        setText(attrsText);
    }

    public void setText(String text) {

        // Example: "Name" plus "*" gives "Name*", and the span covers index 4 to 5. Only the last
        // character is coloured, so a longer prefix is coloured only at its end.
        SpannableString spannableString = new SpannableString(text + prefix);
        spannableString.setSpan(new ForegroundColorSpan(prefixColor),
                spannableString.length() - 1, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This SpannableString goes to TextView's CharSequence overload, so the marker is not
        // added twice.
        setText(spannableString);

    }
}
