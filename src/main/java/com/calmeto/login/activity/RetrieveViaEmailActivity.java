package com.calmeto.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.calmeto.login.R;
import com.calmeto.login.model.RetrieveViaEmailModel;
import com.calmeto.login.model.RetrieveViaPhoneModel;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.ICommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @describe 邮箱验证码界面: the code sent to the address (extra "email") on opening; six characters
 * typed check the identity for a new password (extra "function" 0, then ResetPwdActivity) or log in
 * (function 1: 1002, then the phone screen's log-in and its chain 55, 99, 62, 61, 10000 to the main
 * screen). The views other than tv_current_email are the phone screen's fields.
 */
public class RetrieveViaEmailActivity extends RetrieveViaPhoneActivity {

    TextView currentEmail;
    private String email;
    private int retrieveFunction;
    private Disposable disposable;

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
        titleView.setText(getString(retrieveFunction == 0 ? R.string.forget_user_pwd : R.string.onboarding_login_in_email));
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

    /** The e-mail requests, under the phone screen's type of model. */
    @Override
    public RetrieveViaPhoneModel setModel() {
        RetrieveViaEmailModel model = new RetrieveViaEmailModel();
        return new RetrieveViaPhoneModel() {
            @Override
            public void getData(Context context, int action, ICommonPresenter presenter, Object[] objects) {
                model.getData(context, action, presenter, objects);
            }
        };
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
            case 1002://邮箱登录: the same answer as the phone log-in (1001), which stores the session
                V2BaseInfo<LoginVo> info = (V2BaseInfo<LoginVo>) obj[0];
                if (info.code == 0 && info.data == null) {
                    showToast(info.message);
                } else {
                    super.onDataBack(1001, obj);
                }
                break;
            default:
                super.onDataBack(id, obj);
        }
    }

    @Override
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
