/*
 * Settings screen that sets its title and shows the app version with a "V" prefix. Tapping
 * ruan_jina_liner opens RuanJianMessageActivity, and tapping title_finish closes this screen.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

public class SystemSettingsActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ruan_jina_liner)
    RelativeLayout ruanJinaLiner;
    @BindView(R.id.version_Name)
    TextView versionName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_settings);
        // Binding must follow setContentView because the fields are looked up in the layout it
        // inflates. The two setText calls below depend on those fields being filled.
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.system_setting));
        // Example: a version name of 1.2.3 is shown as "V1.2.3". The version is read through the
        // application context, not through this activity.
        versionName.setText("V" + MyUtil.getAppVersionName(SmartLinkApplication.getFrameApplicationContext()));
    }



    @OnClick({R.id.ruan_jina_liner, R.id.title_finish})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this method. Any other id matches no case and
        // does nothing.
        switch (view.getId()) {
            case R.id.ruan_jina_liner:
                Intent intent = new Intent(SystemSettingsActivity.this,RuanJianMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.title_finish:
                finish();
                break;
        }
    }
}
