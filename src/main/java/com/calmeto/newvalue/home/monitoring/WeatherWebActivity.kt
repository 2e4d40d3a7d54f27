/*
 * Shows a weather web page in a WebView and sends it the device location when the page asks.
 * onCreate builds the page URL from intent extras, the UI language and a page host chosen from the
 * current API base URL. It also enables JavaScript and exposes JSKit under the name
 * "getPermission". When the page calls it, setDisPermissions either asks for location permission
 * or starts a one-shot AMap fix through initLocation. onLocationChanged then passes rounded
 * coordinates and the place name back to the page through reloadWebsite, and a refusal or failed
 * fix offers the system location settings, from which a return retries the fix.
 */
package com.calmeto.newvalue.home.monitoring

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.ServiceSettings
import com.calmeto.smartvalue.R
import com.calmeto.smartvalue.widget.PermissionPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.openrum.sdk.agent.engine.external.ActivityInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import java.math.BigDecimal
import java.math.RoundingMode

class WeatherWebActivity : AppCompatActivity(), AMapLocationListener {

    var url: String? = null
    private var latitudeDecimal: BigDecimal? = null
    private var longitudeDecimal: BigDecimal? = null

    //声明AMapLocationClient类对象
    private var locationClient: AMapLocationClient? = null

    var mLocationOption: AMapLocationClientOption? = null
    private var location: String? = null
    var webView: WebView? = null
    var urlHead: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startTraceActivity(this.javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_web)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        // Missing extras read as 0.0 and 0, and a missing location string appears in the URL as
        // the text "null".
        val latitude: Double? = intent?.getDoubleExtra("latitude", 0.0)
        val longitude: Double? = intent?.getDoubleExtra("longitude", 0.0)
        val userId: Int? = intent?.getIntExtra("userId", 0)
        val location: String? = intent?.getStringExtra("location")
        val checkLanguageZh = LanguageUtil.checkLanguageZh()
        webView = findViewById(R.id.weather_web)
        findViewById<ImageView>(com.calmeto.login.R.id.iv_back).setOnClickListener { finish() }

        // Each of the two recognised API base URLs maps to its own page host, and any other value
        // falls through to a third host.
        urlHead = Constants.server(UrlConstant.isUrl().let {
            if (it == "http://api.solarportal.example/") {
                "https://gis.solarportal.example"
            } else if (it == "http://api.test.solarportal.example/") {
                "http://test.devicehub.example:9105"
            } else {
                "http://dev.devicehub.example:9096"
            }
        })
        val language = if (checkLanguageZh) {
            "zh_CN"
        } else {
            "en_US"
        }
        // Coordinates are left out only when both equal -1.0. For example, latitude 30.5 with
        // longitude -1.0 still sends lng=-1.0&lat=30.5.
        url = if (latitude == -1.0 && longitude == -1.0) {
            "${urlHead}?lang=${language}&userId=${userId}&location=${location}"
        } else {
            "${urlHead}?lang=${language}&lng=${longitude}&lat=${latitude}&userId=${userId}&location=${location}"
        }
        webView?.loadUrl(url!!)
        var webSettings = webView?.getSettings()
        webSettings?.setJavaScriptEnabled(true) // 设置WebView可以执行JavaScript
        webSettings?.setDomStorageEnabled(true) // 启用DOM存储
        webSettings?.setDatabaseEnabled(true) // 启用Web数据库

        var jsKit = JSKit()

