/*
 * Hosts the main screen: a bottom navigation bar whose visible tabs and backing fragments depend
 * on permission flags in PermissionPathKt, plus a STOMP websocket subscription that drives an
 * alarm badge. setInitView restores those flags and the tab position after recreation, setUpView
 * wires the bar, double-tap detection and the badge view, and setUpData builds the ordered
 * mFragments list, opens the socket and installs the tab listener. Each tab selection maps a menu
 * item to an index in mFragments, and setFragmentPosition hides the previous fragment and shows
 * the chosen one. onSaveInstanceState writes the keys setInitView reads back, and the shared alarm
 * flags in Constants.INSTANCE let the static setBadge refresh the badge from elsewhere.
 */
package com.calmeto.smartvalue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.calmeto.login.util.NotificationDialog;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.JsonUtils;
import com.calmeto.newvalue.alarm.AlarmFragment;
import com.calmeto.newvalue.user.ui.UserFragment;
import com.calmeto.smartvalue.alarm.AlarmFragmentTdp;
import com.calmeto.smartvalue.mine.NewMineFragment;
import com.calmeto.smartvalue.model.PermissionModel;
import com.calmeto.smartvalue.monitoring.NewMonitoringFragment;
import com.calmeto.smartvalue.util.KeyboardStateObserver;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.mivovex.utils.DialogUtil;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * setUpData dereferences mBottomNavigationView and the fragment fields, so it depends on setUpView
 * having assigned the bar and on setInitView having restored any tagged fragments first.
 */
public class NewMainActivity extends BaseMvpActivity<PermissionModel> {

    /**
     * Assigned in setUpView; the keyboard listener and every tab operation in setUpData use it.
     */
    private BottomNavigationView mBottomNavigationView = null;
    private QMUISkinManager skinManager;
    /**
     * Milliseconds. Two touches this close together count as a double tap. The touch listener
     * keeps lastClickTime and the alarm branch of the navigation listener keeps lastAlarmClickTime.
     */
    private static final long DOUBLE_CLICK_TIME_THRESHOLD = 200;  //可识别出是双击间隔的最大时间
    /**
     * Each fragment field is either recovered by tag from the fragment manager in setInitView or
     * created in setUpData when the matching permission flag is on.
     */
    private AlarmFragment alarmFragment;
    private AlarmFragmentTdp alarmFragmentTdp;
    private NewMonitoringFragment monitoringFragment;
    private com.calmeto.smartvalue.mine.NewMineFragment mineFragment;
    private UserFragment userFragment;
    /**
     * Tab fragments in bar order. Only permitted tabs are added, so indices shift with
     * permissions, and setUpData appends mineFragment last. Example: a non-owner, non-admin
     * account with monitor and warning but not user gives [monitor, alarm, mine].
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Index into mFragments of the selected tab; restored from the saved bundle and written back
     * in onSaveInstanceState.
     */
    private int position = 0;
    /**
     * Index of the fragment currently shown; setFragmentPosition hides the fragment at this index
     * before showing the next one.
     */
    private int lastIndex;
    /**
     * Time of the last ACTION_DOWN on the item view that carries the badge; used only by the touch
     * listener in setUpView.
     */
    private long lastClickTime = 0;
    /**
     * Time of the last alarm-tab selection; unlike lastClickTime, it is updated on every
     * selection.
     */
    private long lastAlarmClickTime = 0;
    /**
     * Replaced on each sendEchoViaStomp call and disconnected in onDestroy.
     */
    private StompClient mStompClient;
    /**
     * Holds the lifecycle, topic and send subscriptions so resetSubscriptions and onDestroy can
     * dispose them together.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Read from stored login info in setUpData; it is sent in the STOMP payload and forms part of
     * the topic path.
     */
    private String userId;
    private int accountType;
    /**
     * Static, so it holds the badge of the most recently set-up instance. It is null until
     * setUpView runs and again once that instance is destroyed.
     */
    private static TextView badge;
    /**
     * Last warning flags received on the topic; they are also copied into Constants.INSTANCE for
     * code that reads them later.
     */
    private boolean deviceWarning;
    private boolean strategyWarning;
    /**
     * Time of the back press that last showed the exit toast.
     */
    private long firstTimeClick;
    /**
     * Taken from the launching intent and passed to NewMonitoringFragment.newInstance.
     */
    private boolean isDelete;
    /**
     * onSaveInstanceState stores true unconditionally, so it is true whenever the bundle came from
     * this activity.
     */
    private boolean changeService;

