/*
 * Runs a dashboard fragment with four server-fed panels and a weather card tied to the phone's
 * location. The panels are a project-statistics pie, a device-type pie, a running-status bar and a
 * per-period device-additions pager. Every load goes through mPresenter.getData with request code
 * 107, 108, 109 or 222, and each reply comes back through onDataBack, which switches on the same
 * code to fill the matching views. Weather follows one path: a permission check, then
 * initLocation, then onLocationChanged rounds the fix and requests code 222. The additions panel
 * keeps selectDate, the selected tab and the tvDate label in step, and it broadcasts each change
 * on EventBus.
 */
package com.calmeto.smartvalue.homepage.overview;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.newvalue.home.monitoring.WeatherWebActivity;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.homepage.HomePageModel;
import com.calmeto.smartvalue.homepage.adapter.DeviceAdditionsPageAdapter;
import com.calmeto.smartvalue.homepage.adapter.ProjectTypeAdapter;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.MyPieChartCustomMarkerView;
import com.calmeto.smartvalue.widget.PermissionPopWindow;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.DayMessageEvent;
import com.selrivia.datalibrary.DevTypeStatisticsBean;
import com.selrivia.datalibrary.DeviceStatusInfoBean;
import com.selrivia.datalibrary.ItemStatisticsData;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MonthYearTotalMessageEvent;
import com.selrivia.datalibrary.OverviewMarkerViewData;
import com.selrivia.datalibrary.ProjectTypeData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.datalibrary.V2WeatherInfo;
import com.selrivia.datalibrary.WeatherInfo;
import com.selrivia.frame10.bean.StatusStatisticsData;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.design.MyBarScaleMapLayout;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 总览
 */
public class TheTotalOverviewFragment extends BaseMvpFragment<HomePageModel> implements AMapLocationListener {

    /**
     * The drawable is replaced in onDataBack according to the skycon key of each successful
     * weather reply.
     */
    @BindView(R.id.iv_weather)// 天气图片icon
    ImageView weatherView;

    @BindView(R.id.tv_weather_number)// 温度
    TextView weatherNumber;

    @BindView(R.id.tv_weather_content)// 天气文字
    TextView weatherContent;

    /**
     * Shows the phone's clock at the moment a weather reply was handled, not a time sent by the
     * server.
     */
    @BindView(R.id.tv_weather_date)// 天气更新时间
    TextView weatherDate;

    /**
     * Also serves as state: the text "--" means there is no usable fix yet, and setDisPermissions
     * reads it to decide whether to retry location.
     */
    @BindView(R.id.tv_weather_location)// 城市
    TextView weatherLocation;

    @BindView(R.id.cl_weather)// 大的天气view控件
    ConstraintLayout weatherLayout;

    // 统计项目
    @BindView(R.id.pc_total_number_of_items)
    PieChart pcTotalNumberOfItems;

    /**
     * Besides showing the summed project count, this view is the handler used for the 200 ms
     * delayed EventBus posts in onViewClicked.
     */
    @BindView(R.id.tv_total_number_of_items)
    TextView tvTotalNumberOfItems;// 总项目数

    @BindView(R.id.rv_project_type)
    RecyclerView rvProjectType;

    /**
     * Shown when the device-type reply has an empty item list or a non-zero code.
     */
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;

    /**
     * Shown when the project-statistics reply is empty or fails; hiding it depends on a later
     * non-empty reply.
     */
    @BindView(R.id.ll_item_no_data)
    LinearLayout llItemNoData;

    // 统计设备
    @BindView(R.id.pc_device_count)
    PieChart pcDeviceCount;

    @BindView(R.id.rv_device_count)
    RecyclerView rvDeviceCount;

    @BindView(R.id.tv_device_count)
    TextView tvDeviceCount;

    // 设备运行实况
    @BindView(R.id.scale_map)
    MyBarScaleMapLayout scaleMap;

    // 设备新增情况
    @BindView(R.id.tab_device_new_situation)
    TabLayout tabDeviceNewSituation;

    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Enabled only while the selected period lies before the current day, month or year, so the
     * user cannot step past today.
     */
    @BindView(R.id.iv_date_select_right)
    ImageView ivDateSelectRight;

    @BindView(R.id.vp_device_additions)
    ViewPager2 vpDeviceAdditions;

    /**
     * Hidden only on the fourth tab, which has no period to pick or step through.
     */
    @BindView(R.id.ll_date_operation)
    LinearLayout llDateOperation;

    /**
     * Pull-to-refresh container; onDataBack calls finishRefresh on every reply, whatever its code.
     */
    @BindView(R.id.srl_overview)
    SmartRefreshLayout srlOverview;

    /**
     * Kept after the first build because onTabSelected changes its column type and builds a new
     * picker from it.
     */
    private TimePickerBuilder timePickerBuilder;
    /**
     * Replaced on every non-total tab selection, so it always matches the current tab's
     * granularity.
     */
    private TimePickerView pvOptions;
    /**
     * Anchor of the selected period; set to now in initDeviceNewSituation and on each tab change,
     * moved by addOrSubTime and by the picker callback.
     */
    private Date selectDate;

    @Override
    public HomePageModel setModel() {
        return new HomePageModel();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_the_total_overview;
    }

