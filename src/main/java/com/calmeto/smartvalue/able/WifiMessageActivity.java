package com.calmeto.smartvalue.Able;

import com.calmeto.ble.activity.WiFiListActivity;

/**
 * The Wi-Fi picker of WifiLinkActivity: the networks the datalogger sees (AT+INTPARA49?); the
 * one tapped goes back as the result's "wifi_name". The same screen as the BLE set-up's
 * WiFiListActivity, whose extras ("bleDevice") and result it shares.
 */
public class WifiMessageActivity extends WiFiListActivity {
}
