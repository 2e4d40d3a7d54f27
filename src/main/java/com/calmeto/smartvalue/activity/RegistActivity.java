/*
 * Runs the sign-up screen, where the user registers with either a phone number or an email
 * address. One shared input form serves both modes: the phone/email tab clicks relabel and clear
 * it, and later branches tell the mode apart by the current text of phoneText. Clicking "get code"
 * validates the input and calls the presenter with request id 8 (email) or 9 (phone); the submit
 * click calls it with 20 (email) or 10 (phone). The framework delivers results to onDataBack under
 * the same ids. A successful code request starts the 59-second resend countdown in startTime, and
 * a successful registration opens YesRegistActivity.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.text.InputType;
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
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.RegistModel;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.PhoneCodeInfo;
import com.selrivia.datalibrary.RegisterPhoneInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.Shutil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.StringUtil;
import com.mivovex.utils.ext.RegularUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegistActivity extends BaseMvpActivity<RegistModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.regist_phone)
    TextView registPhone;
    @BindView(R.id.regist_email)
    TextView registEmail;
    @BindView(R.id.regist_email_view)
    View registEmailView;
    @BindView(R.id.register_phone_view)
    View registerPhoneView;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.select_phone)
    TextView selectPhone;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.check_yin_si)
    CheckBox checkYinSi;
    @BindView(R.id.look_pwd)
    CheckBox lookPwd;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.re_password)
    EditText rePassword;
    @BindView(R.id.to_register)
    TextView toRegister;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.ey_bond)
    TextView calmeTo;

    /**
     * Holds the running code countdown. Each startTime call disposes and replaces it, and the
     * countdown disposes itself when it reaches zero.
     */
    private Disposable disposable;
    /**
     * Holds the same params object read from edPhone in setUpView, so the tab handlers can change
     * its left margin in place; setUpView must run before any tab click, or this is still null.
     */
    private LinearLayout.LayoutParams layoutParams;


    @Override
    public int setLayout() {
        return com.calmeto.smartvalue.R.layout.activity_regist;
    }

    @Override
    public void setUpView() {
        titleText.setText(R.string.regist);
        // Starts in phone mode: the email underline is hidden and the email tab is greyed out,
        // which matches the phone tab's click handler.
        registEmailView.setVisibility(View.GONE);
        registEmail.setTextColor(getResources().getColor(R.color.login_text));
        layoutParams = (LinearLayout.LayoutParams) edPhone.getLayoutParams();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public RegistModel setModel() {
        return new RegistModel();
    }

    /**
     * Routes presenter results by the request id passed to mPresenter.getData; each payload is the
     * first vararg, cast to the type that request returns, and a code of 0 means success.
     */
    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            // Email code result: on success the resend countdown starts; otherwise the server's
            // data text is shown as is.
            case 8:
                EmailCodeInfo emailCodeInfo = (EmailCodeInfo) pObjects[0];
                if (emailCodeInfo.code == 0) {
                    showToast(getString(R.string.email_send));
                    startTime();
                } else {
                    showToast(emailCodeInfo.data);
                }
                break;
            case 9:
                PhoneCodeInfo phoneCodeInfo = (PhoneCodeInfo) pObjects[0];
                if (phoneCodeInfo.code == 0) {
                    showToast(getString(R.string.duan_send));
                    startTime();
                } else {
                    showToast(phoneCodeInfo.data);
                }
                break;
            case 10:
                RegisterPhoneInfo registerPhoneInfo = (RegisterPhoneInfo) pObjects[0];
                if (registerPhoneInfo.code == 0) {
                    showToast(getString(R.string.regist_yes));
                    // Stores the registered phone both as the phone entry and as the user entry in
                    // shared preferences, read from the still-filled input field.
                    SharedPrefrenceUtils.saveString(this, SpConfig.phone,edPhone.getText().toString());
                    SharedPrefrenceUtils.saveString(this, SpConfig.user,edPhone.getText().toString());
                    startActivity(new Intent(this, YesRegistActivity.class));
                } else {
                    // On failure the numeric error code is mapped to a message through the
                    // application's "ppr" code table instead of showing raw server text.
                    showToast(SmartLinkApplication.getCodeString("ppr", registerPhoneInfo.code));
                }
                break;
            case 20:
                // Email registration result: the same as case 10, except that the input is stored
                // under the email key instead of the phone key.
                registerPhoneInfo = (RegisterPhoneInfo) pObjects[0];
                if (registerPhoneInfo.code == 0) {
                    showToast(getString(R.string.regist_yes));
                    SharedPrefrenceUtils.saveString(this, SpConfig.email, edPhone.getText().toString());
                    SharedPrefrenceUtils.saveString(this, SpConfig.user,edPhone.getText().toString());
                    startActivity(new Intent(this, YesRegistActivity.class));
                } else {
                    showToast(SmartLinkApplication.getCodeString("ppr", registerPhoneInfo.code));
                }
                break;
        }
    }

    /**
     * Handles every bound click; the phone_text and select_phone ids are bound here too, but no
     * case below handles them.
     */
    @OnClick({R.id.title_finish, R.id.regist_phone, R.id.regist_email, R.id.select_phone, R.id.check_yin_si, R.id.to_register, R.id.look_pwd, R.id.get_code, R.id.ey_bond, R.id.phone_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.regist_phone:
                // Switching to phone mode sets a phone keypad, restores the 14-pixel margin next
                // to the visible country-code selector and wipes all four fields, so text typed in
                // one mode never carries into the other.
                edPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                layoutParams.leftMargin = 14;
                edPhone.setLayoutParams(layoutParams);
                edPhone.setText("");
                edCode.setText("");
                edPassword.setText("");
                rePassword.setText("");
                edPhone.setHint(R.string.user_phone);
                phoneText.setText(R.string.phone);
                selectPhone.setVisibility(View.VISIBLE);
                registPhone.setTextColor(getResources().getColor(R.color.green_text));
                registEmail.setTextColor(getResources().getColor(R.color.login_text));
                registEmailView.setVisibility(View.GONE);
                registerPhoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.regist_email:
                edPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                // The wider 40-pixel margin makes up for the country-code selector, which is
                // hidden in email mode.
                layoutParams.leftMargin = 40;
                edPhone.setLayoutParams(layoutParams);
                edPhone.setText("");
                edCode.setText("");
                edPassword.setText("");
                rePassword.setText("");
                // Changing phoneText's label here is what later branches use to detect email mode.
                edPhone.setHint(R.string.need_email);
                phoneText.setText(R.string.email);
                selectPhone.setVisibility(View.GONE);
                registPhone.setTextColor(getResources().getColor(R.color.login_text));
                registEmail.setTextColor(getResources().getColor(R.color.green_text));
                registEmailView.setVisibility(View.VISIBLE);
                registerPhoneView.setVisibility(View.GONE);
                break;
            case R.id.ey_bond:
                // For a Chinese locale a fixed policy page is shown; for any other locale the
                // policy activity opens with the flag true.
                if (LanguageUtil.checkLanguageZh(this)) {
                    SimpleUtil.showPolicyDetail(this, "https://privacy.example/policy/privacy_policy_zh_CN.html");
                } else {
                    SimpleUtil.showPolicyDetailActivity(this, true);
                }
                break;
            case R.id.check_yin_si:
                // Only restyles the submit button; the submit branch checks the box state again,
                // so an unchecked box still blocks registration.
                if (checkYinSi.isChecked()) {
                    toRegister.setBackgroundResource(R.mipmap.login_btn);
                } else {
                    toRegister.setBackgroundResource(R.drawable.to_regist_shape);
                }
                break;
            case R.id.look_pwd:
                // Both password fields switch between plain and masked text together, so the user
                // can compare them.
                if (lookPwd.isChecked()) {
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    rePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    rePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.get_code:
                // The mode is inferred from phoneText's label; the email test runs first, so a
                // label that contains both strings counts as email.
                if (phoneText.getText().toString().contains(getString(R.string.email))) {
                    if (TextUtils.isEmpty(edPhone.getText().toString())) {
                        showToast(getString(R.string.tian_youx));
                    } else {
                        if (RegularUtils.isEmail(edPhone.getText().toString())) {
                            // The stored language mark is sent with the email request, with
                            // "zh_CN" as the fallback when none is saved.
                            String language = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), SpConfig.LANGUAGE_MARK,"zh_CN");
                            mPresenter.getData(this, 8, edPhone.getText().toString(), selectPhone.getText().toString(),language);
                        } else {
                            showToast(getString(R.string.email_no));
                        }
                    }
                } else if (phoneText.getText().toString().contains(getString(R.string.phone))) {
                    if (TextUtils.isEmpty(edPhone.getText().toString())) {
                        showToast(getString(R.string.tian_phone));
                    } else {
                        if (RegularUtils.isPhone(edPhone.getText().toString())) {
                            // The phone request sends the selected country code and the language
                            // resource string instead of the stored language mark.
                            mPresenter.getData(this, 9, edPhone.getText().toString(), selectPhone.getText().toString(),getResources().getString(R.string.langer));
                        } else {
                            showToast(getString(R.string.phone_no));
                        }
                    }
                }
                break;
            case R.id.to_register:
                // All four fields must be non-empty before any other check, so a single empty
                // field gives only the generic "content" message.
                if (TextUtils.isEmpty(getContent(edPhone)) || TextUtils.isEmpty(getContent(edCode)) || TextUtils.isEmpty(getContent(edPassword)) || TextUtils.isEmpty(getContent(rePassword))) {
                    showToast(getString(R.string.content_no));
                } else {
                    String s = edPassword.getText().toString();
                    // The password must be at least 6 characters and not something
                    // StringUtil.isNumber accepts; for example "abc12" has 5 characters and shows
                    // the pwd_count message.
                    if (!StringUtil.isNumber(s) && s.length() >= 6) {
                        if (!getContent(edPassword).equals(getContent(rePassword))) {
                            showToast(getString(R.string.password_no));
                        } else {
                            // The privacy checkbox is checked last, after the format and match
                            // checks pass.
                            if (checkYinSi.isChecked()) {
                                if (phoneText.getText().toString().contains(getString(R.string.email))) {
                                    // Email mode sends id 20 with the account, the code and the
                                    // SHA digest of the password from Shutil, so the typed
                                    // password itself is never passed to the presenter.
                                    mPresenter.getData(this, 20, getContent(edPhone), getContent(edCode), Shutil.encryptToSHA(getContent(edPassword)));
                                } else if (phoneText.getText().toString().contains(getString(R.string.phone))) {
                                    mPresenter.getData(this, 10, getContent(edPhone), getContent(edCode), Shutil.encryptToSHA(getContent(edPassword)));
                                }
                            } else {
                                showToast(getString(R.string.no_yin_si));
                            }
                        }

                    } else {

                        showToast(getString(R.string.pwd_count));

                    }
                }
                break;
        }
    }

    /**
     * Any earlier countdown is disposed first, so a second successful code request restarts at 59
     * instead of running two timers that both update getCode.
     */
    private void startTime() {
        if (disposable != null) {
            disposable.dispose();
        }
        // The ticks run on a new thread but are observed on the main thread, because the
        // subscriber changes views.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .subscribeOn(Schedulers.newThread())//子线程运行定时操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    getCode.setBackground(getDrawable(R.drawable.register_button_hui_shape));
                    // The remaining time is 59 minus the tick count: tick 0 shows "59s", tick 58
                    // shows "1s", and tick 59 reaches 0, which shows the re-request text and
                    // enables the button again.
                    getCode.setText(59 - aLong > 0 ? (59 - aLong) + "s" : getString(R.string.re_request));
                    getCode.setEnabled(59 - aLong > 0 ? false : true);
                    if (59 - aLong <= 0) {
                        // At zero the subscription disposes itself, so the interval stops, and the
                        // normal button background comes back.
                        disposable.dispose();
                        getCode.setBackground(getDrawable(R.drawable.register_button_shape));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The countdown is disposed before the activity is destroyed, so no later tick touches its
        // views.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
