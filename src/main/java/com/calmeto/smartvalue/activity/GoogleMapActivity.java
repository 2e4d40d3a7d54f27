/*
 * Lets the user pick a point on a Google map and returns it to the caller. The caller's latitude,
 * longitude and address arrive as intent extras, and once the map is ready a marker is placed
 * there and location permissions are requested. After that, map taps, Places autocomplete results
 * and a one-shot GPS or network fix each go through createMarker. createMarker redraws the single
 * marker, fills the address and coordinate fields and stores the point in mDefaultLocation. The
 * confirm button returns the address field's text and mDefaultLocation as the result, while cancel
 * and the back arrow finish without one.
 */
package com.calmeto.smartvalue.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.calmeto.smartvalue.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.selrivia.frame10.frame.BaseActivity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class GoogleMapActivity extends BaseActivity implements GoogleMap.OnMapClickListener {

    @BindView(R.id.rl_standard_map)
    RelativeLayout rlStandardMap;
    @BindView(R.id.rl_satellite_map)
    RelativeLayout rlSatelliteMap;
    @BindView(R.id.iv_standard_map_pitch_on)
    ImageView ivStandardMapPitchOn;
    @BindView(R.id.iv_satellite_map_pitch_on)
    ImageView ivSatelliteMapPitchOn;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.fab_location)
    FloatingActionButton fabLocation;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_address_lng)
    TextView tvAddressLng;
    @BindView(R.id.tv_address_lat)
    TextView tvAddressLat;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search_name)
    EditText etSearch;


    private GoogleMap mMap;
    /**
     * Holds the current selection: the initial value is replaced in initView by the intent extras,
     * then by each createMarker call, and it is what the confirm button returns.
     */
    private LatLng mDefaultLocation = new LatLng(39.9096, 116.3972);
    /**
     * Address passed in by the caller; null when the extra is missing, and shown with the first
     * marker.
     */
    private String address = "";
    /**
     * Stays null until setLocationDisposition runs after permission is granted with a ready map,
     * so the locate button does nothing before that.
     */
    private LocationManager mLocationManager = null;

    /**
     * Prints up to eight decimals with no trailing zeros, e.g. 39.90960000 is shown as 39.9096.
     */
    private DecimalFormat formatter = new DecimalFormat("####.########");

    /**
     * Handles only the first GPS fix: it stops itself and the network listener, so one locate tap
     * moves the marker once, from whichever provider answers first.
     */
    private final LocationListener gpsLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mLocationManager.removeUpdates(this);
            mLocationManager.removeUpdates(networkLocationListener);

            // getAddress runs the Geocoder lookup on the thread that delivers this callback, so
            // the listener waits for it before the marker moves.
            String address = getAddress(new LatLng(location.getLatitude(), location.getLongitude()));
            createMarker(location.getLatitude(), location.getLongitude(), address);
        }
    };


    /**
     * Network counterpart of the GPS listener; whichever one fires first cancels the other.
     */
    private final LocationListener networkLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mLocationManager.removeUpdates(this);
            mLocationManager.removeUpdates(gpsLocationListener);

            String address = getAddress(new LatLng(location.getLatitude(), location.getLongitude()));
            createMarker(location.getLatitude(), location.getLongitude(), address);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_google_map);
        // Binding has to happen before initView, which reads and writes the bound views.
        ButterKnife.bind(this);

        initView();
        event();
    }


    private void event() {

        // true selects the normal map, false the satellite map.
        rlStandardMap.setOnClickListener(v -> initMapType(true));
        rlSatelliteMap.setOnClickListener(v -> initMapType(false));


        fabLocation.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Both checks are needed: the map arrives asynchronously, and the location manager
                // is created only after permission is granted.
                if (mMap != null) {
                    if (mLocationManager != null) {
                        getLocation();
                    }
                }
            }
        });

        //确定
        tvAffirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Sends the address field's current text, which the user may have edited, together
                // with the last marker position.
                Intent intent = new Intent();
                intent.putExtra("address", getContent(etAddress));
                intent.putExtra("latitude", mDefaultLocation.latitude);
                intent.putExtra("longitude", mDefaultLocation.longitude);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //取消
        tvCancel.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });

        ivArrowsLeft.setOnClickListener(v -> finish());
    }


    /**
     * Changes the map type only if the map exists, but always updates the check marks and the
     * back-arrow icon, so the controls follow the choice even before the map is ready.
     */
    private void initMapType(boolean isStandard) {

        if (mMap != null) {
            if (isStandard) {
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else {
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
        }

        ivStandardMapPitchOn.setVisibility(isStandard ? View.VISIBLE : View.INVISIBLE);
        ivSatelliteMapPitchOn.setVisibility(isStandard ? View.INVISIBLE : View.VISIBLE);
        ivArrowsLeft.setImageResource(isStandard ? R.mipmap.icon_arrows_grey_left : R.mipmap.icon_arrows_white_left);
    }

    private void initView() {

        // Missing extras default to 0, giving the point (0, 0).
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        address = getIntent().getStringExtra("address");

        etAddress.setText(address);
        mDefaultLocation = new LatLng(latitude, longitude);

        // initSearch calls registerForActivityResult, which must happen before the activity is
        // started, so it runs here from onCreate.
        initSearch();

        initMap();
    }


    //初始化地图
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapview);
        // The callback comes later; until then mMap is null and every method that checks it does
        // nothing.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                //指定移动到位置
                mMap.moveCamera(CameraUpdateFactory.newLatLng(mDefaultLocation));
                createMarker(mDefaultLocation.latitude, mDefaultLocation.longitude, address);
                // Permissions are requested only now, because getDeviceLocation needs mMap to
                // attach the tap listener.
                getLocationPermissions();
            }
        });
    }

    private boolean hasPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    //用户权限处理,
    //如果全部获取了，则直接初始化定位
    private void getLocationPermissions() {
        // When both permissions are already held, the request dialog is skipped.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getDeviceLocation();
        } else {
            XXPermissions.setCheckMode(false);
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Location is set up only when every requested permission was granted;
                            // a partial grant leaves the map without tap handling and the locate
                            // button inactive.
                            if (all) {
                                getDeviceLocation();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A denial that can still be asked again does nothing; only a
                            // permanent denial shows the toast and opens the settings page.
                            if (never) {
                                Toast.makeText(GoogleMapActivity.this, getString(R.string.ju_jue), Toast.LENGTH_SHORT).show();
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(GoogleMapActivity.this, permissions);
                            }
                        }
                    });
        }
    }


    private void getDeviceLocation() {

        // Returns only when both permissions are missing, so coarse location alone is enough to
        // continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (mMap != null) {
            // The built-in my-location layer stays off; the device position is shown as an
            // ordinary marker instead.
            mMap.setMyLocationEnabled(false);
            // Map taps are handled only once location permission is granted.
            mMap.setOnMapClickListener(this);

            setLocationDisposition();
        }
    }


    private void getLocation() {
        if (mLocationManager != null) {
            // A zero interval and zero distance ask for updates as often as possible, but each
            // listener removes both registrations on its first fix.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0F, gpsLocationListener);
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0F, networkLocationListener);
        }
    }

    private void setLocationDisposition() {
        // Creating the manager here is what enables the locate button and the cleanup in
        // onDestroy.
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);//高精度
        criteria.setAltitudeRequired(false);//无海拔要求
        criteria.setBearingRequired(false);//无方位要求
        criteria.setCostAllowed(true);//允许产生资费
        criteria.setPowerRequirement(Criteria.POWER_LOW);//低功耗


        // Passing true restricts the choice to enabled providers, so this returns null when none
        // qualifies.
        String bestProvider = mLocationManager.getBestProvider(criteria, true);//获取最佳定位方式
        if (bestProvider != null) {
            mLocationManager.getLastKnownLocation(bestProvider);//获取最后已知位置
        }

    }


    /**
     * Every source of a point comes through here. Nothing changes before the map is ready, neither
     * the fields nor mDefaultLocation.
     */
    private void createMarker(double latitude, double longitude, String address) {

        if (mMap != null) {
            // Clearing first keeps exactly one marker on the map.
            mMap.clear();

            LatLng location = new LatLng(latitude, longitude);
            mMap.addMarker(new MarkerOptions().position(location));
            // Each selection re-centres the camera at zoom level 15.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0f));

            //显示address
            etAddress.setText(address);

            //显示地图中心点经纬度
            tvAddressLat.setText("：" + formatter.format(latitude));
            tvAddressLng.setText("：" + formatter.format(longitude));
            // Storing the point here is what makes confirm return the marker's position.
            mDefaultLocation = location;
        }
    }

    /**
     * 点击地图增加 Marker
     */
    @Override
    public void onMapClick(LatLng latLng) {

        if (latLng != null) {
            String address = getAddress(latLng);
            createMarker(latLng.latitude, latLng.longitude, address);
        }
    }


    /**
     * Reverse-geocodes to at most one result and returns an empty string when nothing comes back
     * or an IOException is thrown. For example, lines "A" and "B" (max index 1) give "A B", while
     * a single line "X, Y" gives "X Y", because commas are removed only in the single-line case.
     */
    private String getAddress(LatLng item) {
        Geocoder gcd = new Geocoder(this);
        StringBuilder address = new StringBuilder();
        List<Address> addresses;

        try {
            addresses = gcd.getFromLocation(item.latitude, item.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address bestAddress = addresses.get(0);
                int lines = bestAddress.getMaxAddressLineIndex();
                // lines is the highest index, not a count, so 0 means one line and -1 means none;
                // both go to the else branch.
                if (lines > 0) {
                    for (int i = 0; i <= bestAddress.getMaxAddressLineIndex(); i++) {
                        address.append(i == 0 ? bestAddress.getAddressLine(0) : " " + bestAddress.getAddressLine(i));
                    }
                } else {
                    String addressLine = bestAddress.getAddressLine(0);
                    if (addressLine != null) {
                        String removed = addressLine.replace(",", "");
                        address.append(removed);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return address.toString();
    }

    private void initSearch() {
        // The leading "s" is a placeholder that the ImageSpan over index 0 draws as the search
        // icon; the two spaces separate it from the hint text.
        SpannableStringBuilder ssb = new SpannableStringBuilder("s  ");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_search);
        ImageSpan imageSpan = new ImageSpan(this, ConvertUtils.drawable2Bitmap(drawable), ImageSpan.ALIGN_CENTER);
        ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(getString(R.string.is_china_23));
        etSearch.setHint(ssb);


        // Initialize the SDK
        Places.initialize(getApplicationContext(), "YOUR_GOOGLE_PLACES_API_KEY");
        // Create a new Places client instance
        Places.createClient(this);

        // Handles the autocomplete overlay's result; a cancelled search or a place without
        // coordinates leaves the selection unchanged.
        ActivityResultLauncher<Intent> startAutocomplete = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            Place place = Autocomplete.getPlaceFromIntent(intent);
                            LatLng latLng = place.getLatLng();
                            if (latLng != null) {
                                createMarker(latLng.latitude, latLng.longitude, place.getAddress());
                            }
                        }
                    }
                });


        etSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                List<Place.Field> fields;
                // LAT_LNG and ADDRESS must be in this list for the result handler to receive
                // coordinates and an address.
                fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);

                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(GoogleMapActivity.this);
                startAutocomplete.launch(intent);

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes both listeners so that a pending fix does not call back into the destroyed
        // activity.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(networkLocationListener);
            mLocationManager.removeUpdates(gpsLocationListener);
        }
    }

    /**
     * Does nothing when launcher is null; the caller reads "address", "latitude" and "longitude"
     * from the result that comes back through that launcher.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher, double latitude, double longitude, String address) {
        Intent starter = new Intent(context, GoogleMapActivity.class);
        starter.putExtra("latitude", latitude);
        starter.putExtra("longitude", longitude);
        starter.putExtra("address", address);

        if (launcher != null) {
            launcher.launch(starter);
        }
    }
}
