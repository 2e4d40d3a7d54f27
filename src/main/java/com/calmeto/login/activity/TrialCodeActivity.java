/*
 * Drives a trial-code sign-up screen with two alternative forms, phone and email, and only one is
 * shown at a time. Text watchers on each form's account, code and name fields recompute per-field
 * validity flags, and changeEdit combines those flags to enable or grey out each sign-up button.
 * Every server call goes out through mPresenter.getData with a numeric request id, and its reply
 * comes back to onDataBack under the same id. Each reply starts the next step: account check, then
 * request-code enablement, code send with a countdown, sign-up, a success dialog, and finally a
 * login that stores credentials and opens the main screen. The countdown subscriptions are shared
 * fields, disposed when they finish or in onDestroy.
 */
package com.calmeto.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.TrialCodeModel;
import com.calmeto.login.util.SimpleUtil;
import com.calmeto.login.util.TrialCodeSuccedDialog;
import com.calmeto.manager.constants.PermissionPathKt;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PhoneCodeInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.ext.RegularUtils;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @Describe :试用码登录
 */
public class TrialCodeActivity extends BaseMvpActivity<TrialCodeModel> {

    @BindView(R2.id.tv_phone_or_email)
    TextView phoneOrEmail;
    @BindView(R2.id.tv_sign_up_via_phone)
    TextView signUpViaPhone;
    @BindView(R2.id.sign_up_via_phone_line)
    View linePhone;
    @BindView(R2.id.tv_sign_up_via_email)
    TextView signUpViaEmail;
    @BindView(R2.id.sign_up_via_email_line)
    View lineEmail;
    @BindView(R2.id.cl_phone)
    ConstraintLayout phoneLayout;
    @BindView(R2.id.tv_phone_account)
    EditText phoneAccount;
    @BindView(R2.id.iv_phone_account_clear)
    ImageView phoneAccountClear;
    @BindView(R2.id.line_phone)
    View linePhonePhone;
    @BindView(R2.id.tv_phone_code)
    EditText phoneCode;
    @BindView(R2.id.iv_phone_code_clear)
    ImageView phoneCodeClear;
    @BindView(R2.id.line_phone_code)
    View lineCode;
    @BindView(R2.id.tv_phone_request_code)
    TextView phoneRequestCode;
    @BindView(R2.id.tv_phone_name)
    EditText phoneInputName;
    @BindView(R2.id.iv_phone_name_clear)
    ImageView phoneNameClear;
    @BindView(R2.id.line_phone_name)
    View lineName;
    @BindView(R2.id.check_box_phone_policy)
    CheckBox phoneAgreePolicy;
    @BindView(R2.id.tv_phone_sign_up)
    TextView phoneSignUp;
    @BindView(R2.id.tv_phone_account_tips)
    TextView tvPhoneAccount;
    @BindView(R2.id.tv_phone_code_tips)
    TextView tvPhoneCode;
    @BindView(R2.id.tv_phone_name_tips)
    TextView tvPhoneName;
    @BindView(R2.id.cl_email)
    ConstraintLayout emailLayout;
    @BindView(R2.id.tv_email_account)
    EditText emailAccount;
    @BindView(R2.id.iv_email_account_clear)
    ImageView emailAccountClear;
    @BindView(R2.id.line_email)
    View lineEmailAccount;
    @BindView(R2.id.tv_email_code)
    EditText emailCode;
    @BindView(R2.id.iv_email_code_clear)
    ImageView emailCodeClear;
    @BindView(R2.id.line_email_code)
    View lineEmailCode;
    @BindView(R2.id.tv_email_request_code)
    TextView emailRequestCode;
    @BindView(R2.id.tv_email_name)
    EditText emailInputName;
    @BindView(R2.id.iv_email_name_clear)
    ImageView emailNameClear;
    @BindView(R2.id.line_email_name)
    View line_email_name;
    @BindView(R2.id.check_box_email_policy)
    CheckBox emailAgreePolicy;
    @BindView(R2.id.tv_email_sign_up)
    TextView emailSignUp;
    @BindView(R2.id.tv_email_account_tips)
    TextView tvEmailAccount;
    @BindView(R2.id.tv_email_code_tips)
    TextView tvEmailCode;
    @BindView(R2.id.tv_email_name_tips)
    TextView tvEmailName;
    /**
     * While true, the phone account watcher skips all its work and a click on the phone
     * request-code button does nothing.
     */
    private boolean isPhoneSend;
    /**
     * Each validity flag is written only by its field's text watcher. The flags are read by
     * changeEdit and by the focus-loss listeners to choose the normal or error underline colour.
     */
    private boolean isPhoneAccount;
    private boolean isPhoneCode;
    private boolean isPhoneName;
    private boolean isEmailSend;
    private boolean isEmailAccount;
    private boolean isEmailCode;
    private boolean isEmailName;
    /**
     * Holds the running countdown subscription for each request-code button so it can be disposed
     * when the count ends or the activity is destroyed.
     */
    private Disposable phoneDisposable;
    private Disposable emailDisposable;
    private int phoneNumber, emailNumber;


