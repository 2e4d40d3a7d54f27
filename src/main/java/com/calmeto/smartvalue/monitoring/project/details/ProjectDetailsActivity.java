/*
 * Shows one monitoring project: a header with image, name, type and status, a weather badge, and a
 * tab strip whose pages are fragments in a ViewPager2. The start method packs the project id,
 * type, location, coordinates, time zone and user id into the intent, and setUpView reads them
 * back to choose two or three tabs. The presenter's getData calls answer through onDataBack:
 * request 68 loads the project's basic info on every resume and after edit events, and request 222
 * loads the weather. The loaded info sets the header text and the visibility of the add button,
 * and the add popup and its actions read that same info.
 */
package com.calmeto.smartvalue.monitoring.project.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.LayoutInflaterCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.electricity.MicroInverterInComeActivity;
import com.calmeto.newvalue.home.monitoring.WeatherWebActivity;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.device.ui.AddDeviceActivity;
import com.calmeto.smartvalue.monitoring.device.DeviceFragment;
import com.calmeto.smartvalue.monitoring.project.create.NewCreateProjectActivity;
import com.calmeto.smartvalue.monitoring.project.details.project_alarm.ProjectAlarmFragment;
import com.calmeto.smartvalue.monitoring.project.details.project_overview.ProjectOverviewFragment;
import com.calmeto.smartvalue.monitoring.project.info.ProjectInfoDetailsActivity;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.datalibrary.V2WeatherInfo;
import com.selrivia.datalibrary.WeatherInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.SizeUtils;
import com.mivovex.utils.DebouncedClickListener;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectDetailsActivity extends BaseMvpActivity<ProjectDetailsModel> implements View.OnClickListener
{
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.iv_star)
    ImageView ivAttention;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tab_detail)
    TabLayout tabDetail;
    @BindView(R.id.vp_detail)
    ViewPager2 vpDetail;
    @BindView(R.id.iv_project_image)
    ImageView ivProjectImage;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.iv_details)
    ImageView ivDetails;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.cl_weather)
    ConstraintLayout clWeather;

    /**
     * Set in onCreate; onStart registers the activity with it and onStop unregisters it, each only
     * when it is non-null.
     */
    private QMUISkinManager skinManager;
    /**
     * Holds the add popup built by the last tap on iv_add, so that the debounced listeners and the
     * rl_create_project case can dismiss it.
     */
    private CustomPopWindow popWindow;
    /**
     * Sized for the largest layout of three tabs; in the two-tab layout index 2 stays null and is
     * never read, because the mediator asks only for positions that have a fragment.
     */
    private String[] mTitles = new String[3];
    /**
     * Pages in tab order; the adapter and mTitles rely on the same index for each page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as an empty object rather than null, so the add popup and the details actions can
     * read it before request 68 has returned; a successful load replaces it.
     */
    private ProjectInfoDetailsBasicInfo mProjectBasicInfo = new ProjectInfoDetailsBasicInfo();
    private double latitude = 0;
    private double longitude = 0;
    private String location;
    private String mItemId = "";
    /**
     * Starts as the text "null", is overwritten by the intent extra in setUpView, and again with
     * the loaded grantType after each successful request 68.
     */
    private String grantType = "null";
    /**
     * Read from SharedPreferences in setUpView; setGrant shows the add button only while this is
     * null.
     */
    private LoginInfo loginVo;
    private int itemType;
    private ProjectDetailAdapter adapter;
    private String timeZone;
    private int userId;
    /**
     * Holds the raw temperature from the last weather result, with the fraction the badge drops.
     */
    private double weatherNumber;

    @Override
    public int setLayout() {
        return R.layout.activity_project_details;
    }

    @Override
    public void onClick(View view) {
        // Opens the click trace; every path out of this method must reach a matching
        // onClickEventEnd, which is why the early return below calls it first.
        MethodInfo.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_arrows_left:
                // When the main screen is not already in the back stack it is started first, so
                // that finishing here does not leave the user with no screen underneath.
                if (!ActivityUtils.isActivityExistsInStack(NewMainActivity.class)) {
                    startActivity(new Intent(ProjectDetailsActivity.this, NewMainActivity.class));

                }
                finish();

                break;
            case R.id.iv_star:
                finish();
                break;
            case R.id.iv_add: {
                // The popup layout is inflated again on each tap, so the listeners and visibility
                // set below apply only to this instance.
                View view1 = LayoutInflater.from(this).inflate(R.layout.pop_add_layout, null);
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view1)
                        .setFocusable(true)
                        .setOutsideTouchable(true).create();
                // Anchored under the add icon and shifted 50 pixels to the left.
                popWindow.showAsDropDown(ivAdd, -50, 0);
                View addDevice = view1.findViewById(R.id.rl_add_device);
                View createProject = view1.findViewById(R.id.rl_create_project);
                View incomeSetting = view1.findViewById(R.id.rl_income_setting);
                // The rows are only ever switched to VISIBLE here; any row not switched keeps the
                // visibility given in pop_add_layout. Owner accounts get both rows, while other
                // accounts get each row only when they hold the matching permission.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    if (ivAdd.getVisibility() == View.VISIBLE) {
                        addDevice.setVisibility(View.VISIBLE);
                        createProject.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivAdd.getVisibility() == View.VISIBLE) {
                        if(PermissionPathKt.getDEALER_EV_MONITOR_CREATE_PROJECT()){
                            createProject.setVisibility(View.VISIBLE);
                        }
                        if(PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CREATE()){
                            addDevice.setVisibility(View.VISIBLE);
                        }
                    }
                }
                addDevice.setOnClickListener(new DebouncedClickListener(2500) {
                    @Override
                    public void onDebouncedClick(View view) {
                        popWindow.dissmiss();
                        // A loaded grantType of 0 makes the tap do nothing beyond closing the
                        // popup; an empty grantType lets the action through.
                        if (!EmptyUtil.isEmpty(mProjectBasicInfo.grantType) && mProjectBasicInfo.grantType == 0)
                            return;
                        // Passes the project id from the loaded info and the name currently shown
                        // in the header, so it relies on request 68 having finished.
                        startActivity(AddDeviceActivity.getCallIntent(ProjectDetailsActivity.this, mProjectBasicInfo.id, getContent(tvProjectName), true));
                    }
                });
                // The income row gets its listener on every path, and its visibility is not
                // changed here.
                incomeSetting.setOnClickListener(new DebouncedClickListener(2500) {
                    @Override
                    public void onDebouncedClick(View view) {
                        popWindow.dissmiss();
                        Intent intent = new Intent(ProjectDetailsActivity.this, MicroInverterInComeActivity.class);
                        intent.putExtra("itemId", mProjectBasicInfo.itemBusinessId);
                        startActivity(intent);
                    }
                });
                // The create row is routed back into this onClick, which reaches the
                // rl_create_project case.
                createProject.setOnClickListener(this);
                LinearLayout ll_monitor = view1.findViewById(R.id.ll_monitor);
                FrameLayout fl_monitor = view1.findViewById(R.id.fl_monitor);
                // When either row is hidden, the monitor frame is resized to wrap_content width
                // and 50 dp height so the popup does not keep room for the missing row.
                if (addDevice.getVisibility() == View.GONE || createProject.getVisibility() == View.GONE) {
                    changeViewSize(fl_monitor, ll_monitor, ViewGroup.LayoutParams.WRAP_CONTENT, 50);
                }
                break;
            }
            case R.id.tv_details:
            case R.id.iv_details:
                // Uses the id and type from the launching intent, not the loaded info, so it works
                // before request 68 returns.
                ProjectInfoDetailsActivity.start(ProjectDetailsActivity.this, mItemId, itemType);
                break;
            case R.id.rl_create_project:
                popWindow.dissmiss();
                // Same grantType 0 rule as for adding a device. The click trace is closed before
                // this early return, because the end call at the bottom of the method would
                // otherwise be skipped.
                if (!EmptyUtil.isEmpty(mProjectBasicInfo.grantType) && mProjectBasicInfo.grantType == 0) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                NewCreateProjectActivity.start(ProjectDetailsActivity.this);
                break;
            case R.id.cl_weather: {
                // 显式Intent：明确指定目标Activity，启动Activity
                Intent intent = new Intent(ProjectDetailsActivity.this, WeatherWebActivity.class);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("userId", userId);
                // An empty or null location is shown as "--" on the weather page.
                intent.putExtra("location", StringUtils.isEmpty(location) ? "--" : location);
                startActivity(intent);
                break;
            }
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void setUpView() {
        Intent intent = getIntent();
        // start puts no grantType extra, so when launched through start this reads null until
        // request 68 supplies the loaded value.
        mItemId = intent.getStringExtra("mItemId");
        grantType = intent.getStringExtra("grantType");
        itemType = intent.getIntExtra("itemType", 0);
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);
        location = intent.getStringExtra("location");
        timeZone = intent.getStringExtra("timeZone");
        userId = intent.getIntExtra("userId", 0);
        ivArrowsLeft.setOnClickListener(this);
        ivAttention.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvDetails.setOnClickListener(this);
        ivDetails.setOnClickListener(this);
        clWeather.setOnClickListener(this);
        // The cached login object is read under a key built from "user_" plus a constant, and is
        // used only by setGrant.
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);

        // Types 1 and 4 hide the weather badge and get three tabs: overview, devices and alarms.
        // Any other type gets two tabs, devices and alarms, a details icon in place of the type
        // label, and a weather request for the intent's coordinates.
        if (itemType == 1 || itemType == 4) {
            clWeather.setVisibility(View.GONE);
            mTitles[0] = getString(R.string.project_overview);
            mTitles[1] = getString(R.string.device_list);
            mTitles[2] = getString(R.string.project_alarms);
            Collections.addAll(fragments, getOverviewFragment(), getDeviceFragment(), getProjectAlarmFragment());
        } else {
            tvType.setVisibility(View.GONE);
            tvDetails.setVisibility(View.GONE);
            ivDetails.setVisibility(View.VISIBLE);
            mTitles[0] = getString(R.string.device_list);
            mTitles[1] = getString(R.string.project_alarms);
            // Its result is not kept. timeZone must hold a decimal integer here, because parseInt
            // throws NumberFormatException on null or non-numeric text; for example "480" parses
            // to 480.
            DateUtils.formatMillisToString(Integer.parseInt(timeZone));// 时区
            Collections.addAll(fragments, getDeviceFragment(), getProjectAlarmFragment());
            // Request 222 asks for the weather; its answer comes back through onDataBack.
            mPresenter.getData(this, 222, latitude, longitude, 0, userId);

        }
        adapter = new ProjectDetailAdapter(this, fragments);
        vpDetail.setAdapter(adapter);
        ///模式
        tabDetail.setTabMode(TabLayout.MODE_FIXED);
        tabDetail.setTabRippleColor(null);
        //最多缓存页数
        vpDetail.setOffscreenPageLimit(2);
    }

    @Override
    public void setUpData() {
        // Each tab gets an inflated TextView with its title from mTitles at the same position; the
        // selection listener below casts that custom view back to TextView, so the two must stay
        // in step.
        new TabLayoutMediator(tabDetail, vpDetail, (tab, position) -> {
            TextView tabView = (TextView) View.inflate(this, R.layout.detail_tab_view_text, null);
            tabView.setText(mTitles[position]);
            tab.setCustomView(tabView);
        }).attach();

        tabDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextSize(18);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(ContextCompat.getColor(ProjectDetailsActivity.this, R.color.color_191C1A));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextSize(16);
                textView.getPaint().setFakeBoldText(false);
                textView.setTextColor(ContextCompat.getColor(ProjectDetailsActivity.this, R.color.calmeto_green_primary_neutral_variant50));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The selection listener is added after the first tab is already selected and is not
        // called for it, so tab 0 gets the selected style by hand here. Only this tab is also set
        // to one line with an ellipsis.
        TextView tab = (TextView) tabDetail.getTabAt(0).getCustomView();
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setTextSize(18);
        tab.getPaint().setFakeBoldText(true);
        tab.setTextColor(ContextCompat.getColor(this, R.color.color_191C1A));
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        // Reloaded on every resume, including the first, so edits made on other screens show up
        // when the user comes back.
        mPresenter.getData(this, 68, mItemId);
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public ProjectDetailsModel setModel() {
        return new ProjectDetailsModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... result) {
        switch (requestCode) {
            case 68:
                // Only a code of 0 with non-null data counts as success. The data is stored, and
                // grantType is mirrored as text (0 becomes "0"). setGrant runs before the header
                // is filled, and both read the new info.
                BaseInfo info = (BaseInfo) result[0];
                if (info.code == 0 && info.data != null) {
                    mProjectBasicInfo = (ProjectInfoDetailsBasicInfo) info.data;
                    grantType = String.valueOf(mProjectBasicInfo.grantType);
                    setGrant();
                    setTextViewData();
                } else {
                    showToast(info.message);
                }
                break;
            case 222:
                V2WeatherInfo v2WeatherInfo = (V2WeatherInfo) result[0];
                if (v2WeatherInfo.err == 0 && v2WeatherInfo.dat != null) {
                    WeatherInfo dat = (WeatherInfo) v2WeatherInfo.dat;
                    // The badge shows the temperature cut toward zero by intValue: 23.7 shows as
                    // 23° and -3.6 as -3°.
                    BigDecimal bigDecimal = BigDecimal.valueOf(dat.getTemperature());
                    tvWeather.setText(bigDecimal.intValue() + "°");
                    weatherNumber = dat.getTemperature();
                    // Each known sky condition key picks its own icon; any other key falls back to
                    // the sun icon used for CLEAR_DAY.
                    switch (dat.getSkyconKey()) {
                        case "CLEAR_DAY":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_sun));
                            break;
                        case "CLEAR_NIGHT":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_night));
                            break;
                        case "PARTLY_CLOUDY_DAY":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_cloudy_daytime));
                            break;
                        case "PARTLY_CLOUDY_NIGHT":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_cloudy_night));
                            break;
                        case "CLOUDY":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_cloudy_day));
                            break;
                        case "LIGHT_HAZE":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_light_haze));
                            break;
                        case "MODERATE_HAZE":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_moderate_haze));
                            break;
                        case "HEAVY_HAZE":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_heavy_haze));
                            break;
                        case "LIGHT_RAIN":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_light_rain));
                            break;
                        case "MODERATE_RAIN":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_moderate_rain));
                            break;
                        case "HEAVY_RAIN":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_heavy_rain));
                            break;
                        case "STORM_RAIN":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_torrential_rain));
                            break;
                        case "FOG":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_mist));
                            break;
                        case "LIGHT_SNOW":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_light_snow));
                            break;
                        case "MODERATE_SNOW":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_moderate_snow));
                            break;
                        case "HEAVY_SNOW":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_heavy_snow));
                            break;
                        case "STORM_SNOW":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_torrential_snow));
                            break;
                        case "DUST":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_floating_dust));
                            break;
                        case "SAND":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_sand_dust));
                            break;
                        case "WIND":
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_strong_wind));
                            break;
                        default:
                            ivWeather.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_weather_sun));
                            break;
                    }

                } else {
                    // A failed weather request leaves the badge unchanged and shows a toast only
                    // when an error message is present.
                    if (v2WeatherInfo.errorMessage != null) {
                        showToast(v2WeatherInfo.errorMessage);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Returns the project id read from the launching intent, not the id inside the loaded info.
     */
    public String getProjectId() {
        return mItemId;
    }

    public int getItemTypeId() {
        return itemType;
    }

    /**
     * Acts only for owner accounts; for other accounts the add button keeps its current
     * visibility. It shows the button when no login object is cached and the project's grantType
     * is not 0 (or the info or grantType is empty). It only ever makes the button visible and
     * never hides it.
     */
    private void setGrant() {
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            if (EmptyUtil.isEmpty(mProjectBasicInfo) || EmptyUtil.isEmpty(mProjectBasicInfo.grantType) || mProjectBasicInfo.grantType != 0) {
                if (loginVo == null && (PermissionPathKt.getOWNER_MONITOR_CREATE_PROJECT() || PermissionPathKt.getOWNER_MONITOR_CREATE_DEVICE())) {
                    ivAdd.setVisibility(View.VISIBLE);
                }
                if (loginVo == null) {
                    ivAdd.setVisibility(View.VISIBLE);
                }
            }
        }



    }

    /**
     * Resizes the view only when it is a FrameLayout that is already attached to a parent, whose
     * layout params must therefore be FrameLayout.LayoutParams. The width is used as given, the
     * height is converted from dp to pixels, and then a new layout pass is requested on the second
     * view.
     */
    private void changeViewSize(View view, ViewGroup fl_monitor, int width, int height) {
        if (view == null) {
            return;
        }
        if (view instanceof FrameLayout) {
            if (view.getParent() == null) {
                return;
            }
            FrameLayout frameLayout = (FrameLayout) view;

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = SizeUtils.dip2px(this, height);
            frameLayout.setLayoutParams(layoutParams);
            fl_monitor.requestLayout();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The skin-aware factory is installed before super.onCreate, because a LayoutInflater
        // accepts a factory only once. Setting it first makes the views inflated for this activity
        // go through the skin factory.
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        skinManager = QMUISkinManager.defaultInstance(this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        // onStart runs on every return to the foreground, so registration is guarded to avoid
        // registering twice. Unregistering happens only in onDestroy, so events still arrive while
        // the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        if (skinManager != null) {
            skinManager.register(this);
        }
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }

    }

    @Subscribe
    public void onEventRefresh(MessageEvent messageEvent)
    {
        // Switching on the message text means a null message throws NullPointerException.
        switch (messageEvent.getMessage())
        {
            // Only these three messages are handled, and all others are ignored. Editing the basic
            // info reloads the project info.
            case "edit_the_basic_information_of_the_project":
                mPresenter.getData(this, 68, mItemId);
                break;
            case "delete_project_succeed":
                finish();
                break;
            // The new picture is taken from the event's data and loaded only when that data is
            // non-null; while the image loads, or if it fails, the logo placeholder is shown.
            case "modify_picture_succeed":
                if (messageEvent.getData() != null)
                {
                    GlideUtil.loadImage(ivProjectImage, BitmapUtil.getImgUrl(messageEvent.getData()), R.mipmap.icon_logo_bg);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the header from mProjectBasicInfo. A null name or type name is shown as empty text,
     * and the image falls back to the logo placeholder.
     */
    private void setTextViewData(){
        if(mProjectBasicInfo != null){

            GlideUtil.loadImage(ivProjectImage,BitmapUtil.getImgUrl(mProjectBasicInfo.img),R.mipmap.icon_logo_bg);

            tvProjectName.setText(mProjectBasicInfo.itemName == null ? "" : mProjectBasicInfo.itemName);

            tvType.setText(mProjectBasicInfo.itemTypeName != null ? mProjectBasicInfo.itemTypeName : "");

            // Status codes 0, 1, 3, 4, 5 and 7 each get their own text and background, with 4 and
            // 5 sharing the same background. Codes 2, 6 and any other value fall to the default
            // text with the background used for 0.
            switch (mProjectBasicInfo.status){
                case 0:
                    tvState.setText(getString(R.string.is_china_14));
                    tvState.setBackgroundResource(R.drawable.bg_offline_status);
                    break;
                case 1:
                    tvState.setText(getString(R.string.is_china_13));
                    tvState.setBackgroundResource(R.drawable.bg_normal_status);
                    break;

                case 3:
                    tvState.setText(getString(R.string.is_china_17));
                    tvState.setBackgroundResource(R.drawable.bg_await_status);
                    break;
                case 4:
                    tvState.setText(getString(R.string.is_china_15));
                    tvState.setBackgroundResource(R.drawable.bg_alarms_status);
                    break;
                case 5:
                    tvState.setText(getString(R.string.is_china_18));
                    tvState.setBackgroundResource(R.drawable.bg_alarms_status);
                    break;
                case 7:
                    tvState.setText(getString(R.string.is_china_16));
                    tvState.setBackgroundResource(R.drawable.bg_remind_status);
                    break;
                default:
                    tvState.setText(getString(R.string.is_china_109));
                    tvState.setBackgroundResource(R.drawable.bg_offline_status);
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * latitude and longitude must not be null, because doubleValue is called on them. The
     * grantType extra is not set here.
     */
    public static void start(Context activity, String itemId, int itemTypeId, String location, BigDecimal latitude, BigDecimal longitude, String timeZone, Integer userId) {
        Intent intent = new Intent();
        intent.setClass(activity, ProjectDetailsActivity.class);
        intent.putExtra("mItemId", itemId);
        intent.putExtra("itemType", itemTypeId);
        intent.putExtra("latitude", latitude.doubleValue());
        intent.putExtra("longitude", longitude.doubleValue());
        intent.putExtra("location", location);
        intent.putExtra("timeZone", timeZone);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    /**
     * A fragment already registered under the tag is reused instead of creating a second copy.
     * Otherwise a new one is built for the current mItemId, so this must run after setUpView has
     * read the intent.
     */
    private Fragment getDeviceFragment() {
        String tag = "DeviceFragment";
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(tag);
        return fragmentByTag != null ? fragmentByTag : DeviceFragment.newInstance(mItemId);
    }

    private Fragment getProjectAlarmFragment() {
        String tag = "ProjectAlarmFragment";
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(tag);
        // Unlike the other two pages, a new alarm fragment is created without arguments.
        return fragmentByTag != null ? fragmentByTag : new ProjectAlarmFragment();
    }

    private Fragment getOverviewFragment() {
        String tag = "ProjectOverviewFragment";
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(tag);
        // The new overview receives the intent values as they stand when it is built, including
        // grantType before any load has replaced it.
        return fragmentByTag != null ? fragmentByTag : ProjectOverviewFragment.newInstance(mItemId, itemType, grantType, latitude, longitude, userId, location, timeZone);
    }

}
