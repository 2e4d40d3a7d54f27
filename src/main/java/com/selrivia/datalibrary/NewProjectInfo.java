/*
 * Holds a page of project records. Each RecordsBean is a Parcelable whose writeToParcel and
 * protected constructor move its eight fields in one matching order, with CREATOR linking the two.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of projects (records; a record is handed on in the Intent).
 */
public class NewProjectInfo {
    public List<RecordsBean> records;

    /**
     * Its only constructor is protected and takes a Parcel, so code outside this package and its
     * subclasses obtains instances through CREATOR.
     */
    public static class RecordsBean implements Parcelable {
        public int itemId;
        public String itemName;
        public String address;
        public String img;
        public String createUser;
        public double iiDesignPower;
        public int deviceOnline;
        public int deviceOffline;

        protected RecordsBean(Parcel in) {
            itemId = in.readInt();
            itemName = in.readString();
            address = in.readString();
            img = in.readString();
            createUser = in.readString();
            // iiDesignPower is read with readDouble to match writeDouble below; reading it with
            // any other width would misalign the two device counts that follow it.
            iiDesignPower = in.readDouble();
            deviceOnline = in.readInt();
            deviceOffline = in.readInt();
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(itemId);
            dest.writeString(itemName);
            dest.writeString(address);
            dest.writeString(img);
            dest.writeString(createUser);
            dest.writeDouble(iiDesignPower);
            dest.writeInt(deviceOnline);
            dest.writeInt(deviceOffline);
        }
    }
}
