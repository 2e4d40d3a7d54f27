// Stand-in for FastBle's BleNotifyCallback (com.clj.fastble; the library is not served): a
// notification subscription and the values it brings, delivered by BleManager on the main looper.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
