/*
 * Runs the screen where a user types an SMS code sent to a phone number, then either goes on to
 * reset a password or logs in with that code. setUpData reads the number and mode from the
 * launching intent, requests a code, starts a 59-second countdown and adds a watcher that submits
 * the code once six characters are entered. Every request goes through mPresenter.getData with a
 * numeric id, and onDataBack switches on those same ids. The login path chains 1001, 55, 99, 62,
 * optionally 61, then 10000 before the main screen opens. userId, set in step 1001, feeds each
 * later step.
 */
package com.calmeto.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.RetrieveViaPhoneModel;
import com.calmeto.manager.constants.PermissionPathKt;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.UserMessage;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.datalibrary.V2CheckIdViaPhone;
import com.selrivia.datalibrary.V2SmsInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import static com.calmeto.manager.constants.PermissionPathKt.*;

/**
 * @describe 手机号找回密码输入验证码界面
 */

public class RetrieveViaPhoneActivity extends BaseMvpActivity<RetrieveViaPhoneModel> {

    @BindView(R2.id.tv_current_phone)
    TextView currentPhone;
    /**
     * Shown next to timerView while the countdown runs; the last tick of setTimer hides it.
     */
    @BindView(R2.id.tv_after_time)
    TextView afterTime;
    @BindView(R2.id.tv_timer_view)
    TextView timerView;
    /**
     * Hidden while counting down and shown by the final tick; clicking it restarts the countdown
     * and asks for a new code.
     */
    @BindView(R2.id.tv_send_again)
    TextView sendAgain;
    @BindView(R2.id.sms)
    EditText sms;
    /**
     * Comes from the "phone" intent extra and may be null. Masking and the resend click are
     * skipped when it is null, but the first code request and the verification requests still pass
     * it as is.
     */
    private String phone;
    /**
     * Holds the running countdown subscription. Each setTimer call replaces it, and it is disposed
     * on the final tick or in onDestroy.
     */
    private Disposable disposable;
    @BindView(R2.id.tv_title_txt)
    TextView titleView;
    @BindView(R2.id.tv_no_sms)
    TextView noSms;
    /**
     * Read from the "function" extra, defaulting to 0. A value of 0 leads to verification id 102
     * and the password-reset screen, and 1 leads to id 1001 and the login chain. Any other value
     * shows the login title, but typing a code then sends no verification request.
     */
    private int retrieveFunction;
    /**
     * Sent with the code request and with both verification requests, so the phone number is
     * always paired with this prefix.
     */
    private String countryCode;
    /**
     * Value sent with each code request (id 101): 4 in reset mode and 1 otherwise. The initial 4
     * matches mode 0 until setUpData decides.
     */
    private int function = 4;
    /**
     * Used only to delay showing the keyboard. It is cancelled in onDestroy, and a cancelled Timer
     * accepts no more tasks.
     */
    private Timer timer = new Timer();
    /**
     * Parsed from the login response in case 1001 and passed to requests 55, 62 and 10000. It
     * stays 0 until that step succeeds.
     */
    private int userId;


    @Override
    public int setLayout() {
        return R.layout.activity_retrieve_via_phone;
    }

