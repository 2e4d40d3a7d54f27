/*
 * Lets the user pick a geographic point on an AMap map and returns it, with an address string, to
 * the calling activity as a result. A starting point can arrive in the launching intent. If either
 * coordinate is 0.0, the device's current location is looked up instead, once location permission
 * is granted. The point changes when the user taps the map, picks a suggestion from the list
 * filled by AMap input tips, or taps the locate button; each change moves the camera, redraws the
 * marker and starts an asynchronous reverse geocode whose result fills the editable address field.
 * mAddressLat and mAddressLon hold the selected point that the confirm button returns, and the
 * MapView lifecycle calls are forwarded so the map follows the activity.
 */
package com.calmeto.smartvalue.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Adapter.ShouSuoAdapter;
import com.calmeto.smartvalue.util.KeyboardStateObserver;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.EmptyUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One object receives location fixes, input-tip results, map taps and geocode results, and each of
 * these callbacks writes into the same fields and views.
 */
public class MapActivity extends BaseActivity implements AMapLocationListener, Inputtips.InputtipsListener, AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_address_lng)
    TextView tvAddressLng;
    @BindView(R.id.tv_address_lat)
    TextView tvAddressLat;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.rl_bottom_all_layout)
    RelativeLayout rlAllBottomLayout;
    @BindView(R.id.fab_poi)
    FloatingActionButton fabPoi;
    @BindView(R.id.rl_standard_map)
    RelativeLayout rlStandardMap;
    @BindView(R.id.iv_standard_map_pitch_on)
    ImageView ivStandardMapPitchOn;
    @BindView(R.id.tv_standard_map)
    TextView tvStandardMap;
    @BindView(R.id.rl_satellite_map)
    RelativeLayout rlSatelliteMap;
    @BindView(R.id.iv_satellite_map_pitch_on)
    ImageView ivSatelliteMapPitchOn;
    @BindView(R.id.tv_satellite_map)
    TextView tvSatelliteMap;
    /**
     * onActivityResult checks the GPS provider only for this request code.
     */
    private int REQUEST_GPS_CODE = 0x0065;//跳转定位开启
    /**
     * Taken from mMapView in initView; every marker, camera and location-layer call goes through
     * it, so it must be set before initEvent or initDinWei run.
     */
    private AMap aMap;
    /**
     * Created once in initView with this activity as its listener, so every reverse-geocode query
     * started by latlonToAddress ends in onRegeocodeSearched.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * Backing list of the suggestion RecyclerView; onGetInputtips refills it, and the item click
     * handler reads it by position.
     */
    private List<Tip> shouData = new ArrayList<>();
    private ShouSuoAdapter shouSuoAdapter;
    /**
     * Filled by addMarker so that clearAllMarker can take each marker off the map before a new one
     * is drawn.
     */
    private List<com.amap.api.maps.model.Marker> markerList = new ArrayList<com.amap.api.maps.model.Marker>();
    private UiSettings mUiSettings;
    /**
     * Result code that AMap search reports for a successful query; any other code in
     * onRegeocodeSearched shows the failure toast.
     */
    private static final int PARSE_SUCCESS_CODE = 1000;
    /**
     * The selected point, returned by the confirm button; a 0.0 in either coordinate is read as
     * "no point given" by initDinWei and moveLocation.
     */
    private double mAddressLat, mAddressLon;
    private String mAddress;
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Kept so onMapClick can hide the location dot on the style already applied; it stays null
     * until initDinWei or initCurrentLocation runs.
     */
    private MyLocationStyle myLocationStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before any bound view is used, mMapView
        // included.
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);

        // The AMap privacy consent flags are set before the map view is created and before
        // GeocodeSearch and AMapLocationClient are built in initView and initWeiZhi, as the SDK
        // requires.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        // Missing extras yield 0.0 and null. initView and initEvent read these fields, so they are
        // filled first.
        mAddressLat = getIntent().getDoubleExtra("latitude", 0.0);
        mAddressLon = getIntent().getDoubleExtra("longitude", 0.0);
        mAddress = getIntent().getStringExtra("address");
        initView();
        initEvent();

    }

    private void initView() {
        // The map and geocoder are obtained before setDisPermissions, because a permission that is
        // already granted leads straight into initDinWei, which uses both.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        if (geocodeSearch == null) {
            try {
                geocodeSearch = new GeocodeSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }

        }
        // Reached from onCreate, so the registerForActivityResult call inside it runs before the
        // activity is started, as the Activity Result API requires.
        setDisPermissions();
        // The suggestion list stays hidden until onGetInputtips delivers results.
        mRecyclerView.setVisibility(View.GONE);

        // Every edit of the search box sends a tip request through searchWatcher; typing "abc" one
        // letter at a time sends three requests.
        etSearchName.addTextChangedListener(searchWatcher);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shouSuoAdapter = new ShouSuoAdapter(shouData);
        mRecyclerView.setAdapter(shouSuoAdapter);
    }

    private void initEvent() {

        // Both listeners go on objects created in initView, so initEvent must run after it.
        aMap.setOnMapClickListener(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                rlAllBottomLayout.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                rlAllBottomLayout.setVisibility(View.VISIBLE);
            }
        });

        // The search key sends the trimmed text as a tip query with an empty city and no city
        // limit. Other editor actions return false and fall through to default handling.
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //发起输入提示请求
                InputtipsQuery inputquery = new InputtipsQuery(etSearchName.getText().toString().trim(), "");
                inputquery.setCityLimit(false);
                Inputtips inputTips = new Inputtips(this, inputquery);
                inputTips.setInputtipsListener(this);
                inputTips.requestInputtipsAsyn();
                return true;
            }
            return false;
        });

        // Picking a suggestion hides the list, moves to the tip's point when it has one, fills the
        // address field and hides the keyboard.
        shouSuoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Log.i(TAG, "onItemClick: " + shouData.get(position));

                mRecyclerView.setVisibility(View.GONE);

                Tip tip = shouData.get(position);
                // A tip without a POI id or a point cannot be placed, so only the address text
                // below is filled and the selected coordinates stay unchanged.
                if (TextUtils.isEmpty(tip.getPoiID()) || TextUtils.isEmpty(tip.getPoiID()) || tip.getPoint() == null) {

                } else {
                    LatLonPoint px = shouData.get(position).getPoint();
                    double latitude = px.getLatitude();
                    double longitude = px.getLongitude();
                    mAddressLat = latitude;
                    mAddressLon = longitude;
                    // Passing a null LatLng relies on both coordinates being non-zero. The reverse
                    // geocode started here may later replace the address text set below.
                    moveLocation(null, latitude, longitude);

                    // Prints up to ten decimals and drops trailing zeros, so 116.39750000 prints
                    // as 116.3975 and 0.0 prints as 0.
                    DecimalFormat decimalFormat = new DecimalFormat("####.##########");
                    tvAddressLng.setText(decimalFormat.format(longitude));
                    tvAddressLat.setText(decimalFormat.format(latitude));
                }


                // The parts are joined with no separator: district "A", address "B" and name "C"
                // give "ABC".
                String adrressContend = tip.getDistrict() + tip.getAddress() + tip.getName();

                etAddress.setText(adrressContend);
                KeyboardUtils.hideSoftInput(MapActivity.this);

                Log.i(TAG, "onItemClick: " + tip.getName() + "===" + tip.getAddress() + "===" + tip.getPoiID() + "====" + tip.getAdcode() + "=====" + tip.getDistrict() + "===" + tip.getTypeCode());
            }
        });
    }

    private void setDisPermissions() {
        // If fine location is already granted, the map is set up at once; otherwise a runtime
        // request for both location permissions is launched.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //同意了权限就去干事情吧
            initDinWei();
        } else {
            // This path calls Map.getOrDefault in its callback, and that method exists from API 24
            // (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ActivityResultLauncher<String[]> request = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Defaulting to false covers a permission absent from the result map; either
                    // fine or coarse location being granted is enough to continue.
                    Boolean fineLocation = result.getOrDefault(
                            Manifest.permission.ACCESS_FINE_LOCATION, false);
                    Boolean coarseLocation = result.getOrDefault(
                            Manifest.permission.ACCESS_COARSE_LOCATION, false);
                    if (fineLocation != null && fineLocation) {
                        initDinWei();
                    } else if (coarseLocation != null && coarseLocation) {
                        initDinWei();
                    } else {//权限申请失败了
                        // The dialog cannot be cancelled, so the user must choose. No opens
                        // NewMainActivity and closes this screen; Go to settings opens this app's
                        // details page, and onActivityResult re-checks both permissions under
                        // request code 1000002.
                        new AlertDialog.Builder(this).setTitle(getString(R.string.ti_shi)).setMessage(getString(R.string.phone_request_location)).setNegativeButton(getString(R.string.No), (dialog, which) -> {
                            Intent intent = new Intent(MapActivity.this, NewMainActivity.class);
                            startActivity(intent);
                            finish();
                        }).setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, 1000002);
                        }).setCancelable(false).show();


                    }
                });

                request.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION});
            }

        }
    }

    //权限以及判断是否之前通过了权限
    private void setPermissions() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        List<String> mPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            //首先判断权限
            String permission = permissions[i];
            int checkPermission = ContextCompat.checkSelfPermission(this, permission);
            if (checkPermission == PackageManager.PERMISSION_DENIED) {
                mPermissionList.add(permission);
            } else if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                //同意了权限就去干事情吧
                initDinWei();
            } else {
                mPermissionList.add(permission);
            }
        }
        if (!mPermissionList.isEmpty()) {//有未获取的权限
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), 1000002);
        }
    }


    private void initDinWei() {
        // 设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_logo_mark));
        // Alpha 0 makes the accuracy circle's stroke and fill fully transparent.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        // The dot and the location layer are off here; a preset point is shown only by the marker
        // that moveLocation draws.
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        initKongJian();
        // Either coordinate at exactly 0.0 counts as absent, so latitude 0.0 with longitude 120.5
        // still triggers a location fix.
        if (mAddressLat == 0.0 || mAddressLon == 0.0) {
            initCurrentLocation();
        } else {
            moveLocation(null, mAddressLat, mAddressLon);
        }

        // On the current-location path these still show the intent values until onLocationChanged
        // overwrites them.
        DecimalFormat decimalFormat = new DecimalFormat("####.##########");
        tvAddressLng.setText(decimalFormat.format(mAddressLon));
        tvAddressLat.setText(decimalFormat.format(mAddressLat));
        // mAddress is null when the intent had no "address" extra, and setText(null) leaves the
        // field empty.
        etAddress.setText(mAddress);

    }

    /**
     * Repeats the style setup of initDinWei but turns the dot and location layer on, then requests
     * a one-shot fix through initWeiZhi. It runs at start-up when no point was passed in, and from
     * the locate button.
     */
    private void initCurrentLocation() {
        // 设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_logo_mark));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.showMyLocation(true);// 设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        initKongJian();
        initWeiZhi();
    }

    private void initShouSuo(String shouSuoContent) {

        // An empty search box hides the list and keyboard instead of sending an empty query.
        if (TextUtils.isEmpty(shouSuoContent)) {
            mRecyclerView.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(this);
        } else {
            // This is the same query that the search key sends, but here the text is not trimmed.
            InputtipsQuery inputquery = new InputtipsQuery(shouSuoContent, "");
            inputquery.setCityLimit(false);
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }

    private void initWeiZhi() {
        try {
            //初始化定位
            if (mlocationClient != null) {
                mlocationClient.onDestroy();
            }
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置定位监听
            mlocationClient.setLocationListener(this);


            // Uses high-accuracy mode with a single fix, and setOnceLocationLatest asks for the
            // best fix from the last few seconds.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置单次定位
            mLocationOption.setOnceLocation(true);

            //设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
            //获取最近3s内精度最高的一次定位结果：
            //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果
            //设置同时设置setOnceLocation(boolean b)接口也为true，会自动变为单次定位，持续定位时不要使用
            mLocationOption.setOnceLocationLatest(true);

            //给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // The client gets this activity and then locationListener as listeners.
            // onLocationChanged stores the point and address, and locationListener
            // reverse-geocodes and centres the camera.
            mlocationClient.setLocationListener(locationListener);
            mlocationClient.startLocation();
        } catch (Exception ex) {
            // Any exception from building or starting the client is only printed, and the map then
            // gets no fix.
            ex.printStackTrace();
        }
    }


    private void initKongJian() {
        //设置地图上默认期初的Zoom按钮和比例尺等控件
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);


    }

    /**
     * Created with the activity object, so it exists before initWeiZhi registers it. On a fix with
     * error code 0 it geocodes and centres the camera only: it draws no marker and leaves
     * mAddressLat and mAddressLon alone.
     */
    AMapLocationListener locationListener = aMapLocation -> {
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();

                LatLng latLng = new LatLng(latitude, longitude);

                latlonToAddress(latLng);
                updateMapCenter(latLng);
            }
        } else {
            Log.e(TAG, "定位失败");
        }
    };

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (amapLocation != null) {
            // Error code 0 marks a usable fix; any other code shows the network toast and logs the
            // code and its info.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();// 获取当前定位结果来源，如网络定位结果，详见定位类型表

                double latitude = amapLocation.getLatitude();// 获取纬度
                double longitude = amapLocation.getLongitude();// 获取经度


                // The fix becomes the selected point, so confirming without tapping returns the
                // device location.
                mAddressLat = latitude;
                mAddressLon = longitude;

                amapLocation.getAccuracy();// 获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());

                df.format(date);// 定位时间
                amapLocation.getAddress();// 地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                amapLocation.getCountry();// 国家信息
                amapLocation.getProvince();// 省信息
                amapLocation.getCity();// 城市信息
                amapLocation.getDistrict(); //城区信息
                amapLocation.getStreet();// 街道信息
                amapLocation.getStreetNum();// 街道门牌号信息
                amapLocation.getCityCode();// 城市编码
                amapLocation.getAdCode();// 地区编码
                amapLocation.getAoiName();// 获取当前定位点的AOI信息


                // String.valueOf prints the full double, unlike the ten-decimal DecimalFormat used
                // elsewhere.
                tvAddressLng.setText(String.valueOf(mAddressLon));
                tvAddressLat.setText(String.valueOf(mAddressLat));
                // The address is filled because initWeiZhi set setNeedAddress(true); the reverse
                // geocode started by locationListener may replace it later.
                etAddress.setText(amapLocation.getAddress());

                // The client is already single-shot; stopping it here ends the request once a good
                // fix has been handled.
                stopLocation();

            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                showToast(getString(R.string.the_network_is_faulty_and_cannot_be_located));
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    private void stopLocation() {
        // 停止定位
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is released before the location client, and both before super.onDestroy.
        if (!EmptyUtil.isEmpty(mMapView)) {
            mMapView.onDestroy();// 此方法必须重写
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();// 此方法必须重写
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();// 此方法必须重写
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);// 此方法必须重写
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings round trip started with REQUEST_GPS_CODE checks the GPS
        // provider, not the permission. If GPS is still off, the dialog is shown again, so this
        // loops until GPS is enabled or the user picks No.
        if (requestCode == REQUEST_GPS_CODE) {
            // With GPS on, initDinWei runs again; it re-applies the style and, if no point was
            // preset, starts a new fix.
            if (checkGPSIsOpen()) {
                //开启定位服务，进行具体的操作
                initDinWei();
            } else {
                onPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        } else if (requestCode == 1000002) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                initDinWei();
            }
        }
    }

    /**
     * 检测GPS是否打开
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // When no location service is available, GPS counts as off.
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void onPermissionGranted(@NonNull String permission) {
        // Only the fine-location case has an action; any other permission string falls to the
        // default and does nothing.
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // 如果是强制权限申请的类型，权限被拒接后不能使用，则显示对话框
                new AlertDialog.Builder(this).setTitle(getString(R.string.ti_shi)).setMessage(getString(R.string.phone_request_location)).setNegativeButton(getString(R.string.No), (dialog, which) -> finish()).setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQUEST_GPS_CODE);
                }).setCancelable(false).show();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_arrows_left, R.id.tv_cancel, R.id.tv_affirm, R.id.tv_standard_map, R.id.tv_satellite_map, R.id.rl_standard_map, R.id.rl_satellite_map, R.id.fab_poi, 2131363386})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow and Cancel finish without calling setResult, so the caller receives
            // RESULT_CANCELED.
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_affirm:
                // Returns the editable address text, which may differ from the geocoded address if
                // the user typed, plus the selected point under "MyaddressLat" and "MyaddressLon".
                Intent intent = new Intent();
                intent.putExtra("address", getContent(etAddress));
                intent.putExtra("MyaddressLat", mAddressLat);
                intent.putExtra("MyaddressLon", mAddressLon);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_standard_map:
            case R.id.tv_standard_map:
                // Map type 1 is AMap's normal map and 2 its satellite map; the tick icon follows
                // the chosen type.
                initMapType(1, false);
                break;
            case R.id.rl_satellite_map:
            case R.id.tv_satellite_map:
                initMapType(2, false);
                break;
            case R.id.fab_poi:
                // Starts a fresh one-shot fix and removes existing markers; locationListener then
                // centres the camera on the fix without adding a marker.
                initCurrentLocation();
                clearAllMarker();
                break;
        }
    }

    /**
     * is chooses the back-arrow icon, white when true and grey when false; both callers pass
     * false.
     */
    private void initMapType(int mapType, boolean is) {
        aMap.setMapType(mapType);
        ivStandardMapPitchOn.setVisibility(mapType == 1 ? View.VISIBLE : View.INVISIBLE);
        ivSatelliteMapPitchOn.setVisibility(mapType == 2 ? View.VISIBLE : View.INVISIBLE);
        ivArrowsLeft.setImageResource(is ? R.mipmap.icon_arrows_white_left : R.mipmap.icon_arrows_grey_left);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // The list handed to the adapter in initView is cleared and refilled, and then the adapter
        // is told to redraw.
        shouData.clear();
        shouData.addAll(list);
        mRecyclerView.setVisibility(View.VISIBLE);
        shouSuoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.i(TAG, "onMapClick: " + "-------");
        // A tap on the map closes any open suggestion list before it takes the tapped point.
        mRecyclerView.setVisibility(View.GONE);

        DecimalFormat decimalFormat = new DecimalFormat("####.##########");
        tvAddressLat.setText(decimalFormat.format(latLng.latitude));
        tvAddressLng.setText(decimalFormat.format(latLng.longitude));
        mAddressLat = latLng.latitude;
        mAddressLon = latLng.longitude;
        // Hides the location dot so that only the tap marker shows the chosen point. The style is
        // null if location setup never ran.
        if (myLocationStyle != null) {
            myLocationStyle.showMyLocation(false);
            aMap.setMyLocationStyle(myLocationStyle);
        }

        // The zero pair makes moveLocation use latLng itself.
        moveLocation(latLng, 0.0, 0.0);
    }

    /**
     * Uses the pair latLng2 and latLng3 when both are non-zero, otherwise latLng1. For example,
     * (null, 31.23, 121.47) builds a new point, while (tap, 0.0, 0.0) keeps tap. Clearing before
     * adding leaves one marker from this method on the map, at the new camera centre.
     */
    private void moveLocation(LatLng latLng1, double latLng2, double latLng3) {
        LatLng latLng = latLng1;
        if (latLng2 != 0.0 && latLng3 != 0.0) {
            latLng = new LatLng(latLng2, latLng3);
        }

        latlonToAddress(latLng);

        clearAllMarker();

        addMarker(latLng);

        updateMapCenter(latLng);

    }


    private void addMarker(LatLng latLng) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.draggable(true);
        // 设置 marker 图标
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_logo_mark));
        // 设置平贴地图，效果
        options.setFlat(false);
        // Anchor (0.5, 0.5) centres the icon on the point rather than placing its bottom edge
        // there.
        options.anchor(0.5f, 0.5f);

        com.amap.api.maps.model.Marker marker = aMap.addMarker(options);

        // The start and end angles are equal, so during the 1000 ms the marker keeps its current
        // angle.
        com.amap.api.maps.model.animation.Animation animation = new com.amap.api.maps.model.animation.RotateAnimation(marker.getRotateAngle(), marker.getRotateAngle(), 0, 0, 0);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        marker.setAnimation(animation);
        marker.startAnimation();

        // Tracked so the next clearAllMarker call can remove it from the map.
        markerList.add(marker);

    }

    /**
     * 清除所有marker
     */
    public void clearAllMarker() {
        // With an empty list the map is left unchanged.
        if (markerList != null && markerList.size() > 0) {
            for (com.amap.api.maps.model.Marker marker : markerList) {
                marker.remove();
            }
        }
    }


    private void updateMapCenter(LatLng latLng) {
        // Sets zoom 18, tilt 30 degrees and bearing 0, which puts north up; moveCamera jumps there
        // without animating.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 0));
        aMap.moveCamera(update);
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // afterTextChanged is the only hook that does anything, and it hands the whole current
            // text to initShouSuo.
            Log.i(TAG, "onTextChanged: " + s.toString());
            initShouSuo(s.toString());
            Log.i(TAG, "修改后得文字: " + s);
        }
    };


    //根据经纬度获取地址
    private void latlonToAddress(LatLng latLng) {
        //设置高徳地图的经纬度数据
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        //创建一个逆地址解析查询对象，第三个参数表示使用高德坐标系解析地址，此处为20m范围
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 20f, GeocodeSearch.AMAP);
        //异步提交
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Forward geocoding is never requested in this activity, so this callback has no work.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only on AMap's success code is the formatted address read, and it then overwrites
        // whatever the address field held, including user edits.
        if (i == PARSE_SUCCESS_CODE) {

            //获取地址对象
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            etAddress.setText(regeocodeAddress.getFormatAddress());

        } else {
            showToast(getString(R.string.failed_to_get_address));
        }
    }
}
