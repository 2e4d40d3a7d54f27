// Stand-in for the Telink BLE mesh SDK's MeshConfiguration: the mesh network a MeshService runs
// (the app fills it from its stored MeshInfo); the stand-in reads none of it.
package com.telink.ble.mesh.foundation;

public class MeshConfiguration {

    public MeshConfiguration() {
    }
}
