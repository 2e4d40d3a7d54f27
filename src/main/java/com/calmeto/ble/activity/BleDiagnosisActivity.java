/*
 * Shows whether the datalogger's three network links work, first from the booleans the opening
 * intent carries, then from the datalogger's own answer over BLE. onCreate binds the views, draws
 * the intent's state through show and starts diagnose. diagnose needs the BLE link to be open: it
 * subscribes to the notify characteristic and, only once that succeeds, writes the query to the
 * write characteristic. Each notification is decoded to text and, when it is the expected reply
 * with at least four fields, redraws the three rows and the summary through show.
 */
package com.calmeto.ble.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.R;
import com.calmeto.ble.util.BinaryConversionUtils;

/**
 * The network diagnosis of a datalogger after its Wi-Fi was set: the three links (inverter to
 * datalogger "isOne", datalogger to router "isTwo", router to cloud "isThree") as the extras give
 * them, then as the datalogger reports them (AT+INTPARA48?: device 1 = answers, router and cloud
 * 0 = connected). Re-diagnose asks again; done drops the BLE link.
 */
public class BleDiagnosisActivity extends AppCompatActivity {
    public static final String TAG = "BleDiagnosisActivity";
    /**
     * Both the write and notify characteristics are looked up under rw_uuid_service, so all three
     * UUIDs must belong to that one GATT service.
     */
    private final String rw_uuid_write = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_notify = "53300005-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";

    private BleDevice bleDevice;
    private TextView result;
    private TextView device;
    private TextView router;
    private TextView cloud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_diagnosis);
        // The device handed over by the previous screen; diagnose queries it, so it must still be
        // connected when this screen opens.
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        result = findViewById(R.id.tv_diagnosis_result);
        device = findViewById(R.id.tv_device_bt_collector);
        router = findViewById(R.id.tv_collector_bt_router);
        cloud = findViewById(R.id.tv_router_bt_cloud);
        // Re-diagnose repeats the whole notify-then-write sequence on the same device.
        findViewById(R.id.tv_re_diagnosis).setOnClickListener(v -> diagnose());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Disconnects every BLE device BleManager holds, not only this one, before closing.
            BleManager.getInstance().disconnectAllDevice();
            finish();
        });
        // A missing extra reads as false, so that link shows its failure text until the datalogger
        // answers.
        show(getIntent().getBooleanExtra("isOne", false), getIntent().getBooleanExtra("isTwo", false),
                getIntent().getBooleanExtra("isThree", false));
        diagnose();
    }

    /**
     * Each true flag shows the shared link-ok text and each false one its own link's failure text;
     * the summary is ok only when all three are true, e.g. true, true, false gives the fail
     * summary.
     */
    private void show(boolean one, boolean two, boolean three) {
        device.setText(one ? R.string.ble_link_ok : R.string.ble_device_link_fail);
        router.setText(two ? R.string.ble_link_ok : R.string.collector_bt_router);
        cloud.setText(three ? R.string.ble_link_ok : R.string.router_not_cloud);
        result.setText(one && two && three ? R.string.ble_diagnosis_ok : R.string.ble_diagnosis_fail);
    }

    private void diagnose() {
        // With no open link nothing can be asked, so only the summary changes and the three rows
        // keep their last state.
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            result.setText(R.string.link_disconnect);
            return;
        }
        // Notifications are enabled before the query is written so the answer, which only arrives
        // as a notification, is not missed.
        BleManager.getInstance().notify(bleDevice, rw_uuid_service, rw_uuid_notify, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                // onWriteSuccess is left empty because the result comes back through
                // onCharacteristicChanged, not from the write.
                BleManager.getInstance().write(bleDevice, rw_uuid_service, rw_uuid_write, "AT+INTPARA48?".getBytes(), new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        result.setText(R.string.link_failed);
                    }
                });
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                // A notify failure means the query is never written.
                result.setText(R.string.link_failed);
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // The raw bytes are turned into hex and then decoded back into text before
                // parsing.
                String answer = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(data));
                Log.i(TAG, "onCharacteristicChanged: " + answer);
                // AT+INTPARA:48,<device>,<router>,<cloud>
                String[] f = answer.trim().split(",");
                // Example: "AT+INTPARA:48,1,0,0" splits into four fields, device "1", router "0",
                // cloud "0", so all three links show ok. Any other notification, or a reply with
                // fewer than four fields, is ignored and the screen stays as it was.
                if (answer.contains("AT+INTPARA:48") && f.length >= 4) {
                    show("1".equals(f[1].trim()), "0".equals(f[2].trim()), "0".equals(f[3].trim()));
                }
            }
        });
    }
}
