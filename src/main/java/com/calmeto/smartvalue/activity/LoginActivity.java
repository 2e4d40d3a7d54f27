/*
 * Runs the login screen: it prefills saved credentials, asks for policy consent on first run, and
 * sends the login request with the password hashed by Shutil.encryptToSHA. Replies arrive in
 * onDataBack keyed by the same api id given to mPresenter.getData, and they drive a chain: a
 * successful api 0 starts requests 3, 61 and 62; api 3 stores userId and starts 55; and api 55
 * either opens NewMainActivity or shows a popup whose confirm sends api 57. The userId field
 * carries state from the api 3 reply to that later 57 request. Taps on other views navigate to
 * registration, password recovery, device screens or, after repeated icon taps, the server address
 * screen.
 */
package com.calmeto.smartvalue.activity;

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

import com.calmeto.login.util.SimpleUtil;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Activity.UrlCutActivity;
import com.calmeto.smartvalue.SmartValueApplication;
import com.calmeto.smartvalue.Able.AbleActivity;
import com.calmeto.smartvalue.model.LoginModle;
import com.example.smartlink.util.AgreementAndPolicyDialog;
import com.calmeto.wificonfig.Link.ui.LinkMainActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CheckUserDeleteStatus;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.QNMPasswordEditText;
import com.selrivia.frame10.util.Shutil;
import com.mivovex.utils.DialogUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.LogUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.List;

public class LoginActivity extends BaseMvpActivity<LoginModle> {
    @BindView(R.id.app_icon)
    ImageView appIcon;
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
    @BindView(R.id.wifi_setting)
    TextView wifiSetting;
    @BindView(R.id.ed_text)
    QNMPasswordEditText edText;

    /**
     * Read in the api 0 success branch: while false, the typed password is also saved under
     * SpConfig.LOGINPASSWORD.
     */
    private boolean islogin;
    /**
     * Counts taps on the app icon and goes back to 0 whenever the server address screen is opened.
     */
    private int isClicksNum = 0;
    /**
     * Set from the MineInfo id in the api 3 reply and later sent with api 57, so 57 uses whichever
     * id the most recent api 3 reply stored.
     */
    private int userId;

    @Override
    public void setUpView() {
        // After a successful login a non-empty password is stored only when the remember box was
        // checked, so an empty value here means the box should start unchecked.
        String password = SharedPrefrenceUtils.getString(this, SpConfig.password);
        SharedPrefrenceUtils.getString(this, SpConfig.LOGINPASSWORD);
        String user = SharedPrefrenceUtils.getString(this, SpConfig.user);
        // Writes the IS_TEST flag as true every time the view is set up.
        SharedPrefrenceUtils.saveBoolean(this, SpConfig.IS_TEST, true);
        if(TextUtils.isEmpty(password)){
            checkPwd.setChecked(false);
        }else {
            checkPwd.setChecked(true);
        }
        edPassword.setText(password);
        edUser.setText(user);
    }

    @Override
    public void setUpData() {
        // The flag is written true only by the dialog's positive button and false by its negative
        // button, so the dialog shows again on each setup until the user accepts.
        boolean isFirstApp = SharedPrefrenceUtils.getBoolean(this, "isFirstApp");
        if( ! isFirstApp){
            //显示用户协议和隐私政策
            showPrivacyPolicyTips();
        }
    }

