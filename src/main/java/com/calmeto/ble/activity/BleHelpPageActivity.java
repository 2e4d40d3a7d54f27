package com.calmeto.ble.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.ble.R;

/**
 * Help for adding a datalogger over BLE: how to make it found and what the states mean.
 */
public class BleHelpPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_help_page);
        findViewById(R.id.finish).setOnClickListener(v -> finish());
    }
}
