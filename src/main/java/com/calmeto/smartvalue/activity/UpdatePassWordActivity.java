/*
 * Password change screen for the account passed in as the "userData" extra. Tapping yes checks the
 * new password's format and that it matches the confirmation, then asks the presenter for request
 * 44 with the user id, the old password and the new password. A success code opens
 * UpdatePassWordSuccessActivity through a result launcher, and whenever that screen returns, this
 * one finishes too. Any other code is shown as a message.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.Model.UpdatePasswordModel;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.UpPwdInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.ToolUtil;

public class UpdatePassWordActivity extends BaseMvpActivity<UpdatePasswordModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.yes)
    TextView yes;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.yuan_password)
    EditText yuanPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    private MineInfo userData;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.upPassword));
        // The caller must supply userData, because both name.setText and the request in
        // onViewClicked read it.
        userData = getIntent().getParcelableExtra("userData");
        name.setText(userData.account);
    }

    @Override
    public void setUpData() {
        // registerForActivityResult has to be called before the activity is started, which is why
        // it happens during setup rather than when the request succeeds.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
            // The returned result is ignored, so any return from the success screen, including
            // back, finishes this screen.
            finish();
         });
    }

    @Override
    public UpdatePasswordModel setModel() {
        return new UpdatePasswordModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_update_pass_word;
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi){
            case 44:
                UpPwdInfo pwdInfo = (UpPwdInfo) pObjects[0];
                if (pwdInfo.code == 0){
                    launcher.launch(new Intent(this,UpdatePassWordSuccessActivity.class));
                }else{
                    showToast(SmartLinkApplication.getCodeString("ppr",pwdInfo.code));
                }
                break;
        }
    }

    @OnClick({R.id.title_finish, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.yes:
                // The format is checked first, so a malformed new password shows pwd_count even
                // when the confirmation also differs.
                boolean password = ToolUtil.isPassword(getContent(newPassword));
                if (!password){
                    showToast(getString(R.string.pwd_count));
                    return;
                }else if (!getContent(newPassword).equals(getContent(confirmPassword))){
                    showToast(getString(R.string.password_no));
                    return;
                }
                // confirmPassword is sent as the new value. It equals newPassword once the check
                // above has passed.
                mPresenter.getData(UpdatePassWordActivity.this,44,userData.id,getContent(yuanPassword),getContent(confirmPassword));

                break;
        }
    }
}
