// Stand-in for the Telink BLE mesh SDK's ExtendBearerMode (extended advertising bearer modes).
package com.telink.ble.mesh.core.networking;

public enum ExtendBearerMode {
    NONE
}
