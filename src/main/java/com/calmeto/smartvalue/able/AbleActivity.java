/*
 * Scans for nearby Bluetooth LE devices, lists only those whose advertised name passes
 * RegularNewUtils.isPnCode, and on a tap connects to the chosen device and opens a follow-up
 * screen picked by the "CollectorWifi" intent extra. Start-up runs a chain: setUpView configures
 * BleManager, then setFirstPermissionPrompt, initBluetooth, setPermissions and finally startScan.
 * The two activity-result launchers re-enter that chain when the user comes back from a system
 * page. In mode 0 a tap first asks the presenter for device data, and onDataBack decides whether
 * to connect; the other modes connect at once. The bleDevices list backs the adapter, selectDevice
 * and selectPosition remember the tap, and connect and disconnect are posted as sticky EventBus
 * messages.
 */
package com.calmeto.smartvalue.Able;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.ble.activity.BleHelpPageActivity;
import com.calmeto.smartvalue.Adapter.BleDeviceAdapter;
import com.calmeto.smartvalue.Model.AddDeviceModel;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.SmartValueApplication;
import com.calmeto.wifi.bean.MessageEvent;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.LocalMonitoringBean;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.ext.RegularNewUtils;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A BaseMvpActivity driven by an AddDeviceModel. Server replies for a tapped device arrive in
 * onDataBack. As an OnRefreshListener, a pull-to-refresh reruns setPermissions, which leads to a
 * fresh scan once permissions are held.
 */
public class AbleActivity extends BaseMvpActivity<AddDeviceModel> implements OnRefreshListener {

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * One loading dialog shared by scanning and connecting. Scan results, connect outcomes,
     * onDataBack, onResume and onDestroy all close it. setInterceptBack(true) stops the back key
     * from dismissing it while it shows.
     */
    private LoadingDialog ld;
    private AbleActivity mContext;


    /* ble*/
    private static final int REQUEST_CODE_OPEN_GPS = 1;//权限相关请求码
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;//定位权限请求码

    /**
     * When the Bluetooth enable page returns, the chain goes on to setPermissions only if the
     * result is RESULT_OK and the adapter now reports enabled; otherwise it stops with no message.
     */
    private ActivityResultLauncher<Intent> enableBluetooth;
    private ActivityResultLauncher<Intent> enableGps;//开启定位权限
    private BluetoothAdapter bluetoothAdapter;


    private BleDeviceAdapter bleDeviceAdapter;

    /**
     * Both UUID strings go as extras to every screen initActivity opens. CreateIndicate also uses
     * rw_uuid_service as its service.
     */
    public String rw_uuid_chara = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    public String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";

    /**
     * The device from the last successful connect. Null until one succeeds; read by the
     * current-device panel click and by CreateIndicate.
     */
    private BleDevice myBleDevice;
    /**
     * The same list object is handed to BleDeviceAdapter in initView, and every change here is
     * followed by notifyDataSetChanged. Indexes into it shift whenever onScanning removes and
     * re-adds an entry.
     */
    private List<BleDevice> bleDevices = new ArrayList<>();

    @BindView(R.id.const_current_device_detail)
    ConstraintLayout currentDevice;
    @BindView(R.id.tv_current_device_name)
    TextView currentDeviceName;
    @BindView(R.id.tv_current_device_mac)
    TextView currentDeviceMac;

    /**
     * Set on each tap and read back later, in onDataBack, to find the same entry in bleDevices.
     */
    private int selectPosition;
    /**
     * Set on every item tap, whether or not the device is already connected; onEventRefresh
     * matches entries against its key.
     */
    private BleDevice selectDevice;
    @BindView(R.id.tv_current_device)
    TextView tcCurrentDivice;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;

    /**
     * Mode read from the "CollectorWifi" extra, default 0. It picks the title, whether a tap
     * queries the presenter first (only 0), and the target screen in initActivity (cases 0 to 4;
     * any other value opens nothing).
     */
    private int collectorWifi;
    /**
     * Filled only from the first devAddressStatus entry of an api 84 reply and passed on only in
     * mode 0. It keeps its previous value when a later reply has no entries, and stays null on the
     * api 183 path.
     */
    private String snCode;
    /**
     * Read with default true; in mode 0 it picks api 84 (true) or api 183 (false) for the tap
     * query.
     */
    private boolean isLogin;
    private int request_enable_bt;

