/*
 * Shows a micro-inverter PV device dashboard: live power for solar, inverter, grid and load with
 * animated flow lines, plus daily generation, daily income and lifetime totals. setUpData reads
 * the device identity from the launching Intent and builds the "more" popup entries from account
 * permissions. Each onResume then calls requestData, whose type-105 device-info reply triggers
 * follow-up requests 108, 79, 107, 109 and 111. Every reply lands in onDataBack, which keeps the
 * parsed object in a field only when its code is 0 and then redraws that section from the field,
 * so a failed reply redraws the previous data. setDeviceState switches between a layout with grid
 * and purchase/sale cards and one without, and most taps open another screen that receives pn, sn,
 * devcode and devaddr as extras.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.DeviceDebugActivity;
import com.calmeto.newvalue.home.devicedetail.DeviceLogActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.MicroInverterPVModel;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.MoreDataAttachPopupView;
import com.calmeto.smartvalue.util.MyUtil;
import com.lxj.xpopup.XPopup;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DayEconomizeSumInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.EnergyDetailInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MicroInverterPVEnergyFlowInfo;
import com.selrivia.datalibrary.MicroInverterPVInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.util.DensityUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.StatusBarUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;

/**
 * BaseMvpActivity supplies mPresenter, showToast and the setLayout, setUpView, setUpData and
 * setModel hooks that this class overrides. The activity is its own click listener, so every view
 * registered in initListener is routed through the single onClick switch below.
 */
public class MicroInverterPVActivity extends BaseMvpActivity<MicroInverterPVModel> implements View.OnClickListener {
    //跳转传输内容-设备类型
    public static final String DEVICE_TYPE = "DEVICE_TYPE";

    /**
     * ButterKnife fills these fields from the ids in the annotations, so they can only be used
     * once binding has run; setUpView and setUpData already read them, and every refresh method
     * writes to them directly.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_alarm)
    ImageView ivAlarm;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_more_data)
    ImageView ivMoreData;
    @BindView(R.id.tv_more_data)
    TextView tvMoreData;

    @BindView(R.id.iv_solar_energy_power)
    ImageView ivSolarEnergyPower;
    @BindView(R.id.tv_solar_energy_power)
    TextView tvSolarEnergyPower;
    @BindView(R.id.tv_solar_energy_power_value)
    TextView tvSolarEnergyPowerValue;
    @BindView(R.id.tv_solar_energy_power_value_unit)
    TextView tvSolarEnergyPowerValueUnit;

    @BindView(R.id.iv_inverter_power_grid)
    ImageView ivInverterPowerGrid;
    @BindView(R.id.iv_solar_inverter)
    ImageView ivSolarInverter;
    @BindView(R.id.iv_inverter_power)
    ImageView ivInverterPower;
    @BindView(R.id.tv_inverter_power)
    TextView tvInverterPower;
    @BindView(R.id.tv_inverter_power_value)
    TextView tvInverterPowerValue;
    @BindView(R.id.tv_inverter_power_value_unit)
    TextView tvInverterPowerValueUnit;
    @BindView(R.id.tv_online_state)
    TextView tvOnlineState;
    @BindView(R.id.iv_inverter_load)
    ImageView ivInverterLoad;
    /**
     * Views whose names end in "New" belong to the layout without a grid, which
     * setDeviceState(false) shows. Each has a grid-layout counterpart without the suffix, and the
     * refresh methods write both copies every time, so switching layouts never needs a separate
     * redraw.
     */
    @BindView(R.id.iv_inverter_load_new)
    ImageView ivInverterLoadNew;
    @BindView(R.id.iv_power_grid)
    ImageView ivPowerGrid;
    @BindView(R.id.tv_power_grid)
    TextView tvPowerGrid;
    @BindView(R.id.tv_power_grid_value)
    TextView tvPowerGridValue;
    @BindView(R.id.tv_power_grid_value_unit)
    TextView tvPowerGridValueUnit;

    @BindView(R.id.iv_load_power)
    ImageView ivLoadPower;
    @BindView(R.id.iv_load_power_new)
    ImageView ivLoadPowerNew;
    @BindView(R.id.tv_load_power)
    TextView tvLoadPower;
    @BindView(R.id.tv_load_power_new)
    TextView tvLoadPowerNew;
    @BindView(R.id.tv_load_power_value)
    TextView tvLoadPowerValue;
    @BindView(R.id.tv_load_power_value_unit)
    TextView tvLoadPowerValueUnit;
    @BindView(R.id.tv_load_power_value_new)
    TextView tvLoadPowerValueNew;
    @BindView(R.id.tv_load_power_value_new_unit)
    TextView tvLoadPowerValueNewUnit;

    @BindView(R.id.iv_daily_power_generation)
    ImageView ivDailyPowerGeneration;
    @BindView(R.id.iv_daily_power_generation_new)
    ImageView ivDailyPowerGenerationNew;
    @BindView(R.id.tv_daily_power_generation)
    TextView tvDailyPowerGeneration;
    @BindView(R.id.tv_daily_power_generation_new)
    TextView tvDailyPowerGenerationNew;
    @BindView(R.id.tv_daily_power_generation_value)
    TextView tvDailyPowerGenerationValue;
    @BindView(R.id.tv_daily_power_generation_value_unit)
    TextView tvDailyPowerGenerationValueUnit;
    @BindView(R.id.tv_daily_power_generation_value_new)
    TextView tvDailyPowerGenerationValueNew;
    @BindView(R.id.tv_daily_power_generation_value_new_unit)
    TextView tvDailyPowerGenerationValueNewUnit;

    @BindView(R.id.iv_daily_yield)
    ImageView ivDailyYield;
    @BindView(R.id.iv_daily_yield_new)
    ImageView ivDailyYieldNew;
    @BindView(R.id.tv_daily_yield)
    TextView tvDailyYield;
    @BindView(R.id.tv_daily_yield_new)
    TextView tvDailyYieldNew;
    @BindView(R.id.tv_daily_yield_value)
    TextView tvDailyYieldValue;
    @BindView(R.id.tv_daily_yield_value_unit)
    TextView tvDailyYieldValueUnit;
    @BindView(R.id.tv_daily_yield_value_new)
    TextView tvDailyYieldValueNew;
    @BindView(R.id.tv_daily_yield_value_new_unit)
    TextView tvDailyYieldValueNewUnit;

