/*
 * Confirmation screen after a password reset. The close icon, the finish-login button and the
 * system back key all call Loginfinish, which starts V2LoginActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.frame.BaseActivity;

public class YesResetPasswordActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.finish_login)
    TextView finishLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yes_reset_password);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.chong_zhi_yes));

    }

    /**
     * Neither click path calls finish(), so this screen is removed only by CLEAR_TOP taking effect
     * or by the back key.
     */
    @OnClick({R.id.title_finish, R.id.finish_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                Loginfinish();
                break;
            case R.id.finish_login:
                Loginfinish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Loginfinish runs before super.onBackPressed(), whose default handling then finishes this
        // activity.
        Loginfinish();
        super.onBackPressed();
    }

    public void Loginfinish() {
        Intent intent = new Intent(YesResetPasswordActivity.this, V2LoginActivity.class);
        // If a V2LoginActivity is already in this task, CLEAR_TOP finishes every activity above
        // it, this one included, and brings that instance to the front; otherwise a new login
        // activity is started on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
