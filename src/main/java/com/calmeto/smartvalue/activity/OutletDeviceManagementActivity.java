/*
 * Lists one device's sockets in a two-column grid and lets the user rename or delete them through
 * the presenter. setUpView reads the socket list and the device identifiers (pn, sn, devcode,
 * devaddr) from the Intent. setUpData starts the mesh service and wires the listeners. Requests go
 * out through mPresenter.getData with a request code, and replies come back to onDataBack under
 * the same code: 208 renames, 203 reloads the list, and 211 deletes. Deleting also schedules each
 * chosen socket's removal from the mesh network after three seconds. The shared Constants.isTdp
 * flag is set true while this screen is in use and is cleared in onDestroy.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.SmartValueApplication;
import com.calmeto.smartvalue.adapter.OutletDeviceManagementAdapter;
import com.calmeto.smartvalue.mesh.MeshInfo;
import com.calmeto.smartvalue.model.OutletDeviceManagementModel;
import com.calmeto.smartvalue.util.DialogHintEditorPop;
import com.calmeto.smartvalue.util.DialogTdpHintPop;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.SmartSocketInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;
import com.telink.ble.mesh.core.networking.ExtendBearerMode;
import com.telink.ble.mesh.foundation.MeshConfiguration;
import com.telink.ble.mesh.foundation.MeshService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 插座设备管理
 */
