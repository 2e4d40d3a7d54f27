/*
 * Shows the Wi-Fi networks a collector reports through the bound ModbusTCPService and returns the
 * tapped network name to the caller. Binding the service in onStart sends the first list request
 * as soon as the connection arrives. sendRequestOrder writes a request frame, and reqHandler
 * handles the outcome: it resends up to SEND_REQUEST_COUNT more times, or shows a toast or error
 * dialog. A successful reply string is parsed into sorted WifiListBean entries and passed to the
 * adapter. reqVerCount and the static requestWifiListFlag are shared by the senders and the
 * handler, and resetSetting clears both when an exchange ends.
 */
package com.calmeto.wifi.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.wifi.R;
import com.calmeto.wifi.adapter.WiFiListAdapter;
import com.calmeto.wifi.bean.WifiListBean;
import com.calmeto.wificonfig.Link.collector.DefaultResponseHandler;
import com.calmeto.wifi.modbus.wrapper.LinkGetDeviceDataReq;
import com.calmeto.wifi.service.ModbusTCPService;
import com.calmeto.wifi.util.CommonDialog;
import com.calmeto.wifi.util.L;
import com.calmeto.wifi.util.Utils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DialogUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WiFiListActivity extends AnimateBaseActivity {

    public static String TAG = "WiFiListActivity";
    /**
     * Static, so every instance shares it. It is true from a successful frame write until the next
     * handler message, and while it is set onRefreshDataClick ignores taps.
     */
    private static boolean requestWifiListFlag = false;   // 刷新WiFi列表标识
    /**
     * Retry limit: with reqVerCount starting at 0, the handler resends while the count is 0 or 1.
     * That allows the first frame plus two resends (three frames in all) before it gives up.
     */
    private static final int SEND_REQUEST_COUNT = 2;    // 发送请求次数标识
    /**
     * Passed as the failure code to every DefaultResponseHandler created here, alongside the
     * success code for that request.
     */
    private static final int RESULT_FAILED = 0X03;    // 返回失败标识
    /**
     * -1 means not yet known. It is set from a version reply through Utils.checkCollectorVerLevel
     * and forced back to -1 on every onResume. queryWifiListFromCollector branches on -1, 0, 2 and
     * any other value.
     */
    private static int deviceVersion = -1;    // 采集器返回协议版本
    private LoadingDialog ld;
    private CommonDialog tipsDialog;
    private WiFiListActivity mContext;
    private ModbusTCPService modbusTCPService;
    private RecyclerView mRecyclerView;
    private ConstraintLayout clNoDataLayout;
    private ImageView tvFinish;
    private TextView tvRefresh;
    private WiFiListAdapter wiFiListAdapter;
    private String storedSSID;
    private TextView tvCurrentBle;
    /**
     * Starts empty and is handed to the adapter when the adapter is built. After a successful
     * reply the field points to the newly parsed list, which reaches the adapter through
     * setWiFiScanResult.
     */
    private List<WifiListBean> wifiList=new ArrayList<>();
    /**
     * msg.what codes that let reqHandler tell a version reply from a list reply.
     */
    private int RESULT_QUERY_COLLECTOR_MSG = 1011;
    private int RESULT_QUERY_WIFI_LIST = 1012;

    /**
     * When binding to the service, we need to cache the service object
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // The cast needs a LocalBinder, so the service must hand out that binder type. Sending
            // the request here starts a scan when the screen opens, without a tap.
            modbusTCPService = ((ModbusTCPService.LocalBinder) service).getService();
            if (modbusTCPService != null) {
                sendRequestOrder();
            }
        }

        // Nothing is cleared here, so modbusTCPService keeps its last reference.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Retry count for the current exchange, shared by version and list requests. Only resetSetting
     * sets it back to 0.
     */
    private int reqVerCount = 0;
    private Handler reqHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(android.os.Message msg) {
            // Cleared before any branching, so every message, success or failure, ends the
            // in-flight state and allows a new refresh.
            requestWifiListFlag = false;
            if (msg == null) {
                L.d(TAG, " tips ,成功，msg为null：requestWifiListFlag：" + requestWifiListFlag);
                return false;
            }
            L.e(TAG, String.format("router setting request call back , result:msg.what:%s,errCode:%s，reqVerCount：%s",
                    msg.what, msg.arg1, reqVerCount));
            // Version reply. arg1 == 1 is handled as a timeout: below the limit only the counter
            // rises, and at the limit the state is reset and a timeout toast is shown.
            if (msg.what == RESULT_QUERY_COLLECTOR_MSG) {
                if (msg.arg1 == 1) {
                    if (reqVerCount < SEND_REQUEST_COUNT) {
                        L.d(TAG, "   发送查询ver返回超时，发送次数：" + reqVerCount + ",重新请求ver数据");
                        reqVerCount++;
                    } else {
                        resetSetting();
                        L.d(TAG, "   发送查询ver返回超时，发送次数：" + reqVerCount);
                        showToast(R.string.link_collector_result_tip_timeout, true);
                    }
                    L.d(TAG, " tips ,成功：requestWifiListFlag：" + requestWifiListFlag);
                } else {
                    if (msg.obj != null) {
                        String tips = msg.obj.toString();
                        String collectorVersion = null;
                        try {
                            // Keeps the trimmed text after the last colon. With no colon,
                            // lastIndexOf returns -1, so substring(0) keeps the whole string.
                            collectorVersion = tips.substring(tips.lastIndexOf(":") + 1).trim();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        deviceVersion = Utils.checkCollectorVerLevel(collectorVersion);
                        L.e(TAG, String.format("tips ,成功：requestWifiListFlag=%s, deviceVersion=%s, collectorVersion=%s", requestWifiListFlag, deviceVersion, tips));
                        // A level of 0 or below shows the low-version error dialog. Otherwise the
                        // version is only stored for later checks.
                        if (deviceVersion <= 0) {//版本号低且无法获取到WiFi列表
                            showErrorDialog(R.string.link_query_wifi_list_ver_low_input_by_user, false);
                        }
                    } else {
                        // No payload: below the limit the counter is raised. At the limit a dialog
                        // or toast is shown, and the loading dialog is marked failed in both
                        // cases.
                        if (reqVerCount < SEND_REQUEST_COUNT) {
                            reqVerCount++;
                        } else {
                            if (requestWifiListFlag) {
                                requestWifiListFlag = false;
                                showErrorDialog(R.string.link_query_wifi_list_ver_low_input_by_user, false);
                            } else {
                                showToast(R.string.link_collector_result_tip_error_status, true);
                            }
                        }
                        ld.setFailedText(getString(R.string.loading_fail)).loadFailed();
                        ld.close();
                    }
                }
            } else if (msg.what == RESULT_QUERY_WIFI_LIST) {
                // List timeout: while reqVerCount is below 2 the same list request is sent again.
                // After that an empty-result dialog is shown and the state is reset.
                if (msg.arg1 == 1) {
                    if (reqVerCount < SEND_REQUEST_COUNT) {
                        reqVerCount++;
                        sendRequestOrder();
                    } else {
                        showErrorDialog(R.string.link_query_wifi_list_callback_empty, false);
                        resetSetting();
                        ld.setFailedText(getString(R.string.loading_fail)).loadFailed();
                        ld.close();
                    }

                } else {
                    if (msg.obj != null) {
                        String tips = msg.obj.toString();
                        // The previous list object is emptied before the field is pointed at the
                        // parsed result.
                        if (wifiList != null) {
                            wifiList.clear();
                        }
                        wifiList = getWifiListFromString(tips);
                        // null means the reply held no parsable entries. The empty-state layout
                        // replaces the list, and the button label switches to the rescan text.
                        if (wifiList == null) {
                            L.d(TAG, "刷新列表成功，列表为空");
                            showErrorDialog(R.string.link_query_wifi_list_callback_empty, false);
                            mRecyclerView.setVisibility(View.GONE);
                            clNoDataLayout.setVisibility(View.VISIBLE);
                            tvRefresh.setText(mContext.getString(R.string.rescan_wifi));
                        } else {
                            L.d(TAG, "刷新列表成功，显示WiFi列表");
                            showToast(R.string.link_wifi_list_refresh_succ, true);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            clNoDataLayout.setVisibility(View.GONE);
                            tvRefresh.setText(mContext.getString(R.string.refresh_list));
                            // Passes the new list to the existing adapter and hides the keyboard.
                            showWifiListDialog(true);
                        }
                        // The exchange is over whether or not entries were found, so the retry
                        // budget is restored for the next refresh.
                        resetSetting();
                        ld.setSuccessText(getString(R.string.loading_success)).loadSuccess();
                        ld.close();
                    } else {
                        // A list reply with no payload is retried like a timeout until the limit
                        // is reached.
                        if (reqVerCount < SEND_REQUEST_COUNT) {
                            L.d(TAG, "未查询到列表数据，重新发起请求");
                            reqVerCount++;
                            sendRequestOrder();
                        } else {
                            L.d(TAG, "未查询到列表数据，提示用户  未扫描到周边WiFi信号");
                            showErrorDialog(R.string.link_query_wifi_list_callback_empty, false);
                            resetSetting();
                        }
                        ld.setFailedText(getString(R.string.loading_fail)).loadFailed();
                        ld.close();
                    }
                }
            } else {
                // Any other msg.what: arg1 == 1 gives a timeout toast. Otherwise deviceVersion 2
                // shows the low-version dialog and other versions show a busy toast.
                requestWifiListFlag = false;
                if (msg.arg1 == 1) {
                    showToast(R.string.link_collector_result_tip_timeout, true);
                } else {
                    if (deviceVersion == 2) {
                        showErrorDialog(R.string.link_query_wifi_list_ver_low_input_by_user, false);
                    } else {
                        showToast(R.string.link_collector_result_tip_busy, true);
                    }
                }
                ld.setFailedText(getString(R.string.loading_fail)).loadFailed();
                ld.close();
            }
            return false;
        }
    });

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_wifi_list);
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        // Throws NullPointerException when the intent has no extras, so the null check below
        // always passes.
        Objects.requireNonNull(bundle);
        if (bundle != null) {
            storedSSID = bundle.getString("com.calmeto.wifi.activity.WiFiConfigActivity.EXTRA_SSID");
            // The stored SSID is passed through Utils.trimSSIDQuato before it is shown in initData
            // and compared in onWifiChange.
            storedSSID = Utils.trimSSIDQuato(storedSSID);

        }

        ld = new LoadingDialog(mContext);
        ld.setInterceptBack(false);
        // The loading dialog is shown and closed many times. Each show resets its text, and each
        // close follows a success or failure mark.
        ld.setShowTime(2000);

        tvFinish = findViewById(R.id.finish);
        tvCurrentBle = findViewById(R.id.tv_current_ble);
        mRecyclerView = findViewById(R.id.recycler_router_list);
        clNoDataLayout = findViewById(R.id.cl_no_data_layout);
        tvRefresh = findViewById(R.id.tv_refresh);
    }


    @Override
    protected void initData() {
        tvCurrentBle.setText(storedSSID);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // bind to the modbus tcp service
        Intent gattServiceIntent = new Intent(this, ModbusTCPService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. The first request is sent from
        // onServiceConnected, not from here.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void initListeners() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        wiFiListAdapter = new WiFiListAdapter(wifiList);
        mRecyclerView.setAdapter(wiFiListAdapter);
        // A tap returns the chosen name as the "wifi_name" extra with RESULT_OK and closes the
        // screen. The size check skips taps while the list is empty.
        wiFiListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (wifiList.size()>0){
                String wifiName=wifiList.get(position).wifiName;
                wiFiListAdapter.danSelect(view.findViewById(R.id.iv_green_nike));
                setResult(RESULT_OK,new Intent().putExtra("wifi_name",wifiName));
                finish();
            }
        });


        tvFinish.setOnClickListener(view -> finish());
        tvRefresh.setOnClickListener(v -> {
            ld.setLoadingText(getString(R.string.loading_loading)).show();
            onRefreshDataClick();
        });
    }

    private void onRefreshDataClick() {
        // Ignored while a frame is in flight. Otherwise the counters are reset so a manual refresh
        // gets the full retry budget before sending.
        if (requestWifiListFlag) return;
        ld.setLoadingText(getString(R.string.loading_loading)).show();
        resetSetting();
        sendRequestOrder();
    }

    /**
     * Picks the path by deviceVersion. -1 asks for the version first, 0 shows the low-version
     * dialog, and 2 asks for confirmation through a tipsDialog built once and then reused. Any
     * other value sends the list request directly.
     */
    private void queryWifiListFromCollector() {
        ld.setLoadingText(getString(R.string.loading_loading)).show();
        if (deviceVersion == -1) {//不带版本号
            getDeviceVersion();
        } else if (deviceVersion == 0) { //无法获取WiFi列表
            showErrorDialog(R.string.link_query_wifi_list_ver_low_input_by_user, false);
        } else if (deviceVersion == 2) {
            if (tipsDialog == null) {
                tipsDialog = new CommonDialog(this, R.style.CommonDialog, getString(R.string.link_query_wifi_list_succ_with_low_ver_tips), (dialog, confirm) -> {
                    if (confirm) sendRequestOrder();
                    DialogUtil.dismissDialog(tipsDialog);
                });
            }
            DialogUtil.showDialog(tipsDialog);
        } else {
            sendRequestOrder();
        }
    }

    private void getDeviceVersion() {
        ld.setLoadingText(getString(R.string.loading_loading)).show();
        if (modbusTCPService != null) {
            byte[] parameter = new byte[]{0x05};
            LinkGetDeviceDataReq deviceDataReq = new LinkGetDeviceDataReq(parameter);
            // Tagged with RESULT_QUERY_COLLECTOR_MSG, so reqHandler handles the reply in its
            // version branch. If the service is not yet bound, nothing is sent and the loading
            // dialog stays up.
            boolean init = modbusTCPService.writeFrame(deviceDataReq, new DefaultResponseHandler(RESULT_QUERY_COLLECTOR_MSG, RESULT_FAILED, reqHandler));
            L.e(TAG, String.format("getDeviceVersion 发送查询数采器版本，当前查询次数:%s, send result:%s", reqVerCount, init));
            // writeFrame's result: true marks a request in flight. false shows a long toast and
            // marks the loading dialog failed without retrying.
            if (init) {
                requestWifiListFlag = true;
            } else {
                showToast(R.string.link_collector_result_tip_error_status, false);
                ld.setFailedText(getString(R.string.loading_fail)).loadFailed();
                ld.close();
            }
        }
    }

    /**
     * Used for the first request on connect, for manual refresh and for handler retries. It is
     * skipped while the activity is finishing so no dialog appears on a closing window.
     */
    private void sendRequestOrder() {
        L.d(TAG, "hasWindowFocus = " + hasWindowFocus());
        L.d(TAG, "isFinishing = " + isFinishing());
        if (!isFinishing()) {
            ld.setLoadingText(getString(R.string.loading_loading)).show();
            if (modbusTCPService != null) {
                byte[] parameter = new byte[]{0x31};
                LinkGetDeviceDataReq deviceDataReq = new LinkGetDeviceDataReq(parameter);
                // Tagged with RESULT_QUERY_WIFI_LIST, so reqHandler handles the reply in its list
                // branch.
                boolean init = modbusTCPService.writeFrame(deviceDataReq, new DefaultResponseHandler(RESULT_QUERY_WIFI_LIST, RESULT_FAILED, reqHandler));
                L.d(TAG, String.format("sendRequestOrder 发送查询WiFi列表，当前查询次数:%s, send result:%s", reqVerCount, init));
                if (init) {
                    requestWifiListFlag = true;
                } else {
                    showToast(R.string.link_collector_result_tip_error_status, false);
                    ld.setFailedText(getString(R.string.loading_fail)).loadFailed();
                    ld.close();
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forgets the version on every resume, so queryWifiListFromCollector asks the collector
        // again the next time it runs.
        deviceVersion = -1;
    }

    private void showToast(int messageId, boolean messageType) {
        // true gives a short toast and false a long one.
        if (messageType) {
            ToastUtils.showToastSHORT(mContext, getString(messageId));
        } else {
            ToastUtils.showToastLONG(mContext, getString(messageId));
        }
    }

    //list dialog
    private void showWifiListDialog(boolean isRefresh) {
        // Shows no dialog. It creates an adapter only when none exists, otherwise pushes wifiList
        // into it when isRefresh is set, and then hides the soft keyboard.
        if (wiFiListAdapter == null) {
            wiFiListAdapter = new WiFiListAdapter(wifiList);
        } else {
            if (isRefresh) {
                wiFiListAdapter.setWiFiScanResult(wifiList);
            }
        }
        closeKeyboard(mContext);

    }




    private void showErrorDialog(final int message, final boolean doSure) {
        // Posted to the UI thread so it can be called from any thread. It returns early while a
        // tips dialog is visible, so repeated failures don't stack dialogs.
        runOnUiThread(() -> {
            if (tipsDialog != null && tipsDialog.isShowing()) {
                return;
            }
            try {
                tipsDialog = new CommonDialog(WiFiListActivity.this, R.style.CommonDialog,
                        getString(message), false, (dialog, confirm) -> {
                    if (confirm) {
                        if (doSure) {
                            // Resends only when doSure is true. Every call in this class passes
                            // false, so confirming just closes the dialog.
                            sendRequestOrder();
                        }
                    }
                    tipsDialog.dismiss();
                });
                tipsDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private static List<WifiListBean> getWifiListFromString(String wifiStr) {

        // For a reply such as "dat:[[A,-40],[B,-70]]", the text from index indexOf+5 up to the
        // last character is "[A,-40],[B,-70]". Splitting on "]," gives "[A,-40" and "[B,-70]", and
        // after brackets are removed the entries are A/-40 and B/-70. Null or empty input returns
        // null.
        if (wifiStr != null && wifiStr.length() > 0) {
            List<WifiListBean> list = null;

            try {
                // A substring failure is only logged, and the unchanged string goes on to the
                // split.
                wifiStr = wifiStr.substring(wifiStr.indexOf("dat:") + 5, wifiStr.length() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }


            String[] wifiStrArr;

            try {
                wifiStrArr = wifiStr.split("],");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            list = new ArrayList<>();
            for (String item : wifiStrArr) {
                item = item.replace("[","").replace("]","");
                try {
                    WifiListBean info = new WifiListBean();
                    // Name and level are split at the last comma, so a name containing commas
                    // stays whole. An item with no comma throws and is skipped by the catch.
                    info.wifiName = item.substring(0, item.lastIndexOf(","));
                    info.wifiLevel = item.substring(item.lastIndexOf(",") + 1);
                    list.add(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Sorts by WifiListBean's natural ordering. An empty result becomes null, so callers
            // check only for null.
            if (list.size() > 0)
                Collections.sort(list);
            else list = null;
            return list;
        } else {
            return null;
        }

    }

    /**
     * Ends an exchange: restores the full retry budget and allows the next refresh.
     */
    private void resetSetting() {
        L.d(TAG, "resetSetting重置参数");
        reqVerCount = 0;
        requestWifiListFlag = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Acts only if a list message is still queued. It drops that message, resets the counters
        // and closes the loading dialog.
        if (reqHandler.hasMessages(RESULT_QUERY_WIFI_LIST)) {
            reqHandler.removeMessages(RESULT_QUERY_WIFI_LIST);
            resetSetting();
            ld.close();
        }
    }

    public static void closeKeyboard(Activity activity) {
        // A null activity is ignored. The keyboard is hidden using the decor view's window token.
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bind in onStart. The loading dialog is closed so it doesn't outlive the
        // activity.
        unbindService(mServiceConnection);
        ld.close();
    }

    @Override
    public void onWifiChange(String wifi) {
        //判断是否连接上新的wifi
        if (storedSSID == null) {
            L.e("get current ssid failed");
            return;
        }
        if (storedSSID.equals(wifi)) {//ssid相同，说明手机仍连接在原来的WiFi
            if (mConnectDialog != null && mConnectDialog.isShowing()) {
                mConnectDialog.dismiss();
            }

        } else {
            L.e("onWifiChange: the old ssid is:" + storedSSID + ",current ssid :" + wifi);
            if (!TextUtils.isEmpty(wifi)) {
                initConnectDialog(mContext);
            }
        }
    }
}
