/*
 * Runs the launch screen and, when auto-login is on, the whole sign-in chain that ends on the main
 * screen. setUpView either shows the daily first-launch animation and leaves for the login page
 * after five seconds, or asks the presenter for a launch ad (request 187). The skip button, the
 * countdown timer and a non-ad ad reply all lead to toAutoLoginfinish. That method starts a chain
 * of presenter requests whose replies arrive in onDataBack: 100, then 55, then 99, then 62, then
 * optionally 61, then 10000. Each reply either issues the next request or falls back to the login
 * page. onFailed handles any request that fails along the way.
 */
package com.calmeto.login.activity;

import static com.calmeto.manager.constants.PermissionPathKt.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.model.LoginModel;
import com.selrivia.datalibrary.AndroidAdvertisingPublishInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.UserMessage;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.ListModelKt;
import com.selrivia.frame10.util.Shutil;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 功能：启动屏页
 */
public class SplashActivity extends BaseMvpActivity<LoginModel> {
    /**
     * Read from preferences in setUpView. It decides whether toAutoLoginfinish logs in with stored
     * credentials and what onFailed does. Reply handlers set it to false on error before they
     * leave for the login page.
     */
    boolean autoLogin;
    ImageView ivSplash;
    TextView tvSkip;
    /**
     * Set only from the ad reply. When it stays null or empty, tapping the splash image does
     * nothing.
     */
    String linkUrl;
    private String TAG = "SplashActivity";
    /**
     * The countdown subscription from setTimer. It stays null unless an ad that cannot be skipped
     * was shown, which is why onDestroy checks it for null.
     */
    private Disposable disposable;
    /**
     * Parsed from the login reply (request 100), then passed to the project-check and permission
     * requests (62 and 10000).
     */
    private int userId;
    /**
     * Receives the result of the account-cancellation screen opened in case 55. A result code of
     * 11 sends the user to the login page.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Holds the five-second delayed jump to the login page posted in setUpView. onDestroy clears
     * it.
     */
    private final Handler handler = new Handler();

    /**
     * 功能：设置布局
     */
    @Override
    public int setLayout() {
        return R.layout.activity_splash;
    }

    /**
     * 功能：初始布局及变量
     */
    @Override
    public void setUpView() {

        ivSplash = findViewById(R.id.iv_splash);
        tvSkip = findViewById(R.id.tv_skip);
        // Must be read before any path calls toAutoLoginfinish, since that method branches on it.
        autoLogin = SharedPrefrenceUtils.getBoolean("ISAUTOLOGIN");
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE,false);

        // Date string saved the last time the first-launch animation ran. It is compared with
        // today's date in the same yyyyMMdd-style format that DateUtil produces.
        String oldTime = SharedPrefrenceUtils.getString(SpConfig.isDateSplash);

        // Already launched today: skip the animation and request the launch ad. The reply arrives
        // in onDataBack case 187. On the first launch of a day, or when no date is stored, the
        // else branch runs instead.
        if (!StringUtils.isEmpty(oldTime) && DateUtil.getYyyyMmDd().equals(oldTime)) {
            mPresenter.getData(this, 187);
        } else {

            // Saving today's date first means later launches on the same day take the ad branch.
            SharedPrefrenceUtils.saveString(SpConfig.isDateSplash, DateUtil.getYyyyMmDd());

            GlideUtil.loadImageGif(this, ivSplash, R.drawable.splash);
            // The first-launch path never tries auto-login. It always lands on the login page once
            // the delay ends, unless the activity is destroyed first.
            handler.postDelayed(() -> {
                startActivity(new Intent(this, V2LoginActivity.class));
                finish();
            }, 5 * 1000);//5秒后进入登录页
        }

        // The skip text can be tapped before any ad arrives. It is also set non-clickable while a
        // countdown runs for an ad that cannot be skipped.
        tvSkip.setOnClickListener(view -> {
            toAutoLoginfinish();
        });

