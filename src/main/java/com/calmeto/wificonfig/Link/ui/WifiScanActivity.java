/*
 * A short-lived activity that scans for Wi-Fi networks and returns them to its caller as a result.
 * onCreate turns on Wi-Fi through WiFiAdmin and requests the Wi-Fi state and location permissions.
 * When all are granted and GPS is on, getWifiList copies the scan into mWiFiScanResult. If GPS is
 * off, a dialog offers the location settings screen, and onActivityResult checks GPS again on
 * return. The success path and the denial, GPS-declined and error paths all end in finishSelf,
 * which converts the stored maps to WifiListBean objects and returns them under "WIFI_LIST" with
 * RESULT_OK.
 */
package com.calmeto.wificonfig.Link.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.wifi.bean.WifiListBean;
import com.calmeto.wifi.util.CommonDialog;
import com.calmeto.wificonfig.Link.util.CustomToast;
import com.calmeto.wificonfig.Link.util.GpsUtils;
import com.calmeto.wifi.util.L;
import com.calmeto.wifi.util.WiFiAdmin;
import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述: 获取WiFi列表Activity
 */
public class WifiScanActivity extends AppCompatActivity {

    public static final String TAG = "WifiScanActivity";
    //request for enable GPS result
    private static final int REQUEST_GPS_SETTING = 10;
    //GPS required dialog
    private CommonDialog gpsDialog = null;
    //request location permission handle
    private RxPermissions rxPermissions;
    //WiFi管理类
    private WiFiAdmin mWifiAdmin;
    //存储待操作的WIFI列表数据
    private List<HashMap<String, String>> mWiFiScanResult = new ArrayList<>();
    /**
     * Holds the activity itself; it is assigned in onCreate before requestPermission so that the
     * permission subscriber, toasts and GPS dialog can use it.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        Log.e(TAG, "onCreate: " + " starting query wifi list data");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_activity_wifi_scan_layout);
        mWifiAdmin = new WiFiAdmin(WifiScanActivity.this, "ALL");
        //开启网卡
        mWifiAdmin.openNetCard();
        context = WifiScanActivity.this;
        rxPermissions = new RxPermissions(this);
        // The permission result arrives later in the subscriber, so onCreate returns before any
        // scan happens.
        requestPermission();
        findViewById(R.id.wifi_scan_layout).setOnClickListener(v -> {
            L.e("获取WiFi列表页面点击监听");
        });
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * request necessary permission
     */
    private void requestPermission() {
        // An exception while setting up the request still ends the activity, returning RESULT_OK
        // with whatever list is stored (empty at this point).
        try {
            checkGPSPermission();
        } catch (Exception e) {
            e.printStackTrace();
            finishSelf();
        }
    }

    /**
     * finish self activity and return data
     * 当页面结束时并返回WiFi列表数据
     */
    private void finishSelf() {
        // Builds the result from whatever mWiFiScanResult holds. For example, maps {SSID=A,
        // LEVEL=-40} and {SSID=B, LEVEL=-70} become two WifiListBean entries carrying those name
        // and level strings, and an empty store yields an empty list. RESULT_OK is set in every
        // case, so the list size, not the result code, shows whether anything was found.
        Intent intent = new Intent();
        //存储返回的WiFi名称和信号强度
        ArrayList<WifiListBean> wifiList = new ArrayList<>();
        //轮询填充WiFi列表数据
        if (null != mWiFiScanResult && mWiFiScanResult.size() > 0) {
            WifiListBean wifiListBean;
            for (int i = 0; i < mWiFiScanResult.size(); i++) {
                wifiListBean = new WifiListBean();
                wifiListBean.wifiName = mWiFiScanResult.get(i).get("SSID");
                wifiListBean.wifiLevel = mWiFiScanResult.get(i).get("LEVEL");
                wifiList.add(wifiListBean);
            }
        }
        Log.e(TAG, "finishSelf: " + "get wifi list success, the list size is:" + wifiList.size());
        intent.putParcelableArrayListExtra("WIFI_LIST", wifiList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * check GPS permission
     */
    private void checkGPSPermission() throws Exception {
        // requestEachCombined emits one combined result. It is granted only when all three
        // permissions are granted, and shouldShowRequestPermissionRationale is set when a denied
        // permission can still be asked for again.
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(permission -> {
                    L.i("WifiScanActivity", "request location permission and Wi-Fi state permission ,result back：" + permission.granted);
                    if (permission.granted) {
                        // Location services must be on as well as the permissions granted;
                        // otherwise the GPS dialog is shown instead of scanning.
                        if (GpsUtils.isGPSOpen(this)) {
                            getWifiList();
                        } else {
                            // The dialog is created once and reused, and isShowing keeps a
                            // repeated emission from showing it twice.
                            if (gpsDialog == null) {
                                gpsDialog = new CommonDialog(context, R.style.CommonDialog, getString(R.string.link_permission_gprs_not_open),
                                        (dialog, isLeftBtnClick) -> {
                                            // The left button opens location settings and waits
                                            // for onActivityResult under REQUEST_GPS_SETTING; the
                                            // other button gives up and returns the current list.
                                            if (isLeftBtnClick) {
                                                //打开定位设置页面
                                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                startActivityForResult(intent, REQUEST_GPS_SETTING);
                                            } else {
                                                finishSelf();
                                            }
                                            gpsDialog.dismiss();
                                        });
                            }
                            if (!gpsDialog.isShowing()) {
                                gpsDialog.show();
                            }
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // A denial that can still be asked again and a permanent denial differ
                        // only in the toast text; both finish at once.
                        CustomToast.longToast(context, R.string.link_permission_location);
                        finishSelf();
                    } else {
                        CustomToast.longToast(context, R.string.link_permission_location_no_open);
                        finishSelf();
                    }

                });

    }


    /**
     * 获取WiFi列表
     */
    private void getWifiList() {
        //获取WIFI扫描结果并存入列表
        List<HashMap<String, String>> list = mWifiAdmin.getWiFiScanResult();
        // Only a non-empty scan replaces the stored list; an empty or null scan is logged, and the
        // earlier contents (initially none) are returned unchanged.
        if (null != list && list.size() > 0) {
            if (mWiFiScanResult.size() > 0) {
                mWiFiScanResult.clear();
            }
            mWiFiScanResult.addAll(list);
        } else {
            Log.e(TAG, "getWifiList: " + "获取WiFi列表失败（未获取到）");
        }
        finishSelf();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the GPS settings request is handled here; GPS is checked again because the user may
        // come back without turning it on.
        if (REQUEST_GPS_SETTING == requestCode) {
            if (GpsUtils.isGPSOpen(this)) {
                //成功启用GPS
                getWifiList();
            } else {
                // finishSelf runs before the toast, which uses the activity context captured in
                // onCreate.
                finishSelf();
                CustomToast.longToast(context, R.string.link_permission_location_no_open);
            }
        }
    }


    @Override
    public void finish() {
        // Every finishSelf path passes through this override, which calls ActivityInfo after
        // super.finish.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }


    /**
     * The remaining lifecycle overrides only surround the super call with ActivityInfo calls and
     * change nothing else.
     */
    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }


    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }


    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }


    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }


    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }


}
