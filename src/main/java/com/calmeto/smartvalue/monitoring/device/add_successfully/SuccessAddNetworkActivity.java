package com.calmeto.smartvalue.monitoring.device.add_successfully;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.ActivitySuccessAddNetworkBinding;
import com.calmeto.wificonfig.Link.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A device was added: shows its PN ("pn_code") and whether it is on the network
 * ("network_type"). "Check device" opens the project it went into ("pid"), "add another" opens the
 * add screen again.
 */
public class SuccessAddNetworkActivity extends AppCompatActivity {

    private ActivitySuccessAddNetworkBinding binding;
    private String pid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessAddNetworkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pid = getIntent().getStringExtra("pid");
        boolean networked = getIntent().getBooleanExtra("network_type", true);
        binding.toolbar.toolbarTitle.setText(R.string.add_yes);
        binding.toolbar.toolbarBack.setOnClickListener(v -> finish());
        binding.txtAddDevice.setText(getString(R.string.add_device_success_pn, getIntent().getStringExtra("pn_code")));
        binding.txtAddDeviceTips.setText(networked ? R.string.add_device_success_online : R.string.add_device_success_offline);
        binding.llTips.setVisibility(networked ? View.GONE : View.VISIBLE);
        binding.checkDevice.setText(R.string.add_device_view_project);
        binding.checkDevice.setVisibility(TextUtils.isEmpty(pid) || "null".equals(pid) ? View.GONE : View.VISIBLE);
        binding.checkDevice.setOnClickListener(v -> open("com.calmeto.smartvalue.monitoring.project.details.ProjectDetailsActivity"));
        binding.txtTips.setText(R.string.add_device_another);
        binding.txtTips.setOnClickListener(v -> open("com.calmeto.smartvalue.device.ui.AddDeviceActivity"));
    }

    /** Leaving posts "add_device_succeed" (as GPRSActivity.finishActivity): open device lists load again. */
    @Override
    public void finish() {
        EventBus.getDefault().post(new MessageEvent("add_device_succeed"));
        super.finish();
    }

    /** Opens the project's page ("mItemId") or the add screen, by name as the app's modules do. */
    private void open(String screen) {
        try {
            startActivity(new Intent(this, Class.forName(screen)).putExtra("mItemId", pid));
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
