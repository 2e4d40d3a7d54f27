/*
 * Confirmation screen shown after registration. Every exit, whether the close icon, the
 * finish-login button or the system back key, clears the activity stack through AppManager, starts
 * V2LoginActivity and finishes this screen, so the user always lands on login.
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
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseActivity;

public class YesRegistActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.finish_login)
    TextView finishLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yes_regist);
        ButterKnife.bind(this);
        // The title is set after binding, because titleText is null until ButterKnife.bind runs.
        titleText.setText(R.string.regist);
    }

    /**
     * Both ids run the same three steps in the same order: clear the stack, start login, then
     * finish.
     */
    @OnClick({R.id.title_finish, R.id.finish_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                AppManager.getInstance().removeAllActivity();
                startActivity(new Intent(this, V2LoginActivity.class));
                finish();
                break;
            case R.id.finish_login:
                AppManager.getInstance().removeAllActivity();
                startActivity(new Intent(this, V2LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish() has already run before super.onBackPressed(), whose default handling also
        // finishes the activity, so back ends on the same login screen as the buttons.
        AppManager.getInstance().removeAllActivity();
        startActivity(new Intent(this, V2LoginActivity.class));
        finish();
        super.onBackPressed();
    }
}
