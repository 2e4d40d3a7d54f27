/*
 * Lets the user choose a location on a Google map and returns it to the caller as address text
 * plus an AddressBean. Once location permissions are granted and GPS is found enabled, initDingwei
 * loads the map asynchronously and starts GPS and network updates. The listeners, a tap on the
 * my-location dot, and a tap on the map all write the shared addressBean and address text. A map
 * tap sets mPicked, after which later fixes no longer change the choice. Listeners are removed in
 * onPause and onStop and registered again in onResume while no fix has set latLng.
 */
package com.calmeto.smartvalue.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.LocationUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.selrivia.datalibrary.AddressBean;
import com.selrivia.frame10.frame.BaseActivity;

import java.io.IOException;
import java.util.List;

/**
 * MissingPermission lint is suppressed for the whole class; the location calls here run after the
 * permission request made in onCreate.
 */
@SuppressLint("MissingPermission")
public class GMapActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener, GoogleMap.OnMapClickListener {

    @BindView(R.id.address)
    TextView tx_address;
    @BindView(R.id.address_button)
    Button addressButton;
    /**
     * Request code for the system location settings screen, matched in onActivityResult.
     */
    private int REQUEST_GPS_CODE = 101;
    private GoogleMap mMap;
    /**
     * Fixed starting point the camera is moved to in onMapReady, before any fix arrives.
     */
    private final LatLng mDefaultLocation = new LatLng(39.9096, 116.3972);
    private AddressBean addressBean = null;
    /**
     * Best fix so far, seeded from the last known location in initLocation;
     * LocationUtils.isBetterLocation decides whether a new fix replaces it.
     */
    private Location mLocation;

    private LocationManager mLocationManager = null;
    /**
     * Set by the first accepted listener fix; map taps and my-location clicks do not set it. When
     * non-null it stops onResume from registering updates again and stops the network listener
     * from overwriting the address.
     */
    private LatLng latLng;
    /**
     * Set by onMapClick and never cleared, so from then on listener fixes only update mLocation
     * and unregister.
     */
    private boolean mPicked = false;

