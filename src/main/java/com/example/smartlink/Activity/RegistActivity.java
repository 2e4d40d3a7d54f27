/*
 * Registration screen with a phone mode and an email mode that share one set of input fields. The
 * current mode is tracked only through the phoneText label, which the get-code and register
 * branches test by substring. Get-code validates the entered address and sends request 8 (email)
 * or 9 (phone); once the server confirms, startTime runs a countdown on the button. Register
 * checks that every field is filled, that the passwords match and that the policy box is ticked.
 * It then sends request 20 or 10 with the hashed password, and a successful reply opens
 * YesRegistActivity.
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

import com.example.smartlink.Model.RegistModel;
import com.example.smartlink.R;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.PhoneCodeInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.Shutil;
import com.mivovex.utils.ext.RegularUtils;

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
    @BindView(R.id.register_phone_view)
    View registerPhoneView;
    @BindView(R.id.regist_email_view)
    View registEmailView;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.select_phone)
    TextView selectPhone;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.look_pwd)
    CheckBox lookPwd;
    @BindView(R.id.re_password)
    EditText rePassword;
    @BindView(R.id.check_yin_si)
    CheckBox checkYinSi;
    @BindView(R.id.ey_bond)
    TextView calmeTo;
    @BindView(R.id.to_register)
    TextView toRegister;
    /**
     * Taken from edPhone once in setUpView; the same object is mutated and reapplied on each mode
     * switch.
     */
    private LinearLayout.LayoutParams layoutParams;

    /**
     * Holds the countdown subscription so both the countdown itself and onDestroy can stop it.
     */
    private Disposable disposable;

    @Override
    public void setUpView() {
        // The initial state is phone mode: the email underline is hidden and the email tab is
        // greyed.
        titleText.setText(R.string.regist);
        registEmailView.setVisibility(View.GONE);
        registEmail.setTextColor(getResources().getColor(R.color.login_text));
        layoutParams = (LinearLayout.LayoutParams) edPhone.getLayoutParams();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_regist;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public RegistModel setModel() {
        return new RegistModel();
    }

    @Override
    public void onDataBack(int method, Object... obj) {
        switch (method) {
            case 10://手机号注册
                BaseInfo baseInfo = (BaseInfo) obj[0];
                if (baseInfo.code == 0) {
                    showToast("注册成功");
                    // This activity is not finished, so going back from the next screen returns
                    // here.
                    startActivity(new Intent(RegistActivity.this, YesRegistActivity.class));
                } else {
                    showToast(baseInfo.message);
                }
                break;
            case 8://获得验证码
                // For the two code requests the error text is read from data, not message as in
                // the registration cases.
                EmailCodeInfo info = (EmailCodeInfo) obj[0];
                if (info.code == 0) {
                    showToast("邮件已发送");
                    // The countdown starts only after the server confirms the email was sent.
                    startTime();
                } else {
                    showToast(info.data);
                }
                break;
            case 9://获得验证码
                PhoneCodeInfo phoneCodeInfo = (PhoneCodeInfo) obj[0];
                if (phoneCodeInfo.code == 0) {
                    showToast("短信已发送");
                    startTime();
                } else {
                    showToast(phoneCodeInfo.data);
                }
                break;
            case 20://邮箱注册
                BaseInfo emailInfo = (BaseInfo) obj[0];
                if (emailInfo.code == 0) {
                    showToast("注册成功");
                    startActivity(new Intent(RegistActivity.this, YesRegistActivity.class));
                } else {
                    showToast(emailInfo.message);
                }
                break;
        }
    }

    /**
     * The ids are given as literal numbers; any id without a matching case below falls through
     * with no effect.
     */
    @OnClick({2131296565, 2131296605, 2131296701, 2131297076, 2131296415, 2131297071, 2131296886, 2131296884,
            2131296823, 2131296932})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.regist_phone:
                // Margins are raw pixels. Phone mode uses 14 because the plus sign and country
                // code are shown beside the field; email mode hides them and uses 160.
                layoutParams.leftMargin = 14;
                edPhone.setLayoutParams(layoutParams);
                // Switching modes clears all four inputs so a value typed for one mode is not
                // submitted in the other.
                edPhone.setText("");
                edCode.setText("");
                edPassword.setText("");
                rePassword.setText("");
                edPhone.setHint(R.string.user_phone);
                phoneText.setText(R.string.phone);
                jia.setVisibility(View.VISIBLE);
                selectPhone.setVisibility(View.VISIBLE);
                registPhone.setTextColor(getResources().getColor(R.color.green_text));
                registEmail.setTextColor(getResources().getColor(R.color.login_text));
                registEmailView.setVisibility(View.GONE);
                registerPhoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.regist_email:
                layoutParams.leftMargin = 160;
                edPhone.setLayoutParams(layoutParams);
                edPhone.setText("");
                edCode.setText("");
                edPassword.setText("");
                rePassword.setText("");
                edPhone.setHint(R.string.need_email);
                phoneText.setText(R.string.email);
                selectPhone.setVisibility(View.GONE);
                jia.setVisibility(View.GONE);
                registPhone.setTextColor(getResources().getColor(R.color.login_text));
                registEmail.setTextColor(getResources().getColor(R.color.green_text));
                registEmailView.setVisibility(View.VISIBLE);
                registerPhoneView.setVisibility(View.GONE);
                break;
            case R.id.get_code:
                // The mode is read from the label: "邮箱" (email) or "手机号码" (phone number). If the
                // R.string.email and R.string.phone texts lack these words, neither branch runs
                // and no code is requested.
                if (phoneText.getText().toString().contains("邮箱")) {
                    if (TextUtils.isEmpty(edPhone.getText().toString())) {
                        showToast("填写邮箱");
                        return;
                    }
                    if (RegularUtils.isEmail(edPhone.getText().toString())) {
                        // Sends the address, the country code text from selectPhone and the
                        // R.string.langer language string.
                        mPresenter.getData(8, edPhone.getText().toString(), selectPhone.getText().toString(), getResources().getString(R.string.langer));
                    } else {
                        showToast("邮箱格式错误");
                        return;
                    }

                } else if (phoneText.getText().toString().contains("手机号码")) {
                    if (TextUtils.isEmpty(edPhone.getText().toString())) {
                        showToast("填写手机号");
                        return;
                    }
                    if (RegularUtils.isPhone(edPhone.getText().toString())) {
                        mPresenter.getData(9, edPhone.getText().toString(), selectPhone.getText().toString(), getResources().getString(R.string.langer));
                    } else {
                        showToast("手机号码格式错误");
                    }

                }
                break;
            case R.id.to_register:
                // All four fields must be non-empty before anything else is checked.
                if (TextUtils.isEmpty(getContent(edPhone))
                        || TextUtils.isEmpty(getContent(edCode))
                        || TextUtils.isEmpty(getContent(edPassword))
                        || TextUtils.isEmpty(getContent(rePassword))) {
                    showToast(getString(R.string.content_no));
                    return;
                }
                // The passwords must match exactly, with no trimming or case folding.
                if (!getContent(edPassword).equals(getContent(rePassword))) {
                    showToast(getString(R.string.password_no));
                    return;
                }
                if (!checkYinSi.isChecked()) {
                    showToast(getString(R.string.no_yin_si));
                    return;
                }
                if (phoneText.getText().toString().contains("邮箱")) {
                    // The code goes as typed, but the password goes through Shutil.encryptToSHA;
                    // email registration uses request 20 and phone uses 10.
                    mPresenter.getData(20, getContent(edPhone), getContent(edCode), Shutil.encryptToSHA(getContent(edPassword)));
                } else if (phoneText.getText().toString().contains("手机号码")) {
                    mPresenter.getData(10, getContent(edPhone), getContent(edCode), Shutil.encryptToSHA(getContent(edPassword)));
                }
                break;
            case R.id.ey_bond:
                Intent intent = new Intent(this, PolicyDetailActivity.class);
                // Opens the policy screen with "eb_policy_extra" set to true.
                intent.putExtra("eb_policy_extra", true);
                startActivity(intent);
                break;
            case R.id.check_yin_si:
                // Only the button background changes here; an unticked box still blocks
                // registration through the isChecked test in the to_register branch.
                if (checkYinSi.isChecked()) {
                    toRegister.setBackgroundResource(R.mipmap.login_btn);
                } else {
                    toRegister.setBackgroundResource(R.drawable.to_regist_shape);
                }
                break;
            case R.id.look_pwd:
                if (lookPwd.isChecked()) {
                    // Both password fields toggle together between plain and masked text.
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    rePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    rePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the countdown so its callbacks no longer touch views after the screen is
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void startTime() {
        // Emits 0, 1, 2, … starting at once and then every second, timed on a new thread; the
        // ticks are handled on the main thread because they update views.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    getCode.setBackground(getDrawable(R.drawable.register_button_hui_shape));
                    // Trace: tick 0 shows "59s" and tick 58 shows "1s". At tick 59 the value 59 −
                    // 59 = 0 shows "重新获取" (get again) and enables the button, so it stays disabled
                    // for about 59 seconds.
                    getCode.setText((59 - aLong) > 0 ? (59 - aLong) + "s" : "重新获取");
                    getCode.setEnabled(59 - aLong <= 0);
                    if ((59 - aLong) <= 0) {
                        // Ends the interval at zero and restores the normal background; the grey
                        // background is reapplied on every tick before that.
                        disposable.dispose();
                        getCode.setBackground(getDrawable(R.drawable.register_button_shape));
                    }
                });
    }
}