    /**
     * Runs before setUpData. It only prepares the code field and keyboard and sends no requests.
     */
    @Override
    public void setUpView() {
        //弹出自动填充验证码的键盘
        sms.setFocusable(true);
        sms.setFocusableInTouchMode(true);
        sms.requestFocus();
        // The task runs 300 ms later on the Timer's own background thread and asks the input
        // method to show the keyboard for the already-focused sms field, with no flags.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(sms, 0);
            }
        }, 300);
    }

    @Override
    public void setUpData() {
        // These two extras decide the whole flow, so they are read before anything that depends on
        // them.
        phone = getIntent().getStringExtra("phone");
        retrieveFunction = getIntent().getIntExtra("function", 0);
        //开始倒计时
        setTimer();
        //拼接当前手机号
        if (phone != null) {
            // Masking needs at least 11 characters. A shorter number is shown unchanged, and a
            // null number leaves the field as laid out.
            currentPhone.setText(addPhoneStar(phone));
        }
        // checkLanguageZh returning true selects "86"; every other language uses "1".
        countryCode = LanguageUtil.checkLanguageZh() ? "86" : "1";
        // Title and function are set together so the code request below matches the mode: mode 0
        // sends 4, any other mode sends 1.
        if (retrieveFunction == 0) {
            function = 4;
            titleView.setText(getString(R.string.forget_user_pwd));
        } else {
            function = 1;
            titleView.setText(getString(R.string.login_in_phone));
        }
        // The first code is requested as soon as the screen opens. A successful reply (case 101)
        // calls setTimer again, which restarts the countdown begun just above.
        mPresenter.getData(this, 101, phone, countryCode, function);
        // The watcher is added after setup, so text placed in the field earlier does not trigger a
        // submission.
        sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submits only when the text is exactly 6 characters long. Typing a seventh does
                // nothing, but deleting back down to six submits again.
                if (editable.toString().length() == 6) {

                    if (retrieveFunction == 0) {
                        // Reset mode sends the number, the typed code and the prefix under id 102;
                        // the reply is handled in case 102.
                        mPresenter.getData(RetrieveViaPhoneActivity.this, 102, phone, sms.getText().toString(), countryCode);
                    } else if (retrieveFunction == 1) {
                        // Login mode sends the same values under id 1001, which starts the login
                        // chain in onDataBack.
                        mPresenter.getData(RetrieveViaPhoneActivity.this, 1001, phone, sms.getText().toString(), countryCode);

                    }
                }
            }
        });
    }

    @Override
    public RetrieveViaPhoneModel setModel() {
        return new RetrieveViaPhoneModel();
    }

    /**
     * Every case casts obj[0] to the reply type expected for its id, so a reply of another type
     * would throw ClassCastException. The order in which these ids are requested is set by the
     * cases themselves, not by the order they appear here.
     */
    @Override
    public void onDataBack(int id, Object... obj) {
        switch (id) {
            // Reached only from case 62 when the account has items. Whatever the reply, the chain
            // goes on to the permission request 10000.
            case 61:
                BaseInfo<List<GetParentId>> mDealerInfo = (BaseInfo<List<GetParentId>>) obj[0];
                if (mDealerInfo.code == 0) {
                    if (mDealerInfo.data != null && mDealerInfo.data.size() > 0) {
                        // Only the first entry's id is stored. An empty or null list leaves any
                        // earlier "parentId" value in place.
                        SharedPrefrenceUtils.saveString("parentId", mDealerInfo.data.get(0).id);
                    }
                } else {
                    showToast(mDealerInfo.message);
                }
                mPresenter.getData(RetrieveViaPhoneActivity.this, 10000, userId);
                break;
            // Decides whether the parent-id lookup (61) runs before the permission request.
            case 62:
                BaseInfo<LoginIsHasInfo> mHasItemInfo = (BaseInfo<LoginIsHasInfo>) obj[0];
                // A null data field counts as having no items. In that case the flags are stored
                // and the chain skips 61 and goes straight to 10000.
                if (mHasItemInfo.data == null || !mHasItemInfo.data.isHasItem) {
                    //无项目
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                    mPresenter.getData(RetrieveViaPhoneActivity.this, 10000, userId);
                } else {
                    // The request is sent before IS_NOT_PROJECT is set to false, but both happen
                    // in this one call, before any reply can be handled.
                    mPresenter.getData(RetrieveViaPhoneActivity.this, 61);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                }
                break;

            case 101://重新发送验证码
                V2SmsInfo vInfo = (V2SmsInfo) obj[0];
                // On success the countdown is restarted. When resend was clicked, setTimer has
                // already run once, so this second call starts it over from 59.
                if (vInfo.code == 0) {
                    showToast(getString(R.string.phone_code_sent));
                    setTimer();

                } else {
                    // On failure the toast shows the reply's data field as its text.
                    showToast(vInfo.data);
                }

                break;
            case 102://验证验证码
                V2CheckIdViaPhone checkIdViaPhone = (V2CheckIdViaPhone) obj[0];
                // On success data holds the account id, which is passed on with the number and the
                // code just typed.
                if (checkIdViaPhone.code == 0) {
                    int accountId = checkIdViaPhone.data;
                    // Opens the reset screen without finishing this one, so going back returns
                    // here with the code still in the field.
                    Intent intent = new Intent(RetrieveViaPhoneActivity.this, ResetPwdActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("checkCode", sms.getText().toString());
                    intent.putExtra("userId", accountId);
                    startActivity(intent);
                } else {
                    showToast(checkIdViaPhone.message);
                }
                break;
            // First step of the login chain. It stores the session values before any other request
            // so that later requests can use them.
            case 1001:
                V2BaseInfo<LoginVo> info = (V2BaseInfo<LoginVo>) obj[0];
                if (info.code == 0) {
                    // userId, token and secret are each stored under their own key and again
                    // inside LoginInfo below.
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, info.data.userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, info.data.token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, info.data.secret);

                    // userId is kept as an int for the next steps. Integer.parseInt throws
                    // NumberFormatException if the value is not a plain integer.
                    userId = Integer.parseInt(info.data.userId);

                    // AUTH is not in the login reply, so the value already saved under that key is
                    // copied into LoginInfo.
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);

                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.userId = info.data.userId;
                    loginInfo.token = info.data.token;
                    loginInfo.secret = info.data.secret;
                    loginInfo.account = info.data.account;
                    loginInfo.auth = auth;
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginInfo);

                    if (info.data != null) {
                        // Request 55 is sent with the id as a string; its reply decides whether
                        // the login goes on.
                        mPresenter.getData(RetrieveViaPhoneActivity.this, 55, info.data.userId);

                    }

                } else {
                    showToast(info.message);
                }
                break;
            // A successful reply with data ends the chain at LogOutResultActivity. Any other reply
            // goes on to the user-detail request 99.
            case 55:

                BaseInfo<String> mBase = (BaseInfo<String>) obj[0];

                if (mBase.code == 0 && mBase.data != null) {
                    try {
                        // The activity is looked up by name at run time, so this module needs no
                        // compile-time reference to it. If the class is absent, the stack trace is
                        // printed and nothing opens.
                        Class actualClass = Class.forName("com.calmeto.smartvalue.Activity.LogOutResultActivity");
                        Intent intent = new Intent(RetrieveViaPhoneActivity.this, actualClass);
                        // The id goes as a string ("123" for userId 123) under the key "id". This
                        // activity stays open.
                        intent.putExtra("id", userId + "");
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    mPresenter.getData(RetrieveViaPhoneActivity.this, 99);
                }
                break;
            // Stores the account type and the display name, then goes on to request 62. A non-zero
            // code stops the chain here without a message.
            case 99:
                V2BaseInfo<UserMessage> mMessage = (V2BaseInfo<UserMessage>) obj[0];
                if (mMessage.code == 0) {
                    // Both role flags are cleared first, so only the branch below can turn one of
                    // them on.
                    setACCOUNT_TYPE_DEALER(false);
                    setACCOUNT_TYPE_OWNER(false);
                    if (mMessage.data != null) {
                        // Type 1 keeps both role flags off and uses the account name as the stored
                        // user.
                        if (mMessage.data.getAccountType() == 1) {
                            setACCOUNT_TYPE_DEALER(false);
                            SharedPrefrenceUtils.saveString(SpConfig.user, mMessage.data.getAccount());
                        } else if (mMessage.data.getAccountType() == 2) {
                            setACCOUNT_TYPE_DEALER(true);
                            SharedPrefrenceUtils.saveString(SpConfig.user, mMessage.data.getAccount());
                        } else if (mMessage.data.getAccountType() == 3) {
                            setACCOUNT_TYPE_OWNER(true);
                            if (!StringUtils.isEmpty(mMessage.data.getUserPhone())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, mMessage.data.getUserPhone());
                            } else if (!StringUtils.isEmpty(mMessage.data.getUserEmail())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, mMessage.data.getUserEmail());
                            }
                        } else {
                            setACCOUNT_TYPE_OWNER(true);
                            if (!StringUtils.isEmpty(mMessage.data.getUserPhone())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, mMessage.data.getUserPhone());
                            } else if (!StringUtils.isEmpty(mMessage.data.getUserEmail())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, mMessage.data.getUserEmail());
                            }
                        }
                        // The raw type is stored even when it matched none of 1, 2 or 3.
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, mMessage.data.getAccountType());
                    }
                    // Request 62 is sent whenever the code is 0, even if data was null and nothing
                    // above was stored.
                    mPresenter.getData(RetrieveViaPhoneActivity.this, 62, userId);
                }
                break;
            // Last step: maps the permission tree onto the PermissionPathKt flags and then opens
            // the main screen.
            case 10000:
                V2BaseInfo<ArrayList<PermissionInfo>> mPermission = (V2BaseInfo<ArrayList<PermissionInfo>>) obj[0];

                if (mPermission.code == 0) {
                    // Every setter below passes only true, so these reset calls are the only place
                    // in this activity where the flags go back to their defaults. Without them, a
                    // permission granted in an earlier reply would stay set.
                    PermissionPathKt.setTabDefault();
                    PermissionPathKt.setOwnerMonitorDefault();
                    PermissionPathKt.setOwnerMonitorProjectDefault();
                    PermissionPathKt.setOwnerMonitorDeviceDefault();
                    PermissionPathKt.setOwnerMonitorDATALOGGERDefault();
                    PermissionPathKt.setOwnerWaringDefault();
                    PermissionPathKt.setDealerProjectDefault();
                    PermissionPathKt.setDealerDeviceDefault();
                    PermissionPathKt.setDealerDataloggerDefault();
                    PermissionPathKt.setDealerListDefault();
                    PermissionPathKt.setOwnerListDefault();
                    PermissionPathKt.setDealerWaringDefault();
                    // Top-level entries set module flags by their route string. Each entry is
                    // checked against all five routes, so a route that matches none is simply
                    // ignored.
                    for(PermissionInfo mBean:mPermission.data){
                        if("EVAppMonitor".equals(mBean.getControlRouter())){
                            setDEALER_EV_MONITOR(true);
                        }
                        if("EVAppUser".equals(mBean.getControlRouter())){
                            setDEALER_EV_USER(true);
                        }
                        if("EVAppWarnning".equals(mBean.getControlRouter())){
                            setDEALER_EV_WARNING(true);
                        }
                        if("appMonitor".equals(mBean.getControlRouter())){
                            setOWNER_APP_MONITOR(true);
                        }
                        if("appWarnning".equals(mBean.getControlRouter())){
                            setOWNER_APP_WARNING(true);
                        }



                        // Each child is compared with every page route, whatever its parent is.
                        // For example, an "EVWarningList" child under "appMonitor" still sets
                        // DEALER_EV_WARNING_LIST.
                        for(PermissionInfo sonBean:mBean.getChildren()){
                            if("monitorOverview".equals(sonBean.getControlRouter())){
                                setOWNER_MONITOR_OVERVIEW(true);
                            }
                            if("monitorProject".equals(sonBean.getControlRouter())){
                                setOWNER_MONITOR_PROJECT(true);
                                // Buttons are read only under the page routes that have their own
                                // loop. Buttons under other pages set nothing.
                                for(PermissionInfo.Button bean:sonBean.getButton()){
                                    if("monitorAddProject".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_CREATE_PROJECT(true);
                                    }
                                    if("monitorDeleteProject".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_DELETE_PROJECT(true);
                                    }
                                    if("monitorEditProject".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_EDIT_PROJECT(true);
                                    }
                                    if("monitorProjectMap".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_PROJECT_MAP(true);
                                    }

                                }
                            }

                            if("monitorDevice".equals(sonBean.getControlRouter())){
                                setOWNER_MONITOR_DEVICE(true);
                                for(PermissionInfo.Button bean:sonBean.getButton()){
                                    if("monitorAddDevice".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_CREATE_DEVICE(true);
                                    }
                                    if("monitorDeleteDevice".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_DELETE_DEVICE(true);
                                    }
                                    if("monitorEditDevice".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_EDIT_DEVICE(true);
                                    }
                                    if("monitorDeviceControl".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_DEVICE_CONTROL(true);
                                    }


                                }
                            }
                            if("monitorDatalogger".equals(sonBean.getControlRouter())){
                                setOWNER_MONITOR_DATALOGGER(true);
                                for(PermissionInfo.Button bean:sonBean.getButton()){
                                    if("monitorDeleteDatalogger".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_DELETE_DATALOGGER(true);
                                    }
                                    if("monitorEditDatalogger".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_EDIT_DATALOGGER(true);
                                    }
                                    if("monitorRebootDatalogger".equals(bean.getControlRouter())){
                                        setOWNER_MONITOR_REBOOT_DATALOGGER(true);
                                    }

                                }
                            }




                            // The dealer pages below follow the same rule: the page flag is set
                            // when the route matches, then each of its buttons is matched against
                            // that page's action routes.
                            if("EVMonitorProject".equals(sonBean.getControlRouter())){
                                setDEALER_EV_MONITOR_PROJECT(true);
                                for(PermissionInfo.Button bean:sonBean.getButton()){
                                    if("EVMonitorAddProject".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_CREATE_PROJECT(true);
                                    }
                                    if("EVMonitorDeleteProject".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DELETE_PROJECT(true);
                                    }
                                    if("EVMonitorEditProject".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_EDIT_PROJECT(true);
                                    }

                                }
                            }
                            if("EVMonitorDevice".equals(sonBean.getControlRouter())){
                                setDEALER_EV_MONITOR_DEVICE(true);
                                for(PermissionInfo.Button bean:sonBean.getButton()){
                                    if("EVMonitorAddDevice".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DEVICE_CREATE(true);
                                    }
                                    if("EVMonitorDeleteDevice".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DEVICE_DELETE(true);
                                    }
                                    if("EVMonitorDeviceDebug".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DEVICE_DEBUG(true);
                                    }
                                    if("EVMonitorEditDevice".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DEVICE_EDIT(true);
                                    }
                                    if("EVMonitorDeviceRecord".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DEVICE_RECORD(true);
                                    }
                                    if("EVMonitorDeviceControl".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DEVICE_CONTROL(true);
                                    }

                                }
                            }

                            if("EVMonitorDatalogger".equals(sonBean.getControlRouter())){
                                setDEALER_EV_MONITOR_DATALOGGER(true);
                                for(PermissionInfo.Button bean:sonBean.getButton()){
                                    if("EVMonitorDataloggerAssign".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DATALOGGER_ASSIGN(true);
                                    }
                                    if("EVMonitorDataloggerOrderAssign".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN(true);
                                    }
                                    if("EVMonitorDataloggerImport".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DATALOGGER_IMPORT(true);
                                    }
                                    if("EVMonitorRebootDatalogger".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DATALOGGER_REBOOT(true);
                                    }
                                    if("EVMonitorResetDatalogger".equals(bean.getControlRouter())){
                                        setDEALER_EV_MONITOR_DATALOGGER_RESET(true);
                                    }


                                }
                            }
                            // User-management pages have no top-level check of their own. They
                            // match as children of any entry.
                            if("userDealer".equals(sonBean.getControlRouter())){
                                setDEALER_EV_USER_DEALER(true);
                                for(PermissionInfo.Button bean:sonBean.getButton()){
                                    if("EVDealerRecord".equals(bean.getControlRouter())){
                                        setDEALER_EV_USER_DEALER_RECORD(true);
                                    }
                                    if("EVCreateDealer".equals(bean.getControlRouter())){
                                        setDEALER_EV_USER_DEALER_CREATE(true);
                                    }
                                    if("EVDeleteDealer".equals(bean.getControlRouter())){
                                        setDEALER_EV_USER_DEALER_DELETE(true);
                                    }
                                    if("EVResetPwdDealer".equals(bean.getControlRouter())){
                                        setDEALER_EV_USER_DEALER_RESET(true);
                                    }
                                    if("EVUserEnableOrDisable".equals(bean.getControlRouter())){
                                        setDEALER_EV_USER_DEALER_ENABLE_OR_DISABLE(true);
                                    }

                                }
                            }
                            if("userOwner".equals(sonBean.getControlRouter())){
                                setDEALER_EV_USER_OWNER(true);
                                for(PermissionInfo.Button bean:sonBean.getButton()){
                                    if("EVOwnerRecord".equals(bean.getControlRouter())){
                                        setDEALER_EV_USER_OWNER_RECORD(true);
                                    }
                                    if("EVResetPwdOwner".equals(bean.getControlRouter())){
                                        setDEALER_EV_USER_OWNER_RESET(true);
                                    }
                                    if("EVOwnerEnableOrDisable".equals(bean.getControlRouter())){
                                        setDEALER_EV_USER_OWNER_ENABLE_OR_DISABLE(true);
                                    }

                                }
                            }

                            // These three warning pages carry no buttons, so only the page flag is
                            // set.
                            if("EVWarningList".equals(sonBean.getControlRouter())){
                                setDEALER_EV_WARNING_LIST(true);
                            }
                            if("EVWarningStraegy".equals(sonBean.getControlRouter())){
                                setDEALER_EV_WARNING_STRATEGY(true);
                            }
                            if("EVWarningPush".equals(sonBean.getControlRouter())){
                                setDEALER_EV_WARNING_PUSH(true);
                            }




                        }

                    }

                    try {

                        // The main screen is resolved by name just like LogOutResultActivity. If
                        // the lookup fails, this screen stays open.
                        Class actualClass = Class.forName("com.calmeto.smartvalue.NewMainActivity");

                        Intent intent = new Intent(RetrieveViaPhoneActivity.this,
                                actualClass);
                        // Along with the explicit class, the intent carries this action and the
                        // default category, plus "isDelete" set to false.
                        intent.setAction("my.android.intent.action.NewMain");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra("isDelete", false);
                        startActivity(intent);

                        // This activity is finished only after the main screen has started, so a
                        // failed class lookup leaves the user here.
                        finish();

                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                } else {
                    // A failed permission request shows the server message and keeps this screen
                    // open. The session values saved in case 1001 are not removed.
                    ToastUtils.showShort(mPermission.message);

                }

                break;


        }
    }


    /**
     * One handler serves both the resend text and the close icon, which are told apart by view id.
     */
    @OnClick({R2.id.tv_send_again, R2.id.iv_finish})
    public void onViewClicked(View view) {
        // Resend does nothing when the number is null. Otherwise it restarts the countdown at
        // once, and a successful reply restarts it again.
        if (view.getId() == R.id.tv_send_again) {//重新发送验证码
            if (phone != null) {
                setTimer();
                // Sends the same function and prefix as the first request, so a resend stays in
                // the current mode.
                mPresenter.getData(this, 101, phone, countryCode, function);
            }
        } else if (view.getId() == R.id.iv_finish) {
            finish();
        }


    }


    //关闭页面取消倒计时监听
    @Override
    protected void onDestroy() {
        // The countdown is disposed first so that no tick updates views after the activity is
        // gone. It is null only if setTimer never ran.
        if (disposable != null) {
            disposable.dispose();
        }
        // Cancelling drops the keyboard task if it has not run yet.
        timer.cancel();
        super.onDestroy();
    }

    //电话加星
    public static String addPhoneStar(String phone) {
        // Numbers too short to mask are shown unchanged
        if (phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters, puts four stars in place of characters 3 to 6, and
        // keeps characters 7 to 10. For example, "13812345678" becomes "138****5678", and any
        // characters after the eleventh are not shown.
        return phone.substring(0, 3) + "****" + phone.substring(7, 11);
    }


    //设置倒计时
    @SuppressLint("SetTextI18n")
    private void setTimer() {
        // A countdown that is still running is stopped, and the counting views are shown again. On
        // the first call disposable is null, so the views keep their layout state.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
            timerView.setVisibility(View.VISIBLE);
            afterTime.setVisibility(View.VISIBLE);
            noSms.setVisibility(View.GONE);
            sendAgain.setVisibility(View.GONE);
        }

        // interval(0, 1, SECONDS) emits 0, 1, 2 and so on, starting at once. The values come from
        // a new thread and are handled on the main thread, so the views can be updated safely.
        disposable =
                Observable
                        .interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // Shows 59 minus the tick count: "59s" at tick 0 and "1s" at tick 58.
                            // At tick 59 the text switches to the request-again string.
                            timerView.setText(59 - aLong > 0 ? (59 - aLong + "s") : (getString(R.string.request_code_again)));
                            // The final tick, 59, comes about 59 seconds after the start.
                            if (59 - aLong <= 0) {
                                // Stops this subscription from inside its own callback. By then
                                // the field holds it, since the main thread finishes setTimer
                                // before it handles any tick.
                                disposable.dispose();
                                timerView.setVisibility(View.GONE);
                                afterTime.setVisibility(View.GONE);
                                noSms.setVisibility(View.VISIBLE);
                                sendAgain.setVisibility(View.VISIBLE);
                            }
                        });

    }
}
