package com.calmeto.smartvalue.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.details.historical_data.HistoricalDataFragment;

/**
 * The micro-inverter's historical data (MicroInverterPVActivity's "more"): HistoricalDataFragment
 * in its PV look, for the device the application holds.
 */
public class MoreDataActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.device_historical_data);
        findViewById(R.id.iv_arrows_left).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment()).commit();
        }
    }

    /** What it shows: the PV look for the device the application holds. */
    protected HistoricalDataFragment fragment() {
        return new HistoricalDataFragment(true);
    }
}
