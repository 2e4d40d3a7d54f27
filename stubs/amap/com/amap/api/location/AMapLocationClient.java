// Stand-in for AMap location's AMapLocationClient. The device position is a setting: the system
// property "amap.location" as "latitude,longitude" (e.g. System.setProperty("amap.location",
// "22.5240,113.9380")). The address parts come from the nearest place in the stand-in's small
// list (StandInPlaces). startLocation() reports on the main thread: error 12 when the app holds
// no location permission, error 13 when the setting is missing or unreadable, else the fix; it
// repeats every interval unless the option asks for one fix.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StandInPlaces;

public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "amap.location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacksAndMessages(null);
        started = true;
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started) {
            return;
        }
        AMapLocationListener l = listener;
        if (l != null) {
            l.onLocationChanged(locate());
        }
        if (started && !option.isOnceLocation() && !option.isOnceLocationLatest()) {
            handler.postDelayed(this::report, Math.max(1000, option.getInterval()));
        } else {
            started = false;
        }
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(12);
            location.setErrorInfo("missing location permission");
            return location;
        }
        double[] latLng = readSetting();
        if (latLng == null) {
            location.setErrorCode(13);
            location.setErrorInfo("no position: set the system property " + LOCATION_PROPERTY + " to \"lat,lng\"");
            return location;
        }
        location.setLatitude(latLng[0]);
        location.setLongitude(latLng[1]);
        // Every fix reports accuracy 10 and location type 1 whatever the setting, where the real
        // client reports measured values.
        location.setAccuracy(10f);
        location.setLocationType(1);
        StandInPlaces.Place p = option.isNeedAddress() ? StandInPlaces.nearest(latLng[0], latLng[1]) : null;
        if (p != null) {
            location.setCountry(StandInPlaces.COUNTRY);
            location.setProvince(p.province);
            location.setCity(p.city);
            location.setDistrict(p.district);
            location.setStreet(p.street);
            location.setNumber(p.number);
            location.setCityCode(p.cityCode);
            location.setAdCode(p.adcode);
            location.setAoiName(p.name);
            location.setAddress(p.formatAddress());
        }
        return location;
    }

    private static double[] readSetting() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
