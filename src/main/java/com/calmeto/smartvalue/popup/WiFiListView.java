/*
 * Popup view that asks a connected BLE device for nearby Wi-Fi network names and lets the user tap
 * one. Construction inflates the layout, builds the loading dialog and the list adapter, and
 * starts a once-per-second link watchdog. It then shows the dialog and writes the query command. A
 * successful write subscribes to notifications, and each reply is parsed into WifiName, which is
 * cleared and refilled in place before the adapter redraws. Tapping a row hands its name to
 * SelectItemListener, and onDispose stops the watchdog and closes the dialog on selection, finish,
 * failure and after handled replies.
 */
package com.calmeto.smartvalue.popup;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.adapter.WiFiListAdapter;
import com.calmeto.ble.util.BinaryConversionUtils;
import com.calmeto.smartvalue.R;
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

public class WiFiListView extends ConstraintLayout implements View.OnClickListener {
    public static final String TAG = "WiFiListActivity";

    private RecyclerView routerList;

    private ConstraintLayout clNoDataLayout;
    private TextView refresh;
    /**
     * The same list object is handed to WiFiListAdapter, so it is only cleared and refilled, never
     * reassigned. A successful refill is followed by notifyDataSetChanged so the rows match its
     * contents.
     */
    private List<String> WifiName = new ArrayList<>();
    private WiFiListAdapter wiFiListAdapter;

    private Disposable mDisposable;

    List<ScanResult> scanResults = new ArrayList<>();

    /**
     * These three UUIDs address every BLE call in this view. The command goes to the write
     * characteristic, and replies come back on the notify characteristic, which read() also reads
     * directly. Both characteristics sit under the service UUID.
     */
    private final String rw_uuid_write = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_notify = "53300005-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";

    /**
     * Created in setData and shown by startScan, so setData must run first; onDispose and the
     * failure callbacks close it.
     */
    private LoadingDialog ld;
    /**
     * Ticks counted by the timeout timer after a failed notify subscription; at 15 the empty state
     * is shown. Refresh resets it to 0 so each new attempt gets the full count.
     */
    private int progress;
    //is failure
    private int isFailure = 0;

    // timer
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

    private Context mContext;
    private BleDevice bleDevice;
    private SelectItemListener listener;
    private FinishListener finishListener;

    private ImageView finish;

    /**
     * Fields are assigned before initView because initView starts the watchdog and the scan at
     * once, and both read bleDevice.
     */
    public WiFiListView(Context context, BleDevice bleDevice, SelectItemListener listener, FinishListener finishListener) {
        super(context);
        this.bleDevice = bleDevice;
        this.listener = listener;
        this.finishListener = finishListener;

        initView(context);
    }

