/*
 * Settings screen for one micro inverter, identified by the pn, sn, devcode and devaddr extras
 * that setUpView copies into fields. setUpData asks for the device entry (request 100) to show its
 * name. Unless grantType is 0, setUpView also reveals the name editor and three actions: rename
 * (request 45), open MicroInverterPVDeviceInfoActivity, and delete (request 81) through
 * ConfirmDeleteDevicePopup. onDataBack dispatches each reply by its request code.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.MicroInverterPVDeviceSetupModel;
import com.calmeto.smartvalue.util.ConfirmDeleteDevicePopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

/**
 * The settings of a micro inverter (extras pn, sn, devcode, devaddr, grantType): its name (100),
 * renaming it (45, a name is required), its datalogger's information and deleting it (81, after
 * typing YES). A view-only device (grantType 0) offers no action.
 */
public class MicroInverterPVDeviceSetupActivity extends BaseMvpActivity<MicroInverterPVDeviceSetupModel> {
    /**
     * Filled from the intent in setUpView. setUpData and the click handlers read these fields, so
     * setUpView must fill them before either runs.
     */
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    private EditText etName;
    private TextView tvName;

    @Override
    public int setLayout() {
        return R.layout.activity_device_values;
    }

    @Override
    public MicroInverterPVDeviceSetupModel setModel() {
        return new MicroInverterPVDeviceSetupModel();
    }

    @Override
    public void setUpView() {
        pn = getIntent().getStringExtra("pn");
        sn = getIntent().getStringExtra("sn");
        devcode = getIntent().getIntExtra("devcode", 0);
        devaddr = getIntent().getIntExtra("devaddr", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.device_setting);
        findViewById(R.id.iv_arrows_left).setOnClickListener(v -> finish());
        tvName = findViewById(R.id.tv_device_name);
        etName = findViewById(R.id.et_value);
        // grantType 0 returns here, leaving the editor and the action views as the layout declares
        // them and without listeners. A missing extra gives -1, so the actions are kept.
        if (getIntent().getIntExtra("grantType", -1) == 0) return;
        etName.setVisibility(View.VISIBLE);
        TextView rename = action(R.id.tv_action_one, R.string.update_name);
        rename.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            // A blank or all-space name only toasts the update_name text and sends nothing.
            if (name.isEmpty()) {
                showToast(getString(R.string.update_name));
                return;
            }
            // The trimmed name is sent with an empty first argument. On success, onDataBack reads
            // the editor again rather than using this copy.
            mPresenter.getData(this, 45, "", devaddr, devcode, name, pn, sn);
        });
        action(R.id.tv_action_two, R.string.device_info).setOnClickListener(v ->
                startActivity(new Intent(this, MicroInverterPVDeviceInfoActivity.class).putExtra("pn", pn)));
        // askYes gets two callbacks: the first sends delete request 81 and the second toasts
        // dialog_06.
        action(R.id.tv_action_three, R.string.dialog_05).setOnClickListener(v -> ConfirmDeleteDevicePopup.askYes(this,
                () -> mPresenter.getData(this, 81, pn, sn, devcode, devaddr), () -> showToast(getString(R.string.dialog_06))));
    }

    /**
     * Sets the label, makes the view visible and returns it so the caller can attach its click
     * listener.
     */
    private TextView action(int id, int text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void setUpData() {
        mPresenter.getData(this, 100, devaddr, devcode, pn, sn);
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        switch (action) {
            case 100: {
                BaseInfo<?> info = (BaseInfo<?>) objects[0];
                if (info.code == 0 && info.data != null) {
                    tvName.setText(((DeviceListInfo.DeviceItemInfo) info.data).deviceName);
                } else {
                    showToast(info.message);
                }
                break;
            }
            case 45: {
                V2BaseInfo<?> info = (V2BaseInfo<?>) objects[0];
                if (info.code == 0) {
                    // The shown name is whatever the editor holds now, trimmed, so edits made
                    // while the request was pending appear too.
                    tvName.setText(etName.getText().toString().trim());
                } else {
                    showToast(info.message);
                }
                break;
            }
            case 81:
                // The delete reply is handled entirely by MicroInverterActivity.deleted.
                MicroInverterActivity.deleted(this, (BaseInfo<?>) objects[0]);
                break;
            default:
                break;
        }
    }
}
