package com.calmeto.wifi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.wifi.R;
import com.calmeto.wifi.util.Utils;

/**
 * First page of the Wi-Fi set-up of a datalogger: join the datalogger's hotspot in the phone's
 * Wi-Fi settings, then go on to WiFiConfigActivity. The help link opens WiFiHelpPageActivity.
 */
public class FrontPageWiFiActivity extends AppCompatActivity {

    private TextView currentWiFi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_page_wifi);
        currentWiFi = findViewById(R.id.tv_current_wifi);
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        findViewById(R.id.tv_go_setting).setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        findViewById(R.id.tv_help).setOnClickListener(v -> startActivity(new Intent(this, WiFiHelpPageActivity.class)));
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            // The next page talks to the datalogger through the phone's Wi-Fi link to its hotspot.
            if (TextUtils.isEmpty(Utils.getCurrentWifiName(this))) {
                Utils.showErrorDialog(this);
            } else {
                startActivity(new Intent(this, WiFiConfigActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentWiFi.setText(Utils.getCurrentWifiName(this));
    }
}
