/*
 * Shows the Wi-Fi name the collector was just configured with and runs a 30-second countdown.
 * Until the countdown ends, the diagnosis button only shows a wait hint; at zero the system Wi-Fi
 * settings screen opens. onCreate binds ModbusTCPService, reads the Wi-Fi name and three status
 * flags from the launching intent, and starts the countdown; the service reference arrives later
 * through mServiceConnection. Once diagnosis is allowed, a click sends a one-byte query whose
 * reply reaches reqHandler. reqHandler may resend the query, or it parses three comma-separated
 * fields into the flags and opens either WiFiSuccessActivity or WiFiDiagnosisActivity. The flags,
 * the retry counter and isReboot are shared by the click handler, the timer and reqHandler, all of
 * which run on the main thread.
 */
package com.calmeto.wifi.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.calmeto.wifi.R;
import com.calmeto.wificonfig.Link.collector.DefaultResponseHandler;
import com.calmeto.wifi.modbus.wrapper.LinkGetDeviceDataReq;
import com.calmeto.wifi.service.ModbusTCPService;
import com.calmeto.wifi.util.L;
import com.calmeto.wifi.util.Utils;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.mivovex.utils.ext.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @description: 联网成功
 */
public class NetworkConfigSuccessActivity extends AppCompatActivity {
    private static final String UNKNOWN_SSID = "unknown ssid";
    @BindView(R.id.tv_current_wifi)
    TextView currentBle;

    String wifiName;
    private String mCurrentSSID = null;
    /**
     * Static reference to the most recently created instance, used as the Context for toasts in
     * reqHandler and onViewClicked.
     */
    public static NetworkConfigSuccessActivity mContext;

    private static final String TAG = "NetworkConfigSuccessActivity";
    private Disposable mTimerDisposable;
    /**
     * Seconds left in the countdown, from 30 down to 0, written on each tick in setTimer.
     */
    private int time;
    /**
     * 结果_失败
     */
    private static final int RESULT_FAILED = 3;


    /**
     * Assigned in onServiceConnected and null until the bind completes;
     * queryNetworkingStuetsDevice sends nothing while it is null.
     */
    private ModbusTCPService modbusTCPService;

    private static int deviceVersion = -1;
    /**
     * Limit on resends caused by a retry reply (arg1 == 1). reqVerCount starts at 0, so the query
     * is resent at counts 0 and 1, at most two resends. The counter is never reset, so this limit
     * covers the whole life of the activity.
     */
    private static final int SEND_REQUEST_COUNT = 2;

    /**
     * Passed to DefaultResponseHandler; reqHandler treats a message whose what equals this value
     * as the status reply.
     */
    private int RESULT_QUERY_NETWORKING_STUETS = 1014;
    private int reqVerCount = 0;
    private int STATUS_REFRESH_TIME = 2 * 1000;
    /**
     * Status flags are seeded from the launching intent, only ever switched to true by a reply,
     * and forwarded to WiFiDiagnosisActivity; all three true leads to WiFiSuccessActivity instead.
     */
    private boolean isOne = false;
    private boolean isTwo = false;
    private boolean isThree = false;
    /**
     * Starts true so diagnosis clicks only show a wait toast; setTimer clears it when the
     * countdown reaches zero.
     */
    private boolean isReboot = true;//判断设备是否重启

