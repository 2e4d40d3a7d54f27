// Stand-in for FastBle's BleIndicateCallback (com.clj.fastble; the library is not served): an
// indication subscription and the values it brings, delivered by BleManager on the main looper.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleIndicateCallback {

    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
