/*
 * Builds a camera scan view for a centered square, adds it to the fl_scan container and forwards
 * each activity lifecycle callback to it. The first usable result from the scan callback stops
 * continuous scanning, goes into the result intent and ends the activity.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.smartvalue.R;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * Scans one QR or bar code with the camera (HMS ScanKit's RemoteView) and hands its text back to
 * the caller as the result extra "scanResult" (RESULT_OK). Back leaves without a result.
 */
public class DefinedActivity extends AppCompatActivity {
    /**
     * Side of the square scan area in dp, converted to pixels with the screen density.
     */
    private static final int BOX_DP = 240;

    private RemoteView remoteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defined);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        float density = getResources().getDisplayMetrics().density;
        int box = (int) (BOX_DP * density);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Centers the square on the full screen. For example, width 1080 px at density 3 gives a
        // box of 720 and left/right edges of 180/900; integer division drops any odd pixel.
        Rect rect = new Rect((width - box) / 2, (height - box) / 2, (width + box) / 2, (height + box) / 2);
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        remoteView.setOnResultCallback(results -> {
            // Null or empty results are ignored and scanning goes on.
            if (results == null || results.length == 0 || results[0] == null) {
                return;
            }
            HmsScan scan = results[0];
            // Paused first so that no further result is handled while the activity is finishing.
            remoteView.pauseContinuouslyScan();
            Intent data = new Intent();
            data.putExtra("scanResult", scan.getOriginalValue());
            setResult(RESULT_OK, data);
            finish();
        });
        // The scan view gets onCreate before it is attached. Each later callback below is
        // forwarded after the matching super call.
        remoteView.onCreate(savedInstanceState);
        ((FrameLayout) findViewById(R.id.fl_scan)).addView(remoteView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
