package com.calmeto.smartvalue.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.selrivia.frame10.constants.Constants;

import java.io.InputStream;

public class BitmapUtil {
    /** A picture path from the cloud as a URL: full URLs stay, others go under Constants.IMG_URL. */
    public static String getImgUrl(String path) {
        return getImgUrl(path, Constants.IMG_URL);
    }

    /** A picture path as a URL under base (full URLs stay); passes Constants.server(). */
    public static String getImgUrl(String path, String base) {
        if (TextUtils.isEmpty(path)) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return Constants.server(path);
        String sep = base.endsWith("/") || path.startsWith("/") ? "" : "/";
        if (base.endsWith("/") && path.startsWith("/")) path = path.substring(1);
        return Constants.server(base + sep + path);
    }

    /** The picture at uri, scaled down (by powers of two) to about width x height; null when unreadable. */
    public static Bitmap decodeUri(Context context, Uri uri, int width, int height) {
        if (uri == null) return null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
