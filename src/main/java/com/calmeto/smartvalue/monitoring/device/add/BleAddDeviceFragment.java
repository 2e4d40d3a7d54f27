/*
 * Scans for nearby Bluetooth LE devices whose advertised name or scan record yields a PN code,
 * asks the server which of those PNs it knows, and lists the matches for the user to add. Tapping
 * an entry requests that PN's record. Depending on its transmission mode and devcode, the fragment
 * then adds the device at once, opens a product picker to get a protocol, or connects over GATT
 * and writes a query whose reply chooses between adding and opening a Wi-Fi configuration popup.
 * The configuration, Wi-Fi list, progress, diagnosis and success popups hand off to one another
 * through listener callbacks, and each one dims the activity window while it is open. Every server
 * reply arrives in onDataBack keyed by request code, so pnCode, bleDevice, collectorInfo,
 * protocolId, mAInfo and timeZone must be set by earlier steps before addDevices runs. Before a
 * scan, Bluetooth must be on and the needed permissions granted, which setFirstPermissionPrompt,
 * initBluetooth and setPermissions check in that order.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.ble.util.BinaryConversionUtils;
import com.calmeto.ble.util.JumpPermissionManagement;
import com.calmeto.ble.util.PermissionUtils;
import com.calmeto.smartvalue.ble.BleDeviceAdapter;
import com.calmeto.smartvalue.Model.AddDeviceModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.SmartValueApplication;
import com.calmeto.smartvalue.monitoring.device.add_successfully.SuccessAddNetworkActivity;
import com.calmeto.smartvalue.popup.BleConfigProcessView;
import com.calmeto.smartvalue.popup.BleConfigView;
import com.calmeto.smartvalue.popup.BleDiagnosisView;
import com.calmeto.smartvalue.popup.BleSuccessView;
import com.calmeto.smartvalue.popup.MessageEvent;
import com.calmeto.smartvalue.popup.WiFiListView;
import com.calmeto.smartvalue.util.SharedPreferencesUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.AddDeviceInfo;
import com.selrivia.datalibrary.AdditionalInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceDTOInfo;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DiscoveryDeviceBean;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.ext.RegularNewUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each mPresenter.getData call passes an integer request code, and onDataBack switches on the same
 * code to read the reply, so a new request needs a matching case there.
 */
public class BleAddDeviceFragment extends BaseMvpFragment<AddDeviceModel> {
    @BindView(R.id.img_radar)
    ImageView radar;

    @BindView(R.id.tv_refresh)
    TextView refresh;

    @BindView(R.id.layout_ble_tips)
    LinearLayout bleTips;

    @BindView(R.id.img_ble_not_find)
    ImageView bleNotFind;

    @BindView(R.id.tv_add_device_tips)
    TextView deviceTips;

    @BindView(R.id.rv_scan_device)
    RecyclerView scanDevices;

    /**
     * PN of the list entry the user last tapped. It is sent with both add requests, forwarded to
     * the success screen, and used as the key in the saved diagnosis history.
     */
    private String pnCode;

    private LoadingDialog dialog;

    /**
     * Assigned only in initBluetooth and null until that runs. OnViewClick calls initBluetooth
     * when it is still null.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Raw scan matches, cleared when a scan starts and appended to in onScanning for every
     * callback that yields a PN. The reply to request 171 is filtered against it.
     */
    private List<BtParseInfo> bleDevices = new ArrayList<>();

    private PopupWindow configWindow;

    private PopupWindow successWindow;

    private PopupWindow wifiWindow;

    private PopupWindow configProcessWindow;

    private PopupWindow diagnosisWindow;

    private BleDeviceAdapter bleDeviceAdapter;

    /**
     * Backing list shared with bleDeviceAdapter. Because the adapter holds this same instance,
     * reply 171 clears and refills it in place instead of assigning a new list.
     */
    private ArrayList<BtParseInfo> bleDeviceList = new ArrayList<>();

    /**
     * Device behind the tapped entry. bleConnect, opeNotify, wirte and notifyMessage all act on
     * it, so it must be set before a GATT connection starts.
     */
    private BleDevice bleDevice;

    /**
     * Server record for the tapped PN, stored from reply 84. addDevices does nothing while this is
     * null.
     */
    private AccessDeviceOneInfo collectorInfo;

    /**
     * Protocol chosen in the product picker. addDevices sends it as devcode only when
     * collectorInfo.devcode is 0.
     */
    private int protocolId;

    /**
     * Set to true once the diagnosis callback has run. After that, successful add replies (179 and
     * 80) show a toast but no longer open the success screen.
     */
    private boolean isNetWork;

    /**
     * Holds the flag last passed to the configuration-progress failure callback.
     */
    private boolean netWorkingFail;

    /**
     * Time zone from reply 3, parsed as an integer. Zero counts as not received, and addDevices
     * then uses the phone's raw offset in seconds.
     */
    private int timeZone;

    /**
     * Project details built from reply 68. When it is non-null, addDevices sends request 80 with
     * it; when it is null, addDevices builds its own extra data and sends request 179.
     */
    private AdditionalInfo mAInfo;

    /**
     * Project id read from the fragment arguments in onCreate. Empty or null skips the
     * project-details request after a scan.
     */
    private String mProjectId;

    /**
     * Stays false until the first notify subscription in notifyMessage succeeds. It limits the
     * repeat query to one send for the fragment's lifetime.
     */
    private boolean isFirst;

    private boolean connectBluetooth = false;

    /**
     * The service and two characteristic UUIDs below are used for every GATT write and notify in
     * this class. The write and notify characteristics both sit under this service.
     */
    private static final String rw_uuid_write = "53300001-0023-4BD4-BBD5-A6920E4C5653";

    private static final String rw_uuid_notify = "53300005-0023-4BD4-BBD5-A6920E4C5653";

    private static final String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";

    /**
     * Transmission mode from reply 84. The value "Wi-Fi" makes the product-picker result open a
     * BLE connection instead of adding the device directly.
     */
    private String mTransmissionMode = "";

    /**
     * Sent as-is with request 80. This class never reassigns it.
     */
    private String mEntranceModel = "";

