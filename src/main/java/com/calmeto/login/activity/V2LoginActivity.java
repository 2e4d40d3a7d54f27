/*
 * Runs the login screen: it restores saved accounts, signs the user in by password or trial code,
 * and then gathers account type, group and permission data before opening the main screen by
 * reflection. Each network step goes one of two ways, picked by
 * MMKVUtil.INSTANCE.isLoginCoroutineEnabled(). One way uses LoginViewModel, whose LiveData
 * observers are set up in initViewModel. The other uses the presenter with numeric request codes,
 * and the answers come back through onDataBack. For the presenter, a password login runs 100, then
 * 55 (delete check), 99 (user info), 62 (group), optionally 61 (parent id), and 10000
 * (permissions). The shared state is the field userId, the parallel userList/passList history, and
 * the global PermissionPathKt flags, which every success path resets and then sets again.
 */
package com.calmeto.login.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.adapter.UserListAdapter;
import com.calmeto.android.network.acr.AlibabaCloudRumUtil;
import com.calmeto.android.network.exception.ResultException;
import com.calmeto.android.network.model.BaseModel;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.LoginModel;
import com.calmeto.login.util.AccountHintDialog;
import com.calmeto.login.util.AndroidAfficheDialog;
import com.calmeto.login.util.ExpDialog;
import com.calmeto.login.util.ForgetAccountDialog;
import com.calmeto.smartvalue.util.PermissionPageUtils;
import com.calmeto.login.util.PrivacyFirstDialog;
import com.calmeto.login.util.PrivacySecondDialog;
import com.calmeto.login.util.SimpleUtil;
import com.calmeto.login.viewmodel.LoginViewModel;
import com.calmeto.manager.constants.PermissionPathKt;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.openrum.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selrivia.datalibrary.AccountInfo;
import com.selrivia.datalibrary.AndroidSysNoticeInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.LanguageInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.UserMessage;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.mesh.SharedPreferenceHelper;
import com.selrivia.frame10.upush.helper.PushHelper;
import com.selrivia.frame10.util.AppLanguageUtils;
import com.calmeto.wifi.util.CommonDialog;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.Shutil;
import com.selrivia.frame10.util.ToolUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.mivovex.utils.DialogUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.MMKVUtil;
import com.mivovex.utils.ext.AppTools;
import com.mivovex.utils.ext.ViewUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 登录界面
 */
public class V2LoginActivity extends BaseMvpActivity<LoginModel> implements AdapterView.OnItemClickListener, UserListAdapter.OnDeleteClickListener {

    /**
     * Account text field; its content is sent at login and, after a successful login, appended to
     * the saved user history.
     */
    @BindView(R2.id.user_name)
    EditText userName;
    /**
     * Password field; its plain text fills from storage, while only its encryptToSHA form goes
     * into the login request.
     */
    @BindView(R2.id.user_pwd)
    EditText userPwd;
    /**
     * Dropdown toggle for the account history popup; setUpView shows it only when a stored user
     * list exists.
     */
    @BindView(R2.id.account_list)
    ImageView accountList;
    @BindView(R2.id.accout_list)
    Spinner accoutList;
    @BindView(R2.id.iv_language)
    ImageView ivLanguage;
    @BindView(R2.id.tv_language)
    TextView tvLanguage;
    /**
     * Checkbox that switches userPwd between masked and plain display in onViewClicked.
     */
    @BindView(R2.id.cb_pwd_visi)
    CheckBox pwdVisi;
    /**
     * Shows the app version name with a leading "V".
     */
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    /**
     * Row holding the account input; the history popup takes its width from this row and drops
     * down beneath it.
     */
    @BindView(R2.id.ll_user)
    LinearLayout mUserLL;
    //用户记录条目弹出框
    private PopupWindow popupWindow;
    //用户记录集合
    private List<String> userList = new ArrayList<>();
    //密码记录集合
    private List<String> passList = new ArrayList<>();
    //用户自定义条目
    private ListView listView;
    //用户自定义条目数据列表
    private UserListAdapter mAdapter;
    //记录用户名UserString 密码 passString
    private String userString = "";
    /**
     * Password paired with userString; both are taken from the fields in a success handler and
     * appended to the history lists together.
     */
    private String passString = "";
    /**
     * Counts failed logins in this activity instance, except those with error code 37; at 5 or
     * more the forget-password prompt replaces the toast.
     */
    private int wrongTimes = 0;                                                                         //登录错误次数
    private int isClicksNum = 0;                                                                        //点击次数
    /**
     * Numeric id of the signed-in user, parsed from the server's string id and passed to every
     * follow-up request in the login chain.
     */
    private int userId;                                                                                 //登录后的用户id
    //请求权限类
    private RxPermissions rxPermissions = null;
    /**
     * Dialog from the most recent "forget account" click; it is kept in a field so the scan
     * result, the account lookup answer and the view-model observer can reach and dismiss it.
     */
    private ForgetAccountDialog forgetAccountDialog = null;
    /**
     * Saved login kind read from "usertype": "2" and "1" pick which stored LoginInfo to resume,
     * and an empty value means a manual login, which is the only case that uploads the device
     * token.
     */
    private String type;

    //动画旋转
    private boolean isChange = false;
    /**
     * Time of the last back press that showed the exit hint; 0 at first, so the first press always
     * shows the hint.
     */
    private long firstTimeClick = 0;

    /**
     * Only sets up the view model here; setUpView and setUpData call loginViewModel, so
     * initViewModel has to have run before they do.
     */
    @Override
    public void setInitView(Bundle savedInstanceState) {
        initViewModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_v2login;
    }

