/*
 * Hosts a WebView that loads the URL passed in the "WebUrl" intent extra. Navigation stays inside
 * the view, except tel: links, which open the dialer. Pages can pick files for upload from the
 * photo album or from a new camera shot. onShowFileChooser stores the page's callback in
 * mUploadCallbackAboveL and calls takePhoto, which sets imageUri as the camera output and starts a
 * chooser for result; onActivityResult then passes the picked URIs, or imageUri, back through
 * chooseAbove, which clears the callback. Lifecycle, click and WebView events are also forwarded
 * to the ActivityInfo, MethodInfo and WebViewInstrumentation hooks.
 */
package com.calmeto.smartvalue.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.PermissionPageUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.openrum.sdk.agent.engine.external.WebViewInstrumentation;
import com.selrivia.frame10.frame.BaseActivity;
import com.calmeto.wifi.util.CommonDialog;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WebActivity extends BaseActivity {


    /**
     * Title bar, hidden by onReceivedTitle whenever the WebView has back history.
     */
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    /**
     * Null until ButterKnife.bind runs in onCreate, so nothing may touch it earlier.
     */
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The start and end trace calls bracket all of onCreate, so everything between them counts
        // toward the traced creation time.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding must come before the click listener and the WebView setup below, because all
        // three view fields are null until this call.
        ButterKnife.bind(this);
        titleFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, WebActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        // Page scripts see this object as window.text, and only its @JavascriptInterface methods,
        // here getCookie, can be called from JavaScript.
        ProxyBridge proxyBridge = new ProxyBridge(this);
        //添加自定义的桥接方法，text为自定义方法名
        mWebView.addJavascriptInterface(proxyBridge,"text");
        String webUrl = getIntent().getStringExtra("WebUrl");
        LogUtils.i(webUrl);
        mWebView.loadUrl(webUrl);
        WebSettings webSettings = mWebView.getSettings();
        // File-URL pages may not read other file URLs or content from other origins, while
        // setAllowFileAccess below still lets file URLs load at all.
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        //当页面上加载的资源来源于不同的协议时，也就是，页面来源于https，但是使用到的资源来源于http，此时需要做的处理
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //缩放到屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //是否允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置是否使用缓存，默认是使用
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //是否允许进行数据库操作
        webSettings.setDatabaseEnabled(true);
        //开启定位的服务
        webSettings.setGeolocationEnabled(true);
        //设置是否允许通过js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许js
        webSettings.setJavaScriptEnabled(true);
        //设置是否阻碍网络图像
        webSettings.setBlockNetworkImage(false);
        // 定义浏览器标识（也就是userAgent属性）的字符串，Android使用File类型加载文件 时使用默认标识，其它情况使用此属性。
        webSettings.setUserAgentString(webSettings.getUserAgentString()+"Android");
        //设置是否加载图像资源，默认是ture
        webSettings.setLoadsImagesAutomatically(true);
        //设置解析页面的编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // The over-scroll mode is set on the root view of the hierarchy, not on the WebView
        // itself.
        mWebView.getRootView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        //关闭发布文件限制
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // An empty builder yields a VM policy with no checks, and setVmPolicy replaces the policy
        // for the whole process, not just this activity.
        StrictMode.setVmPolicy(builder.build());
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // tel: links go to the dialer with the number filled in; e.g. "tel:5550100" gives
                // substring(4) = "5550100", and the intent data is rebuilt as "tel:5550100".
                if (url.startsWith("tel:")) {
                    String number = url.substring(4);
                    Intent phone = new Intent(Intent.ACTION_DIAL);
                    phone.setData(Uri.parse("tel:" + number));
                    startActivity(phone);
                    return true;
                }
                //在当前WEB中跳转，不开第三方浏览器
                webView.loadUrl(url);
                // Every other URL, whatever its scheme, is loaded again in this same view, and
                // returning true tells the WebView that the app has handled the navigation.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {


                WebViewInstrumentation.onReceivedSslError(view, handler, error);
                // The handler is cancelled for every certificate error, so such pages never load;
                // the instrumentation is told about the error first.
                handler.cancel();// 拒绝有错误的证书

                super.onReceivedSslError(view, handler, error);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebViewInstrumentation.webViewPageFinished(view, url);

            }

            // Both onReceivedError overloads are overridden so errors reported through either
            // signature reach the instrumentation after the default handling.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                com.openrum.sdk.agent.engine.external.WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WebViewInstrumentation.onReceivedError(view, request, error);

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);

            }
        };
        if (!(mWebView instanceof WebView)) {
            mWebView.setWebViewClient(webViewClient);
        } else {

            WebViewInstrumentation.setsetWebViewClient(mWebView, webViewClient);
        }
        mWebView.setWebChromeClient(new WebChromeClient() {

            //For Android API >= 21（5.0）
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until chooseAbove answers it; returning true tells the
                // WebView the result will come later through that callback.
                mUploadCallbackAboveL = filePathCallback;
                takePhoto(fileChooserParams);
                return true;
            }

            //能后退时隐藏标题栏，否则显示
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs on each title update, so the bar's visibility follows the history state as
                // pages load; the first page, with no back entry, shows it.
                if (WebActivity.this.mWebView.canGoBack()) {
                    clTitle.setVisibility(View.GONE);
                } else {
                    clTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebViewInstrumentation.setProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);

            }
        });
        // Cache, form data and back history are wiped at the end of setup.
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the web history first; only when there is none does the default
        // handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) { //表示按返回键 时的操作
            mWebView.goBack(); //后退
            return true; //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Camera output target, set by takePhoto before the chooser starts and read by chooseAbove and
     * updatePhotos when the result arrives; null before the first chooser request.
     */
    private Uri imageUri;

    //调用系统相机 并跳转到系统相机的代码
    private void takePhoto(WebChromeClient.FileChooserParams fileChooserParams) {
        //指定拍照存储位置的方式调起相机
        String filePath = getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();// 获得应用外部文档目录的路径
        // The name is IMG_ plus the current time to the second, so two requests in the same second
        // share one file, which the exists check below then reuses.
        String name = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        String file = filePath + File.separator + name;
        File saveFile = new File(file);//根据路径创建文件
        {
            // If createNewFile fails, the error is only printed, and the URI below is still built
            // for the same path.
            if (!saveFile.exists()) {//判断该路径是够存在，如果存在则不创建，不存在就创建一个
                try {
                    saveFile.createNewFile();//创建文件
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            //这里是content://采用FileProvider获取uri 是适配好android 7.0的
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider.CustomFileProvider", saveFile);
        } else {
            //Android 7.0 以前默认使用file:// uri调起隐式拍照
            imageUri = Uri.fromFile(saveFile);
        }

        // The camera writes the full image to imageUri, so its result Intent may carry no data,
        // and chooseAbove then falls back to imageUri.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Multi-select is asked for only when the page's file input requests it, and the picked
        // items then arrive in the result's ClipData.
        if (fileChooserParams != null && fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            //开启多选模式  注意：需要onActivityResult 回调的时候注意，有多张图返回
            openAlbumIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        // The album picker is the chooser's main target, and the camera is added as an extra
        // initial entry, so both appear in one list.
        Intent mIntent = Intent.createChooser(openAlbumIntent, "选择上传方式");//创建Intent选择器
        mIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{openCameraIntent});//添加调起摄像的意图
        // Request code 1 is not checked when the result comes back.
        startActivityForResult(mIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is handed to chooseAbove.
        chooseAbove(resultCode, data);
    }


    private ValueCallback<Uri> mUploadMessage;

    //For Android API < 4.4
    public void chooseBelow(int resultCode, Intent data) {
        // Answers mUploadMessage with a single URI: the picked URI, imageUri when no result Intent
        // came back, or null on cancel or when the Intent has no URI. The callback is then
        // cleared.
        Log.i(">>>>>>>>>", "调用方法  chooseBelow");
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Log.i(">>>>>>>>>", "系统里取到的图片：" + result.toString());
                    mUploadMessage.onReceiveValue(result);
                } else {
                    mUploadMessage.onReceiveValue(null);
                }
            } else {

                Log.i(">>>>>>>>>", "自己命名的图片：" + imageUri.toString());
                mUploadMessage.onReceiveValue(imageUri);
            }
        } else {
            mUploadMessage.onReceiveValue(null);
        }
        mUploadMessage = null;
    }

    /**
     * Pending callback from onShowFileChooser, reset to null after each answer so each request is
     * answered once.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    //For Android API >= 5.0
    public void chooseAbove(int resultCode, Intent data) {
        // Builds the answer in order of preference: every ClipData item, then the single data
        // string, then imageUri. E.g. three album picks give an array of three URIs, while a
        // camera result Intent with neither gives {imageUri}.
        Log.i(">>>>>>>>>", "调用方法  chooseAbove   "+data);
        if (RESULT_OK == resultCode) {
            // The media scan is requested for imageUri even when the result came from the album.
            updatePhotos();
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                Uri[] results = null;
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (results == null && dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
                if (results == null) {
                    results = new Uri[]{imageUri};
                }
                mUploadCallbackAboveL.onReceiveValue(results);
            } else {
                Log.i(">>>>>>>>>", "自己命名的图片：" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else if (mUploadCallbackAboveL != null) {
            //取消选择时也要回调，否则网页无法再次选择文件
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared in every branch, so the next onShowFileChooser starts with a fresh callback.
        mUploadCallbackAboveL = null;
    }

    //更新相册内容
    private void updatePhotos() {
        //Scanner 系统应用扫描更新相册
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan targets the camera file, so a captured photo shows up in the gallery.
        intent.setData(imageUri);
        sendBroadcast(intent);
    }


    /**
     * 更新头像
     */
    private void updateAvatar() {
        // Acts only when the camera permission is missing. A dialog explains why, and on confirm
        // the camera and storage permissions are requested. A permanent denial shows a toast and
        // opens the app's permission settings, and a grant does nothing further here.
        if (PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
            new CommonDialog(this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), ((dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    XXPermissions.with(this).permission(Manifest.permission.CAMERA).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                showToast(getString(R.string.ju_jue));
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(WebActivity.this, permissions);
                            }
                        }
                    });
                }
            })).setTitle(getString(R.string.tips))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.confirm))
                    .show();
        }
    }

    /**
     * Registered as "text" in onCreate; getCookie only prints its two arguments to standard error
     * and does not read the stored context.
     */
    private class ProxyBridge {

        private Context context;

        public ProxyBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void getCookie(String getCookie, String value) {
            System.err.println("哈哈哈，成功了" + ":" + getCookie+"  " + value);

        }
    }
}
