/*
 * Shows one collector passed in through the intent, loads its details and lets the user rename or
 * delete it. The first query (request 17, keyed by the item's pn) runs at setup and again on
 * pull-to-refresh. Each reply arrives in onDataBack by method code: a successful query fills the
 * labels and chains request 16 with the returned pid to fetch the project name. The edit icon
 * needs a loaded collectorInfo and sends request 29. The delete icon asks for confirmation and
 * sends request 19; on success it sets result 777 and closes.
 */
package com.example.smartlink.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.Model.CollectorModel;
import com.example.smartlink.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.datalibrary.DoCollectorInfo;
import com.selrivia.datalibrary.ProjectMessageInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.datalibrary.UpdataCollectorInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

/**
 * 查询中继器
 */
public class QuaryCollectorActivity extends BaseMvpActivity<CollectorModel> {

    @BindView(R.id.left_finish)
    ImageView leftFinish;
    @BindView(R.id.delete)
    ImageView delete;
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
    /**
     * Item read from the "CollectorData" extra in initView; its pn keys both the query and the
     * delete request.
     */
    private QuaryCollectorInfo.ItemsBean collectorData;
    /**
     * Last successful query reply; stays null until a request-17 reply with code 0 arrives, and
     * the rename popup is gated on it.
     */
    private BaseInfo<CollectorInfo> collectorInfo;

    @Override
    public void setUpView() {
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_quary_collector;
    }

    @Override
    public void setUpData() {
        //刷新
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reuses the pn from the intent item, not from the last reply, so it works
                // even if no query has succeeded yet.
                mPresenter.getData(17, collectorData.pn);
            }
        });
    }

    @Override
    public CollectorModel setModel() {
        return new CollectorModel();
    }

    @Override
    public void onDataBack(int method, Object... obj) {
        // Each case number matches the first argument passed to mPresenter.getData, and obj[0] is
        // the reply cast to the type that request returns.
        switch (method) {
            case 17://查询中继器的返回
                // Stops the refresh spinner before the code check, so it ends on both success and
                // error replies.
                smart.finishRefresh();
                BaseInfo<CollectorInfo> queryInfo = (BaseInfo<CollectorInfo>) obj[0];
                // A nonzero code keeps the previous collectorInfo and labels and only shows the
                // server message.
                if (queryInfo.code != 0) {
                    showToast(queryInfo.message);
                    break;
                }
                collectorInfo = queryInfo;
                // Status 0 shows "online"; any other value shows "offline".
                if (collectorInfo.data.status == 0) {
                    status.setText("在线");
                } else {
                    status.setText("离线");
                }
                name.setText(collectorInfo.data.alias);
                num.setText(collectorInfo.data.pn);
                model.setText(collectorInfo.data.typeName);
                guJianVersion.setText(collectorInfo.data.firmwareVersion);
                // Prefixing with "" turns load into text before display.
                deviceNum.setText("" + collectorInfo.data.load);
                // The project name is not part of this reply, so a second request with the
                // collector's pid follows; its answer lands in case 16.
                mPresenter.getData(16, collectorInfo.data.pid);
                break;
            case 19://删除返回
                DoCollectorInfo deviceInfo = (DoCollectorInfo) obj[0];
                if (deviceInfo.code == 0) {
                    showToast("删除成功");
                    // Result code 777 with an empty intent tells the launching screen this
                    // collector was removed.
                    setResult(777, new Intent());
                    finish();
                } else {
                    showToast(deviceInfo.message);
                }
                break;
            case 16://通过pid得到项目
                BaseInfo<ProjectMessageInfo> baseInfo = (BaseInfo<ProjectMessageInfo>) obj[0];
                if (baseInfo.code == 0) {
                    deviceProject.setText(baseInfo.data.deviceGroupName);
                } else {
                    showToast(baseInfo.message);
                }
                break;
            case 29://改昵称
                UpdataCollectorInfo infoAlias = (UpdataCollectorInfo) obj[0];
                if (infoAlias.code == 0) {
                    // Only a toast is shown; the name label keeps the old alias until a later
                    // query reloads it.
                    showToast("修改成功");
                } else {
                    showToast(infoAlias.message);
                }
                break;
        }
    }

    private void initView() {
        // The launching intent must carry a "CollectorData" parcelable, because its pn is read on
        // the next line.
        collectorData = getIntent().getParcelableExtra("CollectorData");
        mPresenter.getData(17, collectorData.pn);
    }

    /**
     * One handler for the three clickable views; ButterKnife routes each click here, and the view
     * id picks the branch.
     */
    @OnClick({R.id.left_finish, R.id.delete, R.id.ed_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_finish:
                //关闭
                finish();
                break;
            case R.id.ed_icon:
                //改昵称
                if (collectorInfo == null) {
                    break;
                }
                // XPopup input dialog: the editor gets focus and the keyboard opens, the current
                // alias is the starting text, there is no cancel listener, and ed_pop_layout is
                // the custom layout.
                new XPopup.Builder(QuaryCollectorActivity.this)
                        .autoFocusEditText(true)
                        .autoOpenSoftInput(true)
                        .asInputConfirm("输入昵称", "123", collectorInfo.data.alias, "输入昵称", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                if (collectorInfo != null) {
                                    // Sends the whole loaded reply plus the entered text as is.
                                    mPresenter.getData(29, collectorInfo, text);
                                }
                            }
                        }, null, R.layout.ed_pop_layout)
                        .show();
                break;
            case R.id.delete:
                //删除确认弹窗
                AlertDialog.Builder dialog = new AlertDialog.Builder(QuaryCollectorActivity.this);
                View view1 = LayoutInflater.from(QuaryCollectorActivity.this).inflate(R.layout.pop_layout, null);
                TextView cancel = view1.findViewById(R.id.cancel);
                TextView ok = view1.findViewById(R.id.ok);
                // The dialog is shown before its window content is replaced. AlertDialog installs
                // its own content when first shown, which would overwrite a view set earlier.
                AlertDialog alertDialog = dialog.create();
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
                        // Deletion is keyed by the pn from the intent item.
                        mPresenter.getData(19, collectorData.pn);
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // QuaryCollectorActivity_ViewBinding, searching the window's decor view.
        ButterKnife.bind(this);
    }

}
