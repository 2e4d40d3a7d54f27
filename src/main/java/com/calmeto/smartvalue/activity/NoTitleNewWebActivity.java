/*
 * Shows a web page whose address comes from the "WebUrl" intent extra, with a themed background, a
 * dialer hand-off for tel: links and a native image picker for page file inputs. onCreate binds
 * the views, applies the skin and network check, configures the WebView, and schedules the screen
 * to close after a main-frame load error or any HTTP 400 response. When the page asks for a file,
 * the chrome client stores the WebView callback, updateAvatar checks the camera permission, and
 * takePhoto creates an empty target image file and launches a gallery chooser with the camera as
 * an extra option. onActivityResult passes the outcome to chooseAbove. The imageUri and
 * pending-callback fields carry state from the chooser launch to its result, and every path that
 * answers the callback then resets it to null.
 */
package com.calmeto.smartvalue.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.PermissionPageUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.WebViewInstrumentation;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.calmeto.wifi.util.CommonDialog;
import com.selrivia.frame10.util.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NoTitleNewWebActivity extends BaseActivity {

    /**
     * These package-private fields are filled by the generated binding class when ButterKnife.bind
     * runs in onCreate, and are set back to null by its unbind, so they may only be used between
     * those two points.
     */
    @BindView(R.id.ll_all_layout)
    LinearLayout llAllLayout;

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;

    /**
     * This is the content or file URI of the empty image file that takePhoto creates. It is the
     * camera's output target, the media-scan target, and the fallback result when the chooser
     * returns no picked URI.
     */
    private Uri imageUri;
    /**
     * This is the pending multi-file callback from onShowFileChooser. The WebView expects it to be
     * answered once with an array or with null, so chooseAbove and cancelFileChooser each answer
     * it and then clear it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitoring SDK's trace marks wrap the whole setup, which ends with endTraceActivity
        // as the last statement of onCreate.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_notitle_bar);
        // Binding must come first, because the next lines and retry() dereference the bound view
        // fields.
        ButterKnife.bind(this);
        titleFinish.setVisibility(View.VISIBLE);
        titleFinish.setImageResource(R.mipmap.icon_arrows_grey_left);
        rightIcon.setVisibility(View.GONE);
        rightIcon.setImageResource(R.mipmap.icon_ble_device_close);
        // This applies the dark skin and, when there is no network, schedules finish after 500 ms,
        // but the page load below still starts.
        retry();


        String webUrl = getIntent().getStringExtra("WebUrl");
        LogUtils.i(webUrl);
        mWebView.loadUrl(webUrl);
        WebSettings webSettings = mWebView.getSettings();
        // This blocks HTTP sub-resources from loading inside HTTPS pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Together with the clearCache call at the end of onCreate, this makes resources be
        // fetched from the network rather than from a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        String userAgent = webSettings.getUserAgentString();
        // The literal "Android" is appended with no separator, so an agent that ends in
        // "Safari/537.36" becomes "Safari/537.36Android".
        webSettings.setUserAgentString(userAgent + "Android");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        mWebView.getRootView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // This exposes a goBack instance to page scripts as window.goBack. Only methods annotated
        // with @JavascriptInterface are callable from script.
        mWebView.addJavascriptInterface(new goBack(), "goBack");
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebViewInstrumentation.setProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A tel: link is sent to the dialer instead of being loaded. For example,
                // "tel:12345" yields the number "12345", which becomes an ACTION_DIAL intent with
                // data tel:12345, so the number is pre-filled but not called.
                if (url.startsWith("tel:")) {
                    String phone = url.substring(4);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    // Every other URL loads in this same WebView, and returning true tells the
                    // WebView that the app handled the navigation itself.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                WebViewInstrumentation.onReceivedSslError(view, handler, error);
                // Reject pages with certificate errors
                handler.cancel();

                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewInstrumentation.webViewPageFinished(view, url);
                super.onPageFinished(view, url);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                }, 3000);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                WebViewInstrumentation.onReceivedError(view, request, error);
                super.onReceivedError(view, request, error);
                Log.e("NoTitleNewWebActivity", "Console error=" + error.toString() + " -- request=" + request.getUrl().getPath());
                int errorCode = error.getErrorCode();
                // WebViewClient error codes are negative, so every reported error passes this
                // test. Only a failure of the main page closes the activity.
                if (request.isForMainFrame() && errorCode <= 4) {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> finish(), 500);
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
                super.onReceivedHttpError(view, request, errorResponse);
                // Any request that returns status 400 schedules the close, whether it is for the
                // main frame or a sub-resource, while other HTTP status codes leave the page open.
                if (errorResponse.getStatusCode() == 400) {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> finish(), 500);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
            }
        };
        // The client is installed through the monitoring SDK's wrapper instead of by calling
        // mWebView.setWebViewClient directly.
        WebViewInstrumentation.setsetWebViewClient(mWebView, webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                    filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept so that chooseAbove or cancelFileChooser can answer it
                // later. Returning true commits this activity to giving an answer.
                mUploadCallbackAboveL = filePathCallback;
                updateAvatar(fileChooserParams);
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                ConsoleMessage.MessageLevel level = cm.messageLevel();
                String message = cm.message();
                String sourceId = cm.sourceId();
                int lineNumber = cm.lineNumber();
                // Only ERROR-level console messages are logged, and returning true marks every
                // console message as handled.
                if (level == ConsoleMessage.MessageLevel.ERROR) {

                    Log.e("DataloggerInfoActivity", "Console error=" + message
                            + " -- From line=" + lineNumber + " -- of=" + sourceId);
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebViewInstrumentation.setProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        // This drops cached files, saved form data and back history at the end of setup.
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();

        ActivityInfo.endTraceActivity(getClass().getName());
    }


    @OnClick({R.id.right_icon, R.id.title_finish})
    public void onViewClicked(View view) {
        // Both the back arrow and the close icon simply finish the activity.
        switch (view.getId()) {
            case R.id.right_icon:
            case R.id.title_finish:
                finish();
                break;
        }
    }

    /**
     * Object exposed to page scripts as {@code window.goBack}.
     */
    public class goBack {
        /**
         * A page calls this as window.goBack.goBack(msg) on a WebView background thread. It only
         * logs the message and returns an empty string, with no navigation or UI change.
         */
        @JavascriptInterface
        public String goBack(String msg) {
            Log.d("NoTitleNewWebActivity", " msg=" + msg);
            return "";
        }
    }

    /**
     * This is called once from onCreate after binding, so the view fields are already set, and it
     * does not reload the page.
     */
    private void retry() {
        // Dark skin: use the dark background colour
        if (!QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark")) {
            StatusBarUtil.setStatusBarColor(this, R.color.color_151517, 0.1F);
            llAllLayout.setBackgroundColor(getColor(R.color.color_151517));
            mWebView.setBackgroundColor(getColor(R.color.color_151517));
        }
        // No network: tell the user and close the page
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.start_network_reload));
            Handler handler = new Handler();
            handler.postDelayed(() -> finish(), 500);
        }
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks the WebView history. Only when there is no history left does
        // the default handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) mWebView.goBack();
        else finish();
        super.onBackPressed();
    }

    /**
     * Opens a chooser offering the gallery, with the camera as an extra option.
     *
     * @param fileChooserParams parameters of the page's file chooser request
     */
    private void takePhoto(WebChromeClient.FileChooserParams fileChooserParams) {
        // This is the app-specific external directory, which needs no storage permission from API
        // 19 on.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        String absoluteFilePath = dir.getAbsolutePath();
        // "HH" is the 24-hour hour in this formatter, giving names like "IMG_yyyyMMdd_HHmmss.jpg".
        CharSequence timeStr = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
        String fileName = "IMG_" + timeStr + ".jpg";
        File outputImage = new File(absoluteFilePath + File.separator + fileName);
        // The file is created empty up front so that the URI below points at an existing file. A
        // creation failure is only printed, and the URI is still built.
        if (!outputImage.exists()) {
            try {
                outputImage.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider.CustomFileProvider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Picking from the gallery is the chooser's main target, and the camera capture is offered
        // alongside it through EXTRA_INITIAL_INTENTS.
        Intent chooseImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Multiple selection is allowed only when the page's input requested MODE_OPEN_MULTIPLE.
        // Otherwise the picker returns a single URI.
        if (fileChooserParams != null && fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            chooseImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent chooser = Intent.createChooser(chooseImageIntent, "\u9009\u62e9\u4e0a\u4f20\u65b9\u5f0f");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{openCameraIntent});
        // onActivityResult does not check this request code.
        startActivityForResult(chooser, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result, whatever its request code, goes to the multi-file callback when one is pending.
        if (mUploadCallbackAboveL != null) {
            chooseAbove(resultCode, intent);
        }

    }

    /**
     * Delivers the chosen image through the single-file callback.
     */
    public void chooseBelow(int resultCode, Intent data) {
        Log.i(">>>>>>>>>", "\u8c03\u7528\u65b9\u6cd5  chooseBelow");
        // Any result other than RESULT_OK, such as a cancelled chooser, is answered with null.
        if (RESULT_OK == resultCode) {
            // The scan broadcast always targets imageUri, even when the image came from the
            // gallery.
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Log.i(">>>>>>>>>", "\u7cfb\u7edf\u91cc\u53d6\u5230\u7684\u56fe\u7247\uff1a" + result.toString());
                    mUploadMessage.onReceiveValue(result);
                } else {
                    mUploadMessage.onReceiveValue(null);
                }
            } else {
                // No data: the photo was taken with the camera
                Log.i(">>>>>>>>>", "\u81ea\u5df1\u547d\u540d\u7684\u56fe\u7247\uff1a" + imageUri.toString());
                mUploadMessage.onReceiveValue(imageUri);
            }
        } else {
            mUploadMessage.onReceiveValue(null);
        }
        // The field is cleared after answering so that a later result cannot reach a callback that
        // was already answered.
        mUploadMessage = null;
    }


    /**
     * Delivers the chosen images through the multi-file callback.
     */
    public void chooseAbove(int resultCode, Intent data) {
        Log.i(">>>>>>>>>", "\u8c03\u7528\u65b9\u6cd5  chooseAbove   " + data);
        // A cancelled chooser returns a code other than RESULT_OK and is answered with null, which
        // the WebView treats as no file chosen.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                Uri[] results = null;
                // A multi-select result arrives as ClipData. For example, three picked images give
                // a three-element array, and in that case the single data URI is ignored.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // The single data URI is used only when there is no clip-data list.
                if (results == null && dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
                // If there is neither a clip list nor a data URI, the camera's file is used.
                if (results == null) {
                    results = new Uri[]{imageUri};
                }
                mUploadCallbackAboveL.onReceiveValue(results);
            } else {
                // No data: the photo was taken with the camera
                Log.i(">>>>>>>>>", "\u81ea\u5df1\u547d\u540d\u7684\u56fe\u7247\uff1a" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Resetting the field makes onActivityResult ignore any later results until the page asks
        // for a file again.
        mUploadCallbackAboveL = null;
    }

    /**
     * This releases the page's file input by answering the pending callback with null, and does
     * nothing when no request is pending.
     */
    private void cancelFileChooser() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Asks the media scanner to index the photo file.
     */
    private void updatePhotos() {
        // This runs on every successful result, before the picked URIs are read, and always names
        // the camera target file.
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intentBc.setData(imageUri);
        sendBroadcast(intentBc);
    }


    /**
     * Requests camera and storage permissions if missing, then opens the image chooser.
     */
    private void updateAvatar(WebChromeClient.FileChooserParams fileChooserParams) {
        // Only the camera permission is checked here, and storage is requested alongside it once
        // the user confirms the dialog.
        if (PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
            new CommonDialog(NoTitleNewWebActivity.this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    XXPermissions.with(NoTitleNewWebActivity.this)
                            .permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only some of the permissions were granted,
                                    // and in that case the request is cancelled instead of opening
                                    // the chooser.
                                    if (all) {
                                        takePhoto(fileChooserParams);
                                    } else {
                                        cancelFileChooser();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    cancelFileChooser();
                                    // When never is true the user has blocked the prompt
                                    // permanently, so the app's permission settings screen is
                                    // opened after the toast.
                                    if (never) {
                                        showToast(getString(R.string.ju_jue));
                                        XXPermissions.startPermissionActivity(NoTitleNewWebActivity.this, permissions);
                                    }
                                }
                            });
                } else {
                    // If the user declines the explanation dialog, the page's request is cancelled
                    // without asking the system for permissions.
                    cancelFileChooser();
                }
            }).setTitle(getString(R.string.tips)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        } else {
            // When the camera permission is already held, the chooser opens immediately without a
            // dialog.
            takePhoto(fileChooserParams);
        }
    }

}
