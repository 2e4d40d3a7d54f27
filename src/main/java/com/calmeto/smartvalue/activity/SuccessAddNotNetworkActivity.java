/*
 * Shows a screen whose toolbar reads as no network configured, and offers three actions: go back,
 * open the Bluetooth scan screen, or open the Wi-Fi front page. Views are bound in onCreate before
 * the toolbar text is set.
 */
package com.calmeto.smartvalue.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.ble.activity.BleScanActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.wifi.activity.FrontPageWiFiActivity;
import com.selrivia.frame10.frame.BaseActivity;

public class SuccessAddNotNetworkActivity extends BaseActivity {


    @BindView(R.id.toolbar_more)
    TextView toolbarMore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_add_not_network);
        // Binding must come after setContentView so the annotated views exist, and initView relies
        // on toolbarMore being bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbarMore.setText(R.string.no_distribution_network);
    }

    @OnClick({R.id.toolbar_back, R.id.network_bluetooth, R.id.network_wifi})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.network_bluetooth:
                // Unlike the back case, this screen is not finished here, so it stays behind the
                // started screen.
                startActivity(BleScanActivity.class);
                break;
            case R.id.network_wifi:
                startActivity(FrontPageWiFiActivity.class);
                break;
        }
    }

}