    /**
     * setData must come before startScan, because startScan shows ld, which setData creates.
     */
    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.pop_ble_wifi, this);

        routerList = findViewById(R.id.recycler_router_list);
        clNoDataLayout = findViewById(R.id.cl_no_data_layout);

        finish = findViewById(R.id.finish);

        refresh = findViewById(R.id.tv_refresh);

        // onClick only acts on the finish and refresh ids, so taps on the list container or the
        // empty-state layout reach it and change nothing.
        routerList.setOnClickListener(this);
        clNoDataLayout.setOnClickListener(this);
        refresh.setOnClickListener(this);
        finish.setOnClickListener(this);
        setData();
        startScan();
    }

    @Override
    public void onClick(View view) {
        // Finish disposes and notifies only when a FinishListener was given; without one the tap
        // is ignored and the watchdog keeps polling.
        if(view.getId() == R.id.finish) {
            if(finishListener != null) {
                onDispose();
                finishListener.finish();
            }
        }else if(view.getId() == R.id.tv_refresh) {
            // Old names are cleared and redrawn away at once, so the list stays empty while the
            // new query runs.
            if (WifiName.size() != 0) {
                WifiName.clear();
                wiFiListAdapter.notifyDataSetChanged();
            }
            // A shut-down executor rejects new tasks, so a fresh one replaces it for the next
            // failure countdown; shutdownNow also interrupts a countdown still running.
            if (service != null) {
                service.shutdown();
                service.shutdownNow();
            }
            service = Executors.newSingleThreadScheduledExecutor();
            progress = 0;
            startScan();
        }
    }

    /**
     * Builds the dialog with back press blocked, then the list and its adapter over WifiName, then
     * the row click handler, and last starts the connection watchdog.
     */
    private void setData(){
        ld = new LoadingDialog(mContext);
        ld.setInterceptBack(true);
        ld.setShowTime(1000);
        routerList.setLayoutManager(new LinearLayoutManager(mContext));

        wiFiListAdapter = new WiFiListAdapter(WifiName);
        routerList.setAdapter(wiFiListAdapter);
        wiFiListAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Guards against a stale position after the list was cleared: with 3 names, position 3
            // is skipped.
            if (WifiName.size() > 0 && WifiName.size() > position) {
                String ssid = WifiName.get(position);
                Log.d("厚礼蟹", ssid);
                wiFiListAdapter.danSelect(view.findViewById(R.id.iv_green_nike));
                // The name is sent and the dialog and watchdog are released only when a listener
                // exists; otherwise the row is marked and nothing else happens.
                if (listener != null) {
                    listener.selectItem(ssid);
                    onDispose();
                }
            }
        });
        setConnect();
    }

    /**
     * 开始扫描热点
     * start scan wiFi
     */
    private void startScan() {
        // Shows the dialog, then writes the query; the reply is handled later in the write and
        // notify callbacks, not here.
        ld.setLoadingText(mContext.getString(R.string.loading_loading)).show();
        wirte("AT+INTPARA49?");
    }

    /**
     * Sends the command as String.getBytes() output, in the platform default charset, to the write
     * characteristic. Success leads to notifyMessage for the reply; failure stops the watchdog and
     * closes the dialog, leaving the list as it was.
     */
    private void wirte(String command) {
        BleManager.getInstance().write(bleDevice, rw_uuid_service, rw_uuid_write, command.getBytes(), new BleWriteCallback() {

            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                // The notify subscription is made only after a write succeeds, and each successful
                // write callback subscribes again.
                notifyMessage();
            }

            @Override
            public void onWriteFailure(BleException exception) {
                Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                onDispose();
                if (ld != null) {
                    ld.close();
                }
            }
        });
    }

    private void setConnect() {
        // The check runs on the main thread because of observeOn. When the Bluetooth manager is
        // missing or the device is no longer connected, onDispose disposes this same stored
        // subscription, so polling stops and the dialog closes.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((tick) -> {
                    if (BleManager.getInstance().getBluetoothManager() != null) {

                        boolean connected = BleManager.getInstance().isConnected(bleDevice);
                        if(!connected) {
                            onDispose();
                        }
                    }else{
                        onDispose();
                    }

                });
    }

    /**
     * 接收设备返回的数据
     */
    private void notifyMessage() {
        BleManager.getInstance().notify(bleDevice, rw_uuid_service, rw_uuid_notify, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                // On subscription failure a countdown runs instead. With zero delay and a
                // one-second period, ticks at 0 s, 1 s and so on make progress 1, 2 and onward,
                // reaching 15 at about 14 s, when the empty state is shown.
                Log.i(TAG, "onWriteFailure: onReadFailure");
                if (service != null) {
                    service.scheduleAtFixedRate(() -> {
                        progress++;
                        if (progress == 15) {
                            // views may only be touched on the UI thread
                            post(() -> {
                                routerList.setVisibility(View.GONE);
                                clNoDataLayout.setVisibility(View.VISIBLE);
                                onDispose();
                            });
                            // Shutting down the executor from inside its own task cancels the
                            // periodic task, so progress stops at 15.
                            service.shutdown();
                        }
                    }, 0, 1, TimeUnit.SECONDS);
                }
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // Reply bytes are turned into a hex string and then into text by
                // BinaryConversionUtils before parsing.
                String value = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(data));
                Log.i(TAG, "onRead: " + value);
                // Each notification replaces the whole list rather than adding to it.
                if (WifiName.size() != 0) {
                    WifiName.clear();
                }
                // A reply stops any running failure countdown, so the countdown cannot later swap
                // in the empty state.
                if (service != null) {
                    service.shutdown();
                }

                // Only replies containing both the marker text and '[' are parsed. Example:
                // AT+INTPARA:49[A,1],[B,2] gives the text between the first '[' and the last ']',
                // A,1],[B,2. Splitting on ],[ yields A,1 and B,2, and the part before each first
                // comma gives names A and B. An entry without a comma is kept whole, and [] yields
                // one empty name.
                if (value.contains("AT+INTPARA:49") && value.contains("[")) {
                    int firstPosition = value.indexOf("[");
                    int lastPosition = value.lastIndexOf("]");
                    if (firstPosition != -1 && lastPosition != -1) {
                        String substring = value.substring(firstPosition + 1, lastPosition);
                        Log.i(TAG, "setUpView: substring=" + substring);
                        String[] array = substring.split("],\\[");
                        for (int i = 0; i < array.length; i++) {
                            Log.i(TAG, "setUpView: 总段切割=" + array[i]);
                            Log.i(TAG, "onReadSuccess: wifi名称=" + array[i].split(",")[0]);
                            WifiName.add(array[i].split(",")[0]);
                        }
                        // Names were found, so the list is shown and the empty state hidden before
                        // the rows redraw.
                        routerList.setVisibility(VISIBLE);
                        clNoDataLayout.setVisibility(GONE);
                        wiFiListAdapter.notifyDataSetChanged();
                    } else {
                        routerList.setVisibility(View.GONE);
                        clNoDataLayout.setVisibility(VISIBLE);
                    }
                    // WifiName封装到adapter里面通知刷新
                    onDispose();
                } else {
                    // Any reply without the marker shows the empty state and releases the dialog
                    // and the watchdog.
                    routerList.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(VISIBLE);
                    onDispose();
                }
            }
        });
    }

    /**
     * Reads the notify characteristic once instead of waiting for a notification, and parses the
     * reply the same way as onCharacteristicChanged. Unlike that path, a reply without the marker
     * changes nothing. A read failure clears the names and shows the empty state.
     */
    private void read() {
        BleManager.getInstance().read(
                bleDevice,
                rw_uuid_service,
                rw_uuid_notify,
                new BleReadCallback() {
                    @Override
                    public void onReadFailure(BleException exception) {
                        Log.i(TAG, "onWriteFailure: onReadFailure");
                        if (WifiName.size() != 0) {
                            WifiName.clear();
                        }
                        if (ld != null) {
                            ld.close();
                        }
                        routerList.setVisibility(View.GONE);
                        clNoDataLayout.setVisibility(VISIBLE);
                        onDispose();
                    }

                    @Override
                    public void onReadSuccess(byte[] data) {
                        Log.i(TAG, "onReadSuccess: 读特征值数据成功" + data);
                        String value = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(data));
                        Log.i(TAG, "onRead: " + value);
                        if (WifiName.size() != 0) {
                            WifiName.clear();
                        }

                        if (value.contains("AT+INTPARA:49") && value.contains("[")) {
                            int firstPosition = value.indexOf("[");
                            int lastPosition = value.lastIndexOf("]");
                            if (firstPosition != -1 && lastPosition != -1) {
                                String substring = value.substring(firstPosition + 1, lastPosition);
                                Log.i(TAG, "setUpView: substring=" + substring);
                                String[] array = substring.split("],\\[");
                                for (int i = 0; i < array.length; i++) {
                                    Log.i(TAG, "setUpView: 总段切割=" + array[i]);
                                    Log.i(TAG, "onReadSuccess: wifi名称=" + array[i].split(",")[0]);
                                    WifiName.add(array[i].split(",")[0]);
                                }
                                routerList.setVisibility(VISIBLE);
                                clNoDataLayout.setVisibility(GONE);
                                wiFiListAdapter.notifyDataSetChanged();
                            } else {
                                routerList.setVisibility(View.GONE);
                                clNoDataLayout.setVisibility(VISIBLE);
                            }
                            // WifiName封装到adapter里面通知刷新
                            onDispose();

                        }
                    }
                });
    }

    /**
     * 释放资源
     */
    private void onDispose() {
        // Releases the watchdog and the dialog only; the executor and the notify subscription are
        // left as they are.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (ld != null) {
            ld.close();
        }

    }

    /**
     * Receives the parsed name of the tapped row.
     */
    public interface SelectItemListener{
        void selectItem(String wifiName);
    }

    /**
     * Called when the finish view is tapped, after onDispose has run.
     */
    public interface FinishListener{
        void finish();
    }
}
