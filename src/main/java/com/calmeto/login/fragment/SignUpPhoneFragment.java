/*
 * Runs the phone sign-up form. Field watchers turn the request-code and sign-up buttons on or grey
 * them out, clicks check the input and send numbered requests through the presenter, and
 * onDataBack handles the replies. Asking for a code first sends request 184, and only a code-0
 * reply to it leads to request 9, whose success starts a 59-second countdown. The countdown lives
 * in the static SignUpActivity.isPhoneCode and phoneCodeNumber, so a recreated fragment picks it
 * up again in setUpView. Sign-up sends request 105 with the password passed through
 * Shutil.encryptToSHA and opens the success screen on code 0.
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
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.activity.SignUpActivity;
import com.calmeto.login.activity.SignUpSuccessActivity;
import com.calmeto.login.model.SignUpModel;
import com.calmeto.login.util.PrivacySecondDialog;
import com.calmeto.login.util.SimpleUtil;
import com.selrivia.datalibrary.PhoneCodeInfo;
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

/**
 * The presenter is the SignUpModel returned by setModel, reached through the inherited mPresenter.
 */
public class SignUpPhoneFragment extends BaseMvpFragment<SignUpModel> {
    @BindView(R2.id.et_input_phone_account)
    EditText inputAccount;
    @BindView(R2.id.line_accout)
    View inputAccountLine;
    @BindView(R2.id.et_input_code)
    EditText inputCode;
    @BindView(R2.id.line_code)
    View inputCodeLine;
    @BindView(R2.id.et_input_pwd)
    EditText inputPwd;
    @BindView(R2.id.line_pwd)
    View inputPwdLine;
    @BindView(R2.id.et_input_pwd_confirm)
    EditText inputPwdConfirm;
    @BindView(R2.id.line_pwd_confirm)
    View inputPwdConfirmLine;
    @BindView(R2.id.cb_agree_policy)
    CheckBox agreePolicy;
    @BindView(R2.id.tv_request_code)
    TextView requestCode;
    @BindView(R2.id.cb_pwd_visi)
    CheckBox pwdVisi;
    @BindView(R2.id.cb_pwd_visi_confirm)
    CheckBox pwdVisiConfirm;
    @BindView(R2.id.txt_phone)
    TextView phoneOrEmail;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.tv_sign_up)
    TextView tvSignUp;

    /**
     * The running countdown subscription. setTimer replaces it, and resetTimer and onDestroy
     * dispose it and set it to null.
     */
    private Disposable disposable;
    /**
     * The account text with spaces removed, rewritten on every edit of inputAccount. It stays null
     * until the first edit.
     */
    private String phoneNumber;

    @Override
    public int setLayout() {
        return R.layout.fragment_sign_up_phone;
    }

    @Override
    public void setUpView() {
        // When no countdown is running, the form is set to phone mode, which also puts the code
        // button in its idle, disabled state. When one is running, the countdown continues from
        // the remaining seconds saved by the last tick.
        if (!SignUpActivity.isPhoneCode) {
            // Moves the account field 8 dp from its start edge and shows the phone label, hint and
            // area code.
            updateView(ConvertUtils.dp2px(8), true);
        } else {
            requestCode.setText(SignUpActivity.phoneCodeNumber + "s");
            setTimer();
        }
        // Only the account field gets the watcher that checks the phone number. The other three
        // fields re-check the sign-up button, so typing in the account field alone does not change
        // that button.
        setTextChangedAct(inputAccount);
        setOnFocusChangeListener(inputAccount, inputAccountLine);
        setTextChangedPwd(inputCode);
        setOnFocusChangeListener(inputCode, inputCodeLine);
        setTextChangedPwd(inputPwd);
        setOnFocusChangeListener(inputPwd, inputPwdLine);
        setTextChangedPwd(inputPwdConfirm);
        setOnFocusChangeListener(inputPwdConfirm, inputPwdConfirmLine);
        // Ticking or clearing the box re-checks the same condition as the field watchers, because
        // the box is one of its inputs.
        agreePolicy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean isClickable = isClickRegister();
            tvSignUp.setSelected(isClickable);
            tvSignUp.setEnabled(isClickable);
            tvSignUp.setBackground(isClickable ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        inputAccount.requestFocus();
        // The Timer only delays showing the keyboard, likely so the view is ready first. Flag 2 is
        // InputMethodManager.SHOW_FORCED.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs 350 ms after onResume; the Timer is cancelled once it fires and the keyboard
                // is shown on the main thread. A new Timer is created on every resume.
                timer.cancel();
                inputAccount.post(() -> {
                    InputMethodManager inputManager = (InputMethodManager) inputAccount.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(inputAccount, 2);
                });
            }
        };
        timer.schedule(task, 350);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            inputAccount.setFocusable(true);
            inputAccount.setFocusableInTouchMode(true);
            inputAccount.requestFocus();
            KeyboardUtils.showSoftInput(inputAccount);
        }
    }

    @Override
    public SignUpModel setModel() {
        return new SignUpModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onDataBack(int requestCode, Object... values) {
        switch (requestCode) {
            case 105:
                V2BaseInfo baseInfo = (V2BaseInfo) values[0];
                if (baseInfo.code == 0) {
                    Intent intent = new Intent(requireContext(), SignUpSuccessActivity.class);
                    // The success screen gets the account text and the password as typed, not the
                    // hashed value sent to the server.
                    intent.putExtra("username", getContent(inputAccount));
                    intent.putExtra("pwd", getContent(inputPwd));
                    startActivity(intent);
                } else {
                    // On Chinese locales the reply's errorMessage is shown, and on others its
                    // message.
                    showToast(LanguageUtil.checkLanguageZh() ? baseInfo.errorMessage : baseInfo.message);
                }
                break;
            case 9:
                PhoneCodeInfo phoneCodeInfo = (PhoneCodeInfo) values[0];
                if (phoneCodeInfo.code == 0) {
                    showToast(getString(R.string.phone_code_sent));
                    // Sets the shared flag and the full 59 seconds before starting, so setTimer
                    // counts from 59 and a new fragment instance sees a countdown in progress.
                    SignUpActivity.isPhoneCode = true;
                    SignUpActivity.phoneCodeNumber = 59L;
                    setTimer();
                } else {
                    showToast(phoneCodeInfo.data);
                }
                break;
            case 184:
                V2BaseInfo info = (V2BaseInfo) values[0];
                if (info.code == 0) {
                    // A code-0 reply to request 184 only leads to request 9 if the number is still
                    // non-empty and passes RegularUtils.isPhone. Otherwise a toast explains why.
                    if (TextUtils.isEmpty(phoneNumber)) {
                        showToast(getString(R.string.empty_phone_number));
                    } else if (RegularUtils.isPhone(phoneNumber)) {
                        mPresenter.getData(requireContext(), 9, phoneNumber);
                    } else {
                        showToast(getString(R.string.wrong_phone_number));
                    }
                } else {
                    // Falls back to errorMessage when message is empty.
                    showToast(EmptyUtil.isEmpty(info.message) ? info.errorMessage : info.message);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R2.id.tv_policy, R2.id.cb_pwd_visi, R2.id.cb_pwd_visi_confirm, R2.id.tv_request_code, R2.id.tv_sign_up})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cb_pwd_visi) {
            if (pwdVisi.isChecked()) {
                inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation can move the cursor, so it is put back at the end of the
            // text.
            inputPwd.setSelection(inputPwd.getText().length());
        } else if (view.getId() == R.id.cb_pwd_visi_confirm) {
            if (pwdVisiConfirm.isChecked()) {
                inputPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            inputPwdConfirm.setSelection(inputPwdConfirm.getText().length());
        } else if (view.getId() == R.id.tv_request_code) {
            // Clicks that ToolUtil.isFastClick flags are dropped. While a countdown runs the click
            // does nothing.
            if (ToolUtil.isFastClick()) return;
            if (!SignUpActivity.isPhoneCode) {
                // Request 184 goes out with an empty string and the current phoneNumber. Its reply
                // in onDataBack decides whether a code is requested.
                mPresenter.getData(requireContext(), 184, "", phoneNumber);
            }
        } else if (view.getId() == R.id.tv_policy) {
            // Chinese locales open a web page and the others open the policy detail screen.
            if (LanguageUtil.checkLanguageZh()) {
                SimpleUtil.showWebUrlActivity(requireContext(), "https://app.vendor-portal.example/bin/PrivacyPolicy/Privacy_Policy_zh_CN.html");
            } else {
                SimpleUtil.showPolicyDetailActivity(requireContext(), true);
            }
        } else if (view.getId() == R.id.tv_sign_up) {
            // Checks run in order and stop at the first failure: code, password and confirmation
            // not empty, password length, the StringUtil.isContainAll check, then both passwords
            // equal.
            if (TextUtils.isEmpty(getContent(inputCode))) {
                showToast(getString(R.string.sign_up_03));
            } else if (TextUtils.isEmpty(getContent(inputPwd))) {
                showToast(getString(R.string.sign_up_04));
            } else if (TextUtils.isEmpty(getContent(inputPwdConfirm))) {
                showToast(getString(R.string.sign_up_05));
            } else if (getContent(inputPwd).length() < 6 || getContent(inputPwd).length() > 16) {
                showToast(getString(R.string.pwd_too_simple));
            } else if (!StringUtil.isContainAll(getContent(inputPwd))) {
                showToast(getString(R.string.pwd_number_letter));
            } else if (!getContent(inputPwd).equals(getContent(inputPwdConfirm))) {
                showToast(getString(R.string.different_pwd_input));
            } else {
                // If the policy box is unticked, a dialog asks first. Its positive button sends
                // the same request 105, and its negative button does nothing.
                if (agreePolicy.isChecked()) {
                    mPresenter.getData(requireContext(), 105, getContent(inputAccount), getContent(inputCode), Shutil.encryptToSHA(getContent(inputPwd)));
                } else {
                    DialogUtil.showDialog(new PrivacySecondDialog(requireContext(), getString(R.string.notice), new PrivacySecondDialog.SecondPrivacyOnClickListener() {
                        @Override
                        public void positiveClickedListener() {
                            mPresenter.getData(requireContext(), 105, getContent(inputAccount), getContent(inputCode), Shutil.encryptToSHA(getContent(inputPwd)));
                        }

                        @Override
                        public void negativeClickListener() {
                        }

                        @Override
                        public void privacyClickListener() {
                            SimpleUtil.showPolicyDetailActivity(requireContext(), true);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Sets the labels and hints for phone or email mode and the start margin of the account field.
     * It always puts the code button back to idle through resetTimer, which ends any countdown.
     */
    private void updateView(int startMargin, boolean isPhone) {
        phoneOrEmail.setText(isPhone ? getString(R.string.sign_in_via_phone) : getString(R.string.sign_up_via_email));
        inputAccount.setHint(isPhone ? R.string.hint_input_phone : R.string.hint_input_email);
        inputCode.setHint(R.string.hint_input_code);
        tvArea.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) inputAccount.getLayoutParams();
        // Only the start margin changes with the mode. The top margin is always 13 dp.
        layoutParams.setMargins(startMargin, ConvertUtils.dp2px(13), 0, 0);
        inputAccount.setLayoutParams(layoutParams);
        resetTimer();
    }

    private void setOnFocusChangeListener(EditText editText, View view) {
        // The underline below each field turns one color while the field has focus and another
        // when it loses it.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            view.setBackgroundResource(hasFocus ? R.color.color_008860 : R.color.color_d9d9d7);
        });
    }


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
                // Spaces are removed before any check, so "138 0013 8000" becomes "13800138000",
                // 11 characters.
                phoneNumber = s.toString().trim().replace(" ", "");
                // During a countdown the timer owns the code button, so edits leave it alone.
                if (!SignUpActivity.isPhoneCode) {
                    boolean isPhone = RegularUtils.isPhone(phoneNumber);
                    // The button turns on only if the number passes RegularUtils.isPhone and is
                    // exactly 11 characters long.
                    requestCode.setSelected(isPhone && phoneNumber.length() == 11);
                    requestCode.setEnabled(isPhone && phoneNumber.length() == 11);
                    requestCode.setBackground(isPhone && phoneNumber.length() == 11 ? ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape) : ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
                }
            }
        });
    }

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

    /**
     * True only when all four fields have text and the policy box is ticked. Content is not
     * checked here, because the click handler checks it.
     */
    private boolean isClickRegister() {
        boolean isAccount = !EmptyUtil.isEmpty(getContent(inputAccount));
        boolean isCode = !EmptyUtil.isEmpty(getContent(inputCode));
        boolean isPwd = !EmptyUtil.isEmpty(getContent(inputPwd));
        boolean isPwdConfirm = !EmptyUtil.isEmpty(getContent(inputPwdConfirm));
        return isAccount && isCode && isPwd && isPwdConfirm && agreePolicy.isChecked();
    }

    // Counts down from the saved seconds (59 for a new code) before another code can be requested
    private void setTimer() {
        // Runs only while the fragment is attached, since the subscriber calls requireContext.
        if (isAdded()) {
            // Disposes any previous countdown so two never update the button at once.
            if (disposable != null) {
                disposable.dispose();
            }
            // intervalRange emits 59 minus the saved seconds at once and then one value per second
            // up to 59. 0 shows "59s", 58 shows "1s", and 59 re-enables the button and stops.
            disposable = Observable.intervalRange(59 - SignUpActivity.phoneCodeNumber, SignUpActivity.phoneCodeNumber + 1, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (null != requestCode) {
                            requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape_grey));
                            // With 20 seconds saved, the first value is 39, which shows "20s".
                            // Value 58 shows "1s", and 59 shows the request-again text.
                            requestCode.setText(59 - aLong > 0 ? (59 - aLong + "s") : requireContext().getString(R.string.request_code_again));
                            // The button stays off while seconds remain and turns on at the last
                            // value.
                            requestCode.setEnabled(59L - aLong <= 0L);
                            if (59L - aLong <= 0) {
                                // The last value clears the shared flag and disposes the
                                // subscription, so the account watcher can control the button
                                // again.
                                SignUpActivity.isPhoneCode = false;
                                disposable.dispose();
                                requestCode.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.login_via_shape));
                            } else {
                                // Each tick saves the seconds left, which setUpView and setTimer
                                // use to pick up the countdown where it stopped.
                                SignUpActivity.phoneCodeNumber = 59 - aLong;
                            }
                        }
                    });
        }
    }

    /**
     * Puts the code button back to its idle, disabled state and ends any countdown. It does not
     * change SignUpActivity.isPhoneCode.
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        super.onFailed(requestCode, throwable);
        SignUpActivity.isPhoneCode = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