    /**
     * Either resumes a stored session by checking whether that account still exists, or fills the
     * form with the saved user name and password.
     */
    @Override
    public void setUpView() {
        // These saved values are only put into the fields in the manual branch below; the resume
        // branches ignore them.
        String user = SharedPrefrenceUtils.getString(SpConfig.user);                                 //获取用户名
        String password = SharedPrefrenceUtils.getString(SpConfig.password);                         //获取密码
        //自动判断登录是否是上次登录
        type = (String) SharedPrefrenceUtils.getObject("usertype");
        // Type "2" resumes from the object stored under "user_" plus Constants.DEADER_USER, and
        // type "1" from SpConfig.LOGIN_USER; in both cases a missing object leaves the screen idle
        // for manual entry.
        if (!StringUtils.isEmpty(type) && type.equals("2")) {
            //上次已成功登录则根据记录的用户id进行直接获取用户信息直接进入首页
            LoginInfo user_info = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
            if (user_info != null) {
                // The stored id must be numeric text, because Integer.parseInt throws
                // NumberFormatException on anything else.
                userId = Integer.parseInt(user_info.userId);
                // The flag picks the path: the view model answers through processUserDeleteStatus,
                // and the presenter answers through onDataBack case 55.
                if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
                    loginViewModel.checkUserDeleteStatus(user_info.userId);
                } else {
                    mPresenter.getData(this, 55, user_info.userId);
                }
            }
        } else if (!StringUtils.isEmpty(type) && type.equals("1")) {
            //上次已成功登录则根据记录的用户id进行直接获取用户信息直接进入首页
            LoginInfo user_info = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (user_info != null) {
                userId = Integer.parseInt(user_info.userId);
                if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
                    loginViewModel.checkUserDeleteStatus(user_info.userId);
                } else {
                    mPresenter.getData(this, 55, user_info.userId);
                }
            }
        } else {
            //上次未登录直接获取本地偏好设置中的用户名和密码填充到界面上
            //获取存储的用户名密码记录
            if (SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1) != null) {
                // The stored lists are kept oldest first. initListView loads them again and
                // reverses them, so the order userList holds depends on which of the two ran last.
                userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);//获取用户列表
                passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);//获取密码列表
                // The history toggle appears only when a stored user list exists; an empty but
                // non-null list still shows it, but its click handler then does nothing.
                accountList.setVisibility(View.VISIBLE);
            } else {
                accountList.setVisibility(View.GONE);
            }
            userName.setText(user);                                                              //赋值用户名
            userPwd.setText(password);                                                           //赋值密码
        }
        // For example, a version name "2.3.1" shows as "V2.3.1"; the format with "%s" passes the
        // concatenated text through unchanged.
        tvVersion.setText(String.format("%s", "V" + AppTools.getVersionName(V2LoginActivity.this)));
    }


    @Override
    public void setUpData() {
        // The privacy dialog appears on every start until one of the accept buttons stores
        // "FirstIn" as true.
        if (!SharedPrefrenceUtils.getBoolean("FirstIn")) {
            showPrivacyPolicy();
        }
        initListView();
        // Opens the history popup only when there is at least one saved user; the PopupWindow is
        // built on first use and reused afterwards.
        accountList.setOnClickListener(view -> {
            //显示ListView
            if (userList != null && userList.size() > 0) {
                if (popupWindow == null) {
                    // Width is taken from mUserLL at click time, after layout, so the list lines
                    // up with the input row; the height wraps the list content.
                    popupWindow = new PopupWindow(listView, mUserLL.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
                    popupWindow.setOutsideTouchable(true);
                    // A background drawable, together with outside-touchable, lets a tap outside
                    // the window dismiss it on the platform versions that need one.
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    // Being focusable lets the popup take the back key and outside taps instead of
                    // the activity underneath.
                    popupWindow.setFocusable(true);
                }
                popupWindow.showAsDropDown(mUserLL, 0, 0);
            }
        });
        // The launcher is registered during setup because the Activity Result API requires
        // registration before the activity reaches STARTED; startScan later launches through it.
        scanCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    // The scanner screen returns its text under the extra "scanResult"; an empty
                    // or missing value is ignored.
                    String scanResult = result.getData().getStringExtra("scanResult");
                    if (TextUtils.isEmpty(scanResult)) {
                        return;
                    }
                    // The scanned text goes into the forget-account dialog; if that dialog was
                    // never opened, the result is dropped.
                    if (forgetAccountDialog != null) {
                        forgetAccountDialog.setText(scanResult);
                    }
                }
            }
        });
        //检查当前公告信息
        if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
            // Both paths ask for the current announcement; the view model answers through
            // getAnnouncement, and the presenter through onDataBack case 188.
            loginViewModel.requestAnnouncement();
        } else {
            mPresenter.getData(V2LoginActivity.this, 188);
        }
    }

    private ActivityResultLauncher<Intent> scanCodeLauncher;
    private LoginViewModel loginViewModel;

    /**
     * Ties every LiveData of the view-model path to this activity's lifecycle, so each response
     * reaches the matching process method only while the screen is alive.
     */
    private void initViewModel() {
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.getLoginSuccess().observe(this, resp -> loginSuccess(resp));
        // On failure it sets "LOADFAIL". An owner account keeps only the app monitor and warning
        // flags after a reset, and the error then goes to loginFailed for the toast or counter.
        loginViewModel.getLoginFailed().observe(this, errModel -> {
            SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
            if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                PermissionPathKt.setDefault();
                PermissionPathKt.setOWNER_APP_MONITOR(true);
                PermissionPathKt.setOWNER_APP_WARNING(true);
            }
            loginFailed(errModel);
        });
        // processUserDeleteStatus then either opens the logout-result screen or asks for user
        // details, which continue in processMessage.
        loginViewModel.getUserDeleteStatus().observe(this, resp -> processUserDeleteStatus(resp));
        loginViewModel.getMessageResult().observe(this, resp -> processMessage(resp));
        // Only an announcement with style 1 is shown as a popup; a null notice or any other style
        // shows nothing.
        loginViewModel.getAnnouncement().observe(this, notice -> {
            if (notice != null && notice.getStyle() == 1) {
                new XPopup.Builder(V2LoginActivity.this).asCustom(new AndroidAfficheDialog(V2LoginActivity.this, notice)).show();
            }
        });
        // The final step of the view-model chain; finish() removes the login screen so back from
        // the main screen does not return here.
        loginViewModel.getGotoMainActivity().observe(this, go -> {
            if (go) {
                try {
                    // The main screen is looked up by class name at runtime, so this module has no
                    // compile-time reference to it; here a missing class is rethrown as a
                    // RuntimeException and crashes.
                    Class<?> aClass = Class.forName("com.calmeto.smartvalue.NewMainActivity");
                    Intent intent = new Intent(this, aClass);
                    intent.setAction("my.android.intent.action.NewMain");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.putExtra("isDelete", false);
                    startActivity(intent);
                    finish();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // The answer to a phone-number account lookup dismisses the forget-account dialog, and
        // shows the found account only when info is not null.
        loginViewModel.getAccountInfo().observe(this, info -> {
            forgetAccountDialog.dismiss();
            if (info != null) {
                new XPopup.Builder(V2LoginActivity.this).asCustom(new AccountHintDialog(V2LoginActivity.this, info)).show();
            }
        });
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        // Builds the ListView that serves as the history popup's content; item taps go to
        // onItemClick and delete taps to onDeleteItemClick.
        listView = new ListView(this);
        listView.setDividerHeight(0);
        listView.setBackgroundResource(R.drawable.login_input_shape);
        listView.setOnItemClickListener(this);
        // Storage keeps the newest login last, so both lists are reversed to show the most recent
        // account first; reversing both keeps user i paired with password i.
        if (SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1) != null) {
            userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);//获取用户列表
            passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);//获取密码列表
            Collections.reverse(userList);
            Collections.reverse(passList);
        }
        // The adapter shares this exact list instance, so the removals in onDeleteItemClick appear
        // after notifyDataSetChanged.
        mAdapter = new UserListAdapter(userList, this);
        listView.setAdapter(mAdapter);
        mAdapter.setDeleteClickListener(this);
    }

    /**
     * Deletes one history entry at the displayed (newest-first) position from both lists, so the
     * pairs stay aligned, then saves them back in oldest-first order.
     */
    @Override
    public void onDeleteItemClick(int position) {
        userList.remove(position);
        passList.remove(position);
        // Copies are reversed for storage so the displayed lists keep their order. For example,
        // shown [c, b, a] with position 1 deleted becomes [c, a] on screen and is saved as [a, c].
        List<String> savedUsers = new ArrayList<>(userList);
        List<String> savedPasses = new ArrayList<>(passList);
        Collections.reverse(savedUsers);
        Collections.reverse(savedPasses);
        SharedPrefrenceUtils.putStringList(SpConfig.USER_LIST_1, savedUsers);
        SharedPrefrenceUtils.putStringList(SpConfig.PASS_LIST_1, savedPasses);
        mAdapter.notifyDataSetChanged();
        //如果数据删空了，自动隐藏listView
        if (userList.size() == 0) {
            // When the last entry is gone, the popup closes so an empty list is not left open.
            popupWindow.dismiss();
        }
    }

    /**
     * 语言图标旋转动画
     */
    private void setAnimationRote() {
        if (isChange) {
            isChange = false;
            ivLanguage.animate().setDuration(500L).rotation(0.0F).start();
        } else {
            isChange = true;
            ivLanguage.animate().setDuration(500L).rotation(180.0F).start();
        }
    }

    /**
     * 获取当前登录账号的权限
     */
    private void processMessage(BaseModel<UserMessage> resp) {
        if (resp != null && resp.getCode() == 0) {
            PermissionPathKt.setDefault();
            UserMessage messages = resp.getData();
            if (messages != null) {
                if (messages.getAccountType() == 1) {
                    PermissionPathKt.setACCOUNT_TYPE_DEALER(true);
                    PermissionPathKt.setACCOUNT_TYPE_DEVICE_DEALER(true);

                } else if (messages.getAccountType() == 2) {
                    PermissionPathKt.setACCOUNT_TYPE_DEALER(true);

                } else if (messages.getAccountType() == 3) {
                    PermissionPathKt.setACCOUNT_TYPE_OWNER(true);

                } else if (messages.getAccountType() == 5) {
                    PermissionPathKt.setACCOUNT_TYPE_ADMIN(true);

                } else {
                    PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                }
                // The raw type is also saved, so later screens can read it without the flags.
                SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, messages.getAccountType());

            }
            //获取当前登录账号所在的分组以及分组权限
            loginViewModel.cheUserGroupInfo(userId + "");
        } else {
            // A null response or a non-zero code marks "LOADFAIL" and ends the chain, so no main
            // screen opens.
            SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
        }
    }

    /**
     * 是否删除的标值
     * 获取当前登录账号的权限
     */
    private void processUserDeleteStatus(BaseModel resp) {

        //上传设备token
        String deviceToken = (String) SharedPrefrenceUtils.getObject(SpConfig.deviceToken);
        // The token is uploaded only after a manual login, when type is empty; when no token was
        // stored, Constants.DEVICE_TOKEN is sent instead.
        if (StringUtils.isEmpty(type)) {
            loginViewModel.uploadDeviceToken(userId + "", StringUtils.isEmpty(deviceToken) ? Constants.DEVICE_TOKEN : deviceToken);
        }
        // Code 0 with a non-null payload routes to the logout-result screen with the user id and
        // marks "LOADFAIL"; any other answer, including null, carries on with requestUserMessage.
        if (resp != null && resp.getCode() == 0 && resp.getData() != null) {
            try {
                Class<?> aClass = Class.forName("com.calmeto.smartvalue.Activity.LogOutResultActivity");
                Intent intent = new Intent(V2LoginActivity.this, aClass);
                intent.putExtra("id", userId + "");
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
        } else {
            loginViewModel.requestUserMessage();
        }
    }

    /**
     * Saves the signed-in account into the history, stores the session tokens, and starts the
     * delete-status check of the view-model chain.
     */
    private void loginSuccess(BaseModel<LoginInfo> resp) {
        if (resp == null) return;
        //存储数据
        userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);
        passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);
        if (userList == null) {
            userList = new ArrayList<>();
        }
        if (passList == null) {
            passList = new ArrayList<>();
        }
        if (userList.size() == 0) {
            userString = getContent(userName);
            passString = getContent(userPwd);
        } else {
            userString = getContent(userName);
            passString = getContent(userPwd);
            // An account already in the history is removed with its password before being
            // appended, which moves it to the end. For example, [a, b, c] after logging in as a
            // becomes [b, c, a].
            if (userList.contains(userString)) {
                int i = userList.indexOf(userString);
                userList.remove(i);
                passList.remove(i);
            }
        }
        userList.add(userString);
        passList.add(passString);
        SharedPrefrenceUtils.putStringList(SpConfig.USER_LIST_1, userList);
        SharedPrefrenceUtils.putStringList(SpConfig.PASS_LIST_1, passList);
        // Saves the account under three keys; setUpView reads SpConfig.user and SpConfig.password
        // back to fill the form on the next manual login.
        SharedPrefrenceUtils.saveString(SpConfig.account, getContent(userName));
        SharedPrefrenceUtils.saveString(SpConfig.password, getContent(userPwd));
        SharedPrefrenceUtils.saveString(SpConfig.user, getContent(userName));
        LoginInfo loginVo = resp.getData();
        if (loginVo != null) {
            // Tags the monitoring session with the account name returned by the server.
            AlibabaCloudRumUtil.INSTANCE.setUserName(loginVo.account);
            SharedPrefrenceUtils.putObject(SpConfig.USERID, loginVo.userId);
            SharedPrefrenceUtils.putObject(SpConfig.TOKEN, loginVo.token);
            SharedPrefrenceUtils.putObject(SpConfig.SECRET, loginVo.secret);
            // The auth value is not part of the login reply; it is copied from storage into the
            // LoginInfo before that object is saved.
            String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
            loginVo.auth = auth;
            // This object is what setUpView reads for type "1" on a later start.
            SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginVo);
            SharedPrefrenceUtils.saveBoolean("ISAUTOLOGIN", true);
            // userId must be set before checkUserDeleteStatus, because processUserDeleteStatus and
            // later steps build their requests from it.
            userId = Integer.parseInt(loginVo.userId);
            //判断当前登录账号是否被删除
            loginViewModel.checkUserDeleteStatus(loginVo.userId);
        }
    }

    /**
     * 登录失败后
     */
    private void loginFailed(ResultException resultException) {
        // Error code 37 only shows its message and leaves wrongTimes unchanged. Other codes count
        // up: failures one to four toast, and the fifth and later open showForgetPwd instead.
        if (resultException == null) {
            return;
        }
        try {
            // A non-numeric error code makes parseInt throw; the catch below takes it, so nothing
            // is shown for that failure.
            int errcode = Integer.parseInt(resultException.getErrCode());
            if (errcode == 37) {
                showToast(resultException.getMsg());
            } else {
                wrongTimes++;
                //登录失败达到五次，提示找回密码
                if (wrongTimes >= 5) {
                    showForgetPwd();
                } else {
                    showToast(resultException.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * position is an index into the popup's newest-first lists, which are the same instances the
     * adapter holds, so user and password come from the same entry.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String user = userList.get(position);
        String pass = passList.get(position);
        userName.setText(user);
        userPwd.setText(pass);
        // Puts the cursor at the end of each filled field.
        userName.setSelection(getContent(userName).length());
        userPwd.setSelection(getContent(userPwd).length());
        popupWindow.dismiss();
    }

    @Override
    public LoginModel setModel() {
        return new LoginModel();
    }

    /**
     * Click dispatcher for the bound views; every id has its own if, and since the ids differ,
     * only one branch runs per click.
     */
    @OnClick({R2.id.tv_login, R2.id.tv_forget_account, R2.id.cb_pwd_visi, R2.id.tv_exp,
            R2.id.ll_language, R2.id.tv_forget_pwd,
            R2.id.iv_app_logo, R2.id.iv_login_phone, R2.id.iv_login_email, R2.id.tv_sign_up,
            R2.id.liner_gear_box})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_login) {//登录
            // A click that ToolUtil.isFastClick(1000) reports as fast is dropped, so repeated taps
            // do not send duplicate login requests.
            if (ToolUtil.isFastClick(1000)) {
                return;
            }

            // An empty account or empty password stops with a toast before any request is made.
            if (TextUtils.isEmpty(getContent(userName))) {
                showToast(getString(R.string.please_enter_account_num));
                return;
            }

            if (TextUtils.isEmpty(getContent(userPwd))) {
                showToast(getString(R.string.hint_pwd));
                return;
            }
            if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
                // Both paths send the account text and the encryptToSHA result of the password
                // field; the view model answers through getLoginSuccess or getLoginFailed.
                loginViewModel.login(getContent(userName), Shutil.encryptToSHA(getContent(userPwd)));
            } else {
                // Presenter request 100; its answer goes to onDataBack case 100, which repeats the
                // history bookkeeping of loginSuccess.
                mPresenter.getData(this, 100, getContent(userName), Shutil.encryptToSHA(getContent(userPwd)), null);

            }
            KeyboardUtils.hideSoftInput(this);
        }

        // Opens the language picker by class name with type 1; the new label is applied when
        // onResume runs setLanguage.
        if (view.getId() == R.id.ll_language) { //更改语言
            try {
                Class<?> aClass = Class.forName("com.calmeto.smartvalue.activity.MoreLanguageActivity");
                Intent intent = new Intent(V2LoginActivity.this, aClass);
                intent.putExtra("type", 1);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (view.getId() == R.id.tv_sign_up) {//注册
            Intent intent = new Intent(V2LoginActivity.this, SignUpActivity.class);
            startActivity(intent);
        }
        // Checked shows the password as plain text, unchecked masks it again; the cursor is moved
        // to the end because swapping the transformation resets the selection.
        if (view.getId() == R.id.cb_pwd_visi) {  //显示密码
            if (pwdVisi.isChecked()) {
                userPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                userPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            userPwd.setSelection(ViewUtils.getContent(userPwd).length());

        }
        // A bottom list with two entries for working with a device nearby; neither entry needs a
        // login, and both send isLogin false.
        if (view.getId() == R.id.liner_gear_box) {
            String[] loginms = new String[]{getString(R.string.ble_config), getString(R.string.ble_momitor)};
            new XPopup.Builder(this)
                    .asBottomList(getString(R.string.gear_box),
                            loginms, null, -1, true, (position, text) -> {
                                switch (position) {
                                    case 0:
                                        try {
                                            Class<?> aClass = Class.forName("com.calmeto.ble.activity.BleChooseActivity");
                                            Intent intent = new Intent(V2LoginActivity.this, aClass);
                                            intent.putExtra(IntentConfig.isLocalModeOrBle, 1);
                                            intent.putExtra("isLogin", false);
                                            startActivity(intent);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case 1:
                                        try {
                                            Class<?> aClass = Class.forName("com.calmeto.ble.activity.LocalModeH5Activity");
                                            Intent intent = new Intent(V2LoginActivity.this, aClass);
                                            intent.putExtra("isLogin", false);
                                            startActivity(intent);

                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                            }, R.layout.popup_bottom_impl_list,0).show();

        }
        // The trial dialog can't be closed by an outside tap or back; submitting sets
        // IS_TRIAL_CODE before the request, and a failed presenter reply sets it back to false.
        if (view.getId() == R.id.tv_exp) {//体验账号
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new ExpDialog(this, text -> {
                        KeyboardUtils.hideSoftInput(this);
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, true);
                        if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
                            loginViewModel.trailCodeLogin(text);
                        } else {
                            // Presenter request 194; onDataBack case 194 signs in with fixed owner
                            // flags instead of running the permission chain.
                            mPresenter.getData(this, 194, text);
                        }
                    }))
                    .show();

        }
        // A new dialog on each click replaces the field. Its first callback looks up the account
        // by phone number, and its second asks for the camera permission to scan a code.
        if (view.getId() == R.id.tv_forget_account) {//忘记账号
            forgetAccountDialog = new ForgetAccountDialog(this, text -> {
                if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
                    loginViewModel.getUserAccountByPN(text);
                } else {
                    mPresenter.getData(this, 195, text);
                }
            }, () -> {
                rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(grant -> {
                            // With camera access granted the scanner opens; a denial shows a
                            // dialog whose confirm button opens the system permission page for
                            // this app.
                            if (grant) {
                                startScan();
                            } else {
                                CommonDialog dialog = new CommonDialog(V2LoginActivity.this, R.style.CommonDialog, getString(R.string.is_china_06), (dialog1, confirm) -> {
                                    if (confirm) {
                                        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(V2LoginActivity.this);
                                        permissionPageUtils.jumpPermissionPage();
                                        dialog1.dismiss();
                                    } else {
                                        showToast(getString(R.string.is_china_07));
                                    }
                                });
                                dialog.setTitle(getString(R.string.tips))
                                        .setNegativeButton(getString(R.string.cancel))
                                        .setPositiveButton(getString(R.string.confirm))
                                        .show();
                            }
                        });
            });
            new XPopup.Builder(this)
                    .asCustom(forgetAccountDialog)
                    .show();
        }
        // Position 0 opens ForgetPwdActivity with way 0, and position 1 with way 1; the two entry
        // texts name the phone and email ways.
        if (view.getId() == R.id.tv_forget_pwd) { //忘记密码
            new XPopup.Builder(this).asBottomList(getString(R.string.choose_ways_retrieve_pwd),
                    new String[]{getString(R.string.via_phone), getString(R.string.via_Email)},
                    null, (position, text) -> {
                        if (position == 0) {
                            Intent intent = new Intent(V2LoginActivity.this, ForgetPwdActivity.class);
                            intent.putExtra("way", 0);
                            startActivity(intent);
                        } else if (position == 1) {
                            Intent intent = new Intent(V2LoginActivity.this, ForgetPwdActivity.class);
                            intent.putExtra("way", 1);
                            startActivity(intent);
                        }
                    })
                    .show();
        }
        if (view.getId() == R.id.iv_app_logo) {

        }
        // Phone login and email login share OtherLoginActivity, told apart by "way" 0 or 1.
        if (view.getId() == R.id.iv_login_phone) { //手机号登录
            Intent intent = new Intent(V2LoginActivity.this, OtherLoginActivity.class);
            intent.putExtra("way", 0);
            startActivity(intent);
        }
        if (view.getId() == R.id.iv_login_email) {  //邮箱登录
            Intent intent = new Intent(V2LoginActivity.this, OtherLoginActivity.class);
            intent.putExtra("way", 1);
            startActivity(intent);

        }
    }

    /**
     * Receives every presenter reply by request code and chains the next request; each case casts
     * resultObjects[0] to the reply type that code returns.
     */
    @Override
    public void onDataBack(int requestCode, Object... resultObjects) {
        switch (requestCode) {
            case 100: { //用户登录
                // On code 0 this repeats the history bookkeeping of loginSuccess: reload, remove
                // any existing entry, append, and save.
                V2BaseInfo baseInfo = (V2BaseInfo) resultObjects[0];
                if (baseInfo.code == 0) {
                    //存储数据
                    userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);
                    passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);
                    if (userList == null) {
                        userList = new ArrayList<>();
                    }
                    if (passList == null) {
                        passList = new ArrayList<>();
                    }
                    if (userList.isEmpty()) {
                        userString = getContent(userName);
                        passString = getContent(userPwd);
                    } else {
                        userString = getContent(userName);
                        passString = getContent(userPwd);
                        if (userList.contains(userString)) {
                            int i = userList.indexOf(userString);
                            userList.remove(i);
                            passList.remove(i);
                        }
                    }
                    userList.add(userString);
                    passList.add(passString);
                    SharedPrefrenceUtils.putStringList(SpConfig.USER_LIST_1, userList);
                    SharedPrefrenceUtils.putStringList(SpConfig.PASS_LIST_1, passList);
                    SharedPrefrenceUtils.saveString(SpConfig.account, getContent(userName));
                    SharedPrefrenceUtils.saveString(SpConfig.password, getContent(userPwd));
                    SharedPrefrenceUtils.saveString(SpConfig.user, getContent(userName));

                    // The reply's data is a LoginVo here; its fields are copied into a new
                    // LoginInfo so SpConfig.LOGIN_USER has the same shape as on the view-model
                    // path.
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, ((LoginVo) baseInfo.data).userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, ((LoginVo) baseInfo.data).token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, ((LoginVo) baseInfo.data).secret);
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.userId = ((LoginVo) baseInfo.data).userId;
                    loginInfo.token = ((LoginVo) baseInfo.data).token;
                    loginInfo.secret = ((LoginVo) baseInfo.data).secret;
                    loginInfo.account = ((LoginVo) baseInfo.data).account;
                    loginInfo.auth = auth;
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginInfo);
                    SharedPrefrenceUtils.saveBoolean("ISAUTOLOGIN", true);
                    // userId has to be set before request 55, because case 55 and every later step
                    // send it.
                    userId = Integer.parseInt(((LoginVo) baseInfo.data).userId);
                    if (baseInfo.data != null) {
                        mPresenter.getData(this, 55, ((LoginVo) baseInfo.data).userId);
                    }
                } else if (baseInfo.code == 37) {
                    showToast(baseInfo.message);
                } else {
                    //登录失败达到五次，提示找回密码
                    wrongTimes++;
                    if (wrongTimes >= 5) {
                        showForgetPwd();
                    } else {
                        showToast(baseInfo.message);
                    }
                }

            }
            break;
            // Delete check on the presenter path; it also runs when setUpView resumes a stored
            // session.
            case 55: { //检查账号是否被删除
                BaseInfo baseInfo = (BaseInfo) resultObjects[0];

                //上传设备token
                String deviceToken = (String) SharedPrefrenceUtils.getObject(SpConfig.deviceToken);
                if (StringUtils.isEmpty(type)) {
                    // Request 198 uploads the device token only after a manual login, passing
                    // userId twice and falling back to Constants.DEVICE_TOKEN when nothing was
                    // stored.
                    mPresenter.getData(this, 198, userId, StringUtils.isEmpty(deviceToken) ? Constants.DEVICE_TOKEN : deviceToken, userId);
                }
                // Code 0 with a non-null payload opens the logout-result screen and ends the
                // chain; otherwise request 99 fetches the user details.
                if (baseInfo.code == 0 && baseInfo.data != null) {
                    try {
                        //跳转到账号注销结果界面
                        Class<?> aClass = Class.forName("com.calmeto.smartvalue.Activity.LogOutResultActivity");
                        Intent intent = new Intent(V2LoginActivity.this, aClass);
                        intent.putExtra("id", userId + "");
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    //获取用户信息
                    mPresenter.getData(this, 99);
                }

            }
            break;
            // Same rule as the view-model announcement observer: only code 0 with style 1 shows
            // the popup.
            case 188: {//公告
                V2BaseInfo baseInfo = (V2BaseInfo) resultObjects[0];
                if (baseInfo.code == 0 && baseInfo.data != null) {
                    AndroidSysNoticeInfo androidSysNoticeInfo = (AndroidSysNoticeInfo) baseInfo.data;
                    if (androidSysNoticeInfo.getStyle() == 1) {
                        new XPopup.Builder(V2LoginActivity.this).asCustom(new AndroidAfficheDialog(V2LoginActivity.this, androidSysNoticeInfo)).show();
                    }
                }
            }
            break;
            // Answer to the phone-number account lookup: on success the forget-account dialog
            // closes and the found account is shown; otherwise the server message is toasted.
            case 195: {//根据手机号码获取当前登录账号
                V2BaseInfo baseInfo = (V2BaseInfo) resultObjects[0];
                if (baseInfo.code == 0 && baseInfo.data != null) {
                    forgetAccountDialog.dismiss();
                    AccountInfo info = (AccountInfo) baseInfo.data;
                    new XPopup.Builder(V2LoginActivity.this).asCustom(new AccountHintDialog(V2LoginActivity.this, info)).show();
                } else {
                    showToast(baseInfo.message);
                }
            }
            break;
            case 198: { //上传设备token
                V2BaseInfo baseInfo = (V2BaseInfo) resultObjects[0];

            }
            break;
            // Sets the account-type flags with the same mapping as processMessage, then asks for
            // the group with request 62; a non-zero code ends the chain with nothing shown.
            case 99: { //用户信息
                V2BaseInfo baseInfo = (V2BaseInfo) resultObjects[0];
                if (baseInfo.code == 0) {
                    PermissionPathKt.setDefault();
                    if (baseInfo.data != null) {
                        if (((UserMessage) baseInfo.data).getAccountType() == 1) {
                            PermissionPathKt.setACCOUNT_TYPE_DEALER(true);
                            PermissionPathKt.setACCOUNT_TYPE_DEVICE_DEALER(true);

                        } else if (((UserMessage) baseInfo.data).getAccountType() == 2) {
                            PermissionPathKt.setACCOUNT_TYPE_DEALER(true);

                        } else if (((UserMessage) baseInfo.data).getAccountType() == 3) {
                            PermissionPathKt.setACCOUNT_TYPE_OWNER(true);

                        } else if (((UserMessage) baseInfo.data).getAccountType() == 5) {
                            PermissionPathKt.setACCOUNT_TYPE_ADMIN(true);

                        } else {
                            PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                        }
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, ((UserMessage) baseInfo.data).getAccountType());
                    }
                    mPresenter.getData(this, 62, userId);
                }
            }
            break;
            // The code is not checked here. A payload with isHasItem true fetches the parent id
            // with 61, and anything else marks the account as having no project and goes straight
            // to the permissions request 10000.
            case 62: { //判断用户的分组信息
                BaseInfo baseInfo = (BaseInfo) resultObjects[0];
                if (baseInfo.data != null && ((LoginIsHasInfo) baseInfo.data).isHasItem) {
                    mPresenter.getData(this, 61);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                } else {
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                    mPresenter.getData(this, 10000, userId);
                }
            }
            break;
            // Stores the id of the first entry as "parentId" when the list is non-empty; request
            // 10000 follows whether or not this reply succeeded.
            case 61: { //获取parentId
                BaseInfo baseInfo = (BaseInfo) resultObjects[0];
                if (baseInfo.code == 0) {
                    if (baseInfo.data != null && ((List) baseInfo.data).size() > 0) {
                        SharedPrefrenceUtils.saveString("parentId", ((GetParentId) ((List) baseInfo.data).get(0)).id);
                    }
                } else {
                    showToast(baseInfo.message);
                }
                mPresenter.getData(this, 10000, userId);
            }
            break;
            // Clears every permission group to its defaults, then turns on one flag for each
            // router name in the server's tree, so a permission missing from the reply stays off.
            case 10000: { //账号权限
                V2BaseInfo baseInfo = (V2BaseInfo) resultObjects[0];
                if (baseInfo.code == 0) {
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
                    ArrayList<PermissionInfo> permission = (ArrayList<PermissionInfo>) baseInfo.data;
                    for (PermissionInfo p : permission) {
                        // Top-level routers set section flags; "EVAppUser" and "EVAppWarnning" are
                        // exclusive within one node because of the else-if.
                        if ("EVAppMonitor".equals(p.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_MONITOR(true);
                        }
                        if ("EVAppUser".equals(p.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_USER(true);
                        } else if ("EVAppWarnning".equals(p.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_WARNING(true);
                        }
                        if ("appMonitor".equals(p.getControlRouter())) {
                            PermissionPathKt.setOWNER_APP_MONITOR(true);
                        }
                        if ("appWarnning".equals(p.getControlRouter())) {
                            PermissionPathKt.setOWNER_APP_WARNING(true);
                        }
                        // Children of every top-level node are checked against all child names,
                        // whatever the parent was. For example, a child "monitorProject" with a
                        // button "monitorAddProject" sets both OWNER_MONITOR_PROJECT and
                        // OWNER_MONITOR_CREATE_PROJECT.
                        for (PermissionInfo p1 : p.getChildren()) {
                            if ("monitorOverview".equals(p1.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_OVERVIEW(true);
                            }
                            if ("monitorProject".equals(p1.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_PROJECT(true);
                                // Button routers below a child set the per-action flags; names are
                                // compared exactly, case included.
                                for (PermissionInfo.Button button : p1.getButton()) {
                                    if ("monitorAddProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_CREATE_PROJECT(true);
                                    }
                                    if ("monitorDeleteProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_DELETE_PROJECT(true);
                                    }
                                    if ("monitorEditProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_EDIT_PROJECT(true);
                                    }
                                    if ("monitorProjectMap".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_PROJECT_MAP(true);
                                    }
                                }
                            }
                            if ("monitorDevice".equals(p1.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_DEVICE(true);
                                for (PermissionInfo.Button button : p1.getButton()) {
                                    if ("monitorAddDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_CREATE_DEVICE(true);
                                    }
                                    if ("monitorDeleteDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_DELETE_DEVICE(true);
                                    }
                                    if ("monitorEditDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_EDIT_DEVICE(true);
                                    }
                                    if ("monitorDeviceControl".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_DEVICE_CONTROL(true);
                                    }
                                }
                            }
                            if ("monitorDatalogger".equals(p1.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_DATALOGGER(true);
                                for (PermissionInfo.Button button : p1.getButton()) {
                                    if ("monitorDeleteDatalogger".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_DELETE_DATALOGGER(true);
                                    }
                                    if ("monitorEditDatalogger".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_EDIT_DATALOGGER(true);
                                    }
                                    if ("monitorRebootDatalogger".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_REBOOT_DATALOGGER(true);
                                    }
                                }
                            }
                            if ("EVMonitorProject".equals(p1.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_PROJECT(true);
                                for (PermissionInfo.Button button : p1.getButton()) {
                                    if ("EVMonitorAddProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_CREATE_PROJECT(true);
                                    }
                                    if ("EVMonitorDeleteProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DELETE_PROJECT(true);
                                    }
                                    if ("EVMonitorEditProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_EDIT_PROJECT(true);
                                    }
                                }
                            }
                            if ("EVMonitorDevice".equals(p1.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_DEVICE(true);
                                for (PermissionInfo.Button button : p1.getButton()) {
                                    if ("EVMonitorAddDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_CREATE(true);
                                    }
                                    if ("EVMonitorDeleteDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_DELETE(true);
                                    }
                                    if ("EVMonitorDeviceDebug".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_DEBUG(true);
                                    }
                                    if ("EVMonitorEditDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_EDIT(true);
                                    }
                                    if ("EVMonitorDeviceRecord".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_RECORD(true);
                                    }
                                    if ("EVMonitorDeviceControl".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_CONTROL(true);
                                    }
                                }
                            }
                            if ("EVMonitorDatalogger".equals(p1.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER(true);
                                for (PermissionInfo.Button button : p1.getButton()) {
                                    if ("EVMonitorDataloggerAssign".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_ASSIGN(true);
                                    }
                                    if ("EVMonitorDataloggerOrderAssign".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN(true);
                                    }
                                    if ("EVMonitorDataloggerImport".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_IMPORT(true);
                                    }
                                    if ("EVMonitorRebootDatalogger".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_REBOOT(true);
                                    }
                                    if ("EVMonitorResetDatalogger".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_RESET(true);
                                    }
                                }
                            }
                            if ("userDealer".equals(p1.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_USER_DEALER(true);
                                for (PermissionInfo.Button button : p1.getButton()) {
                                    if ("EVDealerRecord".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_RECORD(true);
                                    }
                                    if ("EVCreateDealer".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_CREATE(true);
                                    }
                                    if ("EVDeleteDealer".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_DELETE(true);
                                    }
                                    if ("EVResetPwdDealer".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_RESET(true);
                                    }
                                    if ("EVUserEnableOrDisable".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_ENABLE_OR_DISABLE(true);
                                    }
                                }
                            }
                            if ("userOwner".equals(p1.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_USER_OWNER(true);
                                for (PermissionInfo.Button button : p1.getButton()) {
                                    if ("EVOwnerRecord".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_OWNER_RECORD(true);
                                    }
                                    if ("EVResetPwdOwner".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_OWNER_RESET(true);
                                    }
                                    if ("EVOwnerEnableOrDisable".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_OWNER_ENABLE_OR_DISABLE(true);
                                    }
                                }
                            }
                            // Warning pages have no button list; only the page flags are set.
                            if ("EVWarningList".equals(p1.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_LIST(true);
                            }
                            if ("EVWarningStraegy".equals(p1.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_STRATEGY(true);
                            }
                            if ("EVWarningPush".equals(p1.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_PUSH(true);
                            }
                        }
                    }
                    // Only after all flags are set does the main screen open; finish() drops the
                    // login screen from the back stack, and a missing class is just printed.
                    try {
                        Class<?> aClass = Class.forName("com.calmeto.smartvalue.NewMainActivity");
                        Intent intent = new Intent(V2LoginActivity.this, aClass);
                        intent.setAction("my.android.intent.action.NewMain");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra("isDelete", false);
                        startActivity(intent);
                        finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed permissions reply only shows its message, and the user stays on the
                    // login screen.
                    ToastUtils.showShort(baseInfo.message);
                }
            }
            break;
            case 194: { //用户体验账号登录
                V2BaseInfo baseInfo = (V2BaseInfo) resultObjects[0];
                if (baseInfo.code == 0) {
                    // A success without data returns at once, leaving the trial flag set but
                    // opening nothing.
                    if (baseInfo.data == null) return;
                    Gson gson = new Gson();
                    // The data object is turned into text with String.valueOf and parsed by Gson,
                    // so its string form must be valid LoginVo JSON.
                    LoginVo loginVo = gson.fromJson(String.valueOf(baseInfo.data), LoginVo.class);

                    SharedPrefrenceUtils.putObject(SpConfig.USERID, loginVo.userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, loginVo.token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, loginVo.secret);
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.userId = loginVo.userId;
                    loginInfo.token = loginVo.token;
                    loginInfo.secret = loginVo.secret;
                    loginInfo.account = loginVo.account;
                    loginInfo.auth = auth;

                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginInfo);

                    // Trial accounts get a fixed owner set of monitor, warning, overview, project
                    // and device flags, with no server permission lookup.
                    PermissionPathKt.setOWNER_APP_MONITOR(true);
                    PermissionPathKt.setOWNER_APP_WARNING(true);
                    PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                    PermissionPathKt.setOWNER_MONITOR_OVERVIEW(true);
                    PermissionPathKt.setOWNER_MONITOR_PROJECT(true);
                    PermissionPathKt.setOWNER_MONITOR_DEVICE(true);
                    try {
                        Class<?> aClass = Class.forName("com.calmeto.smartvalue.NewMainActivity");
                        Intent intent = new Intent(V2LoginActivity.this, aClass);
                        intent.setAction("my.android.intent.action.NewMain");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra("isDelete", false);
                        startActivity(intent);
                        finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, false);
                    // When the message is empty, the reply's data is shown in its place.
                    showToast(EmptyUtil.isEmpty(baseInfo.message) ? baseInfo.data : baseInfo.message);

                }

            }
            break;
            default:
                break;
        }
    }

    /**
     * 请求失败回调
     *
     * @param requestCode 请求标志
     * @param throwable   异常
     */
    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        super.onFailed(requestCode, throwable);
        SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            PermissionPathKt.setDefault();
            PermissionPathKt.setOWNER_APP_MONITOR(true);
            PermissionPathKt.setOWNER_APP_WARNING(true);
        }
    }

    /**
     * 初始化Umeng SDK
     */
    private void initUmengSDK() {
        Thread thread = new Thread(() -> {
            //友盟初始化
            UMConfigure.setLogEnabled(true);
            PushHelper.init(getApplicationContext());
            PushAgent.getInstance(getApplicationContext()).register(new UPushRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });

        });
        AsynchronousInstrumentation.threadStart(thread);
    }

    /**
     * First consent dialog: accepting stores "FirstIn", records the agreement and sets up push
     * messaging; declining opens the second-chance dialog; the policy link opens a page in Chinese
     * or English according to LanguageUtil.checkLanguageZh.
     */
    private void showPrivacyPolicy() {
        DialogUtil.showDialog(new PrivacyFirstDialog(this, new PrivacyFirstDialog.FirstPrivacyOnClickListener() {
            @Override
            public void positiveClickedListener() {
                SharedPrefrenceUtils.saveBoolean("FirstIn", true);
                SharedPreferenceHelper.setAgreePrivacyAgreement(true);
                initUmengSDK();
            }

            @Override
            public void negativeClickListener() {
                showSecondChance();
            }

            @Override
            public void privacyClickListener() {
                if (LanguageUtil.checkLanguageZh()) {
                    SimpleUtil.showPolicyDetail(V2LoginActivity.this, "https://policy.example/privacy/privacy_policy_zh_CN.html");
                } else {
                    SimpleUtil.showPolicyDetail(V2LoginActivity.this, "http://policy.example/privacy/privacy_policy_en_US.txt");
                }
            }
        }));
    }

    /**
     * Last chance to accept: accepting does the same as the first dialog, and declining exits the
     * whole app through AppManager.
     */
    private void showSecondChance() {
        DialogUtil.showDialog(new PrivacySecondDialog(this, getString(R.string.second_chance_title), new PrivacySecondDialog.SecondPrivacyOnClickListener() {
            @Override
            public void positiveClickedListener() {
                SharedPrefrenceUtils.saveBoolean("FirstIn", true);
                SharedPreferenceHelper.setAgreePrivacyAgreement(true);
                initUmengSDK();
            }

            @Override
            public void negativeClickListener() {
                AppManager.getInstance().AppExit();
            }

            @Override
            public void privacyClickListener() {
                if (LanguageUtil.checkLanguageZh()) {
                    SimpleUtil.showPolicyDetail(V2LoginActivity.this, "https://policy.example/privacy/privacy_policy_zh_CN.html");
                } else {
                    SimpleUtil.showPolicyDetail(V2LoginActivity.this, "http://policy.example/privacy/privacy_policy_en_US.txt");
                }
            }
        }));
    }

    /**
     * Shown after repeated failed logins; confirming opens ForgetPwdActivity with way 0, the phone
     * way.
     */
    private void showForgetPwd() {
        new XPopup.Builder(this)
                .asConfirm(getString(R.string.forget_user_pwd), getString(R.string.forget_pwd_retrieve_ways), () -> {
                    Intent intent = new Intent(V2LoginActivity.this, ForgetPwdActivity.class);
                    intent.putExtra("way", 0);
                    startActivity(intent);

                })
                .show();
    }

    /**
     * Runs each time the screen comes to the front, also when coming back from other screens, so
     * the language label is refreshed and the session keys are cleared every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setLanguage();
        initClearSharedPrefrenceUtils();
    }

    /**
     * A saved index of 0 means no language was picked yet; otherwise the saved language name is
     * shown as it was stored.
     */
    private void setLanguage() {
        String language = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE);
        int languageIndex = SharedPrefrenceUtils.getInteger(SpConfig.LANGUAGE_INDEX, 0);
        if (languageIndex == 0) {//初始化
            List<LanguageInfo> languageInfoList = AppLanguageUtils.getLanguageList(this);
            // The first entry is taken out, and the label shows the name of the remaining entry
            // with the same mark. For example, with entries [S, A, B], where S and B share a mark,
            // the label shows B's name; the list must not be empty, or remove(0) throws.
            LanguageInfo remove = languageInfoList.remove(0);
            for (int i = 0; i < languageInfoList.size(); i++) {
                if (remove.getLanguageMark().equals(languageInfoList.get(i).getLanguageMark())) {
                    tvLanguage.setText(languageInfoList.get(i).getLanguage());
                }
            }
        } else {
            tvLanguage.setText(language);

        }
    }

    //请求打开相机
    private void startScan() {
        // Opens the scanner by class name and passes this class's name under "class"; launching
        // through scanCodeLauncher sends the result to the callback registered in setUpData.
        try {
            Class<?> aClass = Class.forName("com.calmeto.smartvalue.activity.DefinedActivity");
            Intent intent = new Intent(this, aClass);
            Bundle bundle = new Bundle();
            bundle.putString("class", getClass().getName());
            intent.putExtras(bundle);
            scanCodeLauncher.launch(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit. For example, a press at 10000 ms shows the hint, a
        // press at 11500 ms (1500 later) finishes all activities, and one at 12500 ms (2500 later)
        // shows the hint again and restarts the window.
        if (currentTime - firstTimeClick > 2000) {
            firstTimeClick = currentTime;
            com.mivovex.utils.ext.ToastUtils.showToastLONG(this, getString(R.string.is_china_11));
        } else {
            ActivityUtils.finishAllActivities(true);
        }
    }

    /**
     * 清除当前登录用户的缓存信息
     */
    private void initClearSharedPrefrenceUtils() {
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, false);
        SharedPrefrenceUtils.clear(SpConfig.USERID);
        SharedPrefrenceUtils.clear(SpConfig.TOKEN);
        SharedPrefrenceUtils.clear(SpConfig.SECRET);
        SharedPrefrenceUtils.clear("ISAUTOLOGIN");
    }

}
