/*
 * Builds a query-string URL from stored login values, launch extras and the app language, then
 * shows it in a WebView with JavaScript and DOM storage turned on. The page can close the screen
 * through the injected goBack bridge. onCreate and each lifecycle override wrap their work in
 * ActivityInfo trace calls. MyWebViewClient forwards page-finished and error callbacks to
 * WebViewInstrumentation, and logs each request without its query or fragment. InitFun.newInstance
 * starts the activity with the phone and email extras that onCreate reads.
 */
package com.calmeto.newvalue.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.StringUtils
import com.calmeto.smartvalue.R
import com.gyf.immersionbar.ImmersionBar
import com.openrum.sdk.agent.engine.external.ActivityInfo
import com.openrum.sdk.agent.engine.external.WebViewInstrumentation
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

@SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
class AccountSecurityWebActivity : AppCompatActivity() {
    var url: String? = null //請求地址
    var webView: WebView? = null //網頁
    var token: String? = null//登陸Token
    /**
     * Read under SpConfig.SECRET in onCreate and sent URL-encoded as the secret parameter.
     */
    var secret: String? = null
    /**
     * Read with getString, not getObject plus a cast like the other stored values.
     */
    var auth: String? = null
    var userId: String? = null //用户ID
    var urlHead: String? = null //地址頭部
    var userPhone: String? = null //登陸手機號
    var userEmail: String? = null //登陸郵箱

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startTraceActivity(javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_security_web)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        webView = findViewById(R.id.security_web)
        val languageZh = LanguageUtil.checkLanguageZh()
        userPhone = intent?.getStringExtra("userPhone")
        userEmail = intent?.getStringExtra("userEmail")
        // The as String? cast leaves a missing value null, but a stored value of another type
        // throws ClassCastException here.
        token = (SharedPrefrenceUtils.getObject(SpConfig.TOKEN)) as String?
        secret = (SharedPrefrenceUtils.getObject(SpConfig.SECRET)) as String?
        auth = (SharedPrefrenceUtils.getString(SpConfig.AUTH))
        userId = (SharedPrefrenceUtils.getObject(SpConfig.USERID)) as String?
        val host = UrlConstant.isUrl()
        // 正式和测试接口都使用测试页面，其余使用开发页面
        if (host != "http://api.iotcloud.example/" && host != "http://api.test.iotcloud.example/") {
            // Any host other than the two listed above selects this page.
            urlHead = "http://dev.vendor.example:9108/#/home/"
        } else {
            urlHead = "http://test.vendor.example:9108/#/home/"
        }
        var language = ""
        // Only zh_CN or en_US is ever sent as lang.
        if (languageZh) {
            language = "zh_CN";
        } else {
            language = "en_US";
        }

        //加载主页等使用的字段
        url = "$urlHead?token=${Uri.encode(token)}&secret=${Uri.encode(secret)}&auth=${Uri.encode(auth)}&app=Android&project=IOT&lang=$language&userId=${Uri.encode(userId)}"
        // isTrimEmpty treats null and whitespace-only text as empty, so a phone of "  " adds no
        // mobile parameter.
        if (!StringUtils.isTrimEmpty(userPhone)) {
            url += "&mobile=${Uri.encode(userPhone)}"
        }
        if (!StringUtils.isTrimEmpty(userEmail)) {
            url += "&email=${Uri.encode(userEmail)}"
        }
        //加載網址
        if (url != null) {
            webView?.loadUrl(url!!)
        }
        //网页可执行js
        val settings = webView?.settings
        // JavaScript must be on for the page to reach the goBack bridge. The other two flags
        // enable the DOM storage and database APIs for the page.
        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true
        settings?.databaseEnabled = true
        //注册js监听
        webView?.addJavascriptInterface(JSBack(), "goBack")
        // The client is attached through WebViewInstrumentation.setsetWebViewClient instead of
        // webView.setWebViewClient. The let skips this when no WebView was found.
        webView?.let { WebViewInstrumentation.setsetWebViewClient(it, MyWebViewClient()) }
        // Closes the trace opened on the first line, so it stays last to cover all of onCreate.
        ActivityInfo.endTraceActivity(javaClass.name)
    }

    /**
     * Reports the finish after super.finish(), while the other overrides bracket the super call.
     */
    override fun finish() {
        super.finish()
        ActivityInfo.finishActivity(javaClass.name)
    }

    /**
     * Reports a start event before the super call and an end event after it.
     */
    override fun onPause() {
        ActivityInfo.pauseActivity(javaClass.name)
        super.onPause()
        ActivityInfo.endPauseActivity(javaClass.name)
    }

    override fun onRestart() {
        ActivityInfo.onReStartTrace(javaClass.name)
        super.onRestart()
        ActivityInfo.endReStartTrace(javaClass.name)
    }

    override fun onResume() {
        ActivityInfo.resumeActivity(javaClass.name)
        super.onResume()
        ActivityInfo.endResumeTrace(javaClass.name)
    }

    override fun onStart() {
        ActivityInfo.onStartTrace(javaClass.name)
        super.onStart()
        ActivityInfo.endStartTrace(javaClass.name)
    }

    /**
     * Reports only after super, and without the class name.
     */
    override fun onStop() {
        super.onStop()
        ActivityInfo.stopActivity()
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            WebViewInstrumentation.webViewPageFinished(webView, url)
        }

        /**
         * The deprecated four-argument form is still overridden, so WebView versions that call it
         * are forwarded too.
         */
        override fun onReceivedError(
            webView: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(webView, errorCode, description, failingUrl)
            WebViewInstrumentation.onReceivedError(webView, errorCode, description, failingUrl)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            WebViewInstrumentation.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The default super implementation cancels the load, and the handler is then passed on
            // to instrumentation.
            super.onReceivedSslError(view, handler, error)
            WebViewInstrumentation.onReceivedSslError(view, handler, error)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // 不记录查询参数，避免token等写入日志
            val url = request.url.buildUpon().clearQuery().fragment(null).build().toString()
            Log.d("WebViewRequest", "Intercepted URL: $url")
            // Returning super's result, null, lets WebView load the request normally.
            return super.shouldInterceptRequest(view, request)
        }
    }

    //注册js监听
    inner class JSBack {
        /**
         * Page JavaScript calls this as goBack.goBack(msg). msg is ignored, and the call arrives
         * on a WebView background thread.
         */
        @JavascriptInterface
        fun goBack(msg: String) {
            finish()
        }
    }

    object InitFun {
        //用于启动本类的静态方法
        fun newInstance(context: Context,  userPhone: String, userEmail: String) {
            // The extra keys must match the ones onCreate reads.
            val intent = Intent(context, AccountSecurityWebActivity::class.java)
            intent.putExtra("userPhone", userPhone)
            intent.putExtra("userEmail", userEmail)
            context.startActivity(intent)
        }
    }
}
