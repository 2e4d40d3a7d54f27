/*
 * Holds one key and its display text and can travel in an Intent or Bundle as a Parcelable.
 */
package com.calmeto.smartvalue.Able;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of an enum setting: its key (the value written) and the text shown.
 */
public class RspKeyVal implements Parcelable {
    public String key;
    public String val;

    public RspKeyVal(String key, String val) {
        this.key = key;
        this.val = val;
    }

    /**
     * Reads key then val, the order writeToParcel writes them; changing one order without the
     * other swaps the two strings.
     */
    protected RspKeyVal(Parcel in) {
        key = in.readString();
        val = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(val);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds options from a parcel, such as the "itmep" list SettingBleDeviceActivity reads from
     * its intent.
     */
    public static final Creator<RspKeyVal> CREATOR = new Creator<RspKeyVal>() {
        @Override
        public RspKeyVal createFromParcel(Parcel in) {
            return new RspKeyVal(in);
        }

        @Override
        public RspKeyVal[] newArray(int size) {
            return new RspKeyVal[size];
        }
    };
}
