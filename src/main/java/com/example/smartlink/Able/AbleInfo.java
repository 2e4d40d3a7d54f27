/*
 * Carries a BLE device and two UUID strings through a Parcel, so they can travel together in an
 * Intent or Bundle. The constructor reads the fields in the same order writeToParcel writes them,
 * and CREATOR uses that constructor to rebuild instances.
 */
package com.example.smartlink.Able;

import android.os.Parcel;
import android.os.Parcelable;

import com.clj.fastble.data.BleDevice;

public class AbleInfo implements Parcelable {
    private static final long serialVersionUID = -1630085571503848133L;
    public BleDevice bleDevice;
    public String rw_uuid_chara;
    public String rw_uuid_service;

    /**
     * Reads device, then characteristic UUID, then service UUID; changing this order or the write
     * order would put values in the wrong fields.
     */
    protected AbleInfo(Parcel in) {
        // BleDevice's class loader is passed so the nested Parcelable can be found and rebuilt.
        bleDevice = in.readParcelable(BleDevice.class.getClassLoader());
        rw_uuid_chara = in.readString();
        rw_uuid_service = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild single objects and arrays from a Parcel.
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay device, characteristic UUID, service UUID to match the
        // constructor.
        dest.writeParcelable(bleDevice, flags);
        dest.writeString(rw_uuid_chara);
        dest.writeString(rw_uuid_service);
    }
}
