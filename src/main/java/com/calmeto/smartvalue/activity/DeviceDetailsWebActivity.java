/*
 * Shows a web page in a WebView for the URL passed as the intent extra "WebUrl", covering it with
 * a loading dialog until the page finishes. onCreate colours the status bar and title area from
 * the stored light/dark flag, then calls retry to check connectivity and show the dialog, starts
 * the load, configures settings, installs a JavaScript bridge and sets a WebViewClient. The dialog
 * is dismissed 1.5 seconds after each page finish, or when page script calls goBack with "4". Any
 * other goBack code closes the activity, and that is the normal way out because the back key is
 * ignored.
 */
package com.calmeto.smartvalue.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.WebViewInstrumentation;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.util.StatusBarUtil;
import com.mivovex.utils.NetworkUtils;

public class DeviceDetailsWebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.cl_title)
    ConstraintLayout ClAllLayout;

    private String webUrl;
    private LoadView mLoadView = null;

    @Override
    protected void onCreate(Bundle saveBundle) {
        // The start and end trace calls bracket all of onCreate so the monitoring agent can time
        // it; endTraceActivity is the last statement.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(saveBundle);
        setContentView(R.layout.activity_web_device_details);
        ButterKnife.bind(this);
        // The flag defaults to true when unset, so light colours apply unless dark was stored.
        boolean mIsLight = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
        StatusBarUtil.setStatusBarColor(this, mIsLight ? R.color.white : R.color.black, 0.1f);
        ClAllLayout.setBackgroundResource(mIsLight ? R.color.white : R.color.black);
        // In dark mode retry repaints the status bar, title area and WebView with color_151517,
        // replacing the black set just above; offline it shows a toast and calls finish, which
        // only schedules the close, so the rest of onCreate still runs.
        retry();
        webUrl = getIntent().getStringExtra("WebUrl");
        LogUtils.e(webUrl);
        mWebView.loadUrl(webUrl);
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        // 缓存方式设置
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 数据库存储API
        mWebSettings.setDatabaseEnabled(true);
        //支持JS操作
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBlockNetworkImage(false);
        String ua = mWebSettings.getUserAgentString();
        // The suffix is appended with no separator, so a string ending "Safari/537.36" becomes
        // "Safari/537.36Android".
        ua = ua + "Android";
        mWebSettings.setUserAgentString(ua);
        // 自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        // 默认文本编码设置
        mWebSettings.setDefaultTextEncodingName("utf-8");
        // 设置缓存模式
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebView.getRootView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // Exposes a goBack instance to page JavaScript under the name goBack; only methods
        // annotated @JavascriptInterface are callable from the page.
        mWebView.addJavascriptInterface(new goBack(), "goBack");
        WebViewClient client = new WebViewClient() {
            // 点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                webview.loadUrl(url);
                // Returning true after loading the URL here tells the WebView the host handled it.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                WebViewInstrumentation.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Any certificate error cancels that load; the agent is notified first so the
                // error is still recorded.
                sslErrorHandler.cancel();
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewInstrumentation.webViewPageFinished(view, url);
                super.onPageFinished(view, url);
                // Runs after every finished page, including pages reached through links, so the
                // dialog hides 1500 ms after each one.
                new Handler().postDelayed(() -> cancelLoading(), 1500);
            }


            // Without @Override this still overrides the WebViewClient method; load errors are
            // only forwarded to the agent and do not hide the dialog here.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);

            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WebViewInstrumentation.onReceivedError(view, request, error);

            }

            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);

            }
        };
        WebViewInstrumentation.setsetWebViewClient(mWebView, client);
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Called from page JavaScript on a WebView background thread rather than the UI thread.
     */
    public class goBack {
        @JavascriptInterface
        public void goBack(String code) {
            // Only "4" keeps the page and hides the dialog; every other value, including null,
            // finishes the activity.
            if ("4".equals(code)) {
                cancelLoading();
            } else {
                finish();
            }
        }
    }

    private void retry() {
        boolean mIsLight = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
        if (!mIsLight) {
            StatusBarUtil.setStatusBarColor(this, R.color.color_151517, 0.1f);
            ClAllLayout.setBackgroundColor(getColor(R.color.color_151517));
            mWebView.setBackgroundColor(getColor(R.color.color_151517));
        }
        if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            showLoading();
        } else {
            showToast(getString(R.string.start_network_reload));
            finish();
        }
    }

    private void showLoading() {
        // Created once and reused; it cannot be dismissed by touch or back, so it stays until
        // cancelLoading.
        if (mLoadView == null) {
            mLoadView = new LoadView(this, getResources().getString(R.string.loding));
        }
        mLoadView.setCanceledOnTouchOutside(false);
        mLoadView.setCancelable(false);
        mLoadView.show();
    }

    private void cancelLoading() {
        if (mLoadView != null) {
            mLoadView.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        cancelLoading();
        if (mWebView != null) {
            // An empty page replaces the current content first; the view is then detached from its
            // parent before destroy(), and the field is nulled so this block does not run again.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearCache(true);
            mWebView.clearFormData();
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * The empty body means the back key never closes this screen.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

}
