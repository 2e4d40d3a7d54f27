// Stand-in for AMap search's GeocodeSearch: reverse geocoding answers with the address of the
// nearest place in the stand-in's small list (StandInPlaces), on the main thread, code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        StandInPlaces.Place place = StandInPlaces.nearest(p.getLatitude(), p.getLongitude());
        // Unlike AMap, which searches in the background, the lookup runs on the calling thread; a
        // point far from every listed place gets an empty address, still with code 1000.
        final RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(place == null ? "" : place.formatAddress()));
        final OnGeocodeSearchListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onRegeocodeSearched(result, 1000));
        }
    }
}
