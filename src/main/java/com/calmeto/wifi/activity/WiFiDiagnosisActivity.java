/*
 * Shows which of three links in a device-to-cloud chain are working, and lets the user query the
 * device again. The starting state comes from flags in the launching intent and drives setView,
 * which sets each link's image and explains the first broken link. onCreate binds
 * ModbusTCPService. Once it connects, initService passes the current Wi-Fi SSID and addresses to
 * the service, and the Wi-Fi broadcast receiver repeats that each time the network becomes
 * connected. A re-diagnosis tap sends a query frame. Its reply or timeout arrives in reqHandler,
 * which retries, parses three link fields and redraws through setView.
 */
package com.calmeto.wifi.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.calmeto.wifi.R;
import com.calmeto.wificonfig.Link.collector.DefaultResponseHandler;
import com.calmeto.wifi.misc.Net;
import com.calmeto.wifi.modbus.wrapper.LinkGetDeviceDataReq;
import com.calmeto.wifi.service.ModbusTCPService;
import com.calmeto.wifi.util.L;
import com.calmeto.wifi.util.ProtocolUtils;
import com.calmeto.wifi.util.WiFiAdmin;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public class WiFiDiagnosisActivity extends AppCompatActivity {
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static WiFiDiagnosisActivity mContext;
    /**
     * These view fields are filled by WiFiDiagnosisActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and are not usable before that.
     */
    @BindView(3851)
    TextView currentWifi;
    @BindView(3856)
    TextView diagnosisResult;
    @BindView(3526)
    ImageView deviceBtCollector;
    @BindView(3535)
    ImageView routerBtCloud;
    @BindView(3522)
    ImageView collectorBtRouter;
    @BindView(3855)
    TextView tvDiagnosisAdvice;

    /**
     * Last Wi-Fi state seen by the receiver. It starts as UNKNOWN, so the first CONNECTED event
     * counts as a new connection.
     */
    private NetworkInfo.State previousState = NetworkInfo.State.UNKNOWN;
    private final static String TAG = "WiFiDiagnosisActivity";

    private WiFiAdmin mWiFiAdmin;

    private String rw_uuid_chara = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    private String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";


    /**
     * SSID as returned by WifiInfo.getSSID, before trimming. It is set to null when the system
     * reports an unknown SSID. currentSSID holds the value after mWiFiAdmin.trimSSIDQuato.
     */
    private String mCurrentSSID = null;

    private static final String UNKNOWN_SSID = "unknown ssid";

    /**
     * Retries already made for the current status query. resetSetting sets it back to zero after a
     * success or after the final failure.
     */
    private int reqVerCount = 0;
    private static final int RESULT_SSID_SET = 0;
    private static final int RESULT_PWD_SET = 1;
    private static final int RESULT_REBOOT = 2;
    private static final int RESULT_FAILED = 3;

    /**
     * Retries allowed after the first send, so a query goes out at most three times. A failure at
     * count 0 or 1 resends, and a failure at count 2 gives up.
     */
    private static final int SEND_REQUEST_COUNT = 2;
    private int collectorStatus = -2;//存储数采蓝牙连接状态
    private String currentSSID;

    private ModbusTCPService modbusTCPService;
    private int STATUS_REFRESH_TIME = 2000;//刷新WiFi是否连接成功状态
    /**
     * Message code 1014, handed to DefaultResponseHandler. reqHandler recognises status-query
     * replies by this value in msg.what.
     */
    private int RESULT_QUERY_NETWORKING_STUETS = 1000 + 14;

    private LoadingDialog ld;
    private String wifiName = "";
    private boolean isOne = false;
    private boolean isTwo = false;
    private boolean isThree = false;

    /**
     * Receives the service binder from the bindService call in onCreate and starts collector setup
     * as soon as the service is available.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            modbusTCPService = ((ModbusTCPService.LocalBinder) service).getService();
            if (modbusTCPService != null) {
                initService(modbusTCPService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    private Long MaLong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_diagnosis_new);
        ButterKnife.bind(this);
        mContext = this;
        ld = new LoadingDialog(this);
        // These extras carry the link state found by the launching screen. A missing flag defaults
        // to false, which shows that link as broken.
        wifiName = getIntent().getStringExtra("wifi_name");
        isOne = getIntent().getBooleanExtra("isOne", false);
        isTwo = getIntent().getBooleanExtra("isTwo", false);
        isThree = getIntent().getBooleanExtra("isThree", false);
        // Binding is asynchronous. modbusTCPService stays null until onServiceConnected runs, and
        // a re-diagnosis tap before then sends nothing.
        bindService(new Intent(this, ModbusTCPService.class), mServiceConnection, BIND_AUTO_CREATE);
        mWiFiAdmin = new WiFiAdmin(this, "WIFI");
        setView();
        if (wifiName != null) {
            currentWifi.setText(wifiName);
        }
    }

    /**
     * Each link image is zero_by_zero when its flag is false and five_by_five when it is true.
     * Only the first false flag, checked in the order device–collector, collector–router,
     * router–cloud, sets the result and advice texts. With all three flags true, both texts keep
     * their previous content. Example: isOne true and isTwo false shows the collector_bt_router
     * message whatever isThree is.
     */
    private void setView() {
        if (isOne == false) {
            deviceBtCollector.setImageResource(R.mipmap.zero_by_zero);
        } else {
            deviceBtCollector.setImageResource(R.mipmap.five_by_five);
        }

        if (isTwo == false) {
            collectorBtRouter.setImageResource(R.mipmap.zero_by_zero);
        } else {
            collectorBtRouter.setImageResource(R.mipmap.five_by_five);
        }

        if (isThree == false) {
            routerBtCloud.setImageResource(R.mipmap.zero_by_zero);
        } else {
            routerBtCloud.setImageResource(R.mipmap.five_by_five);
        }

        if (isOne == false) {
            diagnosisResult.setText(getString(R.string.device_bt_collector));
            String pairInfo = String
                    .format(getResources().getString(R.string.diagnosis_collector_router1));
            tvDiagnosisAdvice.setText(pairInfo);
        } else if (isTwo == false) {
            diagnosisResult.setText(getString(R.string.collector_bt_router));
            String pairInfo = String
                    .format(getResources().getString(R.string.diagnosis_collector_router2));
            tvDiagnosisAdvice.setText(pairInfo);
        } else if (isThree == false) {
            diagnosisResult.setText(getString(R.string.router_bt_cloud));
            String pairInfo = String
                    .format(getResources().getString(R.string.diagnosis_collector_router3));
            // Only the third advice string is parsed as HTML.
            tvDiagnosisAdvice.setText(Html.fromHtml(pairInfo));
        }
    }

    /**
     * Does nothing while the service is unbound. The request body is a single byte. The response
     * handler built here gets code 1014 and reqHandler, so the reply or a timeout comes back as a
     * message there. The loading dialog appears only when writeFrame reports that the frame was
     * sent.
     */
    private void queryNetworkingStuetsDevice() {
        L.d(TAG, "   sendRequestOrder 发起获取重启数采器，当前查询次数：" + reqVerCount);

        if (modbusTCPService != null) {
            LinkGetDeviceDataReq request = new LinkGetDeviceDataReq(new byte[]{0x30});
            boolean send_result = modbusTCPService
                    .writeFrame(request, new DefaultResponseHandler(RESULT_QUERY_NETWORKING_STUETS,
                            3, reqHandler));
            L.e(TAG,
                    String.format("发送查询数采器版本，当前查询次数:%s, send result:%s", reqVerCount, send_result));
            if (!send_result) {
                Log.d(TAG, "查询Wi-Fi列表失败");
            } else {
                ld.setLoadingText(getString(R.string.loading_loading)).show();
            }
        }
    }

    /**
     * Called from onServiceConnected. With no current Wi-Fi it only logs. Otherwise it converts
     * both addresses with Net.ip2StrReverseOrder and stores the trimmed SSID. initCollector then
     * receives the untrimmed SSID together with this device's address and the server address.
     */
    public void initService(ModbusTCPService service) {

        String newIPString = null;
        WifiInfo current = mWiFiAdmin.getCurrentInfo();
        if (current == null) {
            Log.d(TAG, "current no wifi connected");
        } else {
            int newIP = current.getIpAddress();
            newIPString = Net.ip2StrReverseOrder(newIP);
            int serverIp = mWiFiAdmin.getServerIpAddress();
            String serverIpString = Net.ip2StrReverseOrder(serverIp);
            String sidStr = current.getSSID();
            mCurrentSSID = sidStr;
            if (service != null) {
                storeSSID(mWiFiAdmin.trimSSIDQuato(sidStr));
                L.e("service WiFi信息：ssidStr(数采器wifi名称):" + sidStr + ",newIPString（手机连接wifi分配到的ip地址）:"
                        + newIPString + ",serverIpString:" + serverIpString);
                service.initCollector(sidStr, newIPString, serverIpString);
            }
        }
    }

    public void storeSSID(String ssid) {
        L.e("set current store ssid:" + ssid);
        currentSSID = ssid;
    }

    public ModbusTCPService getService() {
        return modbusTCPService;
    }

    /**
     * Handles network-state broadcasts; it is registered in onResume and unregistered in
     * onDestroy. Every event refreshes the stored SSID and the label. Only a transition into
     * CONNECTED, with a bound service and a known address, calls initCollector again.
     */
    private BroadcastReceiver mWiFiStateChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                Parcelable parcelable =
                        intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (parcelable != null) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelable;
                    NetworkInfo.State state = networkInfo.getState();
                    Log.d("wifi state >>", state.toString());
                    String newIPString = null;
                    String serverIpString = null;
                    int rssi = -1;
                    WifiInfo current = mWiFiAdmin.getCurrentInfo();
                    if (current != null) {
                        String savedSSID = mCurrentSSID;
                        mCurrentSSID = current.getSSID();
                        if (!TextUtils.isEmpty(mCurrentSSID)) {
                            if (mCurrentSSID.contains(UNKNOWN_SSID)) {
                                collectorStatus = -2;
                                mCurrentSSID = null;
                            }
                        }
                        // A change of SSID from a known earlier value resets the static
                        // ProtocolUtils load flag and protocol name.
                        if (savedSSID != null) {
                            if (!savedSSID.equals(mCurrentSSID)) {
                                ProtocolUtils.isLoadProtocolSucc = false;
                                ProtocolUtils.protocolName = null;
                            }
                        }

                        // mCurrentSSID can be null here after the unknown-SSID case.
                        storeSSID(mWiFiAdmin.trimSSIDQuato(mCurrentSSID));

                        int newIP = current.getIpAddress();
                        newIPString = Net.ip2StrReverseOrder(newIP);
                        int serverIp = mWiFiAdmin.getServerIpAddress();
                        serverIpString = Net.ip2StrReverseOrder(serverIp);
                        L.e("本机IP地址:" + newIP + "   str:" + newIPString + "---serviceIp:" + serverIp +
                                ">>>str:" + serverIpString);

                        rssi = current.getRssi();
                    }
                    if (state == NetworkInfo.State.CONNECTED) {
                        ModbusTCPService service = getService();
                        if (service != null) {
                            // Only the first CONNECTED event after any other state triggers setup;
                            // repeated CONNECTED broadcasts skip it.
                            if (previousState != NetworkInfo.State.CONNECTED) {
                                if (newIPString != null) {
                                    service.initCollector(mCurrentSSID, newIPString, serverIpString);
                                }
                            }
                        }
                        if (rssi != -1) {
                            int public_level = WifiManager.calculateSignalLevel(rssi,
                                    4);
                        }
                    }
                    // Recorded for every event, including events that arrive with no current
                    // WifiInfo.
                    previousState = state;
                    currentWifi.setText(mWiFiAdmin.trimSSIDQuato(mCurrentSSID));
                }
            }
        }
    };

    /**
     * Clearing the counter lets the next tap start a fresh series of up to three sends.
     */
    private void resetSetting() {
        L.d(TAG, "resetSetting重置参数");
        reqVerCount = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(mWiFiStateChangedReceiver, WiFiAdmin.getWifiIntentFilter());
        L.e("result >>>: 连接设备界面的 onResume()执行了");
    }

    /**
     * The handler is bound to the looper of the thread that constructs the activity. An arg1 of 1
     * marks a failed or timed-out request. The callback always returns false.
     */
    private Handler reqHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                Log.d(TAG, "msg为null");
                return false;
            }
            L.e(TAG,
                    String.format(
                            "router setting request call back , result:msg.what:%s,errCode:%s，reqVerCount：%s",
                            msg.what, msg.arg1, reqVerCount));
            if (msg.what == RESULT_QUERY_NETWORKING_STUETS) {
                if (msg.arg1 == 1) {
                    // On failure the same query is resent until SEND_REQUEST_COUNT retries are
                    // used. After that the dialog shows failure, a toast appears and the counter
                    // is reset.
                    if (reqVerCount < SEND_REQUEST_COUNT) {
                        L.d(TAG, "   查询数采器联网状态，发送次数：" + reqVerCount + ",重新请求ver数据");
                        reqVerCount++;
                        queryNetworkingStuetsDevice();
                    } else {
                        resetSetting();
                        L.d(TAG, "   查询数采器联网状态，发送次数：" + reqVerCount);
                        ld.setFailedText(getString(R.string.loading_fail)).loadFailed();
                        ld.close();
                        showToast(R.string.collector_acquisition_failure);
                    }
                } else {
                    if (msg.obj != null) {
                        resetSetting();
                        ld.setSuccessText(getString(R.string.loading_success)).loadSuccess();
                        ld.close();
                        // The link fields follow the last colon. With no colon, lastIndexOf gives
                        // -1 and the whole text is used. Example: "state:1,0,0" gives the fields
                        // 1, 0 and 0, so all three links show as working.
                        String result = msg.obj.toString();
                        String trim = null;
                        try {
                            trim = result.substring(result.lastIndexOf(":") + 1).trim();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        L.e(TAG, String.format("tips ,NETWORKING_STUETS 成功：ver=%s", trim));
                        if (trim == null) {
                            return false;
                        }
                        // A missing field (fewer than two commas) is taken as empty: that link
                        // shows as broken.
                        String trim1 = trim.contains(",") ? trim.substring(0, trim.indexOf(",")).trim() : trim;
                        // The third field keeps everything after the second comma. So "1,0,0,5"
                        // gives "0,5" for it, and that link shows as broken.
                        trim = trim.contains(",") ? trim.substring(trim.indexOf(",") + 1).trim() : "";
                        String trim2 = trim.contains(",") ? trim.substring(0, trim.indexOf(",")).trim() : trim;
                        String trim3 = trim.contains(",") ? trim.substring(trim.indexOf(",") + 1).trim() : "";
                        L.e(TAG, String.format("tips ,NETWORKING_STUETS 成功：trim=%s", trim1));
                        L.e(TAG, String.format("tips ,NETWORKING_STUETS 成功：trim1=%s", trim2));
                        L.e(TAG, String.format("tips ,NETWORKING_STUETS 成功：trim3=%s", trim3));
                        // The encodings differ: the first link is up on "1", the other two on "0".
                        // Each reply sets every flag, so a later reply can mark a link broken
                        // again.
                        isOne = "1".equals(trim1);
                        isTwo = "0".equals(trim2);
                        isThree = "0".equals(trim3);
                        setView();
                    } else {
                        // A reply that is not a failure but has no payload is shown as a failure,
                        // and reqVerCount is left unchanged.
                        ld.setFailedText(getString(R.string.loading_fail)).loadFailed();
                        ld.close();
                        showToast(R.string.collector_acquisition_failure);
                    }
                }
            } else if (msg.arg1 == 1) {
                ld.setFailedText(getString(R.string.loading_fail)).loadFailed();
                ld.close();
                showToast(R.string.link_collector_result_tip_timeout);
            }
            return false;
        }
    });

    private void showToast(int result) {
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service binding made in onCreate and the receiver registered in onResume.
        unbindService(mServiceConnection);
        unregisterReceiver(mWiFiStateChangedReceiver);
    }

    /**
     * The binding class attaches this handler to finish, tv_re_link and tv_re_diagnosis. The
     * branches below dispatch by R.id.
     */
    @OnClick({3872, 3871, 3469})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        } else if (view.getId() == R.id.tv_re_link) {
            // Re-linking closes the configuration screen, if it is on the back stack, as well as
            // this one.
            if (ActivityUtils.isActivityExistsInStack(WiFiConfigProcessActivity.class)) {
                ActivityUtils.finishActivity(WiFiConfigProcessActivity.class);
            }
            finish();
        } else if (view.getId() == R.id.tv_re_diagnosis) {
            queryNetworkingStuetsDevice();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
