/*
 * onCreate reads the flag and either hands off to the DTU page by class name or builds the list
 * and starts scan(). A tapped row goes to connect(), whose success stores bleDevice and shows the
 * Wi-Fi form. Confirm runs sendWifi(), which shows the dialog, arms the noAnswer timeout and
 * subscribes to notifications, and only once subscribed writes the command through write(). The
 * wait ends when a matching answer arrives, subscribing or writing fails, noAnswer runs, or the
 * activity is destroyed; in each case the timeout is removed or has run and the dialog closes.
 */
package com.calmeto.ble.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.calmeto.ble.R;
import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.ble.util.BinaryConversionUtils;
import com.calmeto.ble.util.BleLink;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrivia.frame10.constants.IntentConfig;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The BLE tools' entry (Mine, and the login page without an account). The extra
 * IntentConfig.isLocalModeOrBle says what for: 1 set a datalogger's network, 2 DTU set-up
 * (DtuConfigActivity), 3 a mesh gateway's network (only the datalogger "pnCode" is listed). Lists
 * the dataloggers a BLE scan finds; a tapped one is connected, its Wi-Fi picked from the networks
 * it sees (WiFiListActivity) and sent with AT+WFLKAP; on W000 NetworkConfigSuccessActivity follows.
 */
public class BleChooseActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = "BleChooseActivity";
    /** The result code WiFiListActivity answers with, "wifi_name" holding the picked network. */
    private static final int WIFI_PICKED = 9898;
    /** How long the datalogger has to answer the Wi-Fi before the set-up counts as failed. */
    private static final long ANSWER_WAIT_MS = 10000;
    /**
     * Service, write and notify UUIDs of the datalogger's GATT service: commands go to the write
     * characteristic, and answers arrive on the notify one.
     */
    private final String rw_uuid_write = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_notify = "53300005-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";

    private TextView scanResult;
    private TextView currentBle;
    private LinearLayout wifiLayout;
    private EditText routerInput;
    private EditText pwdInput;
    /**
     * The adapter is built on this same list object, so its rows mirror the list's contents.
     */
    private final List<BtParseInfo> devices = new ArrayList<>();
    private BaseQuickAdapter<BtParseInfo, BaseViewHolder> adapter;
    /**
     * Set only by a successful connect and null until then, which blocks the Wi-Fi list and
     * sendWifi.
     */
    private BleDevice bleDevice;
    private LoadingDialog ld;
    private String pnCode;
    private ActivityResultLauncher<Intent> wifiList;
    /**
     * Main-looper handler for the answer timeout, so noAnswer runs on the UI thread, where it
     * closes the dialog and shows a toast.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** No answer (or none of AT+WFLKAP) in time: the dialog closes and the failure shows. */
    private final Runnable noAnswer = () -> {
        ld.close();
        // Ends the notification subscription that sendWifi opened.
        BleManager.getInstance().stopNotify(bleDevice, rw_uuid_service, rw_uuid_notify);
        Toast.makeText(this, getString(R.string.link_collector_result_tip_timeout), Toast.LENGTH_SHORT).show();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flag = getIntent().getIntExtra(IntentConfig.isLocalModeOrBle, 1);
        if (flag == 2) {
            // The DTU set-up: its page, then the BLE scan in DTU mode, then the DTU settings.
            try {
                // Loaded by name, so no compile-time reference to that activity is needed; if the
                // class is absent, the error is only logged and this activity still finishes.
                startActivity(new Intent(this, Class.forName("com.calmeto.smartvalue.Activity.DtuConfigActivity")));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            finish();
            // Returns before the layout, views, ld and BLE set-up exist, which is why onDestroy
            // checks ld for null.
            return;
        }
        setContentView(R.layout.activity_ble_choose);
        // Only flag 3 filters the scan by a PN code; otherwise scan() passes null.
        pnCode = flag == 3 ? getIntent().getStringExtra("pnCode") : null;
        ((TextView) findViewById(R.id.tv_title)).setText(flag == 3 ? R.string.ble_choose_mesh : R.string.ble_choose_network);
        scanResult = findViewById(R.id.tv_scan_result);
        currentBle = findViewById(R.id.tv_current_ble);
        wifiLayout = findViewById(R.id.layout_wifi);
        routerInput = findViewById(R.id.et_router_input);
        pwdInput = findViewById(R.id.et_pwd_input);
        for (int id : new int[]{R.id.finish, R.id.help, R.id.tv_refresh, R.id.iv_wifi_list, R.id.tv_confirm}) {
            findViewById(id).setOnClickListener(this);
        }
        ld = new LoadingDialog(this);
        ld.setInterceptBack(true);
        RecyclerView list = findViewById(R.id.rv_ble_device);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<BtParseInfo, BaseViewHolder>(R.layout.item_ble_device, devices) {
            @Override
            protected void convert(BaseViewHolder holder, BtParseInfo info) {
                // Both texts hold the device's name, since scan() fills localName and localPN from
                // it.
                holder.setText(R.id.tv_device_name, info.getLocalName());
                holder.setText(R.id.tv_mac_address_detail, info.getLocalPN());
                holder.setGone(R.id.tv_device_state, true);
                holder.setGone(R.id.img_state, true);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            if (position < devices.size()) {
                connect(devices.get(position).getBleDevice());
            }
        });
        list.setAdapter(adapter);
        // Registered in onCreate because result launchers must be registered before the activity
        // starts. Only result code WIFI_PICKED with data fills the SSID field; any other result,
        // such as a cancel, leaves the field unchanged.
        wifiList = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == WIFI_PICKED && result.getData() != null) {
                routerInput.setText(result.getData().getStringExtra("wifi_name"));
            }
        });
        BleManager.getInstance().init(getApplication());
        // Each scan stops after five seconds.
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder().setScanTimeOut(5000).build());
        scan();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.finish) {
            finish();
        } else if (id == R.id.help) {
            startActivity(new Intent(this, BleHelpPageActivity.class));
        } else if (id == R.id.tv_refresh) {
            scan();
        } else if (id == R.id.iv_wifi_list) {
            // Picking from the datalogger's visible networks needs a connected device, so the icon
            // does nothing before a connect.
            if (bleDevice != null) {
                wifiList.launch(new Intent(this, WiFiListActivity.class).putExtra("bleDevice", bleDevice));
            }
        } else if (id == R.id.tv_confirm) {
            sendWifi();
        }
    }

    private void scan() {
        // For each device BleLink reports, a row is added holding the BleDevice that a later tap
        // connects.
        BleLink.scan(this, scanResult, devices, adapter, pnCode, device -> {
            BtParseInfo info = new BtParseInfo();
            info.setLocalName(device.getName());
            info.setLocalPN(device.getName());
            info.setBleDevice(device);
            devices.add(info);
        });
    }

    private void connect(BleDevice device) {
        // The first callback runs on a successful connect: the dialog closes, the device is stored
        // and the Wi-Fi form is shown. The second runs on disconnect and, unless the disconnect
        // was requested or the activity is finishing, hides the form and shows a warning.
        BleLink.connect(this, ld, device, d -> {
            ld.close();
            bleDevice = d;
            currentBle.setText(d.getName());
            wifiLayout.setVisibility(View.VISIBLE);
        }, isActiveDisConnected -> {
            if (!isActiveDisConnected && !isFinishing()) {
                wifiLayout.setVisibility(View.GONE);
                Toast.makeText(BleChooseActivity.this, getString(R.string.link_disconnect), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Listens for the answer, then sends the Wi-Fi (WPA2 with AES, as the datalogger takes it). */
    private void sendWifi() {
        String ssid = routerInput.getText().toString().trim();
        // The password is not trimmed, so spaces around it are sent, and an empty password is
        // accepted.
        String pwd = pwdInput.getText().toString();
        if (bleDevice == null || TextUtils.isEmpty(ssid)) {
            Toast.makeText(this, getString(R.string.ble_choose_wifi_first), Toast.LENGTH_SHORT).show();
            return;
        }
        ld.setLoadingText(getString(R.string.loading_loading)).show();
        // Armed before subscribing, so the timeout also covers a subscription that never reports
        // back.
        handler.postDelayed(noAnswer, ANSWER_WAIT_MS);
        BleManager.getInstance().notify(bleDevice, rw_uuid_service, rw_uuid_notify, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                // Written only after the subscription is confirmed, so something is listening
                // before the answer can arrive. Example: SSID Home and password abc12345 give
                // AT+WFLKAP=Home,AES,WPA2_PSK,abc12345.
                write("AT+WFLKAP=" + ssid + ",AES,WPA2_PSK," + pwd);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                handler.removeCallbacks(noAnswer);
                ld.close();
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                String answer = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(data));
                Log.i(TAG, "onCharacteristicChanged: " + answer);
                // Any other notification is ignored and leaves the timeout running.
                if (!answer.startsWith("AT+WFLKAP")) {
                    return;
                }
                handler.removeCallbacks(noAnswer);
                ld.close();
                BleManager.getInstance().stopNotify(bleDevice, rw_uuid_service, rw_uuid_notify);
                // An answer containing W000 opens the success page and finishes this screen. Any
                // other AT+WFLKAP answer shows the failure toast and keeps the form for another
                // try.
                if (answer.contains("W000")) {
                    startActivity(new Intent(BleChooseActivity.this, NetworkConfigSuccessActivity.class).putExtra("bleDevice", bleDevice));
                    finish();
                } else {
                    Toast.makeText(BleChooseActivity.this, getString(R.string.ble_wifi_set_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends one command to the write characteristic; success is only logged, since the real answer
     * comes through the notify callback in sendWifi.
     */
    private void write(String command) {
        BleManager.getInstance().write(bleDevice, rw_uuid_service, rw_uuid_write, command.getBytes(), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Log.i(TAG, "onWriteSuccess: " + command);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                // A failed write ends the wait like a timeout, but shows the link-failed message
                // instead.
                handler.removeCallbacks(noAnswer);
                ld.close();
                Toast.makeText(BleChooseActivity.this, getString(R.string.link_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending timeout keeps noAnswer from running on a destroyed activity.
        handler.removeCallbacks(noAnswer);
        if (ld != null) {
            ld.close();
            // its own scan only (with flag 2 it has none)
            BleManager.getInstance().cancelScan();
        }
    }
}
