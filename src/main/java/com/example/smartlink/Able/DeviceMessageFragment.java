/*
 * Serves as the device-information tab of DeviceMessageActivity. When attached, it copies the
 * device name, devNum, brand and type from the activity's BleBean, and setUpView writes them into
 * its text views. It has no model, so setModel returns null and onDataBack does nothing.
 */
package com.example.smartlink.Able;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.clj.fastble.data.BleDevice;
import com.example.smartlink.R;
import com.example.smartlink.util.BleBean;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;

public class DeviceMessageFragment extends BaseMvpFragment {
    private String deviceName;
    private String pn;
    private String deviceNum;
    private String deviceBarnd;
    private String deviceType;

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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casting the context ties this fragment to DeviceMessageActivity; attached to any other
        // host it throws ClassCastException.
        DeviceMessageActivity activity = (DeviceMessageActivity) context;
        // getData reads fields set by the activity's initView, which runs before this fragment is
        // created there, so they are filled by now.
        BleBean data = activity.getData();
        BleDevice bleDevice = data.bleDevice;
        String rw_uuid_chara = data.rw_uuid_chara;
        String rw_uuid_service = data.rw_uuid_service;
        deviceNum = data.deviceNum;
        deviceBarnd = data.deviceBarnd;
        deviceType = data.deviceType;
        deviceName = data.deviceName;
        pn = data.pn;
        Log.i(TAG, "onAttach:deedededede "+deviceType+"    "+deviceBarnd);
    }
    @Override
    public void setUpView() {
        projectName.setText(deviceName);
        // The address line also shows the device name, and the group line gets a fixed label
        // rather than deviceType.
        projectAddress.setText(deviceName);
        projectGroup.setText("设备类型");
        projectBrand.setText(deviceBarnd);
        projectNum.setText(deviceNum);

    }

    @Override
    public void setUpData() {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_message;
    }

    @Override
    public void onDataBack(int flag, Object... objects) {

    }

}
