/*
 * Shows the smart sockets of one device in a two-column grid and lets the user switch each one on
 * or off, add sockets, or open the detail and management screens. The device is identified by pn,
 * sn, devcode and devaddr, read from the launching intent and passed unchanged to every request
 * and launched screen. Each resume and each pull-to-refresh sends request 203 through the
 * presenter. onDataBack turns the reply's socketList into beans, replaces listData and switches
 * between the grid and the empty layout. A switch tap sends request 209 and, on success, asks for
 * the list again after two seconds, with one shared loading dialog covering both requests.
 */
package com.calmeto.smartvalue.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.adapter.SmartSocketAdapter;
import com.calmeto.smartvalue.model.SmartSocketModel;
import com.calmeto.smartvalue.util.DialogTdpHintPop;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.SmartSocketInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.frame.BaseH5MvpActivity;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SmartSocketActivity extends BaseH5MvpActivity<SmartSocketModel> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.add_outlet_tv)
    TextView tvAddOutlet;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.cl_delete)
    ConstraintLayout clDelete;
    /**
     * listData is replaced as a whole on each successful 203 reply, and the adapter is handed the
     * new list. The click lambdas read the field at click time, so they always index the latest
     * list.
     */
    private SmartSocketAdapter adapter;
    private List<SmartSocketInfo.socketBean> listData = new ArrayList<>();
    /**
     * Set in setUpView and used as the context for presenter requests, including the one posted
     * later from a Handler.
     */
    private SmartSocketActivity mContext;
    private String pn, sn;
    /**
     * Stay 0 when the intent lacks these extras, and pn and sn stay null.
     */
    private int devcode, devaddr;
    /**
     * Created on first use by showLoading and reused for every later request.
     */
    private LoadView mLoadView = null;

    @Override
    public void setUpView() {
        // Set again by the add and delete clicks, and cleared only in onDestroy.
        Constants.isTdp = true;
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        mContext = this;
    }

    @Override
    public void setUpData() {
        initListener();

        if (getIntent() != null) {
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
        }

        ivArrowsRight.setVisibility(View.GONE);
        tvTitleLeft.setText(R.string.smart_socket_list);
        tvTitle.setText(R.string.device_manager);
        // 创建网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2); // 2 列
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SmartSocketAdapter(this, listData);
        recyclerView.setAdapter(adapter);
        adapter.setRecyclerItemClickListener((view, position) -> {
            // The details screen gets the whole list plus the tapped position, not just the single
            // socket.
            startActivity(SmartSocketDetailsActivity.getCallIntent(this, listData, position, pn, sn, devcode, devaddr));
            adapter.notifyDataSetChanged();
        });

        //总开关控制
        adapter.setOnControlSwitchClickLitener((view, position) -> {
            showLoading();
            if (EmptyUtil.isEmpty(listData)) return;
            // Sends the socket's order and name with the negation of its off flag, so a socket
            // whose off is true is asked to turn on.
            mPresenter.getData(mContext, 209, sn, pn, devaddr, devcode, listData.get(position).order, listData.get(position).socketName, !listData.get(position).off);

        });
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        ivArrowsRight.setOnClickListener(this);
        tvAddOutlet.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        clDelete.setOnClickListener(this);
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            onDataRefresh();
        });
    }

    private void onDataRefresh() {
        //获取插座列表
        showLoading();
        // Request 203 takes pn before sn, which is the reverse of the order used for request 209.
        mPresenter.getData(this, 203, pn, devcode, devaddr, sn);
    }

    @Override
    public SmartSocketModel setModel() {
        return new SmartSocketModel();
    }

    @Override
    public void onDataBack(int id, Object... objects) {

        switch (id) {
            case 203:
                // The spinner and dialog are stopped before the code is checked, so they close on
                // both success and error replies.
                srlRefresh.finishRefresh();
                cancelLoading();
                Gson gson = new Gson();
                BaseInfo info = (BaseInfo) objects[0];
                if (info.code == 0) {
                    // data arrives untyped, so a Map is written back to JSON and read again as a
                    // generic map to reach socketList. If data is not a Map or has no socketList
                    // list, the result stays empty and the no-data layout is shown.
                    Object data = info.data;
                    List<SmartSocketInfo.socketBean> list = new ArrayList<>();
                    if (data instanceof Map) {
                        String json;
                        if (!(gson instanceof Gson)) {
                            json = gson.toJson(data);
                        } else {
                            json = GsonInstrumentation.toJson(gson, data);
                        }

                        Map<String, Object> map;
                        if (!(gson instanceof Gson)) {
                            map = gson.fromJson(json, Map.class);
                        } else {
                            map = GsonInstrumentation.fromJson(gson, json, Map.class);
                        }
                        if (map.containsKey("socketList") && map.get("socketList") instanceof List) {
                            List<Object> socketList = (List<Object>) map.get("socketList");

                            // Each element goes through its own JSON string into a socketBean, and
                            // the server's order is kept. For example, two entries yield a
                            // two-item list and a grid of one row.
                            for (Object socket : socketList) {
                                String socketJson;
                                if (!(gson instanceof Gson)) {
                                    socketJson = gson.toJson(socket);
                                } else {
                                    socketJson = GsonInstrumentation.toJson(gson, socket);
                                }
                                SmartSocketInfo.socketBean socketBean;
                                if (!(gson instanceof Gson)) {
                                    socketBean = gson.fromJson(socketJson, SmartSocketInfo.socketBean.class);
                                } else {
                                    socketBean = GsonInstrumentation.fromJson(gson, socketJson, SmartSocketInfo.socketBean.class);
                                }
                                list.add(socketBean);
                            }
                        }
                    }
                    listData = list;
                    // For an empty list the add button and the right arrow are hidden along with
                    // the grid. The right arrow opens the management screen.
                    if (ObjectUtils.isEmpty(list) || listData.size() < 0) {
                        clNoDataLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.GONE);
                        ivArrowsRight.setVisibility(View.GONE);
                    } else {
                        clNoDataLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        ivAdd.setVisibility(View.VISIBLE);
                        ivArrowsRight.setVisibility(View.VISIBLE);
                    }

                    // The adapter gets the new list reference because listData now points to a
                    // different object than the one passed to its constructor.
                    adapter.setDataListType(listData);
                    adapter.notifyDataSetChanged();
                } else {
                    // A nonzero code only shows the message, and the previous list and views stay
                    // as they were.
                    showToast(info.message);
                }
                break;

            case 209:
                V2BaseInfo baseInfo = (V2BaseInfo) objects[0];
                if (baseInfo.code == 0) {
                    // On success the loading dialog opened by the switch tap stays up. The list is
                    // requested again after 2000 ms, and that 203 reply closes the dialog. The
                    // Handler binds to the looper of the thread running this callback.
                    new Handler().postDelayed(() -> {
                        mPresenter.getData(mContext, 203, pn, devcode, devaddr, sn);
                    }, 2000);
                } else {
                    // A failed switch closes the dialog at once, since no follow-up request will
                    // do it.
                    cancelLoading();
                    showToast(baseInfo.message);
                }
                break;
        }
    }

    @Override
    public void onFailed(int id, Throwable msg) {
        super.onFailed(id, msg);
        cancelLoading();
        // Guarded because the refresh layout may not be bound when a failure arrives.
        if (srlRefresh != null)
            srlRefresh.finishRefresh();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Paired with onClickEventEnd at the bottom, so every branch falls through to it instead
        // of returning early.
        MethodInfo.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.add_outlet_tv:
            case R.id.iv_add:
                Constants.isTdp = true;
                try {
                    // The Bluetooth chooser is looked up by name at runtime. If it is absent, the
                    // exception is printed and nothing opens. It is opened with mode 3, the login
                    // flag and the device's pn as pnCode.
                    Class<?> aClass = Class.forName("com.calmeto.ble.activity.BleChooseActivity");
                    Intent intent = new Intent(this, aClass);
                    intent.putExtra(IntentConfig.isLocalModeOrBle, 3);
                    intent.putExtra("isLogin", true);
                    intent.putExtra("pnCode", pn);
                    intent.putExtra("isSmartTdp", true);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.cl_delete:
                Constants.isTdp = true;
                DialogTdpHintPop popupView = new DialogTdpHintPop(this, getString(R.string.notice), getString(R.string.dialog_05));
                popupView.setCustomConfirmListener(() -> {
                });
                // The notice dialog is built without opening the keyboard and is destroyed when
                // dismissed.
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)//防止弹键盘自动打开
                        .isViewMode(false)//是否是预览模式
                        .isDestroyOnDismiss(true)
                        .asCustom(popupView)
                        .show();
                break;
            case R.id.iv_arrows_right:
                Intent intent = new Intent(this, OutletDeviceManagementActivity.class);
                // The cast is valid because listData is only ever assigned an ArrayList, both at
                // declaration and in onDataBack.
                intent.putExtra("socketBean", (Serializable) listData);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                startActivity(intent);
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    private void showLoading() {
        if (mLoadView == null)
            mLoadView = new LoadView(this, getResources().getString(R.string.loding));
        // The dialog cannot be dismissed by the user, so it closes only through cancelLoading.
        mLoadView.setCanceledOnTouchOutside(false);
        mLoadView.setCancelable(false);
        mLoadView.show();
    }

    private void cancelLoading() {
        if (mLoadView != null)
            mLoadView.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Resets the flag that setUpView and the clicks turned on.
        Constants.isTdp = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        // The list reloads on every resume, so returning from the details, management or add
        // screens shows current state.
        onDataRefresh();
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public int setLayout() {
        return R.layout.activity_smart_socket;
    }
}