    @Override
    public int setLayout() {
        return R.layout.activity_able;
    }

    @Override
    public void setUpView() {
        mContext = this;
        rightIcon.setVisibility(View.VISIBLE);
        // Example: an intent without the extra gives 0, so the title is ben_di_jian_kong and taps
        // go through the presenter query.
        collectorWifi = getIntent().getIntExtra("CollectorWifi", 0);
        isLogin = getIntent().getBooleanExtra("isLogin", true);

        // Only 0 and 3 have their own title; 1, 2, 4 and any other value share wifi_setting.
        if (collectorWifi == 0){
            titleText.setText(getString(R.string.ben_di_jian_kong));
        }else if (collectorWifi == 3){
            titleText.setText(getString(R.string.wifi_matching));
        }else {
            titleText.setText(getString(R.string.wifi_setting));
        }

        Log.i(TAG, "onCreate: +AbleActivity" + collectorWifi);

        // initView must come before the scan chain, because the scan callbacks use ld and
        // bleDeviceAdapter. registerForActivityResult must also be called before the activity
        // reaches STARTED, so the launchers are registered here at setup.
        initView();
        // Paired with unregister in onDestroy; without it onEventRefresh never receives messages.
        EventBus.getDefault().register(this);
        // BleManager is a shared singleton, initialised with the application context before use.
        // Settings: one reconnect attempt after 5000 ms, connect timeout 20000 ms, per-operation
        // timeout 5000 ms.
        BleManager.getInstance().init(SmartValueApplication.getFrameApplication());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
        // Starts the permission and Bluetooth chain; no scan happens until it reaches startScan.
        setFirstPermissionPrompt();//扫描设备 判断权限
        smart.setOnRefreshListener(this::onRefresh);
    }

