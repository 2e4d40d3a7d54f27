/*
 * Holds a page of projects as ItemsBean entries. Each entry is a Parcelable that writeToParcel
 * flattens into eighteen values and that the protected constructor rebuilds, through CREATOR, in
 * the same order. Besides a name, image, address, coordinates, remark and two time strings, each
 * entry carries a total and eight per-status counts.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of projects (old list; an item is handed on in the Intent).
 */
public class ProjectInfo {
    public List<ItemsBean> items;

    public static class ItemsBean implements Parcelable {
        public int id;
        public String deviceGroupName;
        public String deviceGroupImage;
        public String address;
        /**
         * Coordinates are primitive doubles, so a project with no position reads 0.0, which cannot
         * be told apart here from a point on the equator or the prime meridian.
         */
        public double addressLat;
        public double addressLon;
        public String remark;
        public String createTime;
        public String updateTime;
        /**
         * This class neither checks nor computes totalNum against the eight counts after it.
         */
        public int totalNum;
        public int onLineNum;
        public int offLineStatusNum;
        public int nomarlStatusNum;
        public int errorStatusNum;
        public int faultStatusNum;
        public int protocolErrorStatusNum;
        public int standbyStatusNum;
        public int warningStatusNum;

        /**
         * The read order must match writeToParcel field for field, because a Parcel keeps no
         * names; swapping createTime and updateTime in only one of the two methods would silently
         * exchange the two dates.
         */
        protected ItemsBean(Parcel in) {
            id = in.readInt();
            deviceGroupName = in.readString();
            deviceGroupImage = in.readString();
            address = in.readString();
            addressLat = in.readDouble();
            addressLon = in.readDouble();
            remark = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            totalNum = in.readInt();
            onLineNum = in.readInt();
            offLineStatusNum = in.readInt();
            nomarlStatusNum = in.readInt();
            errorStatusNum = in.readInt();
            faultStatusNum = in.readInt();
            protocolErrorStatusNum = in.readInt();
            standbyStatusNum = in.readInt();
            warningStatusNum = in.readInt();
        }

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

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(deviceGroupName);
            dest.writeString(deviceGroupImage);
            dest.writeString(address);
            dest.writeDouble(addressLat);
            dest.writeDouble(addressLon);
            dest.writeString(remark);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeInt(totalNum);
            dest.writeInt(onLineNum);
            dest.writeInt(offLineStatusNum);
            dest.writeInt(nomarlStatusNum);
            dest.writeInt(errorStatusNum);
            dest.writeInt(faultStatusNum);
            dest.writeInt(protocolErrorStatusNum);
            dest.writeInt(standbyStatusNum);
            dest.writeInt(warningStatusNum);
        }
    }
}
