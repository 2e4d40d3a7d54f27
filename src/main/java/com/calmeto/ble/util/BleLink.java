package com.calmeto.ble.util;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.ble.R;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.mivovex.utils.ext.RegularNewUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.List;

/**
 * The BLE screens' scan for dataloggers (they advertise their PN as their name) and their connect
 * (BleChooseActivity, LocalModeH5Activity): a loading dialog while linking, MTU 247, a toast when
 * the link fails.
 */
public final class BleLink {

    public interface OnDevice {
        void on(BleDevice device);
    }

    public interface Lost {
        void onLost(boolean isActiveDisConnected);
    }

    /**
     * Scans unless a scan runs: empties the list, then hands each datalogger found (only the one
     * with that PN, when pnCode is given) to found, and shows how many were found.
     */
    public static void scan(Activity activity, TextView scanResult, List<?> list, RecyclerView.Adapter<?> adapter,
                            String pnCode, OnDevice found) {
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            return;
        }
        list.clear();
        adapter.notifyDataSetChanged();
        scanResult.setText(R.string.ble_scanning);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice device) {
                String name = device.getName();
                if (RegularNewUtils.isPnCode(name) && (TextUtils.isEmpty(pnCode) || pnCode.equals(name))) {
                    found.on(device);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                scanResult.setText(list.isEmpty() ? activity.getString(R.string.device_not_found)
                        : activity.getString(R.string.ble_found_count, list.size()));
            }
        });
    }

    /** Stops the scan and connects; linked runs once the MTU is set (the dialog still shows). */
    public static void connect(Activity activity, LoadingDialog ld, BleDevice device, OnDevice linked, Lost lost) {
        BleManager.getInstance().cancelScan();
        ld.setLoadingText(activity.getString(R.string.loading_linking)).show();
        BleManager.getInstance().connect(device, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice d, BleException exception) {
                ld.close();
                Toast.makeText(activity, activity.getString(R.string.link_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onConnectSuccess(BleDevice d, BluetoothGatt gatt, int status) {
                BleManager.getInstance().setMtu(d, 247, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        ld.close();
                        BleManager.getInstance().disconnect(d);
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        linked.on(d);
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice d, BluetoothGatt gatt, int status) {
                lost.onLost(isActiveDisConnected);
            }
        });
    }
}
