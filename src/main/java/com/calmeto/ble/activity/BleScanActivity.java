/*
 * Scans for BLE dataloggers for up to five seconds and counts each reported device whose name is a
 * PN, while five dots step through a loop on the main thread. onCreate binds the views, publishes
 * this instance in mContext, initialises BleManager with a 5000 ms scan timeout and starts scan.
 * When the scan finishes the dots stop and the count is shown; tapping the count opens
 * BleChooseActivity only when at least one was counted. onDestroy stops the dots and the scan and
 * clears mContext only if it still points here.
 */
package com.calmeto.ble.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.calmeto.ble.R;
import com.mivovex.utils.ext.RegularNewUtils;
import com.selrivia.frame10.constants.IntentConfig;

import java.util.List;

/**
 * Looks for dataloggers over BLE (the dots run while it scans) and says how many it found; the
 * result opens BleChooseActivity to pick one and set its network.
 */
public class BleScanActivity extends AppCompatActivity {
    /** The open scan screen, closed from NetworkConfigSuccessActivity when the set-up is done. */
    public static BleScanActivity mContext;

    @BindView(R.id.help)
    ImageView help;
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tv_scanning)
    TextView scanning;
    @BindView(R.id.tv_scan_result)
    TextView scanResult;
    @BindView(R.id.iv_dot_1)
    ImageView dot1;
    @BindView(R.id.iv_dot_2)
    ImageView dot2;
    @BindView(R.id.iv_dot_3)
    ImageView dot3;
    @BindView(R.id.iv_dot_4)
    ImageView dot4;
    @BindView(R.id.iv_dot_5)
    ImageView dot5;

    /**
     * Bound to the main looper so the dots runnable updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * How many dots are currently shown, from 0 to 5.
     */
    private int tick;
    /**
     * Reset to zero at the start of each scan and raised in onScanning.
     */
    private int found;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_scan);
        ButterKnife.bind(this);
        mContext = this;
        scanResult.setOnClickListener(v -> {
            if (found > 0) {
                startActivity(new Intent(this, BleChooseActivity.class).putExtra(IntentConfig.isLocalModeOrBle, 1));
            }
        });
        // init and the scan rule must be set before scan runs, since the scan uses the 5000 ms
        // timeout from this rule.
        BleManager.getInstance().init(getApplication());
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder().setScanTimeOut(5000).build());
        scan();
    }

    private void scan() {
        found = 0;
        scanning.setVisibility(View.VISIBLE);
        scanResult.setText("");
        // The animation starts at once and keeps reposting itself until onScanFinished or
        // onDestroy removes it.
        handler.post(dots);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice device) {
                // Devices whose name fails isPnCode are not counted.
                if (RegularNewUtils.isPnCode(device.getName())) {
                    found++;
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                handler.removeCallbacks(dots);
                // The texts are only updated while the bound view is still there.
                if (scanning != null) {
                    scanning.setVisibility(View.GONE);
                    // Example: three PN names seen gives ble_found_count formatted with 3; none
                    // gives device_not_found.
                    scanResult.setText(found == 0 ? getString(R.string.device_not_found) : getString(R.string.ble_found_count, found));
                }
            }
        });
    }

    /** One dot more every 300 ms, round and round. */
    private final Runnable dots = new Runnable() {
        @Override
        public void run() {
            ImageView[] all = {dot1, dot2, dot3, dot4, dot5};
            // The modulo is 6, so tick runs 1, 2, 3, 4, 5, 0: one to five dots show in turn, then
            // all hide and the cycle restarts.
            tick = (tick + 1) % (all.length + 1);
            for (int i = 0; i < all.length; i++) {
                all[i].setVisibility(i < tick ? View.VISIBLE : View.INVISIBLE);
            }
            // Reposting every 300 ms keeps the loop going until the callbacks are removed.
            handler.postDelayed(this, 300);
        }
    };

    /**
     * Opens the help screen or closes this one depending on the tapped view's id; any other id
     * does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.help) {
            startActivity(new Intent(this, BleHelpPageActivity.class));
        } else if (view.getId() == R.id.finish) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback stops the dots loop, and cancelScan keeps the scan from running
        // on after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        BleManager.getInstance().cancelScan();
        // Cleared only if it still points here, so a newer scan screen's reference is kept.
        if (mContext == this) {
            mContext = null;
        }
    }
}
