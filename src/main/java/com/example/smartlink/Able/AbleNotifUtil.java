package com.example.smartlink.Able;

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
 * Keeps the found characteristic and the last notified bytes in static fields, so every caller and
 * device shares one copy; the bytes are those of the connection initDevice was last called for.
 */
public class AbleNotifUtil {
    private static String  TAG = "AbleNotifUtil";
    private static   BluetoothGattCharacteristic mycharacteristic;
    private static   String  notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    private static byte[] nBytes;
    private static BluetoothGatt nGatt;


    /**
     * Finds the characteristic matching notif_uuid across all services and starts notifications on
     * it. If a UUID appears twice, the last match is kept. Any exception, such as a missing gatt
     * or service list, gives null.
     */
    public static byte[] initDevice(BleDevice bleDevice){
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try{
            // Another connection (an earlier device or session): its bytes are not this one's.
            if (gatt != nGatt){
                nGatt = gatt;
                nBytes = null;
            }
            List<BluetoothGattService> services = gatt.getServices();
            for (BluetoothGattService service : services) {
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristics) {
                    UUID uuid_chara =  characteristic.getUuid();
                    Log.i(TAG,"uuid_chara"+uuid_chara.toString());
                    // UUID.toString yields lowercase hex, so notif_uuid must stay lowercase for
                    // this match to hit.
                    if(uuid_chara.toString().equals(notif_uuid)){
                        mycharacteristic = characteristic;
                    }
                }
            }
            Log.i(TAG, "DeviceMessageActivity mycharacteristic: "+mycharacteristic);
            return CreateIndicate(bleDevice);
        }catch (Exception e){
            Log.i(TAG, "initDevice: 服务为空");
            Log.i(TAG, "initDevice: "+e.toString());
            return null;
        }

    }


    // Notification arrives asynchronously; the returned value is whatever was last received on
    // this connection
    private static byte[] CreateIndicate(BleDevice device){

        BleManager.getInstance().notify(
                device,
                "53300000-0023-4BD4-BBD5-A6920E4C5653",
                notif_uuid,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        Log.i(TAG, "onNotifySuccess: 通知成功");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {

                        Log.i(TAG, "onNotifyFailure: 通知失败");
                        // Failure clears the stored bytes, so a later read returns null.
                        nBytes = null;

                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Takes the value delivered with this notification while its connection is
                        // the last one initDevice was called for.
                        if (data!=null && BleManager.getInstance().getBluetoothGatt(device)==nGatt){
                            String param = Net.byte2HexStr(data);
                            Log.i(TAG, param);
                            nBytes = data;
                        }
                    }
                });
        return nBytes;
    }
}