    @BindView(R.id.tv_total_purchased_electricity)
    TextView tvTotalPurchasedElectricity;
    @BindView(R.id.tv_total_purchased_electricity_value)
    TextView tvTotalPurchasedElectricityValue;
    @BindView(R.id.tv_total_purchased_electricity_value_unit)
    TextView tvTotalPurchasedElectricityValueUnit;

    @BindView(R.id.tv_total_sell_electricity)
    TextView tvTotalSellElectricity;
    @BindView(R.id.tv_total_sell_electricity_value)
    TextView tvTotalSellElectricityValue;
    @BindView(R.id.tv_total_sell_electricity_value_unit)
    TextView tvTotalSellElectricityValueUnit;

    @BindView(R.id.tv_total_power_generation_capacity)
    TextView tvTotalPowerGenerationCapacity;
    @BindView(R.id.tv_total_power_generating_capacity_new)
    TextView tvTotalPowerGenerationCapacityNew;
    @BindView(R.id.tv_total_power_generation_capacity_value)
    TextView tvTotalPowerGenerationCapacityValue;
    @BindView(R.id.tv_total_power_generation_capacity_value_unit)
    TextView tvTotalPowerGenerationCapacityValueUnit;
    @BindView(R.id.tv_total_power_generating_capacity_value_new)
    TextView tvTotalPowerGenerationCapacityValueNew;
    @BindView(R.id.tv_total_power_generating_capacity_value_new_unit)
    TextView tvTotalPowerGenerationCapacityValueNewUnit;

