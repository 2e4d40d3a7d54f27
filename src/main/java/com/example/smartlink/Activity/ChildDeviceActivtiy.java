/*
 * Shows one device's details, taken from the intent, and lets the user open its collector page or
 * delete the device. Three tabbed fragments sit below the header. setUpView reads the "DeviceData"
 * extra before initView fills the header, prepares the popup content and builds the tabs, and
 * every later handler reads that same deviceData. Deleting goes from the right icon to the popup's
 * add_device entry, then a confirmation dialog, then presenter request 18, whose reply arrives in
 * onDataBack.
 */
package com.example.smartlink.Activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.example.smartlink.Fragment.DataDetailedFragment;
import com.calmeto.smartvalue.Fragment.DeviceDataFragment;
import com.calmeto.smartvalue.Fragment.DeviceWarningFragment;
import com.calmeto.smartvalue.Model.ChildDeviceModel;
import com.calmeto.smartvalue.Activity.CollectorActivity;
import com.example.smartlink.R;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.DoDeviceInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener only for the add_device entry inside the inflated popup; the
 * bound header views go through onViewClicked instead.
 */
public class ChildDeviceActivtiy extends BaseMvpActivity<ChildDeviceModel> implements View.OnClickListener {
    @BindView(R.id.left_jian)
    ImageView leftJian;
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.sn_num)
    TextView snNum;
    @BindView(R.id.online)
    TextView online;
    @BindView(R.id.alarm)
    TextView alarm;
    @BindView(R.id.shu_cai_num)
    TextView shuCaiNum;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.slidig_tab)
    SlidingTabLayout slidigTab;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    /**
     * Built anew on each right_icon tap; onClick dismisses it after opening the confirmation
     * dialog.
     */
    private CustomPopWindow popWindow;
    /**
     * Inflated once in initView and reused as the popup's content on every tap.
     */
    private View contentView;
    /**
     * Parcelable item from the launching intent; initView dereferences it without a null check, so
     * the "DeviceData" extra must be present.
     */
    private DeviceInfo.ItemsBean deviceData;
    private ArrayList<Fragment> fragments;
    @BindView(R.id.sn)
    TextView sn;
    @BindView(R.id.re_liner)
    RelativeLayout reLiner;


    @Override
    public void setUpView() {
        // Must run before initView, which reads every displayed field from this object.
        deviceData = getIntent().getParcelableExtra("DeviceData");
        initView();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public ChildDeviceModel setModel() {
        return new ChildDeviceModel();
    }

    @Override
    public void onDataBack(int what, Object... objects) {
        // 18 matches the request code sent by the delete confirmation; a nonzero reply code shows
        // nothing.
        if(what == 18){
            DoDeviceInfo object = (DoDeviceInfo) objects[0];
            if(object.code == 0){
                showToast("删除成功");
            }
        }
    }

    private void initView() {

        deviceName.setText(deviceData.deviceName);
        deviceType.setText(deviceData.deviceType);
        snNum.setText(deviceData.sn);
        shuCaiNum.setText(deviceData.pn);
        // Inflated with a null parent so it can be handed to the popup as a standalone view.
        contentView = LayoutInflater.from(ChildDeviceActivtiy.this).inflate(R.layout.pop_device_layout, null);
        TextView view = contentView.findViewById(R.id.add_device);
        view.setOnClickListener(this);
        // Any status other than 1 is shown as offline.
        if (deviceData.deviceOnlineStatus == 1) {
            online.setBackgroundResource(R.drawable.device_yes_shape);
            online.setText("在线");
        } else {
            online.setBackgroundResource(R.drawable.device_no_shape);
            online.setText("离线");
        }
        // Values 1 to 5 map to normal, fault, standby, alarm and error, and only 1 gets the
        // positive background; any other value leaves the text and background the layout set.
        if (deviceData.deviceAlarmStatus == 1) {
            alarm.setText("正常");
            alarm.setBackgroundResource(R.drawable.device_yes_shape);
        } else if (deviceData.deviceAlarmStatus == 2) {
            alarm.setText("故障");
            alarm.setBackgroundResource(R.drawable.device_no_shape);
        } else if (deviceData.deviceAlarmStatus == 3) {
            alarm.setText("待机");
            alarm.setBackgroundResource(R.drawable.device_no_shape);
        } else if (deviceData.deviceAlarmStatus == 4) {
            alarm.setText("告警");
            alarm.setBackgroundResource(R.drawable.device_no_shape);
        } else if (deviceData.deviceAlarmStatus == 5) {
            alarm.setText("错误");
            alarm.setBackgroundResource(R.drawable.device_no_shape);
        }

        // Order must match the titles array below: position 0 is data, 1 warnings, 2 details.
        fragments = new ArrayList<>();
        fragments.add(new DeviceDataFragment());
        fragments.add(new DeviceWarningFragment());
        fragments.add(new DataDetailedFragment());


        String[] strings = {getString(R.string.Device_Data), getString(R.string.she_bei_gao_jin), getString(R.string.shu_ju_min_xi)};
        slidigTab.setViewPager(viewPager, strings, this, fragments);
    }


    /**
     * Returns the item read from the intent in setUpView; it is null before that runs.
     */
    public DeviceInfo.ItemsBean getData() {
        return deviceData;
    }

    @OnClick({R.id.left_jian, R.id.re_liner, R.id.right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_jian:
                finish();
                break;
            case R.id.right_icon:
                // A new popup is built on each tap around the shared contentView, focusable and
                // closed by outside touches, and anchored below the right icon.
                popWindow = new CustomPopWindow.PopupWindowBuilder(BitmapDescriptorFactory.getContext())
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                popWindow.showAsDropDown(rightIcon);
                break;

            case R.id.re_liner:
                // Passes the same item on under the same "DeviceData" key.
                Intent intent = new Intent(ChildDeviceActivtiy.this, CollectorActivity.class);
                intent.putExtra("DeviceData", deviceData);
                this.startActivity(intent);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_device:
                // The dialog is shown first and its window content is then replaced with the
                // custom pop_layout view.
                AlertDialog.Builder builder = new AlertDialog.Builder(ChildDeviceActivtiy.this);
                final View view1 = LayoutInflater.from(ChildDeviceActivtiy.this).inflate(R.layout.pop_layout, null);
                final TextView cancel = view1.findViewById(R.id.cancel);
                final TextView ok = view1.findViewById(R.id.ok);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                alertDialog.getWindow().setContentView(view1);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        // Sends delete request 18 with the device's devaddr, devcode, pn and sn,
                        // then sets result code 5 for the caller and closes this page.
                        mPresenter.getData(18,deviceData.devaddr,deviceData.devcode,deviceData.pn,deviceData.sn);
                        setResult(5);
                        finish();

                    }
                });

                // popWindow is non-null here because add_device lives in contentView, which is
                // only shown through the popup built on a right_icon tap.
                popWindow.dissmiss();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_child_device_activtiy;
    }
}
