/*
 * Runs a Bluetooth LE scan through BleManager as soon as the screen opens, and again on each tap
 * of the scan button. Each started scan empties the name list, and each device seen with a new,
 * non-empty name adds a row. Tapping a row stops the scan and returns that name as the result. The
 * scan is also cancelled when the activity is destroyed.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.smartvalue.databinding.ActivityAddDeviceToScanBluetoothBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.selrivia.frame10.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a nearby Bluetooth device: scans, lists the named devices, and returns the chosen name as
 * its PN under "PN".
 */
public class AddDeviceToScanBluetoothActivity extends BaseActivity {
    /**
     * This is the adapter's backing list, so it is changed in place and then followed by
     * notifyDataSetChanged. It never holds the same name twice.
     */
    private final List<String> names = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    /**
     * The screen is opened for a result, so the caller reads the picked name from the "PN" extra
     * in onActivityResult under this requestCode.
     */
    public static void start(Activity activity, int requestCode, boolean isAdd) {
        Intent intent = new Intent(activity, AddDeviceToScanBluetoothActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddDeviceToScanBluetoothBinding binding = ActivityAddDeviceToScanBluetoothBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, names) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        // The scan is cancelled before the result is returned, so no further callbacks touch the
        // list once the activity finishes.
        adapter.setOnItemClickListener((a, view, position) -> {
            BleManager.getInstance().cancelScan();
            setResult(RESULT_OK, new Intent().putExtra("PN", names.get(position)));
            finish();
        });
        binding.rvDeviceList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDeviceList.setAdapter(adapter);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.tvScan.setOnClickListener(v -> startScan());
        startScan();
    }

    @Override
    protected void onDestroy() {
        // Leaving by the back arrow or any other way still stops an ongoing scan here.
        BleManager.getInstance().cancelScan();
        super.onDestroy();
    }

    /**
     * The list is cleared only when the scan reports a successful start; if the scan fails to
     * start, the rows from the previous scan stay on screen.
     */
    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                if (success) {
                    names.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Devices with no advertised name are skipped, and a device seen repeatedly under
                // the same name adds just one row.
                if (!TextUtils.isEmpty(bleDevice.getName()) && !names.contains(bleDevice.getName())) {
                    names.add(bleDevice.getName());
                    adapter.notifyDataSetChanged();
                }
            }

            // Nothing happens when the scan ends; the list keeps the names collected during the
            // scan.
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }
}
