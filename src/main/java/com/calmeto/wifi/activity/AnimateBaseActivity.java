package com.calmeto.wifi.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.wifi.R;
import com.calmeto.wifi.util.CommonDialog;
import com.calmeto.wifi.util.WiFiAdmin;
import com.calmeto.wificonfig.Link.broadcastreceiver.WifiBroadcastReceiver;

/**
 * Base of the Wi-Fi set-up screens that follow the phone's Wi-Fi: builds the screen in four
 * steps (layout, views, data, listeners) and reports each network the phone joins to
 * onWifiChange; initConnectDialog tells the user the link to the datalogger's hotspot was lost.
 */
public abstract class AnimateBaseActivity extends AppCompatActivity implements WifiBroadcastReceiver.WifiChangeListener {

    protected CommonDialog mConnectDialog;
    private WifiBroadcastReceiver wifiReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        initViews(savedInstanceState);
        initData();
        initListeners();
        wifiReceiver = new WifiBroadcastReceiver(this);
        registerReceiver(wifiReceiver, WiFiAdmin.getWifiIntentFilter());
    }

    protected abstract void setContentView();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListeners();

    @Override
    public void onWifiChange(String ssid) {
    }

    /** Shows (once) that the phone left the datalogger's hotspot; confirming closes the screen. */
    protected void initConnectDialog(Activity activity) {
        if (mConnectDialog == null) {
            mConnectDialog = new CommonDialog(activity, R.style.CommonDialog, activity.getString(R.string.link_wifi_connect_interrupt), false, (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    activity.finish();
                }
            });
        }
        if (!mConnectDialog.isShowing()) {
            mConnectDialog.show();
        }
    }

    protected void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wifiReceiver);
        if (mConnectDialog != null && mConnectDialog.isShowing()) {
            mConnectDialog.dismiss();
        }
    }
}