    @Override
    public int setLayout() {
        return R.layout.activity_new_main;
    }

    @Override
    public void onDataBack(int what, Object... arg) {
    }

    /**
     * A null bundle means a fresh launch: nothing is restored and position stays 0. Otherwise the
     * permission flags are pushed back into PermissionPathKt so setUpData rebuilds mFragments in
     * the same order, and the saved position then indexes the same tab.
     */
    @Override
    public void setInitView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            //检测是否切换为服务商账号，如果超缓存中取出服务商权限
            changeService = savedInstanceState.getBoolean("changeService", false);
            if (changeService) {
                boolean monitor = savedInstanceState.getBoolean("EV_MONITOR", false);
                boolean user = savedInstanceState.getBoolean("EV_USER", false);
                boolean warning = savedInstanceState.getBoolean("EV_WARNING", false);

                boolean appMonitor = savedInstanceState.getBoolean("APP_MONITOR", false);
                boolean appWarning = savedInstanceState.getBoolean("APP_WARNING", false);

                boolean dealer = savedInstanceState.getBoolean("TYPE_DEALER", false);
                boolean owner = savedInstanceState.getBoolean("TYPE_OWNER", false);

                // Setting lastIndex equal to position makes the first setFragmentPosition call in
                // setUpData hide and show the same fragment.
                position = savedInstanceState.getInt("currentPosition", 0);
                lastIndex = position;

                PermissionPathKt.setDEALER_EV_MONITOR(monitor);
                PermissionPathKt.setDEALER_EV_USER(user);
                PermissionPathKt.setDEALER_EV_WARNING(warning);

                PermissionPathKt.setOWNER_APP_MONITOR(appMonitor);
                PermissionPathKt.setOWNER_APP_WARNING(appWarning);

                PermissionPathKt.setACCOUNT_TYPE_DEALER(dealer);
                PermissionPathKt.setACCOUNT_TYPE_OWNER(owner);

                // Fragments are added with the tags chosen in setUpData: owners get APP_ tags and
                // other accounts get EV_ tags. Both tags are tried because the bundle does not say
                // which kind of account saved it.
                monitoringFragment = (NewMonitoringFragment) getSupportFragmentManager().findFragmentByTag("EV_MONITOR");
                if (monitoringFragment == null) {
                    monitoringFragment = (NewMonitoringFragment) getSupportFragmentManager().findFragmentByTag("APP_MONITOR");
                }
                userFragment = (UserFragment) getSupportFragmentManager().findFragmentByTag("EV_USER");
                if (userFragment == null) {
                    // Creating the instance here makes setUpData's null check reuse it rather than
                    // build another.
                    userFragment = new UserFragment();
                }
                alarmFragment = (AlarmFragment) getSupportFragmentManager().findFragmentByTag("EV_WARNING");
                if (alarmFragment == null) {
                    alarmFragment = (AlarmFragment) getSupportFragmentManager().findFragmentByTag("APP_WARNING");
                }
                mineFragment = (com.calmeto.smartvalue.mine.NewMineFragment) getSupportFragmentManager().findFragmentByTag("MINE");
                if (mineFragment == null) {
                    mineFragment = new com.calmeto.smartvalue.mine.NewMineFragment();
                }

                String lastVisibleFragment = savedInstanceState.getString("lastVisibleFragment");
                // A missing tag becomes the empty string, which matches no case, so visibility is
                // left to the setFragmentPosition call in setUpData.
                switch (lastVisibleFragment == null ? "" : lastVisibleFragment) {
                    case "EV_MONITOR":
                    case "APP_MONITOR":
                        getSupportFragmentManager().beginTransaction().show(monitoringFragment);
                        if (userFragment != null) {
                            getSupportFragmentManager().beginTransaction().hide(userFragment);
                        }
                        if (alarmFragment != null) {
                            getSupportFragmentManager().beginTransaction().hide(alarmFragment);
                        }
                        if (mineFragment != null) {
                            getSupportFragmentManager().beginTransaction().hide(mineFragment);
                        }
                        getSupportFragmentManager().beginTransaction().commit();
                        break;
                    case "EV_USER":
                        // userFragment and mineFragment are non-null here because both were
                        // created above when no tagged instance existed.
                        FragmentTransaction userTransaction = getSupportFragmentManager().beginTransaction().show(userFragment).hide(mineFragment);
                        if (monitoringFragment != null) {
                            userTransaction.hide(monitoringFragment);
                        }
                        if (alarmFragment != null) {
                            userTransaction.hide(alarmFragment);
                        }
                        userTransaction.commit();
                        break;
                    case "EV_WARNING":
                    case "APP_WARNING":
                        FragmentTransaction alarmTransaction = getSupportFragmentManager().beginTransaction().show(alarmFragment).hide(userFragment).hide(mineFragment);
                        if (monitoringFragment != null) {
                            alarmTransaction.hide(monitoringFragment);
                        }
                        alarmTransaction.commit();
                        break;
                    case "MINE":
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        if (mineFragment != null && mineFragment.isAdded()) {
                            transaction.show(mineFragment);
                        }
                        if (monitoringFragment != null && mineFragment.isAdded()) {
                            transaction.hide(monitoringFragment);
                        }
                        if (userFragment != null && mineFragment.isAdded()) {
                            transaction.hide(userFragment);
                        }
                        if (alarmFragment != null && mineFragment.isAdded()) {
                            transaction.hide(alarmFragment);
                        }
                        transaction.commit();
                        break;
                }
            }
        }
    }

    @Override
    public void setUpView() {
        // Defaults to false when the launching intent lacks the extra.
        isDelete = getIntent().getBooleanExtra("isDelete", false);
        mBottomNavigationView = findViewById(R.id.nav_view);

        //监听键盘状态
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                mBottomNavigationView.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                mBottomNavigationView.setVisibility(View.VISIBLE);
            }
        });
        //长按事件监听，返回true消费掉长按事件，不会弹出toast
        BottomNavigationMenuView navigationMenuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
        BottomNavigationItemView navigationItemView = null;
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            navigationItemView = (BottomNavigationItemView) navigationMenuView.getChildAt(3);
        } else {
            navigationItemView = (BottomNavigationItemView) navigationMenuView.getChildAt(1);
        }
        // Two ACTION_DOWN events less than 200 ms apart post "listRefresh" and return true,
        // consuming the touch so no tab change follows. lastClickTime is not updated on that path.
        // Example: downs at 1000 and 1150 differ by 150, which is below 200, so a refresh is
        // posted. Returning false in other cases lets the normal click select the tab.
        navigationItemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastClickTime < DOUBLE_CLICK_TIME_THRESHOLD) {
                        //双击事件
                        EventBus.getDefault().post(new MessageEvent("listRefresh"));
                        return true;
                    }
                    lastClickTime = currentTimeMillis;
                }
                return false;
            }
        });
        LayoutInflater inflater = LayoutInflater.from(this);
        // The menu view is passed only for layout parameters (attach is false); the view is then
        // added to the chosen item view.
        View badgeView = XMLParseInstrumentation.inflate(inflater, R.layout.layout_badge_view, navigationMenuView, false);
        navigationItemView.addView(badgeView);
        // Stored in the static field so setBadge and the topic handler can change this view's
        // visibility.
        badge = badgeView.findViewById(R.id.tv_badge);
        navigationMenuView.findViewById(R.id.navigation_monitor).setOnLongClickListener(v -> true);
        navigationMenuView.findViewById(R.id.navigation_user).setOnLongClickListener(v -> true);
        navigationMenuView.findViewById(R.id.navigation_alarm).setOnLongClickListener(v -> true);
        navigationMenuView.findViewById(R.id.navigation_mine).setOnLongClickListener(v -> true);
    }

    @Override
    public void setUpData() {
        // Login info is looked up first under "user_" plus Constants.DEADER_USER, then under
        // SpConfig.LOGIN_USER; if neither exists, userId stays null.
        LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        accountType = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0);
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        if (loginInfo != null) {
            userId = loginInfo.userId;
        } else {
            LoginInfo loginInfo1 = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (loginInfo1 != null) {
                userId = loginInfo1.userId;
            }
        }
        // Tags crash reports with the resolved user id.
        CrashReport.setUserId(userId);
        // Called after userId and accountType are set, because both go into the topic path and the
        // payload.
        sendEchoViaStomp();
        //如果是服务商或本人
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            // In the owner branch, monitor is added first and checked, so it becomes index 0 when
            // present.
            if (PermissionPathKt.getOWNER_APP_MONITOR()) {
                if (monitoringFragment == null) {
                    monitoringFragment = NewMonitoringFragment.newInstance(0, isDelete);
                }
                mFragments.add(monitoringFragment);
                mBottomNavigationView.getMenu().getItem(1).setVisible(true);
                mBottomNavigationView.getMenu().getItem(1).setChecked(true);
            }
            if (PermissionPathKt.getOWNER_APP_WARNING()) {
                // With the trial flag the list gets AlarmFragmentTdp, and alarmFragment stays
                // whatever setInitView restored, possibly null; the alarm tab listener branches on
                // that null.
                if (isTrialCode) {
                    if (alarmFragmentTdp == null) {
                        alarmFragmentTdp = new AlarmFragmentTdp();
                    }
                    mFragments.add(alarmFragmentTdp);
                } else {
                    if (alarmFragment == null) {
                        alarmFragment = new AlarmFragment();
                    }
                    mFragments.add(alarmFragment);
                }
                mBottomNavigationView.getMenu().getItem(3).setVisible(true);
            }
        } else if (PermissionPathKt.getACCOUNT_TYPE_ADMIN()) {
            if (PermissionPathKt.getDEALER_EV_USER()) {
                if (userFragment == null) {
                    userFragment = new UserFragment();
                }
                mFragments.add(userFragment);
                mBottomNavigationView.getMenu().getItem(2).setVisible(true);
                if (!PermissionPathKt.getDEALER_EV_MONITOR()) {
                    mBottomNavigationView.getMenu().getItem(2).setChecked(true);
                }
            }
        } else {
            if (PermissionPathKt.getDEALER_EV_MONITOR()) {
                if (monitoringFragment == null) {
                    monitoringFragment = NewMonitoringFragment.newInstance(0, isDelete);
                }
                mFragments.add(monitoringFragment);
                mBottomNavigationView.getMenu().getItem(1).setVisible(true);
                mBottomNavigationView.getMenu().getItem(1).setChecked(true);
            }
            if (PermissionPathKt.getDEALER_EV_USER()) {
                if (userFragment == null) {
                    userFragment = new UserFragment();
                }
                mFragments.add(userFragment);
                mBottomNavigationView.getMenu().getItem(2).setVisible(true);
                if (!PermissionPathKt.getDEALER_EV_MONITOR()) {
                    mBottomNavigationView.getMenu().getItem(2).setChecked(true);
                }
            }
            if (PermissionPathKt.getDEALER_EV_WARNING()) {
                if (alarmFragment == null) {
                    alarmFragment = new AlarmFragment();
                }
                mFragments.add(alarmFragment);
                mBottomNavigationView.getMenu().getItem(3).setVisible(true);
                if (!PermissionPathKt.getDEALER_EV_MONITOR() && !PermissionPathKt.getDEALER_EV_USER()) {
                    mBottomNavigationView.getMenu().getItem(3).setChecked(true);
                }
            }
        }
        // Appending mine unconditionally keeps the list non-empty and makes size - 1 the mine
        // index.
        if (mineFragment == null) {
            mineFragment = new com.calmeto.smartvalue.mine.NewMineFragment();
        }
        mFragments.add(mineFragment);
        // The tag is chosen by comparing identity with each field. It is null when the fragment
        // matches none of the listed fields, for example AlarmFragmentTdp. These tags are the ones
        // setInitView looks up after recreation.
        Fragment firstFragment = mFragments.get(position);
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            setFragmentPosition(position, firstFragment == monitoringFragment ? "APP_MONITOR" : firstFragment == alarmFragment ? "APP_WARNING" : firstFragment == mineFragment ? "MINE" : null);
        } else {
            setFragmentPosition(position, firstFragment == monitoringFragment ? "EV_MONITOR" : firstFragment == userFragment ? "EV_USER" : firstFragment == alarmFragment ? "EV_WARNING" : firstFragment == mineFragment ? "MINE" : null);
        }
        // Maps the selected menu item to an index in mFragments and a tag, then hands both to
        // setFragmentPosition.
        mBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            String tag = "";
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    position = 0;
                    break;
                case R.id.navigation_user:
                    // With more than two fragments and monitor present, length is size - 1 and the
                    // position is 1; otherwise the position is 0. Example: [monitor, user, alarm,
                    // mine] gives 4 - 3 = 1, while [user, mine] gives 2 - 2 = 0.
                    int length;
                    if (mFragments.size() > 2 && mFragments.contains(monitoringFragment)) {
                        length = mFragments.size() - 1;
                    } else {
                        length = mFragments.size();
                    }
                    position = mFragments.size() - length;
                    tag = "EV_USER";
                    break;
                case R.id.navigation_monitor:
                    // Selecting monitor or mine resets the shared alarm double-tap counter to 0.
                    com.calmeto.manager.constants.Constants.INSTANCE.setAlarmNumber(0);
                    position = 0;
                    if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                        tag = "APP_MONITOR";
                    } else {
                        tag = "EV_MONITOR";
                    }
                    break;
                case R.id.navigation_alarm:
                    // When alarmFragment exists, a selection less than 200 ms after the previous
                    // one counts as a double tap and increments the shared counter. The fifth
                    // double tap opens the notification dialog and resets the counter; the others
                    // post "listRefresh". Example: the counter is at 4, a double tap raises it to
                    // 5, so pushMessage runs and the counter returns to 0.
                    if (alarmFragment != null) {
                        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                            tag = "APP_WARNING";
                        } else {
                            tag = "EV_WARNING";
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis - lastAlarmClickTime < DOUBLE_CLICK_TIME_THRESHOLD) {
                            //双击事件
                            com.calmeto.manager.constants.Constants.INSTANCE.setAlarmNumber(com.calmeto.manager.constants.Constants.INSTANCE.getAlarmNumber() + 1);
                            Log.e("xxxx", "" + com.calmeto.manager.constants.Constants.INSTANCE.getAlarmNumber());
                            if (com.calmeto.manager.constants.Constants.INSTANCE.getAlarmNumber() == 5) {
                                pushMessage();
                                com.calmeto.manager.constants.Constants.INSTANCE.setAlarmNumber(0);
                            } else {
                                EventBus.getDefault().post(new MessageEvent("listRefresh"));
                            }
                        }
                        lastAlarmClickTime = currentTimeMillis;
                        // Refreshes the badge from the shared flags: owners consider only device
                        // alarms, while other accounts show it for either kind.
                        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                            badge.setVisibility(com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm() ? View.VISIBLE : View.GONE);
                        } else {
                            badge.setVisibility((com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm() || com.calmeto.manager.constants.Constants.INSTANCE.getStrategyAlarm()) ? View.VISIBLE : View.GONE);
                        }
                        alarmFragment.upDataStatus();
                    } else {
                        tag = null;
                    }
                    // The alarm fragment is taken to sit directly before mine. Example: [monitor,
                    // user, alarm, mine] gives 4 - 2 = 2.
                    position = mFragments.size() - 2;
                    break;
                case R.id.navigation_mine:
                    com.calmeto.manager.constants.Constants.INSTANCE.setAlarmNumber(0);
                    position = mFragments.size() - 1;
                    tag = "MINE";
                    break;
                // Unknown items keep the previous position and pass a null tag.
                default:
                    tag = null;
                    break;
            }
            setFragmentPosition(position, tag);
            // Returning true lets the bar mark the item as selected.
            return true;
        });
        // If notifications are disabled for the app, the settings prompt is offered at startup.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            pushMessage();
        }
    }

    /**
     * Builds a dialog whose positive button opens this app's notification settings. It is shown
     * only while SpConfig.IS_REMIND is true, which is also the default.
     */
    public void pushMessage() {
        NotificationDialog dialog = new NotificationDialog(this, new NotificationDialog.FirstPrivacyOnClickListener() {
            @Override
            public void positiveClickedListener() {
                Intent localIntent = new Intent();
                // The intent carries both the "app_package"/"app_uid" extras and the
                // "android.provider.extra.APP_PACKAGE" extra, so the settings screen can identify
                // the app across Android releases that read different keys.
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("app_package", getApplicationContext().getPackageName());
                localIntent.putExtra("app_uid", getApplicationContext().getApplicationInfo().uid);
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", getApplicationContext().getPackageName());
                startActivity(localIntent);
            }

            @Override
            public void negativeClickListener() {
            }
        });
        if (SharedPrefrenceUtils.getBoolean(SpConfig.IS_REMIND, true)) {
            DialogUtil.showDialog(dialog);
        }
    }

    /**
     * Opens a STOMP connection over OkHttp to a path on the environment base URL. Once the
     * connection opens, it sends a SEND frame asking for warning statistics. It also subscribes to
     * the per-user topic, whose messages update the shared alarm flags and the badge. Both
     * subscriptions are registered before connect() so no early lifecycle event or message is
     * missed.
     */
    public void sendEchoViaStomp() {
        // Disposes subscriptions from any earlier call so old handlers stop receiving events.
        resetSubscriptions();
        //设置的不同环境下url
        String url = UrlConstant.isUrl() + "cps/api/gs-guide-websocket/websocket";
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url);
        // Client and server heartbeats are both set to 1000 ms.
        mStompClient.withClientHeartbeat(1000).withServerHeartbeat(1000);
        Disposable disposable = mStompClient.lifecycle().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(lifecycleEvent -> {
            switch (lifecycleEvent.getType()) {
                case OPENED:
                    Log.e("Stomp", "Stomp connection opened");
                    Log.e("Stomp", "Stomp userid = " + userId);
                    List<StompHeader> stompHeaders = new ArrayList<>();
                    stompHeaders.add(new StompHeader("destination", "/iotToWeb/msg/getWarningStatstic"));
                    stompHeaders.add(new StompHeader("project", "IOT"));
                    // userId is concatenated without quotes. Example: userId "42" and accountType
                    // 1 give {"userId":42,"accountType":1}.
                    StompMessage stompMessage = new StompMessage("SEND", stompHeaders, "{\"userId\":" + userId + ",\"accountType\":" + accountType + "}");
                    // The send is added to compositeDisposable so it is disposed together with the
                    // other subscriptions.
                    compositeDisposable.add(mStompClient.send(stompMessage).unsubscribeOn(Schedulers.newThread()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                        Log.d("Stomp", "STOMP echo send successfully");
                    }, throwable -> {
                        Log.e("Stomp", "Error send STOMP echo", throwable);
                    }));
                    break;
                case ERROR:
                    Log.e("Stomp", "Stomp connection error", lifecycleEvent.getException());
                    break;
                case CLOSED:
                    Log.e("Stomp", "Stomp connection closed");
                    break;
                default:
                    break;
            }
        });
        compositeDisposable.add(disposable);
        //接收Topic
        Disposable topic = mStompClient.topic("/iotToOne/" + userId + "/msg").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(topicMessage -> {
            String payload = topicMessage.getPayload();
            String replace = JsonUtils.Companion.getReplace(payload);
            // The payload goes through JsonUtils.getReplace before parsing. Its "content" object
            // is read for the haveDeviceWarning and haveStrategyWarning booleans.
            HashMap<String, Object> content = (HashMap<String, Object>) JsonUtils.Companion.jsonToMap(replace).get("content");
            deviceWarning = (Boolean) content.get("haveDeviceWarning");
            strategyWarning = (Boolean) content.get("haveStrategyWarning");
            // Copied into Constants.INSTANCE so setBadge and the alarm tab listener can read the
            // latest flags.
            com.calmeto.manager.constants.Constants.INSTANCE.setDeviceAlarm(deviceWarning);
            com.calmeto.manager.constants.Constants.INSTANCE.setStrategyAlarm(strategyWarning);
            if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                Log.e("Stomp", "deviceWarning = " + deviceWarning);
                badge.setVisibility(deviceWarning ? View.VISIBLE : View.GONE);
            } else {
                Log.e("Stomp", "deviceWarning = " + deviceWarning + " strategyWarning = " + strategyWarning);
                badge.setVisibility((deviceWarning || strategyWarning) ? View.VISIBLE : View.GONE);
            }
        }, e -> {
            Log.e("Stomp", "Error on subscribe topic", e);
        });
        compositeDisposable.add(topic);
        // Connecting last ensures the lifecycle and topic observers are in place first.
        mStompClient.connect();
    }

    @Override
    public PermissionModel setModel() {
        return new PermissionModel();
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it afterwards, so a fresh instance
     * is needed before new subscriptions are added.
     */
    private void resetSubscriptions() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Static so that code without a reference to the activity can refresh the badge from the
     * shared alarm flags. It does nothing while no badge has been set up.
     */
    public static void setBadge() {
        if (badge == null) {
            return;
        }
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            badge.setVisibility(com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm() ? View.VISIBLE : View.GONE);
        } else {
            badge.setVisibility((com.calmeto.manager.constants.Constants.INSTANCE.getDeviceAlarm() || com.calmeto.manager.constants.Constants.INSTANCE.getStrategyAlarm()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Uses its own codes rather than mFragments indices: 1 selects monitor, 2 selects alarm, and
     * other values are ignored. Selecting through the bar fires the navigation listener, which
     * switches the fragment.
     */
    public void setSelectedItemId(int position) {
        if (mBottomNavigationView != null) {
            switch (position) {
                case 1:
                    mBottomNavigationView.setSelectedItemId(R.id.navigation_monitor);
                    break;
                case 2:
                    mBottomNavigationView.setSelectedItemId(R.id.navigation_alarm);
                    break;
            }
        }
    }

    /**
     * Hides the fragment at lastIndex and shows the one at position, adding it to
     * R.id.ll_frameLayout under the given tag the first time. When position equals lastIndex, the
     * hide and show fall in one transaction and the fragment ends up shown. Both indices must be
     * valid for the current mFragments.
     */
    public void setFragmentPosition(int position, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(position);
        Fragment lastfFragment = mFragments.get(lastIndex);
        lastIndex = position;

        transaction.hide(lastfFragment);
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            transaction.add(R.id.ll_frameLayout, fragment, tag);
        }

        transaction.show(fragment);
        // commit() is asynchronous, so the visibility change takes effect after the fragment
        // manager runs the transaction.
        transaction.commit();
    }

    /**
     * A first press, or any press more than 2000 ms after the last toast, shows the toast and
     * records the time. A second press within 2000 ms finishes all activities. Example: presses at
     * 10000 and 11500 differ by 1500, which does not exceed 2000, so the app exits.
     */
    @Override
    public void onBackPressed() {
        //连点两下返回键
        long curTime = System.currentTimeMillis();
        if ((curTime - firstTimeClick) > 2000) {
            firstTimeClick = curTime;
            ToastUtils.showToastLONG(this, getString(R.string.is_china_11));
        } else {
            ActivityUtils.finishAllActivities(true);
        }
    }

    @Override
    public void onStart() {
        // The trace calls bracket super.onStart for the monitoring agent.
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        // The skin manager registers only when a manager instance has been assigned.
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

    /**
     * Disposes socket subscriptions and disconnects the client. The static badge is cleared only
     * when it belongs to this instance's bar, so a badge already set up by a newer instance during
     * recreation survives.
     */
    @Override
    protected void onDestroy() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (mStompClient != null) {
            mStompClient.disconnect();
        }
        if (badge != null && mBottomNavigationView != null && badge == mBottomNavigationView.findViewById(R.id.tv_badge)) {
            badge = null;
        }
        super.onDestroy();
    }

    /**
     * Writes exactly the keys setInitView reads. Because changeService is stored as true, any
     * restore goes through the restoring path.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPosition", position);
        // 获取当前可见的 Fragment
        Fragment visibleFragment = getVisibleFragment();
        if (visibleFragment != null) {
            // 保存 Fragment 的标签
            outState.putString("lastVisibleFragment", visibleFragment.getTag());
        }
        outState.putBoolean("changeService", true);

        outState.putBoolean("EV_MONITOR", PermissionPathKt.getDEALER_EV_MONITOR());
        outState.putBoolean("EV_USER", PermissionPathKt.getDEALER_EV_USER());
        outState.putBoolean("EV_WARNING", PermissionPathKt.getDEALER_EV_WARNING());

        outState.putBoolean("APP_MONITOR", PermissionPathKt.getOWNER_APP_MONITOR());
        outState.putBoolean("APP_WARNING", PermissionPathKt.getOWNER_APP_WARNING());

        outState.putBoolean("TYPE_DEALER", PermissionPathKt.getACCOUNT_TYPE_DEALER());
        outState.putBoolean("TYPE_OWNER", PermissionPathKt.getACCOUNT_TYPE_OWNER());
    }

    /**
     * 从fragment集合中查找出当前可见的fragment
     */
    private Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }
}
