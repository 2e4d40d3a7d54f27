package com.calmeto.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.login.R;
import com.calmeto.login.model.RetrieveViaEmailModel;
import com.calmeto.manager.constants.PermissionPathKt;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.UserMessage;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.QNMPasswordEditText;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static com.calmeto.manager.constants.PermissionPathKt.*;

/**
 * @describe 邮箱验证码界面: the code sent to the address (extra "email") on opening; six characters
 * typed check the identity for a new password (extra "function" 0, then ResetPwdActivity) or log in
 * (function 1: 1002, then the chain 55, 99, 62, 61, 10000 of RetrieveViaPhoneActivity, then the main
 * screen).
 */
public class RetrieveViaEmailActivity extends BaseMvpActivity<RetrieveViaEmailModel> {

    TextView titleView;
    TextView currentEmail;
    QNMPasswordEditText sms;
    TextView sendAgain;
    TextView timerView;
    TextView afterTime;
    TextView noSms;
    private String email;
    private int retrieveFunction;
    private int userId;
    private Disposable disposable;

    /** Each granted route of the permission tree and the flag it turns on. */
    private static final Map<String, Runnable> GRANTS = new HashMap<>();

    static {
        GRANTS.put("EVAppMonitor", () -> setDEALER_EV_MONITOR(true));
        GRANTS.put("EVAppUser", () -> setDEALER_EV_USER(true));
        GRANTS.put("EVAppWarnning", () -> setDEALER_EV_WARNING(true));
        GRANTS.put("appMonitor", () -> setOWNER_APP_MONITOR(true));
        GRANTS.put("appWarnning", () -> setOWNER_APP_WARNING(true));
        GRANTS.put("monitorOverview", () -> setOWNER_MONITOR_OVERVIEW(true));
        GRANTS.put("monitorProject", () -> setOWNER_MONITOR_PROJECT(true));
        GRANTS.put("monitorAddProject", () -> setOWNER_MONITOR_CREATE_PROJECT(true));
        GRANTS.put("monitorDeleteProject", () -> setOWNER_MONITOR_DELETE_PROJECT(true));
        GRANTS.put("monitorEditProject", () -> setOWNER_MONITOR_EDIT_PROJECT(true));
        GRANTS.put("monitorProjectMap", () -> setOWNER_MONITOR_PROJECT_MAP(true));
        GRANTS.put("monitorDevice", () -> setOWNER_MONITOR_DEVICE(true));
        GRANTS.put("monitorAddDevice", () -> setOWNER_MONITOR_CREATE_DEVICE(true));
        GRANTS.put("monitorDeleteDevice", () -> setOWNER_MONITOR_DELETE_DEVICE(true));
        GRANTS.put("monitorEditDevice", () -> setOWNER_MONITOR_EDIT_DEVICE(true));
        GRANTS.put("monitorDeviceControl", () -> setOWNER_MONITOR_DEVICE_CONTROL(true));
        GRANTS.put("monitorDatalogger", () -> setOWNER_MONITOR_DATALOGGER(true));
        GRANTS.put("monitorDeleteDatalogger", () -> setOWNER_MONITOR_DELETE_DATALOGGER(true));
        GRANTS.put("monitorEditDatalogger", () -> setOWNER_MONITOR_EDIT_DATALOGGER(true));
        GRANTS.put("monitorRebootDatalogger", () -> setOWNER_MONITOR_REBOOT_DATALOGGER(true));
        GRANTS.put("EVMonitorProject", () -> setDEALER_EV_MONITOR_PROJECT(true));
        GRANTS.put("EVMonitorAddProject", () -> setDEALER_EV_MONITOR_CREATE_PROJECT(true));
        GRANTS.put("EVMonitorDeleteProject", () -> setDEALER_EV_MONITOR_DELETE_PROJECT(true));
        GRANTS.put("EVMonitorEditProject", () -> setDEALER_EV_MONITOR_EDIT_PROJECT(true));
        GRANTS.put("EVMonitorDevice", () -> setDEALER_EV_MONITOR_DEVICE(true));
        GRANTS.put("EVMonitorAddDevice", () -> setDEALER_EV_MONITOR_DEVICE_CREATE(true));
        GRANTS.put("EVMonitorDeleteDevice", () -> setDEALER_EV_MONITOR_DEVICE_DELETE(true));
        GRANTS.put("EVMonitorDeviceDebug", () -> setDEALER_EV_MONITOR_DEVICE_DEBUG(true));
        GRANTS.put("EVMonitorEditDevice", () -> setDEALER_EV_MONITOR_DEVICE_EDIT(true));
        GRANTS.put("EVMonitorDeviceRecord", () -> setDEALER_EV_MONITOR_DEVICE_RECORD(true));
        GRANTS.put("EVMonitorDeviceControl", () -> setDEALER_EV_MONITOR_DEVICE_CONTROL(true));
        GRANTS.put("EVMonitorDatalogger", () -> setDEALER_EV_MONITOR_DATALOGGER(true));
        GRANTS.put("EVMonitorDataloggerAssign", () -> setDEALER_EV_MONITOR_DATALOGGER_ASSIGN(true));
        GRANTS.put("EVMonitorDataloggerOrderAssign", () -> setDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN(true));
        GRANTS.put("EVMonitorDataloggerImport", () -> setDEALER_EV_MONITOR_DATALOGGER_IMPORT(true));
        GRANTS.put("EVMonitorRebootDatalogger", () -> setDEALER_EV_MONITOR_DATALOGGER_REBOOT(true));
        GRANTS.put("EVMonitorResetDatalogger", () -> setDEALER_EV_MONITOR_DATALOGGER_RESET(true));
        GRANTS.put("userDealer", () -> setDEALER_EV_USER_DEALER(true));
        GRANTS.put("EVDealerRecord", () -> setDEALER_EV_USER_DEALER_RECORD(true));
        GRANTS.put("EVCreateDealer", () -> setDEALER_EV_USER_DEALER_CREATE(true));
        GRANTS.put("EVDeleteDealer", () -> setDEALER_EV_USER_DEALER_DELETE(true));
        GRANTS.put("EVResetPwdDealer", () -> setDEALER_EV_USER_DEALER_RESET(true));
        GRANTS.put("EVUserEnableOrDisable", () -> setDEALER_EV_USER_DEALER_ENABLE_OR_DISABLE(true));
        GRANTS.put("userOwner", () -> setDEALER_EV_USER_OWNER(true));
        GRANTS.put("EVOwnerRecord", () -> setDEALER_EV_USER_OWNER_RECORD(true));
        GRANTS.put("EVResetPwdOwner", () -> setDEALER_EV_USER_OWNER_RESET(true));
        GRANTS.put("EVOwnerEnableOrDisable", () -> setDEALER_EV_USER_OWNER_ENABLE_OR_DISABLE(true));
        GRANTS.put("EVWarningList", () -> setDEALER_EV_WARNING_LIST(true));
        GRANTS.put("EVWarningStraegy", () -> setDEALER_EV_WARNING_STRATEGY(true));
        GRANTS.put("EVWarningPush", () -> setDEALER_EV_WARNING_PUSH(true));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_retrieve_via_email;
    }

