/*
 * Sets up a CommonDialog-styled waiting dialog in its constructor, with the message and animation
 * already in place, so callers only need to show it. A touch outside the dialog does not close it.
 */
package com.calmeto.wificonfig.Link.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.wificonfig.R;

/**
 * A waiting dialog: an animation (an animation-list drawable) over a message.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, String message, int animationRes) {
        super(context, R.style.CommonDialog);
        setContentView(R.layout.link_dialog_progress);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_progress_message)).setText(message);
        ImageView image = findViewById(R.id.iv_progress);
        image.setImageResource(animationRes);
        Drawable drawable = image.getDrawable();
        // Only an AnimationDrawable is started; any other drawable from animationRes shows as a
        // still image.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }
}
