/*
 * Runs a connected device (the collector) through Wi-Fi setup over a bound ModbusTCPService. Once
 * the service connects, it writes the target SSID. After each reply with status 0 it writes the
 * password and then a final command, and it opens NetworkConfigSuccessActivity after the last one.
 * Replies come back as Handler messages whose what code picks the next step: mHandler for setup,
 * reqHandler for the reboot query, handler for protocol data. Meanwhile a 2-second polling
 * runnable, a 30-second countdown and a Wi-Fi state receiver watch the link and close this screen
 * on loss or timeout. All three are torn down in onDestroy.
 */
package com.calmeto.wifi.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calmeto.wifi.R;
import com.calmeto.wificonfig.Link.collector.DefaultResponseHandler;
import com.calmeto.wifi.misc.Net;
import com.calmeto.wifi.modbus.QueryCollectorRsp;
import com.calmeto.wifi.modbus.SetCollectorRsp;
import com.calmeto.wifi.modbus.wrapper.LinkGetDeviceDataReq;
import com.calmeto.wifi.modbus.wrapper.LinkSetCollectorReq;
import com.calmeto.wifi.service.ModbusTCPService;
import com.calmeto.wifi.util.L;
import com.calmeto.wifi.util.ProtocolUtils;
import com.calmeto.wifi.util.WiFiAdmin;
import com.mivovex.utils.ext.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class WiFiConfigProcessActivity extends AppCompatActivity {

    /**
     * Bundle keys under which onSaveInstanceState stores the SSID and the two password fields.
     */
    public static final String KEY_SSID = "com.calmeto.wifi.activity.WiFiConfigActivity.SSID";
    public static final String KEY_PWD = "com.calmeto.wifi.activity.WiFiConfigActivity.PWD";
    public static final String KEY_PWD_AGAIN = "com.calmeto.wifi.activity.WiFiConfigActivity.PWD_AGAIN";
    public static final String KEY_WIFI_RESULT = "com.calmeto.wifi.activity.WiFiConfigActivity.WIFI_RESULT";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.current_wi_fi)
    TextView currentWiFi;
    @BindView(R.id.iv_config_image)
    ImageView ivConfigImage;
    @BindView(R.id.tv_wifi_hint)
    TextView tvWifiHint;
    private static final String TAG = "WiFiConfigProcessActivity";
    /**
     * Static, so its value outlives this instance; it is cleared when the reboot query cannot be
     * written and is otherwise only logged.
     */
    private static boolean initLoadingFlag = false;

    private static int deviceVersion = -1;
    /**
     * Updated by the Wi-Fi receiver on each CONNECTED event.
     */
    private NetworkInfo.State previousState = NetworkInfo.State.UNKNOWN;
    /**
     * Matched with contains(), not equals(), against the SSID reported by WifiInfo; a match is
     * treated as a disconnected network.
     */
    private static final String UNKNOWN_SSID = "unknown ssid";
    private WiFiAdmin mWiFiAdmin;
    /**
     * Raw SSID from WifiInfo, which may still carry quotes; the receiver compares the old and new
     * values to detect a network switch, and it is passed on to the success screen.
     */
    private String mCurrentSSID = null;
    /**
     * ssid and pwd come from the launching intent and are sent as the payloads of commands 41 and
     * 43.
     */
    private String ssid;
    private String pwd;
    public static WiFiConfigProcessActivity mContext;
    /**
     * Set when the countdown reaches zero; after that, a collector status of -1 also makes
     * setConnectState exit.
     */
    private boolean isTimeout = false;
    /**
     * What codes for mHandler; each setup step's DefaultResponseHandler is given the code of the
     * step that handles its reply.
     */
    private static final int RESULT_PWD_SET = 0;
    private static final int RESULT_REBOOT = 1;
    private static final int RESULT_SUCCESS = 2;
    private static final int RESULT_FAILED = 3;
    /**
     * What code that reqHandler handles for replies to the reboot query written by
     * queryIsRebootDevice.
     */
    private int RESULT_QUERY_IS_REBOOT = 1013;
    private int RESULT_QUERY_NETWORKING_STUETS = 1014;
    /**
     * Retry limit for reqHandler: with reqVerCount at 0 and then 1 the query is resent, so at most
     * two resends follow the first attempt.
     */
    private static final int SEND_REQUEST_COUNT = 2;

    /**
     * Handle to the countdown subscription, disposed at zero or in setRemoveCallbacks.
     */
    private Disposable mTimerDisposable;
    private ModbusTCPService modbusTCPService;
    private String currentSSID;
    private String currentPwd = "12345678";
    private String currentPwdAgain = "12345678";

    /**
     * 数采器状态：
     * -1：未连接到数采器
     * 0：已就绪
     * 1：已连接
     */
    private int collectorStatus = -2;


    // 数采器连接状态刷新定时器的初始时间间隔 单位：毫秒
    private int STATUS_REFRESH_TIME = 2000;
    /**
     * Cleared once a reboot-query reply carries a response object.
     */
    private boolean isQueryIsReboot = true;
    private boolean isOne = false, isTwo = false, isThree = false;

    /**
     * Saves the stored SSID and both password fields so they survive recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SSID, currentSSID);
        outState.putString(KEY_PWD, currentPwd);
        outState.putString(KEY_PWD_AGAIN, currentPwdAgain);
    }

    /**
     * Receives the SSID with its quotes already trimmed by the Wi-Fi receiver.
     */
    public void storeSSID(String ssid) {
        L.e("set current store ssid:" + ssid);
        currentSSID = ssid;
    }

    /**
     * setContentView and ButterKnife.bind must run before initData, because initData writes to the
     * bound currentWiFi view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_config_process);
        ButterKnife.bind(this);
        // Static reference, shared across instances. It is set to the newest instance and used for
        // toasts.
        mContext = this;
        // A null extra is passed on unchanged as the payload of the command written by
        // sendConnectRequest.
        ssid = getIntent().getStringExtra("wifi_name");
        pwd = getIntent().getStringExtra("wifi_pwd");
        Intent intent = new Intent(this, ModbusTCPService.class);
        // Binding is asynchronous; the first command is written from onServiceConnected, not here.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        mWiFiAdmin = new WiFiAdmin(this, "WIFI");
        initData();

        // The first poll runs after 2000 ms; if the service is still unbound then, collectorStatus
        // keeps its initial -2 and setConnectState closes the screen.
        handler.postDelayed(initProtoRunnable, STATUS_REFRESH_TIME);
        setTimer();

        Glide.with(mContext)
                .asGif()
                .load(R.mipmap.config_process)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivConfigImage);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Connection callbacks for ModbusTCPService; a successful bind starts the setup sequence.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Works only when the service returns its LocalBinder from onBind.
            modbusTCPService = ((ModbusTCPService.LocalBinder) service).getService();
            if (modbusTCPService != null) {
                sendConnectRequest();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Asks the collector for its protocol data, but only while collectorStatus is 0 and no
     * protocol is loaded; the reply goes to handler as MODBUS_VERSION.
     */
    private void getDeviceMsg() {
        if (collectorStatus != 0) {
            return;
        }

        if (modbusTCPService == null) {
            modbusTCPService = getService();
        }

        // The Wi-Fi receiver clears isLoadProtocolSucc when the network changes, so the next call
        // after a switch requests the data again.
        if (modbusTCPService != null && !ProtocolUtils.isLoadProtocolSucc) {
            LinkGetDeviceDataReq linkGetDeviceDataReq = new LinkGetDeviceDataReq(new byte[]{0x0e});
            L.e("");
            L.e("查询设备协议》》》》》》" + modbusTCPService.writeFrame(linkGetDeviceDataReq, new DefaultResponseHandler(MODBUS_VERSION, SEND_REQUEST_COUNT, handler)));
        }
    }

    private int reqVerCount = 0;
    /**
     * Handles replies to the reboot query. reqVerCount is shared with handleFailed, so retries on
     * either path change the other path's remaining count.
     */
    private Handler reqHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message pResponseCmd) {

            if (pResponseCmd == null) {
                Log.d(TAG, "msg为null");
                return false;
            }
            L.e(TAG, String.format("router setting request call back , result:msg.what:%s,errCode:%s，reqVerCount：%s", pResponseCmd.what, pResponseCmd.arg1, reqVerCount));
            if (pResponseCmd.what == RESULT_QUERY_IS_REBOOT) {
                // arg1 == 1 leads to a retry; for example, reqVerCount 0 resends and becomes 1, 1
                // resends and becomes 2, and 2 resets the counter to 0 and stops.
                if (pResponseCmd.arg1 == 1) {

                    if (reqVerCount < SEND_REQUEST_COUNT) {
                        L.d(TAG, "   发送查询ver返回超时，发送次数：" + reqVerCount + ",重新请求ver数据");
                        reqVerCount++;
                        queryIsRebootDevice();
                    } else {
                        resetSetting();
                        L.d(TAG, "   发送查询ver返回超时，发送次数：" + reqVerCount);
                    }

                } else {
                    if (pResponseCmd.obj != null) {
                        QueryCollectorRsp rsp = (QueryCollectorRsp) pResponseCmd.obj;
                        byte mCode = rsp.code;

                        L.e(TAG, String.format("tips ,IS_REBOOT 成功：collectorVer=%s", rsp));
                        L.e(TAG, String.format("tips ,IS_REBOOT 成功：mCode=%s", mCode));
                        isQueryIsReboot = false;
                        // A nonzero code restarts setup from the SSID command.
                        if (mCode != 0) {
                            sendConnectRequest();
                        }
                    } else {
                        if (reqVerCount < SEND_REQUEST_COUNT) {
                            reqVerCount++;
                            queryIsRebootDevice();
                        } else {
                            ToastUtils.showToastSHORT(mContext, getString(R.string.collector_acquisition_failure));
                        }
                    }
                }
            } else {
                // Any other what code with arg1 == 1 shows the network failure toast and closes
                // the screen.
                if (pResponseCmd.arg1 == 1) {
                    ToastUtils.showToastSHORT(mContext, getString(R.string.network_fail));
                    finish();
                } else {
                    L.d(TAG, " tips ,failed***：initLoadingFlag:" + initLoadingFlag + ",deviceVersion:" + deviceVersion);
                }
            }
            return false;
        }
    });

    /**
     * Watches NETWORK_STATE_CHANGED_ACTION so the screen reacts when the phone leaves or changes
     * Wi-Fi during setup.
     */
    private BroadcastReceiver mWiFiStateChangedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                Parcelable state = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                NetworkInfo networkInfo = null;
                if (null != state) {
                    networkInfo = (NetworkInfo) state;
                    NetworkInfo.State wifiState = networkInfo.getState();
                    Log.d("wifi state >>", wifiState.toString());
                    WifiInfo currentWifiInfo = mWiFiAdmin.getCurrentInfo();
                    boolean mConnectedState = wifiState == NetworkInfo.State.CONNECTED;
                    // Any state other than CONNECTED, including transitional ones such as
                    // CONNECTING, ends the screen through exitActivity.
                    if (!mConnectedState) {
                        //网络断开的情况
                        exitActivity();
                    } else {
                        if (null != currentWifiInfo) {
                            // Keeps the previous SSID so a switch to another network can be
                            // detected below.
                            String currSSID = mCurrentSSID;
                            mCurrentSSID = currentWifiInfo.getSSID();
                            if (!TextUtils.isEmpty(mCurrentSSID)) {
                                if (mCurrentSSID.contains(UNKNOWN_SSID)) {
                                    //网络断开
                                    collectorStatus = -2;
                                    mCurrentSSID = null;
                                }
                            }
                            //曾经成功获取的版本，确保已经切到另一个网络，清理掉
                            if (currSSID != null) {
                                // A changed SSID drops the loaded protocol name, so getDeviceMsg
                                // will ask for it again.
                                if (!(currSSID.equals(mCurrentSSID))) {
                                    ProtocolUtils.isLoadProtocolSucc = false;
                                    ProtocolUtils.protocolName = null;
                                }
                            }
                            // mCurrentSSID may be null here after the unknown-SSID case.
                            storeSSID(mWiFiAdmin.trimSSIDQuato(mCurrentSSID));
                            int myIp = currentWifiInfo.getIpAddress();
                            // Both addresses are converted only for the log line below.
                            String strIP = Net.ip2StrReverseOrder(myIp);
                            int serviceIp = mWiFiAdmin.getServerIpAddress();
                            String str = Net.ip2StrReverseOrder(serviceIp);
                            // Clears the parsed version so a stale one from the previous network
                            // is not kept.
                            collectorVersion = null;
                            L.e("本机IP地址:" + myIp + "   str:" + strIP + "---serviceIp:" + serviceIp + ">>>str:" + str);
                        }
                        previousState = wifiState;
                        currentWiFi.setText(mWiFiAdmin.trimSSIDQuato(mCurrentSSID));
                    }

                }

            }
        }
    };

    /**
     * What code for protocol-data replies sent to handler by the request in getDeviceMsg.
     */
    private static final int MODBUS_VERSION = 101;
    public static String collectorVersion;
    /**
     * Uses the Handler constructor bound to the creating thread's Looper, so setup steps run on
     * the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RESULT_PWD_SET:
                    handlePwdResult(msg);
                    break;
                case RESULT_REBOOT:
                    handleRebootResult(msg);
                    break;
                case RESULT_SUCCESS:
                    handleSuccess(msg);
                    break;
                case RESULT_FAILED:
                    handleFailed(msg);
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Shows the current SSID, or an empty label when there is no WifiInfo or SSID, and registers
     * the Wi-Fi receiver.
     */
    private void initData() {

        WifiInfo cWifiInfo = mWiFiAdmin.getCurrentInfo();

        if (cWifiInfo == null) {
            currentWiFi.setText("");
        } else {
            String mCurrSSID = cWifiInfo.getSSID();
            if (TextUtils.isEmpty(mCurrSSID)) {
                currentWiFi.setText("");
            } else {
                currentWiFi.setText(mWiFiAdmin.trimSSIDQuato(mCurrSSID));
                // Resets the shared retry counter only when an SSID is present.
                reqVerCount = 0;
            }
        }

        IntentFilter filter = WiFiAdmin.getWifiIntentFilter();
        // Unregistered in onDestroy.
        registerReceiver(mWiFiStateChangedReceiver, filter);
    }

    /**
     * Status poll: refreshes collectorStatus and the link state, then schedules itself again.
     */
    Runnable initProtoRunnable = new Runnable() {

        @Override
        public void run() {
            L.d(String.format("the current status（-1，未连接到数采器，0：已就绪，1：已连接）:%s ，刷新时间间隔：%s", collectorStatus, STATUS_REFRESH_TIME));
            if (modbusTCPService == null) {
                modbusTCPService = getService();
            }

            setConnectState();
            setConnect();
            // Reposting keeps the poll going every STATUS_REFRESH_TIME ms until setRemoveCallbacks
            // removes it.
            handler.postDelayed(this, STATUS_REFRESH_TIME);

        }
    };
    /**
     * Parses protocol-data replies into ProtocolUtils; a message with what 2 triggers getDeviceMsg
     * instead.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MODBUS_VERSION) {
                String collectorVer = msg.obj.toString();
                // Skips the last ':' and one more character. Example: "x: A1.5,z#B" gives protocol
                // "A1.5,z#B", and the version starts one character before the first '.', giving
                // "1.5,z#B".
                String protoName, protocol = collectorVer.substring(collectorVer.lastIndexOf(":") + 2);
                String curCollectorVer = null;
                try {
                    // With no '.', indexOf returns -1 and substring(-2) throws; the catch leaves
                    // curCollectorVer null and collectorVersion unchanged.
                    curCollectorVer = protocol.substring(protocol.indexOf('.') - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String[] protocolArr = protocol.split("#");
                String[] verInfo = new String[protocolArr.length];

                if (curCollectorVer != null) {
                    collectorVersion = curCollectorVer;
                }
                L.e("本地版：" + protocol + ",数采器版本：" + curCollectorVer);
                for (int i = 0; i < protocolArr.length; i++) {
                    if (!TextUtils.isEmpty(protocolArr[i])) {
                        // Keeps the text before the first comma of each '#' part; with the example
                        // above, verInfo is ["A1.5", "B"].
                        verInfo[i] = protocolArr[i].split(",")[0];
                    }
                }

                // A protocol name is set only when the text holds at least one '#'; the example
                // gives "A1.5.json".
                if (protocolArr.length > 1) {
                    // The first entry "0230" is mapped to the file "0942.json" rather than
                    // "0230.json".
                    if (verInfo[0].equals("0230")) {
                        protoName = "0942.json";
                    } else {
                        protoName = verInfo[0] + ".json";
                    }
                    ProtocolUtils.protocolName = protoName;
                    if (ProtocolUtils.protocolName != null) {
                        ProtocolUtils.isLoadProtocolSucc = true;
                    }

                }

            } else if (msg.what == 2) {
                getDeviceMsg();
            }

            L.i("test》》》》：" + ProtocolUtils.protocolName);

            return false;
        }
    });

    /**
     * Writes the reboot query; its reply arrives at reqHandler as RESULT_QUERY_IS_REBOOT, and
     * nothing is sent while the service is unbound.
     */
    private void queryIsRebootDevice() {

        L.d(TAG, "   queryIsRebootDevice 发起是否要重启数采器，当前查询次数：" + reqVerCount);
        if (modbusTCPService != null) {
            LinkGetDeviceDataReq linkSetNetworkReq = new LinkGetDeviceDataReq(new byte[]{30});
            boolean isSuccess = modbusTCPService.writeFrame(linkSetNetworkReq, new DefaultResponseHandler(RESULT_QUERY_IS_REBOOT, 3, reqHandler));
            L.e(TAG, String.format("发送查询是否要重启数采器，当前查询次数:%s, send result:%s", reqVerCount, isSuccess));
            if (!isSuccess) {
                Log.d(TAG, "是否要重启数采器失败");
                initLoadingFlag = false;
            }
        }
    }

    /**
     * 重置参数
     */
    private void resetSetting() {
        L.d(TAG, "resetSetting重置参数");
        reqVerCount = 0;
    }

    /**
     * Passes the raw SSID and the three flags to the success screen, then closes this one.
     */
    private void intoSuccessActivity() {
        Intent intent = new Intent(this, NetworkConfigSuccessActivity.class);
        intent.putExtra("wifi_name", mCurrentSSID);
        intent.putExtra("isOne", isOne);
        intent.putExtra("isTwo", isTwo);
        intent.putExtra("isThree", isThree);
        startActivity(intent);
        finish();
    }

    /**
     * Copies the collector status from the service, then closes the screen on -2, or on -1 once
     * the countdown has timed out.
     */
    private void setConnectState() {
        if (modbusTCPService != null) {
            collectorStatus = modbusTCPService.isCollectorConnection();
        }

        // The interval is reset to 2000 ms on every poll.
        STATUS_REFRESH_TIME = 2000;
        if (collectorStatus == -2) {
            finishActivity();
        } else if (collectorStatus == -1) {
            if (isTimeout) {
                exitActivity();
            }
        }
        L.e("连接状态》》：collectorStatus：" + collectorStatus);
    }

    /**
     * Exits as soon as the bound service reports its connection is down.
     */
    private void setConnect() {
        if (modbusTCPService != null && !modbusTCPService.isConnected()) {
            exitActivity();
        }
    }

    public ModbusTCPService getService() {
        return modbusTCPService;
    }

    /**
     * First setup step: command 41 carrying the SSID, with its reply handled as RESULT_PWD_SET.
     * handleFailed and reqHandler also call this to restart setup.
     */
    private void sendConnectRequest() {
        Log.e(TAG, String.format("ssid=%s", ssid));
        if (modbusTCPService != null) {
            LinkSetCollectorReq linkSetCollectorReq = new LinkSetCollectorReq((byte) 41, ssid);
            modbusTCPService.writeFrame(linkSetCollectorReq, new DefaultResponseHandler(RESULT_PWD_SET, RESULT_FAILED, mHandler));
        }
    }

    /**
     * On a reply (arg1 0) with status 0, sends command 43 with the password; a missing or wrongly
     * typed response leaves result at 255 and shows the failure toast.
     */
    private void handlePwdResult(Message msg) {
        Log.e("debug", "ssid handleResult=" + msg.toString());
        if (msg.arg1 == 0) {
            SetCollectorRsp rsp = null;
            try {
                rsp = (SetCollectorRsp) msg.obj;
            } catch (Exception e) {
                e.printStackTrace();
            }
            int result = 255;
            if (rsp != null) {
                result = rsp.status;
            }
            if (result == 0) {
                if (modbusTCPService != null) {
                    LinkSetCollectorReq linkSetCollectorReq = new LinkSetCollectorReq((byte) 43, pwd);
                    // If the password frame cannot be written, the screen exits.
                    if (!modbusTCPService.writeFrame(linkSetCollectorReq, new DefaultResponseHandler(RESULT_REBOOT, RESULT_FAILED, mHandler))) {
                        exitActivity();
                    }
                }
            } else {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.failed));
            }
        }
    }

    /**
     * After the password is accepted, sends command 29 with "1"; its reply is handled as
     * RESULT_SUCCESS.
     */
    protected void handleRebootResult(Message msg) {
        Log.e(TAG, "pwd handleResult=" + msg.toString());
        if (msg.arg1 == 0) {
            SetCollectorRsp rsp = (SetCollectorRsp) msg.obj;
            int result = rsp.status;
            if (result == 0) {
                if (modbusTCPService != null) {
                    LinkSetCollectorReq linkSetCollectorReq = new LinkSetCollectorReq((byte) 29, String.valueOf(1));
                    if (!modbusTCPService.writeFrame(linkSetCollectorReq, new DefaultResponseHandler(RESULT_SUCCESS, RESULT_FAILED, mHandler))) {
                        ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.failed));
                    }
                }
            }
        }
    }

    /**
     * Final step: status 0 opens the success screen; any other status shows a toast and closes.
     */
    private void handleSuccess(Message msg) {
        Log.e(TAG, "reboot handleResult=" + msg.toString());
        if (msg.arg1 == 0) {
            SetCollectorRsp rsp = (SetCollectorRsp) msg.obj;
            int result = rsp.status;
            if (result == 0) {
                intoSuccessActivity();
            } else {
                ToastUtils.showToastSHORT(mContext, getString(R.string.link_network_set_resp_tip_failed));
                finish();
            }
        }
    }

    /**
     * arg1 1 (timeout) or 3 (busy) resends the SSID command; with reqVerCount at 0, 1 and 2 it
     * resends, and at 3 the counter resets and retrying stops. arg1 2 and other codes change
     * nothing.
     */
    private void handleFailed(Message msg) {

        boolean needReset = true;
        String msgs = "";
        switch (msg.arg1) {
            case 1:
                msgs = getString(R.string.link_collector_result_tip_timeout);
                needReset = false;
                break;
            case 3:
                msgs = getString(R.string.link_collector_result_tip_busy);
                needReset = false;
                break;
            case 2:
                msgs = getString(R.string.link_collector_result_tip_error_status);
                break;
            default:
                break;
        }
        if (!needReset) {
            if (reqVerCount < 3) {
                reqVerCount++;
                sendConnectRequest();
                return;
            }
            reqVerCount = 0;
        }
    }

    /**
     * Shows the device failure toast; otherwise identical to finishActivity, which shows the
     * network failure toast. Both also close WiFiConfigActivity if it is in the stack.
     */
    public void exitActivity() {
        ToastUtils.showToastSHORT(mContext, getString(R.string.device_fail));
        if (ActivityUtils.isActivityExistsInStack(WiFiConfigActivity.class))
            ActivityUtils.finishActivity(WiFiConfigActivity.class);
        finish();
    }

    public void finishActivity() {
        ToastUtils.showToastSHORT(mContext, getString(R.string.network_fail));
        if (ActivityUtils.isActivityExistsInStack(WiFiConfigActivity.class))
            ActivityUtils.finishActivity(WiFiConfigActivity.class);
        finish();
    }

    /**
     * Stops both the status poll and the countdown.
     */
    private void setRemoveCallbacks() {
        if (handler != null && initProtoRunnable != null) {
            handler.removeCallbacks(initProtoRunnable);
        }

        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
    }

    /**
     * 配置倒计时30秒
     */

    private void setTimer() {
        //值是0-30  设置01s 执行一次
        mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())//指定发射器执行的线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    // The interval emits 0, 1, 2, … once a second from subscription, so time
                    // counts down 30, 29, …, 0 on the main thread.
                    long time = 30 - number;
                    // At ten seconds in, a lost connection ends the screen early.
                    if (time == 20) {
                        boolean collectorConnection = modbusTCPService.isConnected();
                        if (!collectorConnection) {
                            exitActivity();
                        }
                    }

                    // At zero the subscription is disposed first, so no further ticks arrive after
                    // finishActivity.
                    if (time == 0) {
                        isTimeout = true;
                        mTimerDisposable.dispose();
                        finishActivity();
                    }
                    tvWifiHint.setText(mContext.getString(R.string.need_about) +
                            time + mContext.getString(R.string.time_please_wait));
                });
    }

    /**
     * Unbinding, stopping the timers and unregistering the receiver keep callbacks from reaching
     * this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mServiceConnection);
        setRemoveCallbacks();
        unregisterReceiver(mWiFiStateChangedReceiver);
    }

}
