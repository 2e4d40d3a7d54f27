/*
 * Shows the Wi-Fi networks a connected BLE device reports and returns the one the user taps to the
 * calling activity. onCreate builds the list and a once-a-second connection poll that closes the
 * screen if the device drops, then sends the query command. A successful write subscribes to the
 * notify characteristic, and each reply is parsed into WifiName, the list the adapter displays. If
 * subscribing fails, a ticker on the single-thread executor switches to the empty layout after 15
 * ticks unless a reply arrives first and shuts it down. onDispose ends a round by closing the
 * loading dialog and stopping the poll, and the refresh button starts a new round with a fresh
 * executor and counter.
 */
package com.calmeto.ble.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.R;
import com.calmeto.ble.adapter.WiFiListAdapter;
import com.calmeto.ble.util.BinaryConversionUtils;
import com.calmeto.ble.util.WifiUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WiFiListActivity extends AppCompatActivity {
    public static final String TAG = "WiFiListActivity";
    @BindView(R.id.recycler_router_list)
    RecyclerView routerList;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.tv_refresh)
    TextView refresh;
    @BindView(R.id.finish)
    ImageView finish;

    /**
     * Counter shared by two paths: the notify-failure ticker, which gives up at 15, and the "---"
     * retries in read(), which give up at 6; only refresh resets it.
     */
    private int progress;
    /**
     * Receiver built by setReceiver; onDispose unregisters it only when non-null.
     */
    private BroadcastReceiver Receiver;
    /**
     * Subscription of the connection poll from setConnect; disposed by onDispose.
     */
    private Disposable mDisposable;
    /**
     * Loading dialog shown by every write and closed by onDispose.
     */
    private LoadingDialog ld;
    private WiFiListAdapter wiFiListAdapter;

    private WifiManager wifiManager;
    private BleDevice bleDevice;
    /**
     * Write characteristic; read() also reads its value back.
     */
    private final String rw_uuid_write = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_notify = "53300005-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";
    /**
     * Runs the notify-failure timeout; a shut-down executor accepts no new tasks, so refresh
     * replaces it.
     */
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
    /**
     * The same list instance the adapter holds, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<String> WifiName = new ArrayList<>();
    List<ScanResult> scanResults = new ArrayList<>();
    /**
     * Failed reads so far; read() gives up once this reaches 8.
     */
    private int isFailure = 0;
    /**
     * Successful reads that held neither "---" nor a network list; read() gives up once this
     * reaches 8.
     */
    private int isRead = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_list);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(false).init();
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        setData();
        // Sent after setData because wirte shows ld, which setData creates.
        wirte("AT+INTPARA49?");
    }

    private void setData() {
        ld = new LoadingDialog(this);
        ld.setInterceptBack(true);
        routerList.setLayoutManager(new LinearLayoutManager(this));
        wiFiListAdapter = new WiFiListAdapter(WifiName);
        routerList.setAdapter(wiFiListAdapter);

        wiFiListAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The bounds check keeps a click from indexing past a list that a refresh has just
            // cleared.
            if (WifiName.size() > 0 && WifiName.size() > position) {
                String wiFiName = WifiName.get(position);
                wiFiListAdapter.danSelect(view.findViewById(R.id.iv_green_nike));

                // The caller receives the chosen name under "wifi_name" with result code 9898.
                setResult(9898, new Intent().putExtra("wifi_name", wiFiName));
                finish();
            }
        });
        // The poll starts only after the adapter is in place, since a disconnect finishes the
        // activity.
        setConnect();
    }

    /**
     * Created during field initialisation on the main thread, so delayed read() retries run there.
     */
    private Handler handler = new Handler();

    private void startScan() {
        // The application context is used for the system Wi-Fi service; scan results are announced
        // by a SCAN_RESULTS_AVAILABLE_ACTION broadcast.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        wifiManager.startScan();
    }

    private void setConnect() {
        // Ticks are observed on the main thread, so onDispose and finish() run there; the first
        // check comes one second after subscribing.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {

                    // A missing Bluetooth manager is treated the same as a dropped connection.
                    if (BleManager.getInstance().getBluetoothManager() != null) {
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            onDispose();
                            finish();
                        }
                    } else {
                        onDispose();
                        finish();
                    }
                });
    }

    /**
     * Builds, but does not register, a receiver that appends every non-empty SSID from a
     * scan-results broadcast to WifiName.
     */
    private void setReceiver() {
        Receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    Log.d("WifiFragment", "onReceive: 刷新数据");
                    // WifiName is not cleared here, so each further broadcast appends its names
                    // again.
                    scanResults = WifiUtils.scanResults(wifiManager, true);
                    for (ScanResult scanResult : scanResults) {
                        if (!TextUtils.isEmpty(scanResult.SSID)) {
                            WifiName.add(scanResult.SSID);
                        }
                    }

                    wiFiListAdapter.notifyDataSetChanged();
                }
            }
        };

    }

    /**
     * Sends an AT command to the write characteristic; the reply is collected by notifyMessage,
     * which runs only after the write succeeds.
     */
    private void wirte(String msg) {
        ld.setLoadingText(getString(R.string.loading_loading)).show();
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_write,
                msg.getBytes(),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, final byte[] justWrite) {
                        Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                        // Subscribing after the write means the reply to this command reaches
                        // onCharacteristicChanged.
                        notifyMessage();
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                            // Disposing before setConnect keeps two polls from running at once;
                            // the dialog also closes.
                            onDispose();
                            setConnect();
                        });
                    }
                });
    }

    /**
     * Enables notifications on the notify characteristic and turns each reply into list rows or
     * the empty layout.
     */
    private void notifyMessage() {
        BleManager.getInstance().notify(
                bleDevice,
                "53300000-0023-4BD4-BBD5-A6920E4C5653",
                rw_uuid_notify,
                true,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        Log.i(TAG, "onNotifySuccess: onNotifySuccess");

                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        Log.i(TAG, "onNotifyFailure: onNotifyFailure");
                        if (service != null) {
                            // Ticks at once and then every second off the main thread, so the 15th
                            // tick comes about 14 seconds after the failure; view changes go
                            // through runOnUiThread.
                            service.scheduleAtFixedRate(() -> {
                                progress += 1;
                                Log.e(TAG, "service: " + progress);
                                if (progress == 15) {
                                    runOnUiThread(() -> {
                                        routerList.setVisibility(View.GONE);
                                        clNoDataLayout.setVisibility(View.VISIBLE);
                                        onDispose();
                                    });
                                    // Shutting down from inside the task stops further ticks.
                                    service.shutdown();
                                }
                            }, 0, 1, TimeUnit.SECONDS);
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(final byte[] data) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onReadSuccess: 读特征值数据成功");
                        });
                        // The raw bytes are turned into hex and then decoded into text.
                        String backInfo = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(data));
                        Log.i(TAG, "onRead: " + backInfo);
                        // Each reply replaces the whole list rather than adding to it.
                        if (WifiName.size() != 0) {
                            WifiName.clear();
                        }
                        if (service != null) {
                            // A reply has arrived, so the 15-tick timeout is no longer needed.
                            service.shutdown();
                        }
                        // Reply lists networks as [name,...],[name,...]; keep the first field of each
                        if (backInfo.contains("AT+INTPARA:49") && backInfo.contains("[")) {
                            // For example, "AT+INTPARA:49=[Home,-40],[Office,-70]" gives the
                            // substring "Home,-40],[Office,-70", which splits into "Home,-40" and
                            // "Office,-70", adding the rows Home and Office.
                            int indexAa = backInfo.indexOf("[");
                            int indexBb = backInfo.lastIndexOf("]");
                            // indexAa is always found because "[" was checked above; a reply
                            // without "]" falls to the empty layout.
                            if (indexAa != -1 && indexBb != -1) {
                                String substring = backInfo.substring(indexAa + 1, indexBb);
                                Log.i(TAG, "setUpView: substring=" + substring);
                                String[] split = substring.split("],\\[");
                                for (int i = 0; i < split.length; i++) {
                                    Log.i(TAG, "setUpView: 总段切割=" + split[i]);
                                    Log.i(TAG, "onReadSuccess: wifi名称=" + split[i].split(",")[0]);
                                    String WifiName1 = split[i].split(",")[0];
                                    WifiName.add(WifiName1);
                                }
                                routerList.setVisibility(View.VISIBLE);
                                clNoDataLayout.setVisibility(View.GONE);

                                wiFiListAdapter.notifyDataSetChanged();
                            } else {
                                routerList.setVisibility(View.GONE);
                                clNoDataLayout.setVisibility(View.VISIBLE);
                            }
                            // The round ends whether or not names were found.
                            onDispose();
                        } else {
                            routerList.setVisibility(View.GONE);
                            clNoDataLayout.setVisibility(View.VISIBLE);
                            onDispose();
                        }

                    }
                });
    }

    /**
     * Reads the write characteristic directly and parses its value with the same rules as
     * notifyMessage, retrying until a list arrives or a limit is hit.
     */
    private void read() {
        BleManager.getInstance().read(
                bleDevice,
                "53300000-0023-4BD4-BBD5-A6920E4C5653",
                rw_uuid_write,
                new BleReadCallback() {

                    @Override
                    public void onReadFailure(final BleException exception) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onReadFailure: 读特征值数据失败");
                            // isFailure is checked before it is incremented, so failures with
                            // counts 0 to 7 retry and the ninth failure shows the empty layout.
                            if (isFailure >= 8) {
                                if (WifiName.size() != 0) {
                                    WifiName.clear();
                                }
                                routerList.setVisibility(View.GONE);
                                clNoDataLayout.setVisibility(View.VISIBLE);
                            onDispose();
                            } else {
                                // Failed reads are retried at once, with no delay.
                                read();
                            }
                            isFailure++;
                        });
                    }

                    @Override
                    public void onReadSuccess(final byte[] data) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onReadSuccess: 读特征值数据成功");
                        });
                        Log.i(TAG, "onReadSuccess: 读特征值数据成功" + data);
                        String backInfo = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(data));
                        Log.i(TAG, "onRead: " + backInfo);
                        if (WifiName.size() != 0) {
                            WifiName.clear();
                        }
                        // "---" means no answer yet; retry once a second
                        if (backInfo.contains("---")) {
                            // Starting from 0, progress allows six retries one second apart before
                            // giving up.
                            if (progress == 6) {
                                onDispose();
                                routerList.setVisibility(View.GONE);
                                clNoDataLayout.setVisibility(View.VISIBLE);
                            } else {
                                progress += 1;
                                // The one-second delay gives the device time to prepare its
                                // answer.
                                handler.postDelayed(() -> {
                                    read();
                                }, 1000);
                            }
                        } else {
                            // Same parsing as onCharacteristicChanged: the first comma field of
                            // each bracketed group becomes a row.
                            if (backInfo.contains("AT+INTPARA:49") && backInfo.contains("[")) {
                                int indexAa = backInfo.indexOf("[");
                                int indexBb = backInfo.lastIndexOf("]");
                                if (indexAa != -1 && indexBb != -1) {
                                    String substring = backInfo.substring(indexAa + 1, indexBb);
                                    Log.i(TAG, "setUpView: substring=" + substring);
                                    String[] split = substring.split("],\\[");
                                    for (int i = 0; i < split.length; i++) {
                                        Log.i(TAG, "setUpView: 总段切割=" + split[i]);
                                        Log.i(TAG, "onReadSuccess: wifi名称=" + split[i].split(",")[0]);
                                        String WifiName1 = split[i].split(",")[0];
                                        WifiName.add(WifiName1);
                                    }
                                    routerList.setVisibility(View.VISIBLE);
                                    clNoDataLayout.setVisibility(View.GONE);

                                    wiFiListAdapter.notifyDataSetChanged();
                                } else {
                                    routerList.setVisibility(View.GONE);
                                    clNoDataLayout.setVisibility(View.VISIBLE);
                                }
                                onDispose();
                            } else {
                                // An unrecognised reply is retried at once, eight times at most;
                                // the ninth such reply gives up.
                                if (isRead >= 8) {
                                    routerList.setVisibility(View.GONE);
                                    clNoDataLayout.setVisibility(View.VISIBLE);
                                    onDispose();
                                } else {
                                    read();
                                }
                                isRead++;
                            }
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll and the dialog so neither outlives the activity.
        onDispose();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity, and onDestroy later calls onDispose again.
        onDispose();

    }

    /**
     * Ends the current round: closes the dialog, unregisters the receiver if one was built, and
     * stops the connection poll.
     */
    private void onDispose() {
        if (ld != null)
            ld.close();
        if (Receiver != null) {
            unregisterReceiver(Receiver);
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }

    }

    @OnClick({R.id.finish, R.id.tv_refresh})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) { //返回按钮
            finish();
        } else if (view.getId() == R.id.tv_refresh) { //刷新
            // Clearing first empties the visible list while the new query runs.
            if (WifiName.size() != 0) {
                WifiName.clear();
                wiFiListAdapter.notifyDataSetChanged();
            }
            // A new executor lets a notify failure after a refresh start the timeout again.
            if (service != null) {
                service.shutdown();
                // shutdownNow also cancels ticks already scheduled and interrupts one that is
                // running.
                service.shutdownNow();
            }
            service = Executors.newSingleThreadScheduledExecutor();
            // The new timeout and the "---" retries count from zero again.
            progress = 0;
            wirte("AT+INTPARA49?");
        }
    }
}
