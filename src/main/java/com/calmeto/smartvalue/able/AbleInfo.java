/*
 * Carries a BLE device with its read/write service and characteristic UUIDs as a Parcelable, so
 * the three values can travel in an Intent or Bundle. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.calmeto.smartvalue.able;

import android.os.Parcel;
import android.os.Parcelable;

import com.clj.fastble.data.BleDevice;

public class AbleInfo implements Parcelable {
    private static final long serialVersionUID = -1630085571503848133L;
    public BleDevice bleDevice;
    public String rw_uuid_chara,rw_uuid_service;

    /**
     * Reads in the order writeToParcel writes: device, characteristic UUID, then service UUID;
     * swapping the two string reads would put each UUID into the other field.
     */
    protected AbleInfo(Parcel in) {
        bleDevice = in.readParcelable(BleDevice.class.getClassLoader());
        rw_uuid_chara = in.readString();
        rw_uuid_service = in.readString();
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public String getRw_uuid_chara() {
        return rw_uuid_chara;
    }

    public void setRw_uuid_chara(String rw_uuid_chara) {
        this.rw_uuid_chara = rw_uuid_chara;
    }

    public String getRw_uuid_service() {
        return rw_uuid_service;
    }

    public void setRw_uuid_service(String rw_uuid_service) {
        this.rw_uuid_service = rw_uuid_service;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bleDevice, flags);
        dest.writeString(rw_uuid_chara);
        dest.writeString(rw_uuid_service);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; since the constructor is protected,
     * code in other packages gets instances this way.
     */
    public static final Creator<AbleInfo> CREATOR = new Creator<AbleInfo>() {
        @Override
        public AbleInfo createFromParcel(Parcel in) {
            return new AbleInfo(in);
        }

        @Override
        public AbleInfo[] newArray(int size) {
            return new AbleInfo[size];
        }
    };

}