public class OutletDeviceManagementActivity extends BaseMvpActivity<OutletDeviceManagementModel> implements View.OnClickListener {
    /**
     * Holds this activity so the rename callback can pass it to the presenter as the context.
     */
    private OutletDeviceManagementActivity mContext;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.iv_arrows_left)
    ImageView ivBack;
    private OutletDeviceManagementAdapter adapter;
    /**
     * The adapter is given this same list. When a reload reassigns it, setDataListType is called
     * again so the grid shows the new list.
     */
    private List<SmartSocketInfo.socketBean> listData = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_delete)
    ConstraintLayout clDelete;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    /**
     * pn, sn, devcode and devaddr identify the device. They are passed unchanged in every
     * presenter request, and devcode and devaddr become 0 if their extras are absent.
     */
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    /**
     * Created along with the activity, so the delayed mesh removals run on that thread's looper.
     */
    private Handler delayHandler = new Handler();

    @Override
    public void setUpView() {
        // Sets the shared flag for the lifetime of this screen; onDestroy resets it to false.
        Constants.isTdp = true;
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        mContext = this;
        Intent intent = getIntent();
        if (intent != null) {
            // Replaces the empty default list with the "socketBean" extra through an unchecked
            // cast; the adapter below is built on whatever this yields.
            listData = (List<SmartSocketInfo.socketBean>) intent.getSerializableExtra("socketBean");
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode",0);
            devaddr = getIntent().getIntExtra("devaddr",0);
        }
        // Two columns, so sockets fill the grid in pairs, row by row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        adapter = new OutletDeviceManagementAdapter(this, listData);
        adapter.setDataListType(listData);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void setUpData() {
        // The mesh service is set up before the listeners, so it is ready before any delete can
        // schedule a device removal.
        startMeshService();
        initListener();
        ivArrowsRight.setVisibility(View.GONE);
        tvTitleLeft.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.device_manager);
        // The position refers to listData at the moment of the click, and it picks both the
        // current name shown in the dialog and the socket's order and index sent with the rename.
        adapter.setOnEditNameClickLitener(new OutletDeviceManagementAdapter.OnEditNameClickListener() {
            @Override
            public void onEditNameClick(ImageView view, int position) {
                Constants.isTdp = true;
                DialogHintEditorPop dialogHintEditorPop = new DialogHintEditorPop(OutletDeviceManagementActivity.this, getString(R.string.update_name), listData.get(position).getSocketName());
                dialogHintEditorPop.setCustomConfirmListener(editorName -> {
                    if (KeyboardUtils.isSoftInputVisible(OutletDeviceManagementActivity.this)) {
                        KeyboardUtils.hideSoftInput(OutletDeviceManagementActivity.this);
                    }
                    // An empty name is rejected with a toast and no request is sent; the keyboard
                    // has already been hidden either way.
                    if (EmptyUtils.isEmpty(editorName)) {
                        showToast(getResources().getString(R.string.outlet_name_no_empty));
                        return;
                    }
                    // Request 208 carries the new name together with the socket's order and index.
                    // Its reply is handled in the 208 branch of onDataBack, which then reloads the
                    // list.
                    mPresenter.getData(mContext, 208, devcode, devaddr,pn, sn,editorName, listData.get(position).order,listData.get(position).index);
                });
                new XPopup.Builder(OutletDeviceManagementActivity.this)
                        .autoOpenSoftInput(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialogHintEditorPop)
                        .show();
            }
        });
    }


    /**
     * Initialises the mesh singleton with this activity and the application, and builds the
     * network configuration from the stored MeshInfo. It then checks the Bluetooth state and sets
     * the extended bearer mode to NONE.
     */
    private void startMeshService() {
        MeshService.getInstance().init(this, SmartValueApplication.getInstance());
        MeshInfo meshInfo = SmartValueApplication.getInstance().getMeshInfo();
        MeshConfiguration configuration = meshInfo.convertToConfiguration();
        MeshService.getInstance().setupMeshNetwork(configuration);
        MeshService.getInstance().checkBluetoothState();
        MeshService.getInstance().resetExtendBearerMode(ExtendBearerMode.NONE);
    }


    private void initListener() {
        ivBack.setOnClickListener(this);
        clDelete.setOnClickListener(this);
    }

    @Override
    public OutletDeviceManagementModel setModel() {
        return new OutletDeviceManagementModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_outle_device_management;
    }

    @Override
    public void onDataBack(int code, Object... obj) {
        // Dispatches on the request code given to mPresenter.getData. Codes other than 203, 208
        // and 211 are ignored.
        switch (code) {
            case 203:
                // Gson turns the reply data into JSON and back into a plain Map, so "socketList"
                // can be read whatever concrete type the data arrived as. Each element is
                // converted the same way into a socketBean.
                Gson gson = new Gson();
                BaseInfo mDeviceInfo = (BaseInfo) obj[0];
                if (mDeviceInfo.code == 0) {
                    Object deviceInfo = mDeviceInfo.data;
                    List<SmartSocketInfo.socketBean> listDate = new ArrayList<>();
                    // If the data is not a Map or has no "socketList", listDate stays empty and
                    // the screen is finished below.
                    if (deviceInfo instanceof Map) {
                        String jsonString = gson.toJson(deviceInfo);
                        Map<String, Object> dataMap = gson.fromJson(jsonString, Map.class);
                        if (dataMap.containsKey("socketList")) {
                            Object socketListObj = dataMap.get("socketList");
                            if (socketListObj instanceof List) {
                                List<Object> socketList = (List<Object>) socketListObj;
                                // An empty or null socketList returns here and leaves listData and
                                // the adapter unchanged. This differs from a missing key, which
                                // leads to finish.
                                if (socketList == null || socketList.isEmpty()) {
                                    return;
                                }
                                for (Object socket : socketList) {
                                    SmartSocketInfo.socketBean socketInfo = gson.fromJson(gson.toJson(socket), SmartSocketInfo.socketBean.class);
                                    listDate.add(socketInfo);
                                }
                            }
                        }
                    }
                    listData = listDate;
                    // No sockets left, for example after the last one was deleted elsewhere,
                    // closes the screen instead of showing an empty grid.
                    if (listData.size()==0){
                        finish();
                    }else {
                        adapter.setDataListType(listData);
                    }
                } else {
                    showToast(mDeviceInfo.message);
                }
                break;
            case 208:
                BaseInfo deviceId = (BaseInfo) obj[0];
                if (deviceId.code == 0) {
                    // After a successful rename, the list is reloaded with request 203. That
                    // request takes its identifiers in its own order, with pn first and sn last.
                    mPresenter.getData(this, 203, pn, devcode,devaddr,sn);
                    showToast(getString(R.string.updata_yes));
                } else {
                    showToast(deviceId.message);
                }
                break;
            case 211:
                V2BaseInfo mInfo = (V2BaseInfo) obj[0];
                // On success the screen closes; the mesh removals posted when the user confirmed
                // were scheduled independently of this reply.
                if (mInfo.code==0){
                    showToast(getString(R.string.del_yes));
                    finish();
                }else {
                    showToast(mInfo.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_delete://删除插座
                // At least one socket must be marked isChoose; otherwise only a toast is shown and
                // no dialog opens.
                boolean isChoose = false;
                for (SmartSocketInfo.socketBean socket : listData) {
                    if (socket.isChoose) {
                        isChoose = true;
                        break;
                    }
                }
                if (isChoose) {
                    Constants.isTdp = true;
                    DialogTdpHintPop dialogHintEditorPop = new DialogTdpHintPop(this, getString(R.string.notice), getString(R.string.dialog_05));
                    dialogHintEditorPop.setCustomConfirmListener(() -> {
                        //删除插座
                        List<Integer> choicePosition = new ArrayList<>();
                        // For each chosen socket, its index is collected for the server request.
                        // Its address is read as hexadecimal, so "1A" gives mesh address 26, and
                        // removal from the mesh is posted to run 3000 ms later.
                        for (SmartSocketInfo.socketBean bean : listData) {
                            if (bean.isChoose) {
                                choicePosition.add(bean.index.intValue());
                                int deviceAddress = Integer.parseInt(bean.getAddress(), 16);
                                delayHandler.postDelayed(() -> onKickOutFinish(deviceAddress), 3000L);
                            }
                        }
                        // Copies the collected indices into the int array that request 211 takes.
                        int[] socketIdList = new int[choicePosition.size()];
                        for (int i = 0; i < choicePosition.size(); i++) {
                            socketIdList[i] = choicePosition.get(i);
                        }
                        mPresenter.getData(this,211,pn,sn,devcode,devaddr,socketIdList);
                    });
                    new XPopup.Builder(this)
                            .autoOpenSoftInput(false)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(dialogHintEditorPop)
                            .show();
                } else {
                    showToast(getString(R.string.select_outlet_delete));
                }
                break;
            case R.id.iv_arrows_left: {
                finish();
            }
            break;
        }
    }

    /**
     * Removes the node from the running mesh service and from the MeshInfo held by the
     * application. saveOrUpdate is then called on that MeshInfo with the application context.
     */
    private void onKickOutFinish(int mMeshAddress) {
        MeshService.getInstance().removeDevice(mMeshAddress);
        MeshInfo mesh = SmartValueApplication.getInstance().getMeshInfo();
        mesh.removeDeviceByMeshAddress(mMeshAddress);
        mesh.saveOrUpdate(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // The shared flag is cleared before the base class tears the screen down.
        Constants.isTdp = false;
        super.onDestroy();
    }

}
