package com.mivovex.utils.newAdd;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selrivia.frame10.constants.Constants;

/** Picture loading; URLs pass Constants.server(), so a stand-in server also serves the pictures. */
public class GlideUtil {
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(Constants.server(url)).into(view);
    }

    /** placeholder shows while loading and when the load fails. */
    public static void loadImage(ImageView view, String url, int placeholder) {
        Glide.with(view).load(Constants.server(url)).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImage(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }

    public static void loadImage(ImageView view, android.graphics.drawable.Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
    }

    public static void loadImageGif(Context context, ImageView view, int resId) {
        Glide.with(context).asGif().load(resId).into(view);
    }
}