    /**
     * Fallback listener, registered alongside GPS and cancelled by an accepted GPS fix. Its fix fills latLng and
     * addressBean only when no GPS fix has set them already.
     */
    LocationListener networkListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (LocationUtils.isBetterLocation(location, mLocation)) {
                mLocation = location;
            }
            // A fix that is not better than the stored one still ends network updates here once
            // any location is known, including a last-known one.
            if (mLocation != null) {
                mLocationManager.removeUpdates(networkListener);
                Log.i("1111", "la:" + location.getLatitude() + ",lo:" + location.getLongitude());
                // A point picked on the map is kept.
                if (mPicked) {
                    return;
                }
                if (latLng == null) {
                    latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    String address = getAddress(latLng);
                    tx_address.setText(address);
                    if (latLng != null) {
                        addressBean = new AddressBean();
                        addressBean.setAddress(address);
                        addressBean.setLongitude(location.getLongitude());
                        addressBean.setLatitude(location.getLatitude());
                    }
                }
                // Runs even when latLng was already set, so the camera still recentres on this
                // network fix.
                createMarker(location.getLatitude(), location.getLongitude());
            }

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };
    /**
     * Primary listener. A GPS fix that is accepted also cancels network updates, and unless a point
     * was picked on the map it overwrites latLng, the address text and addressBean.
     */
    LocationListener gpsLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (LocationUtils.isBetterLocation(location, mLocation)) {
                // A better GPS fix also ends network updates, so they cannot replace it.
                mLocationManager.removeUpdates(networkListener);
                mLocation = location;
            }
            if (mLocation != null) {
                // As with the network listener, GPS stops after one callback once any location is
                // known.
                mLocationManager.removeUpdates(gpsLocationListener);
                Log.i(TAG, "la:" + location.getLatitude() + ",lo:" + location.getLongitude());
                if (mPicked) {
                    return;
                }
                // Coordinates and address come from this callback's location even when it did not
                // replace mLocation.
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                String address = getAddress(latLng);
                tx_address.setText(address);
                if (latLng != null) {
                    addressBean = new AddressBean();
                    addressBean.setAddress(address);
                    addressBean.setLongitude(location.getLongitude());
                    addressBean.setLatitude(location.getLatitude());
                }
                createMarker(location.getLatitude(), location.getLongitude());
            } else {
                // Reached while mLocation is still null after the check; network updates are
                // requested again as a fallback.
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gmap);
        ButterKnife.bind(this);
        // Lets a long address scroll inside the text view.
        tx_address.setMovementMethod(ScrollingMovementMethod.getInstance());
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a grant of both permissions continues; a partial grant leaves the
                        // screen without location.
                        if (all) {
                            onPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial that can still be asked again does nothing further.
                        if (never) {
                            showToast(getString(R.string.ju_jue));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(GMapActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Map loading and location updates start together; fixes that arrive before onMapReady update
     * the address but cannot move the camera, since createMarker needs mMap.
     */
    private void initDingwei() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        initLocation();
    }

    private void initLocation() {
        //获取地理位置管理器
        mLocationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        String provider;
        Criteria criteria = new Criteria();
        // 设置查询精度 获取最精确的数据
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // 设置是否需要返回海拔信息
        criteria.setAltitudeRequired(false);
        // 设置是否需要返回方位信息
        criteria.setBearingRequired(false);
        // 设置是否允许付费服务
        criteria.setCostAllowed(true);
        // 查询电量消耗 获取电量化的使用量
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // With enabledOnly set to true, getBestProvider returns an enabled provider or null. Its
        // last known location seeds mLocation, so later fixes are compared against it.
        provider = mLocationManager.getBestProvider(criteria, true);
        if (provider != null) {
            mLocation = mLocationManager.getLastKnownLocation(provider);
        }

        // Both providers are registered with zero time and distance limits, so updates arrive as
        // often as the system delivers them until a listener removes itself.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListener);
        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The camera starts at mDefaultLocation and moves only when a fix or a tap arrives.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(mDefaultLocation));
        googleMap.setMyLocationEnabled(true);
        googleMap.setOnMyLocationButtonClickListener(this);
        googleMap.setOnMyLocationClickListener(this);
        googleMap.setOnMapClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the location settings screen: with GPS now on, location starts; otherwise the
        // same dialog is shown again.
        if (requestCode == REQUEST_GPS_CODE) {
            if (checkGPSIsOpen()) {
                initDingwei();
            } else {
                onPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            return;
        }
        // 检查是否开启了 Android 定位权限
        if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)  && XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION)) {
            initDingwei();
        }
    }

    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        // Treats a missing location service as GPS being off.
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // Below Android M the GPS check and dialog are skipped and location starts at
                // once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkGPSIsOpen()) {
                        // The dialog can't be dismissed by tapping outside it. No closes the
                        // screen, and the settings choice comes back through onActivityResult with
                        // REQUEST_GPS_CODE.
                        new AlertDialog.Builder(this)
                                .setTitle(getString(R.string.ti_shi))
                                .setMessage(getString(R.string.phone_request_dingwei))
                                .setNegativeButton(getString(R.string.No), (dialog, which) -> finish())
                                .setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS_CODE))
                                .setCancelable(false)
                                .show();
                    } else {
                        initDingwei();
                    }
                } else {
                    initDingwei();
                }

                break;
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        Log.i(TAG, "onMyLocationButtonClick: 1111");
        // Return false so that we don't consume the event and the default behavior still occurs
        // (the camera animates to the user's current position).
        return false;
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {
        Log.i(TAG, "onMyLocationClick: " + location.getLatitude() + "==========" + location.getLongitude());
        // Updates the text and addressBean together.
        String address = getAddress(new LatLng(location.getLatitude(), location.getLongitude()));
        tx_address.setText(address);
        addressBean = new AddressBean(location.getLatitude(), location.getLongitude(), address);
    }


    /**
     * Clears everything on the map, including a picked marker, and centres the camera on the given
     * point at zoom 15. It adds no marker and does nothing before onMapReady.
     */
    private void createMarker(double latitude, double longGitude) {
        if (mMap != null) {
            mMap.clear();
            LatLng sydney = new LatLng(latitude, longGitude);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 15));
        }
    }

    /**
     * Returning null from both methods keeps the map's default info window, which shows the marker
     * title set in onMapClick.
     */
    private GoogleMap.InfoWindowAdapter infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
        @Nullable
        @Override
        public View getInfoWindow(@NonNull Marker marker) {
            return null;
        }

        // Defines the contents of the InfoWindow
        @Nullable
        @Override
        public View getInfoContents(@NonNull Marker marker) {
            return null;
        }
    };

    /**
     * The null check covers the case where permission or GPS was never granted, so initLocation
     * never ran.
     */
    public void removeListener() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(networkListener);
            mLocationManager.removeUpdates(gpsLocationListener);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Updates resume only after initLocation has run and while no listener fix has been taken;
        // a map tap alone does not stop this.
        if (mLocationManager != null && latLng == null) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListener);
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        removeListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeListener();

    }

    @OnClick(R.id.address_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_button:
                Intent intent = new Intent();
                // Sends result code 1 with the trimmed address text and addressBean. addressBean
                // is null if no fix or tap has produced one yet.
                intent.putExtra("address", tx_address.getText().toString().trim());
                intent.putExtra("addressBean", addressBean);
                setResult(1, intent);
                finish();
                break;
        }
    }

    /**
     * Reverse-geocodes to one result and joins its lines. For example, lines up to index 2 give
     * "line0 line1 line2", and a single line "A, B" becomes "A B" with its commas removed. No
     * result, no lines, or an IOException gives an empty string.
     */
    private String getAddress(LatLng latLng) {
        Geocoder geocoder = new Geocoder(this);
        StringBuilder builder = new StringBuilder();
        try {
            List<Address> addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if ((addressList != null) && !addressList.isEmpty()) {
                Address address = addressList.get(0);
                if (address.getMaxAddressLineIndex() > 0) {
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        builder.append(i == 0 ? address.getAddressLine(0) : (" " + address.getAddressLine(i)));
                    }
                } else if (address.getMaxAddressLineIndex() == 0) {
                    builder.append(address.getAddressLine(0).replace(",", ""));
                }
                Log.i("1321321", builder + "");

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {
        // Ignored before onMapReady. Clearing the map first keeps only one picked marker on
        // screen.
        if (mMap != null) {
            mMap.clear();

            mMap.setInfoWindowAdapter(infoWindowAdapter);
            String address = getAddress(latLng);
            mMap.addMarker(new MarkerOptions().position(latLng).title(address)).showInfoWindow();
            // Marks the choice as user-picked, so later listener fixes leave latLng, the text and
            // addressBean alone.
            mPicked = true;
            addressBean = new AddressBean(latLng.latitude, latLng.longitude, address);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            tx_address.setText(address);
        }
    }
}
