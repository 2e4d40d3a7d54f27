package com.mivovex.utils.ext;

import android.widget.TextView;

public class ViewUtils {
    /** The view's text, trimmed. */
    public static String getContent(TextView view) {
        return view.getText().toString().trim();
    }
}
