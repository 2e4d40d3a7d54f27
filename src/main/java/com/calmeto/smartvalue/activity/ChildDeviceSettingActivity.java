/*
 * Shows and edits the settings of one device, chosen by the "DeviceData" intent extra. API 41
 * loads the setting rows into a list shared with the adapter, and onDataBack gives each row a tag:
 * 0 for a two-way switch, 1 for a choice list and 2 for typed input. A tap on a row opens the
 * control that matches its tag, and each chosen value goes out through API 42 with the row id and
 * the device's pn, sn, devcode and devaddr. The API 42 reply flips the stored switch state and
 * image, or only shows a toast, for the row held in tagPosition.
 */
package com.calmeto.smartvalue.Activity;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calmeto.smartvalue.Adapter.ChildDeviceSettingAdapter;
import com.calmeto.smartvalue.Model.ChildDeviceSettingModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BottomSettingPop;
import com.calmeto.smartvalue.util.CustomEditTextBottomPopup;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.CtrlDeviceInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.frame10.bean.DeviceSettingInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ChildDeviceSettingActivity extends BaseMvpActivity<ChildDeviceSettingModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.setting_recy)
    RecyclerView settingRecy;

    /**
     * Every API 41 and API 42 request takes its device identifiers from this object.
     */
    private DeviceInfo.ItemsBean deviceData;
    /**
     * The adapter is given this same list instance, so rows added in the API 41 reply appear after
     * notifyDataSetChanged without a new adapter.
     */
    private List<DeviceSettingInfo.DataBean> deviceSettinglist = new ArrayList<>();
    private ChildDeviceSettingAdapter childDeviceSettingAdapter;
    /**
     * Each switch row keeps its own flag in switchTags, and switchTag holds the one in use. A row
     * starts false, so its first tap sends "1", and it flips only when API 42 reports code 0.
     */
    private boolean switchTag = false; //开关当前是否为打开状态
    private SparseBooleanArray switchTags = new SparseBooleanArray();
    /**
     * Set only by switch taps, so the API 42 reply repaints the switch that was tapped last.
     */
    private ImageView switch_btn; //当前操作的开关view
    private int tagPosition;  //最近点击的条目位置

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.device_setting));

        settingRecy.setLayoutManager(new LinearLayoutManager( this));
        childDeviceSettingAdapter = new ChildDeviceSettingAdapter(deviceSettinglist);
        settingRecy.setAdapter(childDeviceSettingAdapter);

    }

    @Override
    public void setUpData() {
        // getParcelableExtra returns null when the extra is absent, and the next line would then
        // throw on deviceData.pn.
        deviceData = getIntent().getParcelableExtra("DeviceData");
        // Asks for this device's setting rows; the reply arrives in onDataBack as API 41.
        mPresenter.getData(this,41,deviceData.pn,deviceData.sn,deviceData.devcode,deviceData.devaddr);

        // Only these three child views raise onItemChildClick; the row's tag, not the id of the
        // tapped view, picks the action below.
        childDeviceSettingAdapter.addChildClickViewIds(R.id.off_btn,R.id.select,R.id.edit_select);
        childDeviceSettingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tagPosition is set when a value is sent, so the API 42 reply can tell which
                // kind of row it answers. A later send before the reply arrives changes it.
                switch (deviceSettinglist.get(position).tag){
                    case 0:  //开关
                        if (deviceSettinglist.get(position).item != null){
                            // findViewById also matches the view it is called on, so this finds
                            // the switch whether the tapped child is off_btn itself or holds it.
                            switch_btn = (ImageView) view.findViewById(R.id.off_btn);
                            tagPosition = position;
                            // The state comes from switchTags rather than from the image, so a row
                            // counts as off until a reply for it succeeds; for example, two quick
                            // taps on a new row both send "1".
                            switchTag = switchTags.get(position);
                            if (switchTag){
                                showToast(deviceSettinglist.get(position).item.get(0).val);
                                mPresenter.getData(ChildDeviceSettingActivity.this,42,deviceData.pn,deviceData.sn,deviceData.devcode,
                                        deviceData.devaddr, deviceSettinglist.get(position).id,"0");
                            }else{
                                showToast(deviceSettinglist.get(position).item.get(1).val);
                                mPresenter.getData(ChildDeviceSettingActivity.this,42,deviceData.pn,deviceData.sn,deviceData.devcode,
                                        deviceData.devaddr, deviceSettinglist.get(position).id,"1");
                            }
                        }
                        break;
                    case 1:  //列表
                        if (deviceSettinglist.get(position).item != null){ //判断不等于空即可判断是列表展示弹框
                            List<DeviceSettingInfo.DataBean.ItemBean> item = deviceSettinglist.get(position).item;
                            // The popup lists the row's items, and its listener receives the
                            // chosen value, which is sent unchanged.
                            BottomSettingPop bottomSettingPop = new BottomSettingPop(ChildDeviceSettingActivity.this,item);
                            new XPopup.Builder( ChildDeviceSettingActivity.this).isDestroyOnDismiss(true)
                                    .enableDrag(false)
                                    .asCustom(bottomSettingPop)
                                    .show();
                            bottomSettingPop.setSettingListener(new BottomSettingPop.SettingListener() {
                                @Override
                                public void OnListener(String settingVal) {
                                    // tagPosition is set when a value is picked, not when the
                                    // popup opens.
                                    tagPosition = position;
                                    mPresenter.getData(ChildDeviceSettingActivity.this,42,deviceData.pn,deviceData.sn,deviceData.devcode,
                                            deviceData.devaddr, deviceSettinglist.get(position).id,settingVal);
                                }
                            });
                        }
                        break;
                    case 2:  //编辑框输入值
                        String hint = "";
                        // A null unit or hint reaches the popup as an empty string.
                        String unit = deviceSettinglist.get(position).unit == null ? "":deviceSettinglist.get(position).unit;
                        hint = deviceSettinglist.get(position).hint == null ? "":deviceSettinglist.get(position).hint;

                        // Whatever text the popup confirms is sent to API 42 as is; no range or
                        // format check happens here.
                        CustomEditTextBottomPopup customEditTextBottomPopup = new CustomEditTextBottomPopup(ChildDeviceSettingActivity.this,unit,hint);
                        new XPopup.Builder( ChildDeviceSettingActivity.this).autoOpenSoftInput(true)
                                .isViewMode(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(customEditTextBottomPopup)
                                .show();
                        customEditTextBottomPopup.setCustomEditTextListener(new CustomEditTextBottomPopup.CustomEditTextListener() {
                            @Override
                            public void OnListener(String val) {
                                tagPosition = position;
                                mPresenter.getData(ChildDeviceSettingActivity.this,42,deviceData.pn,deviceData.sn,deviceData.devcode,
                                        deviceData.devaddr, deviceSettinglist.get(position).id,val);
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public ChildDeviceSettingModel setModel() {
        return new ChildDeviceSettingModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch(whichApi){
            case 41: //获取设备内容集合
                // The reply is the first extra argument; a non-zero code leaves the list empty and
                // shows no message.
                DeviceSettingInfo deviceSettingInfo = (DeviceSettingInfo) pObjects[0];
                if (deviceSettingInfo.code == 0){
                    // Tags are then written through deviceSettinglist at index i, which reaches
                    // the objects just appended from data.
                    deviceSettinglist.addAll(deviceSettingInfo.data);
                    for (int i = 0; i < deviceSettingInfo.data.size(); i++) {
                        int tagNum = 0; //开关标签状态计数
                        //赋值构造recy标签值
                        DeviceSettingInfo.DataBean dataBean = deviceSettingInfo.data.get(i);
                        // A row with no items takes typed input (tag 2).
                        if (dataBean.item == null){
                            //编辑值输入UI
                            deviceSettinglist.get(i).tag = 2;
                        }else if (dataBean.item != null){
                            // Keys "0" and "1" in either order: after j=0 tagNum is 1 and the tag
                            // is set to 1, and after j=1 tagNum is 2, so it becomes 0. Keys "0"
                            // and "5" end with tagNum 1 and tag 1, and any item count other than
                            // two gives tag 1.
                            if (dataBean.item.size() == 2){
                                for (int j = 0; j < dataBean.item.size(); j++) {
                                    //开关key值为1或者0
                                    if (dataBean.item.get(j).key.equals("1") || dataBean.item.get(j).key.equals("0")){
                                        tagNum++;
                                    }
                                    if (tagNum == 2){
                                        //开关UI
                                        deviceSettinglist.get(i).tag = 0;
                                    }else {
                                        //列表value值UI
                                        deviceSettinglist.get(i).tag = 1;
                                    }
                                }
                            }else {
                                //列表value值UI
                                deviceSettinglist.get(i).tag = 1;
                            }

                        }

                    }
                    // Redraws once, after every new row has its tag.
                    childDeviceSettingAdapter.notifyDataSetChanged();
                }

                break;
            case 42:  //发送设备参数
                CtrlDeviceInfo ctrlDeviceInfo = (CtrlDeviceInfo) pObjects[0];
                if (ctrlDeviceInfo.code == 0){
                    // The toast and switch image follow the row of the most recently sent
                    // request.
                    switch (deviceSettinglist.get(tagPosition).tag){
                        case 0:   //开关
                            // The stored state is read again rather than reused from the tap, then
                            // flipped: false becomes true with the on image and the open toast,
                            // and true becomes false with the off image.
                            switchTag = switchTags.get(tagPosition);
                            if (switchTag){
                                showToast(getString(R.string.guan_bi_success));
                                switch_btn.setBackground(getResources().getDrawable(R.drawable.off_btn_icon));
                                switchTag = false;
                            }else {
                                showToast(getString(R.string.open_success));
                                switch_btn.setBackground(getResources().getDrawable(R.drawable.on_btn_icon));
                                switchTag = true;
                            }
                            // Storing the flipped value is what makes the next tap on this row
                            // send the opposite value.
                            switchTags.put(tagPosition, switchTag);
                            break;
                        case 1:  //列表下拉提示
                            showToast(getString(R.string.send_sucess));
                            break;
                        case 2:  //输入框提示
                            showToast(getString(R.string.send_sucess));
                            break;
                    }

                }else{
                    // A failed send leaves switchTags and the image unchanged, so the next tap
                    // sends the same value again.
                    showToast(getString(R.string.send_shi_bai));
                }

                break;

        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_child_device_setting;
    }

    /**
     * Only the title back icon is bound here, and it closes the screen.
     */
    @OnClick(R.id.title_finish)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.title_finish:
                finish();
                break;
        }
    }
}
