/*
 * Runs the last step of a password reset: the user enters a new password twice and submits it.
 * setUpData reads the check code, check id and user id from the launching intent. A valid
 * submission passes these with the new password to the presenter as request 34. onDataBack opens
 * YesResetPasswordActivity on success, or shows a mapped error message.
 */
package com.calmeto.smartvalue.activity;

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

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.ResetModel;
import com.selrivia.datalibrary.ResetPassWordInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.StringUtil;

public class ResetPasswordActivity extends BaseMvpActivity<ResetModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.pwd_view)
    View pwdView;
    @BindView(R.id.pwd_liner)
    LinearLayout pwdLiner;
    @BindView(R.id.re_password)
    EditText rePassword;
    @BindView(R.id.yes_pwd_view)
    View yesPwdView;
    @BindView(R.id.yes_pwd_liner)
    LinearLayout yesPwdLiner;
    @BindView(R.id.yes)
    TextView yes;
    @BindView(R.id.look_pwd)
    CheckBox lookPwd;
    /**
     * Filled from the intent extras in setUpData; extras that are absent leave null strings and a
     * userId of 0.
     */
    private String checkCode;
    private String checkId;
    private int userId;

    @Override
    public int setLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.chong_zhi_password));
    }

    @Override
    public void setUpData() {
        checkCode = getIntent().getStringExtra("checkCode");
        checkId = getIntent().getStringExtra("checkId");
        userId = getIntent().getIntExtra("userId", 0);
    }

    @Override
    public ResetModel setModel() {
        return new ResetModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            // Request 34 is the reset call made in onViewClicked; code 0 is success.
            case 34:
                ResetPassWordInfo resetPassWordInfo = (ResetPassWordInfo) pObjects[0];
                if (resetPassWordInfo.code == 0) {
                    showToast(getString(R.string.chong_zhi_yes));
                    startActivity(YesResetPasswordActivity.class);
                } else {
                    // A failure code is shown through the application's "ppr" code table, as on
                    // the registration screen.
                    showToast(SmartLinkApplication.getCodeString("ppr", resetPassWordInfo.code));
                }
                break;
        }
    }

    @OnClick({R.id.title_finish, R.id.yes, R.id.look_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.yes:
                String s = edPassword.getText().toString();
                // The format rule runs before the empty check, so an empty new password already
                // fails here (length 0 is below 6) and shows pwd_count; the empty check below then
                // only catches an empty confirmation field.
                if (StringUtil.isNumber(s) || s.length() < 6) {
                    showToast(getString(R.string.pwd_count));
                    return;
                }
                if (TextUtils.isEmpty(getContent(edPassword)) || TextUtils.isEmpty(getContent(rePassword))) {
                    showToast(getString(R.string.user_pwd));
                } else {
                    // Both fields must match exactly; otherwise the password_no message shows and
                    // nothing is sent.
                    if (!getContent(edPassword).equals(getContent(rePassword))) {
                        showToast(getString(R.string.password_no));
                    } else {
                        // Sends the values from the intent extras together with the entered
                        // password as typed; the presenter call is the only way this screen
                        // reaches onDataBack.
                        mPresenter.getData(this, 34, checkCode, checkId, getContent(edPassword),userId);
                    }
                }
                break;
            case R.id.look_pwd:
                // Shows or masks both password fields together, the same as on the registration
                // screen.
                if (lookPwd.isChecked()) {
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    rePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    rePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }
}
