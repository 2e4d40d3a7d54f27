package com.calmeto.smartvalue.mesh;

import android.content.Context;

import com.telink.ble.mesh.foundation.MeshConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's BLE mesh network (the outlets joined to it by their mesh addresses), kept in the
 * application and saved in the preferences.
 */
public class MeshInfo {
    private static final String PREFS = "mesh_info";
    private final List<Integer> deviceAddresses = new ArrayList<>();

    /** The stored network, or an empty one. */
    public static MeshInfo load(Context context) {
        MeshInfo mesh = new MeshInfo();
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("devices", "");
        for (String address : stored.split(",")) {
            if (!address.isEmpty()) mesh.deviceAddresses.add(Integer.parseInt(address));
        }
        return mesh;
    }

    public MeshConfiguration convertToConfiguration() {
        return new MeshConfiguration();
    }

    public void removeDeviceByMeshAddress(int meshAddress) {
        deviceAddresses.remove(Integer.valueOf(meshAddress));
    }

    public void saveOrUpdate(Context context) {
        StringBuilder sb = new StringBuilder();
        for (int address : deviceAddresses) sb.append(sb.length() == 0 ? "" : ",").append(address);
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("devices", sb.toString()).apply();
    }
}
