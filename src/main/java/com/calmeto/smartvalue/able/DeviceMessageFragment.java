/*
 * Shows device details taken from DeviceMessageActivity's BleBean. onAttach copies the strings,
 * and setUpView writes them into the bound text views, with "--" for an empty type or sn.
 * getDeviceSn lets the activity replace the sn text later. The fragment sends no requests, its
 * model is null, and setUpData and onDataBack do nothing.
 */
package com.calmeto.smartvalue.Able;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.clj.fastble.data.BleDevice;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BleBean;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;

public class DeviceMessageFragment extends BaseMvpFragment {
    private String deviceName;
    private String deviceNum;
    private String deviceBarnd;
    private String deviceType;
    private String sn;
    private String pn;

    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.project_group)
    TextView projectGroup;
    @BindView(R.id.project_brand)
    TextView projectBrand;
    @BindView(R.id.project_num)
    TextView projectNum;
    @BindView(R.id.project_project)
    TextView projectProject;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be a DeviceMessageActivity; any other host throws
        // ClassCastException.
        BleBean data = ((DeviceMessageActivity) context).getData();
        BleDevice bleDevice = data.bleDevice;
        String rw_uuid_chara = data.rw_uuid_chara;
        String rw_uuid_service = data.rw_uuid_service;
        deviceNum = data.deviceNum;
        deviceBarnd = data.deviceBarnd;
        deviceType = data.deviceType;
        deviceName = data.deviceName;
        sn = data.sn;
        pn = data.pn;
        Log.i(TAG, "onAttach:deedededede " + deviceType + "    " + deviceBarnd);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_message;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        // StringUtils.isEmpty is true for both null and "", so either shows "--"; brand and number
        // are shown as given.
        projectGroup.setText(StringUtils.isEmpty(deviceType) ? "--" : deviceType);
        projectBrand.setText(deviceBarnd);
        projectNum.setText(deviceNum);
        // projectName always shows "--" here.
        projectName.setText("--");
        projectAddress.setText(StringUtils.isEmpty(sn)?"--":sn);
    }

    @Override
    public void setUpData() {

    }

    /**
     * Overwrites the sn text set in setUpView. The views must already be bound when this is
     * called.
     */
    public void getDeviceSn(String devSn) {
        showLog("DeviceMessageFragment" + devSn);
        projectAddress.setText(devSn);

    }

    @Override
    public void onDataBack(int whichApi, Object... objs) {

    }


}
