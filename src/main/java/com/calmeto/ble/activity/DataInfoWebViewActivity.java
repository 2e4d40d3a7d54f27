/*
 * Hosts an H5 page, unpacked into private storage, in a WebView and relays commands between that
 * page and a connected BLE device. setUpData first queries the module with AT commands and then
 * starts a chain of presenter requests that arrive in onDataBack one at a time: page package
 * (1009, 1010), device record (1001/1002), adaptation script (1008), three parameter lists
 * (1012–1014), and the device adaptation file (1011) when none is cached. The chain ends in
 * setToWebViewClient, which loads the page. The page then calls viewOnLoad, which injects the
 * adaptation script and leads through getCmdPrepare to initFun and the command loop in
 * getAllCmdFun and parseResFun. Every device reply arrives as a byte[] EventBus event, and onEvent
 * routes it by isNotifyFlow. The fields isNotifyFlow, mCmdBytes, mCmdIndex and isNotifyCmd are
 * shared between the sending methods and onEvent.
 */
package com.calmeto.ble.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.calmeto.ble.R;
import com.calmeto.ble.bean.GetHtmlReadBean;
import com.calmeto.ble.bean.GetHtmlSendBean;
import com.calmeto.ble.bean.Rtu1945_HandleRspBean;
import com.calmeto.ble.model.MonitoringScanModel;
import com.calmeto.ble.util.BlePermissionPop;
import com.calmeto.ble.util.OtherUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.WebViewInstrumentation;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.LocalMonitoringBean;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.bean.localmode_h5.AdaptiveDownloadInfo;
import com.selrivia.frame10.bean.localmode_h5.AdaptivePathInfo;
import com.selrivia.frame10.bean.localmode_h5.ControlItemGroupingInfo;
import com.selrivia.frame10.bean.localmode_h5.CustomStyle;
import com.selrivia.frame10.bean.localmode_h5.JSVersionInfo;
import com.selrivia.frame10.bean.localmode_h5.ParameterGroupingInfo;
import com.selrivia.frame10.bean.localmode_h5.ProtocolItemBean;
import com.selrivia.frame10.bean.localmode_h5.VersionDownloadInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.frame.BaseH5MvpActivity;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.BleUtils;
import com.selrivia.frame10.util.CenterDescriptionPop;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.ZipFolderUtil;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network work goes through the inherited mPresenter.getData(this, code, ...), and each result
 * comes back to onDataBack under the same request code, so every new step of the setup chain must
 * be issued from the case that handles the previous one.
 */
public class DataInfoWebViewActivity extends BaseH5MvpActivity<MonitoringScanModel> {

    /**
     * Filled by response 1012 and serialized with Gson as the second initFun argument; if that
     * request fails it stays null and Gson writes the text null into the call.
     */
    private ArrayList<ProtocolItemBean> mImportantParametersList;
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Filled by response 1014 and passed as the last initFun argument.
     */
    private ArrayList<ControlItemGroupingInfo> mControlGroupingList;
    /**
     * Filled by response 1013 and passed as the third initFun argument.
     */
    private ArrayList<ParameterGroupingInfo> mGroupingParametersList;
    /**
     * Built once on first use and reused afterwards, so the title and text given on that first
     * toHintPop call are the ones shown every time.
     */
    private CenterDescriptionPop hintPop = null;

    /**
     * Tells onEvent what the next device reply answers: 0 is a polled command for parseResFun, 1
     * is the tryCmd probe, 2 is a page read echoed back, 3 is a page write that only gets a toast.
     * getAllCmdFun, initTryCmd, toGetHtmlRead and toGetHtmlSend set it before they send; AT-string
     * commands leave it unchanged.
     */
    private int isNotifyFlow = 0;
    /**
     * Kept as a field because onEvent needs the id of the read request when its reply arrives
     * later.
     */
    private GetHtmlReadBean mReadBean = new GetHtmlReadBean();
    private GetHtmlSendBean mSendBean = new GetHtmlSendBean();
    /**
     * Becomes true only when the page's initFun returns exactly "true"; getCmdPrepare and
     * initHandleRsp use it to choose between calling initFun again and going straight to polling.
     */
    private boolean isInitFun = false;
    /**
     * Polling switch: while false, onEvent drops flow-0 replies, and since the next command is
     * only sent from parseResFun the loop stops after the command in flight.
     */
    private boolean isNotifyCmd = true;
    /**
     * Position in mCmdBytes of the command whose reply is awaited; it is also passed to the page's
     * parseResFun so the page knows which command the hex answers.
     */
    private int mCmdIndex = 0;
    /**
     * Command list returned by the page's getAllCmdFun, each entry one raw command sent over BLE.
     */
    private List<byte[]> mCmdBytes = new ArrayList<>();
    private ArrayList<CustomStyle> mCustomStyleList = new ArrayList<>();
    private String mPn = "--";
    private String mSn = "--";
    /**
     * Zero until response 1001/1002, 1011 or the tryCmd protocol answer sets it; every parameter
     * request and the protocol-change check in initHandleRsp are keyed by it.
     */
    private int mDevCode = 0;
    /**
     * Modbus-style device address handed to the page functions; stays 1 unless response 1001/1002
     * supplies devaddrMin.
     */
    private int mDevAddr = 1;
    /**
     * Counts empty probe replies; because the check in onEvent is <= 5 and nothing resets it, the
     * probe is resent at most six times while this activity lives.
     */
    private int isTryCmdNum = 0;
    private String mBaudrate = "--";
    private String mTypeName = "--";
    /**
     * Shown as the link signal; starts as the absolute scan RSSI (-67 becomes 67) and is replaced
     * by the signal value from response 1001/1002.
     */
    private int mDevSignal = 0;
    private String mFirmwareVersion = "--";
    private String mDeviceName = "--";
    private String mDeviceType = "--";
    private String mDeviceBrand = "--";

    private boolean isLogin = false;
    private AccessDeviceOneInfo mLoginInfo = null;
    private LocalMonitoringBean mNoLoginInfo = null;
    private AdaptivePathInfo mAdaptivePathInfo = null;
    private JSVersionInfo mJSVersionInfo = null;
    private VersionDownloadInfo mVersionDownloadInfo = null;

