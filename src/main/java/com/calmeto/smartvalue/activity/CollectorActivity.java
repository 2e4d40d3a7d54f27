/*
 * Shows one collector, identified by the pn in the "DeviceData" intent extra, and lets the user
 * rename or delete it. API 17 fetches its details on open and on each pull-to-refresh, fills the
 * status, name, type, firmware and load fields, and the reply is kept in pObject. Renaming sends
 * that stored reply together with the new text through API 29. Deleting sends the pn through API
 * 19 after a confirm dialog. A non-zero reply code shows the text from
 * SmartLinkApplication.getCodeString under the "css" key.
 */
package com.calmeto.smartvalue.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.Model.CollectorModel;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.DoCollectorInfo;
import com.selrivia.datalibrary.UpdataCollectorInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

public class CollectorActivity extends BaseMvpActivity<CollectorModel> {
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.left_finish)
    ImageView leftFinish;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.ed_icon)
    ImageView edIcon;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.gu_jian_version)
    TextView guJianVersion;
    @BindView(R.id.device_num)
    TextView deviceNum;
    @BindView(R.id.device_project)
    TextView deviceProject;


    private DeviceInfo.ItemsBean deviceData;
    /**
     * Holds the latest API 17 reply; the rename action prefills the alias from it and passes the
     * whole object to API 29.
     */
    private BaseInfo<CollectorInfo> pObject;

    @Override
    public void setUpView() {
        // Read here because both the refresh listener and setUpData use the pn.
        deviceData = getIntent().getParcelableExtra("DeviceData");

        num.setText(deviceData.pn);
        deviceProject.setText(deviceData.deviceGroupName);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends the same request as setUpData, so a pull repeats the first load.
                mPresenter.getData(CollectorActivity.this,17,deviceData.pn);
            }
        });
    }

    @Override
    public void setUpData() {
        mPresenter.getData(this,17,deviceData.pn);
    }

    @Override
    public CollectorModel setModel() {
        return new CollectorModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi){
            case 29:  //修改名字
                UpdataCollectorInfo updataCollectorInfo = (UpdataCollectorInfo) pObjects[0];
                // Success shows only a toast; the name on screen changes on the next API 17 fetch.
                if (updataCollectorInfo.code == 0){
                    showToast(getString(R.string.up_data_yes));
                }else {
                    showToast(SmartLinkApplication.getCodeString("css",updataCollectorInfo.code));
                }
                break;
            case 17:
                // Runs for every API 17 reply, success or failure, so the refresh indicator always
                // stops, including after the first load.
                smart.finishRefresh();
                pObject = (BaseInfo<CollectorInfo>) pObjects[0];
                if (pObject.code == 0){
                    // Status 0 shows R.string.zai_xian; any other value shows R.string.li_xian.
                    if (pObject.data.status == 0 ){
                        status.setText(R.string.zai_xian);
                    }else{
                        status.setText(R.string.li_xian);
                    }
                    name.setText(pObject.data.alias);
                    model.setText(pObject.data.typeName);
                    guJianVersion.setText(pObject.data.firmwareVersion);
                    // Joining with "" passes a String, so setText cannot treat the number as a
                    // string resource id.
                    deviceNum.setText(pObject.data.load + "");
                }else {
                    showToast(SmartLinkApplication.getCodeString("css",pObject.code));
                }
                break;
            case 19:  //删除
                DoCollectorInfo doCollectorInfo = (DoCollectorInfo) pObjects[0];
                if (doCollectorInfo.code == 0){
                    showToast(getString(R.string.del_yes));
                    // A successful delete closes the screen; after a failure it stays open.
                    finish();
                }else {
                    showToast(SmartLinkApplication.getCodeString("css",doCollectorInfo.code));
                }
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_collector;
    }

    @OnClick({R.id.left_finish, R.id.ed_icon, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_finish:
                finish();
                break;
            case R.id.ed_icon:  //修改名字
                // Before any API 17 reply, or after one that has no data, the edit icon does
                // nothing.
                if (pObject == null || pObject.data == null) {
                    break;
                }
                // The input popup opens with the current alias filled in, and the confirmed text
                // goes to API 29 even when it is empty or unchanged.
                new XPopup.Builder(this).autoFocusEditText(true)
                        .autoOpenSoftInput(true)
                        .asInputConfirm(getString(R.string.requets_ni_cheng), "123", pObject.data.alias, getString(R.string.requets_ni_cheng),
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        if (pObject != null){
                                            mPresenter.getData(CollectorActivity.this,29,pObject,text);
                                        }
                                    }
                                }, null, R.layout.ed_pop_layout)
                        .show();
                break;
            case R.id.delete:  //删除设备

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog uses this custom layout, which has its own cancel and ok buttons.
                View view1 = LayoutInflater.from(this).inflate(R.layout.pop_layout,null);
                TextView cancel = (TextView) view1.findViewById(R.id.cancel);
                TextView ok = (TextView) view1.findViewById(R.id.ok);

                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The custom view replaces the window content after show(), when the dialog has
                // already built its default layout.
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
                        // The API 19 reply closes the activity on success.
                        mPresenter.getData(CollectorActivity.this,19,deviceData.pn);
                    }
                });

                break;
        }
    }
}
