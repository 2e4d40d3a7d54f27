/*
 * Shows whether an email is bound to the account and lets the user open ReplaceEmailNumActivity to
 * bind or change it. The email shown comes first from the userData extra, then from the value
 * stored in SharedPreferences under SpConfig.email, which both onResume and the replacement result
 * read. Each exit path (back, the title button, or a successful replacement) finishes with result
 * code 7 and a "refresh" extra so the caller can reload.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseActivity;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

public class EmailBindActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.email_bindIcon)
    ImageView emailBindIcon;
    @BindView(R.id.you_emailNum)
    TextView youEmailNum;
    @BindView(R.id.replace_email_num)
    TextView replaceEmailNum;
    @BindView(R.id.bind_email)
    TextView bindEmail;
    /**
     * Parcelable passed in under the "userData" key; only its userEmail is read, once, in
     * onCreate.
     */
    private MineInfo userData;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_bind);
        ButterKnife.bind(this);

        titleText.setText(getString(R.string.bind_email));

        userData = getIntent().getParcelableExtra("userData");
        setUI(userData.userEmail);

        // Registered in onCreate, before the activity starts, as the result API requires. Only
        // result code 7 counts as a successful change; any other code leaves this screen open and
        // unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 7) {
                setUI(SharedPrefrenceUtils.getString(this, SpConfig.email));
                Intent intent = new Intent();
                intent.putExtra("refresh", "刷新");
                setResult(7, intent);
                finish();
            }
        });
    }

    private void setUI(String mEmail) {

        // The bound layout needs mEmail to be non-empty. With no else branch, the view never goes
        // back to the unbound layout.
        if (!TextUtils.isEmpty(mEmail)) {
            emailBindIcon.setImageDrawable(getDrawable(R.drawable.email_yes_bang_icon));
            youEmailNum.setText(getString(R.string.you_email_num) + " " + mEmail);
            replaceEmailNum.setText(getString(R.string.replace_email_text));
            bindEmail.setText(getString(R.string.replace_email));
        }
    }

    @OnClick({R.id.title_finish, R.id.bind_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                onRefreshResult();
                break;
            case R.id.bind_email:
                launcher.launch(new Intent(this, ReplaceEmailNumActivity.class));
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first show and again on each return, so a stored non-empty email
        // takes precedence over the one from the intent.
        String email = SharedPrefrenceUtils.getString(this, SpConfig.email);
        if (!TextUtils.isEmpty(email)) {
            setUI(email);
        }
    }

    @Override
    public void onBackPressed() {
        onRefreshResult();
        super.onBackPressed();
    }

    /**
     * Shared by the title button and the back key: sets result 7 with the refresh extra and closes
     * the screen.
     */
    private void onRefreshResult() {
        Intent intent = new Intent();
        intent.putExtra("refresh", "刷新");
        setResult(7, intent);
        finish();
    }
}
