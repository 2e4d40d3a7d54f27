/*
 * Shows one connected BLE device in two swipeable tabs, a live-data tab and a device-information
 * tab, and opens related screens from its header. initView copies several Intent values into
 * fields: the device, its read/write service and characteristic UUIDs, the XML file name and the
 * brand, type and devNum values. getData packs them into a BleBean, which the tab fragments read
 * when they attach. Clicks on the back icon, the header row and the settings icon are routed to
 * onViewClicked.
 */
package com.example.smartlink.Able;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.data.BleDevice;
import com.example.smartlink.R;
import com.example.smartlink.util.BleBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.selrivia.frame10.frame.BaseActivity;

import java.util.ArrayList;

public class DeviceMessageActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.sn_num)
    TextView snNum;
    @BindView(R.id.shu_cai_num)
    TextView shuCaiNum;
    @BindView(R.id.slidig_tab)
    SlidingTabLayout slidigTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.left_jian)
    ImageView leftJian;
    @BindView(R.id.re_liner)
    RelativeLayout reLiner;
    @BindView(R.id.setting)
    ImageView setting;

    private TimeDataFragment timeDataFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private BleDevice bleDevice;
    private String rw_uuid_chara;
    private String rw_uuid_service;
    private String devbrand;
    private String devtype;
    private String devNum;
    private String FileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_message);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // writes to them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        devbrand = getIntent().getStringExtra("devbrand");
        devtype = getIntent().getStringExtra("devtype");
        devNum = getIntent().getStringExtra("devNum");
        FileName = getIntent().getStringExtra("FileName");
        showLog("==="+bleDevice+"==="+rw_uuid_chara+"==="+rw_uuid_service);
        // The bleDevice extra is required: getName is called on it here and in getData, and a
        // missing extra throws a NullPointerException.
        snNum.setText(bleDevice.getName());
        shuCaiNum.setText(bleDevice.getName());
        timeDataFragment = new TimeDataFragment();
        fragments.add(timeDataFragment);
        fragments.add(new DeviceMessageFragment());
        // Titles are matched to fragments by position, so this order must follow the fragments
        // list: live data first, device information second.
        String[] strings = {
                getResources().getString(R.string.shi_shi_can_shu),
               getResources().getString(R.string.she_bei_message)
        };
        slidigTab.setViewPager(viewPager,strings,this,fragments);
    }

    /**
     * Returns a new BleBean on each call; its values are null until initView has read the Intent.
     */
    public BleBean getData(){
        BleBean bleBean = new BleBean();
        bleBean.bleDevice = bleDevice;
        bleBean.rw_uuid_chara = rw_uuid_chara;
        bleBean.rw_uuid_service = rw_uuid_service;
        bleBean.FileName = FileName;
        bleBean.deviceName = bleDevice.getName();
        bleBean.deviceType = devtype;
        bleBean.deviceBarnd = devbrand;
        bleBean.deviceNum = devNum;
        return bleBean;
    }
    @OnClick({R.id.left_jian, R.id.re_liner,R.id.setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_jian:
                finish();
                break;
            case R.id.re_liner:
                // This screen receives only the device and its two UUIDs; DeviceSettingActivity
                // below also gets the XML file name.
                Intent intent = new Intent(this,AbleMessageActivity.class);
                intent.putExtra("bleDevice",bleDevice);
                intent.putExtra("rw_uuid_chara",rw_uuid_chara);
                intent.putExtra("rw_uuid_service",rw_uuid_service);
                startActivity(intent);
                break;
            case R.id.setting:
                Intent intent1 = new Intent(this,DeviceSettingActivity.class);
                intent1.putExtra("bleDevice",bleDevice);
                intent1.putExtra("rw_uuid_chara",rw_uuid_chara);
                intent1.putExtra("rw_uuid_service",rw_uuid_service);
                intent1.putExtra("FileName",FileName);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
