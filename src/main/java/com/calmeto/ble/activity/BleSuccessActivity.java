/*
 * Shows the name of the datalogger whose network was set, taken from the "ble_name" extra; a tap
 * routed to onViewClicked drops every BLE link and closes the screen.
 */
package com.calmeto.ble.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.BleManager;
import com.calmeto.ble.R;

/**
 * The datalogger "ble_name" is online: its network is set. Done closes the BLE link.
 */
public class BleSuccessActivity extends AppCompatActivity {

    @BindView(R.id.tv_current_ble)
    TextView currentBle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_success);
        ButterKnife.bind(this);
        // Without the extra the text is set to null, which a TextView shows as empty.
        currentBle.setText(getIntent().getStringExtra("ble_name"));
    }

    public void onViewClicked(View view) {
        // Every BLE device is disconnected whichever view was tapped, not only this datalogger.
        BleManager.getInstance().disconnectAllDevice();
        finish();
    }
}
