/*
 * Wraps the products of a device type and brand. Each product is read-only and Parcelable, so it
 * can be handed between screens in an Intent. Its only constructor takes a Parcel.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The products (models) of a device type and brand.
 */
public class DeviceStorageList {
    private List<DeviceStorage> items;

    public List<DeviceStorage> getItems() {
        return items;
    }

    /**
     * A product; handed back from the product pickers in the Intent.
     */
    public static class DeviceStorage implements Parcelable {
        private int id;
        private int protocol;
        private String img;
        private String productName;
        private String productBrand;

        /**
         * Reads in writeToParcel's order: id, protocol, img, productName, productBrand; both sides
         * must change together or later fields shift.
         */
        protected DeviceStorage(Parcel in) {
            id = in.readInt();
            protocol = in.readInt();
            img = in.readString();
            productName = in.readString();
            productBrand = in.readString();
        }

        /**
         * Used by Android to rebuild products, single or as arrays, from a Parcel.
         */
        public static final Creator<DeviceStorage> CREATOR = new Creator<DeviceStorage>() {
            @Override
            public DeviceStorage createFromParcel(Parcel in) {
                return new DeviceStorage(in);
            }

            @Override
            public DeviceStorage[] newArray(int size) {
                return new DeviceStorage[size];
            }
        };

        public int getId() {
            return id;
        }

        /**
         * Protocol as an int code; 0 when absent.
         */
        public int getProtocol() {
            return protocol;
        }

        public String getImg() {
            return img;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductBrand() {
            return productBrand;
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(protocol);
            dest.writeString(img);
            dest.writeString(productName);
            dest.writeString(productBrand);
        }
    }
}
