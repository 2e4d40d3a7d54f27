/*
 * Shows Wi-Fi setup progress for a connected BLE device and drives a text command exchange with
 * it. Construction inflates the layout, starts a once-per-second watch on the BLE link, and starts
 * a single-thread timer that adds 3 to the shared progress value each second and posts it to the
 * main-thread handler. The first write sends the router name and password. Each successful write
 * then enables notifications, and the replies arriving in onCharacteristicChanged decide whether
 * to resend the credentials, wait, or hand over to the success or diagnosis listener. When the
 * handler shows 96 or 99 it writes the status query.
 */
package com.calmeto.smartvalue.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ViewUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.util.BinaryConversionUtils;
import com.calmeto.smartvalue.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BleConfigProcessView extends ConstraintLayout {

    public static String TAG = "BleConfigProcessView";

    public Context mContext;
    private BleDevice bleDevice;
    private Disposable mDisposable;

    /**
     * Service, write and notify characteristic UUIDs used by every write and notify call in this
     * view.
     */
    private final String rw_uuid_write = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_notify = "53300005-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";

    /**
     * Network name and password from the previous step, inserted unchanged into the setup command
     * by setUpNet.
     */
    private String routerInput = "";
    private String pwdInput = "";
    private IntoWindowListener intoWindowListener;
    private FailListener failListener;
    private DiagnosisListener diagnosisListener;

    @BindView(R.id.pb_networking)
    ProgressBar progressBar;

    @BindView(R.id.tv_networking_progress)
    TextView progressNum;

    @BindView(R.id.tv_networking)
    TextView networking;

    @BindView(R.id.tv_networking_loading)
    TextView networkLoad;

    @BindView(R.id.layout_network)
    ConstraintLayout networkLayout;

    /**
     * Counts setup attempts. It starts at 1 and is incremented before each resend, so with the
     * check number <= 5 the credentials can be resent up to five more times (number 1 to 5) before
     * a further failure reply goes to diagnosis.
     */
    private int number = 1;

    /**
     * Written on the timer thread and read in BLE callbacks. It climbs from 0 in steps of 3 (3, 6,
     * ..., 96, 99), so the equality checks against 96 and 99 are hit exactly.
     */
    private volatile int progress = 0; //进度条

    /**
     * Once shut down it accepts no new tasks, so setService schedules only while it is still open,
     * and every shutdown call checks isShutdown first.
     */
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

    public BleConfigProcessView(Context context, BleDevice bleDevice, String routerInput, String pwdInput
            , IntoWindowListener intoWindowListener, FailListener failListener, DiagnosisListener diagnosisListener) {
        super(context);
        this.mContext = context;
        this.bleDevice = bleDevice;
        this.routerInput = routerInput;
        this.pwdInput = pwdInput;
        this.failListener = failListener;
        this.intoWindowListener = intoWindowListener;
        this.diagnosisListener = diagnosisListener;
        initView(context);
    }

    /**
     * Views must be bound before the timer posts progress to them. setService also sends the first
     * setup command, so it runs last.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pop_ble_config_process, this);
        ButterKnife.bind(this, this);
        setConnect();
        progress = 0;
        setService();//每秒更新进度
    }

    /**
     * Checks the link every second on the main thread. If the Bluetooth manager is missing or the
     * device is no longer connected, it stops polling. When a fail listener is set, it also stops
     * the progress timer and calls finish(true).
     */
    private void setConnect() {
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> {
                    if (BleManager.getInstance().getBluetoothManager() != null) {
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            onDispose();
                            if (failListener != null) {
                                if (!service.isShutdown()) {
                                    service.shutdown();
                                }
                                failListener.finish(true);
                            }
                        }
                    } else {
                        onDispose();
                        if (failListener != null) {
                            if (!service.isShutdown()) {
                                service.shutdown();
                            }
                            failListener.finish(true);
                        }
                    }
                });
    }

    /**
     * Stops the link poll and the progress timer, and drops queued progress messages, so none of
     * them fire after the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDispose();
        if (!service.isShutdown()) {
            service.shutdown();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Sends the string as bytes in the platform default charset over the write characteristic.
     * Each successful write callback enables notifications again. A failed write is only logged,
     * which leaves the timer ticks to send the next query.
     */
    private void wirte(String data) {
        int separator = data.indexOf('=');
        // Logs only up to and including the first '=', so for "AT+WFLKAP=home,AES,..." the log
        // shows "AT+WFLKAP=" and the credentials stay out of it.
        Log.i(TAG, "wirte: == " + (separator >= 0 ? data.substring(0, separator + 1) : data));
        byte[] bytes = data.getBytes();
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_write,
                bytes,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // 发送数据到设备成功！
                        notifyMessage();
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    /**
     * 读取特征值数据
     */
    private void notifyMessage() {
        // Enables notifications on the notify characteristic and handles each incoming packet as
        // text. Replies are matched by substring in a fixed order, and a reply matching none of
        // the markers ends the flow with diagnosis.
        BleManager.getInstance().notify(
                bleDevice,
                rw_uuid_service,
                rw_uuid_notify,
                true,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        // 打开通知操作成功
                        Log.e(TAG, "onNotifySuccess: 读特征值数据失败");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // 打开通知操作失败
                        Log.i(TAG, "onNotifyFailure: 读特征值数据失败");
                        // A notify failure has an effect only once progress has reached 99. It
                        // then opens diagnosis as a timeout and stops the link poll.
                        if (progress == 99) {
                            intoDiagnosisActivity(false, false, false, true);
                            onDispose();
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // 打开通知后，设备发过来的数据将在这里出现
                        ViewUtils.runOnUiThread(() -> Log.e(TAG, "onCharacteristicChanged: 读特征值数据成功"));
                        // The packet arrives as raw bytes; it is turned into a hex string and then
                        // decoded back to text before matching.
                        String byte2hex = BinaryConversionUtils.byte2hex(data);
                        String decode = BinaryConversionUtils.decode(byte2hex);
                        ViewUtils.runOnUiThread(() -> Log.e(TAG, "onCharacteristicChanged: " + decode));
                        String s = null;
                        ViewUtils.runOnUiThread(() -> Log.w(TAG, "onReadSuccess: " + decode));
                        // A reply with this marker takes no action; the flow waits for the next
                        // reply or for the timer's status query.
                        if (decode.contains("AT+WFLKAP:W000")) {

                        } else if (decode.contains("AT+WFLKAP:W003")) {
                            ViewUtils.runOnUiThread(() -> Log.w(TAG, "onReadSuccess: " + decode));
                            // Resends the setup command after 2 seconds while progress is below 99
                            // and number is at most 5. Otherwise it stops the timer and opens
                            // diagnosis as a timeout.
                            if (progress < 99 && number <= 5) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        number++;
                                        setUpNet();
                                    }
                                }, 2000);
                            } else {
                                if (!service.isShutdown()) {
                                    service.shutdown();
                                }
                                intoDiagnosisActivity(false, false, false, true);
                                onDispose();
                            }
                        } else if (decode.contains("AT+INTPARA:48")) {
                            try {
                                s = decode.substring(decode.indexOf(",") + 1).trim();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Stopping the timer and clearing queued messages first keeps a late
                            // 96 or 99 tick from sending another status query after the result is
                            // known.
                            if (!service.isShutdown()) {
                                service.shutdown();
                            }
                            mHandler.removeCallbacksAndMessages(null);
                            networking.setText(mContext.getString(R.string.network_success));
                            networking.setTextColor(Color.parseColor("#5B8FF9"));
                            networkLoad.setVisibility(GONE);
                            // Splits the field list into the first field, the rest, the second
                            // field and everything after the second comma. For s = "1,0,0" this
                            // gives trim="1", trim1="0,0", trim2="0", trim3="0".
                            String trim = s.contains(",") ? s.substring(0, s.indexOf(",")).trim() : s.trim();
                            String trim1 = s.contains(",") ? s.substring(s.indexOf(",") + 1).trim() : "";
                            String trim2 = trim1.contains(",") ? trim1.substring(0, trim1.indexOf(",")).trim() : trim1;
                            String trim3 = trim1.contains(",") ? trim1.substring(trim1.indexOf(",") + 1).trim() : "";
                            onDispose();
                            Log.e(TAG, "剪切 : " + "trim=" + trim + "   trim1=" + trim1 + "   trim2=" + trim2 + "   trim3=" + trim3);
                            // Success needs the first field to be "1" and the second and third to
                            // be "0". For "1,0,1", isConnectServer is false, so diagnosis opens
                            // with the flags (true, true, false) and no timeout.
                            boolean isStrong = "1".equals(trim);
                            boolean hasIp = "0".equals(trim2);
                            boolean isConnectServer = "0".equals(trim3);
                            if (isStrong && hasIp && isConnectServer) {
                                intoSuccessActivity();
                            } else {
                                intoDiagnosisActivity(isStrong, hasIp, isConnectServer, false);
                            }
                        } else {
                            if (!service.isShutdown()) {
                                service.shutdown();
                            }
                            mHandler.removeCallbacksAndMessages(null);
                            intoDiagnosisActivity(false, false, false, false);
                            onDispose();
                        }
                    }
                });
    }

    private void intoSuccessActivity() {
        if (intoWindowListener != null) {
            intoWindowListener.intoWindow();
        }
    }

    /**
     * Returns without calling the listener once the link is down; that case reaches the fail
     * listener through the link poll instead.
     */
    private void intoDiagnosisActivity(boolean isStrong, boolean hasIp, boolean isConnectServer, boolean isTimeOut) {
        //连接已断开，则不进入诊断界面
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            return;
        }
        if (diagnosisListener != null) {
            diagnosisListener.intoDiagnosis(isStrong, hasIp, isConnectServer, isTimeOut);
        }
    }

    /**
     * 定时器
     */
    public void setService() {
        if (!service.isShutdown()) {
            service.scheduleAtFixedRate(() -> {
                int current = progress + 3;
                progress = current;
                // The new value travels in arg1, so the handler shows this tick's value rather
                // than rereading the field.
                mHandler.sendMessage(mHandler.obtainMessage(0, current, 0));
                if (current >= 99) {
                    service.shutdown();
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
        setUpNet();
    }

    public void setUpNet() {
        // With name "home" and password "12345678" this sends
        // "AT+WFLKAP=home,AES,WPA2_PSK,12345678".
        wirte("AT+WFLKAP=" + routerInput + "," + "AES" + "," + "WPA2_PSK" + "," + pwdInput);
    }

    /**
     * The no-argument constructor binds the handler to the looper of the thread that builds the
     * view. The timer thread reaches the progress views only through it.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: //更新进度条
                    progressNum.setText(msg.arg1 + " %");
                    progressBar.setProgress(msg.arg1);
                    // The status query is written at 96 and again at 99. Its reply is handled in
                    // onCharacteristicChanged. Progress 99 also switches the notify-failure and
                    // resend paths to timeout handling.
                    if (msg.arg1 == 96) {
                        wirte("AT+INTPARA48?");
                    } else if (msg.arg1 == 99) {
                        wirte("AT+INTPARA48?");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stops only the link poll; callers stop the timer and the handler separately where needed.
     */
    private void onDispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public interface FailListener {
        /**
         * Called with true by each link-loss path in this view.
         */
        void finish(boolean send);
    }

    public interface IntoWindowListener {
        void intoWindow();
    }

    public interface DiagnosisListener {
        void intoDiagnosis(boolean isStrong, boolean hasIp, boolean isConnectServer, boolean isTimeOut);
    }

}
