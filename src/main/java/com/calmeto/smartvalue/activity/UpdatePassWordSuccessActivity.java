/*
 * Shown after a password change succeeds. Tapping yes signs the user out: it removes the stored
 * project flag, user id, token, secret, name and password, finishes the open activities and starts
 * V2LoginActivity. Tapping title_finish only closes this screen.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseActivity;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

public class UpdatePassWordSuccessActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.yes)
    TextView yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pass_word_success);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.upPassword));
    }


    @OnClick({R.id.title_finish, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.yes:

                // The stored values are cleared before the activities are closed and the login
                // screen is started, so the old session data is already gone when that screen
                // opens.
                SharedPrefrenceUtils.clear(UpdatePassWordSuccessActivity.this, SpConfig.IS_NOT_PROJECT);
                SharedPrefrenceUtils.clear(UpdatePassWordSuccessActivity.this, SpConfig.USERID);
                SharedPrefrenceUtils.clear(UpdatePassWordSuccessActivity.this, SpConfig.TOKEN);
                SharedPrefrenceUtils.clear(UpdatePassWordSuccessActivity.this, SpConfig.SECRET);
                // The plain "name" and "password" keys are removed as well, not only the SpConfig
                // entries.
                SharedPrefrenceUtils.clear(this, "name");
                SharedPrefrenceUtils.clear(this, "password");
                ActivityUtils.finishAllActivities(true);
                Intent intent = new Intent(UpdatePassWordSuccessActivity.this, V2LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