    private AdaptiveDownloadInfo mAdaptionDownloadInfo = null;
    /**
     * Cache file named <device name>_<mac>.xml; whether it holds data decides if request 1011 must
     * download it, and its text is the fourth initFun argument.
     */
    private String mXmlAdaptionDownloadInfoName;
    private String mAdaptionName;
    /**
     * File name <name>_<md5>.js written in case 1008; JSOnLoad points the injected script tag at
     * this file in the private download folder.
     */
    private String mJsAdaptionName;
    /**
     * Language mark read from preferences when the page loads, zh_CN when unset, and passed to
     * initFun.
     */
    private String i18n;
    private boolean isAllInit = false;
    private boolean isOneInit = true;
    /**
     * One background timer thread used only for the 500 ms retry in getAllCmdFun; stopTimer
     * cancels it and clears the field in onDestroy.
     */
    private Timer timer = new Timer();
    /**
     * Time of the last accepted getAllCmdFun call, used for its 300 ms throttle.
     */
    private Long lastSendTime = 0L;
    private BleDevice mBleDevice;

    private static DataInfoWebViewActivity instance;

    public static DataInfoWebViewActivity getInstance() {
        if (null == instance) {
            instance = new DataInfoWebViewActivity();
        }
        return instance;
    }

    /**
     * Bound to the main looper so posted work runs on the UI thread; JavascriptInterface methods
     * are called on a WebView background thread, and the WebView must only be touched from the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private LoadView mLoadView = null;

    @Override
    public int setLayout() {
        return R.layout.activity_data_info_webview;
    }

    @Override
    public void setUpView() {
        // The PN, the login flag and the device come from the launching intent; mBleDevice must be
        // present, because setUpData and every send dereference it.
        final Intent intent = getIntent();
        mPn = intent.getStringExtra(LocalModeH5Activity.BLE_PN);
        isLogin = intent.getBooleanExtra(LocalModeH5Activity.BLE_IS_LOGIN, false);
        mBleDevice = getIntent().getParcelableExtra(LocalModeH5Activity.BLE_IS_DEVICE);

    }

    @Override
    public void setUpData() {

        // Name of the per-device adaptation cache file, checked later by toIsProtocolFolder.
        mXmlAdaptionDownloadInfoName = mBleDevice.getName() + "_" + mBleDevice.getMac() + ".xml";

        mDevSignal = Math.abs(mBleDevice.getRssi());
        // After one second: show the blocking loader, ask the module for its first parameter
        // (onEvent chains the second query when the reply arrives) and start the download chain.
        handler.postDelayed(() -> {
            showLoading();

            toH5_SendDirective_Str("AT+INTPARA1?");
            toIsNetwork();

        }, 1000);
    }

    //适配协议更新
    private void toIsProtocolFolder() {

        // No cached adaptation file for this device means it must be downloaded, which requires a
        // network; with a cached file the page can be loaded straight away.
        if (EmptyUtil.isEmpty(OtherUtils.getXmlData(this, mXmlAdaptionDownloadInfoName))) {
            if (NetworkUtils.isConnected()) {
                // Answered in case 1011, which writes the file and restarts the chain through
                // toIsNetwork.
                mPresenter.getData(this, 1011, mDevCode); //获取设备适配协议
            } else {
                // Type 3 is passed to the popup as is; confirm opens the wireless settings and
                // cancel closes this screen.
                toNetworkHintPop(getString(R.string.net_fail), 3);
            }
        } else {
            handler.postDelayed(() -> setToWebViewClient(), 500);
        }

    }

    //判断是否有互联网
    private void toIsNetwork() {

        // Online, request 1009 starts the page-package and parameter chain; offline, the screen
        // relies on the files already cached.
        if (NetworkUtils.isConnected()) {
            mPresenter.getData(this, 1009);
        } else {
            // Offline path: skip every download and go directly to the cached-file check.
            handler.postDelayed(() -> toIsProtocolFolder(), 500);
        }

    }

    private void initFunCreateFile() {
        // Reads the cached adaptation file and passes it with the three parameter lists, as JSON,
        // to the page's initFun.
        String xmlStr = OtherUtils.getXmlData(this, mXmlAdaptionDownloadInfoName);
        initFun(mPn, new Gson().toJson(mImportantParametersList), new Gson().toJson(mGroupingParametersList), xmlStr, i18n, "Android", mDevAddr, new Gson().toJson(mControlGroupingList));

    }

    //加载本地H5文件
    private void setToWebViewClient() {

        // Language is read here, before page load, so it is set by the time initFun runs.
        i18n = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK, "zh_CN");
        // Points at index.html inside the h5 folder that case 1010 unzips into.
        String privateJSPath = "file://" + ZipFolderUtil.getPrivateDirDownloadPath(this) + "/h5/index.html";
        mWebView.loadUrl(privateJSPath);

        openJavaScript();

        // Each object is exposed as window.<name>; the page calls window.<name>.<method>(...).
        // resultCallBack is invoked by the script that JSOnLoad injects, not by the page on its
        // own.
        mWebView.addJavascriptInterface(new JSGoBack(), "goBack");
        mWebView.addJavascriptInterface(new JSShowToast(), "showToast");
        mWebView.addJavascriptInterface(new JSNoticeStatus(), "noticeTabStatus");
        mWebView.addJavascriptInterface(new JSGetHtmlRestart(), "getHtmlRestart");
        mWebView.addJavascriptInterface(new JSGetHtmlRead(), "getHtmlRead");
        mWebView.addJavascriptInterface(new JSGetHtmlSend(), "getHtmlSend");
        mWebView.addJavascriptInterface(new JSOnLoad(), "viewOnLoad");
        mWebView.addJavascriptInterface(new JSResultCallBack(), "resultCallBack");

        // Most overrides only forward the event to the WebViewInstrumentation monitoring hooks in
        // addition to the default behaviour.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                WebViewInstrumentation.webViewPageFinished(webView, url);
                super.onPageFinished(webView, url);
                Log.d("url   = ", url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is reloaded in this same WebView instead of being handed to another
                // app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

                WebViewInstrumentation.onReceivedSslError(webView, sslErrorHandler, sslError);
                // The load is cancelled on any certificate error.
                sslErrorHandler.cancel();
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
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
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Only ERROR-level console messages are logged; returning true marks every message
                // as handled.
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                String message = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();
                if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
                    Log.d("DataInfoWebViewActivity", "Console error= " + message + " -- From line= " + lineNumber + " -- of= " + sourceId);
                }
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                WebViewInstrumentation.setProgressChanged(webView, i);
                super.onProgressChanged(webView, i);

            }


        });

        // Cache, form data and history are cleared on each load so a newly unzipped page package
        // is read fresh.
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();


    }


    //增加tryCmd
    private void initTryCmd(int mDevAddr) {
        // Routes the probe reply in onEvent to the retry / initHandleRsp branch.
        isNotifyFlow = 1;
        // The page returns the probe as a JSON number array, or the text null when it has none.
        String js = "Rtu1945_TryCmd('" + mDevAddr + "')";
        mWebView.evaluateJavascript("javascript:" + js, value -> {
            Log.d("Rtu1945_TryCmd   = ", value);

            // A null result sends nothing, so no reply comes and the flow rests until something
            // else triggers a send.
            if ("null".equals(value)) {
                return;
            }

            // Gson reads a JSON number array such as [1,3,0,0] directly into byte[].
            byte[] mSend = new Gson().fromJson(value, new TypeToken<byte[]>() {
            }.getType());
            toH5_SendDirective_Byte(mSend);

        });
    }


    //增加handleRsp
    private void initHandleRsp(String mValue) {
        Log.d("initHandleRsp", "Rtu1945_HandleRsp" + mValue);
        // The hex reply is embedded in a single-quoted JS string argument.
        String js = "Rtu1945_HandleRsp('" + mValue + "')";
        mWebView.evaluateJavascript("javascript:" + js, value -> {
            Log.d("Rtu1945_HandleRsp   = ", value);
            // Both a null result and code -1 mean the page could not match a protocol, and the
            // user is told with the hint popup.
            if ("null".equals(value)) {
                toHintPop(getString(R.string.tips), getString(R.string.device_not_find_protocol));
            } else {
                Rtu1945_HandleRspBean rtu1945_handleRspBean = new Gson().fromJson(value, new TypeToken<Rtu1945_HandleRspBean>() {
                }.getType());
                if (rtu1945_handleRspBean.getCode() == -1) {
                    toHintPop(getString(R.string.tips), getString(R.string.device_not_find_protocol));
                } else {
                    // The protocol field is turned into a string and trimmed by subZeroAndDot so
                    // that Gson can read it as an Integer.
                    String mDevValue = OtherUtils.subZeroAndDot(rtu1945_handleRspBean.getProtocol().toString());
                    Integer mNewDevCode = new Gson().fromJson(mDevValue, new TypeToken<Integer>() {
                    }.getType());

                    //协议变化，2次请求
                    if (mDevCode != mNewDevCode) {
                        // A different protocol re-runs 1008 → 1012 → 1013 → 1014 for the new code,
                        // and that chain ends in toIsProtocolFolder again.
                        mDevCode = mNewDevCode;
                        mPresenter.getData(DataInfoWebViewActivity.this, 1008, mDevCode);
                    } else {
                        // Same protocol: initialize the page once, or start polling if it is
                        // already initialized.
                        if (!isInitFun) {
                            initFunCreateFile();
                        } else {
                            handler.postDelayed(() -> getAllCmdFun(mDevAddr), 500);
                        }
                    }
                }


            }


        });

    }


    //初始化方法
    private void initFun(String mPn, String mImportantParametersList, String mGroupingParametersList, String mXmlData, String i18n, String deviceType, int mDevAddr, String mControlGroupingList) {
        // JSON lists and XML go in backtick template literals so they can span lines and contain
        // single quotes; scalar arguments use single quotes.
        String js = "initFun('" + mPn + "',`" + mImportantParametersList + "`,`" + mGroupingParametersList + "`,`" + mXmlData + "`,'" + i18n + "','" + deviceType + "','" + mDevAddr + "',`" + mControlGroupingList + "`)";
        mWebView.evaluateJavascript("javascript:" + js, value -> {
            Log.d("initFun   = ", value);
            // Only the exact result "true" sets the flag; any other result still goes on to device
            // info and polling below.
            if ("true".equals(value)) {
                isInitFun = true;
                //可以执行 getAllCmdFun
            }

            // Offline, the page is told to show its network indicator.
            if (!NetworkUtils.isConnected())
                showWifiFun("show");

            //设备信息
            toDeviceInfo();

            //getAllCmdFun
            getAllCmdFun(mDevAddr);

            // Setup ends here: the loader shown in setUpData is dismissed once initFun has
            // answered.
            cancelLoading();

        });

    }

    /**
     * 把当前的皮肤样式数组传给H5，便于H5中进行动态颜色样式改变
     *
     * @param customStyleList CustomStyle对象的数组
     * @param menuType        当前H5界面显示的模式 -- 浅色模式:light, 深色模式:dark
     ***/
    private void customStyle(ArrayList<CustomStyle> customStyleList, String menuType) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(customStyleList);
        // Colors go as a JSON array in a template literal, with the mode as light or dark.
        String js = "customStyle(`" + jsonStr + "`,'" + menuType + "')";
        mWebView.evaluateJavascript("javascript:" + js, value -> Log.d("customStyle  = ", value));
    }

    /**
     * 给H5发送toast提示
     *
     * @param message 需要提示的文字信息
     ***/
    private void showH5Toast(String message) {
        // The message is put in single quotes with no escaping.
        String js = "showH5Toast('" + message + "')";

        mWebView.evaluateJavascript("javascript:" + js, value -> Log.d("showH5Toast  = ", value));
    }

    //wifi 配网状态，连接网络，断开网络
    private void showWifiFun(String mType) {
        String js = "showWifiFun('" + mType + "')";
        mWebView.evaluateJavascript("javascript:" + js, value -> Log.d("showWifiFun  = ", value));
    }

    //开始执行指令
    private void getCmdPrepare() {


        // No adaptation record, no adaptation URL or adaptation off means there is nothing to
        // probe, so initialize or poll directly.
        if (EmptyUtil.isEmpty(mAdaptivePathInfo) || EmptyUtil.isEmpty(mAdaptivePathInfo.getAdaptionUrl()) || !mAdaptivePathInfo.isAdaption()) {

            if (!isInitFun) {
                initFunCreateFile();
            } else {
                handler.postDelayed(() -> getAllCmdFun(mDevAddr), 500);
            }

        } else {
            // An adaptation exists, so first ask the device which protocol it speaks (initTryCmd →
            // onEvent → initHandleRsp).
            initTryCmd(mDevAddr);
        }
    }

    private TimerTask timerTask;

    private void getAllCmdFun(int mDevAddr) {

        // Calls less than 300 ms after the last accepted one are dropped: last at 1000 ms, a call
        // at 1299 is ignored and one at 1300 proceeds.
        if (System.currentTimeMillis() - lastSendTime < 300) {
            Log.d("getAllCmdFun", "getAllCmdFun() 速度太快，不处理");
            return;
        }

        // Flow 0 makes onEvent hand each reply to parseResFun.
        isNotifyFlow = 0;
        lastSendTime = System.currentTimeMillis();


        // The page builds the polling command list for this address.
        String js = "getAllCmdFun('" + mDevAddr + "')";
        mWebView.evaluateJavascript("javascript:" + js, (String value) -> {
            try {
                Log.d("getAllCmdFun", "value: " + value);
                // Null means the page has no commands yet; a single retry through getCmdPrepare is
                // scheduled after 500 ms, replacing any retry still pending.
                if ("null".equals(value)) {
                    Log.d("getAllCmdFun", "timer -> timerTask: " + timerTask);
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    // The timer runs on its own thread, so the retry is posted back to the main
                    // handler before touching the WebView.
                    timerTask = new TimerTask() { // new TimerTask抽象类
                        @Override
                        public void run() { // 实现父类的run()抽象方法
                            handler.post(() -> getCmdPrepare());
                        }
                    };
                    timer.schedule(timerTask, 500);
                    return;
                } else {
                    // 取消计时任务
                    if (timerTask != null) {
                        // A real list arrived, so a pending retry is no longer needed.
                        timerTask.cancel();
                        timerTask = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is a JSON-encoded string holding JSON, so it is decoded twice:
            // "\"[[1,3],[1,4]]\"" → "[[1,3],[1,4]]" → two commands.
            String jsonStrTrim = new Gson().fromJson(value, String.class);
            mCmdBytes = new Gson().fromJson(jsonStrTrim, new TypeToken<List<byte[]>>() {
            }.getType());

            // Only the first command is sent here; each later one is sent by parseResFun after the
            // previous reply has been parsed.
            handler.postDelayed(() -> {
                mCmdIndex = 0;
                Log.d("javascript 下发首次 getAllCmdFun  = ", "mCmdIndex=" + mCmdIndex);
                if (!EmptyUtil.isEmpty(mCmdBytes)) {
                    toH5_SendDirective_Byte(mCmdBytes.get(mCmdIndex));
                }
            }, 500);


        });
    }


    //解析数据
    private void parseResFun(String mValue) {


        // Without a command list a reply cannot be matched to a command, so it is dropped and the
        // loop does not advance.
        if (mCmdBytes == null || mCmdBytes.isEmpty()) {
            return;
        }

        // The page parses the hex payload against the command at mCmdIndex.
        String js = "parseResFun('" + mValue + "','" + mCmdIndex + "')";
        mWebView.evaluateJavascript("javascript:" + js, value -> {
            // The index advances only after the page has parsed. With 3 commands, replies to 0 and
            // 1 send 1 and 2 after 500 ms, and the reply to 2 makes the index 3 == size, which
            // fetches the list again and keeps polling.
            mCmdIndex++;
            if (mCmdIndex < mCmdBytes.size()) {
                Log.d("javascript 下发 parseResFun  = ", "mCmdIndex=" + mCmdIndex);
                if (!EmptyUtil.isEmpty(mCmdBytes)) {

                    handler.postDelayed(() -> toH5_SendDirective_Byte(mCmdBytes.get(mCmdIndex)), 500);
                }
            } else {
                // The end of one pass re-fetches the commands, so changes made in the page take
                // effect on the next pass.
                getAllCmdFun(mDevAddr);
            }


        });
    }

    /**
     * Formats the current time as hours:minutes:seconds, for example 14:05:09, and returns an
     * empty string if formatting throws.
     */
    public static String getYyyyMmDdHms() {
        String resultDateStr = "";
        try {
            Date nowDate = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            resultDateStr = dateFormat.format(nowDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultDateStr;
    }


    //切换是否轮询指令，打开时重新获取全部指令
    private void toNoticeStatus(boolean isNotifyCmd) {
        // Posted to the WebView's UI thread because the JS bridge calls this from a background
        // thread; turning polling on restarts the loop with a fresh command list.
        mWebView.post(() -> {
            DataInfoWebViewActivity.this.isNotifyCmd = isNotifyCmd;
            if (isNotifyCmd) {
                getAllCmdFun(mDevAddr);
            }
        });
    }

    //设备信息
    private void toDeviceInfo() {

        // Brand "--" means it is not yet known; it is then read from the <name>_<mac>.json
        // metadata that case 1011 writes.
        if ("--".equals(mDeviceBrand)) {
            // Brand and type are filled only if that JSON file has content; otherwise "--" is
            // shown.
            String mAdaptionJson = mBleDevice.getName() + "_" + mBleDevice.getMac() + ".json";
            String xmlData = OtherUtils.getXmlData(this, mAdaptionJson);

            if (!EmptyUtil.isEmpty(xmlData)) {

                AdaptiveDownloadInfo devInfo = new Gson().fromJson(xmlData, AdaptiveDownloadInfo.class);
                mDeviceBrand = devInfo.getDevbrand();
                mDeviceType = devInfo.getDevtype();
            }
        }

        // Seven fields go to the page one call each, base info first, then module info; values
        // that were never filled appear as "--".
        updateBaseInfo("info_base_1", mDeviceBrand);   // 设备厂家
        updateBaseInfo("info_base_2", mDeviceType);  // 设备型号
        updateBaseInfo("info_base_3", mSn);    // 设备SN码
        updateModuleInfo("info_module_1", mTypeName); // 	模块类型
        updateModuleInfo("info_module_2", String.valueOf(mDevSignal)); // 链接信号
        updateModuleInfo("info_module_3", mFirmwareVersion); // 模块版本
        updateModuleInfo("info_module_4", mPn); // PN 码

    }


    /***
     * 基本信息
     *
     * @param id 设备基本信息内容的 唯一id
     * @param val 最新的值
     */
    private void updateBaseInfo(String id, String val) {
        Log.d("基本信息   = ", "id=" + id + "----val=" + val);
        // Gson-encoded strings are valid JS literals with quotes and escapes handled, so a value
        // such as a"b reaches the page as "a\"b".
        String js = "updateBaseInfo(" + toJsString(id) + "," + toJsString(val) + ")";
        mWebView.evaluateJavascript("javascript:" + js, value -> Log.d("updateBaseInfo  = ", value));
    }


    /***
     * 采集模块信息
     *
     * @param id 设备采集模块内容的 唯一id
     * @param val 最新的值
     ***/
    private void updateModuleInfo(String id, String val) {
        Log.d("采集模块   = ", "id=" + id + "----val=" + val);
        String js = "updateModuleInfo(" + toJsString(id) + "," + toJsString(val) + ")";
        mWebView.evaluateJavascript("javascript:" + js, value -> Log.d("updateModuleInfo  = ", value));
    }

    /**
     * String.valueOf turns null into the text null before encoding, so this never passes a JS
     * null.
     */
    private static String toJsString(String text) {
        return new Gson().toJson(String.valueOf(text));
    }


    //监听网页js的 传递给ble指令
    private void toGetHtmlRead(String mValue) {

        // Flow 2 makes onEvent echo the reply to the page under mReadBean's id.
        isNotifyFlow = 2;

        // Stored in the field, not a local, so onEvent can read the id later.
        mReadBean = new Gson().fromJson(mValue, new TypeToken<GetHtmlReadBean>() {
        }.getType());

        // The val field is stringified and trimmed by subZeroAndDot, then parsed as a JSON byte
        // array.
        String mSendStr = OtherUtils.subZeroAndDot(String.valueOf(mReadBean.getVal()));

        byte[] mSend = new Gson().fromJson(mSendStr, new TypeToken<byte[]>() {
        }.getType());

        toH5_SendDirective_Byte(mSend);

    }

    //监听写指令
    private void toGetHtmlSend(String mValue) {
        // Flow 3: the write reply only produces a success or failure toast.
        isNotifyFlow = 3;

        // A local bean is enough because nothing about a write is needed once the reply arrives.
        GetHtmlSendBean sendBean = new Gson().fromJson(mValue, new TypeToken<GetHtmlSendBean>() {
        }.getType());

        String mSendStr = OtherUtils.subZeroAndDot(String.valueOf(sendBean.getVal()));

        byte[] mSend = new Gson().fromJson(mSendStr, new TypeToken<byte[]>() {
        }.getType());

        toH5_SendDirective_Byte(mSend);

    }

    /**
     * 把读取指令的返回值回传给H5
     * @param id 控制项ID
     * @param mValue 当前返回的值
     ***/
    private void readControlEchoFun(String id, String mValue) {


        // The reply hex, or an empty string on failure, is handed to the page for control id.
        String js = "readControlEchoFun('" + id + "','" + mValue + "')";
        mWebView.evaluateJavascript("javascript:" + js, value -> Log.d("readControlEchoFun  = ", value));
    }


    @Override
    public MonitoringScanModel setModel() {
        return new MonitoringScanModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... values) {

        // Each case handles one request of the chain and usually issues the next one, so the order
        // of requests is set here.
        switch (requestCode) {

            case 1001://登录在线账号时数据回传
            case 1002://未登录账号时数据回传
                try {
                    // A null or wrongly typed result falls into the catch below, which reports an
                    // expired token and closes the screen.
                    V2BaseInfo v2BaseInfo = (V2BaseInfo) values[0];
                    if (v2BaseInfo.code == 0) {
                        mNoLoginInfo = (LocalMonitoringBean) v2BaseInfo.data;
                        if (EmptyUtil.isEmpty(mNoLoginInfo)) {
                            return;
                        }
                        mBaudrate = mNoLoginInfo.baudrate;
                        mDevCode = mNoLoginInfo.devcode;
                        mDevAddr = mNoLoginInfo.devaddrMin;
                        mDevSignal = mNoLoginInfo.signal;
                        mTypeName = mNoLoginInfo.typeName;
                        mFirmwareVersion = mNoLoginInfo.firmwareVersion;
                        // With no device code none of the later requests can be keyed, so the
                        // screen closes after one second.
                        if (EmptyUtil.isEmpty(mDevCode)) {
                            handler.postDelayed(() -> {
                                cancelLoading();
                                finish();
                            }, 1000);
                            return;
                        }

                        // Next step: the adaptation script for this device code.
                        mPresenter.getData(this, 1008, mDevCode);
                    } else {
                        // The server message is preferred, falling back to errorMessage, before
                        // closing.
                        showToast(EmptyUtil.isEmpty(v2BaseInfo.message) ? v2BaseInfo.errorMessage : v2BaseInfo.message);
                        handler.postDelayed(() -> {
                            cancelLoading();
                            finish();
                        }, 1000);
                    }
                } catch (Exception e) {
                    // Any exception while reading the result is reported as an expired token.
                    showToast(getString(R.string.token_expired));
                    handler.postDelayed(() -> {
                        cancelLoading();
                        finish();
                    }, 1000);
                    e.printStackTrace();
                }
                break;
            case 1008:
                //获取适配js
                V2BaseInfo v2BaseInfo1008 = (V2BaseInfo) values[0];

                if (v2BaseInfo1008.code == 0) {
                    mAdaptivePathInfo = (AdaptivePathInfo) v2BaseInfo1008.data;
                    // Only a usable adaptation (object, URL and adaptation flag) is written: the
                    // Base64 script is decoded and saved as <name>_<md5>.js, so a changed script
                    // gets a new file name.
                    if (!EmptyUtil.isEmpty(mAdaptivePathInfo) && !EmptyUtil.isEmpty(mAdaptivePathInfo.getAdaptionUrl()) && mAdaptivePathInfo.isAdaption()) {
                        String js = mAdaptivePathInfo.getAdaptionJs();
                        mAdaptionName = mAdaptivePathInfo.getName();
                        //增加md5后缀
                        mJsAdaptionName = mAdaptionName + "_" + mAdaptivePathInfo.getAdaptionMd5() + ".js";
                        byte[] decode = OtherUtils.base64dec(js);
                        OtherUtils.createFileWithByte(this, decode, mJsAdaptionName);
                    }
                } else {
                    showToast(EmptyUtil.isEmpty(v2BaseInfo1008.message) ? v2BaseInfo1008.errorMessage : v2BaseInfo1008.message);
                }

                // The parameter lists are requested whether or not 1008 succeeded.
                mPresenter.getData(this, 1012, mDevCode);
                break;
            case 1009:
                //获取网页数据
                V2BaseInfo v2BaseInfo1009 = (V2BaseInfo) values[0];

                if (v2BaseInfo1009.code == 0) {
                    mJSVersionInfo = (JSVersionInfo) v2BaseInfo1009.data;

                    // No version info means there is no package to download, so the chain moves on
                    // to the device record.
                    if (EmptyUtil.isEmpty(mJSVersionInfo)) {
                        if (isLogin) {
                            mPresenter.getData(this, 1001, mPn);
                        } else {
                            mPresenter.getData(this, 1002, mPn);
                        }
                        return;
                    }
                    //按 versionPath 下载网页包
                    mPresenter.getData(this, 1010, mJSVersionInfo.getVersionPath());
                } else {
                    showToast(EmptyUtil.isEmpty(v2BaseInfo1009.message) ? v2BaseInfo1009.errorMessage : v2BaseInfo1009.message);
                    if (isLogin) {
                        mPresenter.getData(this, 1001, mPn);
                    } else {
                        mPresenter.getData(this, 1002, mPn);
                    }
                }
                break;
            case 1010:
                V2BaseInfo v2BaseInfo1010 = (V2BaseInfo) values[0];
                if (v2BaseInfo1010.code == 0) {
                    mVersionDownloadInfo = (VersionDownloadInfo) v2BaseInfo1010.data;
                    if (EmptyUtil.isEmpty(mVersionDownloadInfo)) {
                        return;
                    }
                    // The Base64 package is written as <md5>_<version>, copied into h5, unzipped
                    // there, and the archive in the download folder is deleted.
                    byte[] jsHtmlByte = OtherUtils.base64dec(mVersionDownloadInfo.getData());

                    // mJSVersionInfo was set in case 1009, which always precedes 1010 in this
                    // chain.
                    String fileName = mJSVersionInfo.getVersionMd5() + "_" + mJSVersionInfo.getVersion();
                    OtherUtils.createFileWithByte(this, jsHtmlByte, fileName);

                    String sourceFile = ZipFolderUtil.getPrivateDirDownloadPath(DataInfoWebViewActivity.this) + File.separator + fileName;
                    String privateDirDownloadPath = ZipFolderUtil.getPrivateDirDownloadPath(DataInfoWebViewActivity.this) + File.separator + "h5";

                    ZipFolderUtil.copyFileToDirPath(sourceFile, privateDirDownloadPath);
                    ZipFolderUtil.unzip(sourceFile, privateDirDownloadPath);
                    ZipFolderUtil.deleteFile(ZipFolderUtil.getPrivateDirDownloadPath(DataInfoWebViewActivity.this), fileName);

                } else {
                    showToast(EmptyUtil.isEmpty(v2BaseInfo1010.message) ? v2BaseInfo1010.errorMessage : v2BaseInfo1010.message);
                }
                // Download success or failure, the chain moves on to the device record; only empty
                // data returns earlier.
                if (isLogin) {
                    mPresenter.getData(this, 1001, mPn);
                } else {
                    mPresenter.getData(this, 1002, mPn);
                }

                break;
            case 1011:
                V2BaseInfo v2BaseInfo1011 = (V2BaseInfo) values[0];

                if (v2BaseInfo1011.code == 0) {
                    mAdaptionDownloadInfo = (AdaptiveDownloadInfo) v2BaseInfo1011.data;
                    if (EmptyUtil.isEmpty(mAdaptionDownloadInfo)) {
                        return;
                    }

                    // Besides the adaptation data, this response supplies the brand, the type and
                    // the device code.
                    String mAdaptionStr = mAdaptionDownloadInfo.getData();
                    mDeviceBrand = mAdaptionDownloadInfo.getDevbrand();
                    mDeviceType = mAdaptionDownloadInfo.getDevtype();

                    String devcode0x = mAdaptionDownloadInfo.getName();
                    BleUtils.getInstance();
                    // The record name holds the device code in hex form; BleUtils converts it to
                    // the integer used by later requests.
                    mDevCode = BleUtils.hexStringToAlgorism(devcode0x);

                    byte[] jsHtmlByte = OtherUtils.base64dec(mAdaptionStr);

                    String mAdaptionJson = mBleDevice.getName() + "_" + mBleDevice.getMac() + ".json";
                    // The whole record is cached as <name>_<mac>.json so toDeviceInfo can show
                    // brand and type on later visits, including offline ones.
                    byte[] jsonBytes = new Gson().toJson(mAdaptionDownloadInfo).getBytes();
                    OtherUtils.createFileWithByte(this, jsonBytes, mAdaptionJson);

                    mXmlAdaptionDownloadInfoName = mBleDevice.getName() + "_" + mBleDevice.getMac() + ".xml";
                    String xmlData = OtherUtils.getXmlData(this, mXmlAdaptionDownloadInfoName);
                    // First download: write the file and restart the chain through toIsNetwork,
                    // which then finds the cache and loads the page; if the file already exists,
                    // load the page directly.
                    if (EmptyUtil.isEmpty(xmlData)) {
                        OtherUtils.createFileWithByte(this, jsHtmlByte, mXmlAdaptionDownloadInfoName);
                        toIsNetwork();
                    } else {
                        new Handler().postDelayed(() -> setToWebViewClient(), 500);
                    }
                } else {
                    showToast(EmptyUtil.isEmpty(v2BaseInfo1011.message) ? v2BaseInfo1011.errorMessage : v2BaseInfo1011.message);

                    // Without adaptation data the page cannot work, so the screen closes after one
                    // second.
                    handler.postDelayed(() -> {
                        cancelLoading();
                        finish();
                    }, 1000);
                }
                break;
            case 1012:
                V2BaseInfo v2BaseInfoImportantParameter = (V2BaseInfo) values[0];
                if (v2BaseInfoImportantParameter.code == 0) {
                    // Unchecked cast; the presenter is expected to deliver this list type for
                    // request 1012.
                    mImportantParametersList = (ArrayList<ProtocolItemBean>) v2BaseInfoImportantParameter.data;
                } else {
                    showToast(EmptyUtil.isEmpty(v2BaseInfoImportantParameter.message) ? v2BaseInfoImportantParameter.errorMessage : v2BaseInfoImportantParameter.message);

                }
                // Then the grouping parameters, and after them the control groups.
                mPresenter.getData(this, 1013, mDevCode);
                break;
            case 1013:
                V2BaseInfo v2BaseInfoGroupingParameters = (V2BaseInfo) values[0];
                if (v2BaseInfoGroupingParameters.code == 0) {
                    mGroupingParametersList = (ArrayList<ParameterGroupingInfo>) v2BaseInfoGroupingParameters.data;
                } else {
                    showToast(EmptyUtil.isEmpty(v2BaseInfoGroupingParameters.message) ? v2BaseInfoGroupingParameters.errorMessage : v2BaseInfoGroupingParameters.message);
                }
                mPresenter.getData(this, 1014, mDevCode);
                break;
            case 1014:
                V2BaseInfo v2BaseInfoControlParameters = (V2BaseInfo) values[0];
                if (v2BaseInfoControlParameters.code == 0) {
                    mControlGroupingList = (ArrayList<ControlItemGroupingInfo>) v2BaseInfoControlParameters.data;
                } else {
                    showToast(EmptyUtil.isEmpty(v2BaseInfoControlParameters.message) ? v2BaseInfoControlParameters.errorMessage : v2BaseInfoControlParameters.message);
                }
                // All parameter lists are in, so check the adaptation cache and load the page.
                handler.postDelayed(() -> toIsProtocolFolder(), 500);
                break;

        }

    }

    @Override
    public void onFailed(int requestCode, Throwable e) {
        // Any failed request ends the screen, since every step depends on the one before.
        super.onFailed(requestCode, e);
        finish();
    }


    private void toH5_SendDirective_Byte(byte[] mSend) {
        // The bytes pass through a hex string and back before sending.
        byte[] hexStringToBytes = BinaryConversionUtils.hexStringToBytes(BinaryConversionUtils.byte2hex(mSend));
        // Without a Bluetooth controller the link is treated as lost: toast on the UI thread, then
        // close.
        if (BleManager.getInstance().getMultipleBluetoothController() != null) {
            BleUtils.getInstance().sendDirective(mBleDevice, hexStringToBytes, null);
        } else {
            runOnUiThread(() ->
                    ToastUtils.showToastSHORT(DataInfoWebViewActivity.this, getString(R.string.link_disconnect)));
            finish();
        }

    }

    private void toH5_SendDirective_Str(String content) {

        if (BleManager.getInstance().getMultipleBluetoothController() != null) {
            BleUtils.getInstance().sendDirective(mBleDevice, content, null);
        } else {
            runOnUiThread(() ->
                    ToastUtils.showToastSHORT(DataInfoWebViewActivity.this, getString(R.string.link_disconnect)));
            finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // A disconnect broadcast closes the screen wherever the flow stands.
        if ("ble_disconnected".equals(event.getMessage())) {
            showToast(getString(R.string.link_disconnect));
            cancelLoading();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(byte[] info) {

        // Each device reply is handled on the main thread as hex, and also as decoded text to
        // catch AT answers.
        String replace = BinaryConversionUtils.byte2hex(info);
        Log.d("onEvent", "[ 本地监控H5 ]" + replace);
        String decode = BinaryConversionUtils.decode(replace);
        if (!EmptyUtil.isEmpty(decode)) {
            // Replies that decode to this fixed marker are skipped by the AT parsing.
            if (!"11111111".equals(decode)) {

                // CR/LF become literal \r\n text, so split and compare work on a single line.
                decode = decode.replace("\r\n", "\\r\\n").trim();

                String[] split = decode.split(",");

                // The answer to the first parameter sets the type name and asks for the fifth; the
                // answer to the fifth sets the firmware version.
                if (split[0].equals("AT+INTPARA:1")) {
                    if (split.length > 1) {
                        mTypeName = split[1];
                    }
                    toH5_SendDirective_Str("AT+INTPARA5?");
                } else if (split[0].equals("AT+INTPARA:5")) {
                    if (split.length > 1) {
                        mFirmwareVersion = split[1];
                    }
                }
            }
        }

        // The first 16 hex characters are dropped, and anything shorter becomes empty, which
        // counts as no reply: a 20-character reply leaves the last 4 characters.
        String mValue = replace.length() > 16 ? replace.substring(16) : "";

        // The same event stream carries AT answers too; those are still routed by the current
        // flow.
        switch (isNotifyFlow) {
            case 0: //获取所有指令
                if (isNotifyCmd) {
                    parseResFun(mValue);
                }
                break;
            case 1: //tryCmd
                // An empty probe reply with retries left resends the probe; otherwise the reply,
                // even an empty one, goes to initHandleRsp.
                if (EmptyUtil.isEmpty(mValue) && isTryCmdNum <= 5) {
                    isTryCmdNum++;
                    initTryCmd(mDevAddr);
                } else {
                    //如果有多条，去掉头部无效指令
                    if (mValue.length() > 16) {
                        // A long reply keeps only its second half, for example 40 characters
                        // leaves the last 20.
                        mValue = mValue.substring(mValue.length() / 2);
                    }
                    initHandleRsp(mValue);
                }
                break;
            case 2: //读指令
                // Read result: a toast for empty or non-empty, then the value, empty on failure,
                // is echoed to the page.
                if (EmptyUtil.isEmpty(mValue)) {
                    showToast(getString(R.string.read_failure));
                } else {
                    showToast(getString(R.string.read_successfully));
                }
                //UI给返回结果
                readControlEchoFun(mReadBean.getId(), mValue);
                break;
            case 3: //写指令
                // The write outcome is only shown as a toast; the page is not told.
                if (EmptyUtil.isEmpty(mValue)) {
                    showToast(getString(R.string.issued_failure));
                } else {
                    showToast(getString(R.string.issued_successfully));
                }

                break;
        }

    }

    private void toHintPop(String title, String content) {
        cancelLoading();
        // Reuses the first popup; if it is still on screen, a second show is skipped.
        if (hintPop == null)
            hintPop = new CenterDescriptionPop(this, title, content);

        if (hintPop.getWindowVisibility() == View.VISIBLE) {
            return;
        }

        // The popup can only be closed by its own controls, not by the back key or a tap outside.
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isCenterHorizontal(true)// 是否与目标水平居中对齐，默认false
                .isViewMode(false)//开启后使用View实现弹窗，默认使用Window实现
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(hintPop)
                .show();
    }

    private void toNetworkHintPop(String content, int type) {
        // A new popup each time; confirm opens wireless settings and cancel closes this screen.
        BlePermissionPop blePermissionPop = new BlePermissionPop(this, content, type);
        blePermissionPop.setCustomConfirmListener(() -> {
            com.selrivia.frame10.util.NetworkUtils.openWirelessSettings(this);
        });
        blePermissionPop.setCustomCancelListener(() -> {
            finish();
        });
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isCenterHorizontal(true)// 是否与目标水平居中对齐，默认false
                .isViewMode(false)//开启后使用View实现弹窗，默认使用Window实现
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(blePermissionPop)
                .show();
    }

    private void openJavaScript() {
        WebSettings webSetting = mWebView.getSettings();

        // Mixed content, file access and DOM storage are enabled because the page is loaded from a
        // file URL and runs the local adaptation script.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSetting.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSetting.setDomStorageEnabled(true);//启用DOM存储
        webSetting.setAllowFileAccess(true);//允许访问文件
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不做缓存
        webSetting.setDatabaseEnabled(false);//不启用数据库存储
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBlockNetworkImage(false);
        // "Android" is appended directly to the default user agent string.
        String userAgent = webSetting.getUserAgentString();
        webSetting.setUserAgentString(userAgent + "Android");
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");//设置字符集
        webSetting.setGeolocationEnabled(true);

        // A fixed 100% text zoom keeps the page layout independent of the system font size.
        webSetting.setTextZoom(100);
    }

    //屏蔽按键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false without calling super, so the activity's own key-down handling
        // is skipped.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back only navigates the web history and never closes the screen; the page's
        // goBack("close") is the way out.
        if (mWebView.canGoBack())
            mWebView.goBack();

    }

    @Override
    protected void onStart() {
        // Monitoring trace hooks surround the start.
        ActivityInfo.onStartTrace(this.getClass().getName());
        // Registered only once so onStart after onStop does not register twice; unregistered in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The style list is rebuilt on every start and read when the page calls viewOnLoad.
        setCustomStyleList();

        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    /**
     * Cancels the pending retry and the timer thread; exceptions are only logged so destroy can go
     * on.
     */
    private void stopTimer(){
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopTimer();
        // Clears every pending delayed send, probe and finish so none runs after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }


    /**
     * Called by the page once loaded: sends the skin colors, then adds a script tag for the
     * adaptation file and calls resultCallBack in the same snippet.
     */
    public class JSOnLoad {
        @JavascriptInterface
        public void viewOnLoad() {
            Log.d("privateJSPath   = ", "viewOnLoad");
            // Posted to the main handler because WebView calls are not allowed on the bridge
            // thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The preference defaults to true, which means light mode.
                    boolean lightDark = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
                    customStyle(getCustomStyleList(), lightDark ? "light" : "dark");
                    // Same private download folder that case 1008 wrote mJsAdaptionName into.
                    String privateJSPath = "file://" + ZipFolderUtil.getPrivateDirDownloadPath(DataInfoWebViewActivity.this) + File.separator + mJsAdaptionName;
                    // A script added this way loads on its own schedule; getAllCmdFun's 500 ms
                    // retry on a null result covers commands not yet defined.
                    mWebView.loadUrl("javascript:(function(){var script = document.createElement('script');" +
                            "script.setAttribute('type','text/javascript');" +
                            " script.setAttribute('src', '" + privateJSPath + "');" +
                            "document.head.appendChild(script);" +
                            "window.resultCallBack.resultCallBack();" +
                            "})()");
                }
            });
        }
    }


    /**
     * Triggered by the injected script; moves to the main thread and starts the
     * probe-or-initialize step.
     */
    public class JSResultCallBack {
        @JavascriptInterface
        public void resultCallBack() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Marks that the page and adaptation script were injected, then starts the
                    // command flow.
                    isAllInit = true;
                    getCmdPrepare();
                }
            });
        }
    }

    //H5通知是否轮询指令
    public class JSNoticeStatus {
        /**
         * The flag is set on the bridge thread; toNoticeStatus then posts the restart to the UI
         * thread.
         */
        @JavascriptInterface
        public void noticeTabStatus(boolean isNotifyCmd) {
            DataInfoWebViewActivity.this.isNotifyCmd = isNotifyCmd;
            toNoticeStatus(DataInfoWebViewActivity.this.isNotifyCmd);
        }
    }

    /**
     * Shows a message from the page back inside the page as an H5 toast.
     */
    public class JSLog {
        @JavascriptInterface
        public void log(String message) {
            showH5Toast(message);
        }
    }

    public class JSGetHtmlRestart {
        @JavascriptInterface
        public void getHtmlRestart(boolean isRestart) {
            // Only true sends the module restart AT command; false does nothing.
            if (isRestart) {
                toH5_SendDirective_Str("AT+RESET=S");
            }
        }
    }

    public class JSGetHtmlSend {
        @JavascriptInterface
        public void getHtmlSend(String mValue) {
            toGetHtmlSend(mValue);
        }
    }

    public class JSGetHtmlRead {
        @JavascriptInterface
        public void getHtmlRead(String mValue) {
            toGetHtmlRead(mValue);
        }
    }

    /**
     * Page-driven exit: "close" stops polling and closes the screen; any other value only sets the
     * polling flag and does not restart the loop.
     */
    public class JSGoBack {
        @JavascriptInterface
        public void goBack(String isClose) {
            if ("close".equals(isClose)) {
                isNotifyCmd = false;
                finish();
            } else {
                isNotifyCmd = true;
            }
        }
    }

    public class JSShowToast {
        @JavascriptInterface
        public void showToast(String text) {
            // Qualified with the outer class, because a plain showToast here would call this same
            // bridge method again.
            DataInfoWebViewActivity.this.showToast(text);
        }
    }

    public ArrayList<CustomStyle> getCustomStyleList() {
        return mCustomStyleList;
    }

    /**
     * Two fixed color sets are built fresh and replace the list, which is sent to the page in
     * viewOnLoad.
     */
    public void setCustomStyleList() {
        ArrayList<CustomStyle> customStyleList = new ArrayList<>();

        customStyleList.add(new CustomStyle("#4E75FF", "#4E9CFF", "#FFFFFF"));
        customStyleList.add(new CustomStyle("#97ABF1", "#5B8FF9", "#161616"));

        mCustomStyleList = customStyleList;
    }

    /**
     * One loader is reused across calls and cannot be dismissed by the user, only by
     * cancelLoading.
     */
    private void showLoading() {
        if (mLoadView == null) {
            mLoadView = new LoadView(this, getResources().getString(R.string.loding));
        }
        mLoadView.setCanceledOnTouchOutside(false);
        mLoadView.setCancelable(false);
        mLoadView.show();
    }

    /**
     * Safe to call before showLoading ever ran; it does nothing when no loader exists.
     */
    private void cancelLoading() {
        if (mLoadView != null) {
            mLoadView.dismiss();
        }
    }
}
