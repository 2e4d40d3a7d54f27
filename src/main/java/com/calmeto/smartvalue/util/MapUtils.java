/*
 * Starts driving directions in an installed third-party map app and runs positioning through the
 * AMap location SDK. toMapNavigation looks for the Gaode package first, then Baidu. It asks for
 * confirmation in an XPopup dialog and opens the app with a URI intent, or shows a toast when
 * neither app is installed. The Gaode path converts the destination first, storing the result in
 * static fields that openGaoDe reads right after. A single lazily created instance holds the
 * current location client.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.SmartValueApplication;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mivovex.utils.ext.ToastUtils;

public class MapUtils {

    /**
     * These package names are checked through PackageManager to decide which app's URI scheme to
     * launch.
     */
    public static final String GAODE_PKG = "com.autonavi.minimap";
    public static final String BAIDU_PKG = "com.baidu.BaiduMap";

    /**
     * These static fields hold the output of togaode and are overwritten on every call, so they
     * are shared by all callers in the process.
     */
    public static double gaodeLatitude;
    public static double gaodeLongitude;
    /**
     * This field is replaced on each startLocation call. getLocationClient returns null until the
     * first client has been built.
     */
    private AMapLocationClient locationClient = null;

    /**
     * This uses the holder idiom: the instance is created when MapUtilsClassHolder is first
     * loaded, which the JVM does once and without races.
     */
    public static MapUtils getInstance() {
        return MapUtilsClassHolder.instance;
    }

    /**
     * 打开高德地图
     */
    public void openGaoDe(Context context, LatLng mDestination, String mAddress) {

        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.defaultMarker(210)).position(mDestination).snippet("lala").draggable(false);
        //百度的坐标转换成高德的坐标
        togaode(context, mDestination.latitude, mDestination.longitude);
        // The address name is encoded before it is put into the URI.
        Uri mUri = Uri.parse("amapuri://route/plan/?dlat=" + gaodeLatitude + "&dlon=" + gaodeLongitude + "&dname=" + Uri.encode(mAddress) + "&dev=0&t=0");
        // The intent carries the converted coordinates and the URI-encoded name. startActivity
        // throws ActivityNotFoundException if no app handles the amapuri scheme.
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        context.startActivity(mIntent);
    }

    /**
     * 打开百度地图
     */

    public void openBaidu(Context context, LatLng mDestination, String mAddress) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.defaultMarker(210)).position(mDestination).snippet("lala").draggable(false);
        //使用URI的方式实现跳转到百度地图
        Uri mUri = Uri.parse("baidumap://map/direction?destination=latlng:" + mDestination.latitude + "," + mDestination.longitude + "|name:" + Uri.encode(mAddress) + "&mode=driving");
        // Here the destination goes into the URI exactly as given, with no conversion, formatted
        // as latlng:lat,lng plus a name and driving mode.
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        context.startActivity(mIntent);
    }

    /**
     * 百度地图经纬度转高德
     */
    public void togaode(Context context, double gcj_lat, double gcj_lon) {
        // Tells the converter that the input is BAIDU-type coordinates and converts it. The result
        // is not returned; it is written into gaodeLatitude and gaodeLongitude.
        LatLng sourceLatLng = new LatLng(gcj_lat, gcj_lon);
        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.BAIDU);
        converter.coord(sourceLatLng);
        LatLng mLatLng = converter.convert();
        gaodeLatitude = mLatLng.latitude;
        gaodeLongitude = mLatLng.longitude;
    }

    /**
     * 检查是否有该包名的APP
     *
     * @param pkgName 包名
     */
    public boolean checkMapAppsIsExist(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        try {
            // An absent package makes getPackageInfo throw. The catch leaves packageInfo null, so
            // the method returns false instead of propagating.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            //抛出找不到的异常，说明该程序未安装
        }
        return packageInfo != null;
    }

    /**
     * 调起系统内置地图进行导航
     */
    public void toMapNavigation(Context mContext, LatLng mLatLng, String mAddress) {
        // When both apps are installed, Gaode is offered. Baidu is checked only when Gaode is
        // missing.
        if (checkMapAppsIsExist(mContext, MapUtils.GAODE_PKG)) {
            // The dialog's cancel and confirm labels come from R.string.No and R.string.yes. Only
            // confirming launches the app, because the cancel listener is null.
            new XPopup.Builder(mContext)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .asConfirm(mContext.getString(R.string.open_the_map), mContext.getString(R.string.open_the_map_hint),
                            mContext.getString(R.string.No), mContext.getString(R.string.yes),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    MapUtils.this.openGaoDe(mContext, mLatLng, mAddress);
                                }
                            }, null, false, 0)
                    .show();

        } else if (checkMapAppsIsExist(mContext, MapUtils.BAIDU_PKG)) {

            new XPopup.Builder(mContext)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .asConfirm(mContext.getString(R.string.open_the_map), mContext.getString(R.string.open_the_map_hint_two),
                            mContext.getString(R.string.No), mContext.getString(R.string.yes),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    MapUtils.this.openBaidu(mContext, mLatLng, mAddress);
                                }
                            }, null, false, 0)
                    .show();

        } else {
            // When neither package is present, only this toast appears and no dialog is shown.
            ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.please_install_map));
        }
    }

    private static class MapUtilsClassHolder {
        private static final MapUtils instance = new MapUtils();
    }

    /**
     * 定位
     */
    public void startLocation(AMapLocationListener mLocationListener) {
        // Each call stops and destroys the stored client, then builds a new one. Any exception is only
        // printed, so the listener may never be called.
        try {
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            // The client is always built from the application context, regardless of which screen
            // calls startLocation.
            locationClient = new AMapLocationClient(SmartValueApplication.getFrameApplication().getApplicationContext());
            //初始化定位参数
            AMapLocationClientOption mLocationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(mLocationOption);
            // 设置定位监听
            locationClient.setLocationListener(mLocationListener);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取定位类对象
     */
    public AMapLocationClient getLocationClient() {
        return locationClient;
    }

    /**
     * 默认的定位参数
     * 定位精度：Hight_Accuracy
     * 定位间隔：2千毫秒
     */
    private AMapLocationClientOption getDefaultOption() {
        // Builds a fresh option set on each call: high-accuracy mode, a 30000 ms network timeout,
        // a 2000 ms interval, and address info included in results.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置网络请求超时时间（30秒）
        mOption.setHttpTimeOut(30 * 1000);
        // One-shot mode asks the SDK for a single fix per startLocation call rather than
        // continuous updates.
        mOption.setOnceLocation(true);
        // 设置定位间隔（2000毫秒）
        mOption.setInterval(2000);
        //设置是否返回地址信息
        mOption.setNeedAddress(true);

        // The address text language follows the SDK default.
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }
}
