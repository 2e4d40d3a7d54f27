package com.calmeto.newvalue.home.devicedetail.bms;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.details.historical_data.HistoricalDataFragment;

/**
 * A battery's historical data: HistoricalDataFragment in its BMS look for the device of the
 * extras pn, sn, devcode, devaddr.
 */
public class BMSDataActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host_p5);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.p5_historical_data);
        findViewById(R.id.iv_arrows_left).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new HistoricalDataFragment(
                    getIntent().getStringExtra("pn"), getIntent().getStringExtra("sn"),
                    getIntent().getIntExtra("devaddr", 0), getIntent().getIntExtra("devcode", 0), true)).commit();
        }
    }
}