    private QMUISkinManager skinManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The skin-aware factory is installed before super.onCreate because a LayoutInflater
        // accepts only one Factory2, and AppCompat installs its own during onCreate when none is
        // set. Views inflated by setContentView then go through the QMUI skin factory.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_network_config_success);
        ButterKnife.bind(this);
        mContext = this;
        skinManager = QMUISkinManager.defaultInstance(this);
        // 绑定modbus服务
        Intent serviceBindIntent = new Intent(this, ModbusTCPService.class);
        // Binding is asynchronous, so modbusTCPService stays null until onServiceConnected runs;
        // BIND_AUTO_CREATE creates the service if needed, and onDestroy holds the matching
        // unbindService.
        bindService(serviceBindIntent, mServiceConnection, BIND_AUTO_CREATE);
        wifiName = getIntent().getStringExtra("wifi_name");
        // Missing extras default to false.
        isOne=getIntent().getBooleanExtra("isOne",false);
        isTwo=getIntent().getBooleanExtra("isTwo",false);
        isThree=getIntent().getBooleanExtra("isThree",false);
        currentBle.setText(wifiName);
        setTimer();

    }

    /**
     * 查询采集器联网状态
     */
    private void queryNetworkingStuetsDevice() {
        L.d(TAG, "   sendRequestOrder 发起获取重启数采器，当前查询次数：" + reqVerCount);
        if (modbusTCPService != null) {
            // Single-byte request payload wrapped in LinkGetDeviceDataReq.
            byte[] order = {48};
            LinkGetDeviceDataReq linkGetDataReq = new LinkGetDeviceDataReq(order);

            // Replies reach reqHandler, which looks for RESULT_QUERY_NETWORKING_STUETS in what and
            // for RESULT_FAILED in arg1.
            DefaultResponseHandler respHandler = new DefaultResponseHandler(RESULT_QUERY_NETWORKING_STUETS, RESULT_FAILED, reqHandler);
            boolean isSendThis = modbusTCPService.writeFrame(linkGetDataReq, respHandler);

            L.e(TAG, String.format("发送查询数采器版本，当前查询次数:%s, send result:%s", reqVerCount, isSendThis));
            // A failed write opens the diagnosis screen with the current flags but leaves this
            // activity open, whereas the reply path finishes it.
            if (!isSendThis) { // 发送失败
                Log.d(TAG, "查询联网状态失败");
                intoDiagnosis();
            }
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so this callback runs on the
     * main looper together with the timer ticks and click handling.
     */
    private Handler reqHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg == null) {
                Log.d(TAG, "msg为null");
                return false;
            }
            if (msg.what == RESULT_QUERY_NETWORKING_STUETS) {
                L.e(TAG, String.format("tips ,成功：联网状态 进来了=%s", deviceVersion));

                // arg1 == 1 asks for another try: reqVerCount is incremented before resending, and
                // once it reaches SEND_REQUEST_COUNT the reply is dropped without any navigation.
                if (msg.arg1 == 1) { // 重新查询
                    if (reqVerCount < SEND_REQUEST_COUNT) {
                        L.d(TAG, "   查询数采器联网状态，发送次数：" + reqVerCount + ",重新请求ver数据");
                        reqVerCount++;
                        queryNetworkingStuetsDevice();

                    } else {
                        L.d(TAG, "   查询数采器联网状态，发送次数：" + reqVerCount);
                    }
                    return false;
                }

                if (msg.obj != null) {
                    String value = msg.obj.toString();
                    String trim = null;
                    try {
                        // Keeps the text after the last colon. With no colon, lastIndexOf gives -1
                        // and the whole string is kept, e.g. "state: 1, 0, 0" becomes "1, 0, 0".
                        trim = value.substring(value.lastIndexOf(":") + 1).trim();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    L.e(TAG, String.format("tips ,NETWORKING_STUETS 成功：ver=%s", trim));
                    // trim stays null only when the extraction throws, and the reply is then
                    // ignored.
                    if (trim == null) {
                        return false;
                    }
                    // For "1, 0, 0" this gives fault "1", trim1 "0" and trim3 "0". A fourth field
                    // stays in trim3 (for example "0,5"), which then does not equal "0". A missing
                    // field (fewer than two commas) is taken as empty, so it sets no flag.
                    String fault = trim.contains(",") ? trim.substring(0, trim.indexOf(",")).trim() : trim;
                    String normal = trim.contains(",") ? trim.substring(trim.indexOf(",") + 1).trim() : "";
                    String trim1 = normal.contains(",") ? normal.substring(0, normal.indexOf(",")).trim() : normal;
                    String trim3 = normal.contains(",") ? normal.substring(normal.indexOf(",") + 1).trim() : "";
                    L.e(TAG, String.format("tips ,NETWORKING_STUETS 成功：trim=%s",fault));
                    L.e(TAG, String.format("tips ,NETWORKING_STUETS 成功：trim1=%s",trim1));
                    L.e(TAG, String.format("tips ,NETWORKING_STUETS 成功：trim3=%s",trim3));
                    // The first field must be "1" and the other two "0". A field that does not
                    // match leaves its flag unchanged, which may already be true from the intent.
                    if ("1".equals(fault)){
                        isOne=true;
                    }
                    if ("0".equals(trim1)){
                        isTwo=true;
                    }
                    if ("0".equals(trim3)){
                        isThree=true;

                    }
                    // Both branches finish this activity, so every parsed reply leaves this
                    // screen.
                    if (isOne&&isTwo&&isThree){
                        Intent intent = new Intent(NetworkConfigSuccessActivity.this, WiFiSuccessActivity.class);
                        intent.putExtra("wifi_name",  Utils.trimSSIDQuato(wifiName));
                        startActivity(intent);
                        finish();
                    }else {
                        intoDiagnosis();
                        finish();
                    }

                }
            } else {
                // Messages with any other what are checked only for the failure code in arg1;
                // other arg1 values are ignored.
                switch (msg.arg1) {
                    case RESULT_FAILED://失败

                        ToastUtils.showToastSHORT(mContext,getString(R.string.network_fail));
                        finish();
                        break;
                }
            }

            return false;
        }
    });
    /**
     * Passes the name through Utils.trimSSIDQuato along with the three flags; the caller decides
     * whether this activity finishes afterwards.
     */
    public void intoDiagnosis(){
        Intent intent = new Intent(NetworkConfigSuccessActivity.this, WiFiDiagnosisActivity.class);
        intent.putExtra("wifi_name", Utils.trimSSIDQuato(wifiName));
        intent.putExtra("isOne",isOne);
        intent.putExtra("isTwo",isTwo);
        intent.putExtra("isThree",isThree);

        startActivity(intent);
    }

    /**
     * ButterKnife's generated binding routes clicks on these three ids here through debouncing
     * listeners.
     */
    @OnClick({R.id.tv_confirm, R.id.finish, R.id.tv_network_diagnosis})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) { // 返回首页
            finishAllActivity();
        } else if (view.getId() == R.id.finish) { // 返回
            finish();
        } else if (view.getId() == R.id.tv_network_diagnosis) { // 网络诊断
            // While isReboot is true nothing is sent. After the countdown each click sends a fresh
            // query that shares reqVerCount with the retry logic.
            if (isReboot) {
                ToastUtils.showToastSHORT(mContext,getString(R.string.device_restarted_wait_hint));
            } else {
                queryNetworkingStuetsDevice();
            }
        }
    }

    private void setTimer() {
        // Emits 0, 1, 2, … one second apart, starting at once on a new thread, with each tick
        // handled on the main thread. Tick n gives 30 - n seconds left, so the zero case fires on
        // the 31st tick, 30 seconds after start.
        mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    //这里数据是从0开始的,所以改变数据为30-aLong

                        long time1 = 30 - aLong;
                        time = (int) time1;
                        // At zero diagnosis becomes available and the system Wi-Fi settings screen
                        // opens over this one. The interval is then disposed, so no further ticks
                        // arrive.
                        if (time1 == 0) {
                            isReboot = false;
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                            mTimerDisposable.dispose();
                        }
                });

    }

    /**
     * Closes the earlier configuration-flow screens that are still in the stack, then this one.
     */
    private void finishAllActivity() {
        if (ActivityUtils.isActivityExistsInStack(FrontPageWiFiActivity.class)) {
            ActivityUtils.finishActivity(FrontPageWiFiActivity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(WiFiConfigActivity.class)) {
            ActivityUtils.finishActivity(WiFiConfigActivity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(WiFiConfigProcessActivity.class)) {
            ActivityUtils.finishActivity(WiFiConfigProcessActivity.class);
        }
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // skinManager is set in onCreate; register here and unRegister in onStop keep the activity
        // registered only between onStart and onStop.
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds the service bound in onCreate and disposes the countdown, so no later tick opens
        // the Wi-Fi settings after destruction.
        super.onDestroy();
        // TODO 注销modbus服务
        // unBind Modbus Service
        unbindService(mServiceConnection);

        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
    }

    /**
     * modbus TCP 服务监听器
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        // modbusTCPService keeps its last value here; it is not cleared on disconnect.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        // 当连接到了modbus TCP service时
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast to ModbusTCPService.LocalBinder requires the local service bound in
            // onCreate.
            modbusTCPService = ((ModbusTCPService.LocalBinder) service).getService();
        }
    };

}