    @Override
    public int setLayout() {
        // Inflated layout that holds both forms and every view bound above.
        return R.layout.activity_trial_code;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        // Marks the session as trial-code before anything else. A failed invitation-code login in
        // onDataBack sets this flag back to false.
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, true);
        // A Chinese locale opens the phone form and any other locale opens the email form.
        // updateView also clears all six fields, and this runs before any watcher is attached.
        if (!LanguageUtil.checkLanguageZh()) {
            updateView(false);
        } else {
            updateView(true);
        }
        // Setting empty text fires the field's watchers, which hide the clear icon and drop the
        // field's validity flag.
        phoneAccountClear.setOnClickListener(v -> phoneAccount.setText(""));
        phoneCodeClear.setOnClickListener(v -> phoneCode.setText(""));
        phoneNameClear.setOnClickListener(v -> phoneInputName.setText(""));
        emailAccountClear.setOnClickListener(v -> emailAccount.setText(""));
        emailCodeClear.setOnClickListener(v -> emailCode.setText(""));
        emailNameClear.setOnClickListener(v -> emailInputName.setText(""));
        phoneAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The account watcher works in afterTextChanged, unlike the code and name
                // watchers. Every edit resets the underline and hides the tip, so an error shows
                // only after focus loss or a server reply.
                if (!isPhoneSend) {
                    phoneAccountClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                    // Validity here is only a length test on the trimmed text. For example,
                    // 12345678901 passes with 11 characters, while 1234567890 fails with 10.
                    isPhoneAccount = s.toString().trim().length() == 11;
                    changeEdit();
                    //账号
                    linePhonePhone.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                    tvPhoneAccount.setVisibility(View.GONE);
                    if (isPhoneAccount) {
                        // The request sends an empty email and the phone text untrimmed as the
                        // last argument. Its reply in onDataBack, under the same id, decides
                        // whether request-code is enabled.
                        mPresenter.getData(TrialCodeActivity.this, 184, "", phoneAccount.getText().toString());
                    } else {
                        // Any length other than 11 disables request-code at once, without waiting
                        // for a server reply.
                        phoneRequestCode.setEnabled(false);
                        phoneRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
                    }
                }
            }
        });
        phoneAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // The error colour and tip appear only when focus leaves the field, so the user
                // isn't flagged while still typing.
                linePhonePhone.setBackgroundColor(isPhoneAccount ? ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7) :
                        ContextCompat.getColor(TrialCodeActivity.this, R.color.calmeto_blue_error40));
                // The tip text is reset to the local phone message because onDataBack may have
                // replaced it with a server message.
                tvPhoneAccount.setText(getString(R.string.tips_red_phone));
                tvPhoneAccount.setVisibility(isPhoneAccount ? View.GONE : View.VISIBLE);
            }
        });
        phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneCodeClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                // The code length is checked without trimming. "123456" passes, while "12345" or
                // seven characters fail.
                isPhoneCode = s.toString().length() == 6;
                //回填验证码验证码
                lineCode.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvPhoneCode.setVisibility(View.GONE);
                changeEdit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // The code field gets the same focus-loss treatment as the account field, but its
                // tip text is never replaced.
                lineCode.setBackgroundColor(isPhoneCode ? ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7) :
                        ContextCompat.getColor(TrialCodeActivity.this, R.color.calmeto_blue_error40));
                tvPhoneCode.setVisibility(isPhoneCode ? View.GONE : View.VISIBLE);
            }
        });
        phoneInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneNameClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                // Any non-empty name counts as valid. Spaces are stripped afterwards by
                // setTextChanged, which runs this watcher again on the stripped text.
                isPhoneName = !StringUtils.isEmpty(s);
                changeEdit();
                lineName.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvPhoneName.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneInputName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                lineName.setBackgroundColor(isPhoneName ? ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7) :
                        ContextCompat.getColor(TrialCodeActivity.this, R.color.calmeto_blue_error40));
                tvPhoneName.setVisibility(isPhoneName ? View.GONE : View.VISIBLE);
            }
        });

        //邮箱模块
        emailAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emailAccountClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                // Validity comes from RegularUtils.checkEmail on the trimmed text. This watcher
                // has no send guard, unlike the phone one.
                isEmailAccount = RegularUtils.checkEmail(s.toString().trim());
                lineEmailAccount.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvEmailAccount.setVisibility(View.GONE);
                changeEdit();
                if (isEmailAccount) {
                    // Same check request as the phone form, but the email goes in the first
                    // argument and the phone is left empty.
                    mPresenter.getData(TrialCodeActivity.this, 184, emailAccount.getText().toString(), "");
                } else {
                    emailRequestCode.setEnabled(false);
                    emailRequestCode.setBackground(ContextCompat.getDrawable(TrialCodeActivity.this, R.drawable.login_via_shape_grey));
                }
            }
        });
        emailAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                lineEmailAccount.setBackgroundColor(isEmailAccount ? ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7) :
                        ContextCompat.getColor(TrialCodeActivity.this, R.color.calmeto_blue_error40));
                // The tip is reset to the local email message because a server message may have
                // been written into it.
                tvEmailAccount.setText(getString(R.string.tips_red_email));
                tvEmailAccount.setVisibility(isEmailAccount ? View.GONE : View.VISIBLE);
            }
        });
        emailCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailCodeClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                // As with the phone code, validity means exactly 6 characters, untrimmed.
                isEmailCode = s.toString().length() == 6;
                changeEdit();
                lineEmailCode.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvEmailCode.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        emailCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                lineEmailCode.setBackgroundColor(isEmailCode ? ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7) :
                        ContextCompat.getColor(TrialCodeActivity.this, R.color.calmeto_blue_error40));
                tvEmailCode.setVisibility(isEmailCode ? View.GONE : View.VISIBLE);
            }
        });
        emailInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailNameClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                // The email name is valid when non-empty, mirroring the phone name field.
                isEmailName = !StringUtils.isEmpty(s);
                changeEdit();
                line_email_name.setBackgroundColor(ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7));
                tvEmailName.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        emailInputName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                line_email_name.setBackgroundColor(isEmailName ? ContextCompat.getColor(TrialCodeActivity.this, R.color.color_d9d9d7) :
                        ContextCompat.getColor(TrialCodeActivity.this, R.color.calmeto_blue_error40));
                tvEmailName.setVisibility(isEmailName ? View.GONE : View.VISIBLE);
            }
        });
        // These watchers are added after the field-specific ones, so those run first on the raw
        // text. Stripping a space calls setText, which runs every watcher again on the stripped
        // text.
        setTextChanged(phoneAccount);
        setTextChanged(phoneCode);
        setTextChanged(phoneInputName);
        setTextChanged(emailAccount);
        setTextChanged(emailCode);
        setTextChanged(emailInputName);
    }

    @Override
    public TrialCodeModel setModel() {
        // Model handed to the base MVP activity, which mPresenter uses for the numbered requests.
        return new TrialCodeModel();
    }

    @Override
    public void onDataBack(int requestId, Object... objects) {
        // objects[0] is cast to the type that matches the request id. An id with no case here is
        // ignored.
        switch (requestId) {
            case 184:
                //账号校验回调
                V2BaseInfo v2BaseInfoCheck = (V2BaseInfo) objects[0];
                // On success, request 189 follows with whichever account is filled, phone checked
                // first. Switching forms clears both accounts, so only the visible form's field
                // can hold text.
                if (v2BaseInfoCheck.code == 0) {
                    if (!StringUtils.isEmpty(phoneAccount.getText().toString())) {
                        mPresenter.getData(TrialCodeActivity.this, 189, phoneAccount.getText().toString());
                    } else {
                        mPresenter.getData(TrialCodeActivity.this, 189, emailAccount.getText().toString());
                    }
                    // Only the visible form's request-code button is enabled, and the 189 reply
                    // may disable it again.
                    if (phoneLayout.getVisibility() == View.VISIBLE) {
                        phoneRequestCode.setEnabled(true);
                        phoneRequestCode.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape));
                    }
                    if (emailLayout.getVisibility() == View.VISIBLE) {
                        emailRequestCode.setEnabled(true);
                        emailRequestCode.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape));
                    }
                } else {
                    // Code 81 puts the server message under the phone field and code 82 under the
                    // email field. Any other non-zero code only shows the toast below.
                    if (v2BaseInfoCheck.code == 81) {
                        phoneRequestCode.setEnabled(false);
                        phoneRequestCode.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape_grey));
                        tvPhoneAccount.setVisibility(View.VISIBLE);
                        tvPhoneAccount.setText(v2BaseInfoCheck.message);
                    }
                    if (v2BaseInfoCheck.code == 82) {
                        emailRequestCode.setEnabled(false);
                        emailRequestCode.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape_grey));
                        tvEmailAccount.setVisibility(View.VISIBLE);
                        tvEmailAccount.setText(v2BaseInfoCheck.message);
                    }
                    // A Chinese locale shows errorMessage and any other locale shows message.
                    showToast(LanguageUtil.checkLanguageZh() ? v2BaseInfoCheck.errorMessage : v2BaseInfoCheck.message);
                }
                break;
            case 190:
                //发送手机验证码回调
                PhoneCodeInfo phoneCodeInfo = (PhoneCodeInfo) objects[0];
                if (phoneCodeInfo.code == 0) {
                    showToast(getString(R.string.phone_code_sent));
                    // The countdown starts only after the server confirms the send. A failure
                    // toasts the reply's data field instead.
                    setPhoneTimer();
                } else {
                    showToast(phoneCodeInfo.data);
                }

                break;
            case 191:
                //发送邮箱验证码回调
                EmailCodeInfo emailCodeInfo = (EmailCodeInfo) objects[0];
                if (emailCodeInfo.code == 0) {
                    showToast(getString(R.string.email_code_sent));
                    // The email countdown mirrors the phone one and also starts only on a
                    // successful reply.
                    setEmailTimer();
                } else {
                    showToast(emailCodeInfo.data);
                }

                break;
            case 189:
                V2BaseInfo v2BaseInfoPhone = (V2BaseInfo) objects[0];
                // One result drives whichever form is visible. Code 0 enables request-code with
                // the active drawable, and any other code disables it and greys it out.
                if (phoneLayout.getVisibility() == View.VISIBLE) {
                    phoneRequestCode.setEnabled(v2BaseInfoPhone.code == 0);
                    phoneRequestCode.setBackground(v2BaseInfoPhone.code == 0 ? ContextCompat.getDrawable(this, R.drawable.login_via_shape) :
                            ContextCompat.getDrawable(this, R.drawable.login_via_shape_grey));
                }
                if (emailLayout.getVisibility() == View.VISIBLE) {
                    emailRequestCode.setEnabled(v2BaseInfoPhone.code == 0);
                    emailRequestCode.setBackground(v2BaseInfoPhone.code == 0 ? ContextCompat.getDrawable(this, R.drawable.login_via_shape) :
                            ContextCompat.getDrawable(this, R.drawable.login_via_shape_grey));
                }
                if (v2BaseInfoPhone.code != 0) {
                    // errorMessage is used only when the locale is Chinese and message is empty.
                    // In every other case message is shown.
                    showToast(LanguageUtil.checkLanguageZh() && EmptyUtil.isEmpty(v2BaseInfoPhone.message) ? v2BaseInfoPhone.errorMessage : v2BaseInfoPhone.message);
                }
                break;
            case 192:
            case 193:
                //手机或邮箱验证码登录回调
                V2BaseInfo v2BaseInfoLogin = (V2BaseInfo) objects[0];
                // Phone and email sign-up share this handler. On success, data is cast to String
                // and used as the invitation code passed to the dialog.
                if (v2BaseInfoLogin.code == 0) {
                    String invitationCode = (String) v2BaseInfoLogin.data;
                    // Neither back nor an outside touch closes the dialog. Its callback sends
                    // request 194 with the same invitation code, which continues the flow below.
                    new XPopup.Builder(TrialCodeActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new TrialCodeSuccedDialog(TrialCodeActivity.this, invitationCode,
                                    () -> {
                                        //调用登录接口登录
                                        mPresenter.getData(TrialCodeActivity.this, 194, invitationCode);
                                    })).show();

                } else {
                    showToast(v2BaseInfoLogin.message);
                }
                break;
            case 194:
                //邀请码登录回调
                V2BaseInfo loginInfo = (V2BaseInfo) objects[0];
                if (loginInfo.code == 0) {
                    // Null data on a success code returns without a toast and leaves the screen as
                    // it is.
                    if (loginInfo.data == null) {
                        return;
                    }
                    // data is turned into a string and parsed as LoginVo JSON. userId, token and
                    // secret are stored as separate preference entries.
                    LoginVo loginVo = new Gson().fromJson(String.valueOf(loginInfo.data), LoginVo.class);
                    //保存基本信息
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, loginVo.userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, loginVo.token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, loginVo.secret);
                    // auth is not taken from this response. It is read from earlier-stored
                    // preferences and copied into the saved LoginInfo with the account fields.
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    //将登录账户信息保存
                    LoginInfo mLoginInfno = new LoginInfo();
                    mLoginInfno.userId = loginVo.userId;
                    mLoginInfno.token = loginVo.token;
                    mLoginInfno.secret = loginVo.secret;
                    mLoginInfno.account = loginVo.account;
                    mLoginInfno.auth = auth;
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, mLoginInfno);
                    //设置监测权限
                    PermissionPathKt.setOWNER_APP_MONITOR(true);
                    PermissionPathKt.setOWNER_APP_WARNING(true);
                    PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                    PermissionPathKt.setOWNER_MONITOR_OVERVIEW(true);
                    PermissionPathKt.setOWNER_MONITOR_PROJECT(true);
                    PermissionPathKt.setOWNER_MONITOR_DEVICE(true);
                    //跳转到主页面
                    try {
                        // The main activity is looked up by class name at runtime. If the class is
                        // absent, the exception is only printed, and the user stays here with
                        // credentials already saved.
                        Class<?> mainActivity = Class.forName("com.calmeto.smartvalue.NewMainActivity");
                        Intent intent = new Intent(this, mainActivity);
                        intent.setAction("my.android.intent.action.NewMain");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // isDelete is passed as false alongside the custom action and the default
                        // category.
                        intent.putExtra("isDelete",false);
                        startActivity(intent);
                        finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed login clears the trial-code flag set in setUpView. The toast shows
                    // data when message is empty.
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, false);
                    showToast(String.valueOf(EmptyUtil.isEmpty(loginInfo.message) ? loginInfo.data : loginInfo.message));
                }
                break;
        }


    }


    @OnClick({R2.id.iv_return, R2.id.tv_sign_up_via_phone, R2.id.tv_sign_up_via_email,
            R2.id.tv_phone_request_code, R2.id.tv_email_request_code, R2.id.tv_phone_policy,
            R2.id.tv_email_policy, R2.id.tv_phone_sign_up, R2.id.tv_email_sign_up, R2.id.tv_phone_area})
    public void onViewClicked(View view) {
        // Every bound click lands here, and the branch is chosen by comparing view ids with R.id
        // values.
        if (view.getId() == R.id.iv_return) {
            finish();
        } else if (view.getId() == R.id.tv_sign_up_via_phone) {
            // The tab clicks reuse updateView, so switching forms also clears every field on both
            // forms.
            updateView(true);
        } else if (view.getId() == R.id.tv_sign_up_via_email) {
            updateView(false);
        } else if (view.getId() == R.id.tv_phone_request_code) {
            // The phone send runs only when isPhoneSend is false and RegularUtils.isPhone accepts
            // the untrimmed text. The email branch below has no send guard.
            if (!isPhoneSend) {
                if (TextUtils.isEmpty(phoneAccount.getText().toString())) {
                    showToast(getString(R.string.empty_phone_number));
                } else {
                    if (RegularUtils.isPhone(phoneAccount.getText().toString())) {
                        //发请求发送验证码
                        mPresenter.getData(TrialCodeActivity.this, 190, phoneAccount.getText().toString());
                    } else {
                        showToast(getString(R.string.wrong_phone));
                    }
                }
            }
        } else if (view.getId() == R.id.tv_email_request_code) {
            if (TextUtils.isEmpty(emailAccount.getText().toString())) {
                showToast(getString(R.string.empty_email_address));
            } else {
                if (RegularUtils.checkEmail(emailAccount.getText().toString())) {
                    //发请求发送验证码
                    mPresenter.getData(TrialCodeActivity.this, 191, emailAccount.getText().toString());
                } else {
                    showToast(getString(R.string.wrong_email_address));
                }
            }
        } else if (view.getId() == R.id.tv_phone_policy || view.getId() == R.id.tv_email_policy) {
            //隐私协议
            if (LanguageUtil.checkLanguageZh()) {
                SimpleUtil.showPolicyDetail(this, "https://app.example/bin/PrivacyPolicy/privacy_policy_zh_CN.html");
            } else {
                SimpleUtil.showPolicyDetailActivity(this, true);
            }
        } else if (view.getId() == R.id.tv_phone_sign_up) {
            //手机注册
            if (TextUtils.isEmpty(getContent(phoneCode))) {
                showToast(getString(R.string.sign_up_03));
                return;
            } else if (TextUtils.isEmpty(getContent(phoneInputName))) {
                showToast(getString(R.string.empty_name));
                return;
            } else if (phoneAgreePolicy.isChecked()) {
                // Request 192 sends the account, code and name in that order, and the reply
                // arrives in the shared 192/193 case.
                mPresenter.getData(TrialCodeActivity.this, 192, getContent(phoneAccount),
                        getContent(phoneCode), getContent(phoneInputName));
            } else {
                showToast(getString(R.string.disagree_with_privacy));
            }
        } else if (view.getId() == R.id.tv_email_sign_up) {
            // The email sign-up follows the same order as the phone one: code, then name, then
            // policy agreement.
            if (TextUtils.isEmpty(getContent(emailCode))) {
                showToast(getString(R.string.sign_up_03));
                return;
            } else if (TextUtils.isEmpty(getContent(emailInputName))) {
                showToast(getString(R.string.empty_name));
                return;
            } else if (emailAgreePolicy.isChecked()) {
                // Request 193 sends the email account, code and name, and its reply is handled
                // together with 192.
                mPresenter.getData(TrialCodeActivity.this, 193, getContent(emailAccount),
                        getContent(emailCode), getContent(emailInputName));
            } else {
                showToast(getString(R.string.disagree_with_privacy));
            }
        } else if (view.getId() == R.id.tv_phone_area) {
            //国家代码提示
            showToast(getString(R.string.area_code_tips));
        }
    }

    /**
     * true shows the phone form and false the email form, and the tab text colour and underline
     * follow the active form. All six fields are emptied, and their watchers recompute the
     * validity flags and button states from the empty text.
     */
    private void updateView(boolean equals) {
        phoneLayout.setVisibility(equals ? View.VISIBLE : View.GONE);
        emailLayout.setVisibility(equals ? View.GONE : View.VISIBLE);
        phoneOrEmail.setText(equals ? getString(R.string.phone_number) : getString(R.string.mailbox));
        signUpViaPhone.setTextColor(equals ? ContextCompat.getColor(this, R.color.color_008860) : ContextCompat.getColor(this, R.color.black));
        linePhone.setVisibility(equals ? View.VISIBLE : View.GONE);
        signUpViaEmail.setTextColor(equals ? ContextCompat.getColor(this, R.color.black) : ContextCompat.getColor(this, R.color.color_008860));
        lineEmail.setVisibility(equals ? View.GONE : View.VISIBLE);
        phoneAccount.setText("");
        phoneCode.setText("");
        phoneInputName.setText("");
        emailAccount.setText("");
        emailCode.setText("");
        emailInputName.setText("");
    }

    /**
     * Every space is removed as it is typed or pasted. For example, "a b c" splits into a, b and c
     * and is rejoined as "abc". Earlier text never holds a space, so start, where the change
     * began, stays within the stripped text when used as the cursor position.
     */
    private void setTextChanged(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    et.setText(str1);
                    et.setSelection(start);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Both sign-up buttons are recomputed on every call, whichever form is visible. A button is
     * enabled only when its form's account, code and name flags are all true.
     */
    private void changeEdit() {
        if (isPhoneAccount && isPhoneCode && isPhoneName) {
            phoneSignUp.setEnabled(true);
            phoneSignUp.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape));
        } else {
            phoneSignUp.setEnabled(false);
            phoneSignUp.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape_grey));
        }
        if (isEmailAccount && isEmailCode && isEmailName) {
            emailSignUp.setEnabled(true);
            emailSignUp.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape));
        } else {
            emailSignUp.setEnabled(false);
            emailSignUp.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape_grey));
        }

    }

    /**
     * 发送验证码成功后，验证码发送框进行倒计时
     */
    private void setPhoneTimer() {
        // interval emits tick 0 at once and then one tick per second. The label shows 59 minus the
        // tick, so it reads 59s down to 1s. At tick 59 it shows the request-again text, re-enables
        // the button and disposes the subscription. observeOn keeps the view updates on the main
        // thread.
        phoneDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The button is greyed on every tick and gets the active drawable back only
                    // when the count reaches zero.
                    phoneRequestCode.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape_grey));
                    phoneRequestCode.setText(59L - aLong > 0 ? (59L - aLong) + "s" : getString(R.string.request_code_again));
                    phoneRequestCode.setEnabled(59L - aLong <= 0);
                    if (59L - aLong <= 0) {
                        phoneDisposable.dispose();
                        phoneRequestCode.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape));
                    }
                });
    }

    /**
     * 发送验证码成功后，验证码发送框进行倒计时
     */
    private void setEmailTimer() {
        // Any earlier email countdown is disposed first, so a second send never drives the same
        // button from two subscriptions.
        if (emailDisposable != null) {
            emailDisposable.dispose();
        }
        emailDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    emailRequestCode.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape_grey));
                    // This is the same 59-to-zero count as the phone timer, shown on the email
                    // request-code button.
                    emailRequestCode.setText(59L - aLong > 0 ? (59L - aLong) + "s" : getString(R.string.request_code_again));
                    emailRequestCode.setEnabled(59L - aLong <= 0);
                    if (59L - aLong <= 0) {
                        emailDisposable.dispose();
                        emailRequestCode.setBackground(ContextCompat.getDrawable(this, R.drawable.login_via_shape));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops pending ticks from updating views after the activity is destroyed.
        if (phoneDisposable != null) {
            phoneDisposable.dispose();
        }
        if (emailDisposable != null) {
            emailDisposable.dispose();
        }
        super.onDestroy();
    }
}
