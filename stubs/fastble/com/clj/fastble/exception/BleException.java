// Stand-in for FastBle's BleException (com.clj.fastble; the library is not served): why an
// operation failed, handed to the failure callbacks.
package com.clj.fastble.exception;

import java.io.Serializable;

public class BleException implements Serializable {

    public static final int ERROR_CODE_TIMEOUT = 100;
    public static final int ERROR_CODE_GATT = 101;
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
