// Stand-in for AMap's BitmapDescriptorFactory: makes marker pictures from a resource (any
// drawable, drawn into a bitmap), a bitmap, or a default pin of a hue. getContext() gives the
// context the map part last got (from a MapView or MapsInitializer).
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptorFactory {

    private static Context context;

    private BitmapDescriptorFactory() {
    }

    /** Called by the MapView and MapsInitializer stand-ins. */
    public static void setContext(Context c) {
        if (c != null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static BitmapDescriptor fromResource(int resId) {
        if (context == null) {
            return new BitmapDescriptor(null);
        }
        Drawable d = context.getDrawable(resId);
        if (d == null) {
            return new BitmapDescriptor(null);
        }
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 48;
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 48;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    /** A round pin of the given hue (0-360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{hue, 0.8f, 0.9f}));
        new Canvas(bitmap).drawCircle(16, 16, 14, paint);
        return new BitmapDescriptor(bitmap);
    }
}
