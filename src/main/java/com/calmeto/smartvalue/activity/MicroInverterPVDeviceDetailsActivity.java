/*
 * Shows the latest readings of one part of a micro-inverter system as label and value rows.
 * setUpView titles the screen from the DEVICE_TYPE extra and wires the back arrow. setUpData sends
 * request 111 with devaddr, devcode, pn and sn from the intent, and onDataBack fills ll_values
 * from the reply's gd_ values.
 */
package com.calmeto.smartvalue.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.MicroInverterPVDeviceDetailsModel;
import com.calmeto.smartvalue.util.DeviceValueRows;
import com.selrivia.datalibrary.MicroInverterPVInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

/**
 * One part of a micro-inverter system (extra DEVICE_TYPE: solar panels, inverter, grid or load,
 * as its title; pn, sn, devcode, devaddr): its last figures (111).
 */
public class MicroInverterPVDeviceDetailsActivity extends BaseMvpActivity<MicroInverterPVDeviceDetailsModel> {

    @Override
    public int setLayout() {
        return R.layout.activity_device_values;
    }

    @Override
    public MicroInverterPVDeviceDetailsModel setModel() {
        return new MicroInverterPVDeviceDetailsModel();
    }

    @Override
    public void setUpView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("DEVICE_TYPE")); // MicroInverterPVActivity.DEVICE_TYPE
        findViewById(R.id.iv_arrows_left).setOnClickListener(v -> finish());
    }

    @Override
    public void setUpData() {
        // Missing int extras default to 0, so the request still goes out, with address and code 0.
        mPresenter.getData(this, 111, getIntent().getIntExtra("devaddr", 0), getIntent().getIntExtra("devcode", 0),
                getIntent().getStringExtra("pn"), getIntent().getStringExtra("sn"));
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        if (action != 111) return;
        MicroInverterPVInfo info = (MicroInverterPVInfo) objects[0];
        LinearLayout values = findViewById(R.id.ll_values);
        // The rows are cleared before the reply is checked, so a failed reply or one without pars
        // leaves an empty list rather than stale rows.
        DeviceValueRows.clear(values);
        if (info.getCode() == 0 && info.getData() != null && info.getData().pars != null) {
            DeviceValueRows.add(values, info.getData().pars.gd_);
        }
    }
}
