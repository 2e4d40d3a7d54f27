/*
 * After a device has been set up, this screen shows the device's name and a 30-second countdown
 * and lets the user finish, close, or run a diagnosis over BLE. A diagnosis writes an AT command
 * to one characteristic, then reads that same characteristic back, polling while the reply holds
 * "---". A status reply sets three flags that choose between BleSuccessActivity and
 * BleDiagnosisActivity, and a firmware reply in the listed ranges triggers a restart command. The
 * countdown, failures and status replies all lead to one of these screens, but only while the
 * device is connected.
 */
package com.calmeto.ble.activity;

import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.R;
import com.calmeto.ble.util.BinaryConversionUtils;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SystemUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class NetworkConfigSuccessActivity extends AppCompatActivity {

    public static String TAG = "NetworkConfigSuccessActivity";
    private QMUISkinManager skinManager;

    //读写特征值与服务 uuid
    private String rw_uuid_chara = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    /**
     * Write and read use the same service and characteristic pair, so each reply is read from the
     * characteristic just written to.
     */
    private String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";

    private Disposable disposable;
    private BleDevice bleDevice;

    /**
     * The status-reply parse sets these to record which of the three status fields had the
     * expected value. They are only ever set to true, so once set they stay true for this
     * instance, and they are passed to the diagnosis screen.
     */
    private boolean isOne = false, isTwo = false, isThree = false;

    @BindView(R.id.tv_current_wifi)
    TextView currentBle;

    @BindView(R.id.tv_time)
    TextView                 tvTime;
    private   LoadingDialog   ld;

    /**
     * Set in onCreate to the newest instance and cleared in onDestroy.
     */
    public static NetworkConfigSuccessActivity mContext;
    /**
     * Seconds left in the countdown; it starts at 30 to match the fixed "30" that setTime shows.
     */
    private       long                         mLong = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The skin factory must be installed before super.onCreate, because a LayoutInflater
        // accepts a factory only once and AppCompat installs its own during onCreate.
        LayoutInflater layoutInflater = LayoutInflater.from(this);//使用此方法
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_config_success);
        ButterKnife.bind(this);
        mContext = this;
        skinManager = QMUISkinManager.defaultInstance(this);
        ld = new LoadingDialog(this);
        ld.setInterceptBack(true);
        ld.setShowTime(1000);
        // The device may be absent from the intent; it then stays null, and here only the label
        // update is skipped.
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        if (bleDevice != null) {
            currentBle.setText(bleDevice.getName());
        }

        setTime();
    }

    /**
     * A java.util.Timer cannot be reused once cancelled, and onDispose cancels it, so setTime must
     * not run again after onDispose.
     */
    private final Timer timer = new Timer();

    private void setTime() {
        // The initial text shows 30; because the task is scheduled with zero delay, its first run
        // drops the count to 29 right away.
        tvTime.setText(mContext.getString(R.string.need_about) + "30" + mContext.getString(R.string.time_please_wait));
        timer.schedule(timerTask, 0, 1000);
    }

    //查询固件版本号
    public void queryDeviceVersionNumber() {
        // Commands go out as wirte's s.getBytes(), in the platform default charset.
        wirte("AT+FWVER?");
    }

    //查询 WiFi 与蓝牙状态
    public void checkWifiBle() {
        wirte("AT+INTPARA48?");
    }
    //重启设备指令
    public void restartDeviceInstruction() {
        //要重启
        wirte("AT+INTPARA=29,1");
    }

    /**
     * Every command goes through this method. On write success it starts a five-tick interval that
     * only logs and then reads the reply; on write failure it stops everything, shows a toast and
     * opens the diagnosis screen.
     */
    private void wirte(String s) {
        Log.i(TAG, "wirte: 走了 str=" + s);
        //向设备发送数据
        BleManager.getInstance().write(bleDevice, rw_uuid_service, rw_uuid_chara, s.getBytes(), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                runOnUiThread(() -> {
                    // This takes ticks 0 to 4 at one-second spacing and only logs them; its
                    // disposable is the one onDispose disposes.
                    disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.newThread()).take(5).observeOn(AndroidSchedulers.mainThread()).subscribe(wifi_message -> Log.i(TAG, "wifi_message " + wifi_message));
                    read();
                });
            }

            @Override
            public void onWriteFailure(BleException exception) {
                runOnUiThread(() -> {
                    Log.i(TAG, "onWriteFailure: 发送数据到设备失败" + exception);
                    onDispose();
                    ToastUtils.showToastSHORT(NetworkConfigSuccessActivity.this, "指令下发失败");
                    intoDiagnosisActivity();
                });
            }
        });
    }

    /**
     * Reads the reply once. An interim reply containing "---" schedules another read a second
     * later, so this can repeat until a final reply or a read failure arrives.
     */
    private void read() {
        //读取硬件返回数据
        BleManager.getInstance().read(bleDevice, rw_uuid_service, rw_uuid_chara, new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {
                runOnUiThread(() -> Log.i(TAG, "onReadSuccess: 读特征值数据成功"));
                // 获取设备返回的16进制串
                String decode = BinaryConversionUtils.byte2hex(data);
                String decode_str = BinaryConversionUtils.decode(decode);
                Log.i(TAG, "onReadSuccess: " + decode_str);
                //取到 ---  间隔一秒左右取一次
                if (decode_str.contains("---")) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            read();
                        }
                    }, 1000);
                    return;
                }
                Log.i(TAG, "onReadSuccess:+16进制串 " + decode_str);
                // A final reply stops the countdown and the log interval, so the timeout no longer
                // opens the diagnosis screen on its own.
                onDispose();
                //取到 AT+INTPARA:48  WiFi 和蓝牙状态
                if (decode_str.contains("AT+INTPARA:48")) {
                    String substring = "";
                    try {
                        // Takes everything after the first comma; if there is no comma, indexOf
                        // gives -1, so the whole string is kept.
                        substring = decode_str.substring(decode_str.indexOf(",") + 1).trim();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Example: "AT+INTPARA:48,1,0,0" leaves "1,0,0", giving trim "1", trim1 "0,0",
                    // trim2 "0" and trim3 "0"; all three flags become true and the success screen
                    // opens.
                    String trim = substring.contains(",") ? substring.substring(0, substring.indexOf(",")).trim() : substring.trim();
                    String trim1 = substring.contains(",") ? substring.substring(substring.indexOf(",") + 1).trim() : "";
                    String trim2 = trim1.contains(",") ? trim1.substring(0, trim1.indexOf(",")).trim() : trim1;
                    String trim3 = trim1.contains(",") ? trim1.substring(trim1.indexOf(",") + 1).trim() : "";
                    Log.i(TAG, "剪切 : trim=" + trim + "   trim1=" + trim1 + "   trim2=" + trim2 + "   trim3=" + trim3);
                    if ("1".equals(trim)) {
                        isOne = true;
                    }
                    if ("0".equals(trim2)) {
                        isTwo = true;
                    }
                    if ("0".equals(trim3)) {
                        isThree = true;
                    }
                    // If any flag is still false, including when a reply has fewer fields and the
                    // missing parts are empty strings, the diagnosis screen opens instead.
                    if (isOne && isTwo && isThree) {
                        intoSuccessActivity();
                    } else {
                        intoDiagnosisActivity();
                    }
                    //固件版本号  AT+FWVER:
                } else if (decode_str.contains("AT+FWVER:")) {
                    String substring = "";
                    try {
                        // Takes the text after the last colon. Example: "AT+FWVER:7.3.12" gives
                        // "7.3.12", so trim is "7", trim1 is "3.12" and trim2 is "3"; major
                        // version 7 with minor 3 sends the restart command.
                        substring = decode_str.substring(decode_str.lastIndexOf(":") + 1).trim();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String trim = substring.substring(0, substring.indexOf(".")).trim();
                    String trim1 = substring.substring(substring.indexOf(".") + 1).trim();
                    String trim2 = trim1.substring(0, trim1.indexOf(".")).trim();
                    Log.i(TAG, "剪切 : trim=" + trim + "   trim1=" + trim1 + "   trim2=" + trim2);
                    //需要重启设备的版本号 7.1.x ~ 7.9.x，或次版本号 51 ~ 59
                    if (Integer.parseInt(trim) == 7 && Integer.parseInt(trim2) >= 1 && Integer.parseInt(trim2) <= 9) {
                        restartDeviceInstruction();
                    } else if (Integer.parseInt(trim2) >= 51 && Integer.parseInt(trim2) <= 59) {
                        restartDeviceInstruction();
                    }

                }
            }

            @Override
            public void onReadFailure(BleException exception) {
                runOnUiThread(() -> {
                    Log.i(TAG, "onReadFailure: 读特征值数据失败" + exception);
                    onDispose();
                    ToastUtils.showToastSHORT(NetworkConfigSuccessActivity.this, "指令读取失败");
                    intoDiagnosisActivity();
                });
            }
        });
    }

    /**
     * Used only after a diagnosis tap finds the device disconnected. On success it requests an MTU
     * of 247, and once the MTU changes it stops pending work and shows the name again. It sends no
     * status query, so the user must tap again to run the check.
     */
    private void connect(BleDevice bleDevice) {
        //连接设备
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                BleManager.getInstance().disconnect(bleDevice);
                onDispose();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                BleManager.getInstance().setMtu(bleDevice, 247, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        Log.e(TAG, "onSetMTUFailure  exception=" + exception.toString());
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        Log.e(TAG, "onMtuChanged  mtu=" + mtu);
                        onDispose();
                        currentBle.setText(bleDevice.getName());
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                runOnUiThread(() -> {
                    Log.i(TAG, "onDisConnected: 设备断开连接" + isActiveDisConnected);
                    onDispose();
                });

            }
        });
    }
    //每秒倒计时一次，到 0 时进入诊断页
    private TimerTask timerTask    = new TimerTask() {
        // Runs on the Timer's own thread, so the label update is posted to the UI thread. Example:
        // after 30 runs, about 29 seconds after the start, mLong reaches 0, onDispose cancels the
        // timer and the diagnosis screen opens.
        @Override
        public void run() {
            mLong--;
            if (mLong == 0) {
                onDispose();
                intoDiagnosisActivity();
            }
            // The lambda needs an effectively final value, so the current count is copied first.
            final long remaining = mLong;
            runOnUiThread(() -> tvTime.setText(getString(R.string.need_about) + remaining + getString(R.string.time_please_wait)));
        }
    };

    @OnClick({R.id.tv_confirm, R.id.finish, R.id.tv_network_diagnosis})
    public void onViewClicked(View view) {
        // Views are told apart by id; finish only closes this screen and does not drop the BLE
        // connection.
        if (view.getId() == R.id.tv_confirm) {
            //下一步
            finishAllActivity();
        } else if (view.getId() == R.id.finish) {
            //关闭页面
            finish();
        } else if (view.getId() == R.id.tv_network_diagnosis) {
            //网络诊断
            if (!BleManager.getInstance().isConnected(bleDevice)) {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.device_restarted_wait_hint));
                Handler handler = new Handler();
                handler.postDelayed(() -> connect(bleDevice), 1000);
            } else {
                checkWifiBle();
            }

        }
    }

    //进入 BleSuccessActivity
    private void intoSuccessActivity() {
        // Navigation happens only while the device is connected; otherwise this returns and the
        // activity stays open, even though callers may already have cancelled the countdown.
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            return;
        }
        Intent in = new Intent(this, BleSuccessActivity.class);
        in.putExtra("ble_name", bleDevice.getName());
        in.putExtra("isActivity", "NetworkConfigSuccessActivity");
        startActivity(in);
        finish();
    }

    //进入 BleDiagnosisActivity
    private void intoDiagnosisActivity() {
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            return;
        }
        Intent in = new Intent(this, BleDiagnosisActivity.class);
        // The flags go to the diagnosis screen as they are, so a false flag means that field did
        // not have the expected value or was never checked.
        in.putExtra("bleDevice", bleDevice);
        in.putExtra("isOne", isOne);
        in.putExtra("isTwo", isTwo);
        in.putExtra("isThree", isThree);
        startActivity(in);
        finish();
    }

    //返回
    private void intoBleScanActivity() {
        //关闭所有连接
        BleManager.getInstance().disconnectAllDevice();
        finish();
    }

    //下一步
    private void finishAllActivity() {
        // The scan activity's static reference is passed on first; after that every device
        // connection is dropped and this screen closes.
        SystemUtils.setActivityFinish(BleScanActivity.mContext);
        intoBleScanActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    /**
     * Called from the countdown, from the write, read and connection callbacks, and from
     * onDestroy, so these three resources are released on whichever path ends first.
     */
    private void onDispose() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (ld != null) {
            ld.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDispose();
        // The static reference is cleared only if it still points to this instance, so a newer
        // instance created before this one is destroyed keeps its own reference.
        if (mContext == this) {
            mContext = null;
        }
    }
}