    /**
     * initTimePicker runs before initDeviceNewSituation because later tab selections rebuild the
     * picker from timePickerBuilder.
     */
    @Override
    public void setUpView() {
        // 统计项目图表初始化
        initTotalNumberOfItemsChart();
        // 统计设备图表初始化
        initDeviceCountChart();
        //时间选择器初始化
        initTimePicker();
        // 设备新增情况 初始化
        initDeviceNewSituation();
        // Pull-to-refresh repeats the three statistics requests; their replies all land in
        // onDataBack, which stops the refresh animation.
        srlOverview.setOnRefreshListener(refreshlayout -> {
            // 刷新统计项目
            mPresenter.getData(requireContext(), 107);
            // 刷新统计设备
            mPresenter.getData(requireContext(), 108);
            // 刷新设备运行实况
            mPresenter.getData(requireContext(), 109);
            // 获取天气
            if (latitudeDecimal != null && longitudeDecimal != null) {
                // Weather is only re-requested once onLocationChanged has produced rounded
                // coordinates; before the first fix both decimals are null and this is skipped.
                mPresenter.getData(requireContext(), 222, latitudeDecimal.doubleValue(), longitudeDecimal.doubleValue(), 0, userId);
            }
        });
        // The launcher is registered only on API 24 and above because the callback uses
        // Map.getOrDefault, which older platforms lack; below that locationPermissionRequest stays
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationPermissionRequest = registerForActivityResult(new ActivityResultContracts
                    .RequestMultiplePermissions(), result -> {
                // The result map is keyed by permission name; a missing key defaults to false, so
                // an absent entry counts as denied.
                Boolean fineLocationGranted = result.getOrDefault(
                        Manifest.permission.ACCESS_FINE_LOCATION, false);
                Boolean coarseLocationGranted = result.getOrDefault(
                        Manifest.permission.ACCESS_COARSE_LOCATION, false);
                // Either a fine or a coarse grant is enough to start locating.
                if (fineLocationGranted != null && fineLocationGranted) {
                    initLocation();
                } else if (coarseLocationGranted != null && coarseLocationGranted) {
                    initLocation();
                } else {
                    // Shown when both permissions are refused; setCancelable(false) forces a
                    // choice between dismissing and opening the system location settings.
                    new AlertDialog.Builder(requireContext()).setTitle(getString(R.string.ti_shi)).setMessage(getString(R.string.phone_request_location))
                            .setNegativeButton(getString(R.string.No), (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> {
                                dialog.dismiss();
                                // An exception while opening the settings screen is swallowed, so
                                // the dialog simply closes if no such screen can be started.
                                try {
                                    Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // Started through the hosting activity with request code
                                    // 1000002, the same code onActivityResult checks before
                                    // retrying location.
                                    requireActivity().startActivityForResult(mIntent, 1000002);
                                } catch (Exception e) {
                                }
                            }).setCancelable(false).show();
                }
            });
        }
        // The user id comes from the stored LoginInfo under the key built from
        // Constants.DEADER_USER, falling back to SpConfig.LOGIN_USER; if neither exists userId
        // stays 0.
        LoginInfo user = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (user != null) {
            // Integer.parseInt throws NumberFormatException if the stored userId is not a plain
            // integer, and nothing here catches it.
            userId = Integer.parseInt(user.userId);
        } else {
            LoginInfo registerUser = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (registerUser != null) {
                userId = Integer.parseInt(registerUser.userId);
            }
        }
    }

    private void initTimePicker() {
        // The picker callback stores the chosen date and routes it through setConversionTime, so a
        // date picked by hand and one reached with the arrows follow the same path.
        timePickerBuilder = new TimePickerBuilder(requireContext(), (date, v) -> {
            selectDate = date;
            setConversionTime(date);
        });
        String year = requireContext().getString(R.string.year);
        String month = requireContext().getString(R.string.month);
        String day = requireContext().getString(R.string.day);
        String hour = requireContext().getString(R.string.hour);
        String min = requireContext().getString(R.string.minute);
        String sec = requireContext().getString(R.string.second);
        // The six flags cover year, month, day, hour, minute and second; only the first three
        // start on, to match the day tab that is selected first.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).setLabel(year, month, day, hour, min, sec).setDate(Calendar.getInstance());
        timePickerBuilder.setCancelText(requireActivity().getString(R.string.cancel)).setSubmitText(requireActivity().getString(R.string.confirm));
        // A null start and a current-time end cap the picker at today, so no future period can be
        // picked.
        timePickerBuilder.setRangDate(null, Calendar.getInstance());
        pvOptions = timePickerBuilder.build();
    }

    // 根据当前日期选择判断右侧按钮状态
    // 如果当前选择日期为当前日/月/年，那么就禁用右侧按钮
    private void setConversionTime(Date date) {
        // Both the chosen and the current time are split with DateUtil.getTimes, and the first one
        // to three fields are compared, depending on the tab's granularity.
        int[] times = DateUtil.getTimes(date.getTime());
        int[] currentTimes = DateUtil.getTimes(System.currentTimeMillis());
        // Tab positions 0, 1 and 2 mean day, month and year, in the order tabs are added in
        // initDeviceNewSituation.
        int currentArrowState = tabDeviceNewSituation.getSelectedTabPosition();
        boolean flag = false;
        if (currentArrowState == 0) {
            // The fields are joined with dashes and no padding, so single-digit fields 3 and 5
            // after the year appear as "-3-5".
            tvDate.setText(times[0] + "-" + times[1] + "-" + times[2]);
            if (currentTimes[0] == times[0] && currentTimes[1] == times[1] && currentTimes[2] == times[2]) {
                flag = true;
            } else {
                flag = false;
            }
        } else if (currentArrowState == 1) {
            tvDate.setText(times[0] + "-" + times[1]);
            if (currentTimes[0] == times[0] && currentTimes[1] == times[1]) {
                flag = true;
            } else {
                flag = false;
            }
        } else if (currentArrowState == 2) {
            tvDate.setText(times[0] + "");
            if (currentTimes[0] == times[0]) {
                flag = true;
            } else {
                flag = false;
            }
        }
        // The day tab posts DayMessageEvent with the label; the other tabs post
        // MonthYearTotalMessageEvent carrying the tab position and the label.
        if (currentArrowState == 0) {
            EventBus.getDefault().post(new DayMessageEvent(tvDate.getText().toString()));
        } else {
            EventBus.getDefault().post(new MonthYearTotalMessageEvent(currentArrowState, tvDate.getText().toString()));
        }
        // flag true means the selected period is the current one; the arrow is then disabled and
        // given the same drawable onTabSelected uses for that state.
        ivDateSelectRight.setImageDrawable(AppCompatResources.getDrawable(requireContext(), flag ? R.drawable.ic_date_select_right_arrow : R.drawable.ic_date_select_right_arrow_grey));
        ivDateSelectRight.setEnabled(!flag);
    }

