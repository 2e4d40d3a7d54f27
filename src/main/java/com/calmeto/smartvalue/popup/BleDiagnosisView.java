/*
 * Shows a diagnosis popup for three connections, each drawn with one of two images and explained
 * by result and advice text. The constructor flags decide whether it draws the supplied states,
 * shows a phone-Bluetooth-disconnected message, or queries the device over BLE. In the BLE path,
 * wirte sends a text command, a successful write calls notifyMessage, and the reply parsed in
 * onCharacteristicChanged either hands off through IntoWindowListener or redraws the states
 * through setView. A one-second poll from setConnect and the loading dialog are both torn down by
 * onDispose, and the four listener interfaces report outcomes back to the host.
 */
package com.calmeto.smartvalue.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.util.BinaryConversionUtils;
import com.calmeto.smartvalue.R;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.selrivia.frame10.util.LanguageUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * All BLE traffic goes to one service, and the listeners can be set only through the constructor
 * because no setters exist.
 */
public class BleDiagnosisView extends ConstraintLayout {
    private static final String TAG = "BleDiagnosisView";

    @BindView(R.id.tv_diagnosis_result)
    TextView diagnosisResult;
    @BindView(R.id.iv_device_bt_collector)
    ImageView deviceBtCollector;
    @BindView(R.id.iv_collector_bt_router)
    ImageView collectorBtRouter;
    @BindView(R.id.iv_router_bt_cloud)
    ImageView routerBtCloud;
    @BindView(R.id.tv_diagnosis_advice)
    TextView tvDiagnosisAdvice;
    @BindView(R.id.tv_re_diagnosis)
    TextView reDiagnosis;
    @BindView(R.id.tv_diagnosis_mobile_result)
    TextView mobileResult;
    @BindView(R.id.layout_state)
    ConstraintLayout stateLayout;
    @BindView(R.id.layout_mobile_state)
    ConstraintLayout mobileLayout;

    public Context mContext;
    private BleDevice bleDevice;
    private LoadingDialog ld;

    /**
     * Commands are written to rw_uuid_write and replies arrive on rw_uuid_notify, both under
     * rw_uuid_service.
     */
    private final String rw_uuid_write = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_notify = "53300005-0023-4BD4-BBD5-A6920E4C5653";
    private final String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";

    private boolean isNotMobile;//是否不存在手机蓝牙
    /**
     * When true, the states passed in as isOne, isTwo and isThree are drawn as given; when false
     * they are ignored, and the view shows either the phone message or the result of a device
     * query.
     */
    private boolean notDiagnosis;
    /**
     * Initial states of the three connections in on-screen order; true draws five_by_five and
     * false draws zero_by_zero.
     */
    private boolean isOne;
    private boolean isTwo;
    private boolean isThree;

    /**
     * Every argument is stored before initView, because initView reads the flags and may start BLE
     * traffic whose callbacks use the listeners.
     */
    public BleDiagnosisView(Context context, BleDevice bleDevice, boolean isNotMobile, boolean notDiagnosis, boolean isOne, boolean isTwo,
                            boolean isThree, AgainNetWorkListener againNetWorkListener, IntoWindowListener intoWindowListener,
                            FinishListener finishListener, CloseListener closeListener) {
        super(context);
        this.mContext = context;
        this.bleDevice = bleDevice;
        this.isNotMobile = isNotMobile;
        this.notDiagnosis = notDiagnosis;
        this.isOne = isOne;
        this.isTwo = isTwo;
        this.isThree = isThree;
        this.againNetWorkListener = againNetWorkListener;
        this.intoWindowListener = intoWindowListener;
        this.finishListener = finishListener;
        this.closeListener = closeListener;
        initView(context);
    }