        ivSplash.setOnClickListener(view -> {

            // Opens the ad link in whatever app handles ACTION_VIEW for the URI. A link-less ad
            // leaves linkUrl empty, so the tap is ignored.
            if (!EmptyUtil.isEmpty(linkUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(linkUrl));
                startActivity(intent);
            }
        });
        // Registered during setUpView, so it exists before case 55 can call launch on it. Any
        // result code other than 11 leaves the user on this screen.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
            if (result.getResultCode() == 11) {
                startActivity(new Intent(this, V2LoginActivity.class));
                finish();
            }
        });

    }


    /**
     * 功能：创建所绑定的Model实例
     */
    @Override
    public LoginModel setModel() {
        return new LoginModel();
    }

    /**
     * Intentionally empty: all loading starts from setUpView.
     */
    @Override
    public void setUpData() {

    }


    /**
     * 功能：处理接口返回数据
     */
    @Override
    public void onDataBack(int requestWhat, Object... obj) {


        // Each case reads obj[0] as the reply of the request with the same number and casts it to
        // the reply type that request returns. Cases chain by issuing the next request from inside
        // the handler.
        switch (requestWhat) {
            // 启动广告
            case 187: {
                // Launch-ad reply. The ad is shown only when it has status 3 and model 1. A null
                // data field, any other status or model, or a non-zero code all go straight to
                // toAutoLoginfinish.
                V2BaseInfo baseInfo = (V2BaseInfo) obj[0];
                if (baseInfo.code == 0) {
                    if (baseInfo.data != null) {
                        AndroidAdvertisingPublishInfo advertisingPublish = (AndroidAdvertisingPublishInfo) baseInfo.data;
                        if (advertisingPublish.getStatus() == 3 && advertisingPublish.getModel() == 1) {
                            //存在启动屏幕图片的链接时加载网络图片
                            if (!EmptyUtil.isEmpty(advertisingPublish.getImg())) {
                                GlideUtil.loadImage(ivSplash, advertisingPublish.getImg(), R.drawable.ic_splash_bg);
                            }

                            if (advertisingPublish.isLink()) {
                                if (advertisingPublish.getLinkUrl().contains("http")) {
                                    linkUrl = advertisingPublish.getLinkUrl();
                                } else {
                                    linkUrl = "https://" + advertisingPublish.getLinkUrl();
                                }
                            }
                            tvSkip.setVisibility(View.VISIBLE);
                            // When the ad may be skipped, no timer is started, so the flow moves
                            // on only when the skip text is tapped. When it may not be skipped,
                            // the text is disabled and the countdown drives the exit.
                            if (!advertisingPublish.isSkip()) {
                                tvSkip.setClickable(false);

                                setTimer();
                            }

                        } else {
                            toAutoLoginfinish();
                        }
                    } else {
                        toAutoLoginfinish();
                    }


                } else {

                    // Only logged. The screen still moves on through toAutoLoginfinish.
                    Log.e(TAG, "NEW_ANDROID_ADVERTISING_PUBLISH");
                    toAutoLoginfinish();

                }


                break;
            }
            // 登录
            case 100: {

                // Login reply, from the request sent by toAutoLoginfinish. On success the user id,
                // token and secret are stored in preferences before the next requests run.
                V2BaseInfo info = (V2BaseInfo) obj[0];
                if (info.code == 0) {
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, ((LoginVo) info.data).userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, ((LoginVo) info.data).token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, ((LoginVo) info.data).secret);

                    // Integer.parseInt expects the stored user id to be a decimal string. The int
                    // form is reused by requests 62 and 10000.
                    userId = Integer.parseInt(((LoginVo) info.data).userId);
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);

                    // A separate LoginVo carries the fresh credentials plus the auth value already
                    // in preferences. It is pushed onto the shared linked list from ListModelKt.
                    LoginVo loginInfo = new LoginVo();

                    loginInfo.userId = ((LoginVo) info.data).userId;
                    loginInfo.token = ((LoginVo) info.data).token;
                    loginInfo.secret = ((LoginVo) info.data).secret;

                    loginInfo.auth = auth;
                    ListModelKt.getLinkedList().push(loginInfo);
                    if (info.data != null) {
                        // Next step: request 55 checks the cancellation state for this user id.
                        mPresenter.getData(SplashActivity.this, 55, ((LoginVo) info.data).userId);
                    }
                } else {

                    showToast(info.message);
                    autoLogin = false;
                    startActivity(new Intent(this, V2LoginActivity.class));
                    finish();

                }
                break;
            }

            // 用户信息
            case 99: {
                // User-info reply. setDefault resets the account-type flags before exactly one
                // branch sets its own. Type 1 sets both dealer and device dealer, 2 sets dealer, 3
                // sets owner, 5 sets admin, and every other value falls back to owner.
                V2BaseInfo info = (V2BaseInfo) obj[0];
                if (info.code == 0) {
                    setDefault();
                    if (info.data != null) {
                        if (((UserMessage) info.data).getAccountType() == 1) {

                            setACCOUNT_TYPE_DEALER(true);
                            setACCOUNT_TYPE_DEVICE_DEALER(true);

                        } else if (((UserMessage) info.data).getAccountType() == 2) {
                            setACCOUNT_TYPE_DEALER(true);

                        } else if (((UserMessage) info.data).getAccountType() == 3) {
                            setACCOUNT_TYPE_OWNER(true);
                        } else if (((UserMessage) info.data).getAccountType() == 5) {

                            setACCOUNT_TYPE_ADMIN(true);

                        } else {
                            setACCOUNT_TYPE_OWNER(true);
                        }
                        // The raw type number is also kept in preferences. When data is null, the
                        // flags stay at their defaults and the chain still goes on to request 62.
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, ((UserMessage) info.data).getAccountType());
                    }
                    mPresenter.getData(SplashActivity.this, 62, userId);
                } else {
                    showToast(info.message);
                    autoLogin = false;
                    startActivity(new Intent(this, V2LoginActivity.class));
                    finish();
                }


                break;
            }
            // 是否存在项目
            case 62: {
                // Project-check reply. The code field is not checked: only a non-null data field
                // with isHasItem true leads to the parent-id request (61). Every other reply marks
                // the account as having no project and goes straight to the permission request
                // (10000).
                BaseInfo info = (BaseInfo) obj[0];
                if (info.data != null && ((LoginIsHasInfo) info.data).isHasItem) {

                    mPresenter.getData(SplashActivity.this, 61);

                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);

                } else {
                    // LOADFAIL is cleared here because this path skips request 61, which would
                    // otherwise clear it.
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                    mPresenter.getData(SplashActivity.this, 10000, userId);
                }

                break;
            }
            // parentId
            case 61: {
                // Parent-id reply. The first entry's id is stored as "parentId". An empty or null
                // list stores nothing but still moves on to request 10000.
                BaseInfo info = (BaseInfo) obj[0];
                if (info.code == 0) {
                    if (info.data != null) {
                        if (((List<GetParentId>) info.data).size() > 0) {
                            SharedPrefrenceUtils.saveString("parentId", ((List<GetParentId>) info.data).get(0).id);
                            SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                        }
                    }


                    mPresenter.getData(SplashActivity.this, 10000, userId);
                } else {
                    showToast(info.message);
                    autoLogin = false;
                    startActivity(new Intent(this, V2LoginActivity.class));
                    finish();
                }
                break;
            }

            // 权限
            case 10000: {
                // Permission reply. The data field is treated as a list of top-level menu entries,
                // each with child entries, and each child has buttons. All permission groups are
                // reset to their defaults first, so a right missing from this reply keeps its
                // default value rather than a value left over from an earlier login.
                V2BaseInfo info = (V2BaseInfo) obj[0];
                if (info.code == 0) {
                    setTabDefault();

                    setOwnerMonitorDefault();

                    setOwnerMonitorProjectDefault();

                    setOwnerMonitorDeviceDefault();

                    setOwnerMonitorDATALOGGERDefault();

                    setOwnerWaringDefault();

                    setDealerProjectDefault();

                    setDealerDeviceDefault();

                    setDealerDataloggerDefault();

                    setDealerListDefault();

                    setOwnerListDefault();

                    setDealerWaringDefault();


                    // Matching is by exact, case-sensitive controlRouter string. Flags are only
                    // ever set to true here, so a route that appears twice has no extra effect.
                    for (PermissionInfo permissionInfo : (ArrayList<PermissionInfo>) info.data) {

                        if ("EVAppMonitor".equals(permissionInfo.getControlRouter())) {
                            setDEALER_EV_MONITOR(true);
                        }

                        if ("EVAppUser".equals(permissionInfo.getControlRouter())) {
                            setDEALER_EV_USER(true);
                        }
                        if ("EVAppWarnning".equals(permissionInfo.getControlRouter())) {
                            setDEALER_EV_WARNING(true);
                        }
                        if ("appMonitor".equals(permissionInfo.getControlRouter())) {
                            setOWNER_APP_MONITOR(true);
                        }
                        if ("appWarnning".equals(permissionInfo.getControlRouter())) {
                            setOWNER_APP_WARNING(true);
                        }

                        // Child routes are checked under every top-level entry, not only under the
                        // parent whose name matches. A child grants its flag wherever it appears.
                        for (PermissionInfo permissionInfo1 : permissionInfo.getChildren()) {

                            if ("monitorOverview".equals(permissionInfo1.getControlRouter())) {
                                setOWNER_MONITOR_OVERVIEW(true);
                            }


                            if ("monitorProject".equals(permissionInfo1.getControlRouter())) {
                                setOWNER_MONITOR_PROJECT(true);

                                // Button rights are read only inside a matching child. For
                                // example, "monitorAddProject" counts only when it sits under a
                                // "monitorProject" child.
                                for (PermissionInfo.Button button : permissionInfo1.getButton()) {

                                    if ("monitorAddProject".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_CREATE_PROJECT(true);
                                    }

                                    if ("monitorDeleteProject".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_DELETE_PROJECT(true);
                                    }

                                    if ("monitorEditProject".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_EDIT_PROJECT(true);
                                    }


                                    if ("monitorProjectMap".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_PROJECT_MAP(true);
                                    }

                                }
                            }

                            if ("monitorDevice".equals(permissionInfo1.getControlRouter())) {
                                setOWNER_MONITOR_DEVICE(true);

                                for (PermissionInfo.Button button : permissionInfo1.getButton()) {


                                    if ("monitorAddDevice".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_CREATE_DEVICE(true);
                                    }

                                    if ("monitorDeleteDevice".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_DELETE_DEVICE(true);
                                    }

                                    if ("monitorEditDevice".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_EDIT_DEVICE(true);
                                    }

                                    if ("monitorDeviceControl".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_DEVICE_CONTROL(true);
                                    }

                                }
                            }

                            if ("monitorDatalogger".equals(permissionInfo1.getControlRouter())) {
                                setOWNER_MONITOR_DATALOGGER(true);

                                for (PermissionInfo.Button button : permissionInfo1.getButton()) {

                                    if ("monitorDeleteDatalogger".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_DELETE_DATALOGGER(true);
                                    }

                                    if ("monitorEditDatalogger".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_EDIT_DATALOGGER(true);
                                    }

                                    if ("monitorRebootDatalogger".equals(button.getControlRouter())) {
                                        setOWNER_MONITOR_REBOOT_DATALOGGER(true);
                                    }
                                }

                            }


                            if ("EVMonitorProject".equals(permissionInfo1.getControlRouter())) {
                                setDEALER_EV_MONITOR_PROJECT(true);

                                for (PermissionInfo.Button button : permissionInfo1.getButton()) {
                                    if ("EVMonitorAddProject".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_CREATE_PROJECT(true);
                                    }
                                    if ("EVMonitorDeleteProject".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DELETE_PROJECT(true);
                                    }
                                    if ("EVMonitorEditProject".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_EDIT_PROJECT(true);
                                    }

                                }
                            }


                            if ("EVMonitorDevice".equals(permissionInfo1.getControlRouter())) {
                                setDEALER_EV_MONITOR_DEVICE(true);

                                for (PermissionInfo.Button button : permissionInfo1.getButton()) {
                                    if ("EVMonitorAddDevice".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DEVICE_CREATE(true);
                                    }
                                    if ("EVMonitorDeleteDevice".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DEVICE_DELETE(true);
                                    }

                                    if ("EVMonitorDeviceDebug".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DEVICE_DEBUG(true);
                                    }

                                    if ("EVMonitorEditDevice".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DEVICE_EDIT(true);
                                    }
                                    if ("EVMonitorDeviceRecord".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DEVICE_RECORD(true);
                                    }

                                    if ("EVMonitorDeviceControl".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DEVICE_CONTROL(true);
                                    }
                                }

                            }


                            if ("EVMonitorDatalogger".equals(permissionInfo1.getControlRouter())) {
                                setDEALER_EV_MONITOR_DATALOGGER(true);

                                for (PermissionInfo.Button button : permissionInfo1.getButton()) {

                                    if ("EVMonitorDataloggerAssign".equals(button.getControlRouter())) {

                                        setDEALER_EV_MONITOR_DATALOGGER_ASSIGN(true);
                                    }
                                    if ("EVMonitorDataloggerOrderAssign".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN(true);
                                    }
                                    if ("EVMonitorDataloggerImport".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DATALOGGER_IMPORT(true);
                                    }

                                    if ("EVMonitorRebootDatalogger".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DATALOGGER_REBOOT(true);
                                    }

                                    if ("EVMonitorResetDatalogger".equals(button.getControlRouter())) {
                                        setDEALER_EV_MONITOR_DATALOGGER_RESET(true);
                                    }

                                }

                            }

                            if ("userDealer".equals(permissionInfo1.getControlRouter())) {
                                setDEALER_EV_USER_DEALER(true);

                                for (PermissionInfo.Button button : permissionInfo1.getButton()) {

                                    if ("EVDealerRecord".equals(button.getControlRouter())) {
                                        setDEALER_EV_USER_DEALER_RECORD(true);
                                    }


                                    if ("EVCreateDealer".equals(button.getControlRouter())) {
                                        setDEALER_EV_USER_DEALER_CREATE(true);
                                    }

                                    if ("EVDeleteDealer".equals(button.getControlRouter())) {
                                        setDEALER_EV_USER_DEALER_DELETE(true);
                                    }

                                    if ("EVResetPwdDealer".equals(button.getControlRouter())) {
                                        setDEALER_EV_USER_DEALER_RESET(true);
                                    }

                                    if ("EVUserEnableOrDisable".equals(button.getControlRouter())) {
                                        setDEALER_EV_USER_DEALER_ENABLE_OR_DISABLE(true);
                                    }

                                }

                            }


                            if ("userOwner".equals(permissionInfo1.getControlRouter())) {
                                setDEALER_EV_USER_OWNER(true);

                                for (PermissionInfo.Button button : permissionInfo1.getButton()) {

                                    if ("EVOwnerRecord".equals(button.getControlRouter())) {
                                        setDEALER_EV_USER_OWNER_RECORD(true);
                                    }


                                    if ("EVResetPwdOwner".equals(button.getControlRouter())) {
                                        setDEALER_EV_USER_OWNER_RESET(true);
                                    }


                                    if ("EVOwnerEnableOrDisable".equals(button.getControlRouter())) {
                                        setDEALER_EV_USER_OWNER_ENABLE_OR_DISABLE(true);
                                    }

                                }

                            }


                            if ("EVWarningList".equals(permissionInfo1.getControlRouter())) {
                                setDEALER_EV_WARNING_LIST(true);
                            }
                            // The route string is matched as "EVWarningStraegy", exactly as the
                            // server sends it.
                            if ("EVWarningStraegy".equals(permissionInfo1.getControlRouter())) {
                                setDEALER_EV_WARNING_STRATEGY(true);
                            }
                            if ("EVWarningPush".equals(permissionInfo1.getControlRouter())) {
                                setDEALER_EV_WARNING_PUSH(true);
                            }

                        }
                    }

                    // The chain ends once every permission flag is set, by opening the main
                    // screen.
                    toNewMainfinish();
                } else {
                    ToastUtils.showShort(info.message);
                    autoLogin = false;
                    startActivity(new Intent(this, V2LoginActivity.class));
                    finish();
                }
                break;
            }

            // 注销状态
            case 55: {
                // Cancellation-state reply. A zero code with non-null data opens the cancellation
                // screen through the launcher. Any other reply continues with the user-info
                // request (99).
                BaseInfo info = (BaseInfo) obj[0];
                // The user id comes back from preferences, where case 100 stored it, and is passed
                // to the cancellation screen as the "id" extra.
                String id = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
                if (info.code == 0 && info.data != null) {
                    Class<?> clazz = null;
                    try {
                        // The target activity is looked up by class name at run time. If it cannot
                        // be found, the trace is printed and the chain stops on this screen.
                        clazz = Class.forName("com.calmeto.smartvalue.Activity.LogOutResultActivity");

                        Intent intent = new Intent(SplashActivity.this, clazz);
                        intent.putExtra("id", id);
                        launcher.launch(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                } else {
                    mPresenter.getData(this, 99);

                }
                break;
            }
        }
    }

    /**
     * Countdown for an ad that cannot be skipped. interval emits 0, 1, 2 one second apart,
     * starting at once, and the text shows 3s, then 2s. At the emission of 2, 3 - 2 = 1 meets the
     * ≤ 1 test, so the timer is disposed and auto-login starts about two seconds in. The "1s" text
     * is never shown.
     */
    private void setTimer() {
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(integer -> {
                    // Emissions are observed on the main thread, which makes updating the TextView
                    // here valid.
                    tvSkip.setText((3 - integer) + "s");

                    if ((3 - integer) <= 1) {
                        // Disposed before navigating so that no later tick can call
                        // toAutoLoginfinish a second time.
                        disposable.dispose();
                        toAutoLoginfinish();
                    }

                });
    }

    /**
     * 功能：自动登录或跳转到登录页面
     */
    public void toAutoLoginfinish() {
        // With auto-login on and both stored lists present, the two lists are reversed so that
        // index 0 is their former last entry, taken as the most recent account. That user name and
        // the SHA hash of the matching password are sent as request 100. Without auto-login, or
        // with a null list, the login page opens instead.
        if (autoLogin) {
            List<String> userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);
            List<String> passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);
            if ((userList != null && passList != null)) {
                Collections.reverse(userList);
                Collections.reverse(passList);
                mPresenter.getData(this, 100, userList.get(0), Shutil.encryptToSHA(passList.get(0)), null);
            } else {
                startActivity(new Intent(this, V2LoginActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, V2LoginActivity.class));
            finish();
        }
    }

    /**
     * Opens the main screen by class name, with an explicit action, a DEFAULT category and
     * isDelete set to false. The splash is finished only if the class was found. Otherwise the
     * trace is printed and the user stays on this screen.
     */
    public void toNewMainfinish() {
        Class<?> clazz = null;
        Intent intent = null;
        try {
            clazz = Class.forName("com.calmeto.smartvalue.NewMainActivity");
            intent = new Intent(this, clazz);
            intent.setAction("my.android.intent.action.NewMain");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.putExtra("isDelete", false);
            startActivity(intent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback. This stops the five-second jump from
        // starting the login page after this activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Called for any failed request in the chain, including the ad request. With auto-login on,
     * LOADFAIL is set and the main screen opens anyway, even when login never finished. An owner
     * account has its flags reset and is granted only the monitor and warning tabs. Without
     * auto-login, the user goes to the login page.
     */
    @Override
    public void onFailed(int requestWhat, Throwable errorInfo) {
        if (autoLogin) {
            SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
            if (getACCOUNT_TYPE_OWNER()) {
                setDefault();
                setOWNER_APP_MONITOR(true);
                setOWNER_APP_WARNING(true);
            }
            toNewMainfinish();
        } else {
            startActivity(new Intent(this, V2LoginActivity.class));
            finish();
        }
    }


}
