package com.calmeto.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.calmeto.login.R;
import com.calmeto.login.model.ResetPwdModel;
import com.selrivia.datalibrary.ResetPassWordInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.Shutil;
import com.mivovex.utils.StringUtil;

/**
 * @describe 重置密码: the new password of the account a code checked (extras "checkCode", "userId"
 * from RetrieveViaPhoneActivity or RetrieveViaEmailActivity); once set, back to the login screen.
 */
public class ResetPwdActivity extends BaseMvpActivity<ResetPwdModel> {
    private EditText newPwd;
    private EditText newPwdConfirm;

    @Override
    public int setLayout() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void setUpView() {
        newPwd = findViewById(R.id.et_new_pwd);
        newPwdConfirm = findViewById(R.id.et_new_pwd_confirm);
        findViewById(R.id.iv_return).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
    }

    @Override
    public void setUpData() {
    }

    /** The rules of sign-up: both fields, 6 to 16 characters with letters and digits, the same twice. */
    private void confirm() {
        String pwd = getContent(newPwd);
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(getContent(newPwdConfirm))) {
            showToast(getString(R.string.sign_up_05));
        } else if (pwd.length() < 6 || pwd.length() > 16) {
            showToast(getString(R.string.pwd_too_simple));
        } else if (!StringUtil.isContainAll(pwd)) {
            showToast(getString(R.string.pwd_number_letter));
        } else if (!pwd.equals(getContent(newPwdConfirm))) {
            showToast(getString(R.string.different_pwd_input));
        } else {
            mPresenter.getData(this, 34, getIntent().getStringExtra("checkCode"), Shutil.encryptToSHA(pwd),
                    getIntent().getIntExtra("userId", 0));
        }
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        if (action == 34) {
            ResetPassWordInfo info = (ResetPassWordInfo) objects[0];
            if (info.code == 0) {
                showToast(getString(R.string.chong_zhi_yes));
                Intent intent = new Intent(this, V2LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            } else {
                showToast(getString(R.string.onboarding_reset_failed));
            }
        }
    }

    @Override
    public ResetPwdModel setModel() {
        return new ResetPwdModel();
    }
}
