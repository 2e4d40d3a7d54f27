/*
 * Shows the name of the network just configured and offers a single way out: the back-to-front
 * button. That button closes FrontPageWiFiActivity and WiFiConfigActivity if they are on the stack
 * and then this screen.
 */
package com.calmeto.wifi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.calmeto.wifi.R;

public class WiFiSuccessActivity extends AppCompatActivity {

    @BindView(R.id.tv_back_to_front)
    TextView back;
    @BindView(R.id.iv_finish)
    ImageView finish;
    @BindView(R.id.tv_current_wifi)
    TextView wifi;

    private Context mContext;
    private String currentWiFi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_success);
        ButterKnife.bind(this);
        mContext = this;

        // Reads the same "wifi_name" extra key that WiFiListActivity returns. When it is absent,
        // the layout's own text stays.
        currentWiFi = getIntent().getStringExtra("wifi_name");
        if (currentWiFi != null) {
            wifi.setText(currentWiFi);
        }
    }

    @OnClick(R.id.tv_back_to_front)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_to_front:
                finishAllActivity();
                break;
        }
    }

    /**
     * Empty body, so the system back key does nothing and the button is the only way to leave.
     */
    @Override
    public void onBackPressed() {

    }

    private void finishAllActivity(){
        // Each screen is finished only if it is found on the activity stack, then this activity
        // closes itself.
        if (ActivityUtils.isActivityExistsInStack(FrontPageWiFiActivity.class)){
            ActivityUtils.finishActivity(FrontPageWiFiActivity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(WiFiConfigActivity.class)){
            ActivityUtils.finishActivity(WiFiConfigActivity.class);
        }
        finish();
    }

    private void toLogin(){
        try {
            // The class is loaded by name at run time, so it needs no compile-time reference. Any
            // failure, including a missing class, is only printed, and the flag clears activities
            // above an existing instance.
            Class<?> aClass = Class.forName("com.calmeto.login.activity.V2LoginActivity");
            Intent intent = new Intent(mContext, aClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
