/*
 * Lets the user choose an address on a Google map, either from the device's location or by tapping
 * the map, and returns it to the caller. onCreate requests both location permissions. Once all are
 * granted, onPermissionGranted checks that GPS is on; it either asks the user to open settings,
 * with the answer arriving in onActivityResult, or calls initDingwei. initDingwei loads the map
 * asynchronously and starts GPS and network updates. The two listeners share mLocation, latLng and
 * addressBean and each unregisters itself after a usable fix. A map tap sets mPicked so later
 * fixes leave the chosen point alone, and the confirm button returns the address text and
 * addressBean with result code 1.
 */
package com.example.smartlink.Activity;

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

import com.example.smartlink.R;
import com.example.smartlink.util.LocationUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.selrivia.datalibrary.AddressBean;
import com.selrivia.frame10.frame.BaseActivity;

import java.io.IOException;
import java.util.List;

public class GMapActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener, GoogleMap.OnMapClickListener {
    private GoogleMap mMap;
    /**
     * Request code for the location-settings screen; onActivityResult compares against it to know
     * the user is back from settings.
     */
    private int REQUEST_GPS_CODE = 101;
    /**
     * Camera target before any fix arrives: onMapReady centers here, and createMarker later moves
     * the camera to a fix.
     */
    private final LatLng mDefaultLocation = new LatLng(39.9096, 116.3972);

