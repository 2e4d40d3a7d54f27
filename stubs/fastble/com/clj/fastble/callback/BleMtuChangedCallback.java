// Stand-in for FastBle's BleMtuChangedCallback (com.clj.fastble; the library is not served): an
// MTU request's result, delivered by BleManager on the main looper.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
