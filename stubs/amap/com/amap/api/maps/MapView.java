// Stand-in for AMap's MapView: a View that draws its AMap plainly (a ground colour by map type,
// each marker's picture at its place in Web Mercator around the camera target) and reports a tap
// as the LatLng under the finger to the OnMapClickListener. No tiles are loaded.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private static final double TILE = 256;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        BitmapDescriptorFactory.setContext(context);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty, like onResume, onPause and onSaveInstanceState. The real MapView must get onCreate
     * before it shows a map and uses these calls to drive its renderer.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only drops the markers here, whereas the real MapView releases its map and resources.
     */
    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.getMapType() == AMap.MAP_TYPE_SATELLITE ? Color.rgb(46, 74, 52) : Color.rgb(242, 239, 233));
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            float[] xy = toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, xy[0] - icon.getWidth() * marker.getAnchorU(),
                        xy[1] - icon.getHeight() * marker.getAnchorV(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(xy[0], xy[1], 12, paint);
            }
        }
    }

    /**
     * Only taps are handled: an up event counts as a click even after the finger has moved, and no
     * drag or pinch moves the camera as it would on the real map.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            AMap.OnMapClickListener listener = map.getOnMapClickListener();
            if (listener != null) {
                listener.onMapClick(fromScreen(event.getX(), event.getY()));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private double worldSize() {
        return TILE * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    float[] toScreen(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        double size = worldSize();
        double dx = (mercatorX(p.longitude) - mercatorX(c.target.longitude)) * size;
        double dy = (mercatorY(p.latitude) - mercatorY(c.target.latitude)) * size;
        return new float[]{(float) (getWidth() / 2.0 + dx), (float) (getHeight() / 2.0 + dy)};
    }

    LatLng fromScreen(float x, float y) {
        CameraPosition c = map.getCameraPosition();
        double size = worldSize();
        double mx = mercatorX(c.target.longitude) + (x - getWidth() / 2.0) / size;
        double my = mercatorY(c.target.latitude) + (y - getHeight() / 2.0) / size;
        double lng = mx * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lng);
    }
}
