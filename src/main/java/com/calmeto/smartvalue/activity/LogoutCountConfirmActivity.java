/*
 * Reads the typed password and rejects an empty one with a hint toast. Otherwise it sends the id
 * extra and the Shutil.encryptToSHA form of the password to the model. The reply comes back
 * through onDataBack: code 0 closes the screen with the result code, and any other code shows the
 * server's message.
 */
package com.calmeto.smartvalue.Activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.LogOutModel;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.Shutil;

/**
 * Second step of account deletion: the password confirms it (LogOutModel 56, DeleteUser). On
 * success result 11 goes back to RequestLogoutCountActivity, which passes it up.
 */
public class LogoutCountConfirmActivity extends BaseMvpActivity<LogOutModel> {

    private EditText etPwd;

    @Override
    public int setLayout() {
        return R.layout.activity_logout_count_confirm;
    }

    @Override
    public void setUpView() {
        etPwd = findViewById(R.id.et_pwd);
        CheckBox cbPwdVisi = findViewById(R.id.cb_pwd_visi);
        // When checked, the password shows as plain text; when unchecked, it is masked again.
        cbPwdVisi.setOnCheckedChangeListener((button, checked) -> etPwd.setTransformationMethod(checked
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
        findViewById(R.id.btn_logout).setOnClickListener(v -> {
            String pwd = getEditView(etPwd);
            if (TextUtils.isEmpty(pwd)) {
                showToast(getString(R.string.hint_pwd));
                return;
            }
            // The id extra is passed as given, so if the caller left it out, null goes to the
            // model.
            mPresenter.getData(this, 56, getIntent().getStringExtra("id"), Shutil.encryptToSHA(pwd));
        });
    }

    @Override
    public void setUpData() {
    }

    @Override
    public LogOutModel setModel() {
        return new LogOutModel();
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        // Every reply is read as a BaseInfo, because this screen sends only one kind of request.
        BaseInfo info = (BaseInfo) objects[0];
        if (info.code == 0) {
            setResult(11);
            finish();
        } else {
            showToast(info.message);
        }
    }
}
