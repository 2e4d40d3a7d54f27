/*
 * Runs the email sign-up screen. It watches the account, code and password fields to enable the
 * request-code and sign-up buttons, sends requests through the presenter by numeric request code,
 * and handles the results in onDataBack. Getting a code takes two requests in a row: request 184
 * checks the account, and only its success sends request 8, whose success starts a countdown from
 * 59s. The countdown state lives in SignUpActivity's static isEmailCode and emailCodeNumber, so a
 * new instance can resume it, and onFailed clears the flag after any failed request. Sign-up
 * validates the fields, sends request 106 with the hashed password and opens SignUpSuccessActivity
 * on success.
 */
package com.calmeto.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.activity.SignUpActivity;
import com.calmeto.login.activity.SignUpSuccessActivity;
import com.calmeto.login.model.SignUpModel;
import com.calmeto.login.util.PrivacySecondDialog;
import com.calmeto.login.util.SimpleUtil;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.Shutil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.DialogUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.StringUtil;
import com.mivovex.utils.ext.RegularUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class SignUpEmailFragment extends BaseMvpFragment<SignUpModel> {

    @BindView(R.id.et_input_eamil_account)
    EditText inputAccount;
    @BindView(R.id.line_accout)
    View inputAccountLine;
    @BindView(R.id.et_input_code)
    EditText inputCode;
    @BindView(R.id.line_code)
    View inputCodeLine;
    @BindView(R.id.et_input_pwd)
    EditText inputPwd;
    @BindView(R.id.line_pwd)
    View inputPwdLine;
    @BindView(R.id.et_input_pwd_confirm)
    EditText inputPwdConfirm;
    @BindView(R.id.line_pwd_confirm)
    View inputPwdConfirmLine;
    @BindView(R.id.cb_agree_policy)
    CheckBox agreePolicy;
    @BindView(R.id.tv_request_code)
    TextView requestCode;
    @BindView(R.id.cb_pwd_visi)
    CheckBox pwdVisi;
    @BindView(R.id.cb_pwd_visi_confirm)
    CheckBox pwdVisiConfirm;
    @BindView(R.id.txt_phone)
    TextView phoneOrEmail;
    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;


    /**
     * Account text with every space removed, refreshed on each edit; the request-code path sends
     * this value, not the raw field text.
     */
    private String emailNumber;

    /**
     * Subscription of the running countdown; it is disposed when the countdown ends, in resetTimer
     * and in onDestroy.
     */
    private Disposable disposable;

    /**
     * Seconds already spent, added to each interval tick so the countdown can start part-way; 0
     * starts it at 59s.
     */
    private long timerOffset;


    @Override
    public int setLayout() {
        return R.layout.fragment_sign_up_email;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        // A countdown left running by an earlier instance is kept in SignUpActivity's static
        // fields, so the countdown continues here from the stored remaining seconds. Otherwise the
        // view is reset to the email layout with a 20 dp left margin.
        if (!SignUpActivity.isEmailCode) {
            updateView(ConvertUtils.dp2px(20), false);
        } else {
            requestCode.setText(SignUpActivity.emailCodeNumber + "s");
            // Example: with 42 seconds stored the offset is 17, so the first tick maps 0 to 17 and
            // shows 59 - 17 = 42s.
            timerOffset = 59 - SignUpActivity.emailCodeNumber;
            setTimer();
        }
        // Only the account field gets the email watcher; the code and both password fields share
        // the watcher that refreshes the sign-up button.
        setTextChangedAct(inputAccount);
        setOnFocusChangeListener(inputAccount, inputAccountLine);

        setTextChangedPwd(inputCode);
        setOnFocusChangeListener(inputCode, inputCodeLine);

        setTextChangedPwd(inputPwd);
        setOnFocusChangeListener(inputPwd, inputPwdLine);

        setTextChangedPwd(inputPwdConfirm);
        setOnFocusChangeListener(inputPwdConfirm, inputPwdConfirmLine);

        // Ticking the policy box runs the same check as the text watchers, because the button
        // state also depends on the box.
        agreePolicy.setOnCheckedChangeListener((buttonView, isChecked) -> {

            boolean isClickable = isClickRegister();
            tvSignUp.setSelected(isClickable);
            tvSignUp.setEnabled(isClickable);
            tvSignUp.setBackground(isClickable ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));

        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, focus returns to the account field
        // and the keyboard opens.
        if (hidden == false) {
            inputAccount.setFocusable(true);
            inputAccount.setFocusableInTouchMode(true);
            inputAccount.requestFocus();
            KeyboardUtils.showSoftInput(inputAccount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        inputAccount.requestFocus();
        // A delayed post shows the keyboard 350 ms after the focus request, on the main thread.
        inputAccount.postDelayed(() -> {
            // The view field is null once the bindings are cleared, so a delayed action that runs
            // after that does nothing.
            if (inputAccount != null) {
                ((InputMethodManager) inputAccount.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(inputAccount, 2);
            }
        }, 350L);
    }

    @Override
    public SignUpModel setModel() {
        return new SignUpModel();
    }

    @Override
    public void onDataBack(int reqCode, Object... objects) {
        // Each branch casts objects[0] to the result type for its request code, so the presenter
        // must pass that type first.
        switch (reqCode) {
            // registration result
            case 106:
                V2BaseInfo baseInfo = (V2BaseInfo) objects[0];
                // Code 0 means success; the typed username and password go to the success screen
                // as intent extras.
                if (baseInfo.code == 0) {
                    Intent intent = new Intent(requireContext(), SignUpSuccessActivity.class);
                    intent.putExtra("username", getContent(inputAccount));
                    intent.putExtra("pwd", getContent(inputPwd));
                    startActivity(intent);
                } else {
                    // A Chinese locale shows errorMessage, any other locale shows message.
                    showToast(LanguageUtil.checkLanguageZh() ? baseInfo.errorMessage : baseInfo.message);
                }
                break;
            // email verification code request result
            case 8:
                EmailCodeInfo emailCodeInfo = (EmailCodeInfo) objects[0];
                if (emailCodeInfo.code == 0) {
                    showToast(getString(R.string.email_code_sent));
                    SignUpActivity.isEmailCode = true;
                    // Offset 0 makes the countdown start from 59s.
                    timerOffset = 0;
                    setTimer();
                } else {
                    showToast(emailCodeInfo.data);
                }
                break;
            // email account check result
            case 184:
                V2BaseInfo v2BaseInfo = (V2BaseInfo) objects[0];
                if (v2BaseInfo.code == 0) {
                    // emailNumber is read again here, so the text as it stands when the check
                    // returns is what request 8 sends.
                    if (TextUtils.isEmpty(emailNumber)) {
                        showToast(getString(R.string.empty_email_address));
                    } else {
                        if (RegularUtils.isEmail(emailNumber)) {
                            mPresenter.getData(requireContext(), 8, emailNumber);
                        } else {
                            showToast(getString(R.string.wrong_email_address));
                        }
                    }
                } else {
                    // Falls back to errorMessage when message is empty.
                    showToast(EmptyUtil.isEmpty(v2BaseInfo.message) ? v2BaseInfo.errorMessage : v2BaseInfo.message);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({
                    R.id.cb_pwd_visi,
                    R.id.cb_pwd_visi_confirm,
                    R.id.tv_request_code,
                    R.id.tv_sign_up,
                    R.id.tv_policy
            }
    )
    public void onViewClicked(View view) {
        // One click handler serves all five bound views, dispatched by view id.
        if (view.getId() == R.id.cb_pwd_visi) {
            if (pwdVisi.isChecked()) {
                inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Keeps the cursor at the end of the text after the transformation changes.
            inputPwd.setSelection(inputPwd.getText().length());
        } else if (view.getId() == R.id.cb_pwd_visi_confirm) {
            if (pwdVisiConfirm.isChecked()) {
                inputPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            inputPwdConfirm.setSelection(inputPwdConfirm.getText().length());
        } else if (view.getId() == R.id.tv_request_code) {
            // Returns early when ToolUtil.isFastClick reports a repeat tap.
            if (ToolUtil.isFastClick()) return;
            // While a countdown runs the tap does nothing; otherwise request 184 goes out with the
            // current emailNumber and an empty second argument.
            if (!SignUpActivity.isEmailCode) {
                mPresenter.getData(requireContext(), 184, emailNumber, "");
            }
        } else if (view.getId() == R.id.tv_policy) {
            // A Chinese locale opens the policy web page, other locales open the in-app policy
            // screen.
            if (LanguageUtil.checkLanguageZh()) {
                SimpleUtil.showWebUrlActivity(requireContext(),"https://app.vendor.example/bin/PrivacyPolicy/App/App_Privacy_Policy_zh_CN.html");
            } else {
                SimpleUtil.showPolicyDetailActivity(requireContext(),true);
            }
        } else if (view.getId() == R.id.tv_sign_up) {

            // Checks run in order and stop at the first failure, each with its own toast: code,
            // password, confirmation, length 6 to 16, StringUtil.isContainAll, then equality. The
            // account field is not checked again here.
            if (TextUtils.isEmpty(getContent(inputCode))) {
                showToast(getString(R.string.sign_up_03));
                return;
            }

            if (TextUtils.isEmpty(getContent(inputPwd))) {
                showToast(getString(R.string.sign_up_04));
                return;
            }

            if (TextUtils.isEmpty(getContent(inputPwdConfirm))) {
                showToast(getString(R.string.sign_up_05));
                return;
            }

            // Example: a five-character password such as abc12 fails this range and shows
            // pwd_too_simple.
            if (getContent(inputPwd).length() >= 6 && getContent(inputPwd).length() <= 16) {
                if (StringUtil.isContainAll(getContent(inputPwd))) {
                    if (getContent(inputPwd).equals(getContent(inputPwdConfirm))) {
                        if (agreePolicy.isChecked()) {
                            // The value from Shutil.encryptToSHA is sent in place of the typed
                            // password.
                            mPresenter.getData(requireContext(), 106, getContent(inputAccount), getContent(inputCode), Shutil.encryptToSHA(getContent(inputPwd)));
                        } else {
                            // Without the policy tick a dialog asks for consent; its positive
                            // button sends the same request 106, the negative one does nothing.
                            DialogUtil.showDialog(new PrivacySecondDialog(requireContext(), getString(R.string.notice)
                                    , new PrivacySecondDialog.SecondPrivacyOnClickListener() {
                                @Override
                                public void positiveClickedListener() {
                                    mPresenter.getData(requireContext(), 106, getContent(inputAccount), getContent(inputCode), Shutil.encryptToSHA(getContent(inputPwd)));
                                }

                                @Override
                                public void privacyClickListener() {
                                    SimpleUtil.showPolicyDetailActivity(requireContext(),true);
                                }

                                @Override
                                public void negativeClickListener() {

                                }
                            }));
                        }

                    } else {
                        showToast(getString(R.string.different_pwd_input));
                    }
                } else {
                    showToast(getString(R.string.pwd_number_letter));
                }
            } else {
                showToast(getString(R.string.pwd_too_simple));
            }
        }
    }

    /**
     * 刷新样式
     *
     * @param marginLeft
     * @param boolSignAct
     */
    private void updateView(int marginLeft, boolean boolSignAct) {
        // boolSignAct true switches the title and hint to the phone texts and shows the area view;
        // false gives the email texts and hides it.
        phoneOrEmail.setText(boolSignAct ? getString(R.string.sign_in_via_phone) : getString(R.string.sign_up_via_email));
        inputAccount.setHint(boolSignAct ? R.string.hint_input_phone : R.string.hint_input_email);
        inputCode.setHint(R.string.hint_input_code);
        tvArea.setVisibility(boolSignAct ? View.VISIBLE : View.GONE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) inputAccount.getLayoutParams();
        // The left margin comes from the caller; the top margin is fixed at 13 dp.
        layoutParams.setMargins(marginLeft, ConvertUtils.dp2px(13), 0, 0);
        inputAccount.setLayoutParams(layoutParams);
        // Ends by clearing any countdown and greying the request button.
        resetTimer();
    }

    /**
     * editText焦点变化监听
     *
     * @param editText
     * @param line
     */
    private void setOnFocusChangeListener(EditText editText, View line) {
        editText.setOnFocusChangeListener((v, hasFocus) -> line.setBackgroundResource(hasFocus ? R.color.color_008860 : R.color.color_d9d9d7));
    }


    /**
     * editText文字变化监听
     */
    private void setTextChangedAct(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emailNumber = s.toString().trim().replace(" ", "");
                // While a countdown runs the request button is left to the timer; text with
                // Chinese characters only shows a toast and leaves the button as it was.
                if (!SignUpActivity.isEmailCode) {
                    if (com.calmeto.login.util.StringUtil.containsChinese(emailNumber)) {
                        ToastUtils.showShort(getString(R.string.email_chesen_fail));
                    } else {
                        boolean email = RegularUtils.isEmail(emailNumber);

                        requestCode.setSelected(email);
                        requestCode.setEnabled(email);
                        requestCode.setBackground(email ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
                    }

                }

            }
        });
    }

    /**
     * 文字变化监听
     */
    private void setTextChangedPwd(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isClickable = isClickRegister();
                tvSignUp.setSelected(isClickable);
                tvSignUp.setEnabled(isClickable);
                tvSignUp.setBackground(isClickable ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
            }
        });
    }

    private boolean isClickRegister() {
        // True only when all four fields are non-empty and the policy box is ticked; format checks
        // happen on the sign-up tap.
        boolean bool1 = !EmptyUtil.isEmpty(getContent(inputAccount));
        boolean bool2 = !EmptyUtil.isEmpty(getContent(inputCode));
        boolean bool3 = !EmptyUtil.isEmpty(getContent(inputPwd));
        boolean bool4 = !EmptyUtil.isEmpty(getContent(inputPwdConfirm));

        boolean bool5 = agreePolicy.isChecked();
        return bool1 && bool2 && bool3 && bool4 && bool5;
    }

    private void setTimer() {
        // Does nothing when the fragment is not attached to its host.
        if (isAdded()) {
            // Each tick n plus timerOffset gives the elapsed seconds e; while 59 - e is above 0
            // the button shows that many seconds, stays disabled, and stores the remainder in
            // SignUpActivity.emailCodeNumber.
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(aLong -> aLong + timerOffset)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()) //发送结果到UI线程
                    .subscribe((aLong) -> {

                        // requestCode becomes null once the bindings are cleared, so ticks
                        // arriving after that change nothing.
                        if (requestCode != null) {
                            requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
                            requestCode.setText(59 - aLong > 0 ? (59 - aLong) + "s" : requireContext().getString(R.string.request_code_again));
                            requestCode.setEnabled(59 - aLong > 0 ? false : true);
                            // With offset 0 the text runs from 59s down to 1s over the first 59
                            // ticks; the tick with value 59 shows the request-again text,
                            // re-enables the button, clears isEmailCode and disposes this
                            // subscription.
                            if (59 - aLong <= 0) {
                                SignUpActivity.isEmailCode = false;
                                disposable.dispose();
                                requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape));

                            } else {
                                SignUpActivity.emailCodeNumber = 59 - aLong;
                            }

                        }
                    });
        }
    }

    /**
     * Restores the request button to its greyed, disabled starting text and stops any countdown;
     * SignUpActivity.isEmailCode is left as it was.
     */
    private void resetTimer() {
        requestCode.setText(getString(R.string.get_sms_code));
        requestCode.setEnabled(false);
        requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onFailed(int reqCode, Throwable throwable) {
        super.onFailed(reqCode, throwable);
        // Any failed request clears the shared flag, so the next tap on the request button sends
        // again.
        SignUpActivity.isEmailCode = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking after the fragment is destroyed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


}
