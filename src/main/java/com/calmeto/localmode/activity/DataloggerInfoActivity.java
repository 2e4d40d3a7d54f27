/*
 * Shows a datalogger's live parameters and device details in two tabs while polling the device
 * over BLE, with a local JavaScript protocol library in a WebView building request frames and
 * decoding responses. When the page libdevicejs/index.html finishes loading, the protocol XML is
 * passed to the script, which returns the displayable fields, the writable fields and a list of
 * request frames for the current device address. toSendBleDirective writes one frame at a time.
 * Each notification that arrives through EventBus loses its header and goes to the script's
 * parseResponse, whose result triggers the next frame and refreshes the kanban and packet lists.
 * After the last frame the cycle restarts from frame 0 five seconds later; onResume and onPause
 * switch it on and off through isSend.
 */
package com.calmeto.localmode.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.localmode.R;
import com.calmeto.localmode.adapter.DataloggerInfoPagerAdapter;
import com.calmeto.localmode.base.BaseActivity;
import com.calmeto.localmode.bean.AlarmPopupBean;
import com.calmeto.localmode.bean.JSBean.DisplayableFieldsBean;
import com.calmeto.localmode.bean.JSBean.ParseResponseBean;
import com.calmeto.localmode.databinding.ActivityDataloggerInfoBinding;
import com.calmeto.localmode.fragment.DeviceInfoFragment;
import com.calmeto.localmode.fragment.RealtimeParameterFragment;
import com.calmeto.localmode.network.LM_SpConfig;
import com.calmeto.localmode.popup.AlarmHintPopup;
import com.calmeto.localmode.popup.DeviceAddressPopup;
import com.calmeto.localmode.popup.LogHintPopup;
import com.calmeto.localmode.single.LocalSingleControlActivity;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.openrum.sdk.agent.engine.external.WebViewInstrumentation;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.BleUtils;
import com.selrivia.frame10.util.ZipFolderUtil;
import com.mivovex.utils.LogUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataloggerInfoActivity extends BaseActivity<ActivityDataloggerInfoBinding> {
    private static DataloggerInfoActivity instance;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();
    private RealtimeParameterFragment realtimeParameterFragment;
    private DeviceInfoFragment deviceInfoFragment;
    private DataloggerInfoPagerAdapter pagerAdapter;
    private String mFileName;
    private BleDevice mBleDevice;
    private int mDevCode, mDevAddr;
    private String mBaudrate;
    /**
     * These identity fields are static, so they are shared by every instance, stay set after the
     * screen finishes and are overwritten by the next setUpView; the static isLogin() accessor
     * reads isLogin without an instance.
     */
    private static String snCode;
    private static String pnCode;
    private static String mDeviceName;
    private static String mDeviceType;
    private static String mDeviceBrand;
    private static String mTypeName;
    private static String mFirmwareVersion;
    private static boolean isLogin;  //是否已经登录
    private boolean isDeviceAddressSelected = false;
    private static List<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList = new ArrayList<>();
    private static List<ProtocolDownLoadInfo.Packet> mTypeList = new ArrayList<>();
    private List<AlarmPopupBean> mAlarmList = new ArrayList<>();
    private Disposable mDisposable;
    public static LogHintPopup hintPop;//警告、日志
    private int clicks = 0;
    /**
     * JSON text of the writable fields from getAllWritableFields. It stays null until the script
     * answers, and the settings button passes it to LocalSingleControlActivity.
     */
    private String controlData;

    private List<DisplayableFieldsBean> mDisplayableFieldsBean = new ArrayList<>();
    private List<ParseResponseBean> mParseResponseBeanVal = new ArrayList<>();
    /**
     * sendIndex is the position in analysis of the next frame to write. toSendBleDirective
     * advances it after each write and sets it back to 0 when a cycle ends.
     */
    private int sendIndex = 0, sendFailureIndex = 0;
    /**
     * Index of the frame the latest response answers; parseResponse takes it from sendIndex.
     */
    private int cmdIndex = -1;
    /**
     * Request frames returned by getRequestCmd, in the order they are sent. setToWebViewClient
     * clears them so that reloading the page rebuilds them for a new address.
     */
    private List<byte[]> analysis = new ArrayList<>();
    /**
     * Language code read in setToWebViewClient. It is passed to both loadProtocol and
     * parseResponse, so decoded texts follow the app language.
     */
    private String i18n;
    /**
     * Gate for the polling loop. onPause clears it and onResume sets it, and toSendBleDirective
     * does nothing while it is false.
     */
    private boolean isSend = true;
    /**
     * Carries only the delayed 5-second restart. Every toSendBleDirective call removes its pending
     * callbacks first, so at most one restart is ever queued.
     */
    private final Handler sendHandler = new Handler(Looper.getMainLooper());

    public String TAG = "DataloggerInfoActivity";

    public static DataloggerInfoActivity getInstance() {
        if (instance == null) {
            instance = new DataloggerInfoActivity();
        }
        return instance;
    }

    @Override
    public ActivityDataloggerInfoBinding setLayout() {
        return ActivityDataloggerInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setUpView() {
        // Registration lets the onEvent methods below receive raw BLE notifications (byte[]) and
        // disconnect messages until onDestroy unregisters them.
        EventBus.getDefault().register(this);

        mBleDevice = getIntent().getParcelableExtra("bleDevice");
        mFileName = getIntent().getStringExtra("mFileName");
        mDevCode = getIntent().getIntExtra("mDevCode", 0);
        // When the intent has no address, device address 1 is used.
        mDevAddr = getIntent().getIntExtra("mDevAddr", 0x01);
        mBaudrate = getIntent().getStringExtra("mBaudrate");
        snCode = getIntent().getStringExtra("snCode");
        pnCode = getIntent().getStringExtra("pnCode");
        mDeviceName = getIntent().getStringExtra("mDeviceName");
        mDeviceType = getIntent().getStringExtra("mDeviceType");
        mDeviceBrand = getIntent().getStringExtra("mDeviceBrand");
        mTypeName = getIntent().getStringExtra("mTypeName");
        mFirmwareVersion = getIntent().getStringExtra("firmwareVersion");
        // Both lists are replaced by the intent's objects. parseResponse later reassigns them with
        // data merged from each decoded response.
        mKanbanList = (List<ProtocolDownLoadInfo.QueryKanbanField>) getIntent().getSerializableExtra("mKanbanList");
        mTypeList = (List<ProtocolDownLoadInfo.Packet>) getIntent().getSerializableExtra("mTypeList");
        isLogin = getIntent().getBooleanExtra("isLogin", false);
    }

    @Override
    public void setUpData() {
        setToWebViewClient();
        //设置扫描规则，5秒超时
        BleUtils.getInstance().setScanRule(this.getApplication(), 1, 5000);

        //开始实时通讯
        BleUtils.getInstance().notifyMessage(mBleDevice, null);
        // The real-time tab gets the current address and lists when it is created; a later address
        // change reaches it only through the Integer posted on EventBus.
        realtimeParameterFragment = RealtimeParameterFragment.newInstance(mBleDevice, mFileName, mDevAddr, mBaudrate,mKanbanList, mParseResponseBeanVal, mTypeList);
        deviceInfoFragment = DeviceInfoFragment.newInstance(mBleDevice, snCode, pnCode, mDeviceType, mDeviceBrand, mTypeName, mFirmwareVersion);
        Collections.addAll(mTitle, getString(R.string.real_time_parameter), getString(R.string.device_info));
        for (int i = 0; i < mTitle.size(); i++) {
            binding.tabDeviceInfo.addTab(binding.tabDeviceInfo.newTab().setCustomView(R.layout.tab_text_layout));

            if (i == 0) {
                fragments.add(realtimeParameterFragment);
            } else {
                fragments.add(deviceInfoFragment);
            }
        }

        for (int i = 0; i < mTitle.size(); i++) {
            ((TextView) (binding.tabDeviceInfo.getTabAt(i).getCustomView().findViewById(R.id.text1))).setText(mTitle.get(i));
        }
        pagerAdapter = new DataloggerInfoPagerAdapter(this, fragments);

        // With swiping disabled, the pager changes page only through onTabSelected, so the shown
        // page and the selected tab stay in step.
        binding.vpDeviceInfo.setUserInputEnabled(false);
        binding.vpDeviceInfo.setAdapter(pagerAdapter);
        // A remembered address from an earlier session (the isDeviceAddress flag) overrides the
        // intent value. The stored text must be a decimal integer, because parseInt is applied to
        // it.
        isDeviceAddressSelected = SharedPrefrenceUtils.getBoolean(LM_SpConfig.isDeviceAddress);
        if (isDeviceAddressSelected == true) {
            mDevAddr = Integer.parseInt(SharedPrefrenceUtils.getString(LM_SpConfig.isDeviceAddressNum));
        }
        // An address of 0 is shown as "1". getRequestCmd reads this text view, not mDevAddr, when
        // it builds frames.
        binding.tvDeviceAddress.setText(EmptyUtils.isEmpty(mDevAddr) || mDevAddr == 0 ? "1" : String.valueOf(mDevAddr));
        SharedPrefrenceUtils.saveBoolean(LM_SpConfig.isUnDeviceAddress, false);
        // The shown address is always stored under isUnDeviceAddressNum, with isUnDeviceAddress
        // false, meaning it has not been edited yet on this screen.
        SharedPrefrenceUtils.saveString(LM_SpConfig.isUnDeviceAddressNum, binding.tvDeviceAddress.getText().toString().trim());
        binding.tvTitleName.setText(EmptyUtils.isEmpty(mDeviceName) == true ? pnCode : mDeviceName);
    }

    /**
     * The selected style is 16sp, bold and color_26d3a8; the unselected style is 14sp, normal and
     * color_0a1f16. A custom view is inflated first if the tab has none.
     */
    private void setTabLayoutView(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_text_layout);
        }
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
        textView.setTextSize(isSelect == true ? 16.0f : 14.0f);
        textView.setTextColor(getColor(isSelect == true ? R.color.color_26d3a8 : R.color.color_0a1f16));
        textView.setTypeface(null, isSelect == true ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void initEvent() {
        // The listener is added only after the tabs exist, so the first tab's starting selection
        // is styled by hand here.
        setTabLayoutView(binding.tabDeviceInfo.getTabAt(0), true);

        binding.tabDeviceInfo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabLayoutView(tab, true);

                binding.vpDeviceInfo.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabLayoutView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.ivBack.setOnClickListener(v -> {
            // The stored logcat list is cleared before leaving, so the log popup starts empty on
            // the next visit.
            SharedPrefrenceUtils.clear(LM_SpConfig.isLogcatList);
            finish();
        });

        binding.tvTitleName.setOnClickListener(v -> {
            // Taps are counted: taps one to five only raise clicks to 5, and the sixth tap resets
            // the count and opens the log popup.
            if (clicks < 5) {
                clicks++;
                return;
            }
            clicks = 0;
            toClickLog();
        });

        binding.ivOverlook.setVisibility(View.GONE);// 隐藏告警图标
        binding.ivOverlook.setOnClickListener(v -> {
            setAlarmList();
            String title = getString(R.string.alarm);
            String content = getString(R.string.no_alarm_information);
            toClickAlarm(title, content);
        });

        binding.ivSet.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(DataloggerInfoActivity.this, LocalSingleControlActivity.class);
            intent.putExtra("pn", pnCode);
            intent.putExtra("sn", snCode);
            intent.putExtra("devcode", mDevCode);
            intent.putExtra("devaddr", mDevAddr);
            intent.putExtra("controlData", controlData);
            intent.putExtra("fileName", mFileName);
            intent.putExtra("bleDevice", mBleDevice);
            startActivity(intent);
        });

        binding.ivEditDeviceAddress.setOnClickListener(v -> {
            toEditDeviceAddress(binding.tvDeviceAddress.getText().toString());
        });
    }

    private void setConnect() {
        // 创建异步任务
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())               //此方法会把这个异步任务放到io线程中去执行
                .observeOn(AndroidSchedulers.mainThread())  //延时后的执行线程放在主线程
                .subscribe(aLong -> {
                    // 在主线程中执行返回的结果
                    if (BleManager.getInstance().getBluetoothManager() != null) {
                        if (!BleManager.getInstance().isConnected(mBleDevice)) {
                            if (mDisposable != null) {
                                mDisposable.dispose();
                            }
                            finish();
                        }
                    } else {
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        finish();
                    }
                });
    }

    private void toClickLog() {
        hintPop = new LogHintPopup(this);
        new XPopup.Builder(this).autoOpenSoftInput(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(hintPop).show();
    }

    private void toClickAlarm(String title, String content) {
        AlarmHintPopup alarmHintPopup = new AlarmHintPopup(DataloggerInfoActivity.this, title, content, mAlarmList, new AlarmHintPopup.onCloseListener() {
            @Override
            public void onClickCloseListener() {
            }
        });
        new XPopup.Builder(DataloggerInfoActivity.this).autoOpenSoftInput(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(alarmHintPopup).show();
    }

    private void toEditDeviceAddress(String content) {
        // The popup receives the current address text and whether "remember address" is on. The
        // second listener stores that switch each time it is toggled.
        DeviceAddressPopup devicePop = new DeviceAddressPopup(this, content, isDeviceAddressSelected, new DeviceAddressPopup.onConfirmCloseListener() {
            @Override
            public void ConfirmListener(String content) {
                // An empty entry leaves the address, the stored values and the request frames
                // unchanged.
                if (EmptyUtils.isEmpty(content)) {
                    return;
                }
                binding.tvDeviceAddress.setText(content);

                // The edit is marked as made by the user. The remembered-address value is updated
                // only when the remember switch is on, so setUpData restores it on a later visit.
                SharedPrefrenceUtils.saveBoolean(LM_SpConfig.isUnDeviceAddress, true);
                SharedPrefrenceUtils.saveString(LM_SpConfig.isUnDeviceAddressNum, content);

                isDeviceAddressSelected = SharedPrefrenceUtils.getBoolean(LM_SpConfig.isDeviceAddress);
                if (isDeviceAddressSelected == true) {
                    SharedPrefrenceUtils.saveString(LM_SpConfig.isDeviceAddressNum, content);
                }

                // The content must be a decimal integer, because parseInt is applied to it.
                mDevAddr = Integer.parseInt(content);
                // The new address is broadcast as an Integer to EventBus subscribers.
                EventBus.getDefault().post(mDevAddr);
                // The page is reloaded so the script rebuilds the request frames from the new
                // address text. sendIndex is not reset here, so if it is past the new list,
                // toSendBleDirective takes its 5-second restart branch.
                setToWebViewClient();
            }

            @Override
            public void CloseListener() {
            }
        }, onSelectedListener -> {
            SharedPrefrenceUtils.saveBoolean(LM_SpConfig.isDeviceAddress, onSelectedListener);
        });

        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(devicePop)
                .show();
    }

    public BleDevice getBleDevice() {
        return mBleDevice;
    }

    public static boolean isLogin() {
        return isLogin;
    }

    public String getSnCode() {
        return snCode;
    }

    public String getPnCode() {
        return pnCode;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getDeviceBrand() {
        return mDeviceBrand;
    }

    public int getDevAddr() {
        return mDevAddr;
    }

    public String getBaudrate() {
        return mBaudrate;
    }

    private List<AlarmPopupBean> setAlarmList() {
        mAlarmList.clear();
        AlarmPopupBean badBean = new AlarmPopupBean("告警：", "电池温度过高");
        AlarmPopupBean timeBean = new AlarmPopupBean("告警时间：", "2023-10-07 10:45");
        AlarmPopupBean tipsBean = new AlarmPopupBean("处理建议：", "重启设备");
        mAlarmList.add(badBean);
        mAlarmList.add(timeBean);
        mAlarmList.add(tipsBean);
        return mAlarmList;
    }

    private void setToWebViewClient() {
        // analysis is emptied before the reload, because getRequestCmd appends to it rather than
        // replacing it.
        if (!EmptyUtils.isEmpty(analysis)) {
            analysis.clear();
        }
        i18n = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK, "zh_CN");//xml协议语言根据手机平台实时变换语言
        String xml = LM_ProtocolUtils.getXmlData(this, mFileName);
        // The protocol script runs from the app's private directory as a file URL, which is why
        // JavaScript and file access are turned on before loading.
        String privateDirPath = ZipFolderUtil.getPrivateDirPath(DataloggerInfoActivity.this) + "/libdevicejs/index.html";
        Log.e("privateDirPath   = ", "file://" + privateDirPath);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.loadUrl("file://" + privateDirPath);
        WebView webView = binding.webView;
        final WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewInstrumentation.webViewPageFinished(view, url);
                super.onPageFinished(view, url);
                // loadProtocol is posted to run after this callback returns, so it starts the
                // chain loadProtocol, then getAllDisplayableFields, then getRequestCmd and
                // getAllWritableFields.
                new Handler().post(() -> {
                    loadProtocol(i18n, xml);
                });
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

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                WebViewInstrumentation.onReceivedSslError(view, handler, error);
            }
        };
        if (!(webView instanceof WebView)) {
            webView.setWebViewClient(webViewClient);
        } else {
            WebViewInstrumentation.setsetWebViewClient(webView, webViewClient);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                String msg = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int line = consoleMessage.lineNumber();
                // When a script call fails, its evaluateJavascript callback gets "null" and
                // returns without sending. Moving on to the next frame here keeps the polling
                // cycle from stalling on an error.
                if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
                    Log.e("DataloggerInfoActivity", "Console error=" + msg + " -- From line=" + line
                            + " -- of=" + sourceId);
                    toSendBleDirective();
                }
                // Returning true marks the console message as handled.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebViewInstrumentation.setProgressChanged(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void loadProtocol(String i18n, String xml) {
        // The language goes in single quotes and the XML goes in a backtick template literal, so
        // the XML may contain quotes and line breaks. A "null" result means the script returned
        // nothing, and the chain stops.
        binding.webView.evaluateJavascript("javascript:loadProtocol('" + i18n + "',`" + xml + "`)", s -> {
            Log.e("loadProtocol   = ", s);
            if ("null".equals(s)) {
                return;
            }
            getAllDisplayableFields();
        });
    }

    // 获取需要界面显示的数据项
    private void getAllDisplayableFields() {
        binding.webView.evaluateJavascript("javascript:getAllDisplayableFields()", s -> {
            if ("null".equals(s)) {
                return;
            }
            Gson gson = new Gson();
            // The script returns JSON text, and evaluateJavascript wraps it as a JSON string. The
            // first fromJson unwraps it, and the second parses the unwrapped text as the field
            // list.
            String preJsonString = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, s, String.class)
                    : gson.fromJson(s, String.class);

            Type type = new TypeToken<List<DisplayableFieldsBean>>() {
            }.getType();
            List<DisplayableFieldsBean> list = gson instanceof Gson ? (List<DisplayableFieldsBean>) GsonInstrumentation.fromJson(gson, preJsonString, type)
                    : (List<DisplayableFieldsBean>) gson.fromJson(preJsonString, type);
            mDisplayableFieldsBean = list;
            Log.e("getAllDisplayData   = ", preJsonString);
            // Frames are requested only after the displayable fields have parsed. Writable fields
            // are read next, on their own callback.
            getRequestCmd();//然后通过命令行来获取步骤

            getAllWritableFields();//获取可写入参数
        });
    }

    //获取可写入参数
    private void getAllWritableFields() {
        binding.webView.evaluateJavascript("javascript:getAllWritableFields()", s -> {
            Log.e("getAllWritableFields = ", s);
            if ("null".equals(s)) {
                return;
            }
            Gson gson = new Gson();
            String jsonString = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, s, String.class)
                    : gson.fromJson(s, String.class);

            controlData = jsonString;

        });
    }

    //然后通过命令行来获取步骤
    private void getRequestCmd() {
        // The frames are built from the address shown on screen. For example, "3" yields frames
        // addressed to device 3.
        binding.webView.evaluateJavascript("javascript:getRequestCmd('" + binding.tvDeviceAddress.getText().toString() + "')", s -> {
            Log.e("getRequestCmd   = ", s);
            if ("null".equals(s)) {
                return;
            }
            Gson gson = new Gson();
            String jsonString = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, s, String.class)
                    : gson.fromJson(s, String.class);
            Type type = new TypeToken<List<byte[]>>() {
            }.getType();
            // The script returns each frame as a JSON array of numbers, which Gson reads into
            // byte[]. The frames are appended to analysis, which setToWebViewClient has just
            // cleared.
            List<byte[]> list = gson instanceof Gson ? (List<byte[]>) GsonInstrumentation.fromJson(gson, jsonString, type)
                    : (List<byte[]>) gson.fromJson(jsonString, type);
            analysis.addAll(list);

            toSendBleDirective();//下发数据命令
        });
    }

    private void parseResponse(String str) {
        // The frame last written is sendIndex - 1, so the response is reported to JS with that
        // index.
        cmdIndex = sendIndex - 1;
        LogUtil.e("parseResponse", "cmdIndex = " + cmdIndex + "------ i18n = " + i18n + "------ data = " + str);
        // The hex text and the frame index go in single quotes, and cmdIndex is passed as its
        // string form.
        binding.webView.evaluateJavascript("javascript:parseResponse('" + i18n + "','" + str + "','" + cmdIndex + "')", s -> {
            if ("null".equals(s)) {
                return;
            }
            Gson gson = new Gson();
            String preJsonString = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, s, String.class)
                    : gson.fromJson(s, String.class);
            Type type = new TypeToken<List<ParseResponseBean>>() {
            }.getType();
            List<ParseResponseBean> list = gson instanceof Gson ? (List<ParseResponseBean>) GsonInstrumentation.fromJson(gson, preJsonString, type)
                    : (List<ParseResponseBean>) gson.fromJson(preJsonString, type);
            mParseResponseBeanVal = list;
            LogUtil.e("BleUtils", preJsonString);
            // The next frame is written as soon as this response has decoded, so writes run at the
            // pace of the device's answers. The kanban and packet lists are refreshed after that
            // write is issued.
            toSendBleDirective();

            // Both lists are rebuilt from the decoded values and reassigned to the static fields.
            mKanbanList = LM_ProtocolUtils.toUpdataKanbanFieldData(mParseResponseBeanVal, mKanbanList);
            mTypeList = LM_ProtocolUtils.toUpdataTypePacketData(mParseResponseBeanVal, mTypeList);
        });
    }

    private void toSendBleDirective() {
        // While paused, calls from callbacks or from a queued restart end here without writing
        // anything.
        if (isSend == false) {
            return;
        }
        sendHandler.removeCallbacksAndMessages(null);
        // With 3 frames: writes at sendIndex 0, 1 and 2 leave it at 3. The next call finds 3 >= 3,
        // waits 5 s, sets it to 0 and writes frame 0 again. An empty list only schedules the
        // retry.
        if (analysis.size() == 0 || sendIndex >= analysis.size()) {
            LogUtil.e("BleUtils", "结束：" + sendIndex);
            sendHandler.postDelayed(
                    () -> {
                        sendIndex = 0;
                        toSendBleDirective();
                    },
                    5 * 1000);
            return;
        }

        // The frame is turned into hex text and back into bytes before bleWrite. sendIndex then
        // moves on, so parseResponse reports index sendIndex - 1 for the answer.
        bleWrite(HexUtil.hexStringToBytes(BinaryConversionUtils.byte2hex(analysis.get(sendIndex))));
        LogUtil.e("BleUtils", "开始：" + sendIndex);
        sendIndex++;
    }

    /**
     * Inserts a space after every second character except the last. For example, "A1B2C" becomes
     * "A1 B2 C". Null or empty input is returned unchanged.
     */
    public String insertSpaces(String input) {
        if (input == null || input.isEmpty()) {
            return input; // 如果字符串为空或 null，直接返回原字符串
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append(input.charAt(i));
            if (i < input.length() - 1 && (i + 1) % 2 == 0) {
                result.append(" "); // 每两个字符后插入一个空格
            }
        }
        return result.toString();
    }

    /**
     * Writes to the Constants service and write characteristics. Both callbacks only log, so a
     * failed write does not move the loop; the next frame goes out only on a response, a script
     * console error or the 5-second restart.
     */
    private void bleWrite(byte[] data) {
        BleManager.getInstance().write(
                mBleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                data,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // 发送数据到设备成功
                        Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // 发送数据到设备失败
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(byte[] bytes) {
        LogUtil.e("onEvent", "[ data ]" + bytes);
        // Drops the first 16 characters of the hex text (the 8-byte header) before parsing; a
        // shorter notification carries no answer and is skipped.
        String hex = BinaryConversionUtils.byte2hex(bytes);
        if (hex.length() >= 16) {
            parseResponse(hex.substring(16));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // A "ble_disconnected" message closes the screen, and onDestroy then stops notifications
        // and unregisters.
        if ("ble_disconnected".equals(messageEvent.getMessage())) {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        // The loop restarts from the first frame. If analysis is still empty, this only queues the
        // 5-second retry, which getRequestCmd's own call cancels when the frames arrive.
        cmdIndex = -1;
        sendIndex = 0;
        isSend = true;
        toSendBleDirective();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        // Clearing isSend stops further writes. A queued restart can still fire but returns at the
        // isSend check.
        isSend = false;
        // The write callback on the write characteristic is removed, so no write result arrives
        // while the screen is paused.
        BleManager.getInstance().removeWriteCallback(mBleDevice, Constants.WRITE_UUID);
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no notification reaches parseResponse while notifications are
        // being stopped and the disposable is released.
        EventBus.getDefault().unregister(this);
        BleUtils.getInstance().stopNotify(mBleDevice);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
