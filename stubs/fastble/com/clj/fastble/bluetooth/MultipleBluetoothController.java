// Stand-in for FastBle's MultipleBluetoothController (com.clj.fastble; the library is not
// served). The callers only check that BleManager has one (it has after init).
package com.clj.fastble.bluetooth;

public class MultipleBluetoothController {
}