    private void initView() {

        //dialog
        ld = new LoadingDialog(this);
        ld.setInterceptBack(true);
        ld.setShowTime(1000);
        //列表
        recycler.setLayoutManager(new LinearLayoutManager(this));
        bleDeviceAdapter = new BleDeviceAdapter(mContext, bleDevices);
        recycler.setAdapter(bleDeviceAdapter);
        bleDeviceAdapter.addChildClickViewIds(R.id.tv_current_connect_status_re);
        // A tap on a device not yet connected drops all connections, stops any scan, and either
        // queries the presenter (mode 0) or connects directly. A tap on a device already
        // connected, or when BleManager has no BluetoothManager, only refreshes the panel and
        // reopens the next screen.
        bleDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectDevice = bleDevices.get(position);
            if (BleManager.getInstance().getBluetoothManager() != null &&
                    !BleManager.getInstance().isConnected(bleDevices.get(position))) {
                // Disconnecting everything first means the new connection does not sit beside an
                // older one.
                BleManager.getInstance().disconnectAllDevice();
                // Stopping the scan keeps onScanning from reordering bleDevices while
                // selectPosition is held for onDataBack.
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                // Set only on this not-yet-connected branch, so it keeps the last such tap's
                // index.
                selectPosition=position;
                if (collectorWifi == 0) {
                    if (isLogin){
                        // Example: mode 0 with isLogin true calls getData(this, 84, name), and the
                        // reply returns through onDataBack with whichApi 84.
                        mPresenter.getData(this, 84,bleDevices.get(position).getName());
                    }else {
                        mPresenter.getData(this, 183,bleDevices.get(position).getName());
                    }
                }else {
                    // Modes other than 0 skip the server check and connect at once behind the
                    // loading dialog.
                    ld.setLoadingText(getString(R.string.loading_linking)).show();
                    connect(bleDevices.get(position));
                }

            } else {
                setLayoutViisbility();
                initActivity(bleDevices.get(position));
            }

        });
        enableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                        setPermissions();
                    }
                });
        // Back from location settings, GPS is checked again. If it is on, the chain restarts at
        // initBluetooth, so Bluetooth state is rechecked before permissions; if not, only a toast
        // shows and nothing is scanned.
        enableGps = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {

                    if (checkGPSIsOpen()) {
                        initBluetooth();
                    } else {
                        Toast.makeText(this, getString(R.string.phone_request_dingwei), Toast.LENGTH_SHORT).show();
                    }

                });

    }
    /**
     * A "refresh" message removes the entry with the same key as the device last tapped. Other
     * messages are ignored.
     */
    @Subscribe
    public void onEventRefresh(MessageEvent message) {
        //回调回来的参数
        String code = message.getMessage();
        switch (code) {
            case "refresh":
               // With selectDevice still null nothing is removed, but the list is redrawn anyway;
               // only the first key match is removed.
               if (selectDevice != null) {
                   for (int i = 0; i < bleDevices.size(); i++) {
                       if (bleDevices.get(i).getKey().equals(selectDevice.getKey())) {
                           bleDevices.remove(i);
                           break;
                       }
                   }
               }
               bleDeviceAdapter.notifyDataSetChanged();
                break;
        }
    }
    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onDataBack(int whichApi, Object... result) {
        switch (whichApi) {
            case 183:
                // Any exception in this block, such as a failed cast, an empty result or a bad
                // index, ends in the generic is_china_200 toast.
                try {
                    BaseInfo info = (BaseInfo) result[0];
                    if (ld != null) ld.close();
                    // A reply with code 0 but null data does nothing: no connect and no toast,
                    // with the dialog already closed.
                    if (info.code == 0) {
                        if (info.data != null) {
                            if (((LocalMonitoringBean) info.data).devcode != 0) {
                                // Example: mode 0 and devcode 767 gives the is_china_197 toast and
                                // no connection. devcode 0 or any other value connects, as the
                                // else branches show.
                                if (collectorWifi==0&&767 == ((LocalMonitoringBean) info.data).devcode){
                                    Toast.makeText(mContext, getString(R.string.is_china_197), Toast.LENGTH_SHORT).show();
                                }else {
                                    ld.setLoadingText(getString(R.string.loading_linking)).show();
                                    // Relies on bleDevices keeping its order since the tap. An
                                    // index now past the end throws IndexOutOfBoundsException,
                                    // which the catch turns into the generic toast.
                                    connect(bleDevices.get(selectPosition));
                                }
                            }else {
                                ld.setLoadingText(getString(R.string.loading_linking)).show();
                                connect(bleDevices.get(selectPosition));
                            }

                        }
                    } else {
                        Toast.makeText(this, info.message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, getString(R.string.is_china_200), Toast.LENGTH_SHORT).show();
                }
                break;


            // Same decision as case 183, but it first takes snCode from the device info for mode
            // 0's configure screen.
            case 84:
                try {
                    BaseInfo info = (BaseInfo) result[0];
                    if (ld != null) ld.close();
                    if (info.code == 0) {
                        if (info.data != null) {
                            if (((AccessDeviceOneInfo) info.data).devAddressStatus!=null&&((AccessDeviceOneInfo) info.data).devAddressStatus.size()!=0){
                                // Only the first devAddressStatus entry's sn is kept; further
                                // entries are ignored.
                                snCode = ((AccessDeviceOneInfo) info.data).devAddressStatus.get(0).sn;
                            }

                            if (((AccessDeviceOneInfo) info.data).devcode != 0) {
                                if (collectorWifi==0&&767 == ((AccessDeviceOneInfo) info.data).devcode){
                                    Toast.makeText(mContext, getString(R.string.is_china_197), Toast.LENGTH_SHORT).show();
                                }else {
                                    ld.setLoadingText(getString(R.string.loading_linking)).show();
                                    connect(bleDevices.get(selectPosition));
                                }
                            }else {
                                ld.setLoadingText(getString(R.string.loading_linking)).show();
                                connect(bleDevices.get(selectPosition));
                            }
                        }
                    } else {
                        Toast.makeText(this, info.message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, getString(R.string.is_china_200), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    private void connect(BleDevice bleDevice) {
        // All outcomes close the loading dialog. Success also records the device, fills the panel,
        // posts an event and opens the next screen.
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // On failure no field changes, so myBleDevice still points at the previous
                // connected device, if any.
                ToastUtils.showToastSHORT(mContext, getString(R.string.link_failed));
                if (ld != null) ld.close();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The MTU request is asynchronous and its result is only logged. The code below
                // runs right away, without waiting for the new MTU.
                BleManager.getInstance().setMtu(bleDevice, 247, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        // 设置MTU失败

                        showLog(exception.toString());

                    }

                    @Override
                    public void onMtuChanged(int mtu) {

                        // 设置MTU成功，并获得当前设备传输支持的MTU值
                        showLog(String.valueOf(mtu));
                    }

                });
                if (ld != null) ld.close();
                // Visibility depends on whether any listed device reports connected, so a device
                // missing from bleDevices leaves the panel hidden.
                setLayoutViisbility();
                ToastUtils.showToastSHORT(mContext, getString(R.string.link_success));
                // Posted sticky, so subscribers that register after this post still receive it.
                EventBus.getDefault().postSticky(new MessageEvent("ble_Connect_Success"));
                myBleDevice = bleDevice;

                currentDeviceName.setText(bleDevice.getName());

                currentDeviceMac.setText(bleDevice.getMac());
                // Opens the mode's next screen straight away with the freshly connected device.
                initActivity(bleDevice);
                bleDeviceAdapter.notifyDataSetChanged();

            }


            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {

                ToastUtils.showToastSHORT(mContext, getString(R.string.link_disconnect));
                // EventBus keeps one sticky event per event class, so this replaces the earlier
                // "ble_Connect_Success" sticky message.
                EventBus.getDefault().postSticky(new MessageEvent("ble_disconnected"));
                setLayoutViisbility();
                if (ld != null) {
                    ld.close();
                }
            }
        });
    }

    private void initActivity(BleDevice mBleDevice) {
        // Example: mode 2 opens WifiLinkActivity with request code 200, while mode 1 opens it with
        // 800. Mode 3 opens DtuSettingActivity, and mode 0 opens AbleDeviceConFigureActivity with
        // plain startActivity plus snCode.
        Intent intent;
        switch (collectorWifi) {
            case 0:
                intent = new Intent(this, AbleDeviceConFigureActivity.class);
                intent.putExtra("bleDevice", mBleDevice);
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);
                intent.putExtra("snCode", snCode);
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(this, WifiLinkActivity.class);
                intent.putExtra("collectorWifi", collectorWifi);
                intent.putExtra("bleDevice", mBleDevice);
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);
                startActivityForResult(intent, 800);
                break;
            case 2:
                intent = new Intent(this, WifiLinkActivity.class);
                intent.putExtra("collectorWifi", collectorWifi);
                intent.putExtra("bleDevice", mBleDevice);
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);
                startActivityForResult(intent, 200);
                break;
            case 3: // DTU网络模块配置
                intent = new Intent(this, DtuSettingActivity.class);
                intent.putExtra("collectorWifi", collectorWifi);
                intent.putExtra("bleDevice", mBleDevice);
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);
                startActivityForResult(intent, 200);
                break;
            case 4:
                intent = new Intent(this, WifiLinkActivity.class);
                intent.putExtra("collectorWifi", collectorWifi);
                intent.putExtra("bleDevice", mBleDevice);
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);
                startActivityForResult(intent, 200);
                break;
        }
    }


    private void CreateIndicate() { //注册通知
        BleManager.getInstance().indicate(myBleDevice,
                rw_uuid_service,
                "53300002-0023-4BD4-BBD5-A6920E4C5653",
                new BleIndicateCallback() {
                    @Override
                    public void onIndicateSuccess() {
                        // 打开通知操作成功
                        runOnUiThread(() -> {
                            Log.i(TAG, "onIndicateSuccess: 通信链接成功");
                        });
                    }

                    @Override
                    public void onIndicateFailure(BleException exception) {

                        runOnUiThread(() -> {
                            // 打开通知操作失败
                            Log.i(TAG, "onIndicateFailure: 通信链接失败" + exception.toString());
                        });
                        Log.i(TAG, "onIndicateFailure: " + myBleDevice);

                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        runOnUiThread(() -> {
                            String dataString = HexUtil.formatHexString(data, true);
                            Log.i(TAG, "AbleActivity发送过来的数据 onCharacteristicChanged: " + dataString);
                        });
                    }
                });
    }


    //重新设置扫描规则
    private void setScanRule() {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000) // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /***
     *@表示重新开始扫描
     */
    private void startScan() {
        // Each started scan reports through these callbacks; bleDevices is not cleared first, so
        // entries from earlier scans stay until the same key shows up again.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // Any state other than None means a pull-to-refresh is under way, so only its
                // animation runs instead of the loading dialog.
                if (smart.getState() != RefreshState.None) {
                    smart.autoRefreshAnimationOnly();
                } else {
                    ld.setLoadingText(getString(R.string.loading_loading)).show();
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                smart.finishRefresh();
                // Drops any entry with this key so the newest record replaces it at the end. Every
                // add below follows this sweep, so the list holds at most one entry per key.
                for (int i = 0; i < bleDevices.size(); i++) {
                    if (bleDevices.get(i).getKey().equals(bleDevice.getKey())) {
                        bleDevices.remove(i);
                    }
                }

                // Only devices with a non-empty name that passes isPnCode are added. Others are
                // left off the list, including one whose name changed since an earlier scan.
                if (bleDevice.getName() != null && !TextUtils.isEmpty(bleDevice.getName())) {
                    if (RegularNewUtils.isPnCode(bleDevice.getName())) {
                        bleDevices.add(bleDevice);
                    } else {
                        bleDevices.remove(bleDevice);
                    }

                } else {
                    bleDevices.remove(bleDevice);
                }
                bleDeviceAdapter.notifyDataSetChanged();
                // Closed on every result, so the dialog hides as soon as the first matching or
                // non-matching device arrives.
                if (ld != null) {
                    ld.close();
                }
            }


            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                smart.finishRefresh();
                if (ld != null) {
                    ld.close();
                }
                // Checks only this scan's results; bleDevices may still show devices from earlier
                // scans when this toast appears.
                if (scanResultList.isEmpty()) {
                    Log.d(TAG, "---未发现设备---");
                    ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.device_not_found));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Any loading dialog still showing is closed whenever the screen comes back to the front,
        // for example after a system settings page.
        if (ld != null) {
            ld.close();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (ld != null) {
            ld.close();
        }
        // Connections are dropped before the BleManager singleton is destroyed, and EventBus is
        // unregistered before super.onDestroy.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With the main page below in the stack, back behaves normally; otherwise the login screen
        // opens and this one finishes.
        if (ActivityUtils.isActivityExistsInStack(NewMainActivity.class)) {//判断主页面是否存在，
            super.onBackPressed();
        } else {
            Class<?> login;
            try {
                // Loaded by class name through reflection, so this class has no compile-time
                // reference to it. If the class is absent, only the stack trace is printed and the
                // screen stays open.
                login = Class.forName("com.calmeto.login.activity.V2LoginActivity");
                Intent intent = new Intent(mContext, login);
                intent.setAction("my.android.intent.action.NewMain");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }
    }

    /***
     *@表示第一次扫描用的权限提示
     */
    private void setFirstPermissionPrompt() {

        // On API 31 and above the three Bluetooth runtime permissions are checked; below that,
        // fine location. If any is missing, an explanation dialog shows first: confirm goes on to
        // initBluetooth, cancel leaves through onBackPressed. The actual permission request
        // happens later in setPermissions.
        if (isAndroid12()) {
            if (!hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE) ||
                    !hasPermission(Manifest.permission.BLUETOOTH_CONNECT) ||
                    !hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                new XPopup.Builder(this)
                        .asConfirm(getString(R.string.tips), getString(R.string.permissions_ble_scan), getString(R.string.policy_not_use), getString(R.string.is_china_03),
                                () -> initBluetooth(), () -> onBackPressed()
                                , false)
                        .show();

            } else {
                initBluetooth();
            }
        } else {
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                new XPopup.Builder(this)
                        .asConfirm(getString(R.string.tips), getString(R.string.permissions_ble_scan), getString(R.string.policy_not_use), getString(R.string.is_china_03),
                                () -> initBluetooth(), () -> onBackPressed()
                                , false)
                        .show();
            } else {
                initBluetooth();
            }
        }
    }


    /***
     *@表示初始化蓝牙
     */
    private void initBluetooth() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // A missing adapter is treated like a disabled one: the enable page is still launched, and
        // its result check then stops the chain.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {//没开启
            Toast.makeText(this, getString(R.string.request_ble), Toast.LENGTH_SHORT).show();
            // On API 31 and above, launching ACTION_REQUEST_ENABLE needs BLUETOOTH_CONNECT, so
            // that one permission is requested first when missing.
            if (isAndroid12()) {
                if (hasPermission(Manifest.permission.BLUETOOTH_CONNECT)) {

                    enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));


                } else {
                    XXPermissions.with(this).
                            permission(Manifest.permission.BLUETOOTH_CONNECT)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A denial that can still be asked again does nothing; only a
                                    // permanent denial shows the toast. In both cases the chain
                                    // stops here.
                                    if (never) {
                                        Toast.makeText(AbleActivity.this, getString(R.string.request_ble), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                }
            } else {
                enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }

        } else {
            setPermissions();
        }
    }

    private boolean isAndroid12() {
        // True from API 31 (Android 12) upward, where scanning uses the Bluetooth runtime
        // permissions instead of fine location.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /***
     *@表示判断是否有信任
     */
    private boolean hasPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    private void setPermissions() {

        // On API 31 and above the three Bluetooth permissions are requested together, and the scan
        // starts only if all are granted; no GPS check is made on this path.
        if (isAndroid12()) {
            if (!hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE) ||
                    !hasPermission(Manifest.permission.BLUETOOTH_CONNECT) ||
                    !hasPermission(Manifest.permission.BLUETOOTH_SCAN)

            ) {
                XXPermissions.with(this).permission(Manifest.permission.BLUETOOTH_SCAN).permission(Manifest.permission.BLUETOOTH_CONNECT).permission(Manifest.permission.BLUETOOTH_ADVERTISE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            startScan();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Permanent denial shows a toast and opens the app's permission settings
                        // page. A partial grant, where all is false, does nothing.
                        if (never) {
                            Toast.makeText(AbleActivity.this, getString(R.string.ju_jue), Toast.LENGTH_SHORT).show();
                            XXPermissions.startPermissionActivity(AbleActivity.this, permissions);
                        }
                    }
                });
            } else {
                startScan();
            }
        } else {
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                XXPermissions.setCheckMode(false);
                XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // Below API 31 scanning also needs GPS on. Example: permission
                                    // granted, GPS off → toast, location settings open → user
                                    // turns GPS on → enableGps callback → initBluetooth →
                                    // setPermissions → startScan.
                                    if (checkGPSIsOpen()) {
                                        startScan();
                                    } else {
                                        Toast.makeText(AbleActivity.this, getString(R.string.phone_request_dingwei), Toast.LENGTH_SHORT).show();
                                        enableGps.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    }

                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    Toast.makeText(AbleActivity.this, getString(R.string.ju_jue), Toast.LENGTH_SHORT).show();
                                    XXPermissions.startPermissionActivity(AbleActivity.this, permissions);
                                }
                            }
                        });
            } else {
                if (checkGPSIsOpen()) {
                    startScan();
                } else {
                    Toast.makeText(this, getString(R.string.phone_request_dingwei), Toast.LENGTH_SHORT).show();
                    enableGps.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }

            }
        }

    }

    private boolean checkGPSIsOpen() {//判断手机GPS是否启动
        LocationManager locationManager
                = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        // Only the GPS provider counts, so a phone with just network location enabled reads as
        // off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Shows the current-device panel and its label only when at least one device in bleDevices
     * reports connected, then redraws the list so rows can reflect connection state.
     */
    private void setLayoutViisbility() {
        boolean isConnected = false;
        for (BleDevice bleDevice : bleDevices) {
            if (BleManager.getInstance().isConnected(bleDevice)) {
                isConnected = true;

            }
        }
        if (!isConnected) {
            tcCurrentDivice.setVisibility(View.GONE);
            currentDevice.setVisibility(View.GONE);

        } else {
            tcCurrentDivice.setVisibility(View.VISIBLE);
            currentDevice.setVisibility(View.VISIBLE);
        }
        mContext.bleDeviceAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.const_current_device_detail, R.id.right_icon, R.id.title_finish, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.const_current_device_detail:
                // Reopens the mode's next screen for the last connected device without
                // reconnecting.
                initActivity(myBleDevice);

                break;
            case R.id.right_icon:
                startActivity(new Intent(mContext, BleHelpPageActivity.class));
                break;
            case R.id.title_finish:
                // Unlike the back key, the title close button sets result code 500 and stops any
                // running scan before finishing.
                setResult(500);
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }

                finish();

                break;
            case R.id.tv_confirm:
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                // Restarts after a 500 ms delay on the main thread's Handler. If Bluetooth is on,
                // it goes to setPermissions and the scan; otherwise it restarts at initBluetooth.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                            setPermissions();
                        } else {
                            initBluetooth();
                        }

                    }
                },500);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        setPermissions();
    }
}