    /**
     * 用户协议与隐私政策
     */
    private void showPrivacyPolicyTips() {
        DialogUtil.showDialog(new AgreementAndPolicyDialog(this, new AgreementAndPolicyDialog.PolicyOnClickListener() {
            @Override
            public void positiveClickListener() {
                SharedPrefrenceUtils.saveBoolean(LoginActivity.this, "isFirstApp", true);
            }

            @Override
            public void negativeClickListener() {
                // Declining stores false and exits the whole app through AppManager, so the next
                // launch asks again.
                SharedPrefrenceUtils.saveBoolean(LoginActivity.this, "isFirstApp", false);
                AppManager.getInstance().AppExit();
            }

            @Override
            public void agreementClickListener() {
                SimpleUtil.showPolicyDetailActivity(LoginActivity.this, false);
            }

            @Override
            public void policyClickListener() {
                // A Chinese locale opens the privacy page by address; any other locale opens the
                // in-app policy screen with true, while the agreement link above passes false.
                boolean isZh = LanguageUtil.checkLanguageZh(LoginActivity.this);
                if (isZh) {
                    SimpleUtil.showPolicyDetail(LoginActivity.this, "https://app.example/PrivacyPolicy/Privacy_Policy_zh_CN.html");
                } else {
                    SimpleUtil.showPolicyDetailActivity(LoginActivity.this, true);
                }
            }
        }));
    }

