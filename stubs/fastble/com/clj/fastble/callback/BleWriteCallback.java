// Stand-in for FastBle's BleWriteCallback (com.clj.fastble; the library is not served): a write's
// result, delivered by BleManager on the main looper.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /** The stand-in writes the whole value as one packet: current 1 of total 1. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
