package com.calmeto.smartvalue.monitoring.device.add_successfully;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.smartvalue.Model.AddDeviceModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.ActivitySuccessAddNetworkBinding;
import com.calmeto.smartvalue.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * A device was added: shows its PN ("pn_code") and whether it is on the network
 * ("network_type"). "Check device" loads the project it went into ("pid", request 68) and opens its
 * page with that project's type, place and time zone; "add another" opens the add screen again.
 */
public class SuccessAddNetworkActivity extends BaseMvpActivity<AddDeviceModel> {

    private ActivitySuccessAddNetworkBinding binding;
    private String pid;

    @Override
    public int setLayout() {
        return R.layout.activity_success_add_network;
    }

    @Override
    public void setUpView() {
        binding = ActivitySuccessAddNetworkBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        pid = getIntent().getStringExtra("pid");
        boolean networked = getIntent().getBooleanExtra("network_type", true);
        binding.toolbar.toolbarTitle.setText(R.string.add_yes);
        binding.toolbar.toolbarBack.setOnClickListener(v -> finish());
        binding.txtAddDevice.setText(getString(R.string.add_device_success_pn, getIntent().getStringExtra("pn_code")));
        binding.txtAddDeviceTips.setText(networked ? R.string.add_device_success_online : R.string.add_device_success_offline);
        binding.llTips.setVisibility(networked ? View.GONE : View.VISIBLE);
        binding.checkDevice.setText(R.string.add_device_view_project);
        binding.checkDevice.setVisibility(TextUtils.isEmpty(pid) || "null".equals(pid) ? View.GONE : View.VISIBLE);
        binding.checkDevice.setOnClickListener(v -> mPresenter.getData(this, 68, pid));
        binding.txtTips.setText(R.string.add_device_another);
        binding.txtTips.setOnClickListener(v -> open("com.calmeto.smartvalue.device.ui.AddDeviceActivity"));
    }

    @Override
    public void setUpData() {
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    /** 68 answers the project's basic info: its page opens as from the project list. */
    @Override
    public void onDataBack(int action, Object... objects) {
        BaseInfo<ProjectInfoDetailsBasicInfo> info = (BaseInfo<ProjectInfoDetailsBasicInfo>) objects[0];
        if (info.code != 0 || info.data == null) {
            showToast(info.message);
            return;
        }
        LoginInfo login = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (login == null) login = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
        ProjectDetailsActivity.start(this, pid, info.data.itemType, info.data.address, BigDecimal.valueOf(info.data.lat),
                BigDecimal.valueOf(info.data.lng), info.data.timeZone, login == null ? null : Integer.valueOf(login.userId));
        finish();
    }

    /** Leaving posts "add_device_succeed" (as GPRSActivity.finishActivity): open device lists load again. */
    @Override
    public void finish() {
        EventBus.getDefault().post(new MessageEvent("add_device_succeed"));
        super.finish();
    }

    /** Opens the add screen (with "mItemId"), by name as the app's modules do. */
    private void open(String screen) {
        try {
            startActivity(new Intent(this, Class.forName(screen)).putExtra("mItemId", pid));
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
