package com.calmeto.login.activity;

import com.calmeto.login.R;

/**
 * @describe 验证码登录: ForgetPwdActivity's form for the phone number (extra "way" 0) or e-mail
 * address (way 1) of the account, whose code screen then logs in (function 1).
 */
public class OtherLoginActivity extends ForgetPwdActivity {

    @Override
    protected String getTitleText() {
        return getString(getIntent().getIntExtra("way", 0) == 0 ? R.string.login_in_phone : R.string.onboarding_login_in_email);
    }

    @Override
    protected int getFunction() {
        return 1;
    }
}