    /**
     * City plus district from the last successful fix, passed to the weather detail page or
     * replaced by "--" when empty.
     */
    private String location;
    private AMapLocationClient locationClient;
    /**
     * Raw coordinates of the last successful fix; the rounded decimals below are what get sent.
     */
    private double longitude, latitude;
    /**
     * Null until the first successful fix; the refresh listener and the weather click both test
     * these before use.
     */
    private BigDecimal longitudeDecimal;
    private BigDecimal latitudeDecimal;
    /**
     * Stays 0 when no stored login is found in setUpView.
     */
    private int userId;
    /**
     * Registered only on API 24 and above; setDisPermissions launches it only behind the same
     * version check.
     */
    private ActivityResultLauncher locationPermissionRequest;

    /**
     * Every time the fragment resumes, the three statistics requests are re-issued, and location
     * starts again only if fine location is already granted, so no prompt appears here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 刷新统计项目
        mPresenter.getData(requireContext(), 107);
        // 刷新统计设备
        mPresenter.getData(requireContext(), 108);
        // 刷新设备运行实况
        mPresenter.getData(requireContext(), 109);
        // 判断是否已经给予权限，如果已经给予权限的话则开启定位并且请求天气
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The placeholder is set before locating, so a failed fix leaves "--" and a later tap
            // on the city label retries.
            weatherLocation.setText("--");
            initLocation();
        }
    }

    /**
     * Marks a location attempt the user started, from the city label; onLocationChanged shows the
     * go-to-settings dialog on failure only when this is set, then clears it so the dialog appears
     * once per attempt.
     */
    private boolean isShowDisPermissions = false;

    /**
     * One handler for all bound clicks; each case is keyed by the clicked view id.
     */
    @OnClick({R.id.ll_total_number_of_items, R.id.ll_device_count, R.id.ll_select_date, R.id.iv_date_select_left, R.id.iv_date_select_right, R.id.cl_weather, R.id.tv_weather_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_date_select_left: {// 设备新增中减日期
                // Step back one unit of the current tab's granularity; addOrSubTime picks the
                // Calendar field.
                addOrSubTime(-1);
                break;
            }
            case R.id.iv_date_select_right: {// 设备新增中加日期
                addOrSubTime(1);
                break;
            }
            // Switches the main activity to the item with index 1, then posts after a delay so the
            // event follows the switch.
            case R.id.ll_total_number_of_items: {// 统计项目跳转项目管理
                ((NewMainActivity) requireActivity()).setSelectedItemId(1);
                // 延时200毫秒发送切换事件
                tvTotalNumberOfItems.postDelayed(() -> {
                    // false is sent from the project card and true from the device card below,
                    // under the same key.
                    EventBus.getDefault().post(new MessageEvent("is_device_or_project", false));
                }, 200);
                break;
            }
            case R.id.ll_device_count: {// 统计设备跳转设备管理页面
                ((NewMainActivity) requireActivity()).setSelectedItemId(1);
                // 延时200毫秒发送切换事件
                tvTotalNumberOfItems.postDelayed(() -> {
                    EventBus.getDefault().post(new MessageEvent("is_device_or_project", true));
                }, 200);
                break;
            }
            case R.id.ll_select_date: {//选择设备新增日期
                // selectDate is set in initDeviceNewSituation before any click can arrive, so the
                // picker always opens on the currently selected period.
                Calendar current = Calendar.getInstance();
                current.setTime(selectDate);
                pvOptions.setDate(current);
                pvOptions.show();
                break;
            }
            case R.id.cl_weather: {// 跳转到天气详情页面
                Intent intent = new Intent(requireActivity(), WeatherWebActivity.class);
                // -1.0 is passed for each coordinate when there is no fix yet, and "--" for an
                // empty location name.
                intent.putExtra("latitude", latitudeDecimal == null ? -1.0 : latitudeDecimal.doubleValue());
                intent.putExtra("longitude", longitudeDecimal == null ? -1.0 : longitudeDecimal.doubleValue());
                intent.putExtra("userId", userId);
                intent.putExtra("location", StringUtils.isEmpty(location) ? "--" : location);
                startActivity(intent);
                break;
            }
            case R.id.tv_weather_location: {// 点击城市
                // Tapping the city either asks for location permission or, when already granted
                // and the label still shows "--", retries the fix.
                setDisPermissions();
                break;
            }
        }
    }

    /**
     * @param operation 操作
     */
    private void addOrSubTime(int operation) {
        // Moves selectDate by operation units of the field that matches the selected tab, then
        // reuses setConversionTime to relabel, update the arrow and post the event. With the month
        // tab and operation -1 the date moves back one month.
        if (selectDate != null) {
            int currentArrowState = tabDeviceNewSituation.getSelectedTabPosition();
            // DATE is the default, and it stays in effect for the total tab, whose arrows are
            // hidden.
            int calendarType = Calendar.DATE;
            if (currentArrowState == 0) {// 按天
                calendarType = Calendar.DATE;
            } else if (currentArrowState == 1) {// 按月
                calendarType = Calendar.MONTH;
            } else if (currentArrowState == 2) {// 按年
                calendarType = Calendar.YEAR;
            }
            Date date = DateUtil.add(selectDate, calendarType, operation);
            selectDate = date;
            setConversionTime(date);
        } else {
            // Reached only if selectDate is null, in which case a failure toast is shown instead
            // of moving.
            showToast(getString(R.string.get_time_failure));
        }
    }

