/*
 * Shows a Wi-Fi credential form for a BLE device and passes the router name and password to the
 * caller once they pass validation. The constructor stores the device, an optional preset SSID and
 * five callbacks. initView then inflates the layout, prefills the router field from saved
 * credentials, the preset SSID or the phone's current Wi-Fi, attaches a live input check and
 * starts a one-second connection watch. Each listener call is preceded by onDispose, so the watch
 * cannot call finish after control has passed to another screen.
 */
package com.calmeto.smartvalue.device.pop;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.ext.RegularNewUtils;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.ext.ViewUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class BleConfigView extends ConstraintLayout {
    @BindView(R.id.et_router_input)
    EditText routerInput;
    @BindView(R.id.et_pwd_input)
    EditText pwdInput;
    @BindView(R.id.cb_pwd_visi)
    CheckBox pwdVisi;
    @BindView(R.id.btn_save)
    CheckBox save;
    /**
     * The finish, Wi-Fi, add-device and diagnosis listeners may be null; their actions are then
     * skipped.
     */
    private FinishListener finishListener;
    private IntoWindowListener intoWindowListener;
    private WiFiListener wiFiListener;
    private AddDeviceListener deviceListener;
    private DiagnosisListener diagnosisListener;
    public Context mContext;
    private BleDevice bleDevice;
    public static String TAG = "BleConfigActivity";
    /**
     * Filled only by the network callback on Android 12 and later, with the cleaned SSID it also
     * writes into the router field.
     */
    private String SSID;
    /**
     * The preset SSID from the caller; when non-empty it wins over the current Wi-Fi lookup and
     * disables prefilling from saved credentials.
     */
    private String wifiName;
    /**
     * Mirrors the save checkbox and is read only on a valid confirm to decide between storing and
     * clearing the credentials.
     */
    private boolean saveInfo;
    private ConnectivityManager connectivityManager;
    private String name;
    private String password;
    /**
     * Handle of the once-per-second connection watch; it stays set after disposal and is only
     * disposed, never replaced.
     */
    private Disposable mDisposable;

    /**
     * All state is set before initView because initView reads wifiName and bleDevice and starts
     * the watch at once.
     */
    public BleConfigView(Context context, BleDevice bleDevice, String ssid, FinishListener finishListener, IntoWindowListener intoWindowListener, WiFiListener wiFiListener, AddDeviceListener deviceListener, DiagnosisListener diagnosisListener) {
        super(context);
        this.bleDevice = bleDevice;
        this.mContext = context;
        this.wifiName = ssid;
        this.finishListener = finishListener;
        this.intoWindowListener = intoWindowListener;
        this.wiFiListener = wiFiListener;
        this.deviceListener = deviceListener;
        this.diagnosisListener = diagnosisListener;
        initView(context);
    }

    /**
     * Limits the callback to networks that use Wi-Fi transport.
     */
    NetworkRequest mRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();

    /**
     * The location-info flag makes the reported WifiInfo carry the real SSID; without it the
     * location-sensitive fields are redacted.
     */
    ConnectivityManager.NetworkCallback mNetworkCallback = new ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            super.onCapabilitiesChanged(network, capabilities);
            WifiInfo wifiInfo = (WifiInfo) capabilities.getTransportInfo();
            if (wifiInfo != null) {
                // Removes every double quote and angle bracket, so "Home" arrives in the field as
                // Home.
                SSID = wifiInfo.getSSID().replace("\"", "").replace("<", "").replace(">", "");
                Log.e("xx", "wifiInfo == " + SSID);

                routerInput.setText(SSID);
                routerInput.setSelection(ViewUtils.getContent(routerInput).length());

                // Unregistering after the first non-null WifiInfo stops later capability changes
                // from overwriting what the user types.
                connectivityManager.unregisterNetworkCallback(mNetworkCallback);
            }
        }
    };

    private void initView(Context context) {

        View inflate = View.inflate(context, R.layout.pop_ble_config, this);
        // Creates BleConfigView_ViewBinding, which fills the @BindView fields and wires the
        // clicks, so no field may be used before this call.
        ButterKnife.bind(this, inflate);

        name = SharedPrefrenceUtils.getString("name");
        password = SharedPrefrenceUtils.getString("password");

        // Assigned before the callback is registered because the callback uses this manager to
        // unregister itself.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved credentials are restored only when both are non-empty and no preset SSID was
        // given; restoring them also ticks the save box.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password) && TextUtils.isEmpty(wifiName)) {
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
                // Without fine location permission the router field is left empty, since the SSID
                // cannot be read.
                if (BleH5PermissionUtils.getInstance().verifyPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (BleH5PermissionUtils.getInstance().isAndroid12()) {
                        // On Android 12 and later the SSID is read from the network callback, which
                        // runs on the main thread, as it fills the field. The older WifiManager
                        // lookup is used below that.
                        connectivityManager.registerNetworkCallback(mRequest, mNetworkCallback, new Handler(Looper.getMainLooper()));
                    } else {
                        // Below Android 12 the SSID is read synchronously through getSSID, which
                        // yields an empty string when it cannot read one.
                        routerInput.setText(getSSID());
                        routerInput.setSelection(ViewUtils.getContent(routerInput).length());
                    }
                }
            }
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
                // A string of only letters or digits also passes the first pattern, so the toast
                // shows exactly when the text contains a backslash, ~, %, @, # or a line
                // terminator.
                if (!Pattern.matches("^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", ViewUtils.getContent(routerInput)) && !Pattern.matches("^[A-Za-z0-9]{1,30}$", ViewUtils.getContent(routerInput)) && !Pattern.matches("^[A-Za-z]{1,30}$", ViewUtils.getContent(routerInput)) && !Pattern.matches("^[0-9]{1,30}$", ViewUtils.getContent(routerInput))) {
                    // No warning appears once the field has been cleared.
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.wifi_error));
                    }
                }
            }
        });
        // The watch starts only after the views are bound and filled.
        setConnect();
    }

    /**
     * Returns the SSID of the connected Wi-Fi without surrounding quotes, or an empty string.
     */
    public String getSSID() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) {
                String str = info.getSSID();
                // Only a quoted value longer than two characters is unwrapped: "Home" (6 chars)
                // gives Home, while an unquoted or empty value falls through to the empty string.
                if (str.length() > 2 && str.charAt(0) == '"' && str.charAt(str.length() - 1) == '"') {
                    return str.substring(1, str.length() - 1);
                }
            }
        }
        return "";
    }

    private void setConnect() {
        // Ticks start after one second on an io thread and are observed on the main thread, so the
        // listener and the views are touched only on the UI thread.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // A missing Bluetooth manager is treated the same as a lost link: the watch
                    // stops and the view asks to be finished.
                    if (BleManager.getInstance().getBluetoothManager() != null) {
                        // With a null finishListener nothing happens and the watch keeps ticking.
                        if (!BleManager.getInstance().isConnected(bleDevice) && finishListener != null) {
                            onDispose();
                            finishListener.finish();
                        }
                    } else {
                        if (finishListener != null) {
                            onDispose();
                            finishListener.finish();
                        }
                    }
                });
    }

    /**
     * Every bound control is routed here by the binding class and is told apart by view id.
     */
    @OnClick({R.id.cb_pwd_visi, R.id.btn_save, R.id.iv_wifi_list, R.id.tv_temporary_unmatched_net, R.id.tv_confirm, R.id.finish, R.id.tv_network_diagnosis})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_wifi_list) {
            // Taps are ignored silently unless a device is present and still connected.
            if (bleDevice == null || !BleManager.getInstance().isConnected(bleDevice)) {
                return;
            }
            if (wiFiListener != null) {
                onDispose();
                wiFiListener.intoWiFi();
            }

        } else if (view.getId() == R.id.tv_temporary_unmatched_net) {
            if (deviceListener != null) {
                onDispose();
                deviceListener.addDevice();
            }

        } else if (view.getId() == R.id.tv_confirm) {

            // A lost link is checked first, so no input validation runs when the device has
            // dropped.
            if (!BleManager.getInstance().isConnected(bleDevice)) {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.link_failed));
                if (finishListener != null) {
                    onDispose();
                    finishListener.finish();
                }
                return;
            }
            // A non-empty password shorter than 8 characters is rejected here, so "abc" (3) stops
            // at this check; an empty one passes and is caught by the next check.
            if (!TextUtils.isEmpty(pwdInput.getText()) && pwdInput.getText().toString().length() < 8) {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_198));
                return;
            }
            if (TextUtils.isEmpty(routerInput.getText()) || TextUtils.isEmpty(pwdInput.getText())) {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.error_empty_router_input));
                return;
            }
            // Reject router names with disallowed characters or Chinese characters
            if (!Pattern.matches("^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", ViewUtils.getContent(routerInput)) && !Pattern.matches("^[A-Za-z0-9]{1,30}$", ViewUtils.getContent(routerInput)) && !Pattern.matches("^[A-Za-z]{1,30}$", ViewUtils.getContent(routerInput)) && !Pattern.matches("^[0-9]{1,30}$", ViewUtils.getContent(routerInput))) {
                // On either rejection nothing is saved and the watch keeps running, so the user
                // can correct the name.
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_199));
            } else if (RegularNewUtils.isChz(ViewUtils.getContent(routerInput))) {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_199));
            } else {
                // Unchecking save wipes credentials stored earlier, but only when a submit passes
                // validation.
                if (saveInfo) {
                    SharedPrefrenceUtils.saveString("name", ViewUtils.getContent(routerInput));
                    SharedPrefrenceUtils.saveString("password", ViewUtils.getContent(pwdInput));
                } else {
                    SharedPrefrenceUtils.clear("name");
                    SharedPrefrenceUtils.clear("password");
                }
                onDispose();
                // Stopping the watch before handing off keeps it from also calling finish while
                // the next step is running.
                intoWindowListener.intoWindow(ViewUtils.getContent(routerInput), ViewUtils.getContent(pwdInput));
            }
        } else if (view.getId() == R.id.cb_pwd_visi) {
            // Checked shows the password as plain text; unchecked masks it again.
            if (pwdVisi.isChecked()) {
                pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end after the display mode changes.
            pwdInput.setSelection(ViewUtils.getContent(pwdInput).length());
        } else if (view.getId() == R.id.finish) {
            if (finishListener != null) {
                onDispose();
                finishListener.finish();
            }
        } else if (view.getId() == R.id.tv_network_diagnosis) {
            if (diagnosisListener != null) {
                onDispose();
                diagnosisListener.intoDiagnosis();
            }
        } else if (view.getId() == R.id.btn_save) {
            // Only the flag changes here; the preferences are written or cleared on confirm.
            saveInfo = save.isChecked();
            save.setChecked(save.isChecked());
        }
    }

    /**
     * Shared by every exit path; it only disposes when EmptyUtil does not report the handle as
     * empty.
     */
    private void onDispose() {
        if (!EmptyUtil.isEmpty(mDisposable)) {
            mDisposable.dispose();
        }
    }

    /**
     * Called when the link drops, when confirm finds no connection, or when the close control is
     * tapped.
     */
    public interface FinishListener {
        void finish();
    }

    /**
     * Receives the router name and password only after every confirm check has passed.
     */
    public interface IntoWindowListener {
        void intoWindow(String ssid, String pwd);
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
