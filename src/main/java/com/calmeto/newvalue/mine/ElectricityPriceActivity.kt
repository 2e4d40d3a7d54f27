/*
 * Loads a device template web page, choosing the page host from the API host and passing stored
 * credentials, language and display mode as query parameters. All setup happens in initData, and
 * initEvent does nothing. The page closes the screen through the goBack JavaScript bridge.
 */
package com.calmeto.newvalue.mine

import android.webkit.JavascriptInterface

import com.calmeto.base.BaseMvpActivity
import com.calmeto.smartvalue.databinding.ActivityElectricityPriceBinding
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class ElectricityPriceActivity : BaseMvpActivity<ActivityElectricityPriceBinding>() {
    var token: String? = null//登陸Token
    var secret: String? = null
    var auth: String? = null
    var pn: String? = null
    var sn: String? = null
    var devCode: Int? = null
    var devAddress: Int? = null
    var url: String? = null //請求地址
    var urlHead: String? = null //地址頭部
    /**
     * Sent as the mode parameter, fixed at light here.
     */
    var mode = "light"

    override fun initData() {
        token = (SharedPrefrenceUtils.getObject(SpConfig.TOKEN)) as String?
        secret = (SharedPrefrenceUtils.getObject(SpConfig.SECRET)) as String?
        auth = (SharedPrefrenceUtils.getString(SpConfig.AUTH))
        pn = intent?.getStringExtra("pn")
        sn = intent?.getStringExtra("sn")
        // A missing devcode or devaddr extra defaults to 0, so these are not null after initData.
        devCode = intent?.getIntExtra("devcode", 0)
        devAddress = intent?.getIntExtra("devaddr", 0)
        // Exact string match: the production and test API hosts each map to their own page, and
        // anything else goes to the dev page.
        when (UrlConstant.isUrl()) {
            "http://api.iotcloud.example/" -> {
                urlHead = "http://h5.vendor.example/strategy/#/template"
            }

            "http://api.test.iotcloud.example/" -> {
                urlHead = "http://test.vendor.example:9164/#/template"
            }

            else -> {
                urlHead = "http://dev.vendor.example:9194/#/template"
            }
        }

        //加載主頁等使用的字段
        val i18n = LanguageUtil.getI18n()
        // Values are inserted without URL encoding, and a null token, secret or auth becomes the
        // literal text null. i18n fills both i18n and lang.
        url =
            "$urlHead?token=$token&secret=$secret&auth=$auth" +
                    "&i18n=$i18n&lang=$i18n&toApp=1&project=IOT" +
                    "&app=Android&mode=$mode"
        //加載網址
        if (url != null) {
            binding.electricityPriceWeb.loadUrl(url!!)
        }
        //网页可执行js
        val settings = binding.electricityPriceWeb.settings
        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true
        settings?.databaseEnabled = true
        // The page closes this activity by calling goBack.goBack() with no arguments. This works
        // only because JavaScript is enabled above.
        binding.electricityPriceWeb.addJavascriptInterface(JSBack(), "goBack")
    }

    override fun initEvent() {
    }


    inner class JSBack {
        @JavascriptInterface
        fun goBack() {
            finish()
        }
    }
}
