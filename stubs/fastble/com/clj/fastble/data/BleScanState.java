// Stand-in for FastBle's BleScanState (com.clj.fastble; the library is not served).
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
