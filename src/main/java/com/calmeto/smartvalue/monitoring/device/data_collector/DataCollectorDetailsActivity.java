/*
 * Shows one data collector, identified by the "mPn" intent extra, together with a paged list of
 * the devices attached to it. setUpView binds the extra and wires the list adapter, and setUpData
 * asks the presenter for the collector details with request 90. When that result arrives, the
 * permission label, the buttons and the detail texts are filled in, and only then is page 1 of the
 * device list requested with request 74. Every user action (delete device 81, delete collector 88,
 * restart 91, factory restore 217) goes through mPresenter.getData and returns through onDataBack,
 * which routes on the same request code. Paged results come back separately through
 * onDataBackWithLoadType into the shared mDeviceData list.
 */
package com.calmeto.smartvalue.monitoring.device.data_collector;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.bms.BMSDetailWebActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.activity.MicroInverterActivity;
import com.calmeto.smartvalue.activity.MicroInverterPVActivity;
import com.calmeto.smartvalue.activity.MicroInverterPVDeviceInfoActivity;
import com.calmeto.smartvalue.activity.MicroInverterPVDeviceSetupActivity;
import com.calmeto.smartvalue.monitoring.device.DeviceAdapter;
import com.calmeto.smartvalue.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.smartvalue.util.ConfirmDeleteContentPopup;
import com.calmeto.smartvalue.util.ConfirmDeleteDevicePopup;
import com.calmeto.smartvalue.util.DeleteFailedPopup;
import com.calmeto.smartvalue.util.DialogHintPop;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.lxj.xpopup.XPopup;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DoCollectorInfo;
import com.selrivia.datalibrary.LocalMonitoringBean;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DataCollectorDetailsActivity extends BaseMvpActivity<DataCollectorDetailsModel> {
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_collect_permission_viewable)
    TextView tvPermissionViewable;
    @BindView(R.id.iv_data_collector_logo)
    ImageView ivDataCollectorLogo;
    @BindView(R.id.tv_pn_num)
    TextView tvPnNum;
    @BindView(R.id.iv_copy_pn_num)
    ImageView ivCopyPnNum;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_firmware_version)
    TextView tvFirmwareVersion;
    @BindView(R.id.tv_current_frequency_num)
    TextView tvCurrentFrequencyNum;
    @BindView(R.id.tv_baud_rate)
    TextView tvBaudRate;
    @BindView(R.id.tv_communication_mode)
    TextView tvCommunicationMode;
    @BindView(R.id.tv_device_state)
    TextView tvCollectorState;
    @BindView(R.id.tv_standard_frequency_num)
    TextView tvStandardFrequencyNum;
    @BindView(R.id.tv_load_num)
    TextView tvLoadNumber;
    @BindView(R.id.iv_basic_info)
    ImageView ivBasicInfo;
    @BindView(R.id.tv_basic_info)
    TextView tvBasicInfo;
    @BindView(R.id.iv_connect_info)
    ImageView ivConnectInfo;
    @BindView(R.id.tv_connect_info)
    TextView tvConnectInfo;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_wifi_signal)
    ImageView ivWifiSignal;
    @BindView(R.id.ll_connect_info_all)
    LinearLayout llConnectInfoAll;
    @BindView(R.id.tv_sim)
    TextView tvSim;
    @BindView(R.id.tv_flow_plan)
    TextView tvFlowPlan;
    @BindView(R.id.tv_flow_validity)
    TextView tvFlowValidity;
    @BindView(R.id.tv_fuel_bags)
    TextView tvFuelBags;
    @BindView(R.id.tv_storage_package)
    TextView tvStoragePackage;
    @BindView(R.id.tv_storage_validity)
    TextView tvStorageValidity;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.no_data_tv)
    TextView tvNoData;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.ll_restart_layout)
    LinearLayout llRestartLayout;
    @BindView(R.id.tv_restart)
    TextView tvRetest;
    @BindView(R.id.iv_restart_logo)
    ImageView ivRetest;

    //自定义变量区
    private DeviceAdapter mAdapter;
    /**
     * Set to this in setUpView before the adapter is built, because setToAdapter, the presenter
     * calls and every popup use it as their Context.
     */
    private DataCollectorDetailsActivity mContext;
    /**
     * This same list instance is handed to DeviceAdapter. It is changed in place with clear,
     * addAll and remove, and each item's selected flag controls whether that row's action drawer
     * is shown.
     */
    private ArrayList<DeviceListInfo.DeviceItemInfo> mDeviceData = new ArrayList<>();
    /**
     * Stored when a row's delete button is pressed and read only when request 81 succeeds, to
     * remove that row from mDeviceData.
     */
    private int mDeviceDeletePosition = 0;
    /**
     * Passed to the adapter on creation and on each setDataListType call, and left at 0 by this
     * class.
     */
    private int mType = 0;
    /**
     * Replaced in setUpView by the "mPn" extra, which can be null. It is sent with requests 74,
     * 88, 90, 91 and 217.
     */
    private String mPn = "";
    /**
     * Loaded from shared preferences in setUpView. In setGrant, whether it is null decides if the
     * owner or dealer controls are revealed at all.
     */
    private LoginInfo loginVo;
    /**
     * Collector details from a successful request 90, and null until then. setGrant and
     * setTextViewData both read it.
     */
    private LocalMonitoringBean mInfoData;


    // 基本信息和连接信息切换
    private void setViewCut(boolean flag) {
        // 切换基本信息
        mScrollView.setVisibility(flag ? View.VISIBLE : View.GONE);
        // Passing true shows the basic-info scroll view and its underline image and hides the
        // connection panel, and false does the reverse. The two tab labels also swap bold text and
        // 16sp/14sp sizes, so exactly one tab looks active.
        ivBasicInfo.setVisibility(flag ? View.VISIBLE : View.GONE);
        // 粗体字
        tvBasicInfo.getPaint().setFakeBoldText(flag);
        // 字体大小
        tvBasicInfo.setTextSize(flag ? 16f : 14f);

        // 切换连接信息
        llConnectInfoAll.setVisibility(flag ? View.GONE : View.VISIBLE);
        ivConnectInfo.setVisibility(flag ? View.GONE : View.VISIBLE);
        tvConnectInfo.getPaint().setFakeBoldText(!flag);
        // 字体大小
        tvConnectInfo.setTextSize(flag ? 14f : 16f);
    }

    @Override
    public int setLayout() {
        // Constants.isTdp is a global flag, also written by the item click handler, that picks the
        // PV layout here and the PV delete-popup layout further down.
        return Constants.isTdp ? R.layout.activity_data_collector_details_pv : R.layout.activity_data_collector_details;
    }

    /**
     * 初始化view
     */
    @Override
    public void setUpView() {
        // This must come before setToAdapter, which builds the adapter with mContext.
        mContext = this;

        // 初始化下拉刷新
        initRecycler();
        // recyclerview数据配置
        setToAdapter();

        // 内容默认为基本信息
        mPn = getIntent().getStringExtra("mPn");
        // A missing extra shows "--", but mPn itself stays null and is sent to the presenter
        // unchanged.
        tvPnNum.setText(mPn == null ? "--" : mPn);

        // Opens on the basic-info tab.
        setViewCut(true);

        // The preference key is "user_" followed by Constants.DEADER_USER. The cast object may be
        // null, and that is the case setGrant treats separately.
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
    }

    /**
     * recyclerview 配置
     */
    private void setToAdapter() {
        // 列表item
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // 适配器回调数据
        mAdapter = new DeviceAdapter(mContext, mDeviceData, mType, 2, Constants.isTdp);
        // The adapter is built with mType, the list mode 2 and the current isTdp value, then
        // attached after its layout manager.
        recyclerView.setAdapter(mAdapter);

        //设置点击事件
        mAdapter.setRecyclerItemClickListener(new DeviceAdapter.OnRecyclerItemClickListener() {
            // A visible cLayout means the row's drawer is open, so the tap only closes nothing and
            // is ignored. Otherwise productSolution picks the target: 7 clears three PV screens
            // from AppManager, sets isTdp and loads the PV screen by class name; 2 sets isTdp and
            // opens MicroInverterActivity; 9 opens the BMS web page with grantType; any other
            // value clears isTdp and opens DeviceDetailsActivity. All targets get the same device
            // extras.
            @Override
            public void onItemClick(ConstraintLayout cLayout, int id, int position) {
                // 判断是否点击了删除
                if (cLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                Intent intent = new Intent();
                DeviceListInfo.DeviceItemInfo deviceInfo = mDeviceData.get(position);
                if (deviceInfo.productSolution == 7) { // tdp协议跳转
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVActivity.class));
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVDeviceSetupActivity.class));
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVDeviceInfoActivity.class));
                    Constants.isTdp = true;
                    try {
                        // If the class lookup throws, the exception is only printed and the intent
                        // is still started below.
                        intent.setClass(mContext, Class.forName("com.calmeto.smartvalue.activity.MicroInverterPVActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (deviceInfo.productSolution == 2) { // 微型逆变器
                    Constants.isTdp = true;
                    intent.setClass(mContext, MicroInverterActivity.class);
                } else if (deviceInfo.productSolution == 9) { //BMS
                    intent.setClass(DataCollectorDetailsActivity.this, BMSDetailWebActivity.class);
                    // A null grantType is sent as -1, so the extra is always an int.
                    intent.putExtra("grantType", deviceInfo.grantType == null ? -1 : deviceInfo.grantType);
                } else { // 其他逆变器
                    Constants.isTdp = false;
                    intent.setClass(mContext, DeviceDetailsActivity.class);
                }
                intent.putExtra("pn", deviceInfo.pn);
                intent.putExtra("sn", deviceInfo.sn);
                intent.putExtra("devcode", deviceInfo.devcode);
                intent.putExtra("devaddr", deviceInfo.devaddr);
                intent.putExtra("deviceName", deviceInfo.deviceName);
                intent.putExtra("deviceStatus", deviceInfo.deviceStatus);
                intent.putExtra("productSolution", deviceInfo.productSolution);
                intent.putExtra("devTypeId", deviceInfo.devTypeId);
                // Result code 100009 is not handled anywhere in this class.
                startActivityForResult(intent, 100009);

                // 需要关闭广播页面
                if (Constants.isTdp) {
                    finish();
                }
            }

            @Override
            public void onItemLongClick(ConstraintLayout cLayout, int id, int position) {
                DeviceListInfo.DeviceItemInfo deviceInfo = mDeviceData.get(position);
                // Rows whose grantType is set and equal to 0 never open the drawer. For any other
                // row, selected is set and the whole list is redrawn to show it.
                if (!EmptyUtil.isEmpty(deviceInfo.grantType) && deviceInfo.grantType == 0) {
                    return;
                }
                mDeviceData.get(position).selected = true;
                mAdapter.notifyDataSetChanged();
            }
        });
        //抽屉点击事件
        mAdapter.setCoverageLayoutClickListener((isShow, id, position) -> {
            // A tap on the drawer area closes it, but only while it is visible.
            if (isShow.getVisibility() == View.VISIBLE) {
                mDeviceData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });
        //关注点击事件
        mAdapter.setFollowClickListener((isShow, follow, id, position) -> {
            // Follow only closes the drawer and shows a toast built from the position and the
            // button text. No request is sent.
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            Toast.makeText(mContext, getString(R.string.you_clicked) + position + follow.getText().toString(), Toast.LENGTH_SHORT).show();
        });
        //删除点击事件
        mAdapter.setDeleteClickListener((isShow, delete, id, position) -> {
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            // The position is remembered here so the row can be dropped once request 81 reports
            // success.
            mDeviceDeletePosition = position;
            // Layout 0 is passed when isTdp is false, and a PV-specific layout otherwise.
            ConfirmDeleteDevicePopup mPopup = new ConfirmDeleteDevicePopup(mContext, getString(R.string.dialog_05), getString(R.string.dialog_06), Constants.isTdp ? R.layout.popup_confirm_delete_device_pv : 0);
            mPopup.setCustomEditTextListener(inputStr -> {
                // The typed text must equal "YES" exactly, case included. The pn, sn, devcode and
                // devaddr of the row are then sent with request 81.
                if ("YES".equals(inputStr)) { //输入的确认删除内容正确
                    mPresenter.getData(mContext, 81,
                            mDeviceData.get(position).pn,
                            mDeviceData.get(position).sn,
                            mDeviceData.get(position).devcode,
                            mDeviceData.get(position).devaddr);
                } else { //输入的确认删除内容错误
                    showToast(getString(R.string.dialog_06));
                }
            });
            // The soft keyboard opens automatically for the confirmation text, and
            // isDestroyOnDismiss makes each delete tap build a new popup.
            new XPopup.Builder(mContext)
                    .autoOpenSoftInput(true)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(mPopup)
                    .show();
        });
    }


    @OnClick({R.id.iv_arrows_left, R.id.iv_copy_pn_num, R.id.ll_connect_info, R.id.ll_basic_info, R.id.iv_more, R.id.iv_restart_logo})
    public void onViewClick(View view) {
        // 加入防快速点击
        if (ToolUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_arrows_left: // 返回
                finish();
                break;
            case R.id.iv_copy_pn_num: // 复制pn
                // Only non-empty text in the PN field is copied.
                if (com.selrivia.frame10.util.EmptyUtil.isEmpty(getContent(tvPnNum))) {
                    return;
                }
                ToolUtil.copyToClipboard(mContext, getContent(tvPnNum));
                break;
            case R.id.ll_basic_info: // 基本信息
                setViewCut(true);
                break;
            case R.id.ll_connect_info: // 连接信息
                setViewCut(false);
                break;
            case R.id.iv_more: // 更多
                LayoutInflater mLayoutInflater = LayoutInflater.from(this);
                View popView = XMLParseInstrumentation.inflate(mLayoutInflater,R.layout.pop_collector_detail_more_layout,null);
                // A dropdown anchored under ivMore and shifted 50 pixels left. Being focusable and
                // outside-touchable, it closes on a tap outside it.
                final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(DataCollectorDetailsActivity.this)
                        .setView(popView)//显示的布局
                        .setFocusable(true)//是否获取焦点
                        .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                        .create()//创建PopupWindow
                        .showAsDropDown(ivMore, -50, 0);//显示PopupWindow
                ConstraintLayout rlResetDataCollector = (ConstraintLayout) popView.findViewById(R.id.rl_reset_data_collector);
                ConstraintLayout rlDeleteDevice = (ConstraintLayout) popView.findViewById(R.id.rl_delete_device);
                // 根据不同权限显示重置删除
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    rlDeleteDevice.setVisibility(View.VISIBLE);
                } else {
                    rlResetDataCollector.setVisibility(View.VISIBLE);
                }
                // The menu is closed first. After "YES" is typed, request 217 is sent with mPn,
                // and any other text shows a hint toast.
                rlResetDataCollector.setOnClickListener(v -> {
                    //恢复出厂设置
                    popWindow.dissmiss();
                    ConfirmDeleteContentPopup popup = new ConfirmDeleteContentPopup(
                            this,
                            getString(R.string.collector_restore_title),
                            getString(R.string.collector_restore_content),
                            getString(R.string.collector_restore_hint)
                    );
                    popup.setCustomEditTextListener(inputStr -> {
                        if ("YES".equals(inputStr)) { //输入的确认删除内容正确
                            mPresenter.getData(mContext, 217, mPn);
                        } else { //输入的确认删除内容错误
                            ToastUtils.showShort(getString(R.string.collector_restore_confirm));
                        }
                    });

                    new XPopup.Builder(this)
                            .autoOpenSoftInput(true)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(popup)
                            .show();
                });

                // Same confirmation pattern as the reset row, but it sends request 88 to delete
                // the collector itself. The layout depends on isTdp.
                rlDeleteDevice.setOnClickListener(v -> {
                    popWindow.dissmiss();
                    //删除数据采集器
                    ConfirmDeleteDevicePopup mPopup = new ConfirmDeleteDevicePopup(DataCollectorDetailsActivity.this, getString(R.string.dialog_07), getString(R.string.dialog_08), Constants.isTdp ? R.layout.popup_confirm_delete_device_pv : 0);
                    mPopup.setCustomEditTextListener(inputStr -> {
                        if ("YES".equals(inputStr)) { //输入的确认删除内容正确
                            mPresenter.getData(DataCollectorDetailsActivity.this, 88, mPn);
                        } else { //输入的确认删除内容错误
                            showToast(getString(R.string.dialog_08));
                        }
                    });
                    new XPopup.Builder(mContext)
                            .autoOpenSoftInput(true)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(mPopup)
                            .show();
                });
                break;
            case R.id.iv_restart_logo:
                // A plain confirm dialog with no typed text. Confirming sends restart request 91
                // for mPn.
                DialogHintPop pop = new DialogHintPop(mContext, getString(R.string.is_china_09), getString(R.string.is_china_10));
                pop.setCustomConfirmListener(() -> {
                    mPresenter.getData(mContext, 91, mPn);
                });
                new XPopup.Builder(mContext)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(pop)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * 请求数据接口
     */
    @Override
    public void setUpData() {
        // 查询数据采集器详细信息
        mPresenter.getData(mContext, 90, mPn);
    }

    /**
     * 刷新
     */
    @Override
    public void onListRefresh() {
        // Page resets to 1 and load type 10010 is used, which onDataBackWithLoadType treats as a
        // refresh that clears the list and ends the refresh animation.
        page = 1;
        mPresenter.getDataWithLoadType(mContext,
                74, 10010,
                page, mPn);

        //关闭软键盘
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * 加载更多
     */
    @Override
    public void onListLoadMore() {
        // Page is raised before the request, so the first load-more after a refresh asks for page
        // 2. Load type 10000 appends without clearing.
        page++;

        mPresenter.getDataWithLoadType(mContext,
                74, 10000,
                page, mPn);

        //关闭软键盘
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public DataCollectorDetailsModel setModel() {
        return new DataCollectorDetailsModel();
    }

    //接收接口反馈数据
    @Override
    public void onDataBack(int request, Object... obj) {
        // obj[0] is the response object for each request code. Codes not listed here are ignored.
        switch (request) {
            case 90: //查询数据采集器详情信息
                toRequestResultInquireCollectorInfo(obj[0]);
                break;
            case 91:
                toRequestResultRestartCollector(obj[0]);
                break;
            case 217:
                toRequestResultRestoreCollector(obj[0]);
                break;
            case 81: //设备删除校验
                toRequestResultDeleteDevice(obj[0]);
                break;
            case 88: //数据采集器删除
                toRequestResultDeleteDataCollector(obj[0]);
                break;
            default:
                break;
        }
    }

    /**
     * 查询数据采集器详细信息
     */
    private void toRequestResultInquireCollectorInfo(Object o) {
        // Code 0 stores the details, then setGrant runs before setTextViewData, and both read
        // mInfoData. Code 3 shows a collector-not-found popup, and any other code shows the server
        // message or an empty toast.
        V2BaseInfo info = (V2BaseInfo) o;
        if (info.code == 0) {
            mInfoData = (LocalMonitoringBean) info.data;
            setGrant();
            setTextViewData();
        } else if (info.code == 3) {
            // 采集器不存在
            DeleteFailedPopup failPopup = new DeleteFailedPopup(this, getString(R.string.dialog_11), getString(R.string.dialog_12));
            new XPopup
                    .Builder(mContext)
                    .autoOpenSoftInput(true)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(failPopup)
                    .show();
        } else {
            showToast(com.selrivia.frame10.util.EmptyUtil.isEmpty(info.message) ? "" : info.message);
        }
        // 获取设备列表
        page = 1;
        mPresenter.getDataWithLoadType(mContext, 74, 10086,
                page, mPn);
    }

    /**
     * 重启数据采集器
     */
    private void toRequestResultRestartCollector(Object o) {
        // Code 0 shows the success toast. Otherwise a non-null server message is shown as a toast,
        // and the failure popup is used only when there is no message.
        BaseInfo info = (BaseInfo) o;
        if (info.code == 0) {
            showToast(getString(R.string.is_china_107));
        } else if (info.message != null) {
            showToast(info.message);
        } else {
            // 重启失败
            DeleteFailedPopup failPopup = new DeleteFailedPopup(this, getString(R.string.dialog_16), getString(R.string.dialog_17));
            new XPopup
                    .Builder(mContext)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(failPopup)
                    .show();
        }
    }

    /**
     * 恢复出厂信息
     */
    private void toRequestResultRestoreCollector(Object o) {
        // Success shows a fixed toast. Failure shows the server message, or an empty toast when
        // there is none.
        BaseInfo info = (BaseInfo) o;
        if (info.code == 0) {
            showToast(getString(R.string.collector_restore_factory_success));
        } else {
            showToast(com.selrivia.frame10.util.EmptyUtil.isEmpty(info.message) ? "" : info.message);
        }
    }

    /**
     * 设备的删除
     */
    private void toRequestResultDeleteDevice(Object o) {
        BaseInfo info = (BaseInfo) o;
        // The delete-device event is posted on EventBus only when the result code is 0.
        if (info.code == 0) {
            EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
            showToast(getString(R.string.del_yes));
            // The row at the remembered index is removed and the list handed back to the adapter.
            // setUpData then requests the details again, and that reloads page 1 of the list,
            // replacing this local removal.
            mDeviceData.remove(mDeviceDeletePosition);
            mAdapter.setDataListType(mDeviceData, mType);
            setUpData();
        } else {
            showToast(com.selrivia.frame10.util.EmptyUtil.isEmpty(info.message) ? "" : info.message);
        }
    }

    /**
     * 数据采集器的删除
     */
    private void toRequestResultDeleteDataCollector(Object o) {
        DoCollectorInfo info = (DoCollectorInfo) o;
        if (info.code == 0) {
            showToast(getString(R.string.del_yes));
            Intent intent = new Intent();
            // The DELETE_DATA_COLLECTOR extra set to 1 with RESULT_OK tells the calling screen
            // that the collector is gone. In PV mode, the three PV screens are also removed from
            // AppManager before this one finishes.
            intent.putExtra("DELETE_DATA_COLLECTOR", 1);
            setResult(RESULT_OK, intent);
            if (Constants.isTdp) {
                AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVActivity.class));
                AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVDeviceSetupActivity.class));
                AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVDeviceInfoActivity.class));
            }
            finish();
        } else if (info.code == 3) {
            // 采集器不存在
            DeleteFailedPopup failPopup = new DeleteFailedPopup(this, getString(R.string.dialog_11), getString(R.string.dialog_12));
            new XPopup
                    .Builder(mContext)
                    .autoOpenSoftInput(true)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(failPopup)
                    .show();
        } else {
            showToast(com.selrivia.frame10.util.EmptyUtil.isEmpty(info.message) ? "" : info.message);
        }
    }

    /**
     * 分页获取数据
     */
    @Override
    public void onDataBackWithLoadType(int request, int loadType, Object... obj) {
        super.onDataBackWithLoadType(request, loadType, obj);

        // The list handling depends on load type. 10010 (refresh) clears the list and ends the
        // refresh, and 10000 (load more) keeps the rows and ends the loading footer. Any other
        // type, such as 10086 after the details, clears without touching the refresh layout. The
        // clearing happens before the request and result code are checked.
        if (loadType == 10010) {
            mDeviceData.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        } else { // 上面基本信息刷新后才能继续刷新
            mDeviceData.clear();
        }

        if (request == 74) {
            BaseInfo info = (BaseInfo) obj[0];
            if (info.code == 0) {
                DeviceListInfo data = (DeviceListInfo) info.data;
                // A total of 0 switches to the empty-state view, otherwise the list is shown. The
                // items are still appended in both cases.
                if (data.total == 0) {
                    recyclerView.setVisibility(View.GONE);
                    //显示无数据界面
                    clNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    //隐藏无数据界面
                    clNoDataLayout.setVisibility(View.GONE);
                }
                mDeviceData.addAll(data.items);

                // The same mDeviceData instance is passed back, together with mType, so the
                // adapter redraws from the updated list.
                mAdapter.setDataListType(mDeviceData, mType);
            } else {
                showToast(com.selrivia.frame10.util.EmptyUtil.isEmpty(info.message) ? "" : info.message);
            }
        }
    }

    // 设置权限查看
    private void setGrant() {
        // The label starts hidden on every call. It is shown again only in the owner branch when
        // grantType is present.
        tvPermissionViewable.setVisibility(View.GONE);

        // For an owner with no stored login object: grantType 0 shows the "look over" wording and
        // returns early, so the more menu and restart row stay unrevealed here. Any other
        // grantType, or none, reveals both controls and sets the "authorization" wording. An owner
        // with a stored login object gets no changes.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) { // 业主
            if (loginVo == null) { // 不是我的邀请
                if (!com.selrivia.frame10.util.EmptyUtil.isEmpty(mInfoData)
                        && !com.selrivia.frame10.util.EmptyUtil.isEmpty(mInfoData.grantType)) {
                    tvPermissionViewable.setVisibility(View.VISIBLE);
                    if (mInfoData.grantType == 0) {
                        // The hint has three arguments: the collector word, the granting account
                        // (falling back to the app name when empty), and the access word.
                        tvPermissionViewable.setText(String.format(getString(R.string.project_authorization_hint), getString(R.string.collector), com.selrivia.frame10.util.EmptyUtil.isEmpty(mInfoData.grantAccount) ? getString(R.string.app_name) : mInfoData.grantAccount, getString(R.string.look_over)));
                        return;
                    }
                }
                // 同我的邀请
                ivMore.setVisibility(View.VISIBLE);
                llRestartLayout.setVisibility(View.VISIBLE);
                tvPermissionViewable.setText(String.format(getString(R.string.project_authorization_hint), getString(R.string.collector), com.selrivia.frame10.util.EmptyUtil.isEmpty(mInfoData.grantAccount) ? getString(R.string.app_name) : mInfoData.grantAccount, getString(R.string.authorization)));
            }
        } else { // 经销商
            // 不是我的邀请
            if (loginVo == null) {
                if (PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_RESET()) {
                    ivMore.setVisibility(View.VISIBLE);
                }
                if (PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_REBOOT()) {
                    llRestartLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * This does nothing while mInfoData is null.
     */
    private void setTextViewData() {
        if (mInfoData != null) {
            tvModel.setText(mInfoData.typeName == null ? "" : mInfoData.typeName);
            tvCommunicationMode.setText(mInfoData.transmissionMode == null ? "--" : mInfoData.transmissionMode);
            tvFirmwareVersion.setText(mInfoData.firmwareVersion == null ? "--" : mInfoData.firmwareVersion);
            GlideUtil.loadImage(ivDataCollectorLogo, mInfoData.img, R.mipmap.icon_data_collector_details);
            // Only the text before the first "-" is kept and "bps" appended. For example,
            // "9600-8-N-1" becomes "9600bps", and a value with no "-" keeps its whole text.
            String baudRate = mInfoData.baudrate == null ? "--" : mInfoData.baudrate.split("-")[0] + "bps";
            tvBaudRate.setText(mInfoData.baudrate == null ? "--" : baudRate); // 默认单位 bps
            // The same datFetch value fills both the current and standard frequency fields, in
            // minutes.
            tvCurrentFrequencyNum.setText(mInfoData.datFetch + "min");
            tvStandardFrequencyNum.setText(mInfoData.datFetch + "min");
            // Shown as current over capacity, for example currentLoad 3 and load 8 give "3/8".
            tvLoadNumber.setText(mInfoData.currentLoad + "/" + mInfoData.load);
            /**
             * 状态
             * 0：正常 / 1：离线；3：待开通；4：提醒；5：告警。
             * */
            switch (mInfoData.status) {
                // A status outside the listed cases, such as 2, leaves the previous text and style
                // of the state label unchanged.
                case 0: // 正常
                    tvCollectorState.setText(getString(R.string.is_china_108));
                    tvCollectorState.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvCollectorState.setBackgroundResource(R.drawable.bg_normal_status);
                    break;
                case 1: // 离线
                    tvCollectorState.setText(getString(R.string.is_china_14));
                    tvCollectorState.setTextColor(ContextCompat.getColor(this, R.color.color_707973));
                    tvCollectorState.setBackgroundResource(R.drawable.bg_offline_status);
                    break;
                case 3: // 待开通
                    tvCollectorState.setText(getString(R.string.is_china_109));
                    tvCollectorState.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvCollectorState.setBackgroundResource(R.drawable.bg_await_status);
                    break;
                case 4: // 提醒
                    tvCollectorState.setText(getString(R.string.is_china_110));
                    tvCollectorState.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvCollectorState.setBackgroundResource(R.drawable.bg_remind_status);
                    break;
                case 5: // 告警
                    tvCollectorState.setText(getString(R.string.is_china_111));
                    tvCollectorState.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvCollectorState.setBackgroundResource(R.drawable.bg_alarms_status);
                    break;
                default:
                    break;
            }

            // ToolUtil.getWifiNum turns the raw signal into a level. Levels 0 to 5 each pick their
            // own icon, and any other level keeps the icon already shown.
            int wifiLevel = ToolUtil.getWifiNum(mInfoData.signal);
            switch (wifiLevel) {
                case 0:
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_0);
                    break;
                case 1:
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_1);
                    break;
                case 2:
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_2);
                    break;
                case 3:
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_3);
                    break;
                case 4:
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_4);
                    break;
                case 5:
                    ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_5);
                    break;
                default:
                    break;
            }
        }
    }

}
