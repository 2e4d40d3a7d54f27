/*
 * Lets the user enter a PN code and registers the matching device. Confirm sends lookup request
 * 84, and its result does one of three things: it warns that a device is already bound, adds the
 * device with the returned device code, or opens product selection through launcher. The launcher
 * result then passes the chosen protocol to addDevices. addDevices uses request 179 when no
 * AdditionalInfo came in the intent, and request 80 otherwise. Success on either request opens
 * SuccessAddNetworkActivity and closes this screen. Request 3, sent at startup, fills the shared
 * timeZone field.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calmeto.smartvalue.Model.AddDeviceModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.add_successfully.SuccessAddNetworkActivity;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.AddDeviceInfo;
import com.selrivia.datalibrary.AdditionalInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceDTOInfo;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.TimeZone;

public class EditPNCodeActivity extends BaseMvpActivity<AddDeviceModel> {
    /**
     * Filled by request 3; 0 means it is not loaded yet or the request failed, and addDevices then
     * falls back to the device's own UTC offset.
     */
    private int timeZone;
    @BindView(R.id.img_pn_code_help)
    ImageView help;
    @BindView(R.id.et_pn_code)
    EditText etPNCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    /**
     * Set by a successful request 84; the launcher callback reuses it, so product selection must
     * follow a lookup.
     */
    private AccessDeviceOneInfo collectorInfo;
    private String mEntranceModel = "";
    /**
     * Comes from the intent; null selects request 179 in addDevices, and non-null selects request
     * 80.
     */
    private AdditionalInfo mAInfo;
    private ActivityResultLauncher<Intent> launcher;
    private int protocolId;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_pn_code;
    }

    @Override
    public void setUpView() {
        // Yields null when the caller passed no "mAInfo" extra.
        mAInfo = (AdditionalInfo) this.getIntent().getSerializableExtra("mAInfo");

    }

    @Override
    public void setUpData() {
        tvTitle.setText(R.string.edit_pn_code_page);
        etPNCode.addTextChangedListener(new PNCodeWatcher());
        mPresenter.getData(this, 3);
        // Product selection returns a DeviceStorage, and its protocol number stands in for the
        // device code the lookup lacked.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                DeviceStorageList.DeviceStorage deviceStorage = result.getData().getParcelableExtra("deviceStorage");
                protocolId = deviceStorage.getProtocol();
                addDevices(collectorInfo, deviceStorage.getProtocol());
            }
        });
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    @Override
    public void onDataBack(int which, Object... obj) {
        switch (which) {
            case 3:
                BaseInfo<MineInfo> mBaseInfo = (BaseInfo<MineInfo>) obj[0];
                // On failure timeZone stays 0, so the device offset is used later.
                if (mBaseInfo.code == 0) {
                    timeZone = Integer.valueOf(mBaseInfo.data.timeZone);
                } else if (mBaseInfo.message != null) {
                    showToast(mBaseInfo.message);
                }
                break;
            case 84:
                BaseInfo<AccessDeviceOneInfo> mCollectorBaseInfo = (BaseInfo<AccessDeviceOneInfo>) obj[0];
                if (mCollectorBaseInfo.code == 0) {
                    if (mCollectorBaseInfo.data == null) return;
                    collectorInfo = mCollectorBaseInfo.data;
                    // addDevices reads element 0 of this list, so an empty or null list stops here
                    // without adding anything.
                    if (mCollectorBaseInfo.data.devAddressStatus == null || mCollectorBaseInfo.data.devAddressStatus.size() == 0) {
                        return;
                    }
                    // The first address already has a device bound, so the user is warned and
                    // nothing is added.
                    if (mCollectorBaseInfo.data.devAddressStatus.get(0).hasDev) {
                        showToast(getString(R.string.add_device_success_again_edit));
                    } else if (mCollectorBaseInfo.data.devcode != 0) {
                        addDevices(mCollectorBaseInfo.data, mCollectorBaseInfo.data.devcode);
                    } else {
                        ProductSelectionActivity.start(this, launcher, mCollectorBaseInfo.data.bizType);
                    }
                } else
                    showToast(getString(R.string.edit_pn_code_error));
                break;
            case 80:
                BaseInfo<AddDeviceInfo> mAddBaseInfo = (BaseInfo<AddDeviceInfo>) obj[0];
                if (mAddBaseInfo.code == 0) {
                    showToast(getString(R.string.add_yes));
                    // Request 80 reports the pid from the passed-in info, while request 179 uses
                    // the item id the server returns.
                    intentAddDeviceSuccess(getContent(etPNCode), mAInfo.pid);
                } else {
                    showToast(mAddBaseInfo.errorMessage);
                }
                break;
            case 179:
                BaseInfo<AddDeviceInfo> info = (BaseInfo<AddDeviceInfo>) obj[0];
                if (info.code == 0) {
                    showToast(getString(R.string.add_yes));
                    intentAddDeviceSuccess(getContent(etPNCode), String.valueOf(info.data.itemId));
                } else {
                    showToast(info.errorMessage);
                }
                break;
        }

    }

    private void intentAddDeviceSuccess(String etPNCode, String pid) {
        // Resets this preference flag before the success screen opens.
        SharedPrefrenceUtils.saveBoolean(this, SpConfig.IS_NOT_PROJECT, false);
        Intent intent = new Intent(this, SuccessAddNetworkActivity.class);
        intent.putExtra("pn_code", etPNCode);
        intent.putExtra("pid", pid);
        intent.putExtra("network_type", true);
        startActivity(intent);
        // Finishing removes this screen, so back from the success screen does not return here.
        finish();
    }

    @OnClick(value = {R.id.btn_confirm, R.id.img_pn_code_help, R.id.iv_arrows_left})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Blank input sends no lookup; the text watcher also disables the button in that
                // case.
                if (!TextUtils.isEmpty(getContent(etPNCode))) {
                    mPresenter.getData(this, 84, getContent(etPNCode));
                }
                break;
            case R.id.img_pn_code_help:
                View contentView = LayoutInflater.from(this).inflate(R.layout.pop_edit_pn, null);
                PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                //获取控件的宽度
                int width = help.getWidth();
                //获取屏幕的宽度
                int windowWidth = this.getWindow().getDecorView().getWidth();
                window.setOutsideTouchable(true);
                // The x offset moves the popup left from the icon's left edge. For example, a 48
                // px icon, a 1080 px window and 200 dp = 600 px at density 3 give 48 - 1080 + 600
                // = -432 px.
                window.showAsDropDown(help, width - windowWidth + SizeUtils.dp2px(200), 0);

                window.setOnDismissListener(() -> window.dismiss());
                break;
            case R.id.iv_arrows_left:
                // Hides the keyboard first so it does not stay on screen after this activity
                // closes.
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(etPNCode);
                }
                finish();
                break;
        }
    }

    public void addDevices(AccessDeviceOneInfo mCollectorInfo, int devCode) {
        if (mAInfo == null) {
            AdditionalInfo mainfo = new AdditionalInfo();
            // The raw offset is in milliseconds and ignores daylight saving; for example UTC+8
            // gives 28800000 ms, or 28800 s after dividing by 1000.
            long s = TimeZone.getDefault().getRawOffset();
            // Uses the profile time zone when it loaded; otherwise uses the device offset in
            // seconds.
            if (timeZone == 0)
                mainfo.setTimezone((int) (s / 1000));
            else
                mainfo.setTimezone(timeZone);
            // Only the first address entry is used for the alias and the device address.
            mainfo.setAlias(mCollectorInfo.devAddressStatus.get(0).alias);
            DeviceDTOInfo deviceDto = new DeviceDTOInfo();
            deviceDto.setPn(getContent(etPNCode));
            deviceDto.setDevaddr(mCollectorInfo.devAddressStatus.get(0).devaddr);
            deviceDto.setBaudrate(mCollectorInfo.baudrate);
            deviceDto.setCustomerCode(mCollectorInfo.customerCode);
            // The collector's own code wins; devCode matters only when that code is 0, which is
            // the product-selection path.
            deviceDto.setDevcode(mCollectorInfo.devcode != 0 ? mCollectorInfo.devcode : devCode);
            deviceDto.setPitemTypeId(mCollectorInfo.itemTypeId);
            deviceDto.setDevcodeBind(false);
            deviceDto.setEntranceModel(0);
            deviceDto.setExtra(mainfo);

            // The same seconds fallback is sent here as was stored in the DTO's extra info.
            mPresenter.getData(this, 179, 0, mCollectorInfo.customerCode, deviceDto, mCollectorInfo.itemTypeId,
                    mCollectorInfo.itemTypeId, timeZone == 0 ? s / 1000 : timeZone);
        } else
            mPresenter.getData(this, 80, getContent(etPNCode), mCollectorInfo.baudrate, mCollectorInfo.customerCode, devCode, false, mEntranceModel, mCollectorInfo.itemTypeId, mAInfo, mCollectorInfo.devAddressStatus);
    }

    private class PNCodeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Enabled and selected both follow whether the field has text, so an empty field
            // cannot be confirmed.
            btnConfirm.setEnabled(s.toString().length() != 0);
            btnConfirm.setSelected(s.toString().length() != 0);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
