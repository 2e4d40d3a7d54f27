/*
 * Collects the Wi-Fi name and password that a connected BLE device should join, and passes the
 * user on to the next step through listener callbacks. On build it fills the name from saved
 * preferences, from a passed-in name, or from the phone's current SSID. It also starts a
 * once-per-second poll that calls the finish listener when the Bluetooth manager is missing or the
 * device disconnects. Button clicks are dispatched in onClick, and every path that leaves the
 * screen disposes the poll. The poll is started again on attach only after detach has cleared its
 * reference.
 */
package com.calmeto.smartvalue.popup;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.calmeto.smartvalue.R;
import com.mivovex.utils.ext.RegularNewUtils;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.ext.ViewUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class BleConfigView extends ConstraintLayout implements View.OnClickListener {

    public static String TAG = "BleConfigActivity";

    public Context mContext;
    private BleDevice bleDevice;
    private Disposable mDisposable;

    private EditText routerInput;//路由器名称输入框
    private EditText pwdInput;

    private CheckBox pwdVisi; //密码可视
    private CheckBox save;//是否保存信息
    private TextView confirm;//下一步
    private ImageView finish;//关闭
    private TextView notNetwork;//临时不配网
    private TextView diagnosis;//网络配置诊断
    private ImageView wifiList;//附近wifi连接
    private String wifiName;
    /**
     * Credentials read back from preferences. On confirm they are rewritten when saveInfo is set,
     * or cleared otherwise.
     */
    private String name, password;
    /**
     * Mirrors the save checkbox; it starts true only when stored credentials are restored.
     */
    private boolean saveInfo;

    private IntoWindowListener intoWindowListener;
    private FinishListener finishListener;
    private WiFiListener wiFiListener;
    private AddDeviceListener deviceListener;
    private DiagnosisListener diagnosisListener;

    public BleConfigView(Context context, BleDevice bleDevice, String wifiName
            , FinishListener finishListener, IntoWindowListener intoWindowListener
            , WiFiListener wiFiListener, AddDeviceListener deviceListener, DiagnosisListener diagnosisListener) {
        super(context);
        this.bleDevice = bleDevice;
        this.mContext = context;
        this.wifiName = wifiName;
        this.finishListener = finishListener;
        this.intoWindowListener = intoWindowListener;
        this.wiFiListener = wiFiListener;
        this.deviceListener = deviceListener;
        this.diagnosisListener = diagnosisListener;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pop_ble_config, this);
        routerInput = findViewById(R.id.et_router_input);
        pwdInput = findViewById(R.id.et_pwd_input);
        pwdVisi = findViewById(R.id.cb_pwd_visi);
        save = findViewById(R.id.btn_save);
        diagnosis = findViewById(R.id.tv_network_diagnosis);
        wifiList = findViewById(R.id.iv_wifi_list);
        confirm = findViewById(R.id.tv_confirm);
        finish = findViewById(R.id.finish);
        notNetwork = findViewById(R.id.tv_temporary_unmatched_net);

        routerInput.setOnClickListener(this);
        pwdInput.setOnClickListener(this);
        pwdVisi.setOnClickListener(this);
        save.setOnClickListener(this);
        diagnosis.setOnClickListener(this);
        wifiList.setOnClickListener(this);
        confirm.setOnClickListener(this);
        notNetwork.setOnClickListener(this);
        finish.setOnClickListener(this);

        name = SharedPrefrenceUtils.getString(mContext, "name");
        password = SharedPrefrenceUtils.getString(mContext, "password");

        // Stored credentials are used only when both are non-empty and no name was passed in. A
        // passed-in name replaces the stored one, and the password field is then not filled.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)
                && TextUtils.isEmpty(wifiName)) {
            save.setChecked(true);
            saveInfo = true;
            routerInput.setText(name);
            routerInput.setSelection(ViewUtils.getContent(routerInput).length());
            pwdInput.setText(password);
            pwdInput.setSelection(ViewUtils.getContent(pwdInput).length());
        } else {
            if (!TextUtils.isEmpty(wifiName)) {
                routerInput.setText(wifiName);
            } else {
                // The current SSID is read only with fine-location permission; without it the
                // field starts empty.
                routerInput.setText(
                        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ?
                                getSSID() : "");
            }
            routerInput.setSelection(ViewUtils.getContent(routerInput).length());
        }

        routerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While typing, a non-empty name that matches none of the four patterns shows a
                // warning toast. This only warns and does not block input.
                if (!Pattern.matches("^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", ViewUtils.getContent(routerInput))
                        && !Pattern.matches("^[A-Za-z0-9]{1,30}$", ViewUtils.getContent(routerInput))
                        && !Pattern.matches("^[A-Za-z]{1,30}$", ViewUtils.getContent(routerInput))
                        && !Pattern.matches("^[0-9]{1,30}$", ViewUtils.getContent(routerInput))
                        && !TextUtils.isEmpty(s)) {
                    ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.wifi_error));
                }
            }
        });
        setConnect();
    }

    private boolean hasPermission(String permission) {
        return mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public String getSSID() {
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return "";
        }
        WifiInfo winfo = wm.getConnectionInfo();
        if (winfo == null) {
            return "";
        }
        String s = winfo.getSSID();
        // The platform wraps a readable SSID in double quotes, so "\"home\"" becomes "home". Any
        // other form, including a value of two characters or fewer, gives an empty string.
        if (s.length() > 2 && s.charAt(0) == '"' && s.charAt(s.length() - 1) == '"') {
            return s.substring(1, s.length() - 1);
        }
        return "";
    }

    /**
     * Checks the link every second on the main thread. On a missing manager or a lost connection
     * with a finish listener set, it disposes itself and calls finish. With no listener it keeps
     * polling.
     */
    private void setConnect() {
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> {
                    if (BleManager.getInstance().getBluetoothManager() != null) {
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            if (finishListener != null) {
                                onDispose();
                                finishListener.finish();
                            }
                        }
                    } else {
                        if (finishListener != null) {
                            onDispose();
                            finishListener.finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Opening the nearby Wi-Fi list needs a non-null, connected device; otherwise the click is
        // ignored.
        if (v.getId() == R.id.iv_wifi_list) {//附近Wifi
            if (bleDevice == null) {
                return;
            }
            if (!BleManager.getInstance().isConnected(bleDevice)) {
                return;
            }
            if (wiFiListener != null) {
                onDispose();
                wiFiListener.intoWiFi();
            }
        } else if (v.getId() == R.id.tv_temporary_unmatched_net) {//临时不配网
            if (deviceListener != null) {
                onDispose();
                deviceListener.addDevice();
            }
        } else if (v.getId() == R.id.tv_confirm) {//下一步
            // Checks run in this order: link, password length, emptiness, name patterns, then the
            // Chinese-character check. The first failing check shows its toast and stops.
            if (!BleManager.getInstance().isConnected(bleDevice)) {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.link_failed));
                if (finishListener != null) {
                    onDispose();
                    finishListener.finish();
                }
                return;
            }
            // A password of 1 to 7 characters is rejected here. An empty one passes this check but
            // is caught by the emptiness check next.
            if (!TextUtils.isEmpty(pwdInput.getText()) && pwdInput.getText().toString().length() < 8) {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_198));
                return;
            }
            if (TextUtils.isEmpty(routerInput.getText()) || TextUtils.isEmpty(pwdInput.getText())) {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.error_empty_router_input));
            } else {
                if (Pattern.matches("^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", ViewUtils.getContent(routerInput))
                        || Pattern.matches("^[A-Za-z0-9]{1,30}$", ViewUtils.getContent(routerInput))
                        || Pattern.matches("^[A-Za-z]{1,30}$", ViewUtils.getContent(routerInput))
                        || Pattern.matches("^[0-9]{1,30}$", ViewUtils.getContent(routerInput))) {
                    if (RegularNewUtils.isChz(ViewUtils.getContent(routerInput))) {
                        ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_199));
                    } else {//进入请求网络
                        // Preferences are updated before the handoff, so the next opening restores
                        // or forgets these values according to the checkbox.
                        if (saveInfo) {
                            SharedPrefrenceUtils.saveString(mContext, "name", ViewUtils.getContent(routerInput));
                            SharedPrefrenceUtils.saveString(mContext, "password", ViewUtils.getContent(pwdInput));
                        } else {
                            SharedPrefrenceUtils.clear(mContext, "name");
                            SharedPrefrenceUtils.clear(mContext, "password");
                        }
                        onDispose();
                        intoWindowListener.intoWindow(ViewUtils.getContent(routerInput), ViewUtils.getContent(pwdInput));
                    }
                } else {
                    ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_199));
                }
            }
        } else if (v.getId() == R.id.cb_pwd_visi) {//密码密文明文
            // Switches between plain and masked text and puts the cursor back at the end of the
            // password.
            if (pwdVisi.isChecked()) {
                pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            pwdInput.setSelection(ViewUtils.getContent(pwdInput).length());
        } else if (v.getId() == R.id.finish) {
            if (finishListener != null) {
                onDispose();
                finishListener.finish();
            }
        } else if (v.getId() == R.id.tv_network_diagnosis) {
            if (diagnosisListener != null) {
                diagnosisListener.intoDiagnosis();
                onDispose();
            }
        } else if (v.getId() == R.id.btn_save) {//保存信息
            // Records the checkbox's new state, which confirm later reads to decide between saving
            // and clearing the stored credentials.
            saveInfo = save.isChecked();
            save.setChecked(save.isChecked());
        }
    }

    private void onDispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Starts the poll only when the reference is null. After onDispose the disposed reference
     * remains, so the poll is not started again here.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mDisposable == null) {
            setConnect();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposes and nulls the poll before super, so onAttachedToWindow can start a fresh one if
        // the view is shown again.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    public interface FinishListener {
        void finish();
    }

    public interface IntoWindowListener {
        /**
         * Receives the name and password exactly as entered, only after every check in onClick has
         * passed.
         */
        void intoWindow(String name, String pwd);
    }

    public interface WiFiListener {
        void intoWiFi();
    }

    public interface AddDeviceListener {
        void addDevice();
    }

    public interface DiagnosisListener {
        void intoDiagnosis();
    }
}
