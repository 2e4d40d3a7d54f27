// Stand-in for FastBle's BleReadCallback (com.clj.fastble; the library is not served): a read's
// result, delivered by BleManager on the main looper.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleReadCallback {

    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