    @Override
    public void setUpView() {
        sms.requestFocus();
    }

    @Override
    public void setUpData() {
        email = getIntent().getStringExtra("email");
        retrieveFunction = getIntent().getIntExtra("function", 0);
        titleView.setText(getString(retrieveFunction == 0 ? R.string.forget_user_pwd : R.string.p2_login_in_email));
        if (email != null) {
            currentEmail.setText(email);
        }
        setTimer();
        mPresenter.getData(this, 8, email);
        sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Six characters are a whole code: 104 checks the identity, 1002 logs in.
                if (editable.toString().length() == 6) {
                    mPresenter.getData(RetrieveViaEmailActivity.this, retrieveFunction == 0 ? 104 : 1002,
                            email, editable.toString());
                }
            }
        });
    }

    @Override
    public RetrieveViaEmailModel setModel() {
        return new RetrieveViaEmailModel();
    }

    @Override
    public void onDataBack(int id, Object... obj) {
        switch (id) {
            case 8://发送邮箱验证码
                EmailCodeInfo codeInfo = (EmailCodeInfo) obj[0];
                showToast(codeInfo.code == 0 ? getString(R.string.email_code_sent) : codeInfo.data);
                break;
            case 104://验证验证码
                V2BaseInfo<Object> check = (V2BaseInfo<Object>) obj[0];
                if (check.code == 0) {
                    // data holds the account id (a JSON number).
                    Intent intent = new Intent(this, ResetPwdActivity.class);
                    intent.putExtra("email", email);
                    intent.putExtra("checkCode", sms.getText().toString());
                    intent.putExtra("userId", (int) Double.parseDouble(String.valueOf(check.data)));
                    startActivity(intent);
                } else {
                    showToast(check.message);
                }
                break;
            case 1002://邮箱登录
                V2BaseInfo<LoginVo> info = (V2BaseInfo<LoginVo>) obj[0];
                if (info.code == 0 && info.data != null) {
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, info.data.userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, info.data.token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, info.data.secret);
                    userId = Integer.parseInt(info.data.userId);
                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.userId = info.data.userId;
                    loginInfo.token = info.data.token;
                    loginInfo.secret = info.data.secret;
                    loginInfo.account = info.data.account;
                    loginInfo.auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginInfo);
                    mPresenter.getData(this, 55, info.data.userId);
                } else {
                    showToast(info.message);
                }
                break;
            case 55:
                BaseInfo<String> deleteStatus = (BaseInfo<String>) obj[0];
                // A pending deletion shows the logout result screen instead of logging in.
                if (deleteStatus.code == 0 && deleteStatus.data != null) {
                    try {
                        Intent intent = new Intent(this, Class.forName("com.calmeto.smartvalue.activity.LogOutResultActivity"));
                        intent.putExtra("id", userId);
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    mPresenter.getData(this, 99);
                }
                break;
            case 99:
                V2BaseInfo<UserMessage> message = (V2BaseInfo<UserMessage>) obj[0];
                if (message.code == 0) {
                    setACCOUNT_TYPE_DEALER(false);
                    setACCOUNT_TYPE_OWNER(false);
                    if (message.data != null) {
                        int type = message.data.getAccountType();
                        if (type == 1 || type == 2) {
                            setACCOUNT_TYPE_DEALER(type == 2);
                            SharedPrefrenceUtils.saveString(SpConfig.user, message.data.getAccount());
                        } else {
                            setACCOUNT_TYPE_OWNER(true);
                            if (!StringUtils.isEmpty(message.data.getUserPhone())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, message.data.getUserPhone());
                            } else if (!StringUtils.isEmpty(message.data.getUserEmail())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, message.data.getUserEmail());
                            }
                        }
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, type);
                    }
                    mPresenter.getData(this, 62, userId);
                }
                break;
            case 62:
                BaseInfo<LoginIsHasInfo> hasItem = (BaseInfo<LoginIsHasInfo>) obj[0];
                if (hasItem.data == null || !hasItem.data.isHasItem) {
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                    mPresenter.getData(this, 10000, userId);
                } else {
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                    mPresenter.getData(this, 61);
                }
                break;
            case 61:
                BaseInfo<List<GetParentId>> parent = (BaseInfo<List<GetParentId>>) obj[0];
                if (parent.code == 0) {
                    if (parent.data != null && parent.data.size() > 0) {
                        SharedPrefrenceUtils.saveString("parentId", parent.data.get(0).id);
                    }
                } else {
                    showToast(parent.message);
                }
                mPresenter.getData(this, 10000, userId);
                break;
            case 10000:
                V2BaseInfo<List<PermissionInfo>> permission = (V2BaseInfo<List<PermissionInfo>>) obj[0];
                if (permission.code == 0) {
                    grant(permission.data);
                    try {
                        Intent intent = new Intent(this, Class.forName("com.calmeto.smartvalue.NewMainActivity"));
                        intent.setAction("my.android.intent.action.NewMain");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra("isDelete", false);
                        startActivity(intent);
                        finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(permission.message);
                }
                break;
        }
    }

    /** Clears every permission flag, then turns on those of the routes the tree grants. */
    private static void grant(List<PermissionInfo> tree) {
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
        walk(tree);
    }

    private static void walk(List<PermissionInfo> nodes) {
        if (nodes == null) return;
        for (PermissionInfo node : nodes) {
            turnOn(node.getControlRouter());
            walk(node.getChildren());
            if (node.getButton() != null) {
                for (PermissionInfo.Button button : node.getButton()) turnOn(button.getControlRouter());
            }
        }
    }

    private static void turnOn(String route) {
        Runnable flag = GRANTS.get(route);
        if (flag != null) flag.run();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send_again) {//重新发送验证码
            if (email != null) {
                setTimer();
                mPresenter.getData(this, 8, email);
            }
        } else if (view.getId() == R.id.iv_finish) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    //设置倒计时: 59 s before another code can be asked for
    @SuppressLint("SetTextI18n")
    private void setTimer() {
        if (disposable != null) {
            disposable.dispose();
        }
        timerView.setVisibility(View.VISIBLE);
        afterTime.setVisibility(View.VISIBLE);
        noSms.setVisibility(View.GONE);
        sendAgain.setVisibility(View.GONE);
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    timerView.setText(59 - aLong > 0 ? (59 - aLong + "s") : getString(R.string.request_code_again));
                    if (59 - aLong <= 0) {
                        disposable.dispose();
                        timerView.setVisibility(View.GONE);
                        afterTime.setVisibility(View.GONE);
                        noSms.setVisibility(View.VISIBLE);
                        sendAgain.setVisibility(View.VISIBLE);
                    }
                });
    }
}
