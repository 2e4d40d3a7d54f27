/*
 * Reads the device keys from the intent, then requests the device record and its latest values;
 * both replies come back through onDataBack, keyed by action. The delete request runs only after
 * ConfirmDeleteDevicePopup.askYes calls its first callback, and the second callback shows a toast.
 * The static deleted method handles the delete reply and has package access, so other activities
 * in this package can reuse it.
 */
package com.calmeto.smartvalue.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.MicroInverterModel;
import com.calmeto.smartvalue.util.ConfirmDeleteDevicePopup;
import com.calmeto.smartvalue.util.DeviceValueRows;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.QuerySPDeviceLastData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * A micro inverter (a datalogger's device of product solution 2; extras pn, sn, devcode,
 * devaddr): its name and state (105), its last figures by group (149), and deleting it (81, after
 * typing YES).
 */
public class MicroInverterActivity extends BaseMvpActivity<MicroInverterModel> {
    /**
     * The four keys are filled in setUpView and sent with every request, so setUpView has to run
     * before setUpData.
     */
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    private LinearLayout llValues;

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
        pn = getIntent().getStringExtra("pn");
        sn = getIntent().getStringExtra("sn");
        // A missing number extra becomes 0.
        devcode = getIntent().getIntExtra("devcode", 0);
        devaddr = getIntent().getIntExtra("devaddr", 0);
        llValues = findViewById(R.id.ll_values);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("deviceName"));
        findViewById(R.id.iv_arrows_left).setOnClickListener(v -> finish());
        TextView delete = findViewById(R.id.tv_action_one);
        delete.setText(R.string.dialog_05);
        delete.setVisibility(android.view.View.VISIBLE);
        delete.setOnClickListener(v -> ConfirmDeleteDevicePopup.askYes(this,
                () -> mPresenter.getData(this, 81, pn, sn, devcode, devaddr), () -> showToast(getString(R.string.dialog_06))));
    }

    @Override
    public void setUpData() {
        mPresenter.getData(this, 105, pn, sn, devcode, devaddr);
        // Sends the same four keys as the line above, but in the order devaddr, devcode, pn, sn.
        mPresenter.getData(this, 149, devaddr, devcode, pn, sn);
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        switch (action) {
            case 105: {
                V2BaseInfo<?> info = (V2BaseInfo<?>) objects[0];
                if (info.code == 0 && info.data != null) {
                    DeviceListInfo.DeviceItemInfo device = (DeviceListInfo.DeviceItemInfo) info.data;
                    ((TextView) findViewById(R.id.tv_device_name)).setText(device.deviceName);
                    ((TextView) findViewById(R.id.tv_state)).setText(getString(device.deviceStatus == 0 ? R.string.is_china_14 : R.string.is_china_13));
                } else if (info.message != null) {
                    showToast(info.message);
                }
                break;
            }
            case 149: {
                V2BaseInfo<?> info = (V2BaseInfo<?>) objects[0];
                // Rows are cleared before the check, so a failed reply leaves the list empty
                // rather than stale.
                DeviceValueRows.clear(llValues);
                if (info.code == 0 && info.data != null && ((QuerySPDeviceLastData) info.data).getPars() != null) {
                    QuerySPDeviceLastData.Pars pars = ((QuerySPDeviceLastData) info.data).getPars();
                    // Groups are added in a fixed order: pv_, bt_, bc_, then gd_.
                    DeviceValueRows.add(llValues, pars.getPv_());
                    DeviceValueRows.add(llValues, pars.getBt_());
                    DeviceValueRows.add(llValues, pars.getBc_());
                    DeviceValueRows.add(llValues, pars.getGd_());
                }
                break;
            }
            case 81:
                deleted(this, (BaseInfo<?>) objects[0]);
                break;
            default:
                break;
        }
    }

    /** After deleting a device (81): on success tells it, lets the lists know and closes. */
    static void deleted(BaseMvpActivity<?> activity, BaseInfo<?> info) {
        if (info.code == 0) {
            activity.showToast(activity.getString(R.string.del_yes));
            // Subscribers match on this exact text, so it must stay the same on both sides.
            EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
            activity.finish();
        } else {
            // On failure the activity stays open.
            activity.showToast(info.message);
        }
    }
}
