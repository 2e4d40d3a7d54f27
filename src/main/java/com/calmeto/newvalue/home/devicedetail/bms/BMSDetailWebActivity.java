/*
 * Shows one battery's live values and links to its history and alarms, and lets the user rename or
 * delete it. onCreate reads the four device keys from the launching intent once and attaches the
 * presenter before any request. It then reveals the action labels this screen needs in a shared
 * layout and asks for the capacity state. Answers come back through the DeviceView callbacks:
 * showBmsStatus fills the value rows, editDeviceSuccess updates the title, and deleteDeviceSuccess
 * broadcasts and closes. The pn, sn, devcode and devaddr fields are shared by every presenter call
 * and by the intents for the child screens. The presenter is detached in onDestroy.
 */
package com.calmeto.newvalue.home.devicedetail.bms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.calmeto.newvalue.alarm.BMSAlarmActivity;
import com.calmeto.newvalue.home.devicedetail.bean.BmsDeviceStatus;
import com.calmeto.newvalue.home.devicedetail.contact.BMSDeviceContact;
import com.calmeto.newvalue.home.devicedetail.presenter.BMSDevicePresenter;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.ConfirmDeleteDevicePopup;
import com.calmeto.smartvalue.util.DeviceValueRows;
import com.calmeto.wificonfig.Link.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A battery (a datalogger's device of product solution 9; extras pn, sn, devcode, devaddr,
 * deviceName, grantType): its capacity state (nv-Rx queryBmsCapacitanceInfo), its historical data
 * (BMSDataActivity) and alarms (BMSAlarmActivity), renaming it (a name is required) and deleting
 * it (after typing YES). A view-only battery (grantType 0) can't be renamed or deleted.
 */
public class BMSDetailWebActivity extends AppCompatActivity implements BMSDeviceContact.DeviceView {
    /**
     * Created with the activity and kept for its whole life; it is attached in onCreate and
     * detached in onDestroy.
     */
    private final BMSDevicePresenter presenter = new BMSDevicePresenter();
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    private TextView tvName;
    private EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_values);
        // Attaching must come before any presenter call, because the presenter reaches the view
        // through mView and skips the request when no view is attached.
        presenter.attach(this);
        pn = getIntent().getStringExtra("pn");
        sn = getIntent().getStringExtra("sn");
        // A missing devcode or devaddr extra becomes 0, and that 0 is passed on to every request
        // and child screen.
        devcode = getIntent().getIntExtra("devcode", 0);
        devaddr = getIntent().getIntExtra("devaddr", 0);
        tvName = findViewById(R.id.tv_device_name);
        tvName.setText(getIntent().getStringExtra("deviceName"));
        etName = findViewById(R.id.et_value);
        findViewById(R.id.iv_arrows_left).setOnClickListener(v -> finish());
        // The layout's action labels start hidden; action() sets the text and shows only the ones
        // this screen uses.
        action(R.id.tv_action_one, R.string.device_historical_data).setOnClickListener(v -> startActivity(device(BMSDataActivity.class)));
        action(R.id.tv_action_two, R.string.alarm).setOnClickListener(v -> startActivity(device(BMSAlarmActivity.class)));
        // A missing grantType reads as -1, which is not 0, so renaming and deleting are offered;
        // only an explicit 0 hides them.
        if (getIntent().getIntExtra("grantType", -1) != 0) {
            etName.setVisibility(View.VISIBLE);
            action(R.id.tv_action_three, R.string.update_name).setOnClickListener(v -> {
                // The name is trimmed before the check, so a name of only spaces is treated as
                // empty and sets an error instead of sending a request.
                String name = etName.getText().toString().trim();
                if (name.isEmpty()) {
                    etName.setError(getString(R.string.update_name));
                    return;
                }
                presenter.editDevice(pn, sn, devcode, devaddr, name);
            });
            // The first callback sends the delete request; the second puts the dialog_06 error on
            // the name field.
            action(R.id.tv_action_four, R.string.dialog_05).setOnClickListener(v -> ConfirmDeleteDevicePopup.askYes(this,
                    () -> presenter.deleteDevice(pn, sn, devcode, devaddr), () -> etName.setError(getString(R.string.dialog_06))));
        }
        // Runs on every creation, including a recreate after a configuration change.
        presenter.queryBmsCapacitanceInfo(pn, sn, devcode, devaddr);
    }

    /**
     * Finds the label by id, sets its text resource, makes it visible and returns it so the caller
     * can attach a click listener.
     */
    private TextView action(int id, int text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * The child intents carry only pn, sn, devcode and devaddr, not deviceName or grantType.
     */
    private Intent device(Class<?> screen) {
        return new Intent(this, screen).putExtra("pn", pn).putExtra("sn", sn).putExtra("devcode", devcode).putExtra("devaddr", devaddr);
    }

    @Override
    public void showBmsStatus(BmsDeviceStatus status) {
        LinearLayout values = findViewById(R.id.ll_values);
        // Clearing first means a repeated answer replaces the rows instead of adding a second set.
        DeviceValueRows.clear(values);
        DeviceValueRows.add(values, getString(R.string.device_bms_soc), status.getSoc(), "%");
        // Remaining and full capacity share one row, e.g. 40 and 100 are shown as "40/100" with
        // the unit Ah.
        DeviceValueRows.add(values, getString(R.string.device_bms_capacity), status.getRemainCapacity() + "/" + status.getFullCapacity(), "Ah");
        DeviceValueRows.add(values, getString(R.string.device_bms_voltage), status.getVoltage(), "V");
        DeviceValueRows.add(values, getString(R.string.device_bms_current), status.getCurrent(), "A");
        DeviceValueRows.add(values, getString(R.string.device_bms_temperature), status.getTemperature(), "°C");
    }

    @Override
    public void editDeviceSuccess() {
        // The title is taken from the field as it reads now, not from the name that was sent, so
        // text typed after sending is what appears.
        tvName.setText(etName.getText().toString().trim());
    }

    @Override
    public void deleteDeviceSuccess() {
        // The event is posted before finish() so that EventBus subscribers still receive it after
        // this screen is gone.
        EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy(), so later callbacks find no view.
        presenter.detach();
        super.onDestroy();
    }
}