    /**
     * Chooses one of four start-up paths from isNotMobile and notDiagnosis, then starts the
     * connection poll on every path.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_ble_diagnosis, this);
        ButterKnife.bind(this, view);
        // Created before any branch so that wirte's callbacks, the restart span and onDispose can
        // show or close it.
        ld = new LoadingDialog(context);
        ld.setInterceptBack(true);
        // With isNotMobile set the device is never queried here: the given states are drawn at
        // once, or the phone-disconnected layout replaces the state layout.
        if (isNotMobile) {
            if (notDiagnosis) {
                setView(isOne, isTwo, isThree);
            } else {
                stateLayout.setVisibility(GONE);
                mobileLayout.setVisibility(VISIBLE);
                mobileResult.setText(mContext.getString(R.string.mobile_phone_disconnect));
                String str = String.format(getResources().getString(R.string.diagnosis_collector_router5));
                tvDiagnosisAdvice.setText(str);
            }
        } else {
            if (notDiagnosis) {
                // The given states are drawn 100 ms later on a Handler bound to the constructing
                // thread's looper, not inline as in the isNotMobile branch.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        setView(isOne, isTwo, isThree);
                    }
                }, 100);
            } else {
                stateLayout.setVisibility(VISIBLE);
                mobileLayout.setVisibility(GONE);
                // Back presses are intercepted, so this dialog stays open until a failed write, a
                // notify callback or onDispose closes it.
                ld.setLoadingText(mContext.getString(R.string.loading_diagnosis)).show();
                // Because isFirst starts true, the first successful notify subscription sends this
                // same query once more.
                wirte("AT+INTPARA48?");
            }
        }
        // The poll runs even when the states were only drawn from flags, so a dropped device still
        // tears the view down.
        setConnect();
    }

    /**
     * Cleared by the first onNotifySuccess, so only that callback re-sends the query.
     */
    private boolean isFirst = true;

    /**
     * Each flag picks its own image, then at most one result and advice pair is set: first
     * connection down with the other two up; second down with third up, whatever the first is; or
     * second up with third down. For example, (false, true, false) takes the last branch. All true
     * or all false sets no text.
     */
    private void setView(boolean isOne, boolean isTwo, boolean isThree) {
        if (!isOne) {
            deviceBtCollector.setImageResource(R.mipmap.zero_by_zero);
        } else {
            deviceBtCollector.setImageResource(R.mipmap.five_by_five);
        }
        if (!isTwo) {
            collectorBtRouter.setImageResource(R.mipmap.zero_by_zero);
        } else {
            collectorBtRouter.setImageResource(R.mipmap.five_by_five);
        }
        if (!isThree) {
            routerBtCloud.setImageResource(R.mipmap.zero_by_zero);
        } else {
            routerBtCloud.setImageResource(R.mipmap.five_by_five);
        }
        if (!isOne && isTwo && isThree) {//设备-采集器不正常，采集器-路由器正常，路由器-云端正常
            diagnosisResult.setText(mContext.getString(R.string.device_bt_collector));
            toSetRestartClick(mContext.getString(R.string.diagnosis_collector_router4));
            // Only the first-connection case hides the re-diagnose button, and only it gets advice
            // with a tappable span instead of plain text.
            reDiagnosis.setVisibility(GONE);
        } else if (!isTwo && isThree) {//采集器-路由器不正常，路由器-云端正常
            diagnosisResult.setText(mContext.getString(R.string.collector_bt_router));
            String str = String.format(getResources().getString(R.string.diagnosis_collector_router1));
            tvDiagnosisAdvice.setText(str);
        } else if (isTwo && !isThree) {//采集器-路由器正常，路由器-云端不正常
            diagnosisResult.setText(mContext.getString(R.string.router_bt_cloud));
            String str = String.format(getResources().getString(R.string.diagnosis_collector_router2));
            tvDiagnosisAdvice.setText(str);
        }
    }

    /**
     * Null until setConnect runs; onDispose disposes it, and nothing restarts the poll afterwards.
     */
    private Disposable mDisposable;

