/*
 * Holds a page of devices; each item can be written to and rebuilt from an Android Parcel so it
 * can travel in an Intent. The Parcel layout is the fixed field order of writeToParcel, which the
 * Parcel constructor reads back in that same order.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of devices (an item is handed on in the Intent).
 */
public class DeviceInfo {
    public int total;
    public List<ItemsBean> items;

    public static class ItemsBean implements Parcelable {
        public int id;
        public String pn;
        public String sn;
        public int devcode;
        public int devaddr;
        public String deviceName;
        public String deviceGroupName;
        public String deviceType;
        public int deviceAlarmStatus;
        public int deviceOnlineStatus;

        /**
         * Reads fields in exactly the order writeToParcel writes them (int, two strings, two ints,
         * three strings, two ints); reordering or adding a field on one side only shifts every
         * later read.
         */
        protected ItemsBean(Parcel in) {
            id = in.readInt();
            pn = in.readString();
            sn = in.readString();
            devcode = in.readInt();
            devaddr = in.readInt();
            deviceName = in.readString();
            deviceGroupName = in.readString();
            deviceType = in.readString();
            deviceAlarmStatus = in.readInt();
            deviceOnlineStatus = in.readInt();
        }

        /**
         * Android uses CREATOR to rebuild single items and arrays of them when unparceling.
         */
        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };

        @Override
        public String toString() {
            // Prints only pn, sn, devcode and devaddr.
            return "ItemsBean{pn=" + pn + ", sn=" + sn + ", devcode=" + devcode + ", devaddr=" + devaddr + "}";
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(pn);
            dest.writeString(sn);
            dest.writeInt(devcode);
            dest.writeInt(devaddr);
            dest.writeString(deviceName);
            dest.writeString(deviceGroupName);
            dest.writeString(deviceType);
            dest.writeInt(deviceAlarmStatus);
            dest.writeInt(deviceOnlineStatus);
        }
    }
}