    @Override
    public LoginModle setModel() {
        return new LoginModle();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void onBackPressed() {
        // Clears every activity tracked by AppManager before finishing, so going back from login
        // leaves no screen beneath it.
        AppManager.getInstance().removeAllActivity();
        finish();
        super.onBackPressed();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        BaseInfo pObject;
        switch (whichApi) {
            case 0:
                pObject = (BaseInfo) pObjects[0];
                if (pObject.code == 0) {
                    // The user name is saved on every successful login, but the password is saved
                    // only when the remember box is checked; otherwise it is overwritten with "",
                    // for example user "alice" with the box unchecked leaves user="alice" and
                    // password="".
                    SharedPrefrenceUtils.saveString(this, SpConfig.user, edUser.getText().toString());
                    if (!islogin)
                        SharedPrefrenceUtils.saveString(this, SpConfig.LOGINPASSWORD, edPassword.getText().toString());
                    if (checkPwd.isChecked()) {
                        SharedPrefrenceUtils.saveString(this, SpConfig.password, edPassword.getText().toString());
                    } else {
                        SharedPrefrenceUtils.saveString(this, SpConfig.password, "");
                    }
                    if (pObject.data != null) {
                        LogUtil.e("FFH", "pObject.data:" + pObject.data);
                        SmartLinkApplication.getFrameApplication().setLoginActivity(this);
                        // Starts three follow-up requests: 3 with the user and password field
                        // text, 61 with no arguments, and 62 with the userId from LoginInfo; only
                        // the api 3 reply continues the chain, toward 55.
                        mPresenter.getData(this, 3, getContent(edUser), getContent(edPassword));
                        mPresenter.getData(this, 61);
                        mPresenter.getData(this, 62, ((LoginInfo) (pObject.data)).userId);
                    }
                } else {
                    showToast(SmartLinkApplication.getCodeString("ppr", pObject.code));
                }
                break;
            case 3:
                pObject = (BaseInfo) pObjects[0];
                if (pObject.code == 0) {
                    // Stored so that the popup shown after api 55 can send api 57 with this id.
                    userId=((MineInfo) pObject.data).id;
                    mPresenter.getData(this,55, ((MineInfo) pObject.data).id);
                } else {
                    showToast(SmartValueApplication.getCodeString("ppr", pObject.code));
                } break;
            case 61:
                BaseInfo lists = (BaseInfo) pObjects[0];
                // When the list is non-empty, only the first GetParentId entry is used, and its id
                // is saved under "parentId"; an empty or missing list leaves the old value in
                // place.
                if(lists.code==0&&lists.data!=null&&((List<GetParentId>)lists.data).size()>0){
                    SharedPrefrenceUtils.saveString(LoginActivity.this, "parentId", ((List<GetParentId>)lists.data).get(0).id);
                } break;
            case 62:
                BaseInfo list2 = (BaseInfo) pObjects[0];
                break;
            // A non-null status record leads to the confirm popup, and null data opens
            // NewMainActivity, so this branch is the only place in this class that reaches the
            // main screen.
            case 55://判断用户状态的
                BaseInfo userStatus = (BaseInfo) pObjects[0];
                if(userStatus.code==0){
                    if(userStatus.data!=null){
                        // The message joins string resources with the entered user name and the
                        // record's endDay; the confirm button sends api 57 with the stored userId,
                        // and the cancel listener is null.
                        new XPopup.Builder(this)
                                .asConfirm(getString(R.string.login_error),getString(R.string.nin_deng_lu)+getContent(edUser)+getString(R.string.ti_jiao_shen_qing)+((CheckUserDeleteStatus)userStatus.data).endDay+getString(R.string.ky_che_xiao) , getString(R.string.No), getString(R.string.che_xiao_shen_qing),
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                               mPresenter.getData(LoginActivity.this,57,userId);
                                            }

                                        },null, false,R.layout.my_confim_popup).show();

                    }else{
                        startActivity(NewMainActivity.class);
                    }
                }else{
                    showToast(SmartValueApplication.getCodeString("ppr", userStatus.code));
                }
                break;
            case 57:
                BaseInfo deleteStatus = (BaseInfo) pObjects[0];
                // On success this shows a popup whose confirm does nothing, so the user stays on
                // the login screen and must log in again to go on.
                if(deleteStatus.code==0){
                    new XPopup.Builder(this)
                            .asConfirm(getString(R.string.zhu_xiao_shen_qing_che_hui),getString(R.string.nin_de)+getContent(edUser)+getString(R.string.yi_che_hui) , getString(R.string.No), getString(R.string.finish_login),
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                        }

                                    },null,true, R.layout.my_confim_popup).show();
                } else{
                    showToast(SmartLinkApplication.getCodeString("ppr", deleteStatus.code));
                }

                break;
        }
    }

    @Override
    public void onFailed(int whichApi, Throwable pThrowable) {

        super.onFailed(whichApi, pThrowable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.check_pwd, R.id.forget_pwd, R.id.no_phone, R.id.login,
             R.id.regist, R.id.login_wechat, R.id.zhi_wen, R.id.ed_password,
             R.id.phone_code, R.id.look_pwd, R.id.login_local_monitor_tv, R.id.jian_kong, R.id.wifi_setting,R.id.app_icon})
    public void onViewClicked(View view) {
        Intent intent=null;
        switch (view.getId()) {
            case R.id.check_pwd:
                // Unchecking the box clears the stored password right away, while checking it
                // stores nothing until the next successful login.
                if(!checkPwd.isChecked()) {
                    SharedPrefrenceUtils.saveString(this,SpConfig.password, "");
                }
                break;
            case R.id.forget_pwd:
                startActivity(RetrievePasswordActivity.class);
                break;

            case R.id.login:
                // Both fields must be non-empty; api 0 receives the SHA hash from
                // Shutil.encryptToSHA, never the plain password text.
                if(TextUtils.isEmpty(edUser.getText().toString())||TextUtils.isEmpty(edPassword.getText().toString())){
                    showToast(getString(R.string.reuqest_user));
                }else{
                    mPresenter.getData(this, 0, edUser.getText().toString(), Shutil.encryptToSHA(edPassword.getText().toString()));
                }
                break;
            case R.id.regist:
                intent=new Intent(this,RegistActivity.class);
                startActivity(intent);
                break;
            case R.id.login_local_monitor_tv:
                startActivity(LinkMainActivity.class);
                break;

            // HideReturnsTransformationMethod shows the password characters and
            // PasswordTransformationMethod masks them again, following the checkbox state.
            case R.id.look_pwd:
                if (lookPwd.isChecked())
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                else edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                break;
            case R.id.jian_kong:
                startActivity(AbleActivity.class);
                break;
            case R.id.wifi_setting:
                intent = new Intent(this, AbleActivity.class);
                // Opens the same AbleActivity as jian_kong, but with the extra "CollectorWifi" set
                // to 4.
                intent.putExtra("CollectorWifi",4);
                startActivity(intent);
                break;

            case R.id.app_icon:
                // repeated taps on the icon open the server address switch screen
                if(isClicksNum<=4){
                    isClicksNum++;
                    return;
                }
                isClicksNum=0;
                startActivity(UrlCutActivity.class);
                break;

        }
    }


}