    /**
     * Root container of the page; it is only skinned in setPageSkin and never shown or hidden.
     */
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.cl_solar_energy)
    ConstraintLayout clSolarEnergy;
    @BindView(R.id.cl_power_grid)
    ConstraintLayout clPowerGrid;
    @BindView(R.id.cl_inverter_power)
    ConstraintLayout clInverterPower;
    @BindView(R.id.cl_load_power)
    ConstraintLayout clLoadPower;
    @BindView(R.id.cl_daily_generation_income)
    ConstraintLayout clDailyGenerationIncome;
    /**
     * The field name says "Generation" but it is bound to the cl_total_power_generating_capacity
     * id, and that id is the one onClick matches to open the statistics chart.
     */
    @BindView(R.id.cl_total_power_generating_capacity)
    ConstraintLayout clTotalPowerGenerationCapacityNew;
    @BindView(R.id.cl_load_power_new)
    ConstraintLayout clLoadPowerNew;
    @BindView(R.id.cl_daily_generation_income_new)
    ConstraintLayout clDailyGenerationIncomeNew;
    @BindView(R.id.ll_solar_energy)
    LinearLayout llSolarEnergy;
    @BindView(R.id.ll_daily_power_generation)
    LinearLayout llDailyPowerGeneration;
    @BindView(R.id.ll_total_electricity)
    LinearLayout llTotalElectricity;


    @BindView(R.id.tv_collect_speed_up)
    TextView tvCollectSpeedUp;

    /**
     * Device identity read from the launching Intent. It is sent with every presenter request and
     * put into the extras of every screen opened from here.
     */
    private String pn;
    private String sn;
    private String deviceName;
    /**
     * Both default to 0 when the Intent lacks the extra. They are still sent to requests and
     * screens unchanged.
     */
    private int devcode;
    private int devaddr;
    /**
     * Status passed in by the launching screen. It is used once, for the first paint in setUpData,
     * until the 105 reply supplies the server's status.
     */
    private int deviceStatus;
    /**
     * Stays null until the 105 reply arrives. Because it is an Integer and not an int, putExtra
     * picks the Serializable overload, so a null value is passed on to the settings screen instead
     * of failing when unboxed.
     */
    private Integer grantType;
    /**
     * Day string in yyyy-MM-dd form, assigned only in setUpData. Requests 108, 109 and 111 send
     * it, so every later refresh keeps querying the day the page was set up.
     */
    private String date;
    /**
     * Labels of the "more" popup in the order they were added. Entries are identified later by
     * their text through popupEntryIndex, not by position, because which labels are present
     * depends on permissions.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Obtained in onStart and used to register and unregister this activity for skin changes.
     */
    private QMUISkinManager skinManager;
    /**
     * These four reply holders start as fresh empty objects. onDataBack replaces each one only
     * when its reply succeeds, so the refresh methods fall back on the last good reply.
     */
    private MicroInverterPVEnergyFlowInfo queryMicroInverterInfo = new MicroInverterPVEnergyFlowInfo();
    private MicroInverterPVInfo queryMicroInfo = new MicroInverterPVInfo();
    private EnergyDetailInfo energyDetailInfo = new EnergyDetailInfo();
    /**
     * Replaced with the reply's data field on success. A successful reply whose data is null
     * leaves this null, and refreshMaturityData then changes nothing.
     */
    private DayEconomizeSumInfo dayEconomizeSumInfo = new DayEconomizeSumInfo();
    /**
     * Filled by the 105 reply and forwarded to the statistics chart screen; it is 0 if that reply
     * has not arrived yet.
     */
    private int bizType;

    @Override
    public int setLayout() {
        return R.layout.activity_micro_inverter_pv;
    }

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        setPageSkin();
    }

    @Override
    public void setUpData() {
        // Listeners are attached before the extras are read, but onClick only reads pn, sn and the
        // other fields when tapped, which is after this method returns.
        initListener();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing string extra leaves the field null, and that null is then used as the
            // title and sent with every request.
            pn = intent.getStringExtra("pn");
            sn = intent.getStringExtra("sn");
            deviceName = intent.getStringExtra("deviceName");
            devcode = intent.getIntExtra("devcode", 0);
            devaddr = intent.getIntExtra("devaddr", 0);
            deviceStatus = intent.getIntExtra("deviceStatus", 0);
        }
        // Only the date part is kept for the day-based queries, while the header shows the full
        // time of this setup.
        date = DateUtils.getFormatCurrentTime("yyyy-MM-dd");
        tvTitle.setText(deviceName);
        tvTime.setText(DateUtils.getFormatCurrentTime("yyyy-MM-dd HH:mm:ss"));
        // A stored object under this key removes the device-setting entry in both permission
        // branches below; only its presence is checked.
        LoginInfo info = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);

        // Non-owner accounts get entries one by one from dealer permissions, while owners always
        // get device control, plus device setting when nothing is stored. Examples: an owner with
        // nothing stored gets [control, setting], and a dealer holding only the debug permission
        // gets [debug].
        if (!PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            if (info == null) {
                if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_EDIT()) {
                    list.add(getString(R.string.device_setting));   //设备设置
                }
            }
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CONTROL()) {
                list.add(getString(R.string.device_control));   //设备控制
            }
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DEBUG()) {
                list.add(getString(R.string.device_detail_shakedown_test)); //设备调试
            }
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_RECORD()) {
                list.add(getString(R.string.device_detail_log)); //设备日志
            }
        } else {
            list.add(getString(R.string.device_control));   //设备控制
            if (info == null) {
                list.add(getString(R.string.device_setting));   //设备设置
            }
        }
        // INVISIBLE rather than GONE, so the empty slot still takes space in the title bar and the
        // icons next to it stay in place.
        if (list.isEmpty()) {
            ivMore.setVisibility(View.INVISIBLE);
        }
        // First paint from the Intent's status with no image URL, so the inverter icon shows the
        // ic_inverter placeholder. A status of 0 also blanks every value through setOfflineDevice.
        setDeviceStatus(deviceStatus, null);
    }

    @Override
    protected void onResume() {
        // The tracking calls wrap the lifecycle work so that the start and end traces bracket it.
        ActivityInfo.resumeActivity(this.getClass().getName()); // *** RUM Agent埋点管理 *** //
        super.onResume();
        Constants.isTdp = true;
        requestData();
        ActivityInfo.endResumeTrace(this.getClass().getName()); // *** RUM Agent埋点管理 *** //
    }


    /**
     * Every view registered here reaches onClick, which tells them apart by view id. Load and
     * total cards from both layouts are registered, so taps work whichever layout is visible.
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        ivAlarm.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        ivMoreData.setOnClickListener(this);
        tvMoreData.setOnClickListener(this);
        clSolarEnergy.setOnClickListener(this);
        clInverterPower.setOnClickListener(this);
        clPowerGrid.setOnClickListener(this);
        clLoadPower.setOnClickListener(this);
        ivDailyPowerGeneration.setOnClickListener(this);
        llDailyPowerGeneration.setOnClickListener(this);
        clDailyGenerationIncome.setOnClickListener(this);
        llTotalElectricity.setOnClickListener(this);
        clLoadPowerNew.setOnClickListener(this);
        ivDailyPowerGenerationNew.setOnClickListener(this);
        clDailyGenerationIncomeNew.setOnClickListener(this);
        clTotalPowerGenerationCapacityNew.setOnClickListener(this);
    }

    /**
     * 切换带电网布局与不带电网布局
     */
    private void setDeviceState(boolean isOnline) {
        // True shows the grid layout: the grid flow line, inverter-to-load line, grid card, load
        // card, income card and total-electricity row. False hides those six and shows the four
        // "New" views for the layout without a grid, so exactly one of the two sets is visible at
        // any time.
        ivInverterPowerGrid.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        ivInverterLoad.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        clPowerGrid.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        clLoadPower.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        clDailyGenerationIncome.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        llTotalElectricity.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        ivInverterLoadNew.setVisibility(isOnline ? View.GONE : View.VISIBLE);
        clLoadPowerNew.setVisibility(isOnline ? View.GONE : View.VISIBLE);
        clDailyGenerationIncomeNew.setVisibility(isOnline ? View.GONE : View.VISIBLE);
        clTotalPowerGenerationCapacityNew.setVisibility(isOnline ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置离线设备数据
     */
    private void setOfflineDevice() {
        // Puts "--" in every value view of both layouts, hides every unit and resets the solar and
        // load icons. Only the inverter label is dimmed to white_7f. Flow-line images and layout
        // visibility are left as they were.
        tvSolarEnergyPower.setTextColor(getColor(R.color.white));
        tvSolarEnergyPowerValue.setText(String.format("%s", "--"));
        tvSolarEnergyPowerValueUnit.setVisibility(View.GONE);
        ivSolarEnergyPower.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_solar_panel_offline));
        tvInverterPower.setTextColor(getColor(R.color.white_7f));
        tvInverterPowerValue.setText(String.format("%s", "--"));
        tvInverterPowerValueUnit.setVisibility(View.GONE);
        tvPowerGrid.setTextColor(getColor(R.color.white));
        tvPowerGridValue.setText(String.format("%s", "--"));
        tvPowerGridValueUnit.setVisibility(View.GONE);
        tvLoadPower.setTextColor(getColor(R.color.white));
        tvLoadPowerValue.setText(String.format("%s", "--"));
        tvLoadPowerValueUnit.setVisibility(View.GONE);
        ivLoadPower.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load_pv));
        tvDailyPowerGeneration.setTextColor(getColor(R.color.white));
        tvDailyPowerGenerationValue.setText(String.format("%s", "--"));
        tvDailyPowerGenerationValueUnit.setVisibility(View.GONE);
        tvDailyYield.setTextColor(getColor(R.color.white));
        tvDailyYieldValue.setText(String.format("%s", "--"));
        tvDailyYieldValueUnit.setVisibility(View.GONE);
        tvTotalPurchasedElectricity.setTextColor(getColor(R.color.white));
        tvTotalPurchasedElectricityValue.setText(String.format("%s", "--"));
        tvTotalPurchasedElectricityValueUnit.setVisibility(View.GONE);
        tvTotalSellElectricity.setTextColor(getColor(R.color.white));
        tvTotalSellElectricityValue.setText(String.format("%s", "--"));
        tvTotalSellElectricityValueUnit.setVisibility(View.GONE);
        tvTotalPowerGenerationCapacity.setTextColor(getColor(R.color.white));
        tvTotalPowerGenerationCapacityValue.setText(String.format("%s", "--"));
        tvTotalPowerGenerationCapacityValueUnit.setVisibility(View.GONE);
        tvLoadPowerNew.setTextColor(getColor(R.color.white));
        tvLoadPowerValueNew.setText(String.format("%s", "--"));
        tvLoadPowerValueNewUnit.setVisibility(View.GONE);
        ivLoadPowerNew.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_load_pv));
        tvDailyPowerGenerationNew.setTextColor(getColor(R.color.white));
        tvDailyPowerGenerationValueNew.setText(String.format("%s", "--"));
        tvDailyPowerGenerationValueNewUnit.setVisibility(View.GONE);
        tvDailyYieldNew.setTextColor(getColor(R.color.white));
        tvDailyYieldValueNew.setText(String.format("%s", "--"));
        tvDailyYieldValueNewUnit.setVisibility(View.GONE);
        tvTotalPowerGenerationCapacityNew.setTextColor(getColor(R.color.white));
        tvTotalPowerGenerationCapacityValueNew.setText(String.format("%s", "--"));
        tvTotalPowerGenerationCapacityValueNewUnit.setVisibility(View.GONE);
    }

    /**
     * 请求网络
     */
    private void requestData() {
        //旋转动画
        MyUtil.setAnimationRote(ivRefresh);
        //获取设备信息
        mPresenter.getData(this, 105, devaddr, devcode, pn, sn);
    }

    @Override
    public MicroInverterPVModel setModel() {
        return new MicroInverterPVModel();
    }

    @Override
    public void onDataBack(int type, Object... objects) {
        switch (type) {
            case 79:
                //报警数量查询
                BaseInfo sendLogin = (BaseInfo) objects[0];
                // On failure the server message is toasted and the alarm icon keeps its current
                // image. On success, a total above 0 switches to ic_alarm, and 0 or less restores
                // ic_alarm_normal.
                if (sendLogin.code == 0) {
                    AlarmInfo info = (AlarmInfo) sendLogin.data;
                    if (info.total > 0) {
                        ivAlarm.setImageResource(R.drawable.ic_alarm);
                    } else {
                        ivAlarm.setImageResource(R.drawable.ic_alarm_normal);
                    }
                } else {
                    showToast(sendLogin.message);
                }
                break;
            // The local variable shadows the field of the same name. The field is replaced only by
            // a non-null reply with code 0, yet refreshMicroInfoData always runs, so a failed
            // reply re-applies the layout choice from the previously stored data.
            case 111:
                //获取微逆实时数据
                MicroInverterPVInfo queryMicroInfo = (MicroInverterPVInfo) objects[0];
                if (queryMicroInfo != null) {
                    if (queryMicroInfo.getCode() == 0) {
                        this.queryMicroInfo = queryMicroInfo;
                    }
                }
                refreshMicroInfoData();
                break;
            // This is the only place the other five requests are issued. If the device-info call
            // fails, the page keeps its Intent-based state, shows errorMessage (not message, as
            // type 79 does), and nothing else is loaded.
            case 105:
                V2BaseInfo v2BaseInfo = (V2BaseInfo) objects[0];
                if (v2BaseInfo.code == 0) {
                    //设置用户设备相关信息
                    DeviceListInfo.DeviceItemInfo deviceItemInfo = (DeviceListInfo.DeviceItemInfo) v2BaseInfo.data;
                    tvTitle.setText(deviceItemInfo.deviceName);
                    // The server status and image URL now replace the Intent's initial status,
                    // including the offline blanking when the status is 0.
                    setDeviceStatus(deviceItemInfo.deviceStatus, deviceItemInfo.imgUrl);
                    bizType = deviceItemInfo.bizType;
                    // The device item is published to the application-wide holder before the
                    // follow-up requests are made, and grantType is stored for the settings entry
                    // of the popup.
                    SmartLinkApplication.getFrameApplication().setDeviceInfo(deviceItemInfo);
                    grantType = deviceItemInfo.grantType;

                    //获取设备详情
                    mPresenter.getData(this, 108, devaddr, devcode, pn, sn, date);
                    //查询报警数量
                    mPresenter.getData(this, 79, page, sn, "false", pn, devcode, devaddr);
                    //查询逆变器相关数据
                    mPresenter.getData(this, 107, devaddr, devcode, pn, sn);
                    //查询经济能效
                    mPresenter.getData(this, 109, devaddr, devcode, pn, sn, date);
                    //获取设备实时数据
                    mPresenter.getData(this, 111, devaddr, devcode, pn, sn, date);
                } else {
                    showToast(v2BaseInfo.errorMessage);
                }
                break;
            // Handled like 111: only a non-null reply with code 0 replaces the stored flow data,
            // and the flow section is redrawn in every case.
            case 107:
                //查询逆变器相关数据
                MicroInverterPVEnergyFlowInfo queryMicroInverterInfo = (MicroInverterPVEnergyFlowInfo) objects[0];
                if (queryMicroInverterInfo != null) {
                    if (queryMicroInverterInfo.getCode() == 0) {
                        this.queryMicroInverterInfo = queryMicroInverterInfo;
                    }
                }
                refreshEnergyFlowData();
                break;
            case 109:
                //查询经济能效
                V2BaseInfo dayEconomizeSumInfo = (V2BaseInfo) objects[0];
                // The data field is cast without its own null check, so a successful reply with
                // null data makes the stored field null, and refreshMaturityData then skips all
                // its updates.
                if (dayEconomizeSumInfo != null && dayEconomizeSumInfo.code == 0) {
                    this.dayEconomizeSumInfo = (DayEconomizeSumInfo) dayEconomizeSumInfo.data;
                }
                refreshMaturityData();
                break;
            case 108:
                //设备详情数据
                V2BaseInfo sendEnergy = (V2BaseInfo) objects[0];
                // Same pattern as 109; afterwards control runs into default, which only breaks, so
                // the result is the same as with a break here.
                if (sendEnergy != null && sendEnergy.code == 0) {
                    energyDetailInfo = (EnergyDetailInfo) sendEnergy.data;
                }
                refreshEnergyDetailData();
            default:
                break;
        }
    }

    /**
     * Inflates a new drawable for animId, casts it to AnimationDrawable and starts it. animId must
     * name an animation-list drawable or the cast throws. Setting a static drawable on the same
     * view later, as refreshEnergyFlowData does first, stops the flow animation.
     */
    private void setFlowAnim(int animId, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(MicroInverterPVActivity.this, animId));
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        drawable.start();
    }

    private void refreshMicroInfoData() {
        // queryMicroInfo is only ever replaced by non-null replies, so this check matters only for
        // its starting value. Any null along data, pars and gd_, or an empty gd_, picks the
        // no-grid layout. Example: pars.gd_ empty gives setDeviceState(false), which hides the
        // grid card and shows the "New" cards.
        if (queryMicroInfo != null) {
            MicroInverterPVInfo.DataDTO data = queryMicroInfo.getData();
            if (data != null) {
                if (data.pars != null) {
                    if (!EmptyUtils.isEmpty(data.pars.gd_)) {
                        setDeviceState(true);
                    } else {
                        setDeviceState(false);
                    }
                } else {
                    setDeviceState(false);
                }
            } else {
                setDeviceState(false);
            }
        }
    }

    /**
     * 设置微逆相关数据
     */
    private void refreshEnergyFlowData() {
        //设置流向默认图标
        ivSolarInverter.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_socket_inverter_pv_default));
        // All four flow lines are reset to static defaults first (the solar line is reset on the
        // line above), so a status that no longer animates does not keep the previous animation
        // running.
        ivInverterLoad.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_inverter_load_pv_default));
        ivInverterLoadNew.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_socket_inverter_pv_default));
        ivInverterPowerGrid.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_inverter_power_grid_pv_default));
        // The else branch blanks the page through setOfflineDevice. When the stored data is null
        // or its status is 0, only the resets above take effect and the value texts keep what they
        // showed before.
        if (queryMicroInverterInfo != null) {
            MicroInverterPVEnergyFlowInfo.DataDTO data = queryMicroInverterInfo.getData();
            if (data != null && data.status != 0) {
                // Only the first element of each status list is read; further entries are ignored.
                if (!EmptyUtils.isEmpty(data.pv_status)) {
                    MicroInverterPVEnergyFlowInfo.DataDTO.PvStatusDTO pvStatusDTO = data.pv_status.get(0);
                    // An empty val shows as "--" and any other val is passed through
                    // StringUtils.subZeroAndDot. The unit view is hidden and cleared when the unit
                    // is empty, so a value like "--" never appears with a stale unit beside it.
                    tvSolarEnergyPowerValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(pvStatusDTO.val) ? "--" : pvStatusDTO.val)));
                    tvSolarEnergyPowerValueUnit.setVisibility(EmptyUtils.isEmpty(pvStatusDTO.unit) ? View.GONE : View.VISIBLE);
                    tvSolarEnergyPowerValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(pvStatusDTO.unit) ? "" : pvStatusDTO.unit));
                    // 0 keeps the static line, 1 starts the downward solar-to-inverter animation
                    // and 2 only sets the panel icon. Any other value leaves the default line and
                    // whatever panel icon was shown before, which may be the offline one.
                    switch (pvStatusDTO.status) {
                        case 0:
                            //字符状态暂无内容
                            ivSolarInverter.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_socket_inverter_pv_default));
                            ivSolarEnergyPower.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_solar_panel));
                            break;
                        case 1:
                            //平-下
                            setFlowAnim(R.drawable.animation_v_line_down_pv_flow, ivSolarInverter);
                            ivSolarEnergyPower.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_solar_panel));
                            break;
                        case 2:
                            //太阳能板图标图标
                            ivSolarEnergyPower.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_solar_panel));
                            break;
                    }
                }
                if (!EmptyUtils.isEmpty(data.bc_status)) {
                    MicroInverterPVEnergyFlowInfo.DataDTO.BcStatusDTO bcStatusDTO = data.bc_status.get(0);
                    // The same load value and unit are written to both layouts, so the load card
                    // shows correct data whichever layout setDeviceState picked.
                    tvLoadPowerValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(bcStatusDTO.val) ? "--" : bcStatusDTO.val)));
                    tvLoadPowerValueUnit.setVisibility(EmptyUtils.isEmpty(bcStatusDTO.unit) ? View.GONE : View.VISIBLE);
                    tvLoadPowerValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(bcStatusDTO.unit) ? "" : bcStatusDTO.unit));
                    tvLoadPowerValueNew.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(bcStatusDTO.val) ? "--" : bcStatusDTO.val)));
                    tvLoadPowerValueNewUnit.setVisibility(EmptyUtils.isEmpty(bcStatusDTO.unit) ? View.GONE : View.VISIBLE);
                    tvLoadPowerValueNewUnit.setText(String.format("%s", EmptyUtils.isEmpty(bcStatusDTO.unit) ? "" : bcStatusDTO.unit));

                    // One status drives the flow lines of both layouts: -1 plays the downward
                    // inverter-to-load animations, 1 the upward ones, 0 restores the static images
                    // and 2 only sets the load icons. Example: -1 puts
                    // animation_right_down_pv_flow on the grid layout's line and
                    // animation_v_line_down_pv_flow on the other layout's line.
                    switch (bcStatusDTO.status) {
                        case -1:
                            //字符状态逆变器 -》cd-》负载
                            setFlowAnim(R.drawable.animation_right_down_pv_flow, ivInverterLoad);
                            setFlowAnim(R.drawable.animation_v_line_down_pv_flow, ivInverterLoadNew);
                            ivLoadPower.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_load_pv));
                            ivLoadPowerNew.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_load_pv));
                            break;
                        case 0:
                            //字符状态暂无内容
                            ivInverterLoad.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_inverter_load_pv_default));
                            ivInverterLoadNew.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_socket_inverter_pv_default));
                            break;
                        case 1:
                            //平-上
                            setFlowAnim(R.drawable.animation_right_up_pv_flow, ivInverterLoad);
                            setFlowAnim(R.drawable.animation_v_line_up_pv_flow, ivInverterLoadNew);
                            break;
                        case 2:
                            //负载图标
                            ivLoadPower.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_load_pv));
                            ivLoadPowerNew.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_load_pv));
                            break;
                    }
                }
                if (!EmptyUtils.isEmpty(data.gd_status)) {
                    MicroInverterPVEnergyFlowInfo.DataDTO.GdStatusDTO gdStatusDTO = data.gd_status.get(0);
                    tvPowerGridValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(gdStatusDTO.val) ? "--" : gdStatusDTO.val)));
                    tvPowerGridValueUnit.setVisibility(EmptyUtils.isEmpty(gdStatusDTO.unit) ? View.GONE : View.VISIBLE);
                    tvPowerGridValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(gdStatusDTO.unit) ? "" : gdStatusDTO.unit));
                    // Only the grid layout has this line. -1 plays animation_left_down_pv_flow and
                    // 1 plays animation_left_up_pv_flow, both also setting the grid icon; 0
                    // restores the static line and 2 sets only the icon.
                    switch (gdStatusDTO.status) {
                        case -1:
                            //字符状态电网 -》cd-》逆变器
                            setFlowAnim(R.drawable.animation_left_down_pv_flow, ivInverterPowerGrid);
                            ivPowerGrid.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_power_grid_pv));
                            break;
                        case 0:
                            //字符状态暂无内容
                            ivInverterPowerGrid.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_inverter_power_grid_pv_default));
                            break;
                        case 1:
                            //平-上
                            setFlowAnim(R.drawable.animation_left_up_pv_flow, ivInverterPowerGrid);
                            ivPowerGrid.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_power_grid_pv));
                            break;
                        case 2:
                            //电网图标
                            ivPowerGrid.setImageDrawable(AppCompatResources.getDrawable(MicroInverterPVActivity.this, R.drawable.ic_power_grid_pv));

                            break;
                    }
                }
                // The inverter shows only a value and unit; no icon or flow line depends on its
                // status.
                if (!EmptyUtils.isEmpty(data.mi_status)) {
                    MicroInverterPVEnergyFlowInfo.DataDTO.SyStatusDTO syStatusDTO = data.mi_status.get(0);
                    tvInverterPowerValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(syStatusDTO.val) ? "--" : syStatusDTO.val)));
                    tvInverterPowerValueUnit.setVisibility(EmptyUtils.isEmpty(syStatusDTO.unit) ? View.GONE : View.VISIBLE);
                    tvInverterPowerValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(syStatusDTO.unit) ? "" : syStatusDTO.unit));
                }
            }
        } else {
            setOfflineDevice();
        }
    }

    /**
     * 显示当日收益
     */
    private void refreshMaturityData() {
        // Skipped entirely when the last successful reply carried null data, so the income views
        // keep their previous text.
        if (dayEconomizeSumInfo != null) {
            // String.valueOf turns a null money into the text "null", which is why the check below
            // also treats "null" as missing. Example: getMoney() returns null, the string becomes
            // "null", and the view shows "--".
            String money = String.valueOf(dayEconomizeSumInfo.getMoney());
            String currency = String.valueOf(dayEconomizeSumInfo.getCurrency());
            this.tvDailyYieldValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(money) || "null".equals(money) ? "--" : money)));
            //金额判断空的时候不显示
            this.tvDailyYieldValueUnit.setVisibility(EmptyUtils.isEmpty(dayEconomizeSumInfo.getCurrency()) ? View.GONE : View.VISIBLE);
            // Visibility is decided from the raw getCurrency value, while the text comes from the
            // String.valueOf copy, which reads "null" for a null currency; in that case the unit
            // is hidden, so that text is never seen.
            this.tvDailyYieldValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(currency) ? "" : currency));
            // The same money and currency are written to the no-grid layout's income card so both
            // layouts stay in step.
            this.tvDailyYieldValueNew.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(money) || "null".equals(money) ? "--" : money)));
            //金额判断空的时候不显示
            this.tvDailyYieldValueNewUnit.setVisibility(EmptyUtils.isEmpty(dayEconomizeSumInfo.getCurrency()) ? View.GONE : View.VISIBLE);
            this.tvDailyYieldValueNewUnit.setText(String.format("%s", EmptyUtils.isEmpty(currency) ? "" : currency));
        }
    }

    /**
     * 显示发电量数据
     */
    private void refreshEnergyDetailData() {
        // energyDetailInfo is null only after a successful 108 reply with null data; in that case
        // no generation or total views are updated.
        if (energyDetailInfo != null) {
            //今日发电
            this.tvDailyPowerGenerationValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyDay()) ? "--" : energyDetailInfo.getEnergyDay())));
            //今日发电单位 判断空的时候不显示
            this.tvDailyPowerGenerationValueUnit.setVisibility(EmptyUtils.isEmpty(energyDetailInfo.getEnergyDayUnit()) ? View.GONE : View.VISIBLE);
            //今日发电单位
            this.tvDailyPowerGenerationValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyDayUnit()) ? "" : energyDetailInfo.getEnergyDayUnit()));
            //累计购电
            this.tvTotalPurchasedElectricityValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getBuyEnergyTotal()) ? "--" : energyDetailInfo.getBuyEnergyTotal())));
            //累计购电电单位 判断空的时候不显示
            this.tvTotalPurchasedElectricityValueUnit.setVisibility(EmptyUtils.isEmpty(energyDetailInfo.getBuyEnergyTotalUnit()) ? View.GONE : View.VISIBLE);
            //累计购电电单位
            this.tvTotalPurchasedElectricityValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getBuyEnergyTotalUnit()) ? "" : energyDetailInfo.getBuyEnergyTotalUnit()));
            //累计售电
            this.tvTotalSellElectricityValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getSellEnergyTotal()) ? "--" : energyDetailInfo.getSellEnergyTotal())));
            //累计售电单位 判断空的时候不显示
            this.tvTotalSellElectricityValueUnit.setVisibility(EmptyUtils.isEmpty(energyDetailInfo.getSellEnergyTotalUnit()) ? View.GONE : View.VISIBLE);
            //累计售电单位
            this.tvTotalSellElectricityValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getSellEnergyTotalUnit()) ? "" : energyDetailInfo.getSellEnergyTotalUnit()));
            //累计发电量
            this.tvTotalPowerGenerationCapacityValue.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotal()) ? "--" : energyDetailInfo.getEnergyTotal())));
            //累计发电量单位 判断空的时候不显示
            this.tvTotalPowerGenerationCapacityValueUnit.setVisibility(EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotalUnit()) ? View.GONE : View.VISIBLE);
            //累计发电量单位
            this.tvTotalPowerGenerationCapacityValueUnit.setText(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotalUnit()) ? "" : energyDetailInfo.getEnergyTotalUnit()));
            //今日发电
            this.tvDailyPowerGenerationValueNew.setText(StringUtils.subZeroAndDot(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyDay()) ? "--" : energyDetailInfo.getEnergyDay())));
            //今日发电单位 判断空的时候不显示
            this.tvDailyPowerGenerationValueNewUnit.setVisibility(EmptyUtils.isEmpty(energyDetailInfo.getEnergyDayUnit()) ? View.GONE : View.VISIBLE);
            //今日发电单位
            this.tvDailyPowerGenerationValueNewUnit.setText(String.format("%s", EmptyUtils.isEmpty(energyDetailInfo.getEnergyDayUnit()) ? "" : energyDetailInfo.getEnergyDayUnit()));
            //累计发电量
            this.tvTotalPowerGenerationCapacityValueNew.setText(StringUtils.subZeroAndDot(String.format("%s", !EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotal()) ? energyDetailInfo.getEnergyTotal() : "--")));
            //累计发电量单位 判断空的时候不显示
            this.tvTotalPowerGenerationCapacityValueNewUnit.setVisibility(!EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotalUnit()) ? View.VISIBLE : View.GONE);
            //累计发电量单位
            this.tvTotalPowerGenerationCapacityValueNewUnit.setText(String.format("%s", !EmptyUtils.isEmpty(energyDetailInfo.getEnergyTotalUnit()) ? energyDetailInfo.getEnergyTotalUnit() : ""));
        }
    }

    //设备状态
    private void setDeviceStatus(int deviceStatus, String imgUrl) {
        //设置设备图标
        GlideUtil.loadImage(ivInverterPower, BitmapUtil.getImgUrl(imgUrl), R.drawable.ic_inverter);
        // The Glide call above loads the server image URL into the inverter icon, with ic_inverter
        // as the placeholder. Status 0 also dims the inverter label and blanks all values;
        // statuses 1 to 4 set their own badge text, background and white label. Any other status
        // leaves the badge as it was.
        switch (deviceStatus) {
            case 0:
                tvOnlineState.setText(getString(R.string.is_china_14));
                tvOnlineState.setBackgroundResource(R.drawable.bg_offline_status);
                tvInverterPower.setTextColor(getColor(R.color.white_7f));
                //设置离线设备数据
                setOfflineDevice();
                break;
            case 1:
                tvOnlineState.setText(getString(R.string.is_china_13));
                tvOnlineState.setBackgroundResource(R.drawable.bg_28c79c_online_status);
                tvInverterPower.setTextColor(getColor(R.color.white));
                break;
            case 2:
                tvOnlineState.setText(getString(R.string.is_china_18));
                tvOnlineState.setBackgroundResource(R.drawable.bg_alarms_status);
                tvInverterPower.setTextColor(getColor(R.color.white));
                break;
            case 3:
                tvOnlineState.setText(getString(R.string.is_china_17));
                tvOnlineState.setBackgroundResource(R.drawable.bg_await_status);
                tvInverterPower.setTextColor(getColor(R.color.white));
                break;
            case 4:
                tvOnlineState.setText(getString(R.string.is_china_15));
                tvOnlineState.setBackgroundResource(R.drawable.bg_remind_status);
                tvInverterPower.setTextColor(getColor(R.color.white));
                break;
        }
    }

    /**
     * Views are told apart by id. Several ids share a case, so cards of both layouts that stand
     * for the same data open the same screen.
     */
    @Override
    public void onClick(View v) {
        /**插桩代码Start*/MethodInfo.onClickEventEnter(v, this);/**插桩代码End*/
        Intent intent;
        switch (v.getId()) {
            // Both load cards open the details screen with the localized load label as DEVICE_TYPE
            // plus the device identity.
            case R.id.cl_load_power:
            case R.id.cl_load_power_new:
                intent = new Intent();
                intent.setClass(MicroInverterPVActivity.this, MicroInverterPVDeviceDetailsActivity.class);
                intent.putExtra(DEVICE_TYPE, getString(R.string.load));   //负载
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                startActivity(intent);
                break;
            // All generation and total entries open the statistics chart, which also receives
            // bizType; that is 0 if the 105 reply has not arrived.
            case R.id.iv_daily_power_generation:
            case R.id.iv_daily_power_generation_new:
            case R.id.ll_daily_power_generation:
            case R.id.ll_daily_power_generation_new:
            case R.id.cl_total_power_generating_capacity:
            case R.id.ll_total_electricity:
                intent = new Intent(MicroInverterPVActivity.this, MicroInverterPVStatisticalChartActivity.class);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                intent.putExtra("bizType", bizType);
                startActivity(intent);
                break;
            // The alarm icon opens the alarm list for this device, whatever the badge image
            // currently shows.
            case R.id.iv_alarm:
                //告警数量
                intent = new Intent(MicroInverterPVActivity.this, MicroInverterPVAlarmActivity.class);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            // The popup is built again on each tap from the current list, so its entries match the
            // permissions read in setUpData.
            case R.id.iv_more:
                //更多控制
                MoreDataAttachPopupView customAttachPopup = new MoreDataAttachPopupView(ivMore.getContext(), list, (adapter, view, position) -> {
                    Intent popupIntent;
                    // Choosing by label text keeps each entry tied to its screen however many
                    // entries the permissions produced. A label that matches none of the four
                    // returns -1, and no case runs.
                    switch (popupEntryIndex(list.get(position))) {
                        case 0:
                            //设备设置
                            popupIntent = new Intent(MicroInverterPVActivity.this, MicroInverterPVDeviceSetupActivity.class);
                            popupIntent.putExtra("pn", pn);
                            popupIntent.putExtra("sn", sn);
                            popupIntent.putExtra("devcode", devcode);
                            popupIntent.putExtra("devaddr", devaddr);
                            popupIntent.putExtra("grantType", grantType);
                            startActivity(popupIntent);
                            break;
                        case 1:
                            //设备控制
                            QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
                            // The web control page gets the stored session values, the language,
                            // the account role (0 when not stored) and the device identity as
                            // query parameters. The base comes from UrlConstant.isControlUrl()
                            // followed by the "/#/home/?" route, and mode is always dark.
                            String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                            String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                            String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
                            String i18n = LanguageUtil.getI18n(); //多语言
                            Integer role = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0); //角色
                            String webUrl = UrlConstant.isControlUrl() + "/#/home/?" +
                                    "token=" + token +
                                    "&secret=" + secret +
                                    "&auth=" + auth +
                                    "&app=Android" +
                                    "&project=IOT" +
                                    "&mode=dark" +
                                    "&lang=" + i18n +
                                    "&role=" + role +
                                    "&pn=" + pn +
                                    "&sn=" + sn +
                                    "&devcode=" + devcode +
                                    "&devaddr=" + devaddr;

                            // The finished URL is handed to the web screen under the WebUrl extra.
                            popupIntent = new Intent(MicroInverterPVActivity.this, DeviceDetailsWebActivity.class);
                            popupIntent.putExtra("WebUrl", webUrl);
                            startActivity(popupIntent);
                            break;
                        case 2:
                            //设备日志
                            popupIntent = new Intent(MicroInverterPVActivity.this, DeviceLogActivity.class);
                            // The log screen takes a single joined string in the order sn, pn,
                            // devaddr, devcode with no separator. Example: sn "A1", pn "P9",
                            // devaddr 1 and devcode 2 give "A1P912".
                            popupIntent.putExtra("pnSnAddressPl", sn +
                                    pn +
                                    devaddr +
                                    devcode);
                            startActivity(popupIntent);
                            break;
                        // The debug entry opens the debug screen with the same four identity
                        // extras as the details screens.
                        case 3:
                            popupIntent = new Intent(MicroInverterPVActivity.this, DeviceDebugActivity.class);
                            popupIntent.putExtra("pn", pn);
                            popupIntent.putExtra("sn", sn);
                            popupIntent.putExtra("devcode", devcode);
                            popupIntent.putExtra("devaddr", devaddr);
                            startActivity(popupIntent);
                            break;
                    }
                });
                // The popup keeps the height it measures for itself, except that a single entry
                // forces 70 dp, converted to pixels by DensityUtil.
                int height = customAttachPopup.getHeight();
                if (list.size() == 1) {
                    height = DensityUtil.dip2px(this, 70);
                }
                // The popup is anchored to the more icon and shown with the height worked out
                // above.
                new XPopup.Builder(getBaseContext())
                        .atView(ivMore)
                        .popupHeight(height)
                        .asCustom(customAttachPopup)
                        .show();

                break;
            // The icon and the text of "more data" open the same screen.
            case R.id.iv_more_data:
            case R.id.tv_more_data:
                //更多数据
                intent = new Intent(MicroInverterPVActivity.this, MoreDataActivity.class);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                startActivity(intent);
                break;
            // The refresh icon reruns the whole chain, from the 105 device-info request through
            // all its follow-up requests.
            case R.id.iv_refresh:
                requestData();
                break;
            // The three remaining cards open the same details screen as the load cards, each with
            // its own localized DEVICE_TYPE label.
            case R.id.cl_solar_energy:
                intent = new Intent();
                intent.setClass(MicroInverterPVActivity.this, MicroInverterPVDeviceDetailsActivity.class);
                intent.putExtra(DEVICE_TYPE, getString(R.string.solar_energy));   //太阳能板
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                startActivity(intent);
                break;
            case R.id.cl_inverter_power:
                intent = new Intent();
                intent.setClass(MicroInverterPVActivity.this, MicroInverterPVDeviceDetailsActivity.class);
                intent.putExtra(DEVICE_TYPE, getString(R.string.ni_bian_qi));   //逆变器
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                startActivity(intent);
                break;
            case R.id.cl_power_grid:
                intent = new Intent();
                intent.setClass(MicroInverterPVActivity.this, MicroInverterPVDeviceDetailsActivity.class);
                intent.putExtra(DEVICE_TYPE, getString(R.string.power_grid));   //电网
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                startActivity(intent);
                break;
        }
        /**插桩代码Start*/MethodInfo.onClickEventEnd();/**插桩代码End*/
    }

    /**
     * Maps a popup label to the screen it opens: 0 setting, 1 control, 2 log, 3 debug.
     */
    private int popupEntryIndex(String label) {
        // Labels are compared with the strings from getString at tap time, which are the same
        // resources setUpData used to build the list, so they match while the locale is unchanged.
        // Example: the device-control text gives 1 and opens the web control screen.
        if (getString(R.string.device_setting).equals(label)) {
            return 0;
        }
        if (getString(R.string.device_control).equals(label)) {
            return 1;
        }
        if (getString(R.string.device_detail_log).equals(label)) {
            return 2;
        }
        if (getString(R.string.device_detail_shakedown_test).equals(label)) {
            return 3;
        }
        return -1;
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());   // *** RUM Agent埋点管理 *** //
        super.onStart();
        // Registering here and unregistering in onStop means skin changes are applied only while
        // the page is visible.
        skinManager = QMUISkinManager.defaultInstance(this);
        if (null != skinManager) {
            skinManager.register(this);
        }
        ActivityInfo.endStartTrace(this.getClass().getName());  // *** RUM Agent埋点管理 *** //
    }

    @Override
    protected void onStop() {
        // Undoes the registration made in onStart; the null check covers a stop without a matching
        // start.
        ActivityInfo.stopActivity(); // *** RUM Agent埋点管理 *** //
        super.onStop();
        if (null != skinManager) {
            skinManager.unRegister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared flag that every onResume sets, so other code sees it false once this
        // page is destroyed.
        Constants.isTdp = false;
        super.onDestroy();
    }

    /**
     * 给布局设置换肤
     */
    private void setPageSkin() {
        // One pooled builder is acquired, used for every view below and released at the end. Text
        // views get the Surface_PV color and icons get PV-specific source attributes, while cards
        // and the root get background attributes, and both layouts' views are included.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        QMUISkinHelper.setSkinValue(tvTitle, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTime, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvMoreData, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvSolarEnergyPower, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvSolarEnergyPowerValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvInverterPower, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvInverterPowerValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvPowerGrid, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvPowerGridValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvLoadPower, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvLoadPowerValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyPowerGeneration, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyPowerGenerationValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyYield, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyYieldValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalPurchasedElectricity, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalPurchasedElectricityValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalSellElectricity, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalSellElectricityValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalPowerGenerationCapacity, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalPowerGenerationCapacityValue, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvLoadPowerNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvLoadPowerValueNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyPowerGenerationNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyPowerGenerationValueNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyYieldNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvDailyYieldValueNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalPowerGenerationCapacityNew, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvTotalPowerGenerationCapacityValueNew, builder.textColor(R.attr.Surface_PV));
        // Icons in the title bar take their image from skin attributes, so they change with the
        // skin instead of using a fixed drawable.
        QMUISkinHelper.setSkinValue(ivBack, builder.src(R.attr.Icon_arrows_back_PV));
        QMUISkinHelper.setSkinValue(ivAlarm, builder.src(R.attr.Icon_alarm_PV));
        QMUISkinHelper.setSkinValue(ivMore, builder.src(R.attr.Icon_more_right_PV));
        QMUISkinHelper.setSkinValue(ivMoreData, builder.src(R.attr.Icon_arrows_right_PV));
        // The root takes On_background_PV and every card of both layouts takes Item_bg_PV, so
        // cards hidden by setDeviceState are already skinned when they appear.
        QMUISkinHelper.setSkinValue(clAll, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(clSolarEnergy, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clPowerGrid, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clLoadPower, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clDailyGenerationIncome, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(llTotalElectricity, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clLoadPowerNew, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clDailyGenerationIncomeNew, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(clTotalPowerGenerationCapacityNew, builder.background(R.attr.Item_bg_PV));
        // Returns the builder to its pool, so it must not be used after this line.
        builder.release();
    }
}
