// Stand-in for AMap's AMap, the map controller of a MapView: keeps the markers, the camera, the
// map type and the own-location settings, and redraws its MapView when they change.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> {
            markers.remove(holder[0]);
            view.invalidate();
        });
        markers.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    /**
     * Returns every marker added, including those outside the view, unlike the real map, which
     * returns only the markers in the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            camera = update.position;
        } else if (update.zoom != null) {
            camera = new CameraPosition(camera.target, update.zoom, camera.tilt, camera.bearing);
        }
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /**
     * Only stored here: nothing starts locating or shows the own position, which the real map does
     * when this is enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }
}
