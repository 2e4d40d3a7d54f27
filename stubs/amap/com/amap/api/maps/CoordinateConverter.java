// Stand-in for AMap's CoordinateConverter: converts Baidu (BD-09) coordinates to the GCJ-02
// coordinates AMap uses, with the usual closed-form formula.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

public final class CoordinateConverter {

    public enum CoordType { BAIDU }

    private CoordType from = CoordType.BAIDU;
    private LatLng source;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType type) {
        from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        source = latLng;
        return this;
    }

    public LatLng convert() {
        if (source == null || from != CoordType.BAIDU) {
            return source;
        }
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = source.longitude - 0.0065;
        double y = source.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
