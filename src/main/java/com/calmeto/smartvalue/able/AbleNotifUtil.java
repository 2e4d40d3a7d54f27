package com.calmeto.smartvalue.able;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.List;
import java.util.UUID;

import misc.Net;

/**
 * Static helper that subscribes to notifications on one characteristic. Its state lives in static
 * fields, so every device and caller shares the last characteristic and the last bytes; the bytes
 * are those of the connection initDevice was last called for.
 */
public class AbleNotifUtil {

    private static String TAG = "AbleNotifUtil";
    private static String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    private static BluetoothGattCharacteristic mycharacteristic;
    private static byte [] nBytes;
    private static BluetoothGatt nGatt;

    /**
     * Searches every service for the characteristic whose UUID equals notif_uuid, then subscribes
     * to it. Any exception, such as a null gatt or service list, yields null.
     */
    public static byte[] initDevice(BleDevice bleDevice) {
        BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try {
            // Another connection (an earlier device or session): its bytes are not this one's.
            if (bluetoothGatt != nGatt) {
                nGatt = bluetoothGatt;
                nBytes = null;
            }
            List<BluetoothGattService> list_service = bluetoothGatt.getServices();
            for (BluetoothGattService bluetoothGattService : list_service) {
                List<BluetoothGattCharacteristic> list_chara = bluetoothGattService.getCharacteristics();
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : list_chara) {
                    UUID uuid_c = bluetoothGattCharacteristic.getUuid();
                    Log.i(TAG, "uuid_chara" + uuid_c.toString());
                    // UUID.toString() gives lowercase hex, so notif_uuid must stay lowercase to
                    // match. If several characteristics match, the last one wins.
                    if (uuid_c.toString().equals(notif_uuid)) {
                        mycharacteristic = bluetoothGattCharacteristic;
                    }
                }
            }
            Log.i(TAG, "DeviceMessageActivity mycharacteristic: " + mycharacteristic);

            return CreateIndicate(bleDevice);
        } catch (Exception e) {
            Log.i (TAG, "initDevice: 服务为空");
            Log.i(TAG, "initDevice: "+e.toString());
            return null;
        }
    }

    private static byte[] CreateIndicate (BleDevice bleDevice) {
        BleManager.getInstance ().notify (
                bleDevice,
                "53300000-0023-4BD4-BBD5-A6920E4C5653",
                notif_uuid,
                new BleNotifyCallback () {

                    @Override
                    public void onNotifySuccess () {

                        Log.i (TAG, "onNotifySuccess: " + "通知成功");
                    }

                    @Override
                    public void onNotifyFailure (final BleException exception) {

                        Log.i (TAG, "onNotifyFailure: " + "通知失败");
                        // A failed subscription clears the stored bytes so a later read sees null.
                        nBytes = null;
                    }

                    @Override
                    public void onCharacteristicChanged (byte[] data) {

                        // Takes the value delivered with this notification while its connection is
                        // the last one initDevice was called for; a null value leaves the previous
                        // bytes in place.
                        if (data != null && BleManager.getInstance().getBluetoothGatt(bleDevice) == nGatt) {
                            Log.i (TAG, Net.byte2HexStr (data));
                            nBytes = data;
                        }
                    }
                });
        // Returns whatever nBytes holds when notify returns, which is what earlier callbacks
        // stored on this connection, or null: this subscription's bytes arrive later.
        return nBytes;
    }
}