    /**
     * Each second, on the main thread, checks that the Bluetooth manager exists and the device is
     * still connected. If either check fails, the poll and dialog are torn down, and the host is
     * told to close only when isNotMobile is false.
     */
    private void setConnect() {
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (BleManager.getInstance().getBluetoothManager() != null) {
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            onDispose();
                            if (!isNotMobile && closeListener != null) {
                                closeListener.close();
                            }
                        }
                    } else {
                        onDispose();
                        if (!isNotMobile && closeListener != null) {
                            closeListener.close();
                        }
                    }
                });
    }

    /**
     * Shows the advice with one colored, clickable stretch that sends the restart command. 5 and
     * 20 are the lengths of the Chinese and English marker texts, so start lands just past the
     * marker and end at the closing bracket. For example, with the English marker at index 10, the
     * span covers index 30 up to the ")." position.
     */
    private void toSetRestartClick(String string) {
        //获取SpannableStringBuilder对象，要显示的字符串就放到这个对象里面
        SpannableStringBuilder sb = new SpannableStringBuilder();
        //把要显示的字符串放到SpannableStringBuilder里面
        sb.append(string);
        int start = 0, end = 0;
        if (LanguageUtil.checkLanguageZh()) {
            start = string.indexOf("（点我快速") + 5;
            end = string.indexOf("）。");
        } else {
            start = string.indexOf("(Click Me to quickly") + 20;
            end = string.indexOf(").");
        }
        //设置点击
        sb.setSpan(new RestartClickableSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Overrides the draw state to recolor the span and suppress underlining, so despite its
        // type it only colors the text.
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5B8FF9"));
                ds.setUnderlineText(false);    // 去除下划线
            }
        };
        //设置样式
        sb.setSpan(underlineSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置文本
        tvDiagnosisAdvice.setText(sb);
        //设置了这行代码就可以点击了
        tvDiagnosisAdvice.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * A tap shows the loading dialog and writes the 29,1 command. Once its notify subscription
     * succeeds, onNotifySuccess sees that command in mCurrentOrder and finishes the host two
     * seconds later.
     */
    private class RestartClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            ld.setLoadingText(mContext.getString(R.string.loading_loading)).show();
            wirte("AT+INTPARA=29,1");
        }
    }

    /**
     * Each successful write calls notifyMessage, which subscribes to the notify characteristic
     * again. A failed write is logged and closes the caller's loading dialog.
     */
    private void wirte(String order) {
        // mCurrentOrder is set only after a write succeeds, so a failed write leaves the previous
        // command recorded; getBytes uses the platform default charset.
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_write,
                order.getBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                        mCurrentOrder = order;
                        notifyMessage();
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                        if (ld != null) {
                            ld.close();
                        }
                    }
                });
    }

    /**
     * Runs after every successful write, so these callbacks see mCurrentOrder as set by that
     * write.
     */
    private void notifyMessage() {
        BleManager.getInstance().notify(
                bleDevice,
                rw_uuid_service,
                rw_uuid_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        // 打开通知操作成功
                        Log.e(TAG, "onNotifySuccess: 读特征值数据成功");
                        // Ends the wait started by initView, the re-diagnose button or the restart
                        // span.
                        if (ld != null) {
                            ld.close();
                        }
                        if (isFirst) {
                            isFirst = false;
                            wirte("AT+INTPARA48?");
                        }
                        // After a restart command, the view tears down and finishListener runs two
                        // seconds after the subscription succeeds, whatever the device later
                        // replies.
                        if (mCurrentOrder.contains("29,1")) {
                            // Posted on the handler field, which was created with the constructing
                            // thread's looper.
                            handler.postDelayed(() -> {
                                onDispose();
                                if (finishListener != null) {
                                    finishListener.finish();
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // 打开通知操作失败
                        Log.e(TAG, "onNotifyFailure: 读特征值数据失败");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // 打开通知后，设备发过来的数据将在这里出现
                        Log.e(TAG, "onCharacteristicChanged: 读特征值数据成功");
                        // The raw bytes are turned into a hex string and then decoded into the
                        // text reply that the checks below read.
                        String decode0 = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(data));
                        if (ld != null) {
                            ld.close();
                        }
                        Log.e(TAG, "onCharacteristicChanged: decode=" + decode0);
                        // Expected reply: "AT+INTPARA:48,1,0,0" gives trim "1", trim1 "0" and
                        // trim2 "0". At least three commas are required; a shorter reply is
                        // ignored. trim2 keeps everything after the third comma, so "...,0,5" gives
                        // "0,5" and three is false.
                        if (decode0.contains("AT+INTPARA:48")) {
                            String substring = null;
                            try {
                                // When the reply has no comma, indexOf gives -1, so substring(0)
                                // keeps the whole reply and the comma check below returns.
                                substring = decode0.substring(decode0.indexOf(",") + 1).trim();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            int firstComma = substring.indexOf(",");
                            if (firstComma < 0 || substring.indexOf(",", firstComma + 1) < 0) {
                                return;
                            }
                            String trim = substring.substring(0, substring.indexOf(",")).trim();
                            String substring1 = substring.substring(substring.indexOf(",") + 1).trim();
                            String trim1 = substring1.substring(0, substring1.indexOf(",")).trim();
                            String trim2 = substring1.substring(substring1.indexOf(",") + 1).trim();
                            Log.e(TAG, "剪切 : trim=" + trim + "   trim1=" + substring1 + "   trim2=" + trim1 + "   trim3=" + trim2);
                            // The first field means up when it is 1, the other two when they are
                            // 0. For example, "AT+INTPARA:48,1,2,0" gives one true, two false and
                            // three true, which setView shows as the second connection down.
                            boolean one = "1".equals(trim);
                            boolean two = "0".equals(trim1);
                            boolean three = "0".equals(trim2);
                            if (one && two && three) {//判断全正常
                                intoSuccessActivity();
                            } else {
                                setView(one, two, three);
                            }
                        } else {
                            // Any notification that is not a query reply stops the poll and closes
                            // the dialog, but the view stays shown.
                            onDispose();
                        }
                    }
                });
    }

    /**
     * Close and finish run onDispose before notifying the host. Re-diagnose keeps the poll running
     * and re-sends the query, and re-link only notifies againNetWorkListener.
     */
    @OnClick({R.id.img_close, R.id.finish, R.id.tv_re_diagnosis, R.id.tv_re_link})
    public void OnViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.img_close:
                onDispose();
                if (closeListener != null) {
                    closeListener.close();
                }
                break;
            // Reports through closeListener in the phone-disconnected mode and through
            // finishListener otherwise.
            case R.id.finish:
                onDispose();
                if (isNotMobile) {
                    if (closeListener != null) {
                        closeListener.close();
                    }
                } else {
                    if (finishListener != null) {
                        finishListener.finish();
                    }
                }
                break;
            case R.id.tv_re_diagnosis:
                // When the device is disconnected, the host is closed directly without calling
                // onDispose.
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    ld.setLoadingText(mContext.getString(R.string.loading_loading)).show();
                    wirte("AT+INTPARA48?");
                } else {
                    if (closeListener != null) {
                        closeListener.close();
                    }
                }
                break;
            case R.id.tv_re_link:
                if (againNetWorkListener != null) {
                    againNetWorkListener.again();
                }
                break;
        }
    }

    /**
     * Created during construction, so the delayed finish after a restart runs on the constructing
     * thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Without an intoWindowListener nothing happens, not even onDispose, so the poll keeps
     * running.
     */
    private void intoSuccessActivity() {
        if (intoWindowListener != null) {
            onDispose();
            intoWindowListener.intoWindow();
        }
    }

    /**
     * Called on every exit path; Disposable.dispose has no effect on a second call.
     */
    private void onDispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (ld != null) {
            ld.close();
        }
    }

    /**
     * Starts empty, so the contains check in onNotifySuccess stays false until a write succeeds.
     */
    private String mCurrentOrder = "";

    /**
     * Each of the four listeners may be null, and every call site checks for null before calling
     * it.
     */
    private AgainNetWorkListener againNetWorkListener;

    public interface AgainNetWorkListener {
        void again();
    }

    private IntoWindowListener intoWindowListener;

    public interface IntoWindowListener {
        void intoWindow();
    }

    private FinishListener finishListener;

    public interface FinishListener {
        void finish();
    }

    private CloseListener closeListener;

    public interface CloseListener {
        void close();
    }

}
