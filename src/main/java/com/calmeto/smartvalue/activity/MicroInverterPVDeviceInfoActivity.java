/*
 * Shows the datalogger of a micro inverter whose pn comes as an intent extra. setUpData sends
 * request 17 with that pn. onDataBack handles only that action: it toasts the server message on a
 * nonzero code or missing data, and otherwise fills the name, the state and four label and value
 * rows.
 */
package com.calmeto.smartvalue.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.MicroInverterPVDeviceInfoModel;
import com.calmeto.smartvalue.util.DeviceValueRows;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

/**
 * The datalogger of a micro inverter (extra pn): its name, model, firmware, load and state (17).
 */
public class MicroInverterPVDeviceInfoActivity extends BaseMvpActivity<MicroInverterPVDeviceInfoModel> {

    @Override
    public int setLayout() {
        return R.layout.activity_device_values;
    }

    @Override
    public MicroInverterPVDeviceInfoModel setModel() {
        return new MicroInverterPVDeviceInfoModel();
    }

    @Override
    public void setUpView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.device_info);
        findViewById(R.id.iv_arrows_left).setOnClickListener(v -> finish());
    }

    @Override
    public void setUpData() {
        mPresenter.getData(this, 17, getIntent().getStringExtra("pn"));
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        if (action != 17) return;
        BaseInfo<?> info = (BaseInfo<?>) objects[0];
        if (info.code != 0 || info.data == null) {
            showToast(info.message);
            return;
        }
        // The shown name is the alias, or pn when the alias is null. A status of 0 picks the
        // string is_china_108 and any other status picks is_china_14.
        CollectorInfo collector = (CollectorInfo) info.data;
        ((TextView) findViewById(R.id.tv_device_name)).setText(collector.alias == null ? collector.pn : collector.alias);
        ((TextView) findViewById(R.id.tv_state)).setText(getString(collector.status == 0 ? R.string.is_china_108 : R.string.is_china_14));
        LinearLayout values = findViewById(R.id.ll_values);
        // Clearing first keeps rows from an earlier reply from piling up above the new ones.
        DeviceValueRows.clear(values);
        DeviceValueRows.add(values, "PN", collector.pn, null);
        DeviceValueRows.add(values, getString(R.string.collector), collector.typeName, null);
        DeviceValueRows.add(values, "Firmware", collector.firmwareVersion, null);
        // load is a number, so String.valueOf turns it into the text of the row.
        DeviceValueRows.add(values, getString(R.string.load), String.valueOf(collector.load), null);
    }
}
