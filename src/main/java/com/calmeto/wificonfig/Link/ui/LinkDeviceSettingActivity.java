/*
 * Binds ModbusTCPService in onCreate and, once bound, sends one read per register segment. Each
 * read is an RTU read frame wrapped in a LinkForward2DeviceReq so the datalogger passes it on.
 * Each reply's callback is posted to the main thread, where show appends one row per register to
 * rows and refreshes the adapter. Rows therefore appear in the order the replies arrive.
 */
package com.calmeto.wificonfig.Link.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.wifi.bean.Segment;
import com.calmeto.wifi.modbus.Forward2DeviceReq;
import com.calmeto.wifi.modbus.Forward2DeviceRsp;
import com.calmeto.wifi.modbus.wrapper.LinkForward2DeviceReq;
import com.calmeto.wifi.service.ModbusTCPService;
import com.calmeto.wificonfig.Link.bean.CollectorMsg;
import com.calmeto.wificonfig.Link.ui.adapter.DeviceSettingAdapter;
import com.calmeto.wificonfig.Link.util.CustomToast;
import com.calmeto.wificonfig.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One settings group of the device behind the datalogger (opened from LinkSettingFragment with
 * "link_title" and the group's register segments in "param"): reads each segment's registers
 * through the datalogger and lists them, one row a register.
 */
public class LinkDeviceSettingActivity extends AppCompatActivity {

    /** The Modbus address of the device behind the datalogger. */
    private static final int DEVICE_ADDRESS = 1;

    /**
     * Handed to DeviceSettingAdapter; only show changes it, on the main thread, and each change is
     * followed by notifyDataSetChanged.
     */
    private final List<CollectorMsg> rows = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DeviceSettingAdapter adapter;
    private ArrayList<Segment> segments;
    private ModbusTCPService service;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((ModbusTCPService.LocalBinder) binder).getService();
            readSegments();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_activity_device_setting);
        Bundle extras = getIntent().getExtras();
        // segments stays null when the extras or "param" are missing, and readSegments then sends
        // nothing.
        segments = extras == null ? null : extras.getParcelableArrayList("param");
        ((TextView) findViewById(R.id.tv_main_title)).setText(extras == null ? null : extras.getString("link_title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        adapter = new DeviceSettingAdapter(this, rows);
        ((ListView) findViewById(R.id.lv_device_setting)).setAdapter(adapter);
        bindService(new Intent(this, ModbusTCPService.class), connection, BIND_AUTO_CREATE);
    }

    private void readSegments() {
        if (segments == null) {
            return;
        }
        for (Segment segment : segments) {
            int function = parseFunction(segment.getFunNumber());
            // For a segment with function "03", start 100 and length 2, this asks device address 1
            // for holding registers 100 and 101.
            byte[] rtu = Forward2DeviceReq.rtuRead(DEVICE_ADDRESS, function, segment.getStartAddress(), segment.getLength());
            // The reply reaches show through handler, so rows and the adapter are only touched on
            // the main thread. A reply that is not a Forward2DeviceRsp shows every row of that
            // segment as "--".
            boolean sent = service.writeFrame(new LinkForward2DeviceReq(rtu, (byte) DEVICE_ADDRESS, rtu.length),
                    (msg, code) -> handler.post(() -> show(segment, msg instanceof Forward2DeviceRsp ? ((Forward2DeviceRsp) msg).registers() : null)));
            // On the first send that writeFrame refuses, one toast shows and the remaining
            // segments are skipped.
            if (!sent) {
                CustomToast.shortToast(this, R.string.link_collector_result_tip_error_status);
                return;
            }
        }
    }

    /** Function "03"/"3" reads holding registers, anything else input registers (04). */
    private static int parseFunction(String funNumber) {
        try {
            // Read as hex: "03" and "3" give 3, while "10" gives 16 and so falls to 4. Null or
            // "abc" throw and also give 4.
            return Integer.parseInt(funNumber.trim(), 16) == 3 ? 3 : 4;
        } catch (RuntimeException e) {
            return 4;
        }
    }

    private void show(Segment segment, int[] registers) {
        for (int i = 0; i < segment.getLength(); i++) {
            // Each row is named by its register address, start plus offset. With length 3 and a
            // two-register reply, the third row shows "--".
            String value = registers == null || i >= registers.length ? "--" : String.valueOf(registers[i]);
            rows.add(new CollectorMsg(String.valueOf(segment.getStartAddress() + i), value));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops replies that were posted but have not run yet, so show does not run after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        unbindService(connection);
    }
}
