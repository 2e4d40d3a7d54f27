/*
 * Shows one device's detail screen. It reads pn, sn, devcode and devaddr from the launching intent
 * and asks the presenter for the device record under tag 100. When that reply arrives it fills the
 * header, decides which buttons the account may see and builds the tab fragments. Rename (tag 45)
 * and delete (tag 81) use the same path: the reply comes back through onDataBack under the tag
 * that was passed to mPresenter.getData. Tab taps go through setCurrentTab, which restyles the tab
 * bar, starts an AsyncTask that fetches skin colors and swaps the visible fragment. Live status
 * arrives as EventBus StringEvents between onStart and onStop, and a successful delete posts a
 * MessageEvent, sets a DELETE_DEVICE result and finishes.
 */
package com.calmeto.smartvalue.monitoring.device.details;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.LayoutInflaterCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.DeviceDebugActivity;
import com.calmeto.newvalue.home.devicedetail.DeviceLogActivity;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.activity.DeviceDetailsWebActivity;
import com.calmeto.smartvalue.alarm.alarm_details.AlarmDetailsActivity;
import com.calmeto.smartvalue.Fragment.RealTimeParameterFragment;
import com.calmeto.smartvalue.homepage.overview.ElectricityStatisticsFragment;
import com.calmeto.smartvalue.homepage.overview.solarpower.SolarPowerEnergyGenerationStatisticsFragment;
import com.calmeto.smartvalue.manager.FragmentChangeManager;
import com.calmeto.smartvalue.monitoring.device.data_collector.DataCollectorDetailsActivity;
import com.calmeto.smartvalue.monitoring.device.details.device_alarm.DeviceAlarmFragment;
import com.calmeto.smartvalue.monitoring.device.details.device_overview.DeviceOverviewFragment;
import com.calmeto.smartvalue.monitoring.device.details.historical_data.HistoricalDataFragment;
import com.calmeto.smartvalue.monitoring.device.details.websocket.StringEvent;
import com.calmeto.smartvalue.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.calmeto.smartvalue.util.ConfirmDeleteDevicePopup;
import com.calmeto.smartvalue.util.EditNameDialog;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceOverviewMessageEvent;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.calmeto.smartvalue.util.SkinManageBean;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.StatusBarUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.xiasuhuei321.loadingdialog.view.SizeUtils;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceDetailsActivity extends BaseMvpActivity<DeviceDetailsModel> {

    @BindView(R.id.iv_arrows_left) ImageView ivArrowsLeft;
    @BindView(R.id.iv_device_details) ImageView ivDeviceDetails;
    @BindView(R.id.iv_control) ImageView ivControl;
    @BindView(R.id.iv_more) ImageView ivMore;
    /**
     * Each tab has a row, a label and an indicator. Their indices 0 to 4 (overview, real-time
     * parameters, history, alarms, statistics) match the positions in the fragments list.
     */
    @BindView(R.id.rl_equipment_overview) RelativeLayout rlEquipmentOverview;
    @BindView(R.id.iv_equipment_overview_line) ImageView ivEquipmentOverviewLine;
    @BindView(R.id.tv_equipment_overview) TextView tvEquipmentOverview;
    @BindView(R.id.rl_real_time_param) RelativeLayout rlRealTimeParam;
    @BindView(R.id.iv_real_time_param) ImageView ivRealTimeParam;
    @BindView(R.id.tv_real_time_param) TextView tvRealTimeParam;
    @BindView(R.id.rl_historical_data) RelativeLayout rlHistoricalData;
    @BindView(R.id.iv_historical_data_line) ImageView ivHistoricalDataLine;
    @BindView(R.id.tv_historical_data) TextView tvHistoricalData;
    @BindView(R.id.rl_equipment_alarms) RelativeLayout rlEquipmentAlarms;
    @BindView(R.id.iv_equipment_alarms_line) ImageView ivEquipmentAlarmsLine;
    @BindView(R.id.tv_equipment_alarms) TextView tvEquipmentAlarms;
    @BindView(R.id.rl_statistics) RelativeLayout rlStatistics;
    @BindView(R.id.iv_statistics) ImageView ivStatistics;
    @BindView(R.id.tv_statistics) TextView tvStatistics;
    @BindView(R.id.tv_device_name) TextView tvDeviceName;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.tv_state) TextView tvState;
    @BindView(R.id.iv_sn_file) ImageView ivSnFile;
    @BindView(R.id.tv_shucaiqi_num) TextView tvShucaiqiNum;
    @BindView(R.id.tv_sn_num) TextView tvSnNum;
    @BindView(R.id.title_bar) RelativeLayout rlTitleBar;
    @BindView(R.id.iv_star) ImageView ivStar;
    @BindView(R.id.cl_all) ConstraintLayout clAll;
    @BindView(R.id.tv_sn_name) TextView tvSnName;


    /**
     * Holds the latest skin-color task so that a newer tab change, or onDestroy, can cancel it
     * before its onPostExecute restyles the tabs.
     */
    private RefreshTask refreshTask;
    private DeviceDetailsActivity mContext;
    /**
     * Owner "more" menu, built once in setUpView around contentView and reused on every tap. The
     * dealer branch of onViewClicked builds a fresh popup each time instead.
     */
    private CustomPopWindow popWindow;
    /**
     * Rows inside contentView. setGrant or the permission checks made when the owner menu opens
     * switch them to VISIBLE.
     */
    private View editDevice;
    private View deleteDevice;
    /**
     * The device identifiers start from the intent extras, and setTextViewData overwrites them
     * with the server's values. The control URL, the log and debug screens and the statistics
     * fragments all read them from these fields.
     */
    private String sn;
    private int devcode;
    private int devaddr;
    private String pn;
    /**
     * Read from shared preferences under "user_" plus Constants.DEADER_USER. For owner accounts,
     * setGrant shows the edit and delete rows only when this is null.
     */
    private LoginInfo loginVo;
    /**
     * Copied from the device record in setTextViewData, before setFragmentView hands it to
     * DeviceAlarmFragment.newInstance.
     */
    private Integer grantType;
    /**
     * 当前tab
     */
    private int currentTab = 0;
    private QMUISkinManager skinManager;
    private View contentView;
    /**
     * Position in this list is the tab index used by setCurrentTab. The fifth entry, statistics,
     * exists only for product solutions 1 and 4.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null until the first successful tag-100 reply, so tab taps before then restyle the bar
     * without swapping fragments.
     */
    private FragmentChangeManager mFragmentChangeManager;
    /**
     * Starts as an empty item so that the rename dialog, the control check and getDeviceItem have
     * an object before tag 100 returns.
     */
    private DeviceListInfo.DeviceItemInfo mDeviceInfo = new DeviceListInfo.DeviceItemInfo();
    /**
     * Toggled only by the star tap, which just swaps the icon. Nothing in this class sends the
     * value anywhere.
     */
    private boolean isFollow = false;
    private String pendingDeviceName;

    @Override
    public int setLayout() {
        return R.layout.activity_device_details;
    }

    @Override
    public void setUpView() {
        mContext = this;
        StatusBarUtil.setStatusBarColor(this, R.color.calmeto_green_primary50, 0.1f);
        pn = getIntent().getStringExtra("pn");//采集器编号
        sn = getIntent().getStringExtra("sn");
        // Missing int extras fall back to 0. These values are used only for the first request, and
        // setTextViewData replaces them.
        devcode = getIntent().getIntExtra("devcode", 0);
        devaddr = getIntent().getIntExtra("devaddr", 0);
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);

        // rl_real_time_param and rl_statistics are absent from the @OnClick id list, so the
        // listeners set here are what route their taps to onViewClicked.
        rlEquipmentOverview.setOnClickListener(this::onViewClicked);
        rlHistoricalData.setOnClickListener(this::onViewClicked);
        rlEquipmentAlarms.setOnClickListener(this::onViewClicked);
        rlStatistics.setOnClickListener(this::onViewClicked);
        // The real-time row is forced visible here. The statistics row is made visible only in
        // setFragmentView, for product solutions 1 and 4.
        rlRealTimeParam.setVisibility(View.VISIBLE);
        rlRealTimeParam.setOnClickListener(this::onViewClicked);

        // The owner menu is inflated once, and its two rows are looked up up front so that
        // setGrant and the more button can toggle them.
        contentView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.pop_edit_delete_layout, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        editDevice = contentView.findViewById(R.id.rl_edit_device);
        deleteDevice = contentView.findViewById(R.id.rl_delete_device);

    }

    /**
     * Sends tag 100 with the identifiers taken from the intent. The reply is handled in onDataBack
     * and drives everything else on the screen.
     */
    @Override
    public void setUpData() {
        //设备详情
        mPresenter.getData(this, 100, devaddr, devcode, pn, sn);
    }

    @Override
    public DeviceDetailsModel setModel() {
        return new DeviceDetailsModel();
    }

    @Override
    public void onDataBack(int tag, Object... obj) {
        // Every tag matches a request made in this class: 45 is the rename from toEditNameDialog,
        // 100 the detail load from setUpData, and 81 the delete from toConfirmDeleteDevicePopup.
        // Any other tag is ignored.
        switch (tag) {
            case 45: {
                // Rename replies use V2BaseInfo and show a toast only when the message is
                // non-empty. Tags 100 and 81 show their message whatever it holds.
                V2BaseInfo baseInfo = (V2BaseInfo) obj[0];
                if (baseInfo.code == 0) {
                    // The new name is kept aside while the rename request runs and is written
                    // into mDeviceInfo only once the server accepts it.
                    mDeviceInfo.deviceName = pendingDeviceName;
                    tvDeviceName.setText(mDeviceInfo.deviceName);
                } else {
                    if (!TextUtils.isEmpty(baseInfo.message)) {
                        showToast(baseInfo.message);
                    }
                }
                break;
            }
            case 100: {
                BaseInfo baseInfo = (BaseInfo) obj[0];
                if (baseInfo.code == 0) {
                    // The server item replaces the placeholder. It is stored on the application
                    // object so that other screens share the same record.
                    mDeviceInfo = (DeviceListInfo.DeviceItemInfo) baseInfo.data;
                    /*
                    *  同步设备信息，更新详情
                    * */
                    SmartLinkApplication.getFrameApplication().setDeviceInfo(mDeviceInfo);
                    // This order matters. setTextViewData copies grantType and the identifiers
                    // into fields, setGrant then checks devcode, and setFragmentView passes
                    // grantType and the identifiers to the fragments it creates.
                    setTextViewData();
                    setGrant();
                    setFragmentView();
                } else {
                    showToast(baseInfo.message);
                }
                break;
            }
            case 81: {//删除
                BaseInfo baseInfo = (BaseInfo) obj[0];
                // On success the screen toasts, posts "delete_device_succeed", returns
                // DELETE_DEVICE=1 with RESULT_OK and closes. The collector-delete path in
                // onActivityResult repeats these steps.
                if (baseInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
                    Intent intent = new Intent();
                    intent.putExtra("DELETE_DEVICE", 1);
                    setResult(RESULT_OK, intent);
                    DeviceDetailsActivity.this.finish();
                } else {
                    showToast(baseInfo.message);
                }
                break;
            }
            default:
                break;
        }
    }

    private void setTextViewData() {
        if (mDeviceInfo != null) {
            GlideUtil.loadImage(ivDeviceDetails, BitmapUtil.getImgUrl(mDeviceInfo.imgUrl), R.mipmap.icon_device_details);
            tvDeviceName.setText(mDeviceInfo.deviceName);
            // Shows deviceSn unless it is empty or the placeholder "--", otherwise sn. For
            // example, deviceSn "--" with sn "X123" displays "X123".
            tvSnNum.setText(!StringUtils.isEmpty(mDeviceInfo.deviceSn) && !"--".equals(mDeviceInfo.deviceSn) ? mDeviceInfo.deviceSn : mDeviceInfo.sn);
            tvShucaiqiNum.setText(mDeviceInfo.pn);
            tvType.setText(mDeviceInfo.deviceType);
            // Server values overwrite the intent-provided identifiers, so later requests use what
            // the server returned.
            grantType = mDeviceInfo.grantType;
            pn = mDeviceInfo.pn;
            sn = mDeviceInfo.sn;
            devcode = mDeviceInfo.devcode;
            devaddr = mDeviceInfo.devaddr;
            setDeviceState(mDeviceInfo.deviceStatus);
        }
    }

    /**
     * Status pushes arrive on the main thread only while the activity is started, because
     * registration happens in onStart and removal in onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringEvent stringEvent) {
        setDeviceState(stringEvent.getStatus());
    }

    /**
     * 设置设备状态
     */
    private void setDeviceState(int deviceState) {
        // Maps status codes 0 to 4 onto a label and a badge drawable. Codes 0 and 4 use the
        // offline and remind backgrounds.
        switch (deviceState) {
            case 0: {
                tvState.setText(mContext.getString(R.string.is_china_14));
                tvState.setBackgroundResource(R.drawable.bg_offline_status);
                break;
            }
            case 1: {
                tvState.setText(mContext.getString(R.string.is_china_13));
                tvState.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            }
            case 2: {
                tvState.setText(mContext.getString(R.string.is_china_18));
                tvState.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            }
            case 3: {
                tvState.setText(mContext.getString(R.string.is_china_17));
                tvState.setBackgroundResource(R.drawable.bg_await_status);
                break;
            }
            case 4: {
                tvState.setText(mContext.getString(R.string.is_china_15));
                tvState.setBackgroundResource(R.drawable.bg_remind_status);
                break;
            }
            // Any other code, for example -1 or 5, shows is_china_109 on the offline background.
            default: {
                tvState.setText(mContext.getString(R.string.is_china_109));
                tvState.setBackgroundResource(R.drawable.bg_offline_status);
                break;
            }
        }
    }

    /*
     *  初始化fragment
     * */
    private void setFragmentView() {
        if (mDeviceInfo != null) {
            // Solutions 0, 2, 3 and 5 share the default branch and get four tabs. Only 1 and 4 add
            // a fifth, statistics, fragment and reveal its tab row.
            switch (mDeviceInfo.productSolution) {
                case 0:
                case 2:
                case 3:
                case 5:
                default:
                    Collections.addAll(fragments,
                            new DeviceOverviewFragment(),
                            new RealTimeParameterFragment(),
                            new HistoricalDataFragment(),
                            DeviceAlarmFragment.newInstance(grantType));
                    break;
                case 1: //太阳能
                    rlStatistics.setVisibility(View.VISIBLE);
                    // The statistics fragment receives devaddr and devcode as strings, together
                    // with pn, sn and the record's bizType.
                    SolarPowerEnergyGenerationStatisticsFragment solarPowerEnergyGenerationStatisticsFragment = SolarPowerEnergyGenerationStatisticsFragment.newInstance(String.valueOf(devaddr), String.valueOf(devcode), pn, sn, mDeviceInfo.bizType);
                    Collections.addAll(fragments,
                            new DeviceOverviewFragment(),
                            new RealTimeParameterFragment(),
                            new HistoricalDataFragment(),
                            DeviceAlarmFragment.newInstance(grantType),
                            solarPowerEnergyGenerationStatisticsFragment);
                    break;
                case 4:
                    rlStatistics.setVisibility(View.VISIBLE);
                    ElectricityStatisticsFragment newInstance = ElectricityStatisticsFragment.newInstance(2, String.valueOf(devaddr), String.valueOf(devcode), pn, sn, mDeviceInfo.bizType);
                    Collections.addAll(fragments,
                            new DeviceOverviewFragment(),
                            new RealTimeParameterFragment(),
                            new HistoricalDataFragment(),
                            DeviceAlarmFragment.newInstance(grantType),
                            newInstance);
                    break;
            }
            // Fragments are hosted in child_frame, and tab 0 is selected as soon as the list is
            // ready.
            mFragmentChangeManager = new FragmentChangeManager(getSupportFragmentManager(), R.id.child_frame, fragments);
            setCurrentTab(0);
        }
    }


    /**
     * 点击 tab
     */
    public void setCurrentTab(int index) {
        // Stores the index first, because updateTabSelection and setSkinColor both style the tabs
        // by comparing against currentTab.
        currentTab = index;
        updateTabSelection();
        refreshColor();
        if (mFragmentChangeManager != null) {
            mFragmentChangeManager.setFragments(currentTab);
        }
    }

    /**
     * Posts DeviceOverviewMessageEvent(true) on every resume, including returns from the web
     * control, log, debug and collector screens.
     */
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        EventBus.getDefault().post(new DeviceOverviewMessageEvent(true));
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    /**
     * 选择后tab的显示状态
     */
    private void updateTabSelection() {
        // Unselected indicators become INVISIBLE rather than GONE, so they keep their space and
        // the tab labels do not shift.
        tvEquipmentOverview.getPaint().setFakeBoldText(currentTab == 0);
        ivEquipmentOverviewLine.setVisibility(currentTab == 0 ? View.VISIBLE : View.INVISIBLE);
        tvRealTimeParam.getPaint().setFakeBoldText(currentTab == 1);
        ivRealTimeParam.setVisibility(currentTab == 1 ? View.VISIBLE : View.INVISIBLE);
        tvHistoricalData.getPaint().setFakeBoldText(currentTab == 2);
        ivHistoricalDataLine.setVisibility(currentTab == 2 ? View.VISIBLE : View.INVISIBLE);
        tvEquipmentAlarms.getPaint().setFakeBoldText(currentTab == 3);
        ivEquipmentAlarmsLine.setVisibility(currentTab == 3 ? View.VISIBLE : View.INVISIBLE);
        tvStatistics.getPaint().setFakeBoldText(currentTab == 4);
        ivStatistics.setVisibility(currentTab == 4 ? View.VISIBLE : View.INVISIBLE);
    }

    private void setSkinColor(SkinManageBean skinColorBean) {
        // The selected tab's label and indicator take primary_container, and every other tab takes
        // surface_variant. The bean's getters supply color resource ids that getColor resolves.
        tvEquipmentOverview.setTextColor(getColor(currentTab == 0 ? skinColorBean.getPrimary_container() : skinColorBean.getSurface_variant()));
        ivEquipmentOverviewLine.setBackgroundColor(getColor(currentTab == 0 ? skinColorBean.getPrimary_container() : skinColorBean.getSurface_variant()));
        tvRealTimeParam.setTextColor(getColor(currentTab == 1 ? skinColorBean.getPrimary_container() : skinColorBean.getSurface_variant()));
        ivRealTimeParam.setBackgroundColor(getColor(currentTab == 1 ? skinColorBean.getPrimary_container() : skinColorBean.getSurface_variant()));
        tvHistoricalData.setTextColor(getColor(currentTab == 2 ? skinColorBean.getPrimary_container() : skinColorBean.getSurface_variant()));
        ivHistoricalDataLine.setBackgroundColor(getColor(currentTab == 2 ? skinColorBean.getPrimary_container() : skinColorBean.getSurface_variant()));
        tvEquipmentAlarms.setTextColor(getColor(currentTab == 3 ? skinColorBean.getPrimary_container() : skinColorBean.getSurface_variant()));
        ivEquipmentAlarmsLine.setBackgroundColor(getColor(currentTab == 3 ? skinColorBean.getPrimary_container() : skinColorBean.getSurface_variant()));
        tvStatistics.setTextColor(getColor(currentTab == 4 ? skinColorBean.getPrimary_container() : skinColorBean.getSurface_variant()));
        ivStatistics.setBackgroundColor(getColor(currentTab == 4 ? skinColorBean.getPrimary_container() : skinColorBean.getSurface_variant()));
    }

    @OnClick({R.id.iv_arrows_left, R.id.iv_star, R.id.iv_control, R.id.iv_more, R.id.iv_sn_file, R.id.iv_sn_file_shucaiqi, R.id.rl_shucaiqi_hint, R.id.rl_equipment_overview, R.id.rl_historical_data, R.id.rl_equipment_alarms, R.id.tv_device_name})
    public void onViewClicked(View view) {
        // The tap is dropped when ToolUtil.isFastClick() returns true.
        if (ToolUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_equipment_overview:
                setCurrentTab(0);
                break;
            case R.id.rl_real_time_param:
                setCurrentTab(1);
                break;
            case R.id.rl_historical_data:
                setCurrentTab(2);
                break;
            case R.id.rl_equipment_alarms:
                setCurrentTab(3);
                break;
            case R.id.rl_statistics:
                setCurrentTab(4);
                break;
            case R.id.iv_arrows_left:
                onBackPressed();
                break;
            case R.id.tv_device_name:
                toEditNameDialog();
                break;
            case R.id.iv_star:
                // Flips the local flag and swaps the star icon. The change is not saved or sent.
                if (isFollow) {
                    isFollow = false;
                } else {
                    isFollow = true;
                }
                ivStar.setImageResource(isFollow ? R.mipmap.icon_star_selected : R.mipmap.icon_star_unselected);
                break;
            case R.id.iv_sn_file://复制Sn
                // Copies the text currently on screen, so the SN copy gets whichever of deviceSn
                // or sn setTextViewData chose. Empty text copies nothing.
                if (EmptyUtil.isEmpty(getContent(tvSnNum))) return;
                ToolUtil.copyToClipboard(mContext, getContent(tvSnNum));
                break;
            case R.id.iv_sn_file_shucaiqi://复制采集器编号
                if (EmptyUtil.isEmpty(getContent(tvShucaiqiNum))) return;
                ToolUtil.copyToClipboard(mContext, getContent(tvShucaiqiNum));
                break;
            case R.id.rl_shucaiqi_hint://采集器详情
                // Request code 100008 is checked in onActivityResult, where a deleted collector
                // also closes this device screen.
                Intent collectorIntent = new Intent(mContext, DataCollectorDetailsActivity.class);
                collectorIntent.putExtra("mPn", getContent(tvShucaiqiNum));
                startActivityForResult(collectorIntent, 100008);
                break;
            case R.id.iv_control://控制器
                // Does nothing while mDeviceInfo counts as empty to EmptyUtil.
                if (EmptyUtil.isEmpty(mDeviceInfo)) return;
                boolean skinIndexBoolean = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
                Intent intent = null;
                String mode = "";
                // The skin flag defaults to true, which gives "light". Only an explicit false
                // gives "dark".
                if (skinIndexBoolean) {
                    mode = "light";
                } else {
                    mode = "dark";
                }
                //跳转控制界面
                String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
                String i18n = LanguageUtil.getI18n();
                Integer accountType = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0);
                // The web control page receives every credential, the UI mode, the language, the
                // account role (default 0) and all four device identifiers as query parameters.
                // For example, devcode 12 adds "&devcode=12".
                String url = UrlConstant.isControlUrl() + "/#/home/?token=" + token + "&secret=" + secret + "&auth=" + auth + "&app=Android&project=IOT&mode=" + mode + "&lang=" + i18n + "&role=" + accountType + "&pn=" + pn + "&sn=" + sn + "&devcode=" + devcode + "&devaddr=" + devaddr;
                intent = new Intent(mContext, DeviceDetailsWebActivity.class);
                intent.putExtra("WebUrl", url);
                startActivity(intent);
                break;
            case R.id.iv_more://更多
                // Owner accounts reuse the shared menu, and each row is shown only when its
                // permission allows. Dealer accounts get log and debug entries instead.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {//业主账号
                    popWindow.showAsDropDown(ivMore, -50, 0);
                    if (PermissionPathKt.getOWNER_MONITOR_EDIT_DEVICE()) {//编辑信息
                        editDevice.setVisibility(View.VISIBLE);
                    }
                    if (PermissionPathKt.getOWNER_MONITOR_DELETE_DEVICE()) {//删除设备
                        deleteDevice.setVisibility(View.VISIBLE);
                    }
                    // The listeners are set again on every open. Each one opens its dialog and
                    // then dismisses the menu.
                    contentView.findViewById(R.id.rl_edit_device).setOnClickListener(view1 -> {
                        toEditNameDialog();
                        popWindow.dissmiss();
                    });
                    contentView.findViewById(R.id.rl_delete_device).setOnClickListener(view12 -> {
                        toConfirmDeleteDevicePopup();
                        popWindow.dissmiss();
                    });
                } else {//经销商账号
                    // This local popWindow hides the field, so dealer menus never touch the owner
                    // menu.
                    View popupView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.pop_dealer_device_detail, null);
                    CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                            .setView(popupView)
                            .setFocusable(true)
                            .setOutsideTouchable(true)
                            .create();
                    popWindow.showAsDropDown(ivMore, -50, 0);

                    View rlDeviceDetailLog = popupView.findViewById(R.id.rl_device_detail_log);
                    View rlDeviceDetailShakedownTest = popupView.findViewById(R.id.rl_device_detail_shakedown_test);
                    LinearLayout ll_monitor = popupView.findViewById(R.id.ll_monitor);
                    FrameLayout fl_monitor = popupView.findViewById(R.id.fl_monitor);

                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD()) {//日志
                        rlDeviceDetailLog.setVisibility(View.VISIBLE);
                    }
                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG()) {//调试
                        rlDeviceDetailShakedownTest.setVisibility(View.VISIBLE);
                    }
                    // If either permission is missing, the list holds at most one row. The
                    // container becomes WRAP_CONTENT wide and 40dp tall.
                    if (!PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD() || !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG()) {
                        changeViewSize(fl_monitor, ll_monitor, ViewGroup.LayoutParams.WRAP_CONTENT, 40);
                    }

                    popupView.findViewById(R.id.rl_device_detail_log).setOnClickListener(view1 -> {
                        popWindow.dissmiss();
                        Intent logIntent = new Intent(this, DeviceLogActivity.class);
                        // The log screen gets one concatenated string. For example, sn "A1", pn
                        // "P9", devaddr 3 and devcode 12 give "A1P9312".
                        logIntent.putExtra("pnSnAddressPl", sn + pn + devaddr + devcode);
                        startActivity(logIntent);
                    });
                    popupView.findViewById(R.id.rl_device_detail_shakedown_test).setOnClickListener(view1 -> {
                        popWindow.dissmiss();
                        Intent debugIntent = new Intent(this, DeviceDebugActivity.class);
                        debugIntent.putExtra("pn", pn);
                        debugIntent.putExtra("sn", sn);
                        debugIntent.putExtra("devcode", devcode);
                        // devaddr comes from mDeviceInfo here. After tag 100 it holds the same
                        // value as the field.
                        debugIntent.putExtra("devaddr", mDeviceInfo.devaddr);
                        startActivity(debugIntent);
                    });

                }
                break;
        }
    }

    /**
     * 编辑设备名称弹框
     */
    private void toEditNameDialog() {
        // The dialog is prefilled with the current name, taken from the placeholder item when the
        // detail load has not finished.
        EditNameDialog editNameDialog = new EditNameDialog(this, getString(R.string.update_name), "", 20,
                mDeviceInfo.deviceName);
        editNameDialog.setDialogClickCallBack(deviceName -> {
            //收起键盘
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
            // Stored before the request, so that the tag-45 success branch can apply the name the
            // user typed.
            pendingDeviceName = deviceName;
            mPresenter.getData(this, 45, "", devaddr, devcode, deviceName, pn, sn);//修改设备名称
        });
        goXPopup(editNameDialog);
    }

    /**
     * 删除设备弹框
     */
    private void toConfirmDeleteDevicePopup() {
        ConfirmDeleteDevicePopup spinnerPopup = new ConfirmDeleteDevicePopup(this, getString(R.string.dialog_05), getString(R.string.dialog_06));
        spinnerPopup.setCustomEditTextListener(content -> {
            // Only the exact, case-sensitive text "YES" sends the unbind request. Anything else,
            // for example "yes", shows the dialog_06 hint instead.
            if ("YES".equals(content)) {
                mPresenter.getData(this, 81, pn, sn, devcode, devaddr);//解绑设备
            } else {
                showToast(getString(R.string.dialog_06));
            }
        });
        goXPopup(spinnerPopup);
    }

    private void goXPopup(BasePopupView basePopupView) {
        // Popups are destroyed on dismiss, so each call site builds a new dialog instance every
        // time.
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(basePopupView)
                .show();
    }

    /**
     * @param view  view
     * @param width width
     */
    private void changeViewSize(View view, ViewGroup parentView, int width, int dp) {
        // Acts only on a FrameLayout and does nothing for any other view. After resizing, the
        // parent is asked to lay out again so the popup list picks up the new size.
        if (view instanceof FrameLayout) {
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            linearParams.width = width;
            // The height is converted from dp to pixels. For example, 40dp at a density of 2.0
            // gives 80px.
            linearParams.height = SizeUtils.dip2px(this, dp);
            view.setLayoutParams(linearParams);
            parentView.requestLayout();
        }
    }


    /**
     * 设置设备权限的按钮
     */
    private void setGrant() {
        // For owner accounts, the star is hidden on both paths. A grantType of 0 also disables the
        // name tap and skips the more and control buttons.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {//业主
            if (!EmptyUtil.isEmpty(mDeviceInfo) && !EmptyUtil.isEmpty(mDeviceInfo.grantType) && mDeviceInfo.grantType == 0) {
                ivStar.setVisibility(View.GONE);
                tvDeviceName.setClickable(false);
            } else {
                ivStar.setVisibility(View.GONE);
                // With no stored login object, the more button appears if either permission
                // allows, and both menu rows are shown. Otherwise the name tap is disabled.
                if (loginVo == null) {
                    if (PermissionPathKt.getOWNER_MONITOR_EDIT_DEVICE() || PermissionPathKt.getOWNER_MONITOR_DELETE_DEVICE()) {
                        ivMore.setVisibility(View.VISIBLE);
                    }
                    editDevice.setVisibility(View.VISIBLE);
                    deleteDevice.setVisibility(View.VISIBLE);
                } else {
                    // setClickable(false) runs after the click bindings, so tapping the name no
                    // longer opens the rename dialog.
                    tvDeviceName.setClickable(false);
                }
                // The control icon appears whenever EmptyUtil does not report devcode as empty,
                // whatever the grant path.
                if (!EmptyUtil.isEmpty(devcode)){
                    ivControl.setVisibility(View.VISIBLE);
                }

            }
        } else {//经销商
            // For dealer accounts, control needs both its permission and a devcode. The more menu
            // needs the log or the debug permission, and renaming by tapping the name is always
            // off.
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL() && !EmptyUtil.isEmpty(devcode)){
                ivControl.setVisibility(View.VISIBLE);
            }
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG() || PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD()) {
                ivMore.setVisibility(View.VISIBLE);
            }
            tvDeviceName.setClickable(false);
        }
    }

    private void refreshColor() {
        // Cancels any earlier color task first, so rapid tab switches apply only the colors
        // fetched for the latest tab.
        cancelRefreshTaskIfRunning();
        refreshTask = new RefreshTask();
        refreshTask.execute();
    }

    private class RefreshTask extends AsyncTask<Void, Void, SkinManageBean> {
        @Override
        protected SkinManageBean doInBackground(Void... voids) {
            // The skin color bean is read off the main thread. onPostExecute then applies it on
            // the main thread.
            return QDPreferenceManager.getInstance().getSkinColorBean();

        }

        @Override
        protected void onPostExecute(SkinManageBean bean) {
            super.onPostExecute(bean);
            // A null bean leaves the current tab colors unchanged.
            if (bean != null) {
                setSkinColor(bean);
            }
        }
    }

    private void cancelRefreshTaskIfRunning() {
        if (refreshTask != null) {
            // A task cancelled this way skips onPostExecute, so stale colors are never applied.
            refreshTask.cancel(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending task from restyling views after the activity is destroyed.
        cancelRefreshTaskIfRunning();
        super.onDestroy();
    }

    /**
     * 获取设备信息
     */
    public DeviceListInfo.DeviceItemInfo getDeviceItem() {
        // Never returns null: it hands back the live mDeviceInfo reference itself, or a fresh
        // empty item if mDeviceInfo is null.
        DeviceListInfo.DeviceItemInfo deviceListInfo = new DeviceListInfo.DeviceItemInfo();
        if (mDeviceInfo != null) {
            deviceListInfo = mDeviceInfo;
        }
        return deviceListInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*
         * setFactory2需要在super.onCreate方法之前调用
         * */
        ActivityInfo.startTraceActivity(this.getClass().getName());
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // A LayoutInflater accepts its factory only once, so the QMUI skin factory has to be in
        // place before super.onCreate runs and inflation starts.
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        // 这里是换肤功能的入口

        skinManager = QMUISkinManager.defaultInstance(this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        if (skinManager != null) {
            skinManager.register(this);
        }
        // The isRegistered guard keeps repeated onStart calls from registering this subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
        // Unregistered on every stop, so status pushes are not received while the screen is in the
        // background.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Closes every activity above the first match it finds, checked in the order project
        // details, alarm details, main screen, and keeps the match itself open. super then
        // finishes this activity.
        if (ActivityUtils.isActivityExistsInStack(ProjectDetailsActivity.class)) {
            ActivityUtils.finishToActivity(ProjectDetailsActivity.class, false, true);
        } else if (ActivityUtils.isActivityExistsInStack(AlarmDetailsActivity.class)) {
            ActivityUtils.finishToActivity(AlarmDetailsActivity.class, false, true);
        } else {
            ActivityUtils.finishToActivity(NewMainActivity.class, false, true);
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, which also keeps the code below from reading
        // a null data intent on a cancel.
        if (resultCode != RESULT_OK) {
            return;
        }
        //从数据采集进入
        if (requestCode == 100008) {
            // The collector screen reports its own deletion with DELETE_DATA_COLLECTOR=1. This
            // screen then reports DELETE_DEVICE=1 to its caller and closes.
            int deleteShucaiqi = data.getIntExtra("DELETE_DATA_COLLECTOR", 0);
            if (deleteShucaiqi == 1) {
                EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
                Intent intent = new Intent();
                intent.putExtra("DELETE_DEVICE", 1);
                setResult(RESULT_OK, intent);
                DeviceDetailsActivity.this.finish();
            }
        }
    }
}
