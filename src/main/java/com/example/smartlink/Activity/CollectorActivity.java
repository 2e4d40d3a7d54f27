/*
 * Shows a collector's details for the device passed in the intent and lets the user refresh,
 * rename or delete it. The page reads the "DeviceData" extra in setUpView, and both setUpData and
 * pull-to-refresh send request 17 keyed by the device's pn. Replies come back through onDataBack
 * by request code: 17 fills the fields and stores the loaded info, 29 reports a rename, and 19
 * reports a delete and closes the page on success. The rename dialog depends on that stored info,
 * so it only sends once a load has succeeded.
 */
package com.example.smartlink.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.smartlink.Model.CollectorModel;
import com.example.smartlink.R;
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

public class CollectorActivity extends BaseMvpActivity<CollectorModel> {

    @BindView(R.id.left_finish)
    ImageView leftFinish;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ed_icon)
    ImageView edIcon;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.model)
    TextView model;


    @BindView(R.id.gu_jian_version)
    TextView guJianVersion;
    @BindView(R.id.device_project)
    TextView deviceProject;
    @BindView(R.id.device_num)
    TextView deviceNum;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.delete)
    ImageView delete;
    /**
     * Required intent item; setUpView dereferences it directly, and its pn keys every load and
     * delete request.
     */
    private DeviceInfo.ItemsBean deviceData;
    /**
     * Last successful load; stays null until a request 17 returns code 0, and is kept unchanged
     * when a later load fails.
     */
    private BaseInfo<CollectorInfo> pObject;

    @Override
    public void setUpView() {
        deviceData = getIntent().getParcelableExtra("DeviceData");
        num.setText(deviceData.pn);
        deviceProject.setText(deviceData.deviceGroupName);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same request as the initial load; the spinner is stopped in the 17 branch of
                // onDataBack.
                mPresenter.getData(17, deviceData.pn);
            }
        });
    }

    @Override
    public void setUpData() {
        mPresenter.getData(17, deviceData.pn);

    }

    @Override
    public CollectorModel setModel() {
        return new CollectorModel();
    }

    /**
     * objects[0] is cast to the reply type matching what, so a code paired with a different
     * payload type would fail the cast.
     */
    @Override
    public void onDataBack(int what, Object... objects) {
        switch (what) {
            case 19:
                DoCollectorInfo object2 = (DoCollectorInfo) objects[0];
                // On success the page closes; on failure the server's message is shown and the
                // page stays open.
                if (object2.code == 0) {
                    showToast("删除成功");
                    finish();
                } else {
                    showToast(object2.message);
                }
                break;

            case 17:
                // Stops the refresh indicator whether or not the load succeeded.
                smart.finishRefresh();
                BaseInfo<CollectorInfo> loaded = (BaseInfo<CollectorInfo>) objects[0];
                if (loaded.code == 0) {
                    pObject = loaded;
                    // Here 0 is shown as online and any other value as offline.
                    if (pObject.data.status == 0) {
                        status.setText("在线");
                    } else {
                        status.setText("离线");
                    }
                    name.setText(pObject.data.alias);
                    model.setText(pObject.data.typeName);
                    guJianVersion.setText(pObject.data.firmwareVersion);
                    // Appending an empty string turns load into a String so it is shown as text.
                    deviceNum.setText(pObject.data.load + "");
                }
                break;

            case 29:
                UpdataCollectorInfo object = (UpdataCollectorInfo) objects[0];
                // Success only shows a toast; the displayed name changes only on the next load.
                if (object.code == 0) {
                    showToast("修改成功");
                } else {
                    showToast(object.message);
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
            case R.id.ed_icon:
                // Collector info may not have loaded yet
                String alias = pObject != null ? pObject.data.alias : "";
                // Opens an input dialog using the custom ed_pop_layout, with focus in the field
                // and the keyboard raised, prefilled with the current alias.
                new XPopup.Builder(CollectorActivity.this)
                        .autoFocusEditText(true)
                        .autoOpenSoftInput(true)
                        .asInputConfirm("输入昵称", "123", alias, "输入昵称",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // pObject is checked again at confirm time; without a
                                        // loaded collector the entered text is dropped. Otherwise
                                        // request 29 carries the whole loaded info plus the new
                                        // name.
                                        if (pObject != null) {
                                            mPresenter.getData(29, pObject, text);
                                        }
                                    }
                                }, null, R.layout.ed_pop_layout)
                        .show();
                break;

            case R.id.delete:
                // Same show-then-setContentView pattern as the device page; ok dismisses and sends
                // delete request 19 by pn, and the page closes only when the reply reports
                // success.
                AlertDialog.Builder builder = new AlertDialog.Builder(CollectorActivity.this);
                final View view1 = LayoutInflater.from(CollectorActivity.this).inflate(R.layout.pop_layout, null);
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
                        mPresenter.getData(19, deviceData.pn);
                    }
                });
                break;
        }
    }
}