    @BindView(R.id.address_button)
    Button addressButton;
    @BindView(R.id.address)
    TextView tx_address;
    /**
     * Location of the first accepted fix; null means no fix has set it yet. The network listener
     * fills it only while it is null, and onResume restarts updates only while it is null.
     */
    private LatLng latLng;
    /**
     * The value returned to the caller; it stays null if no fix, my-location click or map tap has
     * happened, and the returned extra is then null.
     */
    private AddressBean addressBean = null;
    private LocationManager mLocationManager = null;
    /**
     * Best location so far, seeded from getLastKnownLocation and replaced only when
     * LocationUtils.isBetterLocation prefers the new one.
     */
    private Location mLocation;
    /**
     * Set by a map tap and never reset in this class, so once true it holds for the rest of the
     * screen's life.
     */
    private boolean mPicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gmap);
        ButterKnife.bind(this);
        // Lets a long multi-line address scroll inside the TextView.
        tx_address.setMovementMethod(ScrollingMovementMethod.getInstance());
        getPermissions();
    }

    private void getPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Acts only when every requested permission was granted, so a partial
                        // grant leaves location off. ACCESS_FINE_LOCATION is the only string
                        // onPermissionGranted acts on.
                        if (all) {
                            onPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial that is not permanent takes no further action here, so the
                        // screen stays without location until the permission is granted another
                        // way.
                        if (never) {
                            showToast("被永久拒绝授权，请手动授权定位权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(GMapActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * 获取位置信息
     */

    @SuppressLint("MissingPermission")
    private void initDingwei() {
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady, so mMap stays null until then and createMarker does
        // nothing before it. The layout must contain a SupportMapFragment with id map.
        mapFragment.getMapAsync(this);
        initLocation();
    }

    @SuppressLint("MissingPermission")
    private void initLocation() {
        mLocationManager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);            //定位的精度
        criteria.setAltitudeRequired(false);        //定位的高度
        criteria.setBearingRequired(false);            //定位的方向
        criteria.setCostAllowed(true);                //是否允许花费
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // With enabledOnly set to true, getBestProvider returns null when no enabled provider
        // matches; mLocation then keeps its previous value, which is null on the first run.
        String provider = mLocationManager.getBestProvider(criteria, true);    //最佳的可用提供者
        if (provider != null) {
            mLocation = mLocationManager.getLastKnownLocation(provider);    //最后一次的位置
        }
//        GPS定位
        requestUpdates();

    }

    @SuppressLint("MissingPermission")
    private void requestUpdates() {
        // Zero minimum time and distance ask for every update; each listener removes itself after
        // its first usable fix. GPS is requested unconditionally.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListener);
        // Network updates are requested only when that provider exists on the device.
        if (mLocationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
        }
    }


    /**
     * 网络定位，作为补充定位手段
     */
    LocationListener networkListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            // Once mLocation is non-null, including a last-known seed, the first callback
            // unregisters even if this fix was not judged better. The coordinates used below come
            // from the incoming location, not from mLocation.
            if (LocationUtils.isBetterLocation(location, mLocation)) {
                mLocation = location;
            }
            if (mLocation != null) {
                mLocationManager.removeUpdates(this);
                Log.i("1111", "la:" + location.getLatitude() + ",lo:" + location.getLongitude());
                // A point picked on the map is kept.
                if (mPicked) {
                    return;
                }
                // latLng is filled only when nothing has set it yet, so an earlier GPS fix keeps
                // its address; the camera still moves to this fix.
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
                createMarker(location.getLatitude(), location.getLongitude());
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    LocationListener gpsLocationListener = new LocationListener() {

        @SuppressLint("MissingPermission")
        @Override
        public void onLocationChanged(Location location) {
            // A better GPS fix also stops network updates, so the network listener can no longer
            // replace the result afterwards.
            if (LocationUtils.isBetterLocation(location, mLocation)) {
                /*
                 * 当获取到 GPS 信息时，就需要把网络取位的 Listener 删除掉，因为网络信息不准确
                 */
                mLocationManager.removeUpdates(networkListener);
                mLocation = location;
            }
            // The else branch is reached only when mLocation is still null after the check,
            // meaning no previous location exists and this fix was not accepted; network updates
            // are then requested again.
            if (mLocation != null) {
                /*
                 * 还是要保持一个原则，获取到定位信息后，就把对象删除掉，减少耗电量
                 */
                mLocationManager.removeUpdates(this);
                Log.i(TAG, "la:" + location.getLatitude() + ",lo:" + location.getLongitude());
                // Unless a point was picked on the map, GPS overwrites latLng, the text and
                // addressBean.
                if (mPicked) {
                    return;
                }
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
            } else {    //如果没结果则使用网络定位
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0,
                        0, networkListener);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // newLatLng keeps the current zoom level; only createMarker and onMapClick set a zoom.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(mDefaultLocation));
        // Runs only after initDingwei, which is reached after the permission checks, so the
        // MissingPermission suppression depends on that call order.
        googleMap.setMyLocationEnabled(true);
        // 添加监听事件
        googleMap.setOnMyLocationButtonClickListener(this);
        googleMap.setOnMyLocationClickListener(this);
        googleMap.setOnMapClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果是打开GPS定位服务界面
        if (requestCode == REQUEST_GPS_CODE) {
            //当从GPS设置界面返回到本APP，判断一下GPS是否启动，如果启动就获取定位
            if (checkGPSIsOpen()) {
                initDingwei();
            } else {
                onPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // Any other request code starts location whenever both permissions are held.
        } else if (XXPermissions.isGranted(GMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                && XXPermissions.isGranted(GMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initDingwei();
        } else {
            // Reached for any other request code when either permission is missing; location is
            // not started.
            showToast("没有权限你还想玩啥？？？自己去设置申请去,不给你跳转了");
        }


    }

    /**
     * 判断GPS是否开启
     *
     * @return true 表示开启
     */
    private boolean checkGPSIsOpen() {
        // A null LocationManager counts as GPS being off.
        boolean isOpen;
        LocationManager locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * 获得授权信息
     */
    private void onPermissionGranted(String permission) {
        // Maps the permission string to a case: only ACCESS_FINE_LOCATION gives 0, and any other
        // string leaves -1 and nothing happens.
        int power = -1;
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                power = 0;
                break;
        }
        switch (power) {
            // Below API 23 the GPS check is skipped and location starts even if GPS is off.
            case 0:
                //检查GPS定位是否开启
                if (Build.VERSION.SDK_INT >= 23 && !checkGPSIsOpen()) {

                    // The dialog cannot be dismissed by back or outside taps. "取消" finishes the
                    // activity; "前往设置" opens location settings, and the result returns with
                    // REQUEST_GPS_CODE.
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("当前手机需要打开定位功能")
                            .setNegativeButton("取消",
                                    (dialog, which) -> finish())

                            .setPositiveButton("前往设置",
                                    (dialog, which) -> {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent, REQUEST_GPS_CODE);
                                    })

                            .setCancelable(false)
                            .show();
                } else {
                    initDingwei();
                }
                break;
            default:
                break;

        }
    }


    @Override
    public boolean onMyLocationButtonClick() {
        Log.i(TAG, "onMyLocationButtonClick: 1111");
        // Returning false keeps the map's default behaviour of moving the camera to the user's
        // location.
        return false;
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {
        Log.i(TAG, "onMyLocationClick: " + location.getLatitude() + "==========" + location.getLongitude());
        // Updates the text and addressBean together.
        String address = getAddress(new LatLng(location.getLatitude(), location.getLongitude()));
        tx_address.setText(address);
        // mPicked and latLng are left unchanged, so a later GPS fix can still overwrite this
        // address.
        addressBean = new AddressBean(location.getLatitude(), location.getLongitude(), address);
    }

    /**
     * Clears every marker, including one placed by a tap, then recenters at zoom 15 without adding
     * a marker; before onMapReady it does nothing.
     */
    private void createMarker(double lat, double lon) {
        if (mMap != null) {
            mMap.clear();
            LatLng latLng = new LatLng(lat, lon);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15)); // 15 为缩放比例
        }
    }

    /**
     * Called from both onPause and onStop, so updates stop whenever the screen leaves the
     * foreground.
     */
    public void removeListener() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(networkListener);
            mLocationManager.removeUpdates(gpsLocationListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 关闭
        removeListener();
    }

    @Override
    protected void onResume() {
        // Updates restart only while no fix has set latLng. onMapClick's parameter shadows the
        // field and leaves it null, so after a tap alone updates restart, and mPicked keeps those
        // fixes from changing the address.
        super.onResume();
        // 重新开启
        if (mLocationManager != null && latLng == null) {
            requestUpdates();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 关闭
        removeListener();
    }

    /**
     * Both methods return null, so the map draws its default info window with the marker title.
     */
    private GoogleMap.InfoWindowAdapter infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    // 对经纬度进行解析对应地址
    private String getAddress(LatLng latlng) {
        // 创建地址逆编码器
        Geocoder geocoder = new Geocoder(this);
        // 创建一个字符串对象
        StringBuilder builder = new StringBuilder();
        // The Geocoder is asked for at most one result. On IOException or an empty result the
        // builder stays empty, and an empty string is returned and shown.
        try {
            // 调用逆编码方法，得到返回的地址集合
            List<Address> addresses = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                // 返回地址为空
            } else {
                // 取得第一个地址
                Address address = addresses.get(0);
                // 获取详细地址中的每一段地址
                if (address.getMaxAddressLineIndex() > 0) {
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        String addressLine = address.getAddressLine(i);
                        if (i == 0) {
                            builder.append(addressLine);
                        } else {
                            builder.append(" " + addressLine);
                        }
                    }
                } else {
                    // With a single line (max index 0), commas are removed instead, so "A, B"
                    // becomes "A B".
                    builder.append(address.getAddressLine(0).replace(",", ""));
                }
                Log.i("1321321", builder + "");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * The listener is set in onMapReady, so mMap is already non-null when taps arrive. The
     * parameter shadows the latLng field, which stays unchanged.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (mMap != null) {
            mMap.clear();
            mMap.setInfoWindowAdapter(infoWindowAdapter);
            String address = getAddress(latLng);
            // The tapped point gets a marker titled with its address, and its info window opens at
            // once; the zoom of 16 is closer than createMarker's 15.
            mMap.addMarker(new MarkerOptions().position(latLng).title(address)).showInfoWindow();
            // mPicked keeps a later GPS or network fix from replacing this address.
            mPicked = true;
            addressBean = new AddressBean(latLng.latitude, latLng.longitude, address);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            tx_address.setText(address);
        }
    }

    @OnClick(R.id.address_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_button:
                // Returns result code 1 rather than RESULT_OK, so the caller must check for 1. The
                // address text is trimmed, and addressBean may be null.
                Intent intent = new Intent();
                intent.putExtra("address", tx_address.getText().toString().trim());
                intent.putExtra("addressBean", addressBean);
                setResult(1, intent);
                finish();
                break;
        }
    }
}
