/*
 * onCreate binds ModbusTCPService and listens to the phone's Wi-Fi. initCollector needs both the
 * bound service and a current WifiInfo, so it is tried from two places: when the service connects
 * and on each new Wi-Fi link. Whichever of the two comes last does the work. submit checks the
 * inputs and then that the service reports a link. onActivityResult fills the router name chosen
 * in WiFiListActivity, and onDestroy undoes what onCreate set up.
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
import android.os.IBinder;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.wifi.R;
import com.calmeto.wifi.misc.Net;
import com.calmeto.wifi.service.ModbusTCPService;
import com.calmeto.wifi.util.Utils;
import com.calmeto.wifi.util.WiFiAdmin;
import com.mivovex.utils.ext.ToastUtils;

/**
 * The router the datalogger should join: its name (typed, or picked from the datalogger's scan in
 * WiFiListActivity) and password, sent on by WiFiConfigProcessActivity. While the phone is on the
 * datalogger's hotspot this screen sets up the link to it (ModbusTCPService.initCollector).
 */
public class WiFiConfigActivity extends AppCompatActivity {

    /**
     * Carries the phone's shown Wi-Fi name to WiFiListActivity.
     */
    public static final String EXTRA_SSID = "com.calmeto.wifi.activity.WiFiConfigActivity.EXTRA_SSID";
    /**
     * Matched in onActivityResult so that only WiFiListActivity's answer fills the router name.
     */
    private static final int REQUEST_WIFI_LIST = 1;
    /**
     * An empty password passes, for an open router; otherwise "abc1234" (7 characters) is rejected
     * and "abc12345" (8) passes.
     */
    private static final int MIN_PWD_LENGTH = 8;

    @BindView(R.id.tv_current_wifi)
    TextView currentWiFi;
    @BindView(R.id.et_router_input)
    EditText routerInput;
    @BindView(R.id.et_pwd_input)
    EditText pwdInput;
    @BindView(R.id.iv_browse_wifi)
    ImageView browseWiFi;
    @BindView(R.id.cb_pwd_visi)
    CheckBox pwdVisi;
    @BindView(R.id.tv_confirm)
    TextView confirm;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.finish)
    ImageView back;

    private WiFiAdmin mWiFiAdmin;
    /**
     * Null until onServiceConnected and again after onServiceDisconnected, so initCollector and
     * submit test it before each use.
     */
    private ModbusTCPService modbusTCPService;
    /**
     * Starts as UNKNOWN so that the first CONNECTED broadcast received counts as a new link.
     */
    private NetworkInfo.State previousState = NetworkInfo.State.UNKNOWN;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for a service bound in this process that returns a LocalBinder.
            // Calling initCollector here covers a phone that was already on Wi-Fi before the bind
            // finished.
            modbusTCPService = ((ModbusTCPService.LocalBinder) service).getService();
            initCollector();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            modbusTCPService = null;
        }
    };

    /** A new link of the phone's Wi-Fi: show it and wait for the datalogger on it. */
    private final BroadcastReceiver mWiFiStateChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                return;
            }
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (info == null) {
                return;
            }
            NetworkInfo.State state = info.getState();
            // Acts only on a change into CONNECTED. For example, CONNECTING then CONNECTED runs
            // initCollector once, while a second CONNECTED in a row does nothing.
            if (state == NetworkInfo.State.CONNECTED && previousState != NetworkInfo.State.CONNECTED) {
                currentWiFi.setText(Utils.getCurrentWifiName(WiFiConfigActivity.this));
                initCollector();
            }
            // Stored for every state, so a drop to DISCONNECTED lets the next CONNECTED count
            // again.
            previousState = state;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_config);
        ButterKnife.bind(this);
        mWiFiAdmin = new WiFiAdmin(this, "WIFI");
        back.setOnClickListener(v -> finish());
        currentWiFi.setText(Utils.getCurrentWifiName(this));
        // Binding is asynchronous, so the service is only usable from onServiceConnected on.
        bindService(new Intent(this, ModbusTCPService.class), mServiceConnection, BIND_AUTO_CREATE);
        registerReceiver(mWiFiStateChangedReceiver, WiFiAdmin.getWifiIntentFilter());
    }

    private void initCollector() {
        WifiInfo current = mWiFiAdmin.getCurrentInfo();
        // When either part is missing it returns quietly; the other path calls again once that
        // part arrives.
        if (modbusTCPService == null || current == null) {
            return;
        }
        // Passes the phone's own address and the address from getServerIpAddress, both turned from
        // WifiInfo's int form into dotted text.
        modbusTCPService.initCollector(current.getSSID(), Net.ip2StrReverseOrder(current.getIpAddress()),
                Net.ip2StrReverseOrder(mWiFiAdmin.getServerIpAddress()));
    }

    @OnClick({R.id.iv_browse_wifi, R.id.cb_pwd_visi, R.id.tv_confirm, R.id.tv_change_wifi, R.id.iv_replace_logo, R.id.tv_network_diagnosis})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_browse_wifi) {
            Intent intent = new Intent(this, WiFiListActivity.class);
            intent.putExtra(EXTRA_SSID, currentWiFi.getText().toString());
            startActivityForResult(intent, REQUEST_WIFI_LIST);
        } else if (id == R.id.cb_pwd_visi) {
            // The password shows as plain text while the box is checked.
            pwdInput.setTransformationMethod(pwdVisi.isChecked()
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the password after the change.
            pwdInput.setSelection(pwdInput.getText().length());
        } else if (id == R.id.tv_confirm) {
            submit();
        } else if (id == R.id.tv_change_wifi || id == R.id.iv_replace_logo) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } else if (id == R.id.tv_network_diagnosis) {
            Intent intent = new Intent(this, WiFiDiagnosisActivity.class);
            intent.putExtra("wifi_name", currentWiFi.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * Checks the router's name (not empty, printable ASCII) and password (none, or at least 8
     * characters) and that the datalogger is linked, then starts the set-up.
     */
    private void submit() {
        String ssid = routerInput.getText().toString().trim();
        String pwd = pwdInput.getText().toString();
        // -1 shows the empty-name message, and SSID_FORMAT_ZH_ERROR the ASCII-only one. The name
        // is trimmed, but the password is kept as typed.
        int format = Utils.ssidFormatCheck(4, ssid);
        if (format == -1) {
            ToastUtils.showToastSHORT(this, getString(R.string.wifi_router_name_empty));
        } else if (format == Utils.SSID_FORMAT_ZH_ERROR) {
            ToastUtils.showToastSHORT(this, getString(R.string.wifi_router_name_ascii));
        } else if (!pwd.isEmpty() && pwd.length() < MIN_PWD_LENGTH) {
            ToastUtils.showToastSHORT(this, getString(R.string.wifi_router_pwd_short));
        } else if (modbusTCPService == null || !modbusTCPService.isConnected()) {
            Utils.showErrorDialog(this);
        } else {
            Intent intent = new Intent(this, WiFiConfigProcessActivity.class);
            // The next screen gets the checked name and password under these keys.
            intent.putExtra("wifi_name", ssid);
            intent.putExtra("wifi_pwd", pwd);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, leaves the typed name as it was.
        if (requestCode == REQUEST_WIFI_LIST && resultCode == RESULT_OK && data != null) {
            routerInput.setText(data.getStringExtra("wifi_name"));
            // Focus moves to the password, the field left to fill.
            pwdInput.requestFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService and registerReceiver calls in onCreate.
        unbindService(mServiceConnection);
        unregisterReceiver(mWiFiStateChangedReceiver);
    }
}
