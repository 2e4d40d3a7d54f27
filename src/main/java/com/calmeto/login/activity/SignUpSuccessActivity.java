/*
 * Logs in right after sign-up with the username and password passed in the intent, then stores the
 * session and loads permissions before opening the main screen. A tap sends request 100 with the
 * SHA-hashed password. onDataBack case 100 saves the account to the remembered-account lists,
 * stores the user id, token, secret and a LoginInfo record, then sends request 10000 with the
 * numeric user id. Case 10000 resets the permission flags, sets them from the returned routes, and
 * starts the main activity on a fresh task. Back presses are ignored, so the screen is left only
 * through login.
 */
package com.calmeto.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.LoginModel;
import com.calmeto.login.viewmodel.LoginCoroutinesKt;
import com.calmeto.manager.constants.PermissionPathKt;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.Shutil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SignUpSuccessActivity extends BaseMvpActivity<LoginModel> {
    @BindView(R2.id.login_to)
    TextView login;
    /**
     * Read from the intent extras "username" and "pwd" in setUpView; each is null if its extra is
     * missing.
     */
    private String userName;
    private String passWord;
    /**
     * Parsed from the login response in case 100 and passed to the permission request.
     */
    private int userId;
    @Override
    public int setLayout() {
        return R.layout.activity_signup_success;
    }

    @Override
    public void setUpView() {
        userName = getIntent().getStringExtra("username");
        passWord = getIntent().getStringExtra("pwd");
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void onDataBack(int code, Object... args) {
        // The code is the request code given to mPresenter.getData: 100 for login, 10000 for
        // permissions.
        switch (code) {
            case 100:
                V2BaseInfo loginInfo = (V2BaseInfo) args[0];
                // A code of 0 means success; any other code shows the server message and stores
                // nothing.
                if (0 == loginInfo.code) {
                    // The two lists are parallel: an account name and its password share an index.
                    List<String> userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);
                    List<String> passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);

                    if (userList == null) {
                        userList = new ArrayList<>();
                    }
                    if (passList == null) {
                        passList = new ArrayList<>();
                    }
                    // The else branch removes an existing entry and appends it last. For example,
                    // users [a,b] with passwords [pa,pb]: logging in as a removes index 0 from
                    // both lists, then appends, giving [b,a] and [pb,pa]. The most recent account
                    // ends up last, with no duplicate.
                    if (userList.size() == 0) {
                        userList.add(userName);
                        passList.add(passWord);

                    } else {
                        if (userList.contains(userName)) {
                            int postion = userList.indexOf(userName);
                            userList.remove(postion);
                            passList.remove(postion);
                        }
                        userList.add(userName);
                        passList.add(passWord);
                    }
                    PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                    SharedPrefrenceUtils.putStringList(SpConfig.USER_LIST_1, userList);
                    SharedPrefrenceUtils.putStringList(SpConfig.PASS_LIST_1, passList);

                    LoginVo loginVo = (LoginVo) loginInfo.data;
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, loginVo.userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, loginVo.token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, loginVo.secret);
                    SharedPrefrenceUtils.saveBoolean("ISAUTOLOGIN", true);
                    // Integer.parseInt throws NumberFormatException if the user id string is not a
                    // decimal int.
                    userId = Integer.parseInt(loginVo.userId);
                    // The stored AUTH string is copied into the saved LoginInfo record together
                    // with the fresh token and secret.
                    String cookie = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    LoginInfo loginInfo1 = new LoginInfo();
                    loginInfo1.userId = loginVo.userId;
                    loginInfo1.token = loginVo.token;
                    loginInfo1.secret = loginVo.secret;
                    loginInfo1.account = loginVo.account;
                    loginInfo1.auth = cookie;
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginInfo1);
                    // The permission request is sent only when the response carries data;
                    // IS_NOT_PROJECT is set first.
                    if (loginInfo.data != null) {
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                        mPresenter.getData(this, 10000, userId);
                    }
                } else {
                    showToast(loginInfo.message);
                }
                break;

            case 10000:
                V2BaseInfo permission = (V2BaseInfo) args[0];
                // All five flags are cleared first, so only routes present in this response end up
                // true.
                if(permission.code==0){
                    PermissionPathKt.setOWNER_APP_MONITOR(false);
                    PermissionPathKt.setOWNER_APP_WARNING(false);
                    PermissionPathKt.setDEALER_EV_WARNING(false);
                    PermissionPathKt.setDEALER_EV_USER(false);
                    PermissionPathKt.setDEALER_EV_MONITOR(false);
                    // Each top-level route is matched against fixed strings; one entry can set a
                    // dealer flag and an owner flag, but never both EVAppUser and EVAppWarnning,
                    // since a route equals at most one string.
                    for (PermissionInfo info :(ArrayList<PermissionInfo>) permission.data) {
                        if("EVAppMonitor".equals(info.getControlRouter())){
                            PermissionPathKt.setDEALER_EV_MONITOR(true);
                        }
                        if("EVAppUser".equals(info.getControlRouter())){
                            PermissionPathKt.setDEALER_EV_USER(true);
                        }else if("EVAppWarnning".equals(info.getControlRouter())){
                            PermissionPathKt.setDEALER_EV_WARNING(true);
                        }
                        if("appMonitor".equals(info.getControlRouter())){
                            PermissionPathKt.setOWNER_APP_MONITOR(true);
                        }
                        if("appWarnning".equals(info.getControlRouter())){
                            PermissionPathKt.setOWNER_APP_WARNING(true);
                        }
                        // Every child route is granted, and then every button route under that
                        // child.
                        for (PermissionInfo child : info.getChildren()) {
                            LoginCoroutinesKt.grantChild(child.getControlRouter());
                            for (PermissionInfo.Button button : child.getButton()) {
                                LoginCoroutinesKt.grantButton(button.getControlRouter());
                            }
                        }
                    }
                    try {
                        // The main activity is looked up by name at run time. If it is not found,
                        // the stack trace is printed and this screen stays open.
                        Class c = Class.forName("com.calmeto.smartvalue.NewMainActivity");
                        Intent intent = new Intent(this, c);
                        intent.setAction("my.android.intent.action.NewMain");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra("isDelete",false);
                        // NEW_TASK together with CLEAR_TASK removes the existing activities, so
                        // back from the main screen cannot return to sign-up.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                }
                else ToastUtils.showShort(permission.message);
                break;
            default:
                break;

        }
    }

    @OnClick(R2.id.login_to)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.login_to){
            // A tap that ToolUtil.isFastClick(1000) reports as too fast is dropped, so repeated
            // taps do not send repeated logins.
            if (ToolUtil.isFastClick(1000)) {
                return;
            }
            // The credentials are saved before the request is sent, whatever its outcome.
            SharedPrefrenceUtils.saveString(SpConfig.user,userName);
            SharedPrefrenceUtils.saveString(SpConfig.password,passWord);
            // The password is sent as its SHA hash from Shutil.encryptToSHA, with null as the last
            // argument.
            mPresenter.getData(this, 100,userName, Shutil.encryptToSHA(passWord), null);
        }
    }

    @Override
    public LoginModel setModel() {
        return new LoginModel();
    }

    //屏蔽back键
    @Override
    public void onBackPressed() {
    }

}
