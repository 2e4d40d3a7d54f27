// Part of the FastBle stand-in (com.clj.fastble; the library is not served): a device on the
// stand-in "air" that BleManager scans, connects and talks to instead of Android's Bluetooth
// stack. Put one on the air with Air.add(…). BleManager calls these methods on the main looper
// only.
package com.clj.fastble.standin;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface Peripheral {

    /** The Bluetooth address, upper case ("C0:FF:EE:00:00:01"); it tells peripherals apart. */
    String getMac();

    /** The advertised name (what BleDevice.getName() returns). */
    String getName();

    int getRssi();

    /** The advertising data (AD structures) that BleDevice.getScanRecord() returns. */
    byte[] getScanRecord();

    /** False while switched off or rebooting: a scan does not find it and a connect fails. */
    boolean isAdvertising();

    /** The GATT layout: each service's UUID with the UUIDs of its characteristics. */
    Map<UUID, List<UUID>> getGattServices();

    /** A central connected; the link carries notifications and a disconnect from this side. */
    void onConnect(Link link);

    /** The central disconnected. */
    void onDisconnect();

    /** A write to a characteristic; false when it cannot be written (the write fails). */
    boolean onWrite(UUID service, UUID characteristic, byte[] value);

    /** A read of a characteristic; null when it cannot be read (the read fails). */
    byte[] onRead(UUID service, UUID characteristic);

    /** The connection as the peripheral sees it. */
    interface Link {

        /** Sends a value as a notification (or indication) of the characteristic. */
        void notify(UUID service, UUID characteristic, byte[] value);

        /** Ends the connection from the peripheral's side (reboot, power off). */
        void drop();
    }
}
