package com.calmeto.smartvalue.util;

import android.content.Context;
import android.util.AttributeSet;

/** The old copy's RequiredTextView (a label with a coloured prefix) under the name the current layouts use. */
public class RequiredTextView extends com.example.smartlink.util.RequiredTextView {
    public RequiredTextView(Context context) {
        super(context);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
