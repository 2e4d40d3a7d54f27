/*
 * Requests one page of alarms from the model. When the reply comes back, it rebuilds the value
 * list with one row per alarm and shows the total count in the device-name view. Replies for other
 * actions are ignored.
 */
package com.calmeto.smartvalue.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.MicroInverterModel;
import com.calmeto.smartvalue.util.DeviceValueRows;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The alarms of a micro inverter (extras pn, sn, devcode, devaddr), first page (79): each with its
 * code, text and time.
 */
public class MicroInverterPVAlarmActivity extends BaseMvpActivity<MicroInverterModel> {

    @Override
    public int setLayout() {
        return R.layout.activity_device_values;
    }

    @Override
    public MicroInverterModel setModel() {
        return new MicroInverterModel();
    }

    @Override
    public void setUpView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.she_bei_gao_jin);
        findViewById(R.id.iv_arrows_left).setOnClickListener(v -> finish());
    }

    @Override
    public void setUpData() {
        // Sends page 1, the sn extra, the fixed "-1", the pn extra, then devcode and devaddr,
        // which default to 0 when missing.
        mPresenter.getData(this, 79, 1, getIntent().getStringExtra("sn"), "-1", getIntent().getStringExtra("pn"),
                getIntent().getIntExtra("devcode", 0), getIntent().getIntExtra("devaddr", 0));
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        if (action != 79) return;
        BaseInfo<?> info = (BaseInfo<?>) objects[0];
        LinearLayout values = findViewById(R.id.ll_values);
        // Cleared before any check, so a failed reply leaves an empty list.
        DeviceValueRows.clear(values);
        if (info.code != 0 || info.data == null || ((AlarmInfo) info.data).items == null) {
            // A reply with code 0 but no data or no items shows no toast and leaves the list
            // empty.
            if (info.message != null && info.code != 0) showToast(info.message);
            return;
        }
        // Locale.ENGLISH keeps the digits ASCII whatever the device language; times use the
        // device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        for (AlarmItemInfo alarm : ((AlarmInfo) info.data).items) {
            // gts is read as epoch milliseconds. An alarm with code 12 and desc "Fault" gives the
            // row "12 Fault" with its formatted time and a null last argument.
            DeviceValueRows.add(values, alarm.code + " " + alarm.desc, format.format(new Date(alarm.gts)), null);
        }
        ((TextView) findViewById(R.id.tv_device_name)).setText(getString(R.string.device_total, ((AlarmInfo) info.data).total));
    }
}
