/*
 * Help screen that shows two HTML-formatted hint texts from string resources and closes when the
 * back image is tapped.
 */
package com.calmeto.wifi.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.wifi.R;

public class WiFiHelpPageActivity extends AppCompatActivity {

    @BindView(3469)
    ImageView finish;
    @BindView(3884)
    TextView tvWifiPairInfoHint;
    @BindView(3839)
    TextView tvCantFindDeviceHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_help_page);
        ButterKnife.bind(this);
        // String.format runs with no arguments, so any %% in the resources becomes % before
        // Html.fromHtml parses the markup.
        String pairInfo = String.format(getResources().getString(R.string.wifi_pair_info_message));
        String findPair = String.format(getResources().getString(R.string.cant_find_wifi_message));
        tvWifiPairInfoHint.setText(Html.fromHtml(pairInfo));
        tvCantFindDeviceHint.setText(Html.fromHtml(findPair));
    }

    /**
     * WiFiHelpPageActivity_ViewBinding attaches this handler only to R.id.finish, so the check
     * below always matches.
     */
    @OnClick({3469})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        }
    }
}