    // 设备新增
    private void initDeviceNewSituation() {
        // Clears any earlier tabs so repeated calls do not duplicate them.
        tabDeviceNewSituation.removeAllTabs();
        List<String> stringArray = new ArrayList<>();
        Collections.addAll(
                stringArray,
                getString(R.string.day),
                getString(R.string.month),
                getString(R.string.year),
                getString(R.string.total)
        );
        // The add order fixes the positions: 0 day, 1 month, 2 year, 3 total; the picker setup,
        // the arrows and the pager all rely on these indexes.
        for (String item : stringArray) {
            TabLayout.Tab tab = tabDeviceNewSituation.newTab();
            tab.setText(item);
            // Returning true consumes long presses on each tab's view, so they have no further
            // effect.
            tab.view.setOnLongClickListener(v -> true);
            tabDeviceNewSituation.addTab(tab);
        }

        // Tabs are added before this listener is attached, so the automatic selection of the first
        // tab raises no callback; the initial day state is set by hand further down.
        tabDeviceNewSituation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each period tab resets the label to the current day, month or year and narrows
                // the picker's columns to match.
                if (tab.getPosition() == 0) {
                    tvDate.setText(DateUtil.getYyyyMmDd());
                    timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                } else if (tab.getPosition() == 1) {
                    tvDate.setText(DateUtil.getYyyyMm());
                    timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                } else if (tab.getPosition() == 2) {
                    tvDate.setText(DateUtil.getYyyy());
                    timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
                } else if (tab.getPosition() == 3) {
                    // The total tab hides the date row; INVISIBLE keeps its space so the layout
                    // does not shift.
                    llDateOperation.setVisibility(View.INVISIBLE);
                }
                // setType only affects pickers built afterwards, so a new picker is built for
                // every period tab.
                if (tab.getPosition() != 3) {
                    llDateOperation.setVisibility(View.VISIBLE);
                    pvOptions = timePickerBuilder.build();
                }
                // Every tab change resets to now; the arrow is disabled because the current period
                // cannot be stepped forward.
                selectDate = new Date();
                ivDateSelectRight.setEnabled(false);
                ivDateSelectRight.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_date_select_right_arrow));
                // Pager positions follow tab positions; false switches without a scroll animation.
                vpDeviceAdditions.setCurrentItem(tab.getPosition(), false);
                // Same event choice as setConversionTime: DayMessageEvent for the day tab,
                // MonthYearTotalMessageEvent with the position otherwise.
                if (tab.getPosition() == 0) {
                    EventBus.getDefault().post(new DayMessageEvent(tvDate.getText().toString()));
                } else {
                    EventBus.getDefault().post(new MonthYearTotalMessageEvent(tab.getPosition(), tvDate.getText().toString()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Sets by hand the day-tab state that onTabSelected would otherwise have set, because the
        // first selection raised no callback.
        tvDate.setText(DateUtil.getYyyyMmDd());
        selectDate = new Date();
        ivDateSelectRight.setEnabled(false);
        DeviceAdditionsPageAdapter deviceAdditionsPageAdapter = new DeviceAdditionsPageAdapter(this);
        // Swiping is disabled, so pages change only through the tab listener.
        vpDeviceAdditions.setUserInputEnabled(false);
        vpDeviceAdditions.setAdapter(deviceAdditionsPageAdapter);
    }


    // 设备运行实况数据处理
    private void setScaleMapData(DeviceStatusInfoBean deviceStatusInfoBean) {
        ArrayList<StatusStatisticsData> statusStatisticsData = new ArrayList<>();
        // Clamping the total to at least 1 keeps the ratios finite when the total is 0; all five
        // ratios are then 0. With 3 normal out of 12, the first ratio is 0.25.
        float total = Math.max(1, deviceStatusInfoBean.getTotalNum());
        // Five rows, in this order: normal, standby, fault, warning, offline. Each gets its label,
        // count as text, colour resource and share of the total.
        Collections.addAll(statusStatisticsData,
                new StatusStatisticsData(getString(R.string.is_china_13), String.valueOf(deviceStatusInfoBean.getNomarlStatusNum()), R.color.color_28C79C, (float) deviceStatusInfoBean.getNomarlStatusNum() / total),
                new StatusStatisticsData(getString(R.string.dai_ji), String.valueOf(deviceStatusInfoBean.getStandbyStatusNum()), R.color.color_54A0FF, (float) deviceStatusInfoBean.getStandbyStatusNum() / total),
                new StatusStatisticsData(getString(R.string.is_china_18), String.valueOf(deviceStatusInfoBean.getFaultStatusNum()), R.color.color_FF6B6B, (float) deviceStatusInfoBean.getFaultStatusNum() / total),
                new StatusStatisticsData(getString(R.string.gao_jin), String.valueOf(deviceStatusInfoBean.getWarningStatusNum()), R.color.color_F5B936, (float) deviceStatusInfoBean.getWarningStatusNum() / total),
                new StatusStatisticsData(getString(R.string.is_china_14), String.valueOf(deviceStatusInfoBean.getOffLineStatusNum()), R.color.color_94A3B3, (float) deviceStatusInfoBean.getOffLineStatusNum() / total)
        );
        // Hands the five rows to the bar layout, replacing what it showed before.
        scaleMap.setList(statusStatisticsData);
    }

    // 统计项目数据处理
    private void setTotalNumberOfItemsChartData(ArrayList<ItemStatisticsData> list) {
        // 34 colour resources; an item's index wraps with i % colors.size(), so the 35th item (i =
        // 34) reuses the first colour.
        ArrayList<Integer> colors = new ArrayList<>();
        Collections.addAll(colors, R.color.color_5B8FF9, R.color.color_61DDAA, R.color.color_65789B, R.color.color_F6BD16,
                R.color.color_7262FD, R.color.color_78D3F8, R.color.color_9661BC, R.color.color_F6903D,
                R.color.color_008685, R.color.color_F08BB4, R.color.color_4C86C0, R.color.color_FFB169,
                R.color.color_3C7042, R.color.color_AC8EFF, R.color.color_C35682, R.color.color_9EE06A,
                R.color.color_43939C, R.color.color_CDDDFD, R.color.color_CDF3E4, R.color.color_CED4DE,
                R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9, R.color.color_DECFEA,
                R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED, R.color.color_D2E1EF,
                R.color.color_FFEBD9, R.color.color_CEDBD0, R.color.color_EAE3FF, R.color.color_F0D5E0,
                R.color.color_ECF9E1, R.color.color_D0E4E6);
        ArrayList<PieEntry> entries = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        List<ProjectTypeData> projectTypeData = new ArrayList<>();
        int itemCount = 0;
        // One pass builds the pie entries, the resolved colours and the list rows in the same
        // order, so slice i and row i share colour i.
        for (int i = 0; i < list.size(); i++) {
            ItemStatisticsData temp = list.get(i);
            itemCount += temp.getCount();
            // The marker data carries the type name, colour and count, and tapping a slice shows
            // it through the marker view set in initTotalNumberOfItemsChart.
            OverviewMarkerViewData data = new OverviewMarkerViewData(temp.getItemTypeName(), colors.get(i % colors.size()), getString(R.string.number_of_items), String.valueOf(temp.getCount()));
            // The slice size is the server proportion parsed from its string form; counts only
            // appear in the marker and the list.
            entries.add(new PieEntry(Float.parseFloat(temp.getProportion().toString()), data));
            colorList.add(ContextCompat.getColor(requireContext(), colors.get(i % colors.size())));
            // The list shows proportion times 100 rounded half-up to two places, so 0.12345
            // becomes "12.35".
            BigDecimal value = BigDecimal.valueOf(temp.getProportion().doubleValue());
            BigDecimal oneHundredDecimal = new BigDecimal(100);
            projectTypeData.add(new ProjectTypeData(colors.get(i % colors.size()), temp.getItemTypeName(), String.valueOf(temp.getCount()), value.multiply(oneHundredDecimal).setScale(2, RoundingMode.HALF_UP).toString()));
        }
        // The header total is the sum of the item counts in the reply, not a separate server
        // field.
        tvTotalNumberOfItems.setText(String.valueOf(itemCount));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(3f);
        dataSet.setColors(colorList);
        PieData data = new PieData(dataSet);
        // A percent formatter is set, but setDrawValues(false) below keeps slice labels off;
        // details show only through the marker.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);
        pcTotalNumberOfItems.setData(data);
        // Clearing highlights drops any marker left from the previous data before redraw.
        pcTotalNumberOfItems.highlightValues(null);
        pcTotalNumberOfItems.invalidate();
        // A new adapter is built on each reply, so the list always mirrors the newest data.
        ProjectTypeAdapter projectTypeAdapter = new ProjectTypeAdapter(requireContext(), R.layout.item_project_type, projectTypeData);
        rvProjectType.setAdapter(projectTypeAdapter);
    }

    // 统计项目初始化
    private void initTotalNumberOfItemsChart() {
        // Both pies share this setup except hole radius (45 here, 60 for devices) and rounded
        // slices, which only the device chart uses.
        pcTotalNumberOfItems.setUsePercentValues(true);
        pcTotalNumberOfItems.getDescription().setEnabled(false);
        pcTotalNumberOfItems.setExtraOffsets(8, 10, 8, 6);
        pcTotalNumberOfItems.setDragDecelerationFrictionCoef(0.95f);
        pcTotalNumberOfItems.setCenterText("");
        pcTotalNumberOfItems.setDrawHoleEnabled(true);
        pcTotalNumberOfItems.setHoleColor(Color.TRANSPARENT);
        pcTotalNumberOfItems.setTransparentCircleColor(Color.TRANSPARENT);
        pcTotalNumberOfItems.setTransparentCircleAlpha(110);
        pcTotalNumberOfItems.setHoleRadius(45f);
        pcTotalNumberOfItems.setTransparentCircleRadius(0f);
        pcTotalNumberOfItems.setDrawCenterText(false);
        // Rotation is fixed at -120 degrees and turned off, so the chart does not spin by touch.
        pcTotalNumberOfItems.setRotationAngle(-120);
        pcTotalNumberOfItems.setRotationEnabled(false);
        pcTotalNumberOfItems.setHighlightPerTapEnabled(true);
        // The listener bodies are empty; tap feedback comes only from highlighting and the marker
        // view.
        pcTotalNumberOfItems.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        pcTotalNumberOfItems.animateY(1000, Easing.EaseInOutQuad);
        pcTotalNumberOfItems.getLegend().setEnabled(false);
        // An empty no-data text keeps the chart blank until the first data arrives.
        pcTotalNumberOfItems.setNoDataText("");
        // The marker is bound to this chart so it can place itself over the highlighted slice.
        MyPieChartCustomMarkerView myPieChartCustomMarkerView = new MyPieChartCustomMarkerView(requireContext());
        myPieChartCustomMarkerView.setChartView(pcTotalNumberOfItems);
        pcTotalNumberOfItems.setMarker(myPieChartCustomMarkerView);
    }

    // 统计设备数据处理
    private void setDeviceCountChartData(DevTypeStatisticsBean devTypeStatisticsBean) {
        tvDeviceCount.setText(devTypeStatisticsBean.getTotal());
        ArrayList<Integer> colors = new ArrayList<>();
        Collections.addAll(colors, R.color.color_5B8FF9, R.color.color_61DDAA, R.color.color_65789B, R.color.color_F6BD16,
                R.color.color_7262FD, R.color.color_78D3F8, R.color.color_9661BC, R.color.color_F6903D,
                R.color.color_008685, R.color.color_F08BB4, R.color.color_4C86C0, R.color.color_FFB169,
                R.color.color_3C7042, R.color.color_AC8EFF, R.color.color_C35682, R.color.color_9EE06A,
                R.color.color_43939C, R.color.color_CDDDFD, R.color.color_CDF3E4, R.color.color_CED4DE,
                R.color.color_FCEBB9, R.color.color_D3CEFD, R.color.color_D3EEF9, R.color.color_DECFEA,
                R.color.color_FFE0C7, R.color.color_BBDEDE, R.color.color_FFE0ED, R.color.color_D2E1EF,
                R.color.color_FFEBD9, R.color.color_CEDBD0, R.color.color_EAE3FF, R.color.color_F0D5E0,
                R.color.color_ECF9E1, R.color.color_D0E4E6);
        ArrayList<PieEntry> entries = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        List<ProjectTypeData> projectTypeData = new ArrayList<>();
        // The app language code selects which localized type name is used for each list row.
        String local = LanguageUtil.getI18n();
        for (int i = 0; i < devTypeStatisticsBean.getItems().size(); i++) {
            DevTypeStatisticsBean.DevTypeStatisticsItemData temp = devTypeStatisticsBean.getItems().get(i);
            OverviewMarkerViewData data = new OverviewMarkerViewData(temp.getName(), colors.get(i % colors.size()), getString(R.string.number_of_devices), String.valueOf(temp.getCount()));
            // The share is count divided by the item's own total, and 0 when that total is 0.
            // Count 5 of total 20 gives 0.25, shown as "25.00".
            float perTotal = 0;
            if (temp.getTotal() != 0) {
                perTotal = (float) temp.getCount() / temp.getTotal();
            }
            entries.add(new PieEntry(perTotal, data));
            colorList.add(ContextCompat.getColor(requireContext(), colors.get(i % colors.size())));
            BigDecimal value = BigDecimal.valueOf(perTotal);
            BigDecimal oneHundredDecimal = new BigDecimal(100);
            String name;
            // Without a localized-name map, only Chinese (zh_CN) uses the plain name; every other
            // language uses the English name.
            if (EmptyUtil.isEmpty(temp.getI18nMap())) {
                name = "zh_CN".equals(local) ? temp.getName() : temp.getEname();
            } else {
                // Each listed language code takes its entry from the map, and any other code falls
                // back to the English entry.
                switch (local) {
                    case "zh_CN":
                        name = temp.getI18nMap().getZh_CN();
                        break;
                    case "de_DE":
                        name = temp.getI18nMap().getDe_DE();
                        break;
                    case "sl_SL":
                        name = temp.getI18nMap().getSl_SL();
                        break;
                    case "fr_FR":
                        name = temp.getI18nMap().getFr_FR();
                        break;
                    case "ko_KR":
                        name = temp.getI18nMap().getKo_KR();
                        break;
                    case "sv_SE":
                        name = temp.getI18nMap().getSv_SE();
                        break;
                    case "it_IT":
                        name = temp.getI18nMap().getIt_IT();
                        break;
                    case "hr_HR":
                        name = temp.getI18nMap().getHr_HR();
                        break;
                    case "zh_TW":
                        name = temp.getI18nMap().getZh_TW();
                        break;
                    case "es_ES":
                        name = temp.getI18nMap().getEs_ES();
                        break;
                    case "in_ID":
                        name = temp.getI18nMap().getIn_ID();
                        break;
                    case "pt_PT":
                        name = temp.getI18nMap().getPt_PT();
                        break;
                    case "vi_VN":
                        name = temp.getI18nMap().getVi_VN();
                        break;
                    case "uk_UA":
                        name = temp.getI18nMap().getUk_UA();
                        break;
                    case "pl_PL":
                        name = temp.getI18nMap().getPl_PL();
                        break;
                    case "hi_IN":
                        name = temp.getI18nMap().getHi_IN();
                        break;
                    case "ur_PK":
                        name = temp.getI18nMap().getUr_PK();
                        break;
                    case "ru_RU":
                        name = temp.getI18nMap().getRu_RU();
                        break;
                    default:
                        name = temp.getI18nMap().getEn_US();
                        break;
                }
            }
            // The row uses the localized name, while the marker built above keeps temp.getName().
            projectTypeData.add(new ProjectTypeData(colors.get(i % colors.size()), name, String.valueOf(temp.getCount()), value.multiply(oneHundredDecimal).setScale(2, RoundingMode.HALF_UP).toString()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(3f);
        dataSet.setColors(colorList);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);
        // The pie and the list are rebuilt together from the same loop so colours stay aligned.
        pcDeviceCount.setData(data);
        pcDeviceCount.highlightValues(null);
        pcDeviceCount.invalidate();
        ProjectTypeAdapter projectTypeAdapter = new ProjectTypeAdapter(requireContext(), R.layout.item_project_type, projectTypeData);
        rvDeviceCount.setAdapter(projectTypeAdapter);
    }

    // 统计设备图表初始化
    private void initDeviceCountChart() {
        pcDeviceCount.setUsePercentValues(true);
        pcDeviceCount.getDescription().setEnabled(false);
        pcDeviceCount.setExtraOffsets(8, 10, 8, 6);
        pcDeviceCount.setDragDecelerationFrictionCoef(0.95f);
        pcDeviceCount.setCenterText("");
        pcDeviceCount.setDrawHoleEnabled(true);
        pcDeviceCount.setHoleColor(Color.TRANSPARENT);
        pcDeviceCount.setTransparentCircleColor(Color.TRANSPARENT);
        pcDeviceCount.setTransparentCircleAlpha(110);
        // A larger hole than the project pie, making this one a thinner ring.
        pcDeviceCount.setHoleRadius(60f);
        pcDeviceCount.setTransparentCircleRadius(0f);
        pcDeviceCount.setDrawCenterText(false);
        // Only this chart draws rounded slice ends.
        pcDeviceCount.setDrawRoundedSlices(true);
        pcDeviceCount.setRotationAngle(-120);
        pcDeviceCount.setRotationEnabled(false);
        pcDeviceCount.setHighlightPerTapEnabled(true);
        pcDeviceCount.animateY(1000, Easing.EaseInOutQuad);
        pcDeviceCount.getLegend().setEnabled(false);
        pcDeviceCount.setNoDataText("");
        MyPieChartCustomMarkerView myPieChartCustomMarkerView = new MyPieChartCustomMarkerView(requireContext());
        myPieChartCustomMarkerView.setChartView(pcDeviceCount);
        pcDeviceCount.setMarker(myPieChartCustomMarkerView);
    }

    /**
     * Without fine location, on API 24 and above, an explanation popup comes first and its confirm
     * button requests coarse and fine together; below API 24 nothing happens.
     */
    private void setDisPermissions() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Set before asking, so a failed fix after a grant shows the settings dialog once.
                isShowDisPermissions = true;
                PermissionPopWindow permissionPopWindow = new PermissionPopWindow(requireContext());
                permissionPopWindow.setCustomConfirmListener(() -> locationPermissionRequest.launch(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }));
                // The popup cannot be dismissed by touching outside it.
                new XPopup.Builder(requireActivity())
                        .dismissOnTouchOutside(false)
                        .asCustom(permissionPopWindow).show();
            }
        } else {
            // With permission already granted, a retry happens only while the label still shows
            // the "--" placeholder.
            if (weatherLocation.getText().toString().equals("--")) {
                isShowDisPermissions = true;
                initLocation();
            }
        }
    }

    /**
     * Replaced on each initLocation call; it holds the options of the client that is currently
     * running.
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 初始化定位
     */
    private void initLocation() {
        // 隐私合规设置
        ServiceSettings.updatePrivacyShow(requireActivity(), true, true);
        // The privacy flags are set before the location client is built.
        ServiceSettings.updatePrivacyAgree(requireActivity(), true);
        try {
            // Any earlier client is destroyed first, so repeated calls from onResume and
            // permission results never leave two clients running.
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            // A single high-accuracy fix with address data is requested; results arrive in
            // onLocationChanged.
            locationClient = new AMapLocationClient(requireActivity());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置仅定位一次
            mLocationOption.setOnceLocation(true);
            //设置获取最近的定位结果
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            locationClient.setLocationOption(mLocationOption);
            //设置定位回调监听
            locationClient.setLocationListener(TheTotalOverviewFragment.this);
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            // If client creation or start fails, only a stack trace is printed; the label keeps
            // its current text.
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored; error code 0 is the only case treated as a successful fix.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                // Stored for the weather detail page, while the label below also prepends the
                // province.
                location = aMapLocation.getCity() + aMapLocation.getDistrict();
                // The label is filled only when the fix carries an address; otherwise it shows
                // "--", which lets a later tap on it retry.
                if (!StringUtils.isEmpty(aMapLocation.getAddress())) {
                    weatherLocation.setText(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());
                } else {
                    weatherLocation.setText("--");
                }
                // 经纬度保留两位小数
                latitudeDecimal = BigDecimal.valueOf(latitude).setScale(2, RoundingMode.HALF_UP);
                // Coordinates are rounded half-up to two decimals before use. 31.2345 becomes
                // 31.23 and 121.4751 becomes 121.48.
                longitudeDecimal = BigDecimal.valueOf(longitude).setScale(2, RoundingMode.HALF_UP);
                // Request code 222 brings the weather reply back into onDataBack; userId is the
                // value read in setUpView.
                mPresenter.getData(requireContext(), 222, latitudeDecimal.doubleValue(), longitudeDecimal.doubleValue(), 0, userId);
                // The client is stopped after the first good fix even though it was set to locate
                // once.
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
            } else {
                // A failed fix resets the label so the city tap can retry.
                weatherLocation.setText("--");
                // The dialog appears only for an attempt the user started, and the flag is cleared
                // first so it shows once.
                if (isShowDisPermissions) {
                    isShowDisPermissions = false;
                    new AlertDialog.Builder(requireActivity()).setTitle(getString(R.string.ti_shi)).setMessage(getString(R.string.phone_request_location))
                            .setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss())
                            .setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> {
                                Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Started from the fragment with code 1000002, which
                                // onActivityResult matches before retrying location.
                                startActivityForResult(mIntent, 1000002);
                            }).setCancelable(false).show();
                }
            }
        }
    }

    /**
     * 从定位设置页返回后检查位置权限
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from the location settings screen, location is retried only if fine location
        // is now granted.
        if (requestCode == 1000002) {
            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            }
        }
        // Other request codes pass straight through to the base handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDataBack(int responseCode, Object... values) {
        // Called before the switch so the refresh spinner stops on every reply, success or
        // failure.
        srlOverview.finishRefresh();
        switch (responseCode) {
            case 107: {// 统计项目数据
                // values[0] is cast to the reply type the code implies; a mismatched payload would
                // throw ClassCastException.
                V2BaseInfo<ArrayList<ItemStatisticsData>> v2ItemStatisticsInfo = (V2BaseInfo<ArrayList<ItemStatisticsData>>) values[0];
                if (v2ItemStatisticsInfo.code == 0) {
                    // An empty list shows the no-data layer and a count of "0", leaving the chart
                    // and list as they were.
                    if (v2ItemStatisticsInfo.data.size() > 0) {
                        llItemNoData.setVisibility(View.GONE);
                        setTotalNumberOfItemsChartData(v2ItemStatisticsInfo.data);
                    } else {
                        llItemNoData.setVisibility(View.VISIBLE);
                        // Reset here because the total is otherwise derived by summing the items.
                        tvTotalNumberOfItems.setText("0");
                    }
                } else {
                    if (v2ItemStatisticsInfo.errorMessage != null) {
                        showToast(v2ItemStatisticsInfo.errorMessage);
                    }
                    // On a failed code the server message is toasted when present, and the no-data
                    // layer is shown either way.
                    llItemNoData.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 108: {// 统计设备数据
                V2BaseInfo<DevTypeStatisticsBean> v2DevTypeStatisticsInfo = (V2BaseInfo<DevTypeStatisticsBean>) values[0];
                if (v2DevTypeStatisticsInfo.code == 0) {
                    // Same handling as code 107, except the count shown comes from the server's
                    // total field.
                    if (v2DevTypeStatisticsInfo.data.getItems().size() > 0) {
                        llDevNoData.setVisibility(View.GONE);
                        setDeviceCountChartData(v2DevTypeStatisticsInfo.data);
                    } else {
                        llDevNoData.setVisibility(View.VISIBLE);
                        tvDeviceCount.setText("0");
                    }
                } else {
                    if (v2DevTypeStatisticsInfo.errorMessage != null) {
                        showToast(v2DevTypeStatisticsInfo.errorMessage);
                    }
                    llDevNoData.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 109: { //设备运行实况
                V2BaseInfo<DeviceStatusInfoBean> v2DeviceStatusInfo = (V2BaseInfo<DeviceStatusInfoBean>) values[0];
                if (v2DeviceStatusInfo.code == 0) {
                    // A successful reply with null data leaves the status bar as it was.
                    if (v2DeviceStatusInfo.data != null) {
                        setScaleMapData(v2DeviceStatusInfo.data);
                    }
                } else {
                    if (v2DeviceStatusInfo.errorMessage != null) {
                        showToast(v2DeviceStatusInfo.errorMessage);
                    }
                }
                break;
            }
            case 222: {// 获取天气
                // Weather replies use their own wrapper, with err and dat fields, where 0 means
                // success.
                V2WeatherInfo<WeatherInfo> v2WeatherInfo = (V2WeatherInfo<WeatherInfo>) values[0];
                if (v2WeatherInfo.err == 0 && v2WeatherInfo.dat != null) {
                    WeatherInfo weatherInfo = v2WeatherInfo.dat;
                    BigDecimal bigDecimal = BigDecimal.valueOf(weatherInfo.getTemperature());
                    // intValue truncates toward zero, so 23.8 shows as 23 and -2.7 as -2.
                    weatherNumber.setText(String.valueOf(bigDecimal.intValue()));
                    weatherContent.setText(weatherInfo.getSkycon());
                    Log.e("AmapError", "V2_WEATHER = " + bigDecimal.intValue());
                    // The update time is the phone's clock when the reply was handled.
                    weatherDate.setText(DateUtils.getFormatCurrentTime("yyyy-MM-dd HH:mm:ss"));
                    // Each known sky condition key maps to its own icon.
                    switch (weatherInfo.getSkyconKey()) {
                        case "CLEAR_NIGHT": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_night));
                            break;
                        }
                        case "PARTLY_CLOUDY_DAY": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_cloudy_daytime));
                            break;
                        }
                        case "PARTLY_CLOUDY_NIGHT": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_cloudy_night));
                            break;
                        }
                        case "CLOUDY": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_cloudy_day));
                            break;
                        }
                        case "LIGHT_HAZE": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_light_haze));
                            break;
                        }
                        case "MODERATE_HAZE": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_moderate_haze));
                            break;
                        }
                        case "HEAVY_HAZE": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_heavy_haze));
                            break;
                        }
                        case "LIGHT_RAIN": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_light_rain));
                            break;
                        }
                        case "MODERATE_RAIN": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_moderate_rain));
                            break;
                        }
                        case "HEAVY_RAIN": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_heavy_rain));
                            break;
                        }
                        case "STORM_RAIN": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_torrential_rain));
                            break;
                        }
                        case "LIGHT_SNOW": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_light_snow));
                            break;
                        }
                        case "MODERATE_SNOW": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_moderate_snow));
                            break;
                        }
                        case "HEAVY_SNOW": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_heavy_snow));
                            break;
                        }
                        case "STORM_SNOW": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_torrential_snow));
                            break;
                        }
                        case "DUST": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_floating_dust));
                            break;
                        }
                        case "SAND": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_sand_dust));
                            break;
                        }
                        case "WIND": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_strong_wind));
                            break;
                        }
                        case "FOG": {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_mist));
                            break;
                        }
                        // Any key not listed above falls back to the sun icon.
                        default: {
                            weatherView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_weather_sun));
                            break;
                        }
                    }
                } else {
                    if (v2WeatherInfo.errorMessage != null) {
                        showToast(v2WeatherInfo.errorMessage);
                    }
                }
                break;
            }
        }
    }

    /**
     * Left empty; the data requests are issued from onResume and the refresh listener.
     */
    @Override
    public void setUpData() {
    }
}
