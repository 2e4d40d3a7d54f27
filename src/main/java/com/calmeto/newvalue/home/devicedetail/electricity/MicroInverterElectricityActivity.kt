/*
 * Shows a micro-inverter's strategy page in a WebView. initData reads the stored token, secret and
 * auth, and takes pn, sn, devcode, devaddr and mode from the launching Intent. It picks the page
 * base from the current API base and joins all of these into one query string. The page closes the
 * screen by calling the injected goBack object.
 */
package com.calmeto.newvalue.home.devicedetail.electricity

import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import com.calmeto.base.BaseMvpActivity
import com.calmeto.smartvalue.databinding.ActivityMicroInverterElectricityBinding
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class MicroInverterElectricityActivity :BaseMvpActivity<ActivityMicroInverterElectricityBinding>(){
    var token:String?=null//授权Token
    var secret:String?=null//授权secret
    var auth:String?=null//权限标识
    var urlHead:String?=null
    var pn:String?=null//Pn号
    var sn:String?=null//sn号
    var devCode:Int?=null //设备code
    var devAddress:Int?=null//设备的address
    var mode:String?=null//微逆model
    var url:String?=null
    override fun initEvent() {

    }

    override fun initData() {

        token = SharedPrefrenceUtils.getObject(SpConfig.TOKEN) as String?
        secret = SharedPrefrenceUtils.getObject(SpConfig.SECRET) as String?
        auth = SharedPrefrenceUtils.getString(SpConfig.AUTH)
        pn = intent?.getStringExtra("pn")
        sn = intent?.getStringExtra("sn")
        // A missing extra reads as 0, so the page gets devcode=0; the field stays null only when
        // there is no intent.
        devCode = intent?.getIntExtra("devcode", 0)
        devAddress = intent?.getIntExtra("devaddr", 0)
        mode = intent?.getStringExtra("mode")
        // The production and test API bases each map to their own strategy page. Any other value
        // falls back to the development page.
        urlHead = when (UrlConstant.isUrl()) {
            "http://api.cloud-platform.example/" -> "http://h5.device-portal.example/strategy/#/strategy"
            "http://api.test.cloud-platform.example/" -> "http://test.device-portal.example:9164/#/strategy"
            else -> "http://dev.device-portal.example:9194/#/strategy"
        }
        var i18n = LanguageUtil.getI18n()
        // Values are inserted as they are, so a missing mode extra shows up as mode=null. The same
        // i18n value fills both i18n and lang.
        url =
            "$urlHead?token=$token&secret=$secret&auth=$auth&pn=$pn&sn=$sn&devaddr=$devAddress&devcode=$devCode&i18n=$i18n&lang=$i18n&functionType=2&app=Android&project=IOT&mode=$mode"

        if (url != null) {
            binding.deviceElectricityWeb.loadUrl(url!!)
        }
        val webSetting:WebSettings= binding.deviceElectricityWeb.settings
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.databaseEnabled =true
        // Page scripts reach JSBack under the name goBack, so they call goBack.goBack() to leave
        // this screen.
        binding.deviceElectricityWeb.addJavascriptInterface(JSBack(),"goBack")

    }
    inner class JSBack():Any(){
        @JavascriptInterface
        fun goBack(){
            finish()
        }
    }
}
