/*
 * Builds a dialog entirely in code: a vertical, centered box with a rounded dark background,
 * holding a turning ProgressImageView above the message text.
 */
package com.selrivia.frame10.design;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A small modal "loading" box: a turning ring over the message. */
public class LoadView extends Dialog {

    public LoadView(Context context, String message) {
        super(context);
        // Sizes are in dp multiplied by density. At a density of 2.0, the padding is 40 px, the
        // ring 72 px and the corner radius 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // ARGB with alpha CC, about 80% opaque black, so the white text stands out against it.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        int size = (int) (36 * density);
        box.addView(new ProgressImageView(context), new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);
        setContentView(box);
        // Clearing the window background leaves only the rounded box visible. getWindow can return
        // null, hence the check.
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