        // The page reaches JSKit as a global object named getPermission.
        webView?.addJavascriptInterface(jsKit, "getPermission")
        ActivityInfo.endTraceActivity(this.javaClass.name)
    }

    inner class JSKit {
        @JavascriptInterface
        fun getPermission(msg: String?) {
            runOnUiThread { setDisPermissions() }
        }

    }

    /**
     * Only fine location is checked, and when it is granted the fix starts at once. Otherwise, on
     * API 24 and above, a popup that outside taps cannot close shows a confirm button that
     * requests coarse and fine location together; below API 24 nothing happens.
     */
    private fun setDisPermissions() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val inflate = PermissionPopWindow(this)
                inflate.setCustomConfirmListener {
                    locationPermissionRequest.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }

                val mCustomPopWindow = XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(inflate)
                mCustomPopWindow.show()

            }
        } else {
            initLocation()
        }
    }

    private fun initLocation() {
        // The SDK's privacy display and consent flags are reported before the client is built.
        // Construction and startup sit inside the try, so any exception is only logged.
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        try {
            //初始化定位
            locationClient?.onDestroy()
            locationClient = AMapLocationClient(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption!!.setNeedAddress(true)
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //设置是否只定位一次,默认为false
            mLocationOption!!.setOnceLocation(true)
            mLocationOption!!.isOnceLocationLatest = true
            //给定位客户端对象设置定位参数
            locationClient!!.setLocationOption(mLocationOption)
            //设置定位监听
            locationClient!!.setLocationListener(this)
            //启动定位
            locationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The launcher is created as a property initializer so it exists before the activity starts,
     * which registerForActivityResult requires. Either permission starts the fix. If both are
     * refused, a non-cancelable dialog offers the system location settings under request code
     * 1000002, and a failure to open them is swallowed.
     */
    var locationPermissionRequest: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val fineLocationGranted = permissions.getOrDefault(
            android.Manifest.permission.ACCESS_FINE_LOCATION, false
        )
        val coarseLocationGranted = permissions.getOrDefault(
            android.Manifest.permission.ACCESS_COARSE_LOCATION, false
        )
        if (fineLocationGranted) {
            initLocation()
        } else if (coarseLocationGranted) {
            initLocation()
        } else {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.ti_shi))
                .setMessage(getString(com.calmeto.ble.R.string.phone_request_location))
                .setNegativeButton(
                    getString(R.string.No)
                ) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(
                    getString(R.string.go_to_setting)
                ) { dialog, _ ->
                    dialog.dismiss()
                    try {
                        startActivityForResult(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                            1000002
                        )
                    } catch (e: Exception) {

                    }
                }
                .setCancelable(false)
                .show()

        }
    }


    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            // A null result is ignored, and errorCode 0 is the success case.
            if (aMapLocation.errorCode == 0) {
                // The place string is the city followed by the district with no separator.
                location = aMapLocation.city + aMapLocation.district
                // Half-up rounding to two places turns 121.475 into 121.48 and 31.23456 into
                // 31.23.
                latitudeDecimal = BigDecimal.valueOf(aMapLocation.latitude)
                    .setScale(2, RoundingMode.HALF_UP)
                longitudeDecimal = BigDecimal.valueOf(aMapLocation.longitude)
                    .setScale(2, RoundingMode.HALF_UP)
                val latitude = latitudeDecimal!!.toDouble()
                val longitude = longitudeDecimal!!.toDouble()
                // Updates stop after this fix. reloadWebsite receives longitude first, then
                // latitude, then the place, each as a quoted string.
                locationClient?.stopLocation()
                webView?.loadUrl("javascript:reloadWebsite('${longitude}','${latitude}','${location}')");
            } else {
                // Any non-zero error code shows the same settings prompt. Both buttons close the
                // dialog, and only the positive one opens the location settings.
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.ti_shi))
                    .setMessage(getString(com.calmeto.ble.R.string.phone_request_location))
                    .setNegativeButton(
                        getString(R.string.No)
                    ) { dialog, which ->
                    }
                    .setPositiveButton(
                        getString(R.string.go_to_setting)
                    ) { dialog, which ->
                        startActivityForResult(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                            1000002
                        )
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Only the settings request code is handled, and the fix restarts only if fine location is
     * granted now, so a coarse-only grant does not restart it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1000002) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                initLocation()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun finish() {
        super.finish()
        ActivityInfo.finishActivity(this.javaClass.name)
    }

    /**
     * Each lifecycle override from here wraps its super call between a pair of ActivityInfo trace
     * calls, except onStop, which reports only afterward.
     */
    override fun onPause() {
        ActivityInfo.pauseActivity(this.javaClass.name)
        super.onPause()
        ActivityInfo.endPauseActivity(this.javaClass.name)
    }

    override fun onRestart() {
        ActivityInfo.onReStartTrace(this.javaClass.name)
        super.onRestart()
        ActivityInfo.endReStartTrace(this.javaClass.name)
    }

    override fun onResume() {
        ActivityInfo.resumeActivity(this.javaClass.name)
        super.onResume()
        ActivityInfo.endResumeTrace(this.javaClass.name)
    }

    override fun onStart() {
        ActivityInfo.onStartTrace(this.javaClass.name)
        super.onStart()
        ActivityInfo.endStartTrace(this.javaClass.name)
    }

    override fun onStop() {
        super.onStop()
        ActivityInfo.stopActivity()
    }

    /**
     * The location client is destroyed and cleared before super.onDestroy so it does not outlive
     * the activity.
     */
    override fun onDestroy() {
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }


}
