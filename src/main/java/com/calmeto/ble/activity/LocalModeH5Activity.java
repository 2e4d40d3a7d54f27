/*
 * Lists the BLE dataloggers found nearby and opens the local data screen for the one tapped.
 * onCreate reads the login flag, builds the adapter over the devices list, registers a launcher
 * that rescans whenever the launched activity returns, sets a 5000 ms scan rule and hands scanning
 * to the permission flow, which calls scan when ready. A tap connects through BleLink, and once
 * the MTU is set listen enables notifications; on success it starts DataInfoWebViewActivity with
 * the device name as PN, the login flag and the device. A notify failure drops the link and shows
 * a toast, and a lost link posts a ble_disconnected event.
 */
package com.calmeto.ble.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.ble.R;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.ble.util.BleLink;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.util.BleUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Local monitoring's entry (the login page's tools without an account, "isLogin" false; Mine with
 * one, true): after the BLE permission flow, lists the dataloggers a scan finds (they advertise
 * their PN); a tapped one is connected, its answers are put on EventBus (BleUtils.notifyMessage),
 * and DataInfoWebViewActivity shows its data through the H5 page. A lost link posts
 * MessageEvent "ble_disconnected".
 */
public class LocalModeH5Activity extends AppCompatActivity {
    /**
     * Extra keys put on the intent to DataInfoWebViewActivity; BLE_IS_LOGIN is also read from this
     * activity's own intent.
     */
    public static final String BLE_PN = "blePn";
    public static final String BLE_IS_LOGIN = "isLogin";
    public static final String BLE_IS_DEVICE = "bleDevice";

    /**
     * Both the adapter's data and the scan's target: scan clears and refills this same list, so
     * the adapter sees each change.
     */
    private final List<BleDevice> devices = new ArrayList<>();
    private BaseQuickAdapter<BleDevice, BaseViewHolder> adapter;
    private TextView scanResult;
    private LoadingDialog ld;
    private boolean isLogin;
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_mode_h5);
        isLogin = getIntent().getBooleanExtra(BLE_IS_LOGIN, false);
        scanResult = findViewById(R.id.tv_scan_result);
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        findViewById(R.id.tv_refresh).setOnClickListener(v -> scan());
        ld = new LoadingDialog(this);
        // While linking, Back cannot dismiss the dialog.
        ld.setInterceptBack(true);
        RecyclerView list = findViewById(R.id.rv_ble_device);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<BleDevice, BaseViewHolder>(R.layout.item_ble_device, devices) {
            @Override
            protected void convert(BaseViewHolder holder, BleDevice device) {
                holder.setText(R.id.tv_device_name, device.getName());
                holder.setText(R.id.tv_mac_address_detail, device.getMac());
                // The state text and icon are hidden in this list; only name and MAC show.
                holder.setGone(R.id.tv_device_state, true);
                holder.setGone(R.id.img_state, true);
            }
        };
        // position indexes the same list the adapter shows, so the tapped row's device is the one
        // connected.
        adapter.setOnItemClickListener((a, view, position) -> connect(devices.get(position)));
        list.setAdapter(adapter);
        // Whatever result the launched activity returns, a new scan starts.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> scan());
        BleUtils.getInstance().setScanRule(getApplication(), 1, 5000);
        // scan runs only once the permission flow reports that permissions and Bluetooth are in
        // place.
        BleH5PermissionUtils.getInstance().setFirstPermissionPrompt(this, BluetoothAdapter.getDefaultAdapter(), resultLauncher, this::scan);
    }

    private void scan() {
        // A null pnCode accepts any PN name, and each match is appended to devices.
        BleLink.scan(this, scanResult, devices, adapter, null, devices::add);
    }

    private void connect(BleDevice device) {
        // listen runs only after the MTU is set; the loading dialog stays up until listen's notify
        // callbacks close it.
        BleLink.connect(this, ld, device, this::listen,
                isActiveDisConnected -> EventBus.getDefault().post(new MessageEvent("ble_disconnected")));
    }

    private void listen(BleDevice device) {
        BleUtils.getInstance().notifyMessage(device, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                ld.close();
                // Navigation happens only after notifications are on, so the next screen can
                // receive the device's answers.
                Intent intent = new Intent(LocalModeH5Activity.this, DataInfoWebViewActivity.class);
                intent.putExtra(BLE_PN, device.getName());
                intent.putExtra(BLE_IS_LOGIN, isLogin);
                intent.putExtra(BLE_IS_DEVICE, device);
                startActivity(intent);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                ld.close();
                // The link is dropped so a retry starts with a fresh connect.
                BleManager.getInstance().disconnect(device);
                Toast.makeText(LocalModeH5Activity.this, getString(R.string.link_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ld.close();
        // Destroying this list screen stops any scan and disconnects every BLE device.
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().disconnectAllDevice();
    }
}
