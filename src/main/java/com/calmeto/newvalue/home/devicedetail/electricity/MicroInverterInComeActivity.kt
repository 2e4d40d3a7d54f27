/*
 * Shows an income page for one item in a WebView. initData reads the stored token, secret and
 * auth, and takes itemId from the Intent. It picks the page base from the API base and loads a URL
 * with bizType=4, functionType=1 and the fixed mode. Page scripts close the screen through the
 * injected goBack bridge.
 */
package com.calmeto.newvalue.home.devicedetail.electricity

import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import com.calmeto.base.BaseMvpActivity
import com.calmeto.smartvalue.databinding.ActivityMicroInverterInComeBinding
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class MicroInverterInComeActivity :BaseMvpActivity<ActivityMicroInverterInComeBinding>(){
    var token:String?=null//授权Token
    var secret:String?=null//授权secret
    var auth:String?=null//权限标识
    var urlHead:String?=null//微逆收益接口
    var pn:String?=null//Pn号
    var sn:String?=null//sn号
    var devCode:Int?=null //设备code
    var devAddress:Int?=null//设备的address
    var url:String?=null//拼接完的接口
    var itemId:Int?=null//图标的itemID
    /**
     * This class never reassigns it, so every load asks for mode=light.
     */
    var mode:String="light"//model(黑/白)
    override fun initEvent() {

    }

    override fun initData() {
        token = SharedPrefrenceUtils.getObject(SpConfig.TOKEN) as String?
        secret = SharedPrefrenceUtils.getObject(SpConfig.SECRET) as String?
        auth = SharedPrefrenceUtils.getString(SpConfig.AUTH)
        // A missing itemId extra becomes 0, so the page is asked for itemId=0.
        itemId = intent?.getIntExtra("itemId", 0)

        // Same environment choice as the strategy screen, but every branch targets the home route.
        urlHead = when (UrlConstant.isUrl()) {
            "http://api.cloud-platform.example/" -> "http://h5.device-portal.example/strategy/#/home"
            "http://api.test.cloud-platform.example/" -> "http://test.device-portal.example:9164/#/home"
            else -> "http://dev.device-portal.example:9194/#/home"
        }
        var i18n = LanguageUtil.getI18n()
        url =
            "$urlHead?token=$token&secret=$secret&auth=$auth&i18n=$i18n&lang=$i18n&itemId=$itemId&bizType=4&functionType=1&app=Android&project=IOT&mode=$mode"

        if (url != null) {
            binding.projectIncomeWeb.loadUrl(url!!)
        }
        val webSetting:WebSettings= binding.projectIncomeWeb.settings
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.databaseEnabled =true
        // Page scripts call goBack.goBack(), which finishes this activity.
        binding.projectIncomeWeb.addJavascriptInterface(JSBack(),"goBack")

    }
    inner class JSBack():Any(){
        @JavascriptInterface
        fun goBack(){
            finish()
        }
    }
}