    /**
     * Diagnosis history saved under the key "pn_list", rebuilt from storage each time the
     * diagnosis callback runs.
     */
    private ArrayList<NetWorkFailInfo> pnDevices = new ArrayList<>();

    /**
     * Result launcher for the system enable-Bluetooth request. It is registered in setUpView and
     * launched from initBluetooth.
     */
    private ActivityResultLauncher<Intent> enableBluetooth;

    private ActivityResultLauncher<Intent> launcher;

    private ActivityResultLauncher<Intent> enableGps;

    /**
     * OnViewClick checks these three permissions to decide between going straight to Bluetooth
     * handling and asking for permissions again.
     */
    String [] sPermissions = new String[]{
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE

    };

    /**
     * The project id travels in the arguments bundle so it survives fragment re-creation; onCreate
     * reads it back under the same key.
     */
    public static BleAddDeviceFragment newInstance(String projectId) {
        BleAddDeviceFragment fragment = new BleAddDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_ble_add_device;
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProjectId = getArguments().getString("projectId");
        }
    }

    /**
     * setScanRule runs first so that BleManager is initialised before any scan. Both launchers are
     * registered before setFirstPermissionPrompt runs, because that path can reach initBluetooth,
     * which launches enableBluetooth.
     */
    @Override
    public void setUpView() {
        setScanRule();
        dialog = new LoadingDialog(requireActivity());
        dialog.setInterceptBack(true);
        dialog.setShowTime(1000);
        // A refusal or cancel leaves the flow stopped. Only an OK result with the adapter now
        // enabled moves on to the permission checks.
        enableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    setPermissions();
                }
            }
        });
        // This callback ignores the result code and checks the GPS provider again. If location is
        // now on, it restarts the Bluetooth setup; otherwise it shows a toast.
        enableGps = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (checkGPSIsOpen()) {
                initBluetooth();
            } else {
                Toast.makeText(requireActivity(), getString(R.string.phone_request_dingwei), Toast.LENGTH_SHORT).show();
            }
        });
        // Scanning starts from here without a tap, once every check along the chain passes.
        setFirstPermissionPrompt();
    }

    @Override
    public void setUpData() {
        // Registration is paired with unregister in onDestroy, and onEvent receives MessageEvent
        // posts while the fragment is registered.
        EventBus.getDefault().register(this);
        /**
         * 获取时区
         */
        mPresenter.getData(requireActivity(), 3);
        // The adapter gets the bleDeviceList instance itself, so notifyDataSetChanged after
        // refilling that list is enough to redraw.
        bleDeviceAdapter = new BleDeviceAdapter(requireActivity(), bleDeviceList);
        scanDevices.setLayoutManager(new LinearLayoutManager(requireActivity()));
        scanDevices.setAdapter(bleDeviceAdapter);

        // The bounds check guards against a click on a list that has just been cleared. pnCode and
        // bleDevice are stored before request 84 because reply handling and the connection code
        // read them.
        bleDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (bleDeviceList.size() > position) {
                pnCode = bleDeviceList.get(position).getLocalPN();
                bleDevice = bleDeviceList.get(position).getBleDevice();
                mPresenter.getData(requireContext(), 84, pnCode);
            }
        });
        /**
         * launcher 选择设备型号以及协议
         */
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Product-picker result. Only an OK result that carries data continues, and the chosen
            // protocol is kept in protocolId for later add requests.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    DeviceStorageList.DeviceStorage deviceStorage = result.getData().getParcelableExtra("deviceStorage");
                    protocolId = deviceStorage.getProtocol();
                    // In Wi-Fi mode the device is configured over BLE. If Bluetooth was switched
                    // off in the meantime, initBluetooth asks to enable it again. Any other mode
                    // adds the device with the collectorInfo stored by reply 84.
                    if (!TextUtils.isEmpty(mTransmissionMode) && mTransmissionMode.equals("Wi-Fi")) {
                        if (bleDevice != null) {
                            if (bluetoothAdapter.isEnabled()) {
                                dialog.setLoadingText(getString(R.string.loading_linking)).show();
                                bleConnect(bleDevice);
                            } else {
                                initBluetooth();
                            }
                        }
                    } else {
                        addDevices(collectorInfo, deviceStorage.getProtocol());
                    }
                }
            }
        });
    }

    /**
     * cancelLink stops a running scan, drops every connection and tears down BleManager before the
     * EventBus subscription is removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLink();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only a running scan is stopped here; an open GATT connection stays up while the fragment is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
    }

    @OnClick({R.id.img_radar, R.id.tv_refresh})
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_radar:
                // Radar tap: if permissions are missing, they are requested first. With
                // permissions in place, a null adapter starts the full setup, an enabled one
                // starts scanning, and a disabled one opens the guidance popup.
                if (PermissionUtils.verifyPermissions(requireActivity(), sPermissions)) {
                    /**
                     * 打开蓝牙
                     */
                    if (bluetoothAdapter == null) {
                        initBluetooth();
                    } else if (bluetoothAdapter.isEnabled()) {
                        startScan();
                    } else {
                        setPopWindow();
                    }
                } else {
                    setPermissions();
                }
                break;
            // Refresh clears data stored through SharedPreferencesUtils, then hides itself and
            // scans again. onScanFinished shows it once more.
            case R.id.tv_refresh:
                SharedPreferencesUtils.clearBeanData(requireContext());
                refresh.setVisibility(View.GONE);
                startScan();
                break;
            default:
                break;
        }
    }

    /**
     * The callback runs on the main thread because it opens a popup. A null device in the event is
     * ignored, and the popup starts with an empty Wi-Fi name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        BleDevice bleDevice = event.getBleDevice();
        if (bleDevice != null) {
            setBleConfigPopWindow(bleDevice, "");
        }
    }

    @Override
    public void onDataBack(int result, Object... data) {
        switch (result) {
            // Reply 171 holds the PN strings the server recognises. The scan is stopped so that
            // late results cannot change bleDevices while it is matched.
            case 171:
                if (bleDeviceList.size() != 0) {
                    bleDeviceList.clear();
                }
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                DiscoveryDeviceBean info = (DiscoveryDeviceBean) data[0];
                if (info.getCode() == 0) {
                    if (info.getData() != null && !info.getData().isEmpty()) {
                        deviceTips.setText(requireActivity().getString(R.string.is_china_187));
                        bleTips.setVisibility(View.GONE);
                        bleNotFind.setVisibility(View.GONE);
                        scanDevices.setVisibility(View.VISIBLE);
                        // Matching keeps the server's order and adds each local entry whose PN is
                        // equal. For example, server ["A","C"] and scanned [A,B,C] give the list
                        // [A,C]. A PN scanned twice appears twice.
                        for (int i = 0; i < info.getData().size(); i++) {
                            for (int j = 0; j < bleDevices.size(); j++) {
                                if (info.getData().get(i).equals(bleDevices.get(j).getLocalPN())) {
                                    bleDeviceList.add(bleDevices.get(j));
                                }
                            }
                        }
                        bleDeviceAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(requireActivity(), getString(R.string.device_not_found), Toast.LENGTH_SHORT).show();
                        deviceTips.setText(requireActivity().getString(R.string.device_not_found));
                        bleTips.setVisibility(View.VISIBLE);
                        bleNotFind.setVisibility(View.VISIBLE);
                        scanDevices.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(info.getErrorMessage())) {
                        Toast.makeText(requireActivity(), info.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Reply 179 answers an add made without project details. On success, the new item's id
            // from AddDeviceInfo is passed to the success screen in place of a project id.
            case 179:
                BaseInfo baseInfo = (BaseInfo) data[0];
                if (baseInfo.code == 0) {
                    Toast.makeText(requireActivity(), requireActivity().getString(R.string.add_yes), Toast.LENGTH_SHORT).show();
                    if (successWindow != null) {
                        successWindow.dismiss();
                    }
                    // A successful add stores IS_NOT_PROJECT as false under SpConfig.
                    SharedPrefrenceUtils.saveBoolean(requireContext(), SpConfig.IS_NOT_PROJECT, false);
                    if (!isNetWork) {
                        intentAddDeviceSuccess(pnCode, String.valueOf(((AddDeviceInfo) baseInfo.data).itemId));
                    }
                } else {
                    Toast.makeText(requireActivity(), baseInfo.errorMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            // Reply 84 carries the record for the tapped PN. Mode and record are stored before
            // branching because the product picker and the popups read them later.
            case 84:
                BaseInfo baseInfo2 = (BaseInfo) data[0];
                if (baseInfo2.code == 0) {
                    if (baseInfo2.data == null) {
                        return;
                    }
                    mTransmissionMode = ((AccessDeviceOneInfo) baseInfo2.data).transmissionMode;
                    collectorInfo = (AccessDeviceOneInfo) baseInfo2.data;
                    // When devAddressStatus is null or empty, nothing further happens. Only its
                    // first entry is checked.
                    if (((AccessDeviceOneInfo) baseInfo2.data).devAddressStatus != null &&
                            ((AccessDeviceOneInfo) baseInfo2.data).devAddressStatus.size() != 0) {
                        // hasDev on the first address stops the flow with a toast and adds
                        // nothing.
                        if (((AccessDeviceOneInfo) baseInfo2.data).devAddressStatus.get(0).hasDev) {
                            Toast.makeText(requireActivity(), getString(R.string.add_device_success_again_scan), Toast.LENGTH_SHORT).show();
                        } else {
                            // A non-zero devcode means the server already knows the protocol.
                            // "Wi-Fi" mode connects over BLE when a device is selected, and any
                            // other or empty mode adds the device directly.
                            if (((AccessDeviceOneInfo) baseInfo2.data).devcode != 0) {
                                if (!TextUtils.isEmpty(((AccessDeviceOneInfo) baseInfo2.data).transmissionMode)) {
                                    if (((AccessDeviceOneInfo) baseInfo2.data).transmissionMode.equals("Wi-Fi")) {
                                        if (bleDevice != null) {
                                            dialog.setLoadingText(getString(R.string.loading_linking)).show();
                                            bleConnect(bleDevice);
                                        }
                                    } else {
                                        addDevices((AccessDeviceOneInfo) baseInfo2.data, ((AccessDeviceOneInfo) baseInfo2.data).devcode);
                                    }
                                } else {
                                    addDevices((AccessDeviceOneInfo) baseInfo2.data, ((AccessDeviceOneInfo) baseInfo2.data).devcode);
                                }
                            } else {
                                // With devcode 0, the user picks a product type filtered by
                                // bizType, and the result comes back through launcher.
                                ProductSelectionActivity.start(requireActivity(),launcher,((AccessDeviceOneInfo) baseInfo2.data).bizType);
                            }
                        }
                    }
                } else
                    showToast(baseInfo2.message);
                break;
            // Reply 68 holds project details, which become the extra data for request 80. Once
            // mAInfo is set, every later add goes through request 80.
            case 68:
                BaseInfo baseInfo1 = (BaseInfo) data[0];
                if (baseInfo1.code == 0) {
                    if (baseInfo1.data == null) {
                        return;
                    }
                    mAInfo = new AdditionalInfo();
                    mAInfo.setAlias(((ProjectInfoDetailsBasicInfo) baseInfo1.data).itemName);
                    mAInfo.setPid(((ProjectInfoDetailsBasicInfo) baseInfo1.data).id);
                    mAInfo.setItemTypeId(((ProjectInfoDetailsBasicInfo) baseInfo1.data).itemType);
                    mAInfo.setItemBusinessId(((ProjectInfoDetailsBasicInfo) baseInfo1.data).itemBusinessId);
                    // The project time zone is text and must parse as an integer; Integer.valueOf
                    // throws on anything else.
                    mAInfo.setTimezone(Integer.valueOf(((ProjectInfoDetailsBasicInfo) baseInfo1.data).timeZone));
                    mAInfo.setLon(((ProjectInfoDetailsBasicInfo) baseInfo1.data).lng);
                    mAInfo.setLat(((ProjectInfoDetailsBasicInfo) baseInfo1.data).lat);
                    // A missing country, province, city or area is replaced by a localized default
                    // string, while address is copied even when null.
                    mAInfo.setCountry(((ProjectInfoDetailsBasicInfo) baseInfo1.data).country == null ? getString(R.string.china) : ((ProjectInfoDetailsBasicInfo) baseInfo1.data).country);
                    mAInfo.setProvince(((ProjectInfoDetailsBasicInfo) baseInfo1.data).province == null ? getString(R.string.is_china_26) : ((ProjectInfoDetailsBasicInfo) baseInfo1.data).province);
                    mAInfo.setCity(((ProjectInfoDetailsBasicInfo) baseInfo1.data).city == null ? getString(R.string.is_china_27) : ((ProjectInfoDetailsBasicInfo) baseInfo1.data).city);
                    mAInfo.setCounty(((ProjectInfoDetailsBasicInfo) baseInfo1.data).area == null ? getString(R.string.is_china_28) : ((ProjectInfoDetailsBasicInfo) baseInfo1.data).area);
                    mAInfo.setAddress(((ProjectInfoDetailsBasicInfo) baseInfo1.data).address);
                } else
                    showToast(baseInfo1.errorMessage);
                break;
            // Reply 80 answers an add that used project details. On success it moves to the
            // success screen with mProjectId unless diagnosis has already run.
            case 80:
                BaseInfo baseInfo0 = (BaseInfo) data[0];
                if (baseInfo0.code == 0) {
                    Toast.makeText(requireActivity(), requireActivity().getString(R.string.add_yes), Toast.LENGTH_SHORT).show();
                    if (successWindow != null) {
                        successWindow.dismiss();
                    }
                    SharedPrefrenceUtils.saveBoolean(requireContext(), SpConfig.IS_NOT_PROJECT, false);
                    if (!isNetWork) {
                        intentAddDeviceSuccess(pnCode, mProjectId);
                    }
                } else {
                    // errorMessage is shown in preference to message; if both are empty, no toast
                    // appears.
                    if (!TextUtils.isEmpty(baseInfo0.errorMessage)) {
                        Toast.makeText(requireActivity(), baseInfo0.errorMessage, Toast.LENGTH_SHORT).show();
                    } else if (!TextUtils.isEmpty(baseInfo0.message)) {
                        Toast.makeText(requireActivity(), baseInfo0.message, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Reply 3 holds the account's time zone as text, which Integer.valueOf parses. A
            // failure shows the message only when one is present.
            case 3:
                BaseInfo basInfo = (BaseInfo) data[0];
                if (basInfo.code == 0) {
                    timeZone = Integer.valueOf(((MineInfo) basInfo.data).timeZone);
                } else {
                    if (basInfo.message != null) {
                        showToast(basInfo.message);
                    }
                }
                break;
        }
    }

    /**
     * 添加动画
     */
    private void setAnimation() {
        // Turns the radar image once every 1800 ms around its own centre at a steady speed,
        // repeating until onScanFinished calls clearAnimation.
        RotateAnimation rotateAnimation = new RotateAnimation(0
                , 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1800);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        radar.startAnimation(rotateAnimation);
    }

    /**
     * 设置扫描的规则
     */
    private void setScanRule() {
        // Initialises BleManager with the application context and sets a 5000 ms scan timeout, so
        // onScanFinished fires about five seconds after a scan starts.
        BleManager.getInstance().init(SmartValueApplication.getFrameApplication());
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        // Hides the refresh button while scanning; onScanFinished makes it visible again.
        if (refresh.getVisibility() == View.VISIBLE) {
            refresh.setVisibility(View.GONE);
        }
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // bleDevices is cleared only when the scan really starts, so a failed start keeps
                // the previous results.
                if (success) {
                    setAnimation();
                    bleDevices.clear();
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Devices without a name are skipped. A name that is itself a PN is used directly.
                // Otherwise the scan record is parsed by BtParseInfo, and the entry is kept only
                // if the PN it yields passes isPnCode.
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    if (RegularNewUtils.isPnCode(bleDevice.getName())) {
                        BtParseInfo info = new BtParseInfo();
                        info.setLocalName(bleDevice.getName());
                        info.setLocalPN(bleDevice.getName());
                        info.setBleDevice(bleDevice);
                        bleDevices.add(info);
                    } else {
                        BtParseInfo info = new BtParseInfo(bleDevice.getScanRecord());
                        Log.e("xxxx", "onScanning" + info.getLocalName());
                        info.setBleDevice(bleDevice);
                        if (RegularNewUtils.isPnCode(info.getLocalPN())) {
                            bleDevices.add(info);
                        }

                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.e("xxxx", "onScanFinished");
                // The bound views can be null when this callback arrives after the view is gone.
                // The method then returns without updating the UI or querying the server.
                if (radar == null || refresh == null) {
                    return;
                }
                radar.clearAnimation();
                radar.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);

                /**
                 * 获取项目详情
                 */
                if (!TextUtils.isEmpty(mProjectId)) {
                    // Project details are requested again after every scan, so mAInfo reflects the
                    // latest reply before an add.
                    mPresenter.getData(requireContext(), 68, mProjectId);
                }

                /**
                 * 蓝牙扫描到的 pn
                 */
                if (!scanResultList.isEmpty() && !bleDevices.isEmpty()) {
                    // The server is queried only when the library reported results and at least
                    // one of them produced a PN. The PN list follows the order of bleDevices.
                    List<String> pnStringArray = new ArrayList<>();
                    for (int i = 0; i < bleDevices.size(); i++) {
                        pnStringArray.add(bleDevices.get(i).getLocalPN());
                    }
                    /**
                     * 查询扫描到的 pn，结果再与本地扫描列表对比
                     */
                    mPresenter.getData(requireContext(), 171, pnStringArray);
                } else {
                    // If nothing qualifies, the not-found tips replace the device list.
                    Toast.makeText(requireActivity(), getString(R.string.device_not_found), Toast.LENGTH_SHORT).show();
                    deviceTips.setText(requireActivity().getString(R.string.device_not_found));
                    bleTips.setVisibility(View.VISIBLE);
                    bleNotFind.setVisibility(View.VISIBLE);
                    scanDevices.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 连接蓝牙设备
     */
    private void bleConnect(BleDevice bleDevice) {
        // The connect success path requests a larger MTU, and only a successful MTU change opens
        // notifications and sends the first query. A connect failure tears everything down through
        // cancelLink.
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                cancelLink();
                if (dialog != null) {
                    dialog.close();
                }
                Toast.makeText(requireActivity(), getString(R.string.link_failed), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Asks for an MTU of 247. A failure closes the loading dialog and tears down BLE,
                // so no query is sent.
                BleManager.getInstance().setMtu(bleDevice, 247, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        Log.e(TAG, "onSetMTUFailure  exception=" + exception.toString());
                        if (dialog != null) {
                            dialog.close();
                        }
                        cancelLink();
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        Log.e(TAG, "onMtuChanged  mtu=" + mtu);
                        if (dialog != null) {
                            dialog.close();
                        }
                        // opeNotify subscribes without handling data. The write that follows
                        // triggers notifyMessage, which subscribes again with the handler that
                        // parses replies.
                        opeNotify();
                        wirte("AT+INTPARA48?");
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (dialog != null) {
                    dialog.close();
                }

                // The toast is shown only while the fragment is attached, since requireContext
                // throws once it is detached.
                if (isAdded()) {
                    Toast.makeText(requireContext(), getString(R.string.link_disconnect), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * 设置弹窗背景透明度
     */
    private void setAlpha(float alpha) {
        // Changes the alpha of the whole activity window. Each popup sets 0.5 when shown and
        // restores 1.0 from its dismiss listener.
        WindowManager.LayoutParams layoutParams = requireActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        requireActivity().getWindow().setAttributes(layoutParams);
    }

    /**
     * 订阅数据
     */
    private void opeNotify() {
        // Subscribes to the notify characteristic of the selected device; the success and failure
        // callbacks only log.
        BleManager.getInstance().notify(bleDevice, rw_uuid_service,
                rw_uuid_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onCharacteristicChanged(byte[] data) {

                    }

                    @Override
                    public void onNotifySuccess() {
                        Log.i(TAG, "onNotifySuccess: 打开成功");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.i(TAG, "onNotifyFailure: 打开失败");
                    }

                });
    }

    /**
     * 注册热部下发成功后需要的数据 WiFi连接配置
     *
     * @param bleDevice
     * @param WiFi      默认写在编辑框中的数据
     */
    private void setBleConfigPopWindow(BleDevice bleDevice, String WiFi) {
        // Configuration popup for the selected device, with WiFi as the network name filled in
        // beforehand. Its callbacks either tear down the connection (finish, add) or dismiss this
        // popup and open the progress, Wi-Fi list or diagnosis popup.
        BleConfigView bleConfigView = new BleConfigView(requireActivity(),
                bleDevice,
                WiFi,
                new BleConfigView.FinishListener() {
                    @Override
                    public void finish() {
                        cancelLink();
                        configWindow.dismiss();
                    }
                },
                new BleConfigView.IntoWindowListener() {
                    @Override
                    public void intoWindow(String router, String psd) {
                        configWindow.dismiss();
                        setBleConfigProcessPopWindow(bleDevice, router, psd);
                    }
                },
                new BleConfigView.WiFiListener() {
                    @Override
                    public void intoWiFi() {
                        configWindow.dismiss();
                        setBleWiFiPopWindow(bleDevice);
                    }
                },
                new BleConfigView.AddDeviceListener() {
                    @Override
                    public void addDevice() {
                        cancelLink();
                        configWindow.dismiss();
                        addDevices(collectorInfo, protocolId);
                    }
                },
                new BleConfigView.DiagnosisListener() {
                    @Override
                    public void intoDiagnosis() {
                        configWindow.dismiss();
                        setBleDiagnosisPopWindow(bleDevice, false, false, false, false, false);
                    }
                });

        // The height is the decor view height minus 126 dp. For example, a 2400 px decor at
        // density 3.0 gives 2400 − 378 = 2022 px.
        configWindow = new PopupWindow(bleConfigView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireActivity().getWindow().getDecorView().getHeight() - dp2px(requireActivity(), 126),
                true);
        //用户触摸popupWindow之外的区域会关闭popupWindow
        configWindow.setOutsideTouchable(true);
        // The popup is shown before the dismiss listener is set and before the window is dimmed.
        // Any dismiss, including a tap outside, restores full alpha.
        configWindow.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        configWindow.setOnDismissListener(() ->
                setAlpha(1.0f));
        setAlpha(0.5f);
    }

    /**
     * 注册 WiFi列表
     *
     * @param bleDevice
     */
    private void setBleWiFiPopWindow(BleDevice bleDevice) {
        // Choosing a network and closing the list both return to the configuration popup, the
        // first with the chosen name and the second with an empty one.
        WiFiListView wiFiListView = new WiFiListView(requireActivity(), bleDevice, new WiFiListView.SelectItemListener() {
            @Override
            public void selectItem(String WiFi) {
                wifiWindow.dismiss();
                setBleConfigPopWindow(bleDevice, WiFi);
            }
        }, new WiFiListView.FinishListener() {
            @Override
            public void finish() {
                wifiWindow.dismiss();
                setBleConfigPopWindow(bleDevice, "");
            }
        });

        wifiWindow = new PopupWindow(wiFiListView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireActivity().getWindow().getDecorView().getHeight() - dp2px(requireActivity(), 126),
                true);
        //用户触摸popupWindow之外的区域会关闭popupWindow
        wifiWindow.setOutsideTouchable(true);
        wifiWindow.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        wifiWindow.setOnDismissListener(() ->
                setAlpha(1.0f));
        setAlpha(0.5f);
    }

    /**
     * 注册配置成功
     */
    private void setBleConfigProcessPopWindow(BleDevice bleDevice, String router, String psd) {
        // Progress popup for sending the router name and password. Success adds the device and
        // shows the success popup. A failure opens the diagnosis popup in reinstall mode only when
        // netWorking is true.
        BleConfigProcessView bleConfigProcessView = new BleConfigProcessView(requireActivity(),
                bleDevice, router, psd, new BleConfigProcessView.IntoWindowListener() {
            @Override
            public void intoWindow() {
                configProcessWindow.dismiss();
                addDevices(collectorInfo, protocolId);
                setBleSuccessPopWindow();
            }
        }, new BleConfigProcessView.FailListener() {
            @Override
            public void finish(boolean netWorking) {
                configProcessWindow.dismiss();
                netWorkingFail = netWorking;
                if (netWorking) {
                    setBleDiagnosisPopWindow(bleDevice, true, false, false, false, false);
                }
            }
        }, new BleConfigProcessView.DiagnosisListener() {
            @Override
            public void intoDiagnosis(boolean phone, boolean one, boolean two, boolean isNotDiagnosis) {
                // Rebuilds pnDevices from the saved list, leaving out every entry for the current
                // PN, so that the list saved below holds one entry for it. The i-- keeps the index
                // on the element that moved into the removed slot.
                if (pnDevices.size() != 0){
                    pnDevices.clear();
                }
                List<NetWorkFailInfo> lists = SharedPreferencesUtils.getBeanData(requireContext(),"pn_list",NetWorkFailInfo.class);
                if (lists != null && lists.size() != 0){
                    for(int i = 0; i < lists.size();i++){
                        if (lists.get(i).pnCode.equals(pnCode)){
                            lists.remove(lists.get(i));
                            i--;
                        }else{
                            pnDevices.add(lists.get(i));
                        }
                    }
                }
                // Result codes: phone false with one and two true gives 0 and adds the device;
                // phone and two true with one false gives 1; phone and one true with two false
                // gives 2; any other mix gives 4.
                NetWorkFailInfo failInfo = new NetWorkFailInfo();
                failInfo.pnCode = pnCode;
                if (!phone && one && two){
                    failInfo.state = 0;
                    addDevices(collectorInfo, protocolId);
                }else if (phone && !one && two){
                    failInfo.state = 1;
                }else if (phone && one && !two){
                    failInfo.state = 2;
                } else{
                    failInfo.state = 4;
                }
                // From here on, successful add replies no longer open the success screen.
                isNetWork = true;
                Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                bleDeviceAdapter.notifyDataSetChanged();
                pnDevices.add(failInfo);
                // The history is saved before the diagnosis popup opens, so the stored state
                // already includes this attempt.
                SharedPreferencesUtils.setBeanData(requireContext(),"pn_list",pnDevices);
                configProcessWindow.dismiss();
                setBleDiagnosisPopWindow(bleDevice, false, isNotDiagnosis, phone, one, two);
            }
        });

        configProcessWindow = new PopupWindow(bleConfigProcessView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireActivity().getWindow().getDecorView().getHeight() - dp2px(requireActivity(), 126),
                true);
        // Unlike the other popups, a tap outside does not close the progress popup, so a running
        // configuration cannot be dismissed by accident.
        configProcessWindow.setOutsideTouchable(false);
        configProcessWindow.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        configProcessWindow.setOnDismissListener(() ->
                setAlpha(1.0f));
        setAlpha(0.5f);
    }

    /**
     * 注册诊断窗口
     *
     * @param bleDevice
     */
    private void setBleDiagnosisPopWindow(BleDevice bleDevice, boolean reinstall, boolean notDiagnosis, boolean phone, boolean bluetooth, boolean network) {
        // The five flags are passed to the diagnosis view unchanged. Retry and finish go back to
        // the configuration popup; continuing disconnects and shows the success popup; close only
        // disconnects.
        BleDiagnosisView bleDiagnosisView = new BleDiagnosisView(requireActivity(),
                bleDevice, reinstall, notDiagnosis, phone, bluetooth, network,
                new BleDiagnosisView.AgainNetWorkListener() {
                    @Override
                    public void again() {
                        diagnosisWindow.dismiss();
                        setBleConfigPopWindow(bleDevice, "");
                    }
                }, new BleDiagnosisView.IntoWindowListener() {
            @Override
            public void intoWindow() {
                diagnosisWindow.dismiss();
                cancelLink();
                setBleSuccessPopWindow();
            }
        }, new BleDiagnosisView.FinishListener() {
            @Override
            public void finish() {
                // The configuration popup opens before the diagnosis popup is dismissed, so the
                // diagnosis dismiss listener runs after the new popup has dimmed the window.
                setBleConfigPopWindow(bleDevice, "");
                diagnosisWindow.dismiss();
            }

        }, new BleDiagnosisView.CloseListener() {
            @Override
            public void close() {
                cancelLink();
                diagnosisWindow.dismiss();
            }
        });

        diagnosisWindow = new PopupWindow(bleDiagnosisView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireActivity().getWindow().getDecorView().getHeight() - dp2px(requireActivity(), 126),
                true);
        //用户触摸popupWindow之外的区域会关闭popupWindow
        diagnosisWindow.setOutsideTouchable(true);
        diagnosisWindow.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        diagnosisWindow.setOnDismissListener(() ->
                setAlpha(1.0f));
        setAlpha(0.5f);
    }

    /**
     * 注册配网成功弹窗
     */
    private void setBleSuccessPopWindow() {
        // Continue and close both disconnect before dismissing, while finish only dismisses and
        // leaves the connection open.
        BleSuccessView bleSuccessView = new BleSuccessView(requireActivity(), new BleSuccessView.IntoWindowListener() {
            @Override
            public void intoWindow() {
                cancelLink();
                successWindow.dismiss();
            }
        }, new BleSuccessView.FinishListener() {
            @Override
            public void finish() {
                successWindow.dismiss();
            }
        }, new BleSuccessView.CloseListener() {
            @Override
            public void close() {
                cancelLink();
                successWindow.dismiss();
            }

        });

        successWindow = new PopupWindow(bleSuccessView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireActivity().getWindow().getDecorView().getHeight() - dp2px(requireActivity(), 126),
                true);
        //用户触摸popupWindow之外的区域会关闭popupWindow
        successWindow.setOutsideTouchable(true);
        successWindow.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        successWindow.setOnDismissListener(() ->
                setAlpha(1.0f));
        setAlpha(0.5f);
    }

    /**
     * 数据下发
     */
    private void wirte(String data) {
        // Sends the text's bytes in the platform default charset to the write characteristic. Each
        // successful write subscribes through notifyMessage.
        BleManager.getInstance().write(bleDevice, rw_uuid_service,
                rw_uuid_write,
                data.getBytes(),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.e(TAG, "onWriteSuccess: 发送数据到设备成功");
                        notifyMessage();
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // A failed write is retried 500 ms later while the fragment is attached,
                        // so failures keep repeating until one write succeeds or the fragment
                        // detaches. The retry sends the same query string every caller here uses.
                        Log.e(TAG, "onWriteFailure: 发送数据到设备失败");
                        //如果数据下发失败那么进行循环下发
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded()) {
                                    wirte("AT+INTPARA48?");
                                }
                            }
                        }, 500);

                    }

                });
    }

    /**
     * 订阅热部返回的信息
     */
    private void notifyMessage() {
        // On the first connection the query goes out twice: once after the MTU change, and once
        // more after this first subscription succeeds. isFirst then becomes true and stays true,
        // so later subscriptions do not send it again.
        BleManager.getInstance().notify(bleDevice, rw_uuid_service, rw_uuid_notify, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                Log.e(TAG, "onNotifySuccess: 读特征值数据成功");
                if (!isFirst) {
                    wirte("AT+INTPARA48?");
                }
                isFirst = true;
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Log.e(TAG, "onNotifyFailure: 读特征值数据失败");
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                Log.e(TAG, "onCharacteristicChanged: 读特征值数据成功");
                // The notified bytes are turned into hex and then decoded to text before matching.
                String result = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(data));
                Log.e(TAG, "onCharacteristicChanged: decode=" + result);
                // Notifications without the reply marker are logged and otherwise ignored.
                if (result.contains("AT+INTPARA:48")) {
                    String trim = null;
                    try {
                        // Takes the text after the first comma. With no comma, indexOf gives −1
                        // and substring(0) keeps the whole reply, trimmed.
                        trim = result.substring(result.indexOf(",") + 1).trim();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Fields are taken by position from the text after the first comma; a missing
                    // field reads as empty. Example: "AT+INTPARA:48,x,0,0" gives
                    // trim "x,0,0", trim1 "x", trim2 "0,0", trim3 "0" and trim4 "0". That reply
                    // adds the device directly; any other pair of values reopens the Wi-Fi config
                    // popup.
                    String trim1 = trim.contains(",") ? trim.substring(0, trim.indexOf(",")).trim() : trim.trim();
                    String trim2 = trim.contains(",") ? trim.substring(trim.indexOf(",") + 1).trim() : "";
                    String trim3 = trim2.contains(",") ? trim2.substring(0, trim2.indexOf(",")).trim() : trim2;
                    String trim4 = trim2.contains(",") ? trim2.substring(trim2.indexOf(",") + 1).trim() : "";
                    Log.e(TAG, "剪切 : trim=" + trim1 + "   trim1=" + trim2 + "   trim2=" + trim3 + "   trim3=" + trim4);

                    if ("0".equals(trim3) && "0".equals(trim4)) {
                        addDevices(collectorInfo, protocolId);
                    } else {
                        setBleConfigPopWindow(bleDevice, "");
                    }
                }
            }
        });
    }

    /**
     * 添加设备
     */
    private void addDevices(AccessDeviceOneInfo collectorInfo, int protocolId) {
        // Nothing is sent while collectorInfo is null. The presence of mAInfo chooses between
        // request 80 with project details and request 179 with data built here.
        if (collectorInfo != null) {
            if (mAInfo == null) {
                /**
                 * 组装添加设备所需要的数据
                 */
                AdditionalInfo aInfo = new AdditionalInfo();
                TimeZone tz = TimeZone.getDefault();
                // The raw offset is in milliseconds and leaves out daylight saving. For UTC+8 it
                // is 28,800,000 ms, sent as 28800 seconds.
                long timeOffset = tz.getRawOffset();

                if (timeZone == 0) {
                    aInfo.setTimezone((int) (timeOffset / 1000));
                } else {
                    aInfo.setTimezone(timeZone);
                }
                // Reads the first entry of devAddressStatus; reply 84 moves on only when that list
                // is non-empty.
                aInfo.setAlias(collectorInfo.devAddressStatus.get(0).alias);

                DeviceDTOInfo info = new DeviceDTOInfo();
                info.setPn(pnCode);
                info.setDevaddr(collectorInfo.devAddressStatus.get(0).devaddr);
                info.setBaudrate(collectorInfo.baudrate);
                info.setCustomerCode(collectorInfo.customerCode);
                // A non-zero devcode from the server wins; otherwise the protocol picked in the
                // product picker is used.
                info.setDevcode(collectorInfo.devcode != 0 ? collectorInfo.devcode : protocolId);
                info.setPitemTypeId(collectorInfo.itemTypeId);
                info.setDevcodeBind(true);
                info.setEntranceModel(0);
                info.setExtra(aInfo);

                // The time zone is worked out again with the same rule for the request's last
                // argument, so it matches the value in the extra data.
                mPresenter.getData(requireActivity(), 179, 0, collectorInfo.customerCode,
                        info, collectorInfo.itemTypeId, collectorInfo.itemTypeId, timeZone == 0 ? timeOffset / 1000 : timeZone);
            } else {
                // The whole devAddressStatus list goes with request 80, while request 179 uses
                // only its first entry.
                mPresenter.getData(requireActivity(), 80,
                        pnCode, collectorInfo.baudrate, collectorInfo.customerCode, collectorInfo.devcode != 0 ? collectorInfo.devcode : protocolId,
                        false, mEntranceModel, collectorInfo.itemTypeId, mAInfo, collectorInfo.devAddressStatus);
            }
        }

    }

    /**
     * 直接跳转成功页面
     */
    private void intentAddDeviceSuccess(String pnCode, String projectId) {
        // The success screen receives the PN, an id under "pid" and network_type true. The host
        // activity is then finished so that going back does not return to this flow.
        Intent intent = new Intent(requireActivity(), SuccessAddNetworkActivity.class);
        intent.putExtra("pn_code", pnCode);
        intent.putExtra("pid", projectId);
        intent.putExtra("network_type", true);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel. For example, 236 dp at density 2.75
     * gives 649 + 0.5, which truncates to 649.
     */
    public int dp2px(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 取消蓝牙的连接扫描
     */
    private void cancelLink() {
        // Stops a running scan, disconnects every device and destroys BleManager. Callers run it
        // when a popup closes, when a connection fails, when the prompt is declined, and in
        // onDestroy.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    /**
     * True from API level 31 (Android 12), where Bluetooth scan and connect need their own runtime
     * permissions.
     */
    private boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    private boolean hasPermission(String permission) {
        return requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On first display, if the needed permissions are already granted, setup begins without a
     * dialog. Otherwise a confirm dialog explains the need: confirm runs initBluetooth and cancel
     * runs cancelLink. The final false keeps the cancel button visible.
     */
    private void setFirstPermissionPrompt() {
        if (isAndroid12()) {
            if (hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE) &&
                    hasPermission(Manifest.permission.BLUETOOTH_CONNECT) &&
                    hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                initBluetooth();
            } else {
                new XPopup.Builder(requireActivity())
                        .asConfirm(getString(R.string.tips), getString(R.string.ble_loaction_scan), getString(R.string.policy_not_use), getString(R.string.confirm),
                                this::initBluetooth,
                                this::cancelLink,
                                false)
                        .show();
            }
        } else {
            // Below Android 12, only fine location decides whether the explanation dialog appears.
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                new XPopup.Builder(requireActivity())
                        .asConfirm(getString(R.string.tips), getString(R.string.ble_loaction_scan), getString(R.string.policy_not_use), getString(R.string.confirm),
                                this::initBluetooth,
                                this::cancelLink,
                                false)
                        .show();
            } else {
                initBluetooth();
            }

        }
    }

    /**
     * Gets the adapter from the system service. A missing or disabled adapter leads to an enable
     * request, while an enabled one goes on to setPermissions.
     */
    private void initBluetooth() {
        BluetoothManager bluetoothManager =
                (BluetoothManager) requireActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        //蓝牙适配器
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            // On Android 12 and up the enable request needs BLUETOOTH_CONNECT, so that permission
            // is requested first when missing.
            if (isAndroid12()) {
                if (hasPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
                    enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                } else {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.BLUETOOTH_CONNECT)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Only a permanent denial opens the guidance popup; a one-time
                                    // denial leaves the flow stopped.
                                    if (never) {
                                        setPopWindow();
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

    /**
     * Final gate before scanning. Android 12 and up needs all three Bluetooth permissions; older
     * versions need fine location, GPS turned on and an enabled adapter.
     */
    private void setPermissions() {
        if (isAndroid12()) {
            if (hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE) &&
                    hasPermission(Manifest.permission.BLUETOOTH_CONNECT) &&
                    hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                startScan();
            } else {
                // All three permissions are requested together, and scanning starts only if all of
                // them are granted.
                XXPermissions.with(this)
                        .permission(Manifest.permission.BLUETOOTH_SCAN)
                        .permission(Manifest.permission.BLUETOOTH_CONNECT)
                        .permission(Manifest.permission.BLUETOOTH_ADVERTISE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    startScan();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {

                                // A permanent denial shows a toast and the guidance popup, which
                                // links to system settings.
                                if (never) {
                                    Toast.makeText(requireActivity(), getString(R.string.ju_jue), Toast.LENGTH_SHORT).show();
                                    setPopWindow();
                                }
                            }
                        });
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
                                    // Even with location granted, scanning waits until the GPS
                                    // provider is turned on; otherwise the guidance popup appears.
                                    if (checkGPSIsOpen()) {
                                        startScan();
                                    } else
                                    {
                                        Toast.makeText(requireActivity(), getString(R.string.phone_request_dingwei), Toast.LENGTH_SHORT).show();
                                        setPopWindow();
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    Toast.makeText(requireActivity(), getString(R.string.ju_jue), Toast.LENGTH_SHORT).show();
                                    setPopWindow();
                                }
                            }
                        });
            } else {

                // With location already granted, GPS and the adapter must both be on before
                // scanning.
                if (checkGPSIsOpen() && bluetoothAdapter.isEnabled()) {
                    startScan();
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.phone_request_dingwei), Toast.LENGTH_SHORT).show();
                    setPopWindow();
                }
            }
        }
    }

    /**
     * Checks only the GPS provider; a missing LocationManager counts as off.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // Network-based location alone is not enough to pass this check.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Guidance popup whose rows depend on the current state. The permission row and divider appear
     * when scan permission (Android 12 and up) or fine location (older) is missing. The Bluetooth
     * row and divider appear when the adapter is off.
     */
    private void setPopWindow() {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_permission, null);
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireActivity().getWindow().getDecorView().getHeight() - dp2px(requireActivity(), 236),
                true);
        TextView permissionOpen = view.findViewById(R.id.tv_permission_ble_open);
        TextView permissionLocation = view.findViewById(R.id.tv_ble_location_permission_setting);
        ConstraintLayout location_permission = view.findViewById(R.id.layout_ble_location_permission);
        ConstraintLayout ble_constraintLayout = view.findViewById(R.id.layout_ble_open);

        View line = view.findViewById(R.id.line_setting);
        if (isAndroid12()) {
            if (!hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                location_permission.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
        } else {
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                location_permission.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
        }

        if (!bluetoothAdapter.isEnabled()) {
            line.setVisibility(View.VISIBLE);
            ble_constraintLayout.setVisibility(View.VISIBLE);
        }
        // The Bluetooth row closes this popup and opens the one that asks the user to turn
        // Bluetooth on.
        permissionOpen.setOnClickListener(v -> {
            popupWindow.dismiss();
            setAlpha(1.0f);
            setBlePopWindow();
        });

        // The settings row opens the system settings page through JumpPermissionManagement and
        // leaves this popup open.
        permissionLocation.setOnClickListener(v -> {
            JumpPermissionManagement.GoToSetting(requireActivity());
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(() ->
                setAlpha(1.0f));
        setAlpha(0.5f);

    }

    /**
     * Popup that asks the user to turn Bluetooth on, sized to its content. Its button dismisses
     * it, shows a toast and reruns initBluetooth, which sends the system enable request again.
     */
    private void setBlePopWindow() {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_ble_open, null);
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        TextView btnOpen = view.findViewById(R.id.btn_permission_open);
        btnOpen.setOnClickListener(v -> {
            popupWindow.dismiss();
            setAlpha(1.0f);
            Toast.makeText(requireActivity(), getString(R.string.request_ble), Toast.LENGTH_SHORT).show();
            initBluetooth();
        });
        //用户触摸popupWindow之外的区域会关闭popupWindow
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() ->
                setAlpha(1.0f));
        setAlpha(0.5f);
    }

}
