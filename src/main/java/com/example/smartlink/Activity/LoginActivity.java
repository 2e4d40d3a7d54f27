/*
 * Drives the login screen. setUpView fills the user and password fields from SharedPrefrenceUtils.
 * setUpData keeps showing the agreement dialog until it is accepted. The login click sends the
 * user name and the Shutil.encryptToSHA form of the password through mPresenter.getData with api
 * id 0, and the reply comes back in onDataBack under the same id. On code 0 it saves the user
 * name, saves or blanks the password according to checkPwd, stores the LoginInfo on the
 * application and in preferences, then opens MainActivity. Unchecking checkPwd blanks the stored
 * password at once.
 */
package com.example.smartlink.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.smartlink.Able.AbleActivity;
import com.example.smartlink.MainActivity;
import com.example.smartlink.Model.LoginModle;
import com.example.smartlink.R;
import com.example.smartlink.util.AgreementAndPolicyDialog;
import com.example.smartlink.util.MyUtil;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.Shutil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.Serializable;

public class LoginActivity extends BaseMvpActivity<LoginModle> {

    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.check_pwd)
    CheckBox checkPwd;
    @BindView(R.id.forget_pwd)
    LinearLayout forgetPwd;
    @BindView(R.id.no_phone)
    TextView noPhone;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.regist)
    TextView regist;
    @BindView(R.id.login_wechat)
    ImageView loginWechat;
    @BindView(R.id.zhi_wen)
    ImageView zhiWen;
    @BindView(R.id.phone_code)
    ImageView phoneCode;
    @BindView(R.id.look_pwd)
    CheckBox lookPwd;
    @BindView(R.id.ed_user)
    EditText edUser;
    @BindView(R.id.jian_kong)
    TextView jianKong;


    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void setUpView() {
        forgetPwd.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null and "" alike, so checkPwd is checked only when a non-empty
        // password was saved by an earlier successful login.
        String password = SharedPrefrenceUtils.getString(this,SpConfig.password);
        String user = SharedPrefrenceUtils.getString(this,SpConfig.user);
        if (TextUtils.isEmpty(password)){
            checkPwd.setChecked(false);
        }else {
            checkPwd.setChecked(true);
        }
        edPassword.setText(password);
        edUser.setText(user);
    }

    @Override
    public void setUpData() {
        // The flag becomes true only through the dialog's positive button, so the dialog reappears
        // on every start until accepted; the negative button stores false and calls
        // AppManager.AppExit.
        if (!SharedPrefrenceUtils.getBoolean(this, "isFirstApp")) {
            showPrivacyPolicyTips();//弹出 《法律法规声明和用户协议》
        }
    }
    /**
     * 弹出 《法律法规声明和用户协议》
     */
    private void showPrivacyPolicyTips() {
        AgreementAndPolicyDialog dialog = new AgreementAndPolicyDialog(this, new AgreementAndPolicyDialog.PolicyOnClickListener() {
            @Override
            public void positiveClickListener() {
                SharedPrefrenceUtils.saveBoolean(LoginActivity.this, "isFirstApp", true);
            }

            @Override
            public void negativeClickListener() {
                SharedPrefrenceUtils.saveBoolean(LoginActivity.this, "isFirstApp", false);
                AppManager.getInstance().AppExit();
            }

            @Override
            public void agreementClickListener() {
                showPolicyDetailActivity(false);
            }

            @Override
            public void policyClickListener() {
                showPolicyDetailActivity(true);
            }
        });
        MyUtil.showDialog(dialog);
    }

    //展示规则详情界面Activity
    private void showPolicyDetailActivity(boolean isPolicy) {
        Intent intent = new Intent(this, PolicyDetailActivity.class);
        // The extra tells PolicyDetailActivity what to show: true comes from the policy link,
        // false from the agreement link.
        intent.putExtra("eb_policy_extra", isPolicy);
        startActivity(intent);
    }

    @Override
    public LoginModle setModel() {
        return new LoginModle();
    }

    @Override
    public void onDataBack(int whichApi, Object... objects) {
        // Id 0 pairs with mPresenter.getData(0, ...) in onViewClicked; other ids are ignored.
        // objects[0] must be a BaseInfo whose data is a LoginInfo that is also Serializable, or
        // the casts throw ClassCastException.
        if (whichApi == 0){
            BaseInfo info = (BaseInfo) objects[0];
            if (info.code == 0){
                // Preferences are written only on code 0, so a rejected attempt leaves the last
                // good user name and password in place.
                SharedPrefrenceUtils.saveString(this,SpConfig.user,edUser.getText().toString());
                if (checkPwd.isChecked()){
                    SharedPrefrenceUtils.saveString(this,SpConfig.password,edPassword.getText().toString());
                }else {
                    SharedPrefrenceUtils.saveString(this,SpConfig.password,"");
                }
                // The login info is held twice: in memory on the application and serialized under
                // the key "LoginInfo" through the application context.
                SmartLinkApplication.getFrameApplication().setLoginInfo((LoginInfo)info.data);
                SharedPrefrenceUtils.putObject(SmartLinkApplication.getFrameApplicationContext(), "LoginInfo", (Serializable) info.data);
                startActivity(MainActivity.class);
            }else {
                // Any non-zero code shows the returned message and leaves the screen as it is.
                showToast(info.message);
            }

        }
    }

    @Override
    public void onFailed(int whichApi, Throwable throwable) {
        super.onFailed(whichApi, throwable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ed_password, R.id.forget_pwd, R.id.regist, R.id.no_phone, R.id.login, R.id.login_wechat, R.id.zhi_wen, R.id.phone_code, R.id.look_pwd, R.id.jian_kong,R.id.check_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_password:
                break;
            case R.id.check_pwd:
                // A CheckBox toggles before its click listener runs, so isChecked is already the
                // new state; unchecking blanks the stored password now, while checking only
                // matters at the next successful login.
                if (!checkPwd.isChecked()){
                    SharedPrefrenceUtils.saveString(this,SpConfig.password,"");
                }
                break;
            case R.id.forget_pwd:
                break;
            case R.id.no_phone:
                break;
            case R.id.login:
                // Both fields must be non-empty. The password goes to the presenter only after
                // Shutil.encryptToSHA, and the answer arrives asynchronously in onDataBack.
                if (!TextUtils.isEmpty(edUser.getText().toString()) && !TextUtils.isEmpty(edPassword.getText().toString())){
                    mPresenter.getData(0,edUser.getText().toString(), Shutil.encryptToSHA(edPassword.getText().toString()));
                }else {
                    showToast("请输入账号和密码");
                }
                break;
            case R.id.regist:
                startActivity(new Intent(this,RegistActivity.class));
                break;
            case R.id.login_wechat:
                break;
            case R.id.zhi_wen:
                break;
            case R.id.phone_code:
                break;
            case R.id.look_pwd:
                // The same post-toggle state applies: checked shows the password as plain text,
                // unchecked masks it again.
                if (lookPwd.isChecked()){
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.jian_kong:
                startActivity(AbleActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 调用AppManager中的方法，退出程序
        AppManager.getInstance().removeAllActivity();
        finish();
        super.onBackPressed();
    }


}
