package com.calmeto.newvalue.home.devicedetail.bms;

import com.calmeto.smartvalue.activity.MoreDataActivity;
import com.calmeto.smartvalue.monitoring.device.details.historical_data.HistoricalDataFragment;

/**
 * A battery's historical data: HistoricalDataFragment in its BMS look for the device of the
 * extras pn, sn, devcode, devaddr.
 */
public class BMSDataActivity extends MoreDataActivity {

    @Override
    protected HistoricalDataFragment fragment() {
        return new HistoricalDataFragment(getIntent().getStringExtra("pn"), getIntent().getStringExtra("sn"),
                getIntent().getIntExtra("devaddr", 0), getIntent().getIntExtra("devcode", 0), true);
    }
}
