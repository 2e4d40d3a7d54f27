// Stand-in for the Telink BLE mesh SDK's MeshService (a device SDK): keeps the network set up,
// the bearer mode and the removed device addresses; it reaches no device.
package com.telink.ble.mesh.foundation;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.telink.ble.mesh.core.networking.ExtendBearerMode;

import java.util.HashSet;
import java.util.Set;

public class MeshService {

    private static final MeshService INSTANCE = new MeshService();

    private Context context;
    private Object eventHandler;
    private MeshConfiguration configuration;
    private ExtendBearerMode extendBearerMode = ExtendBearerMode.NONE;
    private boolean bluetoothEnabled;
    private final Set<Integer> removedDevices = new HashSet<>();

    public static MeshService getInstance() {
        return INSTANCE;
    }

    /** The handler is the app's receiver of mesh events; the stand-in raises none. */
    public void init(Context context, Object eventHandler) {
        this.context = context.getApplicationContext();
        this.eventHandler = eventHandler;
    }

    public void setupMeshNetwork(MeshConfiguration configuration) {
        this.configuration = configuration;
        removedDevices.clear();
    }

    public void checkBluetoothState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothEnabled = adapter != null && adapter.isEnabled();
    }

    public void resetExtendBearerMode(ExtendBearerMode mode) {
        extendBearerMode = mode;
    }

    public void removeDevice(int meshAddress) {
        removedDevices.add(meshAddress);
    }
}
