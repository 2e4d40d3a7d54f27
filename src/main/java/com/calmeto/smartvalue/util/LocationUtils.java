/*
 * Reads the device position and turns coordinates into address text, using the platform
 * LocationManager and Geocoder. getLngAndLat returns a cached fix, preferring the GPS provider and
 * falling back to the network provider, and never waits for a fresh one. getAddress
 * reverse-geocodes to at most two address lines. isBetterLocation ranks a candidate fix against
 * the current best by age, then accuracy, then provider.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.List;

/**
 * @description: [位置信息获取utils
 * getLngAndLat():先获取GPS位置信息，若GPS为null，则获取基站位置信息
 * updateWithNewLocation():输出具体位置信息到日志
 * isBetterLocation():判断新位置是否优于之前的位置]
 **/

public class LocationUtils {
    /**
     * This is two minutes in milliseconds (120000). Beyond this age gap, isBetterLocation decides
     * on time alone.
     */
    private static final int TWO_MINUTES = 1000 * 60 * 2;
    private final static String TAG = "LocationUtils";

    /**
     * This listener does nothing on every callback. It exists so that requestLocationUpdates has
     * something to register around the immediate last-known read.
     */
    private static LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
        }
    };

    public static String getAddress(Context context, double lat, double lng) {
        String add = "";
        // Geocoding runs only below Android O (API 26). On O and later, or with a null context,
        // the result is the empty string.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && context != null) {
            Geocoder geocoder = null;
            try {
                geocoder = new Geocoder(context.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (geocoder == null) {
                return "";
            }

            StringBuilder builder = new StringBuilder();
            List<Address> addresses;
            try {
                // This blocking lookup asks for a single result. An IOException or an empty list
                // leaves the builder empty, so "" is returned.
                addresses = geocoder.getFromLocation(lat, lng, 1);
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    // getMaxAddressLineIndex() 返回的是最大下标，需包含在内
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        if (i == 0) {
                            builder.append(address.getAddressLine(i));
                            builder.append("-");
                        }
                        if (i == 1) {
                            builder.append(address.getAddressLine(i));
                            break;
                        }
                    }

                    Log.d("thistt", "地址信息--->" + builder);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            add = builder.toString();

        }
        return add;
    }

    /**
     * 获取经纬度
     */
    public static Location getLngAndLat(Context context) {
        // A null context, or a failed LocationManager lookup, returns null rather than throwing.
        if (context == null) {
            return null;
        }
        LocationManager locationManager = null;
        try {
            locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationManager == null) {
            return null;
        }

        // These LocationManager calls need location permission from the caller; without it they
        // throw SecurityException.
        Location location = null;
        // 如果GPS可用，先使用GPS
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            // Even when GPS is enabled, a missing cached GPS fix triggers the network fallback.
            // The result can still be null if neither provider has a cached fix.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = getLngAndLatWithNetwork(context);
            }
        } else {
            // GPS不可用时从网络获取位置
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER); //直接获得位置
            locationManager.removeUpdates(locationListener);
        }
        return location;
    }

    /**
     * 一般默认得到的是基站位置信息
     */
    private static Location getLngAndLatWithNetwork(Context context) {
        if (context == null) {
            return null;
        }
        LocationManager locationManager = null;
        try {
            locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationManager == null) {
            return null;
        }
        // This registers the empty listener for updates every 1000 ms at any distance, reads the
        // cached network fix at once, and removes the listener. The result is whatever the
        // provider last cached, possibly null.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER); //直接获得位置
        locationManager.removeUpdates(locationListener);
        return location;
    }

    /**
     * Logs the latitude and longitude of the given fix, or a fixed message when the fix is null.
     * It returns early on a null context or a failed Geocoder construction.
     */
    private void updateWithNewLocation(Context context, Location location) {
        if (context == null) {
            return;
        }
        String latLongString = null;
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();

            Geocoder geocoder = null;
            try {
                geocoder = new Geocoder(context.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (geocoder == null) {
                return;
            }

            List<Address> addList = null;// 解析经纬度
            try {
                // This blocking lookup asks for up to five results. Any exception is caught and
                // leaves addList null.
                addList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 5);
                Log.e(TAG, addList.size()+"");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e(TAG,"");

            String detailaddress = "";
            if (addList != null && addList.size() > 0) {
                detailaddress += addList.get(0).getAddressLine(0) + System.getProperty("line.separator");
                detailaddress += addList.get(0).getAddressLine(1);
                detailaddress += addList.get(0).getAddressLine(2);
            }
            latLongString = "纬度:" + lat + "/n经度:" + lng;
        } else {
            latLongString = "无法获取地理信息";
        }
        Log.e(TAG,"您当前的位置是:/n" + latLongString);
    }

    /**
     * 实时监测位置信息
     *
     * @param location      当前位置信息
     * @param bestLocation  如果之前已经有了位置信息则不为空
     */
    public static boolean isBetterLocation(Location location, Location bestLocation) {
        // location must be non-null, because its getters are called unconditionally; only
        // bestLocation may be null.
        if (bestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        // 检查时间
        long timeDelta = location.getTime() - bestLocation.getTime();
        // For example, a candidate fixed 150000 ms after the best is significantly newer and wins
        // at once, while one 150000 ms older loses at once. Gaps within 120000 ms fall through to
        // the accuracy checks.
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        boolean isNewer = timeDelta > 0;
        if (isSignificantlyNewer) {    // If it's been more than two minutes since the current location, use the new location
            // because the user has likely moved
            return true;
        } else if (isSignificantlyOlder) { // If the new location is more than two minutes older, it must be worse
            return false;
        }


        // 准确性检查
        int accuracyDelta = (int) (location.getAccuracy() - bestLocation.getAccuracy());
        // Accuracy is a radius in metres, so a larger value is worse. The float difference is
        // truncated to int, so a gap of 0.6 m counts as equal.
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        // A newer fix that is worse by no more than 200 m still wins if it comes from the same
        // provider. For example, best 20 m and new 150 m gives a delta of 130, which passes the
        // third rule.
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;


        // 检查提供程序是否相同
        boolean isFromSameProvider = isSameProvider(location.getProvider(),
                bestLocation.getProvider());


        // 决定
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    /**
     * Compares provider names in a null-safe way, so two null providers count as the same.
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

}
