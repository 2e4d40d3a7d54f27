// Stand-in for FastBle's BleScanCallback (com.clj.fastble; the library is not served): a scan's
// start, each device found and its end, delivered by BleManager on the main looper.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Each advertisement seen (before onScanning). */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** Each device found, once a scan. */
    public abstract void onScanning(BleDevice bleDevice);

    /** The scan ran its time (BleScanRuleConfig); not called after cancelScan. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
