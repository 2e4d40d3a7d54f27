package com.calmeto.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.login.R;
import com.calmeto.login.model.ForgetPwdModel;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.ext.RegularUtils;

/**
 * @describe 忘记密码: the phone number (extra "way" 0) or e-mail address (way 1) of the account.
 * The sign-up check 184 answers 81 / 82 ("taken") for a known one; then the code screen opens for
 * it with the function of this screen (0: a new password).
 */
public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdModel> {
    private EditText account;
    private int way;

    @Override
    public int setLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void setUpView() {
        way = getIntent().getIntExtra("way", 0);
        account = findViewById(R.id.et_account);
        account.setHint(way == 0 ? R.string.hint_input_phone : R.string.hint_input_email);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleText());
        findViewById(R.id.tv_area).setVisibility(way == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_return).setOnClickListener(v -> finish());
        findViewById(R.id.tv_next).setOnClickListener(v -> next());
    }

    @Override
    public void setUpData() {
    }

    protected String getTitleText() {
        return getString(R.string.forget_user_pwd);
    }

    /** What the code screen does with the code: 0 checks the identity for a new password, 1 logs in. */
    protected int getFunction() {
        return 0;
    }

    private void next() {
        String text = getContent(account);
        if (way == 0) {
            if (TextUtils.isEmpty(text)) {
                showToast(getString(R.string.empty_phone_number));
            } else if (!RegularUtils.isPhone(text)) {
                showToast(getString(R.string.wrong_phone_number));
            } else {
                mPresenter.getData(this, 184, null, text);
            }
        } else if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.empty_email_address));
        } else if (!RegularUtils.isEmail(text)) {
            showToast(getString(R.string.wrong_email_address));
        } else {
            mPresenter.getData(this, 184, text, null);
        }
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        if (action != 184) return;
        V2BaseInfo info = (V2BaseInfo) objects[0];
        if (info.code == 81 || info.code == 82) {
            Intent intent = new Intent(this, way == 0 ? RetrieveViaPhoneActivity.class : RetrieveViaEmailActivity.class);
            intent.putExtra(way == 0 ? "phone" : "email", getContent(account));
            intent.putExtra("function", getFunction());
            startActivity(intent);
        } else if (info.code == 0) {
            showToast(getString(R.string.onboarding_account_not_registered));
        } else {
            showToast(EmptyUtil.isEmpty(info.message) ? info.errorMessage : info.message);
        }
    }

    @Override
    public ForgetPwdModel setModel() {
        return new ForgetPwdModel();
    }
}
