/*
 * Reads the device identity from the extras once, then builds the same four-field map for both
 * calls. The map goes to sendDeviceCmd with the typed command added, and to getDeviceCmdLog on its
 * own. A command is normalized first: spaces are removed and letters uppercased, then it is
 * checked. After a successful send, the log is fetched again, so it shows the new entry when the
 * server has one.
 */
package com.calmeto.newvalue.home.devicedetail;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.android.network.rx.DefaultDialogCallBack;
import com.calmeto.android.network.rx.RxHelper;
import com.calmeto.manager.constants.BasicResponse;
import com.calmeto.manager.constants.IBaseView;
import com.calmeto.newvalue.ApiService;
import com.calmeto.newvalue.home.devicedetail.adapter.DeviceCmdLogAdapter;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.constants.UrlConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Debugging a device (extras pn, sn, devcode, devaddr): a raw command in hex is sent to it through
 * the cloud (nv-Rx sendDeviceCmd), and the datalogger's command log is listed (getDeviceCmdLog).
 * A command that is not pairs of hex digits is refused before sending.
 */
public class DeviceDebugActivity extends AppCompatActivity implements IBaseView {
    /**
     * The adapter holds this same list; loadLog() refills it in place.
     */
    private final List<String> cmdLog = new ArrayList<>();
    private DeviceCmdLogAdapter adapter;
    private ApiService api;
    private String pn;
    private String sn;
    private int devcode;
    /**
     * Missing int extras default to 0, and missing string extras stay null; both are sent as they
     * are.
     */
    private int devaddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_debug);
        pn = getIntent().getStringExtra("pn");
        sn = getIntent().getStringExtra("sn");
        devcode = getIntent().getIntExtra("devcode", 0);
        devaddr = getIntent().getIntExtra("devaddr", 0);
        // One service instance serves every send and log request of this screen.
        api = RxHelper.INSTANCE.getApiServer(this, UrlConstant.isUrl(), ApiService.class);
        RecyclerView rvCmdLog = findViewById(R.id.rv_cmd_log);
        rvCmdLog.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceCmdLogAdapter(cmdLog);
        rvCmdLog.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        EditText etCmd = findViewById(R.id.et_cmd);
        // The field is read when tapped, so the text at that moment is sent.
        findViewById(R.id.tv_send).setOnClickListener(v -> send(etCmd.getText().toString()));
        loadLog();
    }

    private void send(String text) {
        // Example: "01 03 0a" becomes "01030A", 6 hex digits, and passes; "a1 b" becomes "A1B",
        // which is odd in length and is refused.
        String cmd = text.replace(" ", "").toUpperCase();
        // Empty, odd in length, or holding any non-hex character: the user sees a toast and
        // nothing is sent.
        if (cmd.isEmpty() || cmd.length() % 2 != 0 || !cmd.matches("[0-9A-F]+")) {
            ToastUtils.showShort(getString(R.string.device_cmd_invalid));
            return;
        }
        // device() returns a new map on each call, so adding "cmd" here never leaks into the log
        // request.
        Map<String, Object> map = device();
        map.put("cmd", cmd);
        RxHelper.INSTANCE.defaultRequest(api.sendDeviceCmd(map), new DefaultDialogCallBack<Object>(this, this) {
            @Override
            public void onSuccess(Object response) {
                ToastUtils.showShort(getString(R.string.device_cmd_sent));
                // The log is fetched again so the new command can show up in the list.
                loadLog();
            }

            @Override
            public void onError(BasicResponse<Object> response) {
                if (response.getMessage() != null) ToastUtils.showShort(response.getMessage());
            }

            @Override
            public void onFailure(@NonNull Throwable e, boolean netWork) {
            }
        }, this);
    }

    private void loadLog() {
        RxHelper.INSTANCE.defaultRequest(api.getDeviceCmdLog(device()), new DefaultDialogCallBack<Object>(this, this) {
            @Override
            public void onSuccess(Object response) {
                cmdLog.clear();
                // An answer that is not a list leaves the log empty; each element that is shown is
                // turned into text with String.valueOf, so null becomes "null".
                if (response instanceof List) {
                    for (Object line : (List<?>) response) cmdLog.add(String.valueOf(line));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BasicResponse<Object> response) {
                if (response.getMessage() != null) ToastUtils.showShort(response.getMessage());
            }

            @Override
            public void onFailure(@NonNull Throwable e, boolean netWork) {
            }
        }, this);
    }

    /**
     * The map identifies the device by pn, sn, devcode and devaddr; both requests send it.
     */
    private Map<String, Object> device() {
        Map<String, Object> map = new HashMap<>();
        map.put("pn", pn);
        map.put("sn", sn);
        map.put("devcode", devcode);
        map.put("devaddr", devaddr);
        return map;
    }

    @Override
    public Context getViewContext() {
        // This activity is both view context and lifecycle owner, so requests are tied to its
        // lifecycle.
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
