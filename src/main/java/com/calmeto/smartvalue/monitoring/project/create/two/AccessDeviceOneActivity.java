/*
 * Runs the project-creation step where a device is identified by its PN code, which is typed in,
 * scanned by camera or picked over Bluetooth. A PN is sent to the presenter as API 84. onDataBack
 * then builds an access-device record from the project basic info held in SmartLinkApplication,
 * stores a CreateDeviceInfo there, and reveals the device form for the first address reported as
 * free. A second Next press validates the name and address, writes them into the first
 * multi-device entry, and opens ProjectPropertyActivity. The static mContext is set in setUpView
 * and cleared in onDestroy only while it still points at this instance.
 */
package com.calmeto.smartvalue.monitoring.project.create.two;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.activity.DefinedActivity;
import com.calmeto.smartvalue.monitoring.device.add.AddDeviceToScanBluetoothActivity;
import com.calmeto.smartvalue.monitoring.project.create.three.ProjectPropertyActivity;
import com.calmeto.smartvalue.util.PermissionPageUtils;
import com.calmeto.wifi.util.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CreateDeviceInfo;
import com.selrivia.datalibrary.CreateProjectBasicInfo;
import com.selrivia.datalibrary.MultiDeviceInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AccessDeviceOneActivity extends BaseMvpActivity<AccessDeviceOneModel> implements View.OnClickListener {
    /**
     * Static handle to the live instance, used as the context for presenter calls. It is only
     * meaningful between setUpView and onDestroy.
     */
    public static AccessDeviceOneActivity mContext;
    @BindView(R.id.et_contact_address)
    EditText etContactAddress;
    @BindView(R.id.et_scan_code)
    EditText etScanCode;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.iv_bluetooth_select)
    ImageView ivBluetoothSelect;
    @BindView(R.id.iv_scan_code)
    ImageView ivScanCode;
    @BindView(R.id.ll_add_device)
    LinearLayout llAddDevice;
    @BindView(R.id.tv_device_name)
    EditText tvDeviceName;
    @BindView(R.id.tv_last_step)
    TextView tvLastStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created afresh on each scan click, and null until the first one.
     */
    private RxPermissions rxPermissions = null;
    /**
     * Kept so the dialog's close callback can dismiss it after sending the user to the settings
     * page.
     */
    private Dialog permissionDialog = null;
    private Dialog addressDialog = null;
    /**
     * Rebuilt on each valid Next press from the stored device info. Its first entry carries the
     * alias and address from the form.
     */
    private List<MultiDeviceInfo> multiDeviceInfos = new ArrayList();
    /**
     * Set to false once a response to API 84 yields a free address. It is read only at the end of
     * onDataBack.
     */
    private boolean deviceState = true;
    /**
     * Request code of the Bluetooth picker, used in onClick and onActivityResult.
     */
    private final int SELECT_BLUETOOTH_REQUEST_CODE = 100001;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Ignores taps that ToolUtil.isFastClick reports as too quick, so rapid repeats do not
        // start a second request or activity.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_arrows_left:
            // Back arrow and last step behave the same way: this screen closes and the previous
            // step shows again.
            case R.id.tv_last_step:
                finish();
                return;
            case R.id.iv_bluetooth_select:
                // The picked PN comes back through onActivityResult under SELECT_BLUETOOTH_REQUEST_CODE.
                AddDeviceToScanBluetoothActivity.start(this, SELECT_BLUETOOTH_REQUEST_CODE, false);
                return;
            case R.id.iv_scan_code:
                // The permission result arrives asynchronously. A grant opens the scanner, and a
                // refusal shows the settings dialog.
                this.rxPermissions = new RxPermissions(this);
                this.rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> onCameraPermissionResult(granted));
                return;
            case R.id.tv_next_step:
                // Checks run in a fixed order and stop at the first failure, each showing its own
                // toast: empty PN, PN format, then the form fields.
                if (TextUtils.isEmpty(getContent(this.etScanCode))) {
                    showToast(getString(R.string.is_china_160));
                    return;
                } else if (getContent(this.etScanCode).length() < 14 || getContent(this.etScanCode).length() > 18 || StringUtil.isLetter(getContent(this.etScanCode)) || StringUtil.isNumber(getContent(this.etScanCode))) {
                    showToast(getString(R.string.pn_count));
                    return;
                } else if (this.llAddDevice.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(getContent(this.tvDeviceName))) {
                        showToast(getString(R.string.is_china_163));
                        return;
                    } else if (getContent(this.tvDeviceName).length() < 2) {
                        showToast(getString(R.string.is_china_164));
                        return;
                    } else if (TextUtils.isEmpty(getContent(this.etContactAddress))) {
                        showToast(getString(R.string.is_china_162));
                        return;
                    } else if (Integer.parseInt(getContent(this.etContactAddress)) >= 1 && Integer.parseInt(getContent(this.etContactAddress)) <= 255) {
                        // Starts from the entries stored by onDataBack, so the list keeps them
                        // while the first one is replaced.
                        this.multiDeviceInfos = new ArrayList<>();
                        CreateDeviceInfo createDeviceInfo = SmartLinkApplication.getFrameApplication().getCreateDeviceInfo();
                        this.multiDeviceInfos.addAll(createDeviceInfo.getMultiDevice());
                        if (createDeviceInfo != null) {
                            MultiDeviceInfo multiDeviceInfo = new MultiDeviceInfo();
                            multiDeviceInfo.setAlias(getContent(this.tvDeviceName));
                            // The SN comes from the first stored entry, the one onDataBack filled,
                            // because the form has no SN field.
                            if (createDeviceInfo.getMultiDevice() != null && createDeviceInfo.getMultiDevice().size() != 0) {
                                multiDeviceInfo.setSn(createDeviceInfo.getMultiDevice().get(0).sn);
                            }
                            multiDeviceInfo.setDevaddr(Integer.parseInt(getContent(this.etContactAddress)));
                            // The edited entry always sits at index 0. It replaces the stored
                            // first entry, or becomes the only entry when none was stored.
                            if (this.multiDeviceInfos.size() != 0) {
                                this.multiDeviceInfos.set(0, multiDeviceInfo);
                            } else {
                                this.multiDeviceInfos.add(0, multiDeviceInfo);
                            }
                            createDeviceInfo.setMultiDevice(this.multiDeviceInfos);
                        }
                        Intent intent = new Intent(this, ProjectPropertyActivity.class);
                        // Passed to the next step as an intent extra, so CreateDeviceInfo must be
                        // Serializable or Parcelable for this call to compile.
                        intent.putExtra("CreateDevice", createDeviceInfo);
                        startActivity(intent);
                        return;
                    } else {
                        showToast(getString(R.string.is_china_183));
                        return;
                    }
                } else {
                    // With the form hidden, the press becomes a query for the typed PN, and the
                    // answer arrives in onDataBack.
                    this.mPresenter.getData(mContext, 84, getContent(this.etScanCode));
                    return;
                }
            default:
                return;
        }
    }

    private void onCameraPermissionResult(Boolean granted) {
        if (granted.booleanValue()) {
            startScan();
            return;
        }
        // On refusal, a dialog opens whose confirm choice leads to the app's permission settings.
        CommonDialog commonDialog = new CommonDialog(this, R.style.CommonDialog, getResources().getString(R.string.is_china_06), (dialog, confirmed) -> onPermissionDialogClose(dialog, confirmed));
        this.permissionDialog = commonDialog;
        commonDialog.show();
    }

    /**
     * Only the confirm path dismisses the dialog here. The other path shows a toast and does not
     * dismiss it in this method.
     */
    private void onPermissionDialogClose(Dialog dialog, boolean confirmed) {
        if (confirmed) {
            new PermissionPageUtils(this).jumpPermissionPage();
            this.permissionDialog.dismiss();
            return;
        }
        showToast(getString(R.string.is_china_07));
    }

    /**
     * No data is loaded up front. The first request goes out only after a PN is entered, scanned
     * or picked.
     */
    @Override // com.selrivia.frame10.frame.BaseMvpActivity
    public void setUpData() {
    }

    @Override // com.selrivia.frame10.frame.BaseMvpActivity
    public void setUpView() {
        mContext = this;
        this.tvTitle.setText(getString(R.string.is_china_31));
        this.ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        // The device form stays hidden until a query reports a free address.
        this.llAddDevice.setVisibility(View.GONE);
        this.ivArrowsLeft.setOnClickListener(this);
        this.tvLastStep.setOnClickListener(this);
        this.ivScanCode.setOnClickListener(this);
        this.tvNextStep.setOnClickListener(this);
        this.ivBluetoothSelect.setOnClickListener(this);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // This check stops an older instance being destroyed from clearing a newer instance that
        // has already replaced mContext.
        if (mContext == this) {
            mContext = null;
        }
    }

    @Override // com.selrivia.frame10.frame.BaseMvpActivity
    public int setLayout() {
        return R.layout.activity_access_device_one;
    }

    @Override // com.selrivia.frame10.frame.BaseMvpActivity
    public AccessDeviceOneModel setModel() {
        return new AccessDeviceOneModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... datas) {
        // Only API 84 is handled; results for other ids are ignored.
        if (whichApi != 84) {
            return;
        }
        BaseInfo baseInfo = (BaseInfo) datas[0];
        // A non-zero code shows the server message as a toast. A zero code with no data or an
        // empty address list ends silently and leaves the form as it was.
        if (baseInfo.code == 0) {
            if (baseInfo.data == null) {
                return;
            }
            if (((AccessDeviceOneInfo) baseInfo.data).devAddressStatus == null || ((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.size() == 0) {
                return;
            }
            // The access-device record copies naming and location from the project basic info. The
            // response's item type id fills both its business id and its type id.
            CreateDeviceInfo.AccessDeviceBean accessDeviceBean = new CreateDeviceInfo.AccessDeviceBean();
            CreateProjectBasicInfo createProjectInfo = SmartLinkApplication.getFrameApplication().getCreateProjectInfo();
            accessDeviceBean.setAddress(createProjectInfo.getAddress());
            accessDeviceBean.setAlias(createProjectInfo.getItemName());
            accessDeviceBean.setCountry(createProjectInfo.getCountry());
            accessDeviceBean.setItemBusinessId(((AccessDeviceOneInfo) baseInfo.data).itemTypeId);
            accessDeviceBean.setItemTypeId(((AccessDeviceOneInfo) baseInfo.data).itemTypeId);
            accessDeviceBean.setPid(createProjectInfo.getItemGroupId());
            accessDeviceBean.setCity(createProjectInfo.getCity());
            accessDeviceBean.setCounty(createProjectInfo.getArea());
            accessDeviceBean.setLon(createProjectInfo.getLng());
            accessDeviceBean.setTimezone(createProjectInfo.getTimeZone());
            accessDeviceBean.setLat(createProjectInfo.getLat());
            accessDeviceBean.setProvince(createProjectInfo.getProvince());
            // The same id is written into the project basic info, which is stored back so that
            // ProjectPropertyModel later sends it.
            createProjectInfo.setItemType(((AccessDeviceOneInfo) baseInfo.data).itemTypeId);
            createProjectInfo.setItemBusinessId(((AccessDeviceOneInfo) baseInfo.data).itemTypeId);
            SmartLinkApplication.getFrameApplication().setCreateProjectInfo(createProjectInfo);
            CreateDeviceInfo createDeviceInfo = new CreateDeviceInfo();
            createDeviceInfo.setExtra(accessDeviceBean);
            createDeviceInfo.setPn(((AccessDeviceOneInfo) baseInfo.data).pn);
            createDeviceInfo.setPitemTypeId(((AccessDeviceOneInfo) baseInfo.data).itemTypeId);
            createDeviceInfo.setBaudrate(((AccessDeviceOneInfo) baseInfo.data).baudrate);
            createDeviceInfo.setDevcode(((AccessDeviceOneInfo) baseInfo.data).devcode);
            createDeviceInfo.setDevcodeBind(false);
            // Holds at most one entry, because the loop stops at the first free address.
            List<MultiDeviceInfo> arrayList = new ArrayList<>();
            this.deviceState = true;
            int i = 0;
            // Walks the address statuses in order until the first one with hasDev false. For
            // example, statuses [true, false, false] stop at index 1 and prefill the form with
            // that address's alias and number.
            while (true) {
                if (i >= ((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.size()) {
                    break;
                } else if (!((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.get(i).hasDev) {
                    this.llAddDevice.setVisibility(View.VISIBLE);
                    this.tvNextStep.setClickable(true);
                    this.deviceState = false;
                    this.tvDeviceName.setText(((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.get(i).alias);
                    this.etContactAddress.setText(String.valueOf(((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.get(i).devaddr));
                    // The server's edit flag decides whether the user may change the prefilled
                    // address.
                    setAddressEnabled(((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.get(i).edit);
                    MultiDeviceInfo multiDeviceInfo = new MultiDeviceInfo();
                    multiDeviceInfo.setAlias(((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.get(i).alias);
                    multiDeviceInfo.setSn(((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.get(i).sn);
                    multiDeviceInfo.setDevaddr(Integer.valueOf(((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.get(i).devaddr));
                    arrayList.add(multiDeviceInfo);
                    createDeviceInfo.setMultiDevice(arrayList);
                    // Device info is stored only when a free address is found. Otherwise the value
                    // stored earlier is left unchanged.
                    SmartLinkApplication.getFrameApplication().setCreateDeviceInfo(createDeviceInfo);
                    break;
                } else {
                    i++;
                }
            }
            // deviceState is reset for each response. When no free address is found, the form is
            // hidden and the toast is shown.
            if (!this.deviceState) {
                return;
            }
            // Every address is taken: the form is hidden so the next press of Next queries again,
            // and the user is told.
            this.llAddDevice.setVisibility(View.GONE);
            showToast(getResources().getString(R.string.is_china_152));
            return;
        }
        showToast(baseInfo.message);
    }

    /**
     * Tells the scanner which class started it. The scanner's result comes back under request code
     * 1000006.
     */
    private void startScan() {
        Intent intent = new Intent(this, DefinedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("class", getClass().getName());
        intent.putExtras(bundle);
        startActivityForResult(intent, 1000006);
    }

    /**
     * Unlocks or locks the address field. In both cases the cursor moves to the end of the text
     * and the soft keyboard is requested.
     */
    private void setAddressEnabled(boolean enabled) {
        this.etContactAddress.setFocusable(enabled);
        this.etContactAddress.setFocusableInTouchMode(enabled);
        this.etContactAddress.setEnabled(enabled);
        EditText editText = this.etContactAddress;
        editText.setSelection(editText.getText().length());
        KeyboardUtils.showSoftInput(this.etContactAddress);
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Handles two result sources: the camera scanner returns its text under scanResult, and
        // the Bluetooth picker returns it under PN. Each fills the PN field and queries it right
        // away.
        if (requestCode != SELECT_BLUETOOTH_REQUEST_CODE) {
            if (requestCode == 1000006 && data != null) {
                String stringExtra = data.getStringExtra("scanResult");
                this.etScanCode.setText(stringExtra);
                this.mPresenter.getData(mContext, 84, stringExtra);
            }
        } else if (data != null) {
            String stringExtra = data.getStringExtra("PN");
            // An empty pick is ignored, so the field keeps whatever it held before.
            if (stringExtra != null && !TextUtils.isEmpty(stringExtra)) {
                this.etScanCode.setText(stringExtra);
                EditText editText = this.etScanCode;
                editText.setSelection(getContent(editText).length());
                // Sends the field's content rather than the raw extra, and uses this activity as
                // the context.
                this.mPresenter.getData(this, 84, getContent(this.etScanCode));
            }
        }
    }
}
